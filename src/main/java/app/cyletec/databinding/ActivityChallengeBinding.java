/*
 * Binds the activity_challenge layout, whose root is a RelativeLayout, exposing two top-bar views,
 * a back image and the root again under a second name. bind looks up the three children by id,
 * throws naming the first absent one, and builds the object from them.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class ActivityChallengeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View baseTopbar;

  @NonNull
  public final View baseTopbar1;

  @NonNull
  public final ImageView ivBack;

  /**
   * Not looked up by id: bind fills it with the root itself, so it refers to the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout relContainer;

  public ActivityChallengeBinding(@NonNull RelativeLayout rootView, @NonNull View baseTopbar,
      @NonNull View baseTopbar1, @NonNull ImageView ivBack,
      @NonNull RelativeLayout relContainer) {
    this.rootView = rootView;
    this.baseTopbar = baseTopbar;
    this.baseTopbar1 = baseTopbar1;
    this.ivBack = ivBack;
    this.relContainer = relContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout parameters; attachment, when requested, happens on the next
    // lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.base_topbar;
      View baseTopbar = ViewBindings.findChildViewById(rootView, id);
      if (baseTopbar == null) {
        break missingId;
      }

      id = R.id.base_topbar1;
      View baseTopbar1 = ViewBindings.findChildViewById(rootView, id);
      if (baseTopbar1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so no missing-view check applies to it; the
      // cast fails if the root is not a RelativeLayout.
      RelativeLayout relContainer = (RelativeLayout) rootView;

      return new ActivityChallengeBinding((RelativeLayout) rootView, baseTopbar, baseTopbar1,
          ivBack, relContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
