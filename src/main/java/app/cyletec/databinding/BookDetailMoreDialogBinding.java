/*
 * Exposes the eight identified children of the book_detail_more_dialog layout, under a
 * ConstraintLayout root, as final fields. The inflate overloads create the tree and delegate to
 * bind. bind resolves ivDelete, ivMark, relMark, relShare, space, tvAdjustGoal, tvMark and view in
 * that order. The first id with no matching view stops the lookups and ends in a
 * NullPointerException, so the object exists only when all eight were found.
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

public final class BookDetailMoreDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final RelativeLayout relMark;

  @NonNull
  public final RelativeLayout relShare;

  /**
   * space and view are typed as plain View, so their lookups accept any widget type.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView tvAdjustGoal;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final View view;

  /**
   * Stores each reference unchanged and checks nothing, so direct callers must supply views from
   * the same tree themselves.
   */
  public BookDetailMoreDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivMark, @NonNull RelativeLayout relMark,
      @NonNull RelativeLayout relShare, @NonNull View space, @NonNull TextView tvAdjustGoal,
      @NonNull TextView tvMark, @NonNull View view) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivMark = ivMark;
    this.relMark = relMark;
    this.relShare = relShare;
    this.space = space;
    this.tvAdjustGoal = tvAdjustGoal;
    this.tvMark = tvMark;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDetailMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root stays detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDetailMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params, and addView attaches the root
    // afterwards. This requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.book_detail_more_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookDetailMoreDialogBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the code after the labelled block knows which id failed.
    int id;
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivMark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.relMark;
      RelativeLayout relMark = ViewBindings.findChildViewById(rootView, id);
      if (relMark == null) {
        break missingId;
      }

      id = R.id.relShare;
      RelativeLayout relShare = ViewBindings.findChildViewById(rootView, id);
      if (relShare == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvAdjustGoal;
      TextView tvAdjustGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustGoal == null) {
        break missingId;
      }

      id = R.id.tvMark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires a ConstraintLayout root.
      return new BookDetailMoreDialogBinding((ConstraintLayout) rootView, ivDelete, ivMark,
          relMark, relShare, space, tvAdjustGoal, tvMark, view);
    }
    // getResourceName turns the numeric id into a readable name such as "app.cyletec:id/relShare"
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // With relMark and tvMark both absent, the lookups stop at relMark, so only that id appears in
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
