/*
 * Wraps the boarding_goal_layout tree, rooted at a LinearLayout, in an object holding final
 * references to four identified children: a ConstraintLayout, an ImageView, a TextView and a plain
 * View. inflate creates the tree and delegates to bind, and bind can also be used on a tree that
 * already exists. bind checks conItem, ivGoal, tvGoalTitle and viewBottom in that order and throws
 * NullPointerException on the first one that is absent.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class BoardingGoalLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout conItem;

  @NonNull
  public final ImageView ivGoal;

  @NonNull
  public final TextView tvGoalTitle;

  /**
   * Typed only as View, so any widget class carrying the viewBottom id satisfies the lookup.
   */
  @NonNull
  public final View viewBottom;

  public BoardingGoalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout conItem, @NonNull ImageView ivGoal,
      @NonNull TextView tvGoalTitle, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.conItem = conItem;
    this.ivGoal = ivGoal;
    this.tvGoalTitle = tvGoalTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoardingGoalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoardingGoalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The explicit addView does the attaching, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.boarding_goal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoardingGoalLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.conItem;
      ConstraintLayout conItem = ViewBindings.findChildViewById(rootView, id);
      if (conItem == null) {
        break missingId;
      }

      id = R.id.ivGoal;
      ImageView ivGoal = ViewBindings.findChildViewById(rootView, id);
      if (ivGoal == null) {
        break missingId;
      }

      id = R.id.tvGoalTitle;
      TextView tvGoalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalTitle == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new BoardingGoalLayoutBinding((LinearLayout) rootView, conItem, ivGoal, tvGoalTitle,
          viewBottom);
    }
    // id still holds the value from the failed step, for example R.id.ivGoal when conItem was
    // found but ivGoal was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
