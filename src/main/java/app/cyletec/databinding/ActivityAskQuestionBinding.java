/*
 * Binds the ask-question layout (R.layout.activity_ask_question) to typed, final view fields.
 * inflate builds the view tree and passes its root to bind. bind finds 19 required children one by
 * one and constructs the binding only if all are present. If one is missing, it throws a
 * NullPointerException naming the first id not found.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;

import app.cyletec.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields are public final and are assigned only in the constructor; there is no included-layout
 * binding here, so every field is a plain view.
 */
public final class ActivityAskQuestionBinding implements ViewBinding {
  /**
   * Top element of the layout; bind casts the root to ConstraintLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civUserAvatar;

  @NonNull
  public final ConstraintLayout conFunc;

  @NonNull
  public final EditText etReply;

  @NonNull
  public final RelativeLayout relBottomTip;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View topbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvReplyHint;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVoteOption;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain positional assignment with no checks. Several parameters share a type (TextView, View,
   * ImageView), so argument order in bind must match this list exactly, or fields silently point
   * at the wrong views.
   */
  public ActivityAskQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civUserAvatar, @NonNull ConstraintLayout conFunc,
      @NonNull EditText etReply, @NonNull RelativeLayout relBottomTip,
      @NonNull ScrollView scrollView, @NonNull View topbar, @NonNull TextView tvCancel,
      @NonNull TextView tvPost, @NonNull TextView tvQuestion, @NonNull TextView tvReplyHint,
      @NonNull TextView tvTip, @NonNull TextView tvVoteOption, @NonNull View viewSeparator,
      @NonNull ImageView ivAvatar,
      @NonNull ImageView ivClear,
      @NonNull RelativeLayout rlBottom,
      @NonNull View titleBar,
      @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civUserAvatar = civUserAvatar;
    this.conFunc = conFunc;
    this.etReply = etReply;
    this.relBottomTip = relBottomTip;
    this.scrollView = scrollView;
    this.topbar = topbar;
    this.tvCancel = tvCancel;
    this.tvPost = tvPost;
    this.tvQuestion = tvQuestion;
    this.tvReplyHint = tvReplyHint;
    this.tvTip = tvTip;
    this.tvVoteOption = tvVoteOption;
    this.viewSeparator = viewSeparator;
    this.ivAvatar = ivAvatar;
    this.ivClear = ivClear;
    this.rlBottom = rlBottom;
    this.titleBar = titleBar;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind expects;
    // the parent is used only for LayoutParams here.
    View root = inflater.inflate(R.layout.activity_ask_question, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing id and reports that one, so lookup order decides which view is
   * named when several are absent.
   */
  @NonNull
  public static ActivityAskQuestionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Any break from this block skips the return and lands on the error path after it.
    missingId: {
      // id is updated before each lookup so that it still holds the failing id after a break.
      id = R.id.civUserAvatar;
      CircleImageView civUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civUserAvatar == null) {
        break missingId;
      }

      id = R.id.con_func;
      ConstraintLayout conFunc = ViewBindings.findChildViewById(rootView, id);
      if (conFunc == null) {
        break missingId;
      }

      id = R.id.etReply;
      // The inferred type means the view under etReply must be an EditText or a subclass, or this
      // assignment throws ClassCastException.
      EditText etReply = ViewBindings.findChildViewById(rootView, id);
      if (etReply == null) {
        break missingId;
      }

      id = R.id.rel_bottom_tip;
      RelativeLayout relBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (relBottomTip == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvPost;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvReplyHint;
      TextView tvReplyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyHint == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_vote_option;
      TextView tvVoteOption = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteOption == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the arguments follow the constructor's parameter
      // order.
      return new ActivityAskQuestionBinding((ConstraintLayout) rootView, civUserAvatar, conFunc,
          etReply, relBottomTip, scrollView, topbar, tvCancel, tvPost, tvQuestion, tvReplyHint,
          tvTip, tvVoteOption, viewSeparator,
          ivAvatar,
          ivClear,
          rlBottom,
          titleBar,
          tvSubmit,
          tvTitle);
    }
    // Converts the id left by the failing lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
