/*
 * Binds the activity_edit_user layout: a LinearLayout root with a save button, two ImageViews, a
 * hint row, one EditText and one TextView. inflate creates the layout and passes its root to bind.
 * bind checks the six ids in field order and builds the object only when all are found. Otherwise
 * it throws an exception carrying the name of the first missing id. The object keeps plain
 * references and has no behaviour of its own.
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

import com.google.android.material.button.MaterialButton;

import app.cyletec.R;

public final class ActivityEditUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnEditUserSave;

  @NonNull
  public final ImageView ivDeleteEditText;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final EditText tvEditUserName;

  @NonNull
  public final TextView tvHint;

  /**
   * Assigns the six views and root without any checking; bind is the path that verifies each view
   * exists before reaching this constructor.
   */
  public ActivityEditUserBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnEditUserSave, @NonNull ImageView ivDeleteEditText,
      @NonNull ImageView ivWarn, @NonNull LinearLayout llHint, @NonNull EditText tvEditUserName,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnEditUserSave = btnEditUserSave;
    this.ivDeleteEditText = ivDeleteEditText;
    this.ivWarn = ivWarn;
    this.llHint = llHint;
    this.tvEditUserName = tvEditUserName;
    this.tvHint = tvHint;
  }

  /**
   * Returns the root already typed as LinearLayout, narrowing ViewBinding's View return.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only supplies layout params, and addView attaches
    // the root afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each null result breaks out with id still naming the failed view. For example, if llHint and
    // tvHint are both missing, only llHint is reported, because it is checked earlier.
    missingId: {
      id = R.id.btnEditUserSave;
      MaterialButton btnEditUserSave = ViewBindings.findChildViewById(rootView, id);
      if (btnEditUserSave == null) {
        break missingId;
      }

      id = R.id.ivDeleteEditText;
      ImageView ivDeleteEditText = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteEditText == null) {
        break missingId;
      }

      id = R.id.ivWarn;
      ImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.llHint;
      LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.tvEditUserName;
      // The assignment casts to EditText, so a plain TextView under this id throws
      // ClassCastException.
      EditText tvEditUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditUserName == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // ivDeleteEditText and ivWarn share the ImageView type. Swapping them here would compile yet
      // bind each field to the other view.
      return new ActivityEditUserBinding((LinearLayout) rootView, btnEditUserSave, ivDeleteEditText,
          ivWarn, llHint, tvEditUserName, tvHint);
    }
    // Reached only via a break, so id holds the id of the lookup that failed, and getResourceName
    // gives its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
