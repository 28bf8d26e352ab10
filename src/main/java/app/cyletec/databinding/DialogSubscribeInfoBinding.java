/*
 * Binds the views of the dialog_subscribe_info layout, whose root is a LinearLayout, to seventeen
 * typed final fields: one ConstraintLayout, four ImageViews, five RecyclerViews and seven
 * TextViews. Inflation goes through the three-argument inflate, which hands the new tree to bind.
 * bind resolves every child by id in declaration order and throws on the first one absent. An
 * instance built this way therefore exists only when all seventeen views were found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class DialogSubscribeInfoBinding implements ViewBinding {
  /**
   * rootView is the layout root passed to bind. It is kept so that getRoot can return it as a
   * LinearLayout rather than a plain View.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout conMemberBenefits;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTrialStar;

  @NonNull
  public final ImageView ivWelcomeLeft;

  @NonNull
  public final ImageView ivWelcomeRight;

  @NonNull
  public final RecyclerView recyBookCategory;

  @NonNull
  public final RecyclerView recyBooks;

  @NonNull
  public final RecyclerView recyMemberBenefits;

  @NonNull
  public final RecyclerView recyResults;

  @NonNull
  public final RecyclerView recyReviewer;

  @NonNull
  public final TextView renewTip;

  @NonNull
  public final TextView tvAndMore;

  @NonNull
  public final TextView tvChoice;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvToPrivacyPolicy;

  @NonNull
  public final TextView tvToTermsService;

  /**
   * The constructor only stores references and does no lookup or null check. Building an instance
   * directly therefore skips the checks that bind performs.
   */
  public DialogSubscribeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout conMemberBenefits, @NonNull ImageView ivIcon,
      @NonNull ImageView ivTrialStar, @NonNull ImageView ivWelcomeLeft,
      @NonNull ImageView ivWelcomeRight, @NonNull RecyclerView recyBookCategory,
      @NonNull RecyclerView recyBooks, @NonNull RecyclerView recyMemberBenefits,
      @NonNull RecyclerView recyResults, @NonNull RecyclerView recyReviewer,
      @NonNull TextView renewTip, @NonNull TextView tvAndMore, @NonNull TextView tvChoice,
      @NonNull TextView tvCommentTitle, @NonNull TextView tvDesc,
      @NonNull TextView tvToPrivacyPolicy, @NonNull TextView tvToTermsService) {
    this.rootView = rootView;
    this.conMemberBenefits = conMemberBenefits;
    this.ivIcon = ivIcon;
    this.ivTrialStar = ivTrialStar;
    this.ivWelcomeLeft = ivWelcomeLeft;
    this.ivWelcomeRight = ivWelcomeRight;
    this.recyBookCategory = recyBookCategory;
    this.recyBooks = recyBooks;
    this.recyMemberBenefits = recyMemberBenefits;
    this.recyResults = recyResults;
    this.recyReviewer = recyReviewer;
    this.renewTip = renewTip;
    this.tvAndMore = tvAndMore;
    this.tvChoice = tvChoice;
    this.tvCommentTitle = tvCommentTitle;
    this.tvDesc = tvDesc;
    this.tvToPrivacyPolicy = tvToPrivacyPolicy;
    this.tvToTermsService = tvToTermsService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscribeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload passes no parent and does not attach. The root's layout_
    // attributes are therefore not turned into layout params, and the caller must add the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscribeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build layout params from the
    // parent. Adding the view is done explicitly below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_subscribe_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscribeInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup reassigns id before searching. A break from any null check therefore leaves id
    // naming exactly the view that was missing.
    missingId: {
      id = R.id.con_member_benefits;
      // findChildViewById is generic, so the ConstraintLayout type is imposed at this assignment.
      // A view with this id but of another type throws ClassCastException instead of the
      // missing-view error.
      ConstraintLayout conMemberBenefits = ViewBindings.findChildViewById(rootView, id);
      if (conMemberBenefits == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_trial_star;
      ImageView ivTrialStar = ViewBindings.findChildViewById(rootView, id);
      if (ivTrialStar == null) {
        break missingId;
      }

      id = R.id.iv_welcome_left;
      ImageView ivWelcomeLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcomeLeft == null) {
        break missingId;
      }

      id = R.id.iv_welcome_right;
      ImageView ivWelcomeRight = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcomeRight == null) {
        break missingId;
      }

      id = R.id.recy_book_category;
      RecyclerView recyBookCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyBookCategory == null) {
        break missingId;
      }

      id = R.id.recy_books;
      RecyclerView recyBooks = ViewBindings.findChildViewById(rootView, id);
      if (recyBooks == null) {
        break missingId;
      }

      id = R.id.recy_member_benefits;
      RecyclerView recyMemberBenefits = ViewBindings.findChildViewById(rootView, id);
      if (recyMemberBenefits == null) {
        break missingId;
      }

      id = R.id.recy_results;
      RecyclerView recyResults = ViewBindings.findChildViewById(rootView, id);
      if (recyResults == null) {
        break missingId;
      }

      id = R.id.recy_reviewer;
      RecyclerView recyReviewer = ViewBindings.findChildViewById(rootView, id);
      if (recyReviewer == null) {
        break missingId;
      }

      id = R.id.renew_tip;
      TextView renewTip = ViewBindings.findChildViewById(rootView, id);
      if (renewTip == null) {
        break missingId;
      }

      id = R.id.tv_and_more;
      TextView tvAndMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAndMore == null) {
        break missingId;
      }

      id = R.id.tv_choice;
      TextView tvChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_to_privacy_policy;
      TextView tvToPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvToPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_to_terms_service;
      TextView tvToTermsService = ViewBindings.findChildViewById(rootView, id);
      if (tvToTermsService == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a LinearLayout. Every child has already been
      // checked non-null by this point.
      return new DialogSubscribeInfoBinding((LinearLayout) rootView, conMemberBenefits, ivIcon,
          ivTrialStar, ivWelcomeLeft, ivWelcomeRight, recyBookCategory, recyBooks,
          recyMemberBenefits, recyResults, recyReviewer, renewTip, tvAndMore, tvChoice,
          tvCommentTitle, tvDesc, tvToPrivacyPolicy, tvToTermsService);
    }
    // This line is reached only through a break. For example, with recy_results absent, the
    // earlier lookups succeed, id holds R.id.recy_results, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
