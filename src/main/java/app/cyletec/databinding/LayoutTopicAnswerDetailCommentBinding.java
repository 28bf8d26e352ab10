/*
 * Inflates the layout_topic_answer_detail_comment resource and gathers its RelativeLayout root
 * plus twelve view fields into an immutable holder returned by getRoot. One field, relComment, is
 * the root itself, and eleven are found by id, with tvAnswer typed as ExpandableTextView. Both
 * inflate overloads end in bind, which builds the holder only after every lookup, done in a fixed
 * order, returns a view. The first absent id stops the search and is named in a
 * NullPointerException.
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

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutTopicAnswerDetailCommentBinding implements ViewBinding {
  /**
   * The inflated root; bind stores the same object in relComment.
   */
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

  /**
   * Holds the root cast to RelativeLayout, not a child found by id.
   */
  @NonNull
  public final RelativeLayout relComment;

  @NonNull
  public final RingConstraintLayout ringConAvatar;

  /**
   * bind's assignment casts the view with id tvAnswer to ExpandableTextView, so a view of any
   * other class there throws ClassCastException.
   */
  @NonNull
  public final ExpandableTextView tvAnswer;

  @NonNull
  public final TextView tvTimeNode2;

  @NonNull
  public final TextView tvUpCount;

  @NonNull
  public final TextView tvUserName;

  /**
   * Copies the references without checking them; only bind confirms that each one was found under
   * the root.
   */
  public LayoutTopicAnswerDetailCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout conApprove, @NonNull ConstraintLayout conNormalComment,
      @NonNull ImageView ivApprove, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivMoreNode2, @NonNull ImageView ivReplyNode2,
      @NonNull RelativeLayout relComment, @NonNull RingConstraintLayout ringConAvatar,
      @NonNull ExpandableTextView tvAnswer, @NonNull TextView tvTimeNode2,
      @NonNull TextView tvUpCount, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.conApprove = conApprove;
    this.conNormalComment = conNormalComment;
    this.ivApprove = ivApprove;
    this.ivAvatar = ivAvatar;
    this.ivMoreNode2 = ivMoreNode2;
    this.ivReplyNode2 = ivReplyNode2;
    this.relComment = relComment;
    this.ringConAvatar = ringConAvatar;
    this.tvAnswer = tvAnswer;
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
  public static LayoutTopicAnswerDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no LayoutParams at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicAnswerDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams while the view stays detached; the flag below alone
    // controls attachment.
    View root = inflater.inflate(R.layout.layout_topic_answer_detail_comment, parent, false);
    // When the flag is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicAnswerDetailCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each failed lookup breaks here with id left at the value that was not found, so the throw
    // after the block names only the first missing view.
    missingId: {
      id = R.id.conApprove;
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

      // Cast after six lookups, so a missing view among those is reported first; only when all six
      // are found does a non-RelativeLayout root throw ClassCastException here.
      RelativeLayout relComment = (RelativeLayout) rootView;

      id = R.id.ringConAvatar;
      RingConstraintLayout ringConAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ringConAvatar == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      ExpandableTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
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

      // Reached only when all eleven lookups succeeded; the root cast here repeats one that has
      // already passed.
      return new LayoutTopicAnswerDetailCommentBinding((RelativeLayout) rootView, conApprove,
          conNormalComment, ivApprove, ivAvatar, ivMoreNode2, ivReplyNode2, relComment,
          ringConAvatar, tvAnswer, tvTimeNode2, tvUpCount, tvUserName);
    }
    // For example, a missing tvTimeNode2 leaves id as R.id.tvTimeNode2, and the message ends with
    // its package:id/tvTimeNode2 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
