/*
 * Binds the dialog_answer_cancel_layout layout, whose root is a ConstraintLayout, to three
 * ConstraintLayout rows, three ImageViews and one View. The inflate overloads create the tree from
 * that layout and pass it to bind, which can also be called on a tree inflated elsewhere. bind
 * resolves the seven children by ID in declaration order and constructs the binding only after all
 * are found, so every field of an instance refers to a real view. A missing child raises a
 * NullPointerException carrying the resource name of the first ID not found.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class DialogAnswerCancelLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conClearDraft;

  @NonNull
  public final ConstraintLayout conKeepEditing;

  @NonNull
  public final ConstraintLayout conSaveDraft;

  @NonNull
  public final ImageView ivClearDraft;

  @NonNull
  public final ImageView ivKeepEditing;

  @NonNull
  public final ImageView ivSaveDraft;

  /**
   * Declared as View, so the lookup does not constrain the widget type behind the line ID.
   */
  @NonNull
  public final View line;

  public DialogAnswerCancelLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conClearDraft, @NonNull ConstraintLayout conKeepEditing,
      @NonNull ConstraintLayout conSaveDraft, @NonNull ImageView ivClearDraft,
      @NonNull ImageView ivKeepEditing, @NonNull ImageView ivSaveDraft, @NonNull View line) {
    this.rootView = rootView;
    this.conClearDraft = conClearDraft;
    this.conKeepEditing = conKeepEditing;
    this.conSaveDraft = conSaveDraft;
    this.ivClearDraft = ivClearDraft;
    this.ivKeepEditing = ivKeepEditing;
    this.ivSaveDraft = ivSaveDraft;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnswerCancelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnswerCancelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root receives layout params from parent when one is given, even though it is attached
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_answer_cancel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnswerCancelLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child that is missing.
    int id;
    // Lookups stop at the first null: with only ivKeepEditing missing, the three ConstraintLayouts
    // and ivClearDraft are fetched, then the break leaves id set to R.id.ivKeepEditing for the
    // message.
    missingId: {
      id = R.id.conClearDraft;
      ConstraintLayout conClearDraft = ViewBindings.findChildViewById(rootView, id);
      if (conClearDraft == null) {
        break missingId;
      }

      id = R.id.conKeepEditing;
      ConstraintLayout conKeepEditing = ViewBindings.findChildViewById(rootView, id);
      if (conKeepEditing == null) {
        break missingId;
      }

      id = R.id.conSaveDraft;
      ConstraintLayout conSaveDraft = ViewBindings.findChildViewById(rootView, id);
      if (conSaveDraft == null) {
        break missingId;
      }

      id = R.id.ivClearDraft;
      ImageView ivClearDraft = ViewBindings.findChildViewById(rootView, id);
      if (ivClearDraft == null) {
        break missingId;
      }

      id = R.id.ivKeepEditing;
      ImageView ivKeepEditing = ViewBindings.findChildViewById(rootView, id);
      if (ivKeepEditing == null) {
        break missingId;
      }

      id = R.id.ivSaveDraft;
      ImageView ivSaveDraft = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveDraft == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, the cast throws ClassCastException instead of the
      // missing-view NullPointerException.
      return new DialogAnswerCancelLayoutBinding((ConstraintLayout) rootView, conClearDraft,
          conKeepEditing, conSaveDraft, ivClearDraft, ivKeepEditing, ivSaveDraft, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
