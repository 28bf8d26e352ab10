/*
 * Binds the dialog_redeem_award layout, a FrameLayout root with three required TextViews. inflate
 * builds the tree, and bind finds each TextView by ID before building the instance, or throws
 * naming the first missing ID.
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

public final class DialogRedeemAwardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores references as passed; only instances built through bind are sure to hold no nulls.
   */
  public DialogRedeemAwardBinding(@NonNull FrameLayout rootView, @NonNull TextView textView,
      @NonNull TextView tvDismiss, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.textView = textView;
    this.tvDismiss = tvDismiss;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedeemAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedeemAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; parent only supplies layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.dialog_redeem_award, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedeemAwardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The lookup order sets which ID is reported. If textView and tvTime are both missing,
    // textView is named.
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only when all three TextViews were found. rootView must be a FrameLayout or the cast
      // throws ClassCastException.
      return new DialogRedeemAwardBinding((FrameLayout) rootView, textView, tvDismiss, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
