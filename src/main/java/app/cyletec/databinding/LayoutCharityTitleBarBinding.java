/*
 * Holds references to the views of the layout_charity_title_bar layout, whose root is a
 * FrameLayout rather than a LinearLayout. It exposes three ImageViews, a LinearLayout, a TextView
 * and two plain Views. The inflate overloads build the tree and pass it to bind. bind looks up all
 * seven children and returns a holder only when each one exists; otherwise it throws with the name
 * of the first missing id.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class LayoutCharityTitleBarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRules;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutRuleTip;

  /**
   * Typed as a plain View, so bind accepts whatever view class the layout uses for status_bar;
   * only the id has to match.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBackground;

  public LayoutCharityTitleBarBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivRules, @NonNull ImageView ivShare, @NonNull LinearLayout layoutRuleTip,
      @NonNull View statusBar, @NonNull TextView tvTitle, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivRules = ivRules;
    this.ivShare = ivShare;
    this.layoutRuleTip = layoutRuleTip;
    this.statusBar = statusBar;
    this.tvTitle = tvTitle;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCharityTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCharityTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the title bar's own root, while parent, if given, only
    // supplies layout params. Attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_charity_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCharityTitleBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is updated before every lookup. The first null result breaks out of the block with id
      // still set to that view's id.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_rules;
      ImageView ivRules = ViewBindings.findChildViewById(rootView, id);
      if (ivRules == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_rule_tip;
      LinearLayout layoutRuleTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutRuleTip == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new LayoutCharityTitleBarBinding((FrameLayout) rootView, ivClose, ivRules, ivShare,
          layoutRuleTip, statusBar, tvTitle, viewBackground);
    }
    // Example: with iv_close, iv_rules and iv_share found but layout_rule_tip missing, the message
    // names layout_rule_tip. status_bar, tv_title and view_background are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
