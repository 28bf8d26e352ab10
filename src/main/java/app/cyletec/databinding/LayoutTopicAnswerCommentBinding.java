/*
 * Inflates the layout_topic_answer_comment resource and gathers its RelativeLayout root plus
 * fourteen view fields into an immutable holder returned by getRoot. One of those fields,
 * relComment, is the root itself; the other thirteen are found by id. Both inflate overloads
 * finish in bind, which searches for each child in a fixed order and constructs the holder only
 * once every search succeeds. A missing child ends the search at the first absent id with a
 * NullPointerException naming it.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;
import app.cyletec.widget.RingConstraintLayout;
import app.cyletec.widget.SelectableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutTopicAnswerCommentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout conApprove;

  @NonNull
  public final ConstraintLayout conNormalComment;

  @NonNull
  public final ImageView ivApprove;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivMoreNode2;

  @NonNull
  public final ImageView ivReplyNode2;

  @NonNull
  public final RelativeLayout relAnswerComment;

  /**
   * Not looked up: bind casts the root into this field rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout relComment;

  @NonNull
  public final RingConstraintLayout ringConAvatar;

  @NonNull
  public final SelectableTextView tvAnswerComment;

  @NonNull
  public final TextView tvMoreCount;

  @NonNull
  public final TextView tvTimeNode2;

  @NonNull
  public final TextView tvUpCount;

  @NonNull
  public final TextView tvUserName;

  /**
   * Assigns each reference unchanged and checks nothing; bind is the path that finds these views
   * under one root and rejects missing ones.
   */
  public LayoutTopicAnswerCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout conApprove, @NonNull ConstraintLayout conNormalComment,
      @NonNull ImageView ivApprove, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivMoreNode2, @NonNull ImageView ivReplyNode2,
      @NonNull RelativeLayout relAnswerComment, @NonNull RelativeLayout relComment,
      @NonNull RingConstraintLayout ringConAvatar, @NonNull SelectableTextView tvAnswerComment,
      @NonNull TextView tvMoreCount, @NonNull TextView tvTimeNode2, @NonNull TextView tvUpCount,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.conApprove = conApprove;
    this.conNormalComment = conNormalComment;
    this.ivApprove = ivApprove;
    this.ivAvatar = ivAvatar;
    this.ivMoreNode2 = ivMoreNode2;
    this.ivReplyNode2 = ivReplyNode2;
    this.relAnswerComment = relAnswerComment;
    this.relComment = relComment;
    this.ringConAvatar = ringConAvatar;
    this.tvAnswerComment = tvAnswerComment;
    this.tvMoreCount = tvMoreCount;
    this.tvTimeNode2 = tvTimeNode2;
    this.tvUpCount = tvUpCount;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicAnswerCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes produce no LayoutParams until a
    // parent is assigned later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicAnswerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attachment waits for the flag below.
    View root = inflater.inflate(R.layout.layout_topic_answer_comment, parent, false);
    // A true flag requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicAnswerCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup leaves id set to the id that was not found and breaks to the throw after
    // this block; views later in the order are never searched.
    missingId: {
      id = R.id.conApprove;
      // The generic result is cast on assignment, so a view with this id but an unexpected class
      // throws ClassCastException instead of the missing-view message.
      ConstraintLayout conApprove = ViewBindings.findChildViewById(rootView, id);
      if (conApprove == null) {
        break missingId;
      }

      id = R.id.conNormalComment;
      ConstraintLayout conNormalComment = ViewBindings.findChildViewById(rootView, id);
      if (conNormalComment == null) {
        break missingId;
      }

      id = R.id.ivApprove;
      ImageView ivApprove = ViewBindings.findChildViewById(rootView, id);
      if (ivApprove == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivMoreNode2;
      ImageView ivMoreNode2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreNode2 == null) {
        break missingId;
      }

      id = R.id.ivReplyNode2;
      ImageView ivReplyNode2 = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyNode2 == null) {
        break missingId;
      }

      id = R.id.relAnswerComment;
      RelativeLayout relAnswerComment = ViewBindings.findChildViewById(rootView, id);
      if (relAnswerComment == null) {
        break missingId;
      }

      // The root is cast only after the seven lookups above, so a missing view among them is
      // reported as a NullPointerException even when the root is not a RelativeLayout; otherwise a
      // wrong root type throws ClassCastException here.
      RelativeLayout relComment = (RelativeLayout) rootView;

      id = R.id.ringConAvatar;
      RingConstraintLayout ringConAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ringConAvatar == null) {
        break missingId;
      }

      id = R.id.tvAnswerComment;
      SelectableTextView tvAnswerComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerComment == null) {
        break missingId;
      }

      id = R.id.tvMoreCount;
      TextView tvMoreCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCount == null) {
        break missingId;
      }

      id = R.id.tvTimeNode2;
      TextView tvTimeNode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNode2 == null) {
        break missingId;
      }

      id = R.id.tvUpCount;
      TextView tvUpCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUpCount == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; this second cast cannot fail, because the
      // same object already passed the cast into relComment.
      return new LayoutTopicAnswerCommentBinding((RelativeLayout) rootView, conApprove,
          conNormalComment, ivApprove, ivAvatar, ivMoreNode2, ivReplyNode2, relAnswerComment,
          relComment, ringConAvatar, tvAnswerComment, tvMoreCount, tvTimeNode2, tvUpCount,
          tvUserName);
    }
    // For example, if tvMoreCount is missing, id holds R.id.tvMoreCount and the message ends with
    // its package:id/tvMoreCount resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
