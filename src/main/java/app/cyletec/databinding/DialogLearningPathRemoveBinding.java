/*
 * Gives typed access to the five required child views of the dialog_learning_path_remove layout
 * under its ConstraintLayout root. inflate builds the layout and passes the root to bind. bind
 * resolves each id in turn and stops at the first absent one with a NullPointerException naming
 * it; otherwise it fills the final fields through the constructor.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class DialogLearningPathRemoveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout relRemove;

  /**
   * Declared as plain View, so any widget class under the space id passes bind; the same holds for
   * view below.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView tvAdjustGoal;

  @NonNull
  public final View view;

  public DialogLearningPathRemoveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull RelativeLayout relRemove, @NonNull View space,
      @NonNull TextView tvAdjustGoal, @NonNull View view) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.relRemove = relRemove;
    this.space = space;
    this.tvAdjustGoal = tvAdjustGoal;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLearningPathRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater drops the root's layout_ attributes, so the caller must
    // supply layout params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLearningPathRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here, since attach is false; attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_learning_path_remove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLearningPathRemoveBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups search below rootView only, so an id shared with other layouts, such as view, cannot
    // be picked up from outside this tree. If rel_remove is missing, iv_delete passes, id stays
    // R.id.rel_remove, and the remaining three ids go unchecked.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rel_remove;
      RelativeLayout relRemove = ViewBindings.findChildViewById(rootView, id);
      if (relRemove == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_adjust_goal;
      TextView tvAdjustGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustGoal == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogLearningPathRemoveBinding((ConstraintLayout) rootView, ivDelete, relRemove,
          space, tvAdjustGoal, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
