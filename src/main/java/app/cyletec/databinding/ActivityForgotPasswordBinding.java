/*
 * Binds the views of the activity_forgot_password layout to typed final fields, so screen code can
 * reach each one without repeated lookups. The layout holds a two-step flow of views: an email
 * entry group, and a group with a code field, a password field and a show-password icon. Callers
 * inflate through either inflate method, both of which end in bind, or call bind on a view they
 * already have. bind looks up each required child in a fixed order, wraps the included toolbar in
 * its own binding, and then builds the object or throws an exception naming the first missing id.
 * getRoot returns the ConstraintLayout at the top.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.widget.SplitEditTextView;

import com.amazonaws.mobile.client.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * This is the layout's top view and what getRoot returns; bind casts the passed view to
   * ConstraintLayout, so any other root type fails there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonNext;

  @NonNull
  public final TextView buttonNext2;

  @NonNull
  public final ConstraintLayout conPasswordContainer;

  @NonNull
  public final ConstraintLayout conStep1;

  @NonNull
  public final ConstraintLayout conStep2;

  @NonNull
  public final EditText etEmailAddress;

  @NonNull
  public final EditText etPassword;

  /**
   * Held as the custom SplitEditTextView type, so callers get that widget's own API and not just a
   * plain EditText.
   */
  @NonNull
  public final SplitEditTextView etVerifiedCode;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailTip;

  @NonNull
  public final TextView tvPasswordTip;

  @NonNull
  public final TextView tvPasswordTitle;

  @NonNull
  public final TextView tvRequireCode;

  @NonNull
  public final ImageView tvShowPassword;

  /**
   * Holds the nested binding of the included toolbar rather than its raw view.
   */
  @NonNull
  public final UiToolbarBinding uiToolbar;

  /**
   * Typed only as View, so no widget-specific methods are reachable through this field or view8
   * without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view8;

  /**
   * Only stores the references and checks nothing; bind calls it only after all nineteen lookups
   * have returned non-null views.
   */
  public ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonNext, @NonNull TextView buttonNext2,
      @NonNull ConstraintLayout conPasswordContainer, @NonNull ConstraintLayout conStep1,
      @NonNull ConstraintLayout conStep2, @NonNull EditText etEmailAddress,
      @NonNull EditText etPassword, @NonNull SplitEditTextView etVerifiedCode,
      @NonNull TextView textView, @NonNull TextView textView8, @NonNull TextView tvEmail,
      @NonNull TextView tvEmailTip, @NonNull TextView tvPasswordTip,
      @NonNull TextView tvPasswordTitle, @NonNull TextView tvRequireCode,
      @NonNull ImageView tvShowPassword, @NonNull UiToolbarBinding uiToolbar, @NonNull View view,
      @NonNull View view8) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.buttonNext2 = buttonNext2;
    this.conPasswordContainer = conPasswordContainer;
    this.conStep1 = conStep1;
    this.conStep2 = conStep2;
    this.etEmailAddress = etEmailAddress;
    this.etPassword = etPassword;
    this.etVerifiedCode = etVerifiedCode;
    this.textView = textView;
    this.textView8 = textView8;
    this.tvEmail = tvEmail;
    this.tvEmailTip = tvEmailTip;
    this.tvPasswordTip = tvPasswordTip;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvRequireCode = tvRequireCode;
    this.tvShowPassword = tvShowPassword;
    this.uiToolbar = uiToolbar;
    this.view = view;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is not attached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed whatever the caller asked, and attachment is done by hand below; parent only
    // supplies layout parameters here, and it must be non-null when attachToParent is true or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this block past the return to the throw below, leaving id on
    // the view that failed, so only the first missing view in lookup order is reported, e.g. if
    // et_password and view8 are both absent the message names et_password.
    missingId: {
      id = R.id.buttonNext;
      TextView buttonNext = ViewBindings.findChildViewById(rootView, R.id.buttonNext);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.buttonNext2;
      TextView buttonNext2 = ViewBindings.findChildViewById(rootView, R.id.buttonNext2);
      if (buttonNext2 == null) {
        break missingId;
      }

      id = R.id.con_passwordContainer;
      ConstraintLayout conPasswordContainer = ViewBindings.findChildViewById(rootView, R.id.con_passwordContainer);
      if (conPasswordContainer == null) {
        break missingId;
      }

      id = R.id.con_step1;
      ConstraintLayout conStep1 = ViewBindings.findChildViewById(rootView, R.id.con_step1);
      if (conStep1 == null) {
        break missingId;
      }

      id = R.id.con_step2;
      ConstraintLayout conStep2 = ViewBindings.findChildViewById(rootView, R.id.con_step2);
      if (conStep2 == null) {
        break missingId;
      }

      id = R.id.et_emailAddress;
      EditText etEmailAddress = ViewBindings.findChildViewById(rootView, R.id.et_emailAddress);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, R.id.et_password);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_verifiedCode;
      SplitEditTextView etVerifiedCode = ViewBindings.findChildViewById(rootView, R.id.et_verifiedCode);
      if (etVerifiedCode == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, R.id.textView8);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, R.id.tv_email);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_emailTip;
      TextView tvEmailTip = ViewBindings.findChildViewById(rootView, R.id.tv_emailTip);
      if (tvEmailTip == null) {
        break missingId;
      }

      id = R.id.tv_passwordTip;
      TextView tvPasswordTip = ViewBindings.findChildViewById(rootView, R.id.tv_passwordTip);
      if (tvPasswordTip == null) {
        break missingId;
      }

      id = R.id.tv_passwordTitle;
      TextView tvPasswordTitle = ViewBindings.findChildViewById(rootView, R.id.tv_passwordTitle);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tv_requireCode;
      TextView tvRequireCode = ViewBindings.findChildViewById(rootView, R.id.tv_requireCode);
      if (tvRequireCode == null) {
        break missingId;
      }

      id = R.id.tv_showPassword;
      ImageView tvShowPassword = ViewBindings.findChildViewById(rootView, R.id.tv_showPassword);
      if (tvShowPassword == null) {
        break missingId;
      }

      id = R.id.ui_toolbar;
      // Looked up as a plain View because it is the root of an included layout, then handed to
      // that layout's own binding.
      View uiToolbar = ViewBindings.findChildViewById(rootView, R.id.ui_toolbar);
      if (uiToolbar == null) {
        break missingId;
      }
      UiToolbarBinding binding_uiToolbar = UiToolbarBinding.bind(uiToolbar);

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, R.id.view8);
      if (view8 == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, buttonNext, buttonNext2,
          conPasswordContainer, conStep1, conStep2, etEmailAddress, etPassword, etVerifiedCode,
          textView, textView8, tvEmail, tvEmailTip, tvPasswordTip, tvPasswordTitle, tvRequireCode,
          tvShowPassword, binding_uiToolbar, view, view8);
    }
    // getResourceName gives the id in its package:type/entry form, so a missing tv_requireCode
    // yields a message ending in id/tv_requireCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
