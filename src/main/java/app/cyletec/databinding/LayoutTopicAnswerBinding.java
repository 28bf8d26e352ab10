/*
 * Inflates the layout_topic_answer resource and collects its root ConstraintLayout plus twelve
 * view fields into an immutable holder, with the root returned by getRoot. Both inflate overloads
 * end in bind, which can also be called directly on an already inflated view. bind looks up each
 * child by id in a fixed order and calls the constructor only after every lookup succeeds, so a
 * holder built through bind has no null views. A missing child stops the search at the first
 * absent id and raises a NullPointerException that names it.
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

public final class LayoutTopicAnswerBinding implements ViewBinding {
  /**
   * The inflated root; bind passes this same object as conAnswer too, so both fields refer to one
   * view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conAnswer;

  @NonNull
  public final ConstraintLayout conUp;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivMoreNode1;

  @NonNull
  public final ImageView ivReplyNode1;

  @NonNull
  public final ImageView ivUpNode1;

  @NonNull
  public final RelativeLayout relAnswer;

  @NonNull
  public final RingConstraintLayout ringConAvatar;

  @NonNull
  public final SelectableTextView tvAnswer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvUpCountNode1;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores the references exactly as given, with no lookup or null check; only bind ensures that
   * all the views exist and sit under one root.
   */
  public LayoutTopicAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conAnswer, @NonNull ConstraintLayout conUp,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivMoreNode1,
      @NonNull ImageView ivReplyNode1, @NonNull ImageView ivUpNode1,
      @NonNull RelativeLayout relAnswer, @NonNull RingConstraintLayout ringConAvatar,
      @NonNull SelectableTextView tvAnswer, @NonNull TextView tvDate,
      @NonNull TextView tvUpCountNode1, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.conAnswer = conAnswer;
    this.conUp = conUp;
    this.ivAvatar = ivAvatar;
    this.ivMoreNode1 = ivMoreNode1;
    this.ivReplyNode1 = ivReplyNode1;
    this.ivUpNode1 = ivUpNode1;
    this.relAnswer = relAnswer;
    this.ringConAvatar = ringConAvatar;
    this.tvAnswer = tvAnswer;
    this.tvDate = tvDate;
    this.tvUpCountNode1 = tvUpCountNode1;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes have nothing to build LayoutParams against.
   */
  @NonNull
  public static LayoutTopicAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build the root's LayoutParams while
    // the view stays detached, so the flag below alone decides attachment.
    View root = inflater.inflate(R.layout.layout_topic_answer, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still holding the id
    // just searched for, so only the first missing view is reported.
    missingId: {
      // The root itself serves as conAnswer, so no lookup is made for it; a root of any other type
      // throws ClassCastException here, before any id is checked.
      ConstraintLayout conAnswer = (ConstraintLayout) rootView;

      id = R.id.conUp;
      // findChildViewById is generic, so the assignment casts its result; a view with this id but
      // another class fails with ClassCastException rather than being reported as missing.
      ConstraintLayout conUp = ViewBindings.findChildViewById(rootView, id);
      if (conUp == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivMoreNode1;
      ImageView ivMoreNode1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreNode1 == null) {
        break missingId;
      }

      id = R.id.ivReplyNode1;
      ImageView ivReplyNode1 = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyNode1 == null) {
        break missingId;
      }

      id = R.id.ivUpNode1;
      ImageView ivUpNode1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUpNode1 == null) {
        break missingId;
      }

      id = R.id.relAnswer;
      RelativeLayout relAnswer = ViewBindings.findChildViewById(rootView, id);
      if (relAnswer == null) {
        break missingId;
      }

      id = R.id.ringConAvatar;
      RingConstraintLayout ringConAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ringConAvatar == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      SelectableTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvUpCountNode1;
      TextView tvUpCountNode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpCountNode1 == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new LayoutTopicAnswerBinding((ConstraintLayout) rootView, conAnswer, conUp, ivAvatar,
          ivMoreNode1, ivReplyNode1, ivUpNode1, relAnswer, ringConAvatar, tvAnswer, tvDate,
          tvUpCountNode1, tvUserName);
    }
    // For example, if tvDate is absent, id still holds R.id.tvDate, and getResourceName yields a
    // package:id/tvDate string that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
