/*
 * Binds the sign-in layout (R.layout.activity_auth) to typed, final view fields. inflate builds
 * the tree and hands its root to bind. bind finds 26 required children in a fixed order, wrapping
 * the two toolbar includes in UiToolbarBinding. It then constructs the binding, or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.Button;

import app.cyletec.R;

/**
 * All fields are public final and are assigned once in the constructor; uiToolbar and
 * includeToolbar are two separate includes of the same toolbar layout, each with its own binding.
 */
public final class ActivityAuthBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be one or binding
   * fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etEmailAddress;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivSigninLoading;

  @NonNull
  public final RelativeLayout relNext;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPolicy;

  /**
   * Declared as ImageView, so the view with id tv_show_password must be an ImageView or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final ImageView tvShowPassword;

  @NonNull
  public final TextView tvSignInTip;

  @NonNull
  public final TextView tvSignUp;

  /**
   * Nested binding for the include with id ui_toolbar; it is distinct from includeToolbar even
   * though both have the same type.
   */
  @NonNull
  public final UiToolbarBinding uiToolbar;

  @NonNull
  public final View view2;

  @NonNull
  public final View view8;

  @NonNull
  public final Button btnFacebook;

  @NonNull
  public final Button btnGoogle;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final Button btnWechat;

  @NonNull
  public final EditText etEmail;

  /**
   * Second toolbar include, found by id include_toolbar; its binding is built independently of
   * uiToolbar's.
   */
  @NonNull
  public final UiToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores arguments positionally without checks. Both toolbar parameters are UiToolbarBinding and
   * many others share TextView, Button or ImageView, so swapping two in a call compiles but mixes
   * up fields.
   */
  public ActivityAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etEmailAddress, @NonNull EditText etPassword,
      @NonNull ImageView ivSigninLoading, @NonNull RelativeLayout relNext,
      @NonNull TextView textView10, @NonNull TextView textView8, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvNext, @NonNull TextView tvPolicy, @NonNull ImageView tvShowPassword,
      @NonNull TextView tvSignInTip, @NonNull TextView tvSignUp, @NonNull UiToolbarBinding uiToolbar,
      @NonNull View view2, @NonNull View view8,
      @NonNull Button btnFacebook,
      @NonNull Button btnGoogle,
      @NonNull Button btnSignIn,
      @NonNull Button btnWechat,
      @NonNull EditText etEmail,
      @NonNull UiToolbarBinding includeToolbar,
      @NonNull ImageView ivFacebook,
      @NonNull ImageView ivGoogle,
      @NonNull TextView tvForgotPassword,
      @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etEmailAddress = etEmailAddress;
    this.etPassword = etPassword;
    this.ivSigninLoading = ivSigninLoading;
    this.relNext = relNext;
    this.textView10 = textView10;
    this.textView8 = textView8;
    this.tvForgetPassword = tvForgetPassword;
    this.tvNext = tvNext;
    this.tvPolicy = tvPolicy;
    this.tvShowPassword = tvShowPassword;
    this.tvSignInTip = tvSignInTip;
    this.tvSignUp = tvSignUp;
    this.uiToolbar = uiToolbar;
    this.view2 = view2;
    this.view8 = view8;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.btnSignIn = btnSignIn;
    this.btnWechat = btnWechat;
    this.etEmail = etEmail;
    this.includeToolbar = includeToolbar;
    this.ivFacebook = ivFacebook;
    this.ivGoogle = ivGoogle;
    this.tvForgotPassword = tvForgotPassword;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the result is the layout root that bind casts; if
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view is reported with the root already in
    // parent.
    return bind(root);
  }

  /**
   * Returns only when all listed ids resolve under rootView; lookup order decides which id appears
   * in the error when several are missing.
   */
  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each break leaves this block early and skips the return, reaching the exception code after
    // it.
    missingId: {
      // Setting id before each lookup keeps it equal to the failing id after a break; if
      // et_password and tv_title are both missing, et_password is reported.
      id = R.id.et_email_address;
      EditText etEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_signin_loading;
      ImageView ivSigninLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivSigninLoading == null) {
        break missingId;
      }

      id = R.id.rel_next;
      RelativeLayout relNext = ViewBindings.findChildViewById(rootView, id);
      if (relNext == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_show_password;
      ImageView tvShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvShowPassword == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_tip;
      TextView tvSignInTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInTip == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.ui_toolbar;
      View uiToolbar = ViewBindings.findChildViewById(rootView, id);
      if (uiToolbar == null) {
        break missingId;
      }
      // Wraps the include root in its own binding; only the wrapper reaches the constructor.
      UiToolbarBinding binding_uiToolbar = UiToolbarBinding.bind(uiToolbar);

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.btn_facebook;
      Button btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btn_google;
      Button btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      Button btnWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Same wrapping for the second toolbar include, so each toolbar has its own separate binding
      // object.
      UiToolbarBinding binding_includeToolbar = UiToolbarBinding.bind(includeToolbar);

      id = R.id.iv_facebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.iv_google;
      ImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameters, with the two toolbar bindings in
      // place of their raw views.
      return new ActivityAuthBinding((ConstraintLayout) rootView, etEmailAddress, etPassword,
          ivSigninLoading, relNext, textView10, textView8, tvForgetPassword, tvNext, tvPolicy,
          tvShowPassword, tvSignInTip, tvSignUp, binding_uiToolbar, view2, view8,
          btnFacebook,
          btnGoogle,
          btnSignIn,
          btnWechat,
          etEmail,
          binding_includeToolbar,
          ivFacebook,
          ivGoogle,
          tvForgotPassword,
          tvSubTitle,
          tvTitle);
    }
    // Turns the numeric id from the failed lookup into its resource name so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
