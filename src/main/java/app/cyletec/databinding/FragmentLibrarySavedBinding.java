/*
 * Binds the fragment_library_saved layout, a LinearLayout root, to eleven typed fields: a
 * CheckBox, a ConstraintLayout, three ImageViews, a nested UiLoginTipBinding, a RecyclerView, a
 * NestedScrollView, a SwipeRefreshLayout and two TextViews. The inflate overloads build the tree
 * and hand its root to bind. bind searches the ids in field order and wraps the layout_login
 * include with UiLoginTipBinding.bind. The constructor is called only when every id is found; the
 * first one missing ends the search with a NullPointerException naming it.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class FragmentLibrarySavedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout conSorted;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ImageView ivSortOrder;

  /**
   * A binding for the included layout_login tree, built by UiLoginTipBinding.bind from the view
   * that was found.
   */
  @NonNull
  public final UiLoginTipBinding layoutLogin;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSort;

  /**
   * Stores the references as passed. bind is what ensures each one was found under rootView.
   */
  public FragmentLibrarySavedBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ConstraintLayout conSorted, @NonNull ImageView ivFilter, @NonNull ImageView ivSort,
      @NonNull ImageView ivSortOrder, @NonNull UiLoginTipBinding layoutLogin,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvCount, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.conSorted = conSorted;
    this.ivFilter = ivFilter;
    this.ivSort = ivSort;
    this.ivSortOrder = ivSortOrder;
    this.layoutLogin = layoutLogin;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
    this.tvCount = tvCount;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibrarySavedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibrarySavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the returned view is the layout root that bind expects.
    // parent still informs layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_library_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibrarySavedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so a break leaves the failing id behind. For example,
    // with check_box and con_sorted present but iv_filter absent, the message names iv_filter and
    // the eight later ids are skipped.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.con_sorted;
      ConstraintLayout conSorted = ViewBindings.findChildViewById(rootView, id);
      if (conSorted == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.iv_sort_order;
      ImageView ivSortOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivSortOrder == null) {
        break missingId;
      }

      id = R.id.layout_login;
      View layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }
      // The nested bind runs as soon as layout_login is found, before recycler_view and the rest
      // are checked.
      UiLoginTipBinding binding_layoutLogin = UiLoginTipBinding.bind(layoutLogin);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new FragmentLibrarySavedBinding((LinearLayout) rootView, checkBox, conSorted, ivFilter,
          ivSort, ivSortOrder, binding_layoutLogin, recyclerView, scrollView, swipeRefresh, tvCount,
          tvSort);
    }
    // getResourceName gives the id's package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
