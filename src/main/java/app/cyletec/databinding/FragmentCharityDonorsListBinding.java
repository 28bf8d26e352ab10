/*
 * Binds the fragment_charity_donors_list layout to eleven typed view fields under a LinearLayout
 * root. The inflate overloads build the tree from the layout resource and pass its root to bind;
 * bind can also be called on a tree created elsewhere. bind looks up the ids one at a time in
 * field order and calls the constructor only if all eleven exist, so every field of a returned
 * instance is non-null. The first id not found ends the search and is named in a
 * NullPointerException.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class FragmentCharityDonorsListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout conRankingItem;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RecyclerView recyRecent;

  @NonNull
  public final RelativeLayout relFilter;

  /**
   * relRanking is typed RecyclerView, the second list next to recyRecent. Only relFilter is a
   * RelativeLayout.
   */
  @NonNull
  public final RecyclerView relRanking;

  @NonNull
  public final TextView tvDonationsNum;

  @NonNull
  public final TextView tvDonorsNum;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRecent;

  /**
   * Typed as a plain View, so any view class under view_slider_left satisfies the lookup, and
   * callers get no narrower type. The same holds for viewSliderRight.
   */
  @NonNull
  public final View viewSliderLeft;

  @NonNull
  public final View viewSliderRight;

  /**
   * Stores the views as given, with no checks. bind is the path that ensures each one was found
   * under rootView.
   */
  public FragmentCharityDonorsListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout conRankingItem, @NonNull ImageView ivFilter,
      @NonNull RecyclerView recyRecent, @NonNull RelativeLayout relFilter,
      @NonNull RecyclerView relRanking, @NonNull TextView tvDonationsNum,
      @NonNull TextView tvDonorsNum, @NonNull TextView tvRank, @NonNull TextView tvRecent,
      @NonNull View viewSliderLeft, @NonNull View viewSliderRight) {
    this.rootView = rootView;
    this.conRankingItem = conRankingItem;
    this.ivFilter = ivFilter;
    this.recyRecent = recyRecent;
    this.relFilter = relFilter;
    this.relRanking = relRanking;
    this.tvDonationsNum = tvDonationsNum;
    this.tvDonorsNum = tvDonorsNum;
    this.tvRank = tvRank;
    this.tvRecent = tvRecent;
    this.viewSliderLeft = viewSliderLeft;
    this.viewSliderRight = viewSliderRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCharityDonorsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCharityDonorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the layout's own root, which bind
    // needs. Attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_charity_donors_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCharityDonorsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup, so after a break it holds the one that failed. For
    // example, if ivFilter is found but recy_recent is missing, the exception names recy_recent,
    // and rel_filter through view_slider_right are skipped.
    missingId: {
      id = R.id.con_ranking_item;
      ConstraintLayout conRankingItem = ViewBindings.findChildViewById(rootView, id);
      if (conRankingItem == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.recy_recent;
      RecyclerView recyRecent = ViewBindings.findChildViewById(rootView, id);
      if (recyRecent == null) {
        break missingId;
      }

      id = R.id.rel_filter;
      RelativeLayout relFilter = ViewBindings.findChildViewById(rootView, id);
      if (relFilter == null) {
        break missingId;
      }

      id = R.id.rel_ranking;
      RecyclerView relRanking = ViewBindings.findChildViewById(rootView, id);
      if (relRanking == null) {
        break missingId;
      }

      id = R.id.tv_donations_num;
      TextView tvDonationsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDonationsNum == null) {
        break missingId;
      }

      id = R.id.tv_donors_num;
      TextView tvDonorsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDonorsNum == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_recent;
      TextView tvRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecent == null) {
        break missingId;
      }

      id = R.id.view_slider_left;
      View viewSliderLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewSliderLeft == null) {
        break missingId;
      }

      id = R.id.view_slider_right;
      View viewSliderRight = ViewBindings.findChildViewById(rootView, id);
      if (viewSliderRight == null) {
        break missingId;
      }

      // Casting to LinearLayout means bind rejects a root of any other type with
      // ClassCastException, even when all child ids resolve.
      return new FragmentCharityDonorsListBinding((LinearLayout) rootView, conRankingItem, ivFilter,
          recyRecent, relFilter, relRanking, tvDonationsNum, tvDonorsNum, tvRank, tvRecent,
          viewSliderLeft, viewSliderRight);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
