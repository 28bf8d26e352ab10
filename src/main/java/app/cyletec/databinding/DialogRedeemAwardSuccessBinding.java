/*
 * Binds the dialog_redeem_award_success layout, a CardView root with three required TextViews.
 * inflate builds the tree and passes the root to bind. bind finds each TextView by ID, then either
 * builds the instance or throws NullPointerException naming the first ID it cannot find.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class DialogRedeemAwardSuccessBinding implements ViewBinding {
  /**
   * The layout root, cast to CardView by bind; getRoot returns this same reference.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvTitle;

  public DialogRedeemAwardSuccessBinding(@NonNull CardView rootView, @NonNull TextView tvDate,
      @NonNull TextView tvDismiss, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDismiss = tvDismiss;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedeemAwardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedeemAwardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only decides the root's layout parameters, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.dialog_redeem_award_success, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedeemAwardSuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in order. With tvDismiss and tvTitle both missing, the message names tvDismiss.
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. A root that is not a CardView makes this cast
      // throw ClassCastException.
      return new DialogRedeemAwardSuccessBinding((CardView) rootView, tvDate, tvDismiss, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
