/*
 * Gives typed access to the views of the activity_charity_thanks_letters layout through one object
 * that holds a final reference to each required view and to the layout root. Both inflate
 * overloads end in bind, and bind can also be called directly on a root that is already inflated.
 * bind finds each view by id in a fixed order and builds the object only after every lookup
 * succeeds. When an id is missing, bind throws a NullPointerException that names that id, so no
 * binding is ever built with a view left unset. The nav_bar view is not stored as a plain view: it
 * is wrapped in its own binding, LayoutTitleBackNavBar2Binding, and stored as navBar.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;
import app.cyletec.widget.PermissionsRevealWidget;

import com.yuyakaido.android.cardstackview.CardStackView;

/**
 * After a successful bind, every field is final and already set, so callers reach views directly
 * with no repeated findViewById calls and no null checks.
 */
public final class ActivityCharityThanksLettersBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. bind casts the given root to FrameLayout,
   * so the layout's outermost element must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardStackView cardStackView;

  @NonNull
  public final ConstraintLayout conCaptureImg;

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

  @NonNull
  public final FrameLayout layoutPermissionsReveal;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * Binding object for an included layout rather than a single view; the views inside that layout
   * are reached through this object.
   */
  @NonNull
  public final LayoutTitleBackNavBar2Binding navBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBooksUnit;

  @NonNull
  public final TextView tvDearName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvShareDesc;

  @NonNull
  public final TextView tvThanksDesc;

  @NonNull
  public final TextView tvThanksLetterCount;

  @NonNull
  public final TextView tvThanksLettersTime;

  @NonNull
  public final View viewLine;

  @NonNull
  public final PermissionsRevealWidget viewPermissionsReveal;

  /**
   * Stores the arguments as given and checks nothing; only bind makes sure each one was actually
   * found under the root.
   */
  public ActivityCharityThanksLettersBinding(@NonNull FrameLayout rootView,
      @NonNull CardStackView cardStackView, @NonNull ConstraintLayout conCaptureImg,
      @NonNull LinearLayout conShareIcon, @NonNull ConstraintLayout conThanksLetter,
      @NonNull ConstraintLayout conThanksLetterContent, @NonNull ImageView ivHeaderImg,
      @NonNull ImageView ivShareDownload, @NonNull ImageView ivShareFb,
      @NonNull ImageView ivShareIns, @NonNull ImageView ivShareMore, @NonNull ImageView ivThankYou,
      @NonNull ImageView ivThanksLetterLogo, @NonNull FrameLayout layoutPermissionsReveal,
      @NonNull LinearLayout llNoData, @NonNull LayoutTitleBackNavBar2Binding navBar,
      @NonNull ScrollView scrollView, @NonNull TextView tvBooksUnit, @NonNull TextView tvDearName,
      @NonNull TextView tvDesc, @NonNull TextView tvShareDesc, @NonNull TextView tvThanksDesc,
      @NonNull TextView tvThanksLetterCount, @NonNull TextView tvThanksLettersTime,
      @NonNull View viewLine, @NonNull PermissionsRevealWidget viewPermissionsReveal) {
    this.rootView = rootView;
    this.cardStackView = cardStackView;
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
    this.navBar = navBar;
    this.scrollView = scrollView;
    this.tvBooksUnit = tvBooksUnit;
    this.tvDearName = tvDearName;
    this.tvDesc = tvDesc;
    this.tvShareDesc = tvShareDesc;
    this.tvThanksDesc = tvThanksDesc;
    this.tvThanksLetterCount = tvThanksLetterCount;
    this.tvThanksLettersTime = tvThanksLettersTime;
    this.viewLine = viewLine;
    this.viewPermissionsReveal = viewPermissionsReveal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCharityThanksLettersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCharityThanksLettersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. Because of this, the inflater returns the layout's
    // own root rather than parent, which bind needs. parent is used only to build suitable layout
    // params for that root.
    View root = inflater.inflate(R.layout.activity_charity_thanks_letters, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCharityThanksLettersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is declared outside the labelled block so that it still holds the last id tried after a
    // break jumps out. Each step sets id before its lookup for this reason.
    missingId: {
      // Lookups run in this fixed order and stop at the first failure. If several views are
      // missing, only the earliest one in this sequence is reported.
      id = R.id.cardStackView;
      CardStackView cardStackView = ViewBindings.findChildViewById(rootView, id);
      if (cardStackView == null) {
        break missingId;
      }

      id = R.id.conCaptureImg;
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

      // Field names are the camelCase form of the layout ids, so con_thanks_letter_content is
      // stored in conThanksLetterContent; renaming the id in the layout changes the R.id constant
      // referenced here.
      id = R.id.con_thanks_letter_content;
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

      id = R.id.iv_thank_you;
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

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      // The included layout's root is first found as a plain View, then passed to
      // LayoutTitleBackNavBar2Binding.bind, whose result is kept instead of the raw view.
      View nav_bar = ViewBindings.findChildViewById(rootView, id);
      if (nav_bar == null) {
        break missingId;
      }
      LayoutTitleBackNavBar2Binding navBar = LayoutTitleBackNavBar2Binding.bind(nav_bar);

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvBooksUnit;
      TextView tvBooksUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBooksUnit == null) {
        break missingId;
      }

      id = R.id.tvDearName;
      TextView tvDearName = ViewBindings.findChildViewById(rootView, id);
      if (tvDearName == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      id = R.id.tvThanksLetterCount;
      TextView tvThanksLetterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvThanksLetterCount == null) {
        break missingId;
      }

      id = R.id.tvThanksLettersTime;
      TextView tvThanksLettersTime = ViewBindings.findChildViewById(rootView, id);
      if (tvThanksLettersTime == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewPermissionsReveal;
      PermissionsRevealWidget viewPermissionsReveal = ViewBindings.findChildViewById(rootView, id);
      if (viewPermissionsReveal == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view. The cast throws a ClassCastException
      // if the root is not a FrameLayout.
      return new ActivityCharityThanksLettersBinding((FrameLayout) rootView, cardStackView,
          conCaptureImg, conShareIcon, conThanksLetter, conThanksLetterContent, ivHeaderImg,
          ivShareDownload, ivShareFb, ivShareIns, ivShareMore, ivThankYou, ivThanksLetterLogo,
          layoutPermissionsReveal, llNoData, navBar, scrollView, tvBooksUnit, tvDearName, tvDesc,
          tvShareDesc, tvThanksDesc, tvThanksLetterCount, tvThanksLettersTime, viewLine,
          viewPermissionsReveal);
    }
    // Converts the numeric id into its full resource name in package:type/entry form, so the error
    // message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws as soon as the layout lacks a required id, so the failure happens in bind rather than
    // later, when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
