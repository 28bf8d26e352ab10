/*
 * Wraps the layout_answer_error layout, whose root LinearLayout is the only view it exposes. bind
 * performs no child lookups, so it cannot report a missing id; its only failure is the cast of the
 * root.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.cyletec.R;

public final class LayoutAnswerErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llError;

  public LayoutAnswerErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llError) {
    this.rootView = rootView;
    this.llError = llError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnswerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnswerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_answer_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnswerErrorBinding bind(@NonNull View rootView) {
    // llError is the root itself, so llError and rootView refer to the same LinearLayout. The cast
    // throws ClassCastException for any other root type.
    LinearLayout llError = (LinearLayout) rootView;

    return new LayoutAnswerErrorBinding((LinearLayout) rootView, llError);
  }
}
