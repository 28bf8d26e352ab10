/*
 * Inflates the dialog_more_operation_library layout and keeps typed references to its FrameLayout
 * root and eighteen descendant views: five ConstraintLayout rows, six ImageViews, five TextViews,
 * a LinearLayout and a plain View. Callers get an instance from one of the inflate overloads,
 * which create the view tree and hand it to bind, or call bind directly on a tree inflated
 * elsewhere. bind checks every required id before constructing anything, so a returned binding
 * never holds a null field. A missing view ends in a NullPointerException carrying that view's
 * resource name.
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

/**
 * Each field is final and assigned once in the constructor, so the references never change after
 * binding, though the views they point to stay mutable.
 */
public final class DialogMoreOperationLibraryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout conDelete;

  @NonNull
  public final ConstraintLayout conDownload;

  @NonNull
  public final ConstraintLayout conMark;

  @NonNull
  public final ConstraintLayout conSave;

  @NonNull
  public final ConstraintLayout conShare;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final ImageView ivRotateAnim;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvRotate;

  @NonNull
  public final TextView tvSaveToLibrary;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final View view;

  public DialogMoreOperationLibraryBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout conDelete, @NonNull ConstraintLayout conDownload,
      @NonNull ConstraintLayout conMark, @NonNull ConstraintLayout conSave,
      @NonNull ConstraintLayout conShare, @NonNull ImageView ivDownload, @NonNull ImageView ivMark,
      @NonNull ImageView ivRotate, @NonNull ImageView ivRotateAnim, @NonNull ImageView ivSave,
      @NonNull ImageView ivShare, @NonNull LinearLayout llContent, @NonNull TextView tvDownload,
      @NonNull TextView tvMark, @NonNull TextView tvRotate, @NonNull TextView tvSaveToLibrary,
      @NonNull TextView tvShare, @NonNull View view) {
    this.rootView = rootView;
    this.conDelete = conDelete;
    this.conDownload = conDownload;
    this.conMark = conMark;
    this.conSave = conSave;
    this.conShare = conShare;
    this.ivDownload = ivDownload;
    this.ivMark = ivMark;
    this.ivRotate = ivRotate;
    this.ivRotateAnim = ivRotateAnim;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
    this.llContent = llContent;
    this.tvDownload = tvDownload;
    this.tvMark = tvMark;
    this.tvRotate = tvRotate;
    this.tvSaveToLibrary = tvSaveToLibrary;
    this.tvShare = tvShare;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root of the inflated tree; every other field is a descendant of this
    // FrameLayout.
    return rootView;
  }

  @NonNull
  public static DialogMoreOperationLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the result is detached and must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreOperationLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflater returns the inflated root rather than the
    // parent. When attachToParent is true the root is then added by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_more_operation_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreOperationLibraryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A labeled block stands in for nested ifs: each null lookup breaks out of it, jumping past
    // the return straight to the throw.
    missingId: {
      id = R.id.conDelete;
      ConstraintLayout conDelete = ViewBindings.findChildViewById(rootView, id);
      if (conDelete == null) {
        break missingId;
      }

      id = R.id.conDownload;
      ConstraintLayout conDownload = ViewBindings.findChildViewById(rootView, id);
      if (conDownload == null) {
        break missingId;
      }

      id = R.id.conMark;
      ConstraintLayout conMark = ViewBindings.findChildViewById(rootView, id);
      if (conMark == null) {
        break missingId;
      }

      id = R.id.conSave;
      ConstraintLayout conSave = ViewBindings.findChildViewById(rootView, id);
      if (conSave == null) {
        break missingId;
      }

      id = R.id.conShare;
      ConstraintLayout conShare = ViewBindings.findChildViewById(rootView, id);
      if (conShare == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivMark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.ivRotate;
      ImageView ivRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate == null) {
        break missingId;
      }

      // ivRotateAnim is checked as strictly as ivRotate; both must exist in the layout for binding
      // to succeed.
      id = R.id.ivRotateAnim;
      ImageView ivRotateAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivRotateAnim == null) {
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

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvMark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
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

      // Reached only when all eighteen lookups succeed; the cast requires the root to be a
      // FrameLayout.
      return new DialogMoreOperationLibraryBinding((FrameLayout) rootView, conDelete, conDownload,
          conMark, conSave, conShare, ivDownload, ivMark, ivRotate, ivRotateAnim, ivSave, ivShare,
          llContent, tvDownload, tvMark, tvRotate, tvSaveToLibrary, tvShare, view);
    }
    // getResourceName yields the full package:type/entry name, so the message points to the exact
    // view, for example the conMark row if that id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
