/*
 * Binds the dialog_notification_turn_on_layout tree, whose CardView root holds an ImageView and
 * two TextViews. bind finds the three children by id in order and builds the binding once all
 * exist. The first missing one produces a NullPointerException with its resource name.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class DialogNotificationTurnOnLayoutBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final TextView turnOn;

  @NonNull
  public final TextView tvTip;

  /**
   * Fields are set once here; bind is the path that verifies none of them is null.
   */
  public DialogNotificationTurnOnLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView ivNotification, @NonNull TextView turnOn, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivNotification = ivNotification;
    this.turnOn = turnOn;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationTurnOnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not applied until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationTurnOnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_notification_turn_on_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationTurnOnLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null lookup breaks to the throw below, skipping the constructor, so no partially filled
    // binding is ever returned.
    missingId: {
      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.turnOn;
      TextView turnOn = ViewBindings.findChildViewById(rootView, id);
      if (turnOn == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other type throws
      // ClassCastException.
      return new DialogNotificationTurnOnLayoutBinding((CardView) rootView, ivNotification, turnOn,
          tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
