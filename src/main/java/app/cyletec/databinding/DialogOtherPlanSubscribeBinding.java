/*
 * Collects the views of the dialog_other_plan_subscribe layout into final fields: eight direct
 * views and four included sub-layouts. The sub-layouts are held as nested bindings, three of type
 * LayoutPlanItemBinding and one of type LayoutMemberBannerBinding. inflate builds the tree and
 * passes its root to bind, which resolves twelve IDs in order. For each include, bind first finds
 * the include's root view and then binds it with the nested class. The outer binding is
 * constructed only after every lookup and nested bind has completed, and the first missing ID
 * raises a NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class DialogOtherPlanSubscribeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView continueText;

  /**
   * The three plan fields share one binding type, and each is built from a different include found
   * under its own ID.
   */
  @NonNull
  public final LayoutPlanItemBinding lifetimePlan;

  @NonNull
  public final LayoutMemberBannerBinding memberBanner;

  @NonNull
  public final LayoutPlanItemBinding monthlyPlan;

  @NonNull
  public final TextView restoreButton;

  @NonNull
  public final TextView restoreText;

  /**
   * bind only locates the RecyclerView; it sets neither an adapter nor a layout manager.
   */
  @NonNull
  public final RecyclerView rightsList;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final LayoutPlanItemBinding yearlyPlan;

  /**
   * Takes the nested binding objects, not the include views, so a direct caller must bind the
   * includes first.
   */
  public DialogOtherPlanSubscribeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomImage, @NonNull LinearLayout bottomLayout,
      @NonNull ImageView closeButton, @NonNull TextView continueText,
      @NonNull LayoutPlanItemBinding lifetimePlan, @NonNull LayoutMemberBannerBinding memberBanner,
      @NonNull LayoutPlanItemBinding monthlyPlan, @NonNull TextView restoreButton,
      @NonNull TextView restoreText, @NonNull RecyclerView rightsList, @NonNull TextView termsText,
      @NonNull LayoutPlanItemBinding yearlyPlan) {
    this.rootView = rootView;
    this.bottomImage = bottomImage;
    this.bottomLayout = bottomLayout;
    this.closeButton = closeButton;
    this.continueText = continueText;
    this.lifetimePlan = lifetimePlan;
    this.memberBanner = memberBanner;
    this.monthlyPlan = monthlyPlan;
    this.restoreButton = restoreButton;
    this.restoreText = restoreText;
    this.rightsList = rightsList;
    this.termsText = termsText;
    this.yearlyPlan = yearlyPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtherPlanSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtherPlanSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the dialog's own root comes back; attaching is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_other_plan_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtherPlanSubscribeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id still holding its own ID. With close_button absent,
    // bottom_image and bottom_layout are found, id is R.id.close_button, and none of the eight
    // later IDs is searched.
    missingId: {
      id = R.id.bottom_image;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.continue_text;
      TextView continueText = ViewBindings.findChildViewById(rootView, id);
      if (continueText == null) {
        break missingId;
      }

      id = R.id.lifetime_plan;
      // The include is looked up as a plain View because its root type is handled by the nested
      // binding.
      View lifetimePlan = ViewBindings.findChildViewById(rootView, id);
      if (lifetimePlan == null) {
        break missingId;
      }
      // Runs only once the include's view exists; anything LayoutPlanItemBinding.bind throws is
      // not caught here and leaves this method directly, bypassing the missing-ID message below.
      LayoutPlanItemBinding binding_lifetimePlan = LayoutPlanItemBinding.bind(lifetimePlan);

      id = R.id.member_banner;
      View memberBanner = ViewBindings.findChildViewById(rootView, id);
      if (memberBanner == null) {
        break missingId;
      }
      // Same two-step pattern: the banner include is found first, then handed to its own binding
      // class.
      LayoutMemberBannerBinding binding_memberBanner = LayoutMemberBannerBinding.bind(memberBanner);

      id = R.id.monthly_plan;
      View monthlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlan == null) {
        break missingId;
      }
      // The monthly and yearly plans reuse LayoutPlanItemBinding.bind on their own include views,
      // so each plan field wraps a separate subtree.
      LayoutPlanItemBinding binding_monthlyPlan = LayoutPlanItemBinding.bind(monthlyPlan);

      id = R.id.restore_button;
      TextView restoreButton = ViewBindings.findChildViewById(rootView, id);
      if (restoreButton == null) {
        break missingId;
      }

      id = R.id.restore_text;
      TextView restoreText = ViewBindings.findChildViewById(rootView, id);
      if (restoreText == null) {
        break missingId;
      }

      id = R.id.rights_list;
      RecyclerView rightsList = ViewBindings.findChildViewById(rootView, id);
      if (rightsList == null) {
        break missingId;
      }

      id = R.id.terms_text;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.yearly_plan;
      View yearlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPlan == null) {
        break missingId;
      }
      LayoutPlanItemBinding binding_yearlyPlan = LayoutPlanItemBinding.bind(yearlyPlan);

      // Passes the nested bindings (binding_*), not the raw include views found above; rootView
      // must be a LinearLayout for the cast.
      return new DialogOtherPlanSubscribeBinding((LinearLayout) rootView, bottomImage, bottomLayout,
          closeButton, continueText, binding_lifetimePlan, binding_memberBanner,
          binding_monthlyPlan, restoreButton, restoreText, rightsList, termsText, binding_yearlyPlan);
    }
    // Resolved only when a direct lookup broke out; failures inside the nested binds never reach
    // this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
