/*
 * Inflates the dialog_more_operation_highlight layout and keeps typed references to its
 * FrameLayout root and eleven descendant views. Both inflate overloads end in bind. bind looks up
 * each required view by id in a fixed order and builds the object only when all of them are found.
 * The first id that is absent is turned into its resource name and thrown as a
 * NullPointerException, so a layout edit that drops or renames one of these views fails at binding
 * rather than later at use.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class DialogMoreOperationHighlightBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout conCopy;

  @NonNull
  public final ConstraintLayout conDelete;

  @NonNull
  public final ConstraintLayout conShare;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvRotate;

  @NonNull
  public final TextView tvSaveToLibrary;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final View view;

  /**
   * Stores the views as given with no checks; only bind guarantees that none of them is null.
   */
  public DialogMoreOperationHighlightBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout conCopy, @NonNull ConstraintLayout conDelete,
      @NonNull ConstraintLayout conShare, @NonNull ImageView ivRotate, @NonNull ImageView ivSave,
      @NonNull ImageView ivShare, @NonNull LinearLayout llContent, @NonNull TextView tvRotate,
      @NonNull TextView tvSaveToLibrary, @NonNull TextView tvShare, @NonNull View view) {
    this.rootView = rootView;
    this.conCopy = conCopy;
    this.conDelete = conDelete;
    this.conShare = conShare;
    this.ivRotate = ivRotate;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
    this.llContent = llContent;
    this.tvRotate = tvRotate;
    this.tvSaveToLibrary = tvSaveToLibrary;
    this.tvShare = tvShare;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreOperationHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters from, so the root's
    // layout_ attributes in the XML are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreOperationHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout parameters. Attaching is
    // done by hand because inflating with attach set would return the parent instead of the root
    // that bind needs. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_more_operation_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreOperationHighlightBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and reaching the throw.
    // Since lookups run in order, if ivSave and tvShare are both absent the message names ivSave.
    missingId: {
      id = R.id.conCopy;
      ConstraintLayout conCopy = ViewBindings.findChildViewById(rootView, id);
      if (conCopy == null) {
        break missingId;
      }

      id = R.id.conDelete;
      ConstraintLayout conDelete = ViewBindings.findChildViewById(rootView, id);
      if (conDelete == null) {
        break missingId;
      }

      id = R.id.conShare;
      ConstraintLayout conShare = ViewBindings.findChildViewById(rootView, id);
      if (conShare == null) {
        break missingId;
      }

      id = R.id.ivRotate;
      ImageView ivRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.ivSave;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvRotate;
      TextView tvRotate = ViewBindings.findChildViewById(rootView, id);
      if (tvRotate == null) {
        break missingId;
      }

      id = R.id.tvSaveToLibrary;
      TextView tvSaveToLibrary = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveToLibrary == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; otherwise ClassCastException is
      // thrown here.
      return new DialogMoreOperationHighlightBinding((FrameLayout) rootView, conCopy, conDelete,
          conShare, ivRotate, ivSave, ivShare, llContent, tvRotate, tvSaveToLibrary, tvShare, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
