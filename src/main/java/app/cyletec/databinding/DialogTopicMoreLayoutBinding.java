/*
 * Binds the dialog_topic_more_layout views to typed fields: four ConstraintLayout rows, four
 * ImageViews and a plain View, all children of a ConstraintLayout root. inflate builds the tree
 * and passes it to bind. bind resolves each id in field order and throws NullPointerException
 * naming the first one not found, so a returned binding has every field set. getRoot hands back
 * the root for hosting.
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

public final class DialogTopicMoreLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conBlock;

  @NonNull
  public final ConstraintLayout conDelete;

  @NonNull
  public final ConstraintLayout conEdit;

  @NonNull
  public final ConstraintLayout conReport;

  @NonNull
  public final ImageView ivBlock;

  @NonNull
  public final ImageView ivClearDraft;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivReport;

  /**
   * line is typed as plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  public DialogTopicMoreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conBlock, @NonNull ConstraintLayout conDelete,
      @NonNull ConstraintLayout conEdit, @NonNull ConstraintLayout conReport,
      @NonNull ImageView ivBlock, @NonNull ImageView ivClearDraft, @NonNull ImageView ivEdit,
      @NonNull ImageView ivReport, @NonNull View line) {
    this.rootView = rootView;
    this.conBlock = conBlock;
    this.conDelete = conDelete;
    this.conEdit = conEdit;
    this.conReport = conReport;
    this.ivBlock = ivBlock;
    this.ivClearDraft = ivClearDraft;
    this.ivEdit = ivEdit;
    this.ivReport = ivReport;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopicMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopicMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens below.
    // Attaching needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_topic_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopicMoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still set
    // to the id just searched.
    missingId: {
      id = R.id.con_block;
      // Because findChildViewById is generic, a view under con_block that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      ConstraintLayout conBlock = ViewBindings.findChildViewById(rootView, id);
      if (conBlock == null) {
        break missingId;
      }

      id = R.id.con_delete;
      ConstraintLayout conDelete = ViewBindings.findChildViewById(rootView, id);
      if (conDelete == null) {
        break missingId;
      }

      id = R.id.con_edit;
      ConstraintLayout conEdit = ViewBindings.findChildViewById(rootView, id);
      if (conEdit == null) {
        break missingId;
      }

      id = R.id.con_report;
      ConstraintLayout conReport = ViewBindings.findChildViewById(rootView, id);
      if (conReport == null) {
        break missingId;
      }

      id = R.id.iv_block;
      ImageView ivBlock = ViewBindings.findChildViewById(rootView, id);
      if (ivBlock == null) {
        break missingId;
      }

      id = R.id.iv_clear_draft;
      ImageView ivClearDraft = ViewBindings.findChildViewById(rootView, id);
      if (ivClearDraft == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // All nine children are non-null here. The root cast needs the layout root to be a
      // ConstraintLayout.
      return new DialogTopicMoreLayoutBinding((ConstraintLayout) rootView, conBlock, conDelete,
          conEdit, conReport, ivBlock, ivClearDraft, ivEdit, ivReport, line);
    }
    // For example, if iv_edit is absent, the first six lookups pass, id equals R.id.iv_edit, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
