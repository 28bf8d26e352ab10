/*
 * Wraps the layout_charity_empty layout: its LinearLayout root, exposed under two fields, and one
 * TextView. bind confirms that the TextView exists under the root and otherwise throws, naming it.
 * The inflate overloads funnel into bind, so each holder they return carries both views.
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

public final class LayoutCharityEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutEmptyRoot;

  @NonNull
  public final TextView tvEmptyAction;

  public LayoutCharityEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEmptyRoot, @NonNull TextView tvEmptyAction) {
    this.rootView = rootView;
    this.layoutEmptyRoot = layoutEmptyRoot;
    this.tvEmptyAction = tvEmptyAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCharityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCharityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root. When attachToParent is true, parent
    // must be non-null before addView.
    View root = inflater.inflate(R.layout.layout_charity_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCharityEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // layoutEmptyRoot is the root itself, not a child, so it needs no lookup and can never be
      // reported missing.
      LinearLayout layoutEmptyRoot = (LinearLayout) rootView;

      id = R.id.tv_empty_action;
      TextView tvEmptyAction = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyAction == null) {
        break missingId;
      }

      return new LayoutCharityEmptyBinding((LinearLayout) rootView, layoutEmptyRoot, tvEmptyAction);
    }
    // Only tv_empty_action can be missing in this method, so whenever this line is reached, id
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
