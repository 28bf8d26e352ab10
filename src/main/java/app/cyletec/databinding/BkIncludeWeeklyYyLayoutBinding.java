/*
 * Wraps a layout whose LinearLayout root holds a BKProgressPathRainbow, a RoundedImageView, a
 * LinearLayout, a RelativeLayout and three TextViews. inflate builds the tree from
 * R.layout.bk_include_weekly_yy_layout and passes the root to bind, which looks up the seven
 * children by ID in a fixed order, throws a NullPointerException naming the first absent one, and
 * otherwise constructs the holder. Callers reach the children through the public fields and the
 * root through getRoot.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;
import app.cyletec.widget.BKProgressPathRainbow;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Each field is final and set once by the constructor; an instance returned by bind never holds a
 * null.
 */
public final class BkIncludeWeeklyYyLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared with the app's own widget type, so the view under this ID in the layout must be of
   * that class or a subclass.
   */
  @NonNull
  public final BKProgressPathRainbow detailRainbowPr;

  /**
   * Declared as the library's RoundedImageView rather than a plain ImageView, so the layout must
   * use that class under this ID.
   */
  @NonNull
  public final RoundedImageView ivDefaultImg;

  @NonNull
  public final LinearLayout lineBfb;

  @NonNull
  public final RelativeLayout rlBadgesLayout;

  @NonNull
  public final TextView tvBadges;

  @NonNull
  public final TextView tvBankingNum;

  @NonNull
  public final TextView tvRankingDesc;

  /**
   * Stores the given references without lookup or null check.
   */
  public BkIncludeWeeklyYyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BKProgressPathRainbow detailRainbowPr, @NonNull RoundedImageView ivDefaultImg,
      @NonNull LinearLayout lineBfb, @NonNull RelativeLayout rlBadgesLayout,
      @NonNull TextView tvBadges, @NonNull TextView tvBankingNum, @NonNull TextView tvRankingDesc) {
    this.rootView = rootView;
    this.detailRainbowPr = detailRainbowPr;
    this.ivDefaultImg = ivDefaultImg;
    this.lineBfb = lineBfb;
    this.rlBadgesLayout = rlBadgesLayout;
    this.tvBadges = tvBadges;
    this.tvBankingNum = tvBankingNum;
    this.tvRankingDesc = tvRankingDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no LayoutParams.
   */
  @NonNull
  public static BkIncludeWeeklyYyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, otherwise parent.addView throws a
   * NullPointerException after inflation.
   */
  @NonNull
  public static BkIncludeWeeklyYyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns the inflated root with LayoutParams
    // of the parent's type.
    View root = inflater.inflate(R.layout.bk_include_weekly_yy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkIncludeWeeklyYyLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it holds the ID that failed.
    int id;
    missingId: {
      id = R.id.detail_rainbow_pr;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view of another class under this ID throws a ClassCastException here instead of breaking
      // out.
      BKProgressPathRainbow detailRainbowPr = ViewBindings.findChildViewById(rootView, id);
      if (detailRainbowPr == null) {
        break missingId;
      }

      id = R.id.iv_default_img;
      RoundedImageView ivDefaultImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultImg == null) {
        break missingId;
      }

      // If line_bfb and tv_badges are both absent, the block breaks at line_bfb and only that ID
      // is reported.
      id = R.id.line_bfb;
      LinearLayout lineBfb = ViewBindings.findChildViewById(rootView, id);
      if (lineBfb == null) {
        break missingId;
      }

      id = R.id.rl_badges_layout;
      RelativeLayout rlBadgesLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBadgesLayout == null) {
        break missingId;
      }

      id = R.id.tv_badges;
      TextView tvBadges = ViewBindings.findChildViewById(rootView, id);
      if (tvBadges == null) {
        break missingId;
      }

      id = R.id.tv_banking_num;
      TextView tvBankingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBankingNum == null) {
        break missingId;
      }

      id = R.id.tv_ranking_desc;
      TextView tvRankingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingDesc == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a root that is not a LinearLayout fails this
      // cast with a ClassCastException.
      return new BkIncludeWeeklyYyLayoutBinding((LinearLayout) rootView, detailRainbowPr,
          ivDefaultImg, lineBfb, rlBadgesLayout, tvBadges, tvBankingNum, tvRankingDesc);
    }
    // Resolves the numeric ID to a name such as package:id/line_bfb for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
