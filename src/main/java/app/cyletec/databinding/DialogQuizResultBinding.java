/*
 * Binds the dialog_quiz_result layout. inflate builds the tree under a FrameLayout root, and bind
 * collects four required children by ID into final fields. It throws NullPointerException naming
 * the first child it cannot find.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class DialogQuizResultBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivQuizResultLight;

  @NonNull
  public final LinearLayout llQuizResult;

  @NonNull
  public final TextView tvQuizResultDiscover;

  @NonNull
  public final TextView tvQuizResultTitle;

  public DialogQuizResultBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivQuizResultLight, @NonNull LinearLayout llQuizResult,
      @NonNull TextView tvQuizResultDiscover, @NonNull TextView tvQuizResultTitle) {
    this.rootView = rootView;
    this.ivQuizResultLight = ivQuizResultLight;
    this.llQuizResult = llQuizResult;
    this.tvQuizResultDiscover = tvQuizResultDiscover;
    this.tvQuizResultTitle = tvQuizResultTitle;
  }

  /**
   * Returns the FrameLayout root itself, typed narrower than the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuizResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuizResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_quiz_result, parent, false);
    // A null parent with attachToParent true makes this addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuizResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order written. If ll_quiz_result and tv_quiz_result_title are both
    // missing, the message names ll_quiz_result.
    missingId: {
      id = R.id.iv_quiz_result_light;
      // The generic lookup casts at this assignment, so a view with this ID that is not an
      // AppCompatImageView throws ClassCastException instead of taking the missing-ID path.
      AppCompatImageView ivQuizResultLight = ViewBindings.findChildViewById(rootView, id);
      if (ivQuizResultLight == null) {
        break missingId;
      }

      id = R.id.ll_quiz_result;
      LinearLayout llQuizResult = ViewBindings.findChildViewById(rootView, id);
      if (llQuizResult == null) {
        break missingId;
      }

      id = R.id.tv_quiz_result_discover;
      TextView tvQuizResultDiscover = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizResultDiscover == null) {
        break missingId;
      }

      id = R.id.tv_quiz_result_title;
      TextView tvQuizResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizResultTitle == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The cast needs bind to receive this layout's
      // FrameLayout root.
      return new DialogQuizResultBinding((FrameLayout) rootView, ivQuizResultLight, llQuizResult,
          tvQuizResultDiscover, tvQuizResultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
