/*
 * Holds direct references to the views of the item_notify_topic layout: a LinearLayout root, five
 * SwitchCompat toggles and five TextViews. Inflating through either inflate overload, or passing
 * an already inflated root to bind, yields the same kind of holder, because both paths end in
 * bind. bind either returns a holder with all ten children present or throws, naming the first one
 * it could not find.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class ItemNotifyTopicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchApprovalAnswer;

  @NonNull
  public final SwitchCompat switchCommentAndReply;

  @NonNull
  public final SwitchCompat switchLikeComment;

  @NonNull
  public final SwitchCompat switchNewAndKicksOff;

  @NonNull
  public final SwitchCompat switchResults;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind checks that each view exists. This constructor stores whatever it is given, with no
   * checks of its own.
   */
  public ItemNotifyTopicBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchApprovalAnswer, @NonNull SwitchCompat switchCommentAndReply,
      @NonNull SwitchCompat switchLikeComment, @NonNull SwitchCompat switchNewAndKicksOff,
      @NonNull SwitchCompat switchResults, @NonNull TextView tvHint, @NonNull TextView tvLabel,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.switchApprovalAnswer = switchApprovalAnswer;
    this.switchCommentAndReply = switchCommentAndReply;
    this.switchLikeComment = switchLikeComment;
    this.switchNewAndKicksOff = switchNewAndKicksOff;
    this.switchResults = switchResults;
    this.tvHint = tvHint;
    this.tvLabel = tvLabel;
    this.tvSubtitle = tvSubtitle;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifyTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the inflated root rather than parent,
    // while parent still shapes the layout params. A true attachToParent with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_notify_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyTopicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each step first writes the id it is about to search for, so a break anywhere leaves id
      // naming the view that was missing.
      id = R.id.switch_approval_answer;
      SwitchCompat switchApprovalAnswer = ViewBindings.findChildViewById(rootView, id);
      if (switchApprovalAnswer == null) {
        break missingId;
      }

      id = R.id.switch_comment_and_reply;
      SwitchCompat switchCommentAndReply = ViewBindings.findChildViewById(rootView, id);
      if (switchCommentAndReply == null) {
        break missingId;
      }

      id = R.id.switch_like_comment;
      SwitchCompat switchLikeComment = ViewBindings.findChildViewById(rootView, id);
      if (switchLikeComment == null) {
        break missingId;
      }

      id = R.id.switch_new_and_kicks_off;
      SwitchCompat switchNewAndKicksOff = ViewBindings.findChildViewById(rootView, id);
      if (switchNewAndKicksOff == null) {
        break missingId;
      }

      id = R.id.switch_results;
      SwitchCompat switchResults = ViewBindings.findChildViewById(rootView, id);
      if (switchResults == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemNotifyTopicBinding((LinearLayout) rootView, switchApprovalAnswer,
          switchCommentAndReply, switchLikeComment, switchNewAndKicksOff, switchResults, tvHint,
          tvLabel, tvSubtitle, tvTip, tvTitle);
    }
    // Example: with all five switches and tv_hint found but tv_label missing, the break happens at
    // tv_label. The NullPointerException message then ends with tv_label's full resource name, and
    // tv_subtitle, tv_tip and tv_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
