/*
 * Wraps a layout whose LinearLayout root holds five LinearLayout containers, five ImageViews and
 * five TextViews, with copy, delete, edit, highlight and share IDs. inflate builds the tree from
 * R.layout.bk_include_note_menu_tab_layout, optionally adds it to a parent, and hands the root to
 * bind. bind looks up the fifteen children by ID, stops at the first one it cannot find and
 * throws, and otherwise passes them all to the constructor. Callers then reach each child through
 * the public final fields and the root through getRoot.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

/**
 * Each field is final and set once by the constructor; an instance returned by bind never holds a
 * null, because bind throws before constructing if any lookup fails.
 */
public final class BkIncludeNoteMenuTabLayoutBinding implements ViewBinding {
  /**
   * The same View object that bind received, cast to LinearLayout, so it is the top of the tree
   * rather than one of the looked-up children.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivHighlight;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout lineCopy;

  @NonNull
  public final LinearLayout lineDelete;

  @NonNull
  public final LinearLayout lineEdit;

  @NonNull
  public final LinearLayout lineHighlight;

  @NonNull
  public final LinearLayout lineShare;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvHighlight;

  @NonNull
  public final TextView tvShare;

  /**
   * Stores references only, with no lookup or null check, so a caller building an instance
   * directly must supply every view itself.
   */
  public BkIncludeNoteMenuTabLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCopy, @NonNull ImageView ivDelete, @NonNull ImageView ivEdit,
      @NonNull ImageView ivHighlight, @NonNull ImageView ivShare, @NonNull LinearLayout lineCopy,
      @NonNull LinearLayout lineDelete, @NonNull LinearLayout lineEdit,
      @NonNull LinearLayout lineHighlight, @NonNull LinearLayout lineShare,
      @NonNull TextView tvCopy, @NonNull TextView tvDelete, @NonNull TextView tvEdit,
      @NonNull TextView tvHighlight, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivHighlight = ivHighlight;
    this.ivShare = ivShare;
    this.lineCopy = lineCopy;
    this.lineDelete = lineDelete;
    this.lineEdit = lineEdit;
    this.lineHighlight = lineHighlight;
    this.lineShare = lineShare;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvHighlight = tvHighlight;
    this.tvShare = tvShare;
  }

  /**
   * Returns the root with its concrete LinearLayout type, so callers can add it to a parent or set
   * it as content without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams;
   * whoever adds the view later must supply params or accept the parent's defaults.
   */
  @NonNull
  public static BkIncludeNoteMenuTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; a null parent with true makes
   * parent.addView throw a NullPointerException after inflation.
   */
  @NonNull
  public static BkIncludeNoteMenuTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build LayoutParams of the
    // parent's type without attaching, so the return value is the inflated root, which bind needs
    // for its cast.
    View root = inflater.inflate(R.layout.bk_include_note_menu_tab_layout, parent, false);
    // Attaching by hand keeps the result the same in both branches, and the added view keeps the
    // params made from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The LinearLayout cast runs only after all lookups succeed, so a root of another type fails
   * with a ClassCastException at construction.
   */
  @NonNull
  public static BkIncludeNoteMenuTabLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the ID that was not
    // found; the labelled block gives every failure one exit path.
    int id;
    missingId: {
      // Lookups run in a fixed order and only the first failure is reported: with iv_copy present
      // and both iv_delete and tv_share absent, the block breaks at iv_delete and the message
      // names iv_delete.
      id = R.id.iv_copy;
      // findChildViewById searches below the root, so an ID carried by the root itself does not
      // count as a match.
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_highlight;
      ImageView ivHighlight = ViewBindings.findChildViewById(rootView, id);
      if (ivHighlight == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.line_copy;
      LinearLayout lineCopy = ViewBindings.findChildViewById(rootView, id);
      if (lineCopy == null) {
        break missingId;
      }

      id = R.id.line_delete;
      LinearLayout lineDelete = ViewBindings.findChildViewById(rootView, id);
      if (lineDelete == null) {
        break missingId;
      }

      id = R.id.line_edit;
      LinearLayout lineEdit = ViewBindings.findChildViewById(rootView, id);
      if (lineEdit == null) {
        break missingId;
      }

      id = R.id.line_highlight;
      LinearLayout lineHighlight = ViewBindings.findChildViewById(rootView, id);
      if (lineHighlight == null) {
        break missingId;
      }

      id = R.id.line_share;
      LinearLayout lineShare = ViewBindings.findChildViewById(rootView, id);
      if (lineShare == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_highlight;
      TextView tvHighlight = ViewBindings.findChildViewById(rootView, id);
      if (tvHighlight == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view.
      return new BkIncludeNoteMenuTabLayoutBinding((LinearLayout) rootView, ivCopy, ivDelete,
          ivEdit, ivHighlight, ivShare, lineCopy, lineDelete, lineEdit, lineHighlight, lineShare,
          tvCopy, tvDelete, tvEdit, tvHighlight, tvShare);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/iv_delete
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
