/*
 * Binds the fragment_library_quotes layout: a LinearLayout root with a RecyclerView, a
 * SmartRefreshLayout, a NestedScrollView and an included layout wrapped by UiAuthBinding. inflate
 * creates the tree and delegates to bind, which finds the ids in that order and wraps the included
 * view with UiAuthBinding.bind. bind returns the binding only if all four are present; otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLibraryQuotesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A nested binding for the ui_auth include, not a raw view.
   */
  @NonNull
  public final UiAuthBinding uiAuth;

  public FragmentLibraryQuotesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull UiAuthBinding uiAuth) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.uiAuth = uiAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root reaches bind. With attachToParent true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_library_quotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibraryQuotesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.ui_auth;
      // Only presence is checked here; the typed wrapping is left to UiAuthBinding.bind.
      View uiAuth = ViewBindings.findChildViewById(rootView, id);
      if (uiAuth == null) {
        break missingId;
      }
      UiAuthBinding binding_uiAuth = UiAuthBinding.bind(uiAuth);

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentLibraryQuotesBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          scrollView, binding_uiAuth);
    }
    // For example, a layout lacking refresh_layout yields a message with that id's resource name,
    // and scroll_view and ui_auth are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
