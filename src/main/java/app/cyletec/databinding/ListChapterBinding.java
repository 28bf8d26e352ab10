/*
 * Wraps the view tree of the list_chapter layout: a LinearLayout root holding chapter position,
 * title and time text, a lock image, a playing-animation image and a line view. The inflate
 * overloads build the tree and pass it to bind. bind looks up every child by ID in a fixed order
 * and stops at the first missing one with an exception that names it. The root is exposed twice,
 * as rootView and as llChapterPanel, and both point to the same object.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class ListChapterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final ConstraintLayout conStart;
  @NonNull
  public final AppCompatImageView ivBookLock;
  @NonNull
  public final ImageView ivPlayingAnim;
  /**
   * Same object as rootView; bind fills both fields from the one root view, so changes made
   * through either field show in both.
   */
  @NonNull
  public final LinearLayout llChapterPanel;
  @NonNull
  public final TextView tvChapterPosition;
  @NonNull
  public final TextView tvChapterTime;
  @NonNull
  public final TextView tvChapterTitle;
  @NonNull
  public final View viewLine;

  /**
   * Stores the given views as they are, with no lookups or checks; bind is the path that confirms
   * each reference was found in the layout before it gets here.
   */
  public ListChapterBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout conStart,
      @NonNull AppCompatImageView ivBookLock, @NonNull ImageView ivPlayingAnim,
      @NonNull LinearLayout llChapterPanel, @NonNull TextView tvChapterPosition,
      @NonNull TextView tvChapterTime, @NonNull TextView tvChapterTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.conStart = conStart;
    this.ivBookLock = ivBookLock;
    this.ivPlayingAnim = ivPlayingAnim;
    this.llChapterPanel = llChapterPanel;
    this.tvChapterPosition = tvChapterPosition;
    this.tvChapterTime = tvChapterTime;
    this.tvChapterTitle = tvChapterTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater never attaches the view itself; parent only
    // shapes the layout parameters, and addView below attaches it when requested.
    View root = inflater.inflate(R.layout.list_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListChapterBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID just searched,
    // which skips the return and reaches the throw below.
    missingId: {
      id = R.id.conStart;
      ConstraintLayout conStart = ViewBindings.findChildViewById(rootView, id);
      if (conStart == null) {
        break missingId;
      }

      id = R.id.ivBookLock;
      AppCompatImageView ivBookLock = ViewBindings.findChildViewById(rootView, id);
      if (ivBookLock == null) {
        break missingId;
      }

      id = R.id.ivPlayingAnim;
      ImageView ivPlayingAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayingAnim == null) {
        break missingId;
      }

      // The root itself serves as the chapter panel.
      LinearLayout llChapterPanel = (LinearLayout) rootView;

      id = R.id.tvChapterPosition;
      TextView tvChapterPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterPosition == null) {
        break missingId;
      }

      id = R.id.tvChapterTime;
      TextView tvChapterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterTime == null) {
        break missingId;
      }

      id = R.id.tvChapterTitle;
      TextView tvChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ListChapterBinding((LinearLayout) rootView, conStart, ivBookLock, ivPlayingAnim,
          llChapterPanel, tvChapterPosition, tvChapterTime, tvChapterTitle, viewLine);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing
    // tvChapterTime, for example, gives a message ending in id/tvChapterTime rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
