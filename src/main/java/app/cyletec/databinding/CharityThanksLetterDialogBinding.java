/*
 * Inflates the charity_thanks_letter_dialog layout and binds its root FrameLayout plus 25 child
 * views, among them a PermissionsRevealWidget from app.cyletec.widget, to final fields. inflate
 * creates the tree and delegates to bind. bind resolves each child by id in the same order the
 * fields are declared, from conCaptureImg through download, and only then calls the constructor.
 * The first absent id ends the search and is thrown as a NullPointerException carrying its
 * resource name, so later ids are not checked on that call. The binding does no work beyond
 * holding these references.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;
import app.cyletec.widget.PermissionsRevealWidget;

/**
 * Holds one reference per required view, and each field is final and set only in the constructor,
 * so an instance never changes after bind returns it.
 */
public final class CharityThanksLetterDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout conCaptureImg;

  /**
   * conShareIcon is typed as a LinearLayout, so the lookup in bind fails with ClassCastException
   * if the layout declares a different widget under that id.
   */
  @NonNull
  public final LinearLayout conShareIcon;

  @NonNull
  public final ConstraintLayout conThanksLetter;

  @NonNull
  public final ConstraintLayout conThanksLetterContent;

  @NonNull
  public final ImageView ivHeaderImg;

  @NonNull
  public final ImageView ivShareDownload;

  @NonNull
  public final ImageView ivShareFb;

  @NonNull
  public final ImageView ivShareIns;

  @NonNull
  public final ImageView ivShareMore;

  @NonNull
  public final ImageView ivThankYou;

  @NonNull
  public final ImageView ivThanksLetterLogo;

  /**
   * layoutPermissionsReveal and viewPermissionsReveal are looked up under separate ids, so both
   * must exist in the layout for bind to succeed.
   */
  @NonNull
  public final FrameLayout layoutPermissionsReveal;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View space;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDearName;

  @NonNull
  public final TextView tvShareDesc;

  @NonNull
  public final TextView tvThanksDesc;

  @NonNull
  public final TextView tvThanksLettersTime;

  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  @NonNull
  public final PermissionsRevealWidget viewPermissionsReveal;

  @NonNull
  public final ImageView download;

  public CharityThanksLetterDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout conCaptureImg, @NonNull LinearLayout conShareIcon,
      @NonNull ConstraintLayout conThanksLetter,
      @NonNull ConstraintLayout conThanksLetterContent, @NonNull ImageView ivHeaderImg,
      @NonNull ImageView ivShareDownload, @NonNull ImageView ivShareFb,
      @NonNull ImageView ivShareIns, @NonNull ImageView ivShareMore,
      @NonNull ImageView ivThankYou, @NonNull ImageView ivThanksLetterLogo,
      @NonNull FrameLayout layoutPermissionsReveal, @NonNull LinearLayout llNoData,
      @NonNull NestedScrollView scrollView, @NonNull View space, @NonNull TextView tvCheck,
      @NonNull TextView tvDate, @NonNull TextView tvDearName, @NonNull TextView tvShareDesc,
      @NonNull TextView tvThanksDesc, @NonNull TextView tvThanksLettersTime, @NonNull View view,
      @NonNull View viewLine, @NonNull PermissionsRevealWidget viewPermissionsReveal,
      @NonNull ImageView download) {
    this.rootView = rootView;
    this.conCaptureImg = conCaptureImg;
    this.conShareIcon = conShareIcon;
    this.conThanksLetter = conThanksLetter;
    this.conThanksLetterContent = conThanksLetterContent;
    this.ivHeaderImg = ivHeaderImg;
    this.ivShareDownload = ivShareDownload;
    this.ivShareFb = ivShareFb;
    this.ivShareIns = ivShareIns;
    this.ivShareMore = ivShareMore;
    this.ivThankYou = ivThankYou;
    this.ivThanksLetterLogo = ivThanksLetterLogo;
    this.layoutPermissionsReveal = layoutPermissionsReveal;
    this.llNoData = llNoData;
    this.scrollView = scrollView;
    this.space = space;
    this.tvCheck = tvCheck;
    this.tvDate = tvDate;
    this.tvDearName = tvDearName;
    this.tvShareDesc = tvShareDesc;
    this.tvThanksDesc = tvThanksDesc;
    this.tvThanksLettersTime = tvThanksLettersTime;
    this.view = view;
    this.viewLine = viewLine;
    this.viewPermissionsReveal = viewPermissionsReveal;
    this.download = download;
  }

  /**
   * Returns the root with its FrameLayout type, which satisfies ViewBinding while sparing callers
   * a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CharityThanksLetterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without parent-derived layout params, so the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharityThanksLetterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root is added to parent once, by the
    // addView below, and only when attachToParent is true; in that case parent must not be null.
    View root = inflater.inflate(R.layout.charity_thanks_letter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a layout missing a required id
    // still throws after the view has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static CharityThanksLetterDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A break from any check below exits this labeled block, skips the constructor, and falls
    // through to the throw with id naming the view that failed.
    missingId: {
      id = R.id.conCaptureImg;
      // The lookup searches beneath rootView and its return type is inferred from the variable, so
      // a present view of another class throws ClassCastException rather than the missing-view
      // error.
      ConstraintLayout conCaptureImg = ViewBindings.findChildViewById(rootView, id);
      if (conCaptureImg == null) {
        break missingId;
      }

      id = R.id.conShareIcon;
      LinearLayout conShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (conShareIcon == null) {
        break missingId;
      }

      id = R.id.conThanksLetter;
      ConstraintLayout conThanksLetter = ViewBindings.findChildViewById(rootView, id);
      if (conThanksLetter == null) {
        break missingId;
      }

      id = R.id.conThanksLetterContent;
      ConstraintLayout conThanksLetterContent = ViewBindings.findChildViewById(rootView, id);
      if (conThanksLetterContent == null) {
        break missingId;
      }

      id = R.id.ivHeaderImg;
      ImageView ivHeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderImg == null) {
        break missingId;
      }

      id = R.id.ivShareDownload;
      ImageView ivShareDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivShareDownload == null) {
        break missingId;
      }

      id = R.id.ivShareFb;
      ImageView ivShareFb = ViewBindings.findChildViewById(rootView, id);
      if (ivShareFb == null) {
        break missingId;
      }

      id = R.id.ivShareIns;
      ImageView ivShareIns = ViewBindings.findChildViewById(rootView, id);
      if (ivShareIns == null) {
        break missingId;
      }

      id = R.id.ivShareMore;
      ImageView ivShareMore = ViewBindings.findChildViewById(rootView, id);
      if (ivShareMore == null) {
        break missingId;
      }

      id = R.id.ivThankYou;
      ImageView ivThankYou = ViewBindings.findChildViewById(rootView, id);
      if (ivThankYou == null) {
        break missingId;
      }

      id = R.id.ivThanksLetterLogo;
      ImageView ivThanksLetterLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivThanksLetterLogo == null) {
        break missingId;
      }

      id = R.id.layoutPermissionsReveal;
      FrameLayout layoutPermissionsReveal = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermissionsReveal == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      // NestedScrollView comes from androidx.core, so the layout must use that class, not the
      // platform ScrollView, for this assignment to hold.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDearName;
      TextView tvDearName = ViewBindings.findChildViewById(rootView, id);
      if (tvDearName == null) {
        break missingId;
      }

      id = R.id.tvShareDesc;
      TextView tvShareDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDesc == null) {
        break missingId;
      }

      id = R.id.tvThanksDesc;
      TextView tvThanksDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvThanksDesc == null) {
        break missingId;
      }

      id = R.id.tvThanksLettersTime;
      TextView tvThanksLettersTime = ViewBindings.findChildViewById(rootView, id);
      if (tvThanksLettersTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewPermissionsReveal;
      // The view under this id must be a PermissionsRevealWidget or a subclass of it for the
      // assignment to succeed.
      PermissionsRevealWidget viewPermissionsReveal = ViewBindings.findChildViewById(rootView, id);
      if (viewPermissionsReveal == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      // Arguments are positional and many share the ImageView or TextView type, so two swapped in
      // this call would still compile but leave fields pointing at the wrong views.
      return new CharityThanksLetterDialogBinding((FrameLayout) rootView, conCaptureImg,
          conShareIcon, conThanksLetter, conThanksLetterContent, ivHeaderImg, ivShareDownload,
          ivShareFb, ivShareIns, ivShareMore, ivThankYou, ivThanksLetterLogo,
          layoutPermissionsReveal, llNoData, scrollView, space, tvCheck, tvDate, tvDearName,
          tvShareDesc, tvThanksDesc, tvThanksLettersTime, view, viewLine, viewPermissionsReveal,
          download);
    }
    // For example, with tvDate and viewLine both missing, the search stops at tvDate, the earlier
    // of the two, and the message names only it; viewLine is reported only after tvDate is
    // restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
