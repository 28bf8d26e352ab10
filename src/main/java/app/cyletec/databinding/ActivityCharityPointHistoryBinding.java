/*
 * Binds the activity_charity_point_history layout: a LinearLayout root with an included
 * title-and-back navigation bar, a StickHeaderRecyclerView and a SmartRefreshLayout. inflate
 * creates the tree and calls bind. bind resolves the three ids in order, wraps the navigation bar
 * in LayoutTitleBackNavBarBinding, and throws on the first id it cannot find.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;
import app.cyletec.widget.StickHeaderRecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCharityPointHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Views of the included bar are reached through this nested binding, not through fields of this
   * class.
   */
  @NonNull
  public final LayoutTitleBackNavBarBinding navBar;

  @NonNull
  public final StickHeaderRecyclerView recyclerPointHistory;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public ActivityCharityPointHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBackNavBarBinding navBar,
      @NonNull StickHeaderRecyclerView recyclerPointHistory,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.recyclerPointHistory = recyclerPointHistory;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCharityPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCharityPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, whatever
    // parent is given; a null parent with attachToParent true throws below.
    View root = inflater.inflate(R.layout.activity_charity_point_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCharityPointHistoryBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.navBar;
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      // Built as soon as navBar is found, so its own missing-child check runs before
      // recyclerPointHistory and smartRefreshLayout are looked up.
      LayoutTitleBackNavBarBinding binding_navBar = LayoutTitleBackNavBarBinding.bind(navBar);

      id = R.id.recyclerPointHistory;
      StickHeaderRecyclerView recyclerPointHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPointHistory == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Casting the root succeeds only for a LinearLayout; it happens after all three children are
      // confirmed present.
      return new ActivityCharityPointHistoryBinding((LinearLayout) rootView, binding_navBar,
          recyclerPointHistory, smartRefreshLayout);
    }
    // id holds the resource whose lookup returned null; for example, a missing smartRefreshLayout
    // yields a message ending in :id/smartRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
