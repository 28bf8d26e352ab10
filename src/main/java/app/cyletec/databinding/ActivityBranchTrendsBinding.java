/*
 * Binds the activity_branch_trends layout, whose root is a LinearLayout, to one final field per
 * required child, including a DevWebView and several AppCompat and RoundedImageView widgets.
 * inflate builds the tree and defers to bind. bind looks up sixteen ids in a fixed order and stops
 * at the first one not found. Only when all are present does it build the object through the
 * constructor. No nested bindings appear here, so every field is a direct view reference.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

import cn.fenvorio.ui.widget.DevWebView;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityBranchTrendsBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind gets it by casting the given root, so the layout root
   * must stay a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView9;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final View baseTopbar;

  @NonNull
  public final ConstraintLayout conBook;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundedImageView ivItemImg;

  @NonNull
  public final AppCompatImageView ivItemInto;

  @NonNull
  public final RelativeLayout relContent;

  @NonNull
  public final AppCompatTextView tvEpisode;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final TextView tvItemAuthor;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Typed as AppCompatTextView, so the view carrying tvTitle in this layout must be that class or
   * a subclass, or bind throws while assigning it.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final RoundedImageView vItemBg;

  @NonNull
  public final DevWebView webView;

  /**
   * Stores the references without checking them; bind is the path that guarantees each one came
   * from the same inflated tree.
   */
  public ActivityBranchTrendsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView appCompatImageView9,
      @NonNull AppCompatTextView appCompatTextView4, @NonNull View baseTopbar,
      @NonNull ConstraintLayout conBook, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView ivBack, @NonNull RoundedImageView ivItemImg,
      @NonNull AppCompatImageView ivItemInto, @NonNull RelativeLayout relContent,
      @NonNull AppCompatTextView tvEpisode, @NonNull AppCompatTextView tvInfo,
      @NonNull TextView tvItemAuthor, @NonNull TextView tvItemTitle,
      @NonNull AppCompatTextView tvTitle, @NonNull RoundedImageView vItemBg,
      @NonNull DevWebView webView) {
    this.rootView = rootView;
    this.appCompatImageView9 = appCompatImageView9;
    this.appCompatTextView4 = appCompatTextView4;
    this.baseTopbar = baseTopbar;
    this.conBook = conBook;
    this.constraintLayout = constraintLayout;
    this.ivBack = ivBack;
    this.ivItemImg = ivItemImg;
    this.ivItemInto = ivItemInto;
    this.relContent = relContent;
    this.tvEpisode = tvEpisode;
    this.tvInfo = tvInfo;
    this.tvItemAuthor = tvItemAuthor;
    this.tvItemTitle = tvItemTitle;
    this.tvTitle = tvTitle;
    this.vItemBg = vItemBg;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBranchTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root is not attached
    // anywhere and has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBranchTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, whichever
    // parent is passed.
    View root = inflater.inflate(R.layout.activity_branch_trends, parent, false);
    if (attachToParent) {
      // Adding happens here instead of in inflate; a null parent combined with attachToParent true
      // throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if all sixteen ids resolve beneath rootView; otherwise it throws
   * NullPointerException with the resource name of the first one missing.
   */
  @NonNull
  public static ActivityBranchTrendsBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.appCompatImageView9;
      // Assigning to AppCompatImageView casts the result, so a view with this id of a different
      // class throws ClassCastException here rather than counting as missing.
      AppCompatImageView appCompatImageView9 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView9 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView4;
      AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView4 == null) {
        break missingId;
      }

      id = R.id.base_topbar;
      // Typed as plain View, so any class of view carrying base_topbar is accepted.
      View baseTopbar = ViewBindings.findChildViewById(rootView, id);
      if (baseTopbar == null) {
        break missingId;
      }

      id = R.id.conBook;
      ConstraintLayout conBook = ViewBindings.findChildViewById(rootView, id);
      if (conBook == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_item_img;
      RoundedImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
        break missingId;
      }

      id = R.id.iv_item_into;
      AppCompatImageView ivItemInto = ViewBindings.findChildViewById(rootView, id);
      if (ivItemInto == null) {
        break missingId;
      }

      id = R.id.relContent;
      RelativeLayout relContent = ViewBindings.findChildViewById(rootView, id);
      if (relContent == null) {
        break missingId;
      }

      id = R.id.tv_episode;
      AppCompatTextView tvEpisode = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisode == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_item_author;
      TextView tvItemAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAuthor == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_item_bg;
      RoundedImageView vItemBg = ViewBindings.findChildViewById(rootView, id);
      if (vItemBg == null) {
        break missingId;
      }

      id = R.id.webView;
      // Checked last: if only webView is absent, fifteen lookups succeed first and the message
      // then names webView.
      DevWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casts the root only after every child was found, so missing views are reported ahead of a
      // wrong root type.
      return new ActivityBranchTrendsBinding((LinearLayout) rootView, appCompatImageView9,
          appCompatTextView4, baseTopbar, conBook, constraintLayout, ivBack, ivItemImg, ivItemInto,
          relContent, tvEpisode, tvInfo, tvItemAuthor, tvItemTitle, tvTitle, vItemBg, webView);
    }
    // id still holds the failed lookup's resource; getResourceName renders it in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
