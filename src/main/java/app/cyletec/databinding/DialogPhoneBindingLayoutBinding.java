/*
 * Turns the dialog_phone_binding_layout resource into one object that holds typed references to
 * its root LinearLayout and fourteen children with IDs. Both inflate overloads build the view tree
 * and pass its root to bind. bind finds each child by resource ID and calls the constructor only
 * after every lookup has succeeded. An instance made through bind therefore has no null field, and
 * getRoot hands back the top view for display.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class DialogPhoneBindingLayoutBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout; getRoot returns this same reference.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoneBindingBack;

  @NonNull
  public final LinearLayout llPhoneBindingCode;

  @NonNull
  public final LinearLayout llPhoneBindingPhone;

  @NonNull
  public final EditText phoneNumberInput;

  @NonNull
  public final TextView tvPhoneBindingCodeError;

  @NonNull
  public final TextView tvPhoneBindingCodeHint;

  @NonNull
  public final TextView tvPhoneBindingConfirm;

  @NonNull
  public final TextView tvPhoneBindingError;

  @NonNull
  public final TextView tvPhoneBindingSendCode;

  @NonNull
  public final TextView tvPhoneBindingTitle;

  /**
   * verificationCode1 to verificationCode4 are four separate EditText views, each found through
   * its own ID (verification_code1 to verification_code4); nothing in this class ties them
   * together.
   */
  @NonNull
  public final EditText verificationCode1;

  @NonNull
  public final EditText verificationCode2;

  @NonNull
  public final EditText verificationCode3;

  @NonNull
  public final EditText verificationCode4;

  public DialogPhoneBindingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPhoneBindingBack, @NonNull LinearLayout llPhoneBindingCode,
      @NonNull LinearLayout llPhoneBindingPhone, @NonNull EditText phoneNumberInput,
      @NonNull TextView tvPhoneBindingCodeError, @NonNull TextView tvPhoneBindingCodeHint,
      @NonNull TextView tvPhoneBindingConfirm, @NonNull TextView tvPhoneBindingError,
      @NonNull TextView tvPhoneBindingSendCode, @NonNull TextView tvPhoneBindingTitle,
      @NonNull EditText verificationCode1, @NonNull EditText verificationCode2,
      @NonNull EditText verificationCode3, @NonNull EditText verificationCode4) {
    this.rootView = rootView;
    this.ivPhoneBindingBack = ivPhoneBindingBack;
    this.llPhoneBindingCode = llPhoneBindingCode;
    this.llPhoneBindingPhone = llPhoneBindingPhone;
    this.phoneNumberInput = phoneNumberInput;
    this.tvPhoneBindingCodeError = tvPhoneBindingCodeError;
    this.tvPhoneBindingCodeHint = tvPhoneBindingCodeHint;
    this.tvPhoneBindingConfirm = tvPhoneBindingConfirm;
    this.tvPhoneBindingError = tvPhoneBindingError;
    this.tvPhoneBindingSendCode = tvPhoneBindingSendCode;
    this.tvPhoneBindingTitle = tvPhoneBindingTitle;
    this.verificationCode1 = verificationCode1;
    this.verificationCode2 = verificationCode2;
    this.verificationCode3 = verificationCode3;
    this.verificationCode4 = verificationCode4;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout parameters from, so the root's own
   * layout attributes from XML get no parameters until it is added somewhere.
   */
  @NonNull
  public static DialogPhoneBindingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneBindingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; parent only supplies the type of layout
    // parameters built for the root, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.dialog_phone_binding_layout, parent, false);
    // attachToParent true needs a non-null parent; with null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a layout missing a required ID throws while its root
    // already sits inside parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, a LinearLayout, or the cast in the final return
   * throws ClassCastException.
   */
  @NonNull
  public static DialogPhoneBindingLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block past the return, reaching the throw with id still
    // holding the ID that failed. For example, if verification_code2 and verification_code4 are
    // both missing, only verification_code2 is reported, because it is checked first.
    missingId: {
      id = R.id.ivPhoneBindingBack;
      ImageView ivPhoneBindingBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneBindingBack == null) {
        break missingId;
      }

      id = R.id.llPhoneBindingCode;
      LinearLayout llPhoneBindingCode = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneBindingCode == null) {
        break missingId;
      }

      id = R.id.llPhoneBindingPhone;
      LinearLayout llPhoneBindingPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneBindingPhone == null) {
        break missingId;
      }

      id = R.id.phone_number_input;
      EditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.tvPhoneBindingCodeError;
      TextView tvPhoneBindingCodeError = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneBindingCodeError == null) {
        break missingId;
      }

      id = R.id.tvPhoneBindingCodeHint;
      TextView tvPhoneBindingCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneBindingCodeHint == null) {
        break missingId;
      }

      id = R.id.tvPhoneBindingConfirm;
      TextView tvPhoneBindingConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneBindingConfirm == null) {
        break missingId;
      }

      id = R.id.tvPhoneBindingError;
      TextView tvPhoneBindingError = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneBindingError == null) {
        break missingId;
      }

      id = R.id.tvPhoneBindingSendCode;
      TextView tvPhoneBindingSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneBindingSendCode == null) {
        break missingId;
      }

      id = R.id.tvPhoneBindingTitle;
      TextView tvPhoneBindingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneBindingTitle == null) {
        break missingId;
      }

      id = R.id.verification_code1;
      EditText verificationCode1 = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode1 == null) {
        break missingId;
      }

      id = R.id.verification_code2;
      EditText verificationCode2 = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode2 == null) {
        break missingId;
      }

      id = R.id.verification_code3;
      EditText verificationCode3 = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode3 == null) {
        break missingId;
      }

      id = R.id.verification_code4;
      EditText verificationCode4 = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode4 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null.
      return new DialogPhoneBindingLayoutBinding((LinearLayout) rootView, ivPhoneBindingBack,
          llPhoneBindingCode, llPhoneBindingPhone, phoneNumberInput, tvPhoneBindingCodeError,
          tvPhoneBindingCodeHint, tvPhoneBindingConfirm, tvPhoneBindingError,
          tvPhoneBindingSendCode, tvPhoneBindingTitle, verificationCode1, verificationCode2,
          verificationCode3, verificationCode4);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
