/*
 * Wraps an inflated layout whose root view is itself the referenced line view, so both fields hold
 * the same View. The inflate methods build the view from the layout resource and pass it to bind,
 * which wraps it without any child lookup.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.cyletec.R;

public final class ViewLineLeft16SecondaryBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View viewLineSecondary;

  public ViewLineLeft16SecondaryBinding(@NonNull View rootView, @NonNull View viewLineSecondary) {
    this.rootView = rootView;
    this.viewLineSecondary = viewLineSecondary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLineLeft16SecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLineLeft16SecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attachment happens only through the addView below; a true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_line_left_16_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineLeft16SecondaryBinding bind(@NonNull View rootView) {
    // The root is the line view itself, so no id is searched for here.
    View viewLineSecondary = (View) rootView;

    return new ViewLineLeft16SecondaryBinding((View) rootView, viewLineSecondary);
  }
}
