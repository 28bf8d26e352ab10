/*
 * Gives typed access to the two Buttons and the ImageButton in the dialog_auth layout under a
 * LinearLayout root. inflate creates the tree and calls bind. bind looks up btn_log_in,
 * btn_sign_up and ib_close in that order and throws on the first one absent, so a returned binding
 * has no null field.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class DialogAuthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnLogIn;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final ImageButton ibClose;

  /**
   * Plain assignment of the four views; no lookup or validation happens here.
   */
  public DialogAuthBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogIn,
      @NonNull Button btnSignUp, @NonNull ImageButton ibClose) {
    this.rootView = rootView;
    this.btnLogIn = btnLogIn;
    this.btnSignUp = btnSignUp;
    this.ibClose = ibClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive LayoutParams from parent
    // while still returning the dialog's own root, which addView then attaches only when asked.
    View root = inflater.inflate(R.layout.dialog_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id carries the last ID tried out of this block; if ib_close alone is missing, id equals
    // R.id.ib_close when the error path runs.
    missingId: {
      id = R.id.btn_log_in;
      Button btnLogIn = ViewBindings.findChildViewById(rootView, id);
      if (btnLogIn == null) {
        break missingId;
      }

      id = R.id.btn_sign_up;
      Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new DialogAuthBinding((LinearLayout) rootView, btnLogIn, btnSignUp, ibClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
