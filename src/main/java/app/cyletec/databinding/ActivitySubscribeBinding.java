/*
 * Wraps the activity_subscribe layout in typed references, three of which are bindings for
 * included layouts rather than plain views. inflate inflates the layout and passes its root to
 * bind. bind finds each child by id in a fixed order and wraps the three included views in their
 * own binding classes. It then either returns the complete binding or throws, naming the first id
 * that is absent. Views inside the includes are reached through the monthlySubscribe,
 * subscribeBottomBtn and yearSubscribe fields, not as fields of this class.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class ActivitySubscribeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivBottomImage;

  @NonNull
  public final ImageView ivWhiteArc;

  /**
   * Built in bind from the view with id monthly_subscribe; the views of that included layout are
   * reached through this object.
   */
  @NonNull
  public final BkIncludeMonthlySubscribeLayoutBinding monthlySubscribe;

  @NonNull
  public final NestedScrollView nsvSubscribe;

  @NonNull
  public final BkIncludeSubscribeBottomLayoutBinding subscribeBottomBtn;

  @NonNull
  public final TextView tvToPrivacyPolicy;

  @NonNull
  public final TextView tvToTermsService;

  @NonNull
  public final BkIncludeYearSubscribeLayoutBinding yearSubscribe;

  /**
   * Assigns arguments unchecked; bind passes only references whose lookups succeeded.
   */
  public ActivitySubscribeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBottomImage,
      @NonNull ImageView ivWhiteArc,
      @NonNull BkIncludeMonthlySubscribeLayoutBinding monthlySubscribe,
      @NonNull NestedScrollView nsvSubscribe,
      @NonNull BkIncludeSubscribeBottomLayoutBinding subscribeBottomBtn,
      @NonNull TextView tvToPrivacyPolicy, @NonNull TextView tvToTermsService,
      @NonNull BkIncludeYearSubscribeLayoutBinding yearSubscribe) {
    this.rootView = rootView;
    this.ivBottomImage = ivBottomImage;
    this.ivWhiteArc = ivWhiteArc;
    this.monthlySubscribe = monthlySubscribe;
    this.nsvSubscribe = nsvSubscribe;
    this.subscribeBottomBtn = subscribeBottomBtn;
    this.tvToPrivacyPolicy = tvToPrivacyPolicy;
    this.tvToTermsService = tvToTermsService;
    this.yearSubscribe = yearSubscribe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root, but the inflater never attaches it here.
    // Attaching is a separate step, so bind always receives the layout root, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // The lookup order decides which missing id is named when several are absent.
    missingId: {
      id = R.id.iv_bottom_image;
      ImageView ivBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomImage == null) {
        break missingId;
      }

      id = R.id.iv_white_arc;
      ImageView ivWhiteArc = ViewBindings.findChildViewById(rootView, id);
      if (ivWhiteArc == null) {
        break missingId;
      }

      id = R.id.monthly_subscribe;
      // The include is looked up as plain View and handed to the nested binding's bind only after
      // the null check, so that bind never receives null from this method.
      View monthlySubscribe = ViewBindings.findChildViewById(rootView, id);
      if (monthlySubscribe == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method before the remaining
      // lookups run.
      BkIncludeMonthlySubscribeLayoutBinding binding_monthlySubscribe = BkIncludeMonthlySubscribeLayoutBinding.bind(monthlySubscribe);

      id = R.id.nsv_subscribe;
      NestedScrollView nsvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (nsvSubscribe == null) {
        break missingId;
      }

      id = R.id.subscribe_bottom_btn;
      View subscribeBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBottomBtn == null) {
        break missingId;
      }
      BkIncludeSubscribeBottomLayoutBinding binding_subscribeBottomBtn = BkIncludeSubscribeBottomLayoutBinding.bind(subscribeBottomBtn);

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

      id = R.id.year_subscribe;
      View yearSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (yearSubscribe == null) {
        break missingId;
      }
      BkIncludeYearSubscribeLayoutBinding binding_yearSubscribe = BkIncludeYearSubscribeLayoutBinding.bind(yearSubscribe);

      // The cast to FrameLayout runs after all lookups succeed; a root of another type throws
      // ClassCastException.
      return new ActivitySubscribeBinding((FrameLayout) rootView, ivBottomImage, ivWhiteArc,
          binding_monthlySubscribe, nsvSubscribe, binding_subscribeBottomBtn, tvToPrivacyPolicy,
          tvToTermsService, binding_yearSubscribe);
    }
    // The name can belong to a plain view or to an include, for example
    // app.cyletec:id/monthly_subscribe if that include is the first absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
