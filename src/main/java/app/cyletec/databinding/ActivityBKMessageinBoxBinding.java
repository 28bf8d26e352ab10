/*
 * Gives typed access to the views of one layout. These are content containers, a
 * SwipeMenuRecyclerView inside a SmartRefreshLayout, an empty-state area, a network error page, a
 * switch bar and a toolbar. inflate turns the layout into a view tree and calls bind, which checks
 * nine required children in a fixed order. bind either builds the holder or throws, naming the
 * first child that is absent. Four of the children are included layouts wrapped in their own
 * bindings, so their inner views are checked too.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.cyletec.R;

public final class ActivityBKMessageinBoxBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Included layouts such as this one are held as nested bindings, not as raw views.
   */
  @NonNull
  public final UiLibraryBookeysEmptyBinding emptyLayout;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as RelativeLayout. The lookup in bind assigns to that type, so a different view class at
   * this ID fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llEmptyLayout;

  @NonNull
  public final BkMessageSwitchLayoutBinding msgSwitch;

  @NonNull
  public final LayoutNetworkErrorBinding netErrorPage;

  @NonNull
  public final RelativeLayout relContent;

  /**
   * bind requires a view of exactly this library type, or a subclass, at this ID; the same holds
   * for smartRefreshLayout below.
   */
  @NonNull
  public final SwipeMenuRecyclerView rvMessage;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final UiToolbarBinding uiToolbar;

  public ActivityBKMessageinBoxBinding(@NonNull RelativeLayout rootView,
      @NonNull UiLibraryBookeysEmptyBinding emptyLayout, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout llEmptyLayout, @NonNull BkMessageSwitchLayoutBinding msgSwitch,
      @NonNull LayoutNetworkErrorBinding netErrorPage, @NonNull RelativeLayout relContent,
      @NonNull SwipeMenuRecyclerView rvMessage, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull UiToolbarBinding uiToolbar) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.llContent = llContent;
    this.llEmptyLayout = llEmptyLayout;
    this.msgSwitch = msgSwitch;
    this.netErrorPage = netErrorPage;
    this.relContent = relContent;
    this.rvMessage = rvMessage;
    this.smartRefreshLayout = smartRefreshLayout;
    this.uiToolbar = uiToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBKMessageinBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBKMessageinBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; it is applied below through addView,
    // which needs parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.activity_b_k_messagein_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBKMessageinBoxBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The include is bound right after it is found. A view missing inside the empty layout
      // therefore throws from the nested bind before llContent is even checked.
      UiLibraryBookeysEmptyBinding binding_emptyLayout = UiLibraryBookeysEmptyBinding.bind(emptyLayout);

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llEmptyLayout;
      RelativeLayout llEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyLayout == null) {
        break missingId;
      }

      id = R.id.msgSwitch;
      View msgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (msgSwitch == null) {
        break missingId;
      }
      // The switch bar's inner views are validated by its own binding class at this point in the
      // sequence.
      BkMessageSwitchLayoutBinding binding_msgSwitch = BkMessageSwitchLayoutBinding.bind(msgSwitch);

      id = R.id.netErrorPage;
      View netErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (netErrorPage == null) {
        break missingId;
      }
      LayoutNetworkErrorBinding binding_netErrorPage = LayoutNetworkErrorBinding.bind(netErrorPage);

      id = R.id.relContent;
      RelativeLayout relContent = ViewBindings.findChildViewById(rootView, id);
      if (relContent == null) {
        break missingId;
      }

      id = R.id.rvMessage;
      SwipeMenuRecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.uiToolbar;
      View uiToolbar = ViewBindings.findChildViewById(rootView, id);
      if (uiToolbar == null) {
        break missingId;
      }
      UiToolbarBinding binding_uiToolbar = UiToolbarBinding.bind(uiToolbar);

      // The arguments are positional and must follow the constructor's parameter order.
      // llEmptyLayout and relContent share the RelativeLayout type, so swapping them would still
      // compile.
      return new ActivityBKMessageinBoxBinding((RelativeLayout) rootView, binding_emptyLayout,
          llContent, llEmptyLayout, binding_msgSwitch, binding_netErrorPage, relContent, rvMessage,
          smartRefreshLayout, binding_uiToolbar);
    }
    // id holds the ID of whichever lookup broke out of the block. For example, if rvMessage is
    // absent, the six lookups before it succeeded, and smartRefreshLayout and uiToolbar are never
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
