/*
 * Wraps the view tree of R.layout.activity_rank_list in the same way. inflate builds the tree and
 * defers to bind, which resolves each required ID below the root, wraps the net_error_page view in
 * a LayoutNetworkErrorBinding and passes everything to the constructor. The result only holds
 * references to those views.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class ActivityRankListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View baseTopbar;

  @NonNull
  public final ConstraintLayout conContent;

  @NonNull
  public final ImageView ivBack;

  /**
   * A nested binding built inside bind from the view found at net_error_page, so that layout's
   * views are reached through this field.
   */
  @NonNull
  public final LayoutNetworkErrorBinding netErrorPage;

  @NonNull
  public final RecyclerView recyclerViewRankList;

  @NonNull
  public final RelativeLayout relTopBar;

  public ActivityRankListBinding(@NonNull FrameLayout rootView, @NonNull View baseTopbar,
      @NonNull ConstraintLayout conContent, @NonNull ImageView ivBack,
      @NonNull LayoutNetworkErrorBinding netErrorPage, @NonNull RecyclerView recyclerViewRankList,
      @NonNull RelativeLayout relTopBar) {
    this.rootView = rootView;
    this.baseTopbar = baseTopbar;
    this.conContent = conContent;
    this.ivBack = ivBack;
    this.netErrorPage = netErrorPage;
    this.recyclerViewRankList = recyclerViewRankList;
    this.relTopBar = relTopBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind searches from the layout's own root. A given parent only
    // supplies layout parameters until the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Six IDs are checked in a fixed order, and a break leaves id on the first one missing. For
    // example, a layout lacking only rel_top_bar passes five lookups and then fails naming
    // rel_top_bar.
    missingId: {
      id = R.id.base_topbar;
      View baseTopbar = ViewBindings.findChildViewById(rootView, id);
      if (baseTopbar == null) {
        break missingId;
      }

      id = R.id.con_content;
      ConstraintLayout conContent = ViewBindings.findChildViewById(rootView, id);
      if (conContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.net_error_page;
      View netErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (netErrorPage == null) {
        break missingId;
      }
      // The wrap happens right after the lookup succeeds, before recyclerView_rank_list and
      // rel_top_bar are checked.
      LayoutNetworkErrorBinding binding_netErrorPage = LayoutNetworkErrorBinding.bind(netErrorPage);

      id = R.id.recyclerView_rank_list;
      RecyclerView recyclerViewRankList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRankList == null) {
        break missingId;
      }

      id = R.id.rel_top_bar;
      RelativeLayout relTopBar = ViewBindings.findChildViewById(rootView, id);
      if (relTopBar == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast to succeed; none of the lookups checks its
      // type.
      return new ActivityRankListBinding((FrameLayout) rootView, baseTopbar, conContent, ivBack,
          binding_netErrorPage, recyclerViewRankList, relTopBar);
    }
    // id still holds the ID whose lookup returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
