/*
 * Binds the dialog_notification_more layout, whose ConstraintLayout root holds the conMarkAllRead
 * and conNotificationSetting rows, two ImageViews and a line View. bind looks up five required
 * descendants by id and takes conReport straight from the root instead of searching for it. It
 * constructs the binding only after every lookup has succeeded; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class DialogNotificationMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conMarkAllRead;

  @NonNull
  public final ConstraintLayout conNotificationSetting;

  @NonNull
  public final ConstraintLayout conReport;

  @NonNull
  public final ImageView ivMarkAlldone;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final View line;

  /**
   * Stores rootView and conReport separately even though bind passes the same object for both.
   */
  public DialogNotificationMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conMarkAllRead,
      @NonNull ConstraintLayout conNotificationSetting, @NonNull ConstraintLayout conReport,
      @NonNull ImageView ivMarkAlldone, @NonNull ImageView ivSetting, @NonNull View line) {
    this.rootView = rootView;
    this.conMarkAllRead = conMarkAllRead;
    this.conNotificationSetting = conNotificationSetting;
    this.conReport = conReport;
    this.ivMarkAlldone = ivMarkAlldone;
    this.ivSetting = ivSetting;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout parameters from
    // the parent while still returning the root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_notification_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationMoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.conMarkAllRead;
      ConstraintLayout conMarkAllRead = ViewBindings.findChildViewById(rootView, id);
      if (conMarkAllRead == null) {
        break missingId;
      }

      id = R.id.conNotificationSetting;
      ConstraintLayout conNotificationSetting = ViewBindings.findChildViewById(rootView, id);
      if (conNotificationSetting == null) {
        break missingId;
      }

      // conReport is the root view itself cast, not found by id, so conReport and rootView are the
      // same object and any listener or state set on one applies to the other.
      ConstraintLayout conReport = (ConstraintLayout) rootView;

      id = R.id.ivMarkAlldone;
      ImageView ivMarkAlldone = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkAlldone == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new DialogNotificationMoreBinding((ConstraintLayout) rootView, conMarkAllRead,
          conNotificationSetting, conReport, ivMarkAlldone, ivSetting, line);
    }
    // Reached only via a break. For example, if ivSetting is absent the earlier lookups succeed
    // and the message names ivSetting, even if line is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
