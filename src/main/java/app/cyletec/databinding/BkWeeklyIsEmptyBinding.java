/*
 * Binds the two text views of the bk_weekly_is_empty layout to final fields under a LinearLayout
 * root. Both inflate overloads inflate the layout and pass the result to bind. bind checks
 * tvWeeklyEmptyDesc and then tvWeeklyEmptyTitle, and throws for the first one it cannot find.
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

public final class BkWeeklyIsEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvWeeklyEmptyDesc;

  @NonNull
  public final TextView tvWeeklyEmptyTitle;

  public BkWeeklyIsEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvWeeklyEmptyDesc, @NonNull TextView tvWeeklyEmptyTitle) {
    this.rootView = rootView;
    this.tvWeeklyEmptyDesc = tvWeeklyEmptyDesc;
    this.tvWeeklyEmptyTitle = tvWeeklyEmptyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BkWeeklyIsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkWeeklyIsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent without
    // adding it. The following addView does the attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bk_weekly_is_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkWeeklyIsEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvWeeklyEmptyDesc;
      TextView tvWeeklyEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tvWeeklyEmptyTitle;
      TextView tvWeeklyEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyEmptyTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout here, or the cast fails with ClassCastException.
      return new BkWeeklyIsEmptyBinding((LinearLayout) rootView, tvWeeklyEmptyDesc,
          tvWeeklyEmptyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If the desc view is absent, the title is not looked up at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
