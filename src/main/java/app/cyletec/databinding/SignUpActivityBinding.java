/*
 * Holds references to the views of the sign_up_activity layout so callers reach them without
 * repeated lookups. Callers get an instance from inflate, which builds the view tree and hands its
 * root to bind, or call bind on a tree they already have. bind looks up each required child by id
 * in a fixed order and wraps the included toolbar in its own UiToolbarBinding. The object is
 * constructed only after every lookup has succeeded; the first missing id ends the search with a
 * NullPointerException naming that id.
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

import app.cyletec.R;

public final class SignUpActivityBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; bind obtains it by casting the view it
   * was given, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etEmailAddress;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RelativeLayout relContinue;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvPwdTip;

  @NonNull
  public final ImageView tvShowPassword;

  @NonNull
  public final TextView tvSignUpTip;

  @NonNull
  public final TextView tvToLogin;

  /**
   * Holds the binding object for the included toolbar rather than its raw View, so the toolbar's
   * children are reached through that nested binding.
   */
  @NonNull
  public final UiToolbarBinding uiToolbar;

  @NonNull
  public final View view2;

  @NonNull
  public final View view8;

  public SignUpActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etEmailAddress, @NonNull EditText etPassword,
      @NonNull ImageView ivLoading, @NonNull RelativeLayout relContinue,
      @NonNull TextView textView8, @NonNull TextView tvContinue, @NonNull TextView tvPolicy,
      @NonNull TextView tvPwdTip, @NonNull ImageView tvShowPassword,
      @NonNull TextView tvSignUpTip, @NonNull TextView tvToLogin,
      @NonNull UiToolbarBinding uiToolbar, @NonNull View view2, @NonNull View view8) {
    this.rootView = rootView;
    this.etEmailAddress = etEmailAddress;
    this.etPassword = etPassword;
    this.ivLoading = ivLoading;
    this.relContinue = relContinue;
    this.textView8 = textView8;
    this.tvContinue = tvContinue;
    this.tvPolicy = tvPolicy;
    this.tvPwdTip = tvPwdTip;
    this.tvShowPassword = tvShowPassword;
    this.tvSignUpTip = tvSignUpTip;
    this.tvToLogin = tvToLogin;
    this.uiToolbar = uiToolbar;
    this.view2 = view2;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout parameters from a container
    // and is not added to any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always attaches false here, so it returns the layout's own root, which is what
    // bind needs. Any attachment is done by addView below, and that step needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.sign_up_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the last id tried when a break leaves
    // the block.
    int id;
    missingId: {
      // Each id is assigned before its lookup, and the first null breaks out, so only the earliest
      // missing view in this order is reported. For example, if tv_policy is absent, id still
      // holds R.id.tv_policy when the block exits.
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

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.rel_continue;
      RelativeLayout relContinue = ViewBindings.findChildViewById(rootView, id);
      if (relContinue == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvPwdTip;
      TextView tvPwdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdTip == null) {
        break missingId;
      }

      id = R.id.tv_show_password;
      ImageView tvShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvShowPassword == null) {
        break missingId;
      }

      id = R.id.tv_sign_up_tip;
      TextView tvSignUpTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpTip == null) {
        break missingId;
      }

      id = R.id.tv_to_login;
      TextView tvToLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvToLogin == null) {
        break missingId;
      }

      id = R.id.ui_toolbar;
      View uiToolbar = ViewBindings.findChildViewById(rootView, id);
      if (uiToolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found, so UiToolbarBinding.bind never receives null
      // from this path.
      UiToolbarBinding binduiToolbar = UiToolbarBinding.bind(uiToolbar);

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

      // Reached only when every lookup returned a view. The cast assumes the root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new SignUpActivityBinding((ConstraintLayout) rootView, etEmailAddress, etPassword,
          ivLoading, relContinue, textView8, tvContinue, tvPolicy, tvPwdTip, tvShowPassword,
          tvSignUpTip, tvToLogin, binduiToolbar, view2, view8);
    }
    // Turns the numeric id into a package:id/entry name, so the message names the missing view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
