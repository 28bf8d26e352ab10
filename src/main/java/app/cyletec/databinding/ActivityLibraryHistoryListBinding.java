/*
 * Gives typed access to the views of activity_library_history_list: a nested top-bar binding, a
 * plain RecyclerView and a SmartRefreshLayout. inflate builds the tree and hands its root to bind.
 * bind looks the three ids up in order and constructs the object only if all are present.
 * Otherwise the exception names the first missing id.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLibraryHistoryListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutBookeysListTopBarBackBinding navBar;

  /**
   * A plain RecyclerView here, unlike the swipe-menu list of the bookeys list layout, which uses
   * the same navBar binding type.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public ActivityLibraryHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBookeysListTopBarBackBinding navBar, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLibraryHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLibraryHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_library_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLibraryHistoryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.navBar;
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      LayoutBookeysListTopBarBackBinding binding_navBar = LayoutBookeysListTopBarBackBinding.bind(navBar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Looked up after recyclerView, so if both are missing the message names recyclerView.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout.
      return new ActivityLibraryHistoryListBinding((LinearLayout) rootView, binding_navBar,
          recyclerView, smartRefreshLayout);
    }
    // id holds the last value assigned, for example smartRefreshLayout when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
