/*
 * Binds the dialog_comment layout to typed fields for its input box, buttons and labels; the
 * layout's ConstraintLayout root also serves as the reply container. inflate produces the view
 * tree and passes it to bind. bind resolves the children one at a time and either returns a fully
 * populated binding or throws a NullPointerException naming the first absent ID. Because conReply
 * is the root, getRoot and conReply return the same object, so visibility or layout changes made
 * through either one apply to the whole dialog.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class DialogCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conFunc;

  /**
   * Set in bind from the same object as rootView, not from a separate lookup.
   */
  @NonNull
  public final ConstraintLayout conReply;

  @NonNull
  public final ConstraintLayout conReplyTop;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvCommentTips;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvReplyTo;

  @NonNull
  public final View view;

  public DialogCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conFunc, @NonNull ConstraintLayout conReply,
      @NonNull ConstraintLayout conReplyTop, @NonNull EditText etComment,
      @NonNull ImageView ivDelete, @NonNull TextView tvCommentTips, @NonNull TextView tvPost,
      @NonNull TextView tvReplyTo, @NonNull View view) {
    this.rootView = rootView;
    this.conFunc = conFunc;
    this.conReply = conReply;
    this.conReplyTop = conReplyTop;
    this.etComment = etComment;
    this.ivDelete = ivDelete;
    this.tvCommentTips = tvCommentTips;
    this.tvPost = tvPost;
    this.tvReplyTo = tvReplyTo;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView below is called on it.
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the ID that was last assigned, which is the first required view
    // not found.
    missingId: {
      id = R.id.con_func;
      ConstraintLayout conFunc = ViewBindings.findChildViewById(rootView, id);
      if (conFunc == null) {
        break missingId;
      }

      // The root layout itself is the reply container
      ConstraintLayout conReply = (ConstraintLayout) rootView;

      // conReply needs no lookup, so it can never be the ID named in the exception. A root that is
      // not a ConstraintLayout fails at the cast above with a ClassCastException instead of the
      // missing-ID message.
      id = R.id.con_reply_top;
      ConstraintLayout conReplyTop = ViewBindings.findChildViewById(rootView, id);
      if (conReplyTop == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_comment_tips;
      TextView tvCommentTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTips == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_reply_to;
      TextView tvReplyTo = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTo == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // conReply fills both the rootView and conReply slots, so binding.getRoot() ==
      // binding.conReply holds for every instance built here.
      return new DialogCommentBinding(conReply, conFunc, conReply, conReplyTop, etComment,
          ivDelete, tvCommentTips, tvPost, tvReplyTo, view);
    }
    // getResourceName converts the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
