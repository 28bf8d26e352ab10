/*
 * Gives typed access to the views of activity_manager_personalized_content: a SwitchCompat and a
 * TextView under a LinearLayout root. inflate produces the tree, and bind finds both ids in order
 * before constructing the object. Callers can then read or set the switch without searching by id.
 * A missing view ends binding with an exception naming its id.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class ActivityManagerPersonalizedContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The switch's checked state is read and set through this reference; the binding itself attaches
   * no listener.
   */
  @NonNull
  public final SwitchCompat switchPersonalizedContent;

  @NonNull
  public final TextView tvChallengeSwcTitle;

  public ActivityManagerPersonalizedContentBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchPersonalizedContent, @NonNull TextView tvChallengeSwcTitle) {
    this.rootView = rootView;
    this.switchPersonalizedContent = switchPersonalizedContent;
    this.tvChallengeSwcTitle = tvChallengeSwcTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagerPersonalizedContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerPersonalizedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as this layout's own root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_manager_personalized_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagerPersonalizedContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.switchPersonalizedContent;
      SwitchCompat switchPersonalizedContent = ViewBindings.findChildViewById(rootView, id);
      if (switchPersonalizedContent == null) {
        break missingId;
      }

      // Reached only after the switch was found, so when both are missing the switch id is the one
      // reported.
      id = R.id.tvChallengeSwcTitle;
      TextView tvChallengeSwcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeSwcTitle == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout, else ClassCastException.
      return new ActivityManagerPersonalizedContentBinding((LinearLayout) rootView,
          switchPersonalizedContent, tvChallengeSwcTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
