/*
 * Binds the dialog_challenge_success layout, a FrameLayout root with two TextViews, for callers
 * that inflate it or bind an existing tree. bind requires both children and otherwise throws a
 * NullPointerException with the missing ID's resource name.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class DialogChallengeSuccessBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvDismiss;

  public DialogChallengeSuccessBinding(@NonNull FrameLayout rootView, @NonNull TextView textView,
      @NonNull TextView tvDismiss) {
    this.rootView = rootView;
    this.textView = textView;
    this.tvDismiss = tvDismiss;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChallengeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChallengeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root without the inflater attaching it; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_challenge_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChallengeSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child that is missing.
    int id;
    // textView is checked first, so if both children are missing only textView is named in the
    // message.
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvDismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new DialogChallengeSuccessBinding((FrameLayout) rootView, textView, tvDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
