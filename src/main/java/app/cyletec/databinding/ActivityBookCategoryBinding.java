/*
 * Wraps the inflated activity_book_category layout in an object holding a typed reference to each
 * required view, so callers avoid repeated id lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind finds every child by id, wraps the network-error include
 * in its own binding, and passes all of them to the constructor. A missing view aborts with an
 * exception instead of yielding a partial object.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;
import app.cyletec.widget.TagView;

/**
 * Each instance belongs to one view tree and its fields are final, so re-inflating the layout
 * needs a new instance.
 */
public final class ActivityBookCategoryBinding implements ViewBinding {
  /**
   * The layout's outermost view; bind casts the given root to FrameLayout, so a layout whose root
   * is another type fails there.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View baseTopbar;

  @NonNull
  public final FrameLayout containerFragment;

  @NonNull
  public final FrameLayout flCategoryPanel;

  @NonNull
  public final HorizontalScrollView hsvCategory;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSpread;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final View llTitleOutside;

  /**
   * Not a view but the binding of the included network-error layout, built by bind from the view
   * found under net_error_page; its own views are reached through it.
   */
  @NonNull
  public final LayoutNetworkErrorBinding netErrorPage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final RecyclerView rvBookCategory;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TagView tagVSubCategory;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only assigns and checks nothing, so callers other than bind must supply views that really
   * belong to this layout.
   */
  public ActivityBookCategoryBinding(@NonNull FrameLayout rootView, @NonNull View baseTopbar,
      @NonNull FrameLayout containerFragment, @NonNull FrameLayout flCategoryPanel,
      @NonNull HorizontalScrollView hsvCategory, @NonNull ImageView ivBack,
      @NonNull ImageView ivSpread, @NonNull LinearLayout llContent, @NonNull LinearLayout llTitle,
      @NonNull View llTitleOutside, @NonNull LayoutNetworkErrorBinding netErrorPage,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relTitle,
      @NonNull RecyclerView rvBookCategory, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TagView tagVSubCategory, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.baseTopbar = baseTopbar;
    this.containerFragment = containerFragment;
    this.flCategoryPanel = flCategoryPanel;
    this.hsvCategory = hsvCategory;
    this.ivBack = ivBack;
    this.ivSpread = ivSpread;
    this.llContent = llContent;
    this.llTitle = llTitle;
    this.llTitleOutside = llTitleOutside;
    this.netErrorPage = netErrorPage;
    this.recyclerView = recyclerView;
    this.relTitle = relTitle;
    this.rvBookCategory = rvBookCategory;
    this.swipeRefresh = swipeRefresh;
    this.tagVSubCategory = tagVSubCategory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no parent-derived layout parameters
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout root itself, not the parent; the
    // parent still supplies fitting layout parameters.
    View root = inflater.inflate(R.layout.activity_book_category, parent, false);
    if (attachToParent) {
      // Attachment happens by hand after inflation; parent must be non-null whenever
      // attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id; a normal return means all sixteen
   * child views were found.
   */
  @NonNull
  public static ActivityBookCategoryBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing id is reported.
    int id;
    // A break leaves this block with id still holding the resource whose lookup returned null; the
    // block cannot end normally because it finishes with a return.
    missingId: {
      id = R.id.base_topbar;
      View baseTopbar = ViewBindings.findChildViewById(rootView, id);
      if (baseTopbar == null) {
        break missingId;
      }

      id = R.id.containerFragment;
      // Assigning to FrameLayout casts the found view, so a view with this id of an incompatible
      // class throws ClassCastException instead of being skipped.
      FrameLayout containerFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerFragment == null) {
        break missingId;
      }

      id = R.id.fl_category_panel;
      FrameLayout flCategoryPanel = ViewBindings.findChildViewById(rootView, id);
      if (flCategoryPanel == null) {
        break missingId;
      }

      id = R.id.hsv_category;
      HorizontalScrollView hsvCategory = ViewBindings.findChildViewById(rootView, id);
      if (hsvCategory == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_spread;
      ImageView ivSpread = ViewBindings.findChildViewById(rootView, id);
      if (ivSpread == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.llTitleOutside;
      View llTitleOutside = ViewBindings.findChildViewById(rootView, id);
      if (llTitleOutside == null) {
        break missingId;
      }

      id = R.id.net_error_page;
      View netErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (netErrorPage == null) {
        break missingId;
      }
      // The include's own children are checked inside LayoutNetworkErrorBinding.bind, so a gap
      // there is raised by that call before later ids here are tried.
      LayoutNetworkErrorBinding binding_netErrorPage = LayoutNetworkErrorBinding.bind(netErrorPage);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relTitle;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.rv_book_category;
      RecyclerView rvBookCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvBookCategory == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tag_v_sub_category;
      TagView tagVSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (tagVSubCategory == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeded, so a missing child is reported ahead
      // of a wrong root type.
      return new ActivityBookCategoryBinding((FrameLayout) rootView, baseTopbar, containerFragment,
          flCategoryPanel, hsvCategory, ivBack, ivSpread, llContent, llTitle, llTitleOutside,
          binding_netErrorPage, recyclerView, relTitle, rvBookCategory, swipeRefresh,
          tagVSubCategory, tvTitle);
    }
    // Turns the numeric id into its package:type/entry name; for example, a missing iv_back yields
    // a message ending in :id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
