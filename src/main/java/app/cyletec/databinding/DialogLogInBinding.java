/*
 * Gives typed access to the MaterialButton, image button and text view of the dialog_log_in
 * layout, rooted at a FrameLayout. Both inflate overloads end in bind. bind finds the three
 * children by id and throws a NullPointerException naming the first absent one; otherwise it
 * passes them to the constructor.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

import com.google.android.material.button.MaterialButton;

public final class DialogLogInBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnSignIn;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final TextView textView21;

  public DialogLogInBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnSignIn,
      @NonNull AppCompatImageButton ibClose, @NonNull TextView textView21) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.ibClose = ibClose;
    this.textView21 = textView21;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so the returned root, not the parent, is bound. Passing
    // true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_log_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogInBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Example: with ib_close missing, btn_sign_in passes, id keeps R.id.ib_close, and textView21
    // is never looked up.
    missingId: {
      id = R.id.btn_sign_in;
      MaterialButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.ib_close;
      AppCompatImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.textView21;
      // If the view under textView21 is not a TextView, this assignment throws ClassCastException
      // rather than the missing-view error.
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      return new DialogLogInBinding((FrameLayout) rootView, btnSignIn, ibClose, textView21);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
