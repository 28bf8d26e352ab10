/*
 * Binds the dialog_adjust_daily_goal layout, whose root is a ConstraintLayout, to five typed child
 * references. The inflate overloads inflate that layout and pass the result to bind, and bind can
 * also take an already-inflated tree. Each child is looked up by ID in a fixed order, and
 * construction only happens when all five are present; otherwise a NullPointerException names the
 * first absent ID.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class DialogAdjustDailyGoalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget class carrying this ID is accepted.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final View space;

  @NonNull
  public final TextView tvAdjustGoal;

  @NonNull
  public final TextView tvNotifications;

  @NonNull
  public final View view;

  public DialogAdjustDailyGoalBinding(@NonNull ConstraintLayout rootView, @NonNull View line2,
      @NonNull View space, @NonNull TextView tvAdjustGoal, @NonNull TextView tvNotifications,
      @NonNull View view) {
    this.rootView = rootView;
    this.line2 = line2;
    this.space = space;
    this.tvAdjustGoal = tvAdjustGoal;
    this.tvNotifications = tvNotifications;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdjustDailyGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdjustDailyGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView, so callers without a parent use
    // the one-argument overload.
    View root = inflater.inflate(R.layout.dialog_adjust_daily_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdjustDailyGoalBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child that is missing.
    int id;
    // The lookup order line2, space, tvAdjustGoal, tvNotifications, view decides which ID the
    // error names when several are missing.
    missingId: {
      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvAdjustGoal;
      TextView tvAdjustGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustGoal == null) {
        break missingId;
      }

      id = R.id.tvNotifications;
      TextView tvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifications == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // A ClassCastException follows if the tree's root is not a ConstraintLayout.
      return new DialogAdjustDailyGoalBinding((ConstraintLayout) rootView, line2, space,
          tvAdjustGoal, tvNotifications, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
