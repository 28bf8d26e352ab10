/*
 * Holds typed references to the views of the activity_new_welcome layout, so callers can use them
 * without looking up ids themselves. Both inflate overloads build the view tree from that layout
 * and hand its root to bind. bind can also be called directly on a root inflated elsewhere. It
 * finds each child by id in a fixed order and fills the constructor. The root must be a
 * ConstraintLayout and every listed id must be present, or bind throws instead of returning a
 * partly filled object.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

import com.youth.banner.Banner;

/**
 * Each field points at one view of a single inflated tree, and rootView and conWelcomeContainer
 * hold the same object because bind passes the root for both.
 */
public final class ActivityNewWelcomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View baseTopbar;

  @NonNull
  public final ConstraintLayout conEmail;

  @NonNull
  public final ConstraintLayout conFacebook;

  @NonNull
  public final ConstraintLayout conGoogle;

  @NonNull
  public final ConstraintLayout conIndicatator;

  @NonNull
  public final ConstraintLayout conWelcomeContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFbLoading;

  @NonNull
  public final ImageView ivGoogleLoading;

  @NonNull
  public final ImageView ivMailLoading;

  @NonNull
  public final ImageView ivSignEmail;

  @NonNull
  public final ImageView ivSignFb;

  @NonNull
  public final ImageView ivSignUp2;

  @NonNull
  public final RelativeLayout relFb;

  @NonNull
  public final RelativeLayout relGoogle;

  @NonNull
  public final RelativeLayout relMail;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvSignEmail;

  @NonNull
  public final TextView tvSignFb;

  @NonNull
  public final TextView tvSignUpGoogle;

  @NonNull
  public final TextView tvToLogin;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final Banner welcomeBanner;

  /**
   * Stores the references as given, with no checks; bind is the path that ensures none is null and
   * that all come from one tree.
   */
  public ActivityNewWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull View baseTopbar,
      @NonNull ConstraintLayout conEmail, @NonNull ConstraintLayout conFacebook,
      @NonNull ConstraintLayout conGoogle, @NonNull ConstraintLayout conIndicatator,
      @NonNull ConstraintLayout conWelcomeContainer, @NonNull ImageView ivClose,
      @NonNull ImageView ivFbLoading, @NonNull ImageView ivGoogleLoading,
      @NonNull ImageView ivMailLoading, @NonNull ImageView ivSignEmail,
      @NonNull ImageView ivSignFb, @NonNull ImageView ivSignUp2, @NonNull RelativeLayout relFb,
      @NonNull RelativeLayout relGoogle, @NonNull RelativeLayout relMail,
      @NonNull AppCompatTextView tvClose, @NonNull TextView tvPolicy, @NonNull TextView tvSignEmail,
      @NonNull TextView tvSignFb, @NonNull TextView tvSignUpGoogle, @NonNull TextView tvToLogin,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull Banner welcomeBanner) {
    this.rootView = rootView;
    this.baseTopbar = baseTopbar;
    this.conEmail = conEmail;
    this.conFacebook = conFacebook;
    this.conGoogle = conGoogle;
    this.conIndicatator = conIndicatator;
    this.conWelcomeContainer = conWelcomeContainer;
    this.ivClose = ivClose;
    this.ivFbLoading = ivFbLoading;
    this.ivGoogleLoading = ivGoogleLoading;
    this.ivMailLoading = ivMailLoading;
    this.ivSignEmail = ivSignEmail;
    this.ivSignFb = ivSignFb;
    this.ivSignUp2 = ivSignUp2;
    this.relFb = relFb;
    this.relGoogle = relGoogle;
    this.relMail = relMail;
    this.tvClose = tvClose;
    this.tvPolicy = tvPolicy;
    this.tvSignEmail = tvSignEmail;
    this.tvSignFb = tvSignFb;
    this.tvSignUpGoogle = tvSignUpGoogle;
    this.tvToLogin = tvToLogin;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.welcomeBanner = welcomeBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The narrower return type lets callers use the root as a ConstraintLayout without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityNewWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params for the root from,
    // so those are left to whoever adds the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it. Attach is always false,
    // so the call returns the inflated root itself rather than parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.activity_new_welcome, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id throws from bind after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below with id still holding the value not found. For example, if iv_close is absent,
    // the block exits with id equal to R.id.iv_close and no later lookup runs.
    missingId: {
      id = R.id.base_topbar;
      // Lookups stop at the first absent view, so only one missing id is reported even when
      // several are absent.
      View baseTopbar = ViewBindings.findChildViewById(rootView, id);
      if (baseTopbar == null) {
        break missingId;
      }

      id = R.id.con_email;
      ConstraintLayout conEmail = ViewBindings.findChildViewById(rootView, id);
      if (conEmail == null) {
        break missingId;
      }

      id = R.id.con_facebook;
      ConstraintLayout conFacebook = ViewBindings.findChildViewById(rootView, id);
      if (conFacebook == null) {
        break missingId;
      }

      id = R.id.con_google;
      ConstraintLayout conGoogle = ViewBindings.findChildViewById(rootView, id);
      if (conGoogle == null) {
        break missingId;
      }

      id = R.id.con_indicatator;
      ConstraintLayout conIndicatator = ViewBindings.findChildViewById(rootView, id);
      if (conIndicatator == null) {
        break missingId;
      }

      // This container is not looked up by id but is the root itself, cast here, so a root of
      // another type fails with ClassCastException before any later lookup runs.
      ConstraintLayout conWelcomeContainer = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_fb_loading;
      ImageView ivFbLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivFbLoading == null) {
        break missingId;
      }

      id = R.id.iv_google_loading;
      ImageView ivGoogleLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogleLoading == null) {
        break missingId;
      }

      id = R.id.iv_mail_loading;
      ImageView ivMailLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivMailLoading == null) {
        break missingId;
      }

      id = R.id.iv_sign_email;
      ImageView ivSignEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivSignEmail == null) {
        break missingId;
      }

      id = R.id.iv_sign_fb;
      ImageView ivSignFb = ViewBindings.findChildViewById(rootView, id);
      if (ivSignFb == null) {
        break missingId;
      }

      id = R.id.iv_sign_up2;
      ImageView ivSignUp2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSignUp2 == null) {
        break missingId;
      }

      id = R.id.rel_fb;
      RelativeLayout relFb = ViewBindings.findChildViewById(rootView, id);
      if (relFb == null) {
        break missingId;
      }

      id = R.id.rel_google;
      RelativeLayout relGoogle = ViewBindings.findChildViewById(rootView, id);
      if (relGoogle == null) {
        break missingId;
      }

      id = R.id.rel_mail;
      RelativeLayout relMail = ViewBindings.findChildViewById(rootView, id);
      if (relMail == null) {
        break missingId;
      }

      id = R.id.tv_close;
      // The local's declared type decides the cast applied to the found view, so a view with this
      // id of an unrelated type fails at this assignment with ClassCastException.
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_sign_email;
      TextView tvSignEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSignEmail == null) {
        break missingId;
      }

      id = R.id.tv_sign_fb;
      TextView tvSignFb = ViewBindings.findChildViewById(rootView, id);
      if (tvSignFb == null) {
        break missingId;
      }

      id = R.id.tv_sign_up_google;
      TextView tvSignUpGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpGoogle == null) {
        break missingId;
      }

      id = R.id.tv_to_login;
      TextView tvToLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvToLogin == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.welcome_banner;
      Banner welcomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBanner == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded, so every argument here is non-null.
      return new ActivityNewWelcomeBinding((ConstraintLayout) rootView, baseTopbar, conEmail,
          conFacebook, conGoogle, conIndicatator, conWelcomeContainer, ivClose, ivFbLoading,
          ivGoogleLoading, ivMailLoading, ivSignEmail, ivSignFb, ivSignUp2, relFb, relGoogle,
          relMail, tvClose, tvPolicy, tvSignEmail, tvSignFb, tvSignUpGoogle, tvToLogin, view1,
          view2, view3, welcomeBanner);
    }
    // Reached only through a break. getResourceName turns the saved id into a name of the form
    // package:type/entry, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
