/*
 * Gives typed access to the single TextView of activity_manager_subscription under a LinearLayout
 * root; inflate builds the tree, and bind finds that view or throws.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class ActivityManagerSubscriptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCheckDetails;

  public ActivityManagerSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCheckDetails) {
    this.rootView = rootView;
    this.tvCheckDetails = tvCheckDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagerSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_manager_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagerSubscriptionBinding bind(@NonNull View rootView) {
    // With one required view, the lookup and failure are written inline rather than in a labelled
    // block, but the message still gives the id's resource name, as the other bindings do.
    int id = R.id.tvCheckDetails;
    TextView tvCheckDetails = ViewBindings.findChildViewById(rootView, id);
    if (tvCheckDetails == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the given root to be a LinearLayout; a different root type throws
    // ClassCastException here.
    return new ActivityManagerSubscriptionBinding((LinearLayout) rootView, tvCheckDetails);
  }
}
