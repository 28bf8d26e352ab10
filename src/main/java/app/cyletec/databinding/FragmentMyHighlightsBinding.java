/*
 * Binds the highlights screen layout and wraps its included empty-state layout in a
 * LayoutHighlightsEmptyBinding. The layout is rooted at a SmartRefreshLayout that is stored as
 * both rootView and smartRefreshLayout. The inflate overloads create the tree and defer to bind.
 * bind checks the ids in field order and throws NullPointerException naming the first one it
 * cannot find.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cyletec.R;
import app.cyletec.widget.BkNestedScrollView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyHighlightsBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout flLibraryHighlights;

  @NonNull
  public final RecyclerView rvMyHighlights;

  @NonNull
  public final BkNestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Typed as a SwipeRefreshLayout; bind fails with ClassCastException if the view under this id
   * has another class.
   */
  @NonNull
  public final SwipeRefreshLayout coordinatorLayout;

  /**
   * Child binding built from the included layout's root view, so the included views are reached
   * through this object rather than as fields here.
   */
  @NonNull
  public final LayoutHighlightsEmptyBinding emptyView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvContents;

  public FragmentMyHighlightsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout flLibraryHighlights, @NonNull RecyclerView rvMyHighlights,
      @NonNull BkNestedScrollView scrollView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull SwipeRefreshLayout coordinatorLayout,
      @NonNull LayoutHighlightsEmptyBinding emptyView,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvContents) {
    this.rootView = rootView;
    this.flLibraryHighlights = flLibraryHighlights;
    this.rvMyHighlights = rvMyHighlights;
    this.scrollView = scrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyView = emptyView;
    this.nestedScrollView = nestedScrollView;
    this.rvContents = rvContents;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself rather than parent; attaching is
    // done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_highlights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyHighlightsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path after the labeled block can report which id was
    // missing.
    int id;
    missingId: {
      id = R.id.flLibraryHighlights;
      FrameLayout flLibraryHighlights = ViewBindings.findChildViewById(rootView, id);
      if (flLibraryHighlights == null) {
        break missingId;
      }

      id = R.id.rvMyHighlights;
      RecyclerView rvMyHighlights = ViewBindings.findChildViewById(rootView, id);
      if (rvMyHighlights == null) {
        break missingId;
      }

      id = R.id.scrollView;
      BkNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root itself fills smartRefreshLayout; rootView receives the same object in the return
      // below.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.coordinator_layout;
      SwipeRefreshLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives an existing view.
      LayoutHighlightsEmptyBinding binding_emptyView = LayoutHighlightsEmptyBinding.bind(emptyView);

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_contents;
      RecyclerView rvContents = ViewBindings.findChildViewById(rootView, id);
      if (rvContents == null) {
        break missingId;
      }

      return new FragmentMyHighlightsBinding((SmartRefreshLayout) rootView, flLibraryHighlights,
          rvMyHighlights, scrollView, smartRefreshLayout,
          coordinatorLayout,
          binding_emptyView,
          nestedScrollView,
          rvContents);
    }
    // For example, with every view present except rv_contents, id is R.id.rv_contents here and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
