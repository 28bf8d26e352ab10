/*
 * Gives typed access to the 33 required child views of the dialog_more_operation layout under its
 * FrameLayout root. These are seven ConstraintLayout containers, ten image views, ten text views,
 * a card view, a FrameLayout, a LinearLayout and three plain views. Both inflate overloads build
 * the layout and pass its root to bind. bind resolves every id in a fixed order and throws a
 * NullPointerException naming the first absent one; only when all 33 are found does it call the
 * positional constructor, which stores them in final fields. The fields, constructor parameters,
 * lookups and constructor arguments share one order, so a layout change means updating all four
 * together.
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
import app.cyletec.widget.BkSingleRadiusCardView;

import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogMoreOperationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to this type.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as BkSingleRadiusCardView from the app's widget package; a view of another class under
   * card_img_minor makes bind throw ClassCastException.
   */
  @NonNull
  public final BkSingleRadiusCardView cardImgMinor;

  @NonNull
  public final ConstraintLayout conChapters;

  @NonNull
  public final ConstraintLayout conDownload;

  @NonNull
  public final ConstraintLayout conMark;

  @NonNull
  public final ConstraintLayout conRotate;

  @NonNull
  public final ConstraintLayout conSave;

  @NonNull
  public final ConstraintLayout conShare;

  @NonNull
  public final ConstraintLayout conVoice;

  /**
   * A second FrameLayout besides the root. It is found by id among the root's descendants, so it
   * is never the root itself.
   */
  @NonNull
  public final FrameLayout flBookImg;

  /**
   * Both book image fields use RoundedImageView from the RoundedImageView library, so plain
   * ImageView instances under these ids fail the cast in bind.
   */
  @NonNull
  public final RoundedImageView ivBookImg;

  @NonNull
  public final RoundedImageView ivBookImgMinor;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivEntry;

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
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvBookAuthor;

  @NonNull
  public final TextView tvBookTitle;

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
  public final TextView tvTitleBac;

  @NonNull
  public final TextView tvTitleFore;

  @NonNull
  public final TextView tvVoice;

  /**
   * view, viewBg1 and viewBg2 are typed only as View, so any widget class under their ids
   * satisfies bind.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewBg1;

  @NonNull
  public final View viewBg2;

  public DialogMoreOperationBinding(@NonNull FrameLayout rootView,
      @NonNull BkSingleRadiusCardView cardImgMinor, @NonNull ConstraintLayout conChapters,
      @NonNull ConstraintLayout conDownload, @NonNull ConstraintLayout conMark,
      @NonNull ConstraintLayout conRotate, @NonNull ConstraintLayout conSave,
      @NonNull ConstraintLayout conShare, @NonNull ConstraintLayout conVoice,
      @NonNull FrameLayout flBookImg, @NonNull RoundedImageView ivBookImg,
      @NonNull RoundedImageView ivBookImgMinor, @NonNull ImageView ivDownload,
      @NonNull ImageView ivEntry, @NonNull ImageView ivMark, @NonNull ImageView ivRotate,
      @NonNull ImageView ivRotateAnim, @NonNull ImageView ivSave, @NonNull ImageView ivShare,
      @NonNull ImageView ivVoice, @NonNull LinearLayout llContent, @NonNull TextView tvBookAuthor,
      @NonNull TextView tvBookTitle, @NonNull TextView tvDownload, @NonNull TextView tvMark,
      @NonNull TextView tvRotate, @NonNull TextView tvSaveToLibrary, @NonNull TextView tvShare,
      @NonNull TextView tvTitleBac, @NonNull TextView tvTitleFore, @NonNull TextView tvVoice,
      @NonNull View view, @NonNull View viewBg1, @NonNull View viewBg2) {
    this.rootView = rootView;
    this.cardImgMinor = cardImgMinor;
    this.conChapters = conChapters;
    this.conDownload = conDownload;
    this.conMark = conMark;
    this.conRotate = conRotate;
    this.conSave = conSave;
    this.conShare = conShare;
    this.conVoice = conVoice;
    this.flBookImg = flBookImg;
    this.ivBookImg = ivBookImg;
    this.ivBookImgMinor = ivBookImgMinor;
    this.ivDownload = ivDownload;
    this.ivEntry = ivEntry;
    this.ivMark = ivMark;
    this.ivRotate = ivRotate;
    this.ivRotateAnim = ivRotateAnim;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
    this.ivVoice = ivVoice;
    this.llContent = llContent;
    this.tvBookAuthor = tvBookAuthor;
    this.tvBookTitle = tvBookTitle;
    this.tvDownload = tvDownload;
    this.tvMark = tvMark;
    this.tvRotate = tvRotate;
    this.tvSaveToLibrary = tvSaveToLibrary;
    this.tvShare = tvShare;
    this.tvTitleBac = tvTitleBac;
    this.tvTitleFore = tvTitleFore;
    this.tvVoice = tvVoice;
    this.view = view;
    this.viewBg1 = viewBg1;
    this.viewBg2 = viewBg2;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers get the root without casting;
   * it is the same object passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot resolve the root's layout_ attributes and drops
    // them, so callers attaching later must give layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params but is not attached to during inflation, so
    // the layout's own root reaches bind. addView then attaches it, which requires a non-null
    // parent if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_more_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreOperationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Every step assigns id before its lookup, so after a break id names the view that was not
    // found. Each lookup searches the root's descendants, so all 33 lookups walk the tree on every
    // bind; keeping the binding avoids repeating them.
    missingId: {
      // Lookups are independent: bind checks only that each id exists somewhere under the root,
      // not how the containers, icons and labels nest.
      id = R.id.card_img_minor;
      BkSingleRadiusCardView cardImgMinor = ViewBindings.findChildViewById(rootView, id);
      if (cardImgMinor == null) {
        break missingId;
      }

      id = R.id.con_chapters;
      ConstraintLayout conChapters = ViewBindings.findChildViewById(rootView, id);
      if (conChapters == null) {
        break missingId;
      }

      id = R.id.con_download;
      ConstraintLayout conDownload = ViewBindings.findChildViewById(rootView, id);
      if (conDownload == null) {
        break missingId;
      }

      id = R.id.con_mark;
      ConstraintLayout conMark = ViewBindings.findChildViewById(rootView, id);
      if (conMark == null) {
        break missingId;
      }

      id = R.id.con_rotate;
      ConstraintLayout conRotate = ViewBindings.findChildViewById(rootView, id);
      if (conRotate == null) {
        break missingId;
      }

      id = R.id.con_save;
      ConstraintLayout conSave = ViewBindings.findChildViewById(rootView, id);
      if (conSave == null) {
        break missingId;
      }

      id = R.id.con_share;
      ConstraintLayout conShare = ViewBindings.findChildViewById(rootView, id);
      if (conShare == null) {
        break missingId;
      }

      id = R.id.con_voice;
      ConstraintLayout conVoice = ViewBindings.findChildViewById(rootView, id);
      if (conVoice == null) {
        break missingId;
      }

      id = R.id.fl_book_img;
      FrameLayout flBookImg = ViewBindings.findChildViewById(rootView, id);
      if (flBookImg == null) {
        break missingId;
      }

      id = R.id.iv_book_img;
      RoundedImageView ivBookImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBookImg == null) {
        break missingId;
      }

      id = R.id.iv_book_img_minor;
      RoundedImageView ivBookImgMinor = ViewBindings.findChildViewById(rootView, id);
      if (ivBookImgMinor == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_entry;
      ImageView ivEntry = ViewBindings.findChildViewById(rootView, id);
      if (ivEntry == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.iv_rotate;
      ImageView ivRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.iv_rotate_anim;
      ImageView ivRotateAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivRotateAnim == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_book_author;
      TextView tvBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvBookAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_title;
      TextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      // Example: with tv_mark absent, the 23 lookups before it succeed, id is left as
      // R.id.tv_mark, and the message ends in id/tv_mark. The nine lookups after it never run, so
      // other missing ids surface one at a time.
      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_rotate;
      TextView tvRotate = ViewBindings.findChildViewById(rootView, id);
      if (tvRotate == null) {
        break missingId;
      }

      id = R.id.tv_save_to_library;
      TextView tvSaveToLibrary = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveToLibrary == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title_bac;
      TextView tvTitleBac = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBac == null) {
        break missingId;
      }

      id = R.id.tv_title_fore;
      TextView tvTitleFore = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFore == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      // R.id values are shared across the app, so this view id is the same constant used in other
      // layouts. The search stays inside this root, so it only finds this layout's view.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_bg1;
      View viewBg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg1 == null) {
        break missingId;
      }

      id = R.id.view_bg2;
      View viewBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg2 == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the root is any other type, even when
      // all 33 children were found.
      return new DialogMoreOperationBinding((FrameLayout) rootView, cardImgMinor, conChapters,
          conDownload, conMark, conRotate, conSave, conShare, conVoice, flBookImg, ivBookImg,
          ivBookImgMinor, ivDownload, ivEntry, ivMark, ivRotate, ivRotateAnim, ivSave, ivShare,
          ivVoice, llContent, tvBookAuthor, tvBookTitle, tvDownload, tvMark, tvRotate,
          tvSaveToLibrary, tvShare, tvTitleBac, tvTitleFore, tvVoice, view, viewBg1, viewBg2);
    }
    // Reached only by a break. getResourceName gives the package:type/entry form, so the message
    // ends in id/ followed by the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
