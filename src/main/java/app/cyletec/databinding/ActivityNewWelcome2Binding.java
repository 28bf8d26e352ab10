/*
 * Binds the activity_new_welcome2 layout, a RelativeLayout root with thirteen required
 * descendants, into one object. The descendants are three ImageViews, eight TextViews, a plain
 * header View and a Banner from the com.youth.banner library. The inflate overloads create the
 * tree detached and add it to a parent only when asked. They then pass the root to bind, which
 * resolves every descendant by id in a fixed order. bind builds the binding only if all thirteen
 * are present; otherwise it throws, naming the first id that was not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

import com.youth.banner.Banner;

public final class ActivityNewWelcome2Binding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the received root to that class.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAliLoading;

  @NonNull
  public final ImageView ivLoginClose;

  @NonNull
  public final ImageView ivWechatLoading;

  @NonNull
  public final TextView tvAliSign;

  @NonNull
  public final TextView tvPhoneSign;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvPolicyTip;

  @NonNull
  public final TextView tvPrivacyPolicies;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvWechatSign;

  /**
   * Typed only as View, so any view class placed under view_title_header satisfies the lookup.
   */
  @NonNull
  public final View viewTitleHeader;

  /**
   * Holds the library Banner widget found under R.id.welcome_banner.
   */
  @NonNull
  public final Banner welcomeBanner;

  public ActivityNewWelcome2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAliLoading, @NonNull ImageView ivLoginClose,
      @NonNull ImageView ivWechatLoading, @NonNull TextView tvAliSign,
      @NonNull TextView tvPhoneSign, @NonNull TextView tvPolicy, @NonNull TextView tvPolicyTip,
      @NonNull TextView tvPrivacyPolicies, @NonNull TextView tvSignIn, @NonNull TextView tvSignUp,
      @NonNull TextView tvWechatSign, @NonNull View viewTitleHeader, @NonNull Banner welcomeBanner) {
    this.rootView = rootView;
    this.ivAliLoading = ivAliLoading;
    this.ivLoginClose = ivLoginClose;
    this.ivWechatLoading = ivWechatLoading;
    this.tvAliSign = tvAliSign;
    this.tvPhoneSign = tvPhoneSign;
    this.tvPolicy = tvPolicy;
    this.tvPolicyTip = tvPolicyTip;
    this.tvPrivacyPolicies = tvPrivacyPolicies;
    this.tvSignIn = tvSignIn;
    this.tvSignUp = tvSignUp;
    this.tvWechatSign = tvWechatSign;
    this.viewTitleHeader = viewTitleHeader;
    this.welcomeBanner = welcomeBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewWelcome2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nothing to build LayoutParams from, so the root's layout_
    // attributes are ignored until the caller supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewWelcome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the RelativeLayout root is returned instead of parent.
    View root = inflater.inflate(R.layout.activity_new_welcome2, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewWelcome2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Thirteen lookups run in the order below, and the block exits at the first null. For example,
    // if tv_policy and welcome_banner are both absent, only tv_policy is reported.
    missingId: {
      id = R.id.iv_ali_loading;
      ImageView ivAliLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivAliLoading == null) {
        break missingId;
      }

      id = R.id.iv_login_close;
      ImageView ivLoginClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginClose == null) {
        break missingId;
      }

      id = R.id.iv_wechat_loading;
      ImageView ivWechatLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatLoading == null) {
        break missingId;
      }

      id = R.id.tv_ali_sign;
      TextView tvAliSign = ViewBindings.findChildViewById(rootView, id);
      if (tvAliSign == null) {
        break missingId;
      }

      id = R.id.tv_phone_sign;
      TextView tvPhoneSign = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneSign == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_policy_tip;
      TextView tvPolicyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyTip == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policies;
      TextView tvPrivacyPolicies = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicies == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the other ids here. Renaming it in the layout
      // means this R.id.tvSignIn reference must change with it.
      id = R.id.tvSignIn;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tv_wechat_sign;
      TextView tvWechatSign = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatSign == null) {
        break missingId;
      }

      id = R.id.view_title_header;
      View viewTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleHeader == null) {
        break missingId;
      }

      // findChildViewById is generic, so a non-Banner view under welcome_banner throws
      // ClassCastException at this assignment rather than reaching the null check.
      id = R.id.welcome_banner;
      Banner welcomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBanner == null) {
        break missingId;
      }

      // A layout root that is not a RelativeLayout throws ClassCastException here.
      return new ActivityNewWelcome2Binding((RelativeLayout) rootView, ivAliLoading, ivLoginClose,
          ivWechatLoading, tvAliSign, tvPhoneSign, tvPolicy, tvPolicyTip, tvPrivacyPolicies,
          tvSignIn, tvSignUp, tvWechatSign, viewTitleHeader, welcomeBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, for example app.cyletec:id/iv_ali_loading if
    // that ImageView were missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
