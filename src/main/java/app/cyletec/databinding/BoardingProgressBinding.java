/*
 * Holds the ConstraintLayout root of the boarding_progress layout and its three child views,
 * viewProgress1 to viewProgress3, all typed as plain View. inflate builds the tree and hands it to
 * bind. bind looks the three ids up from 1 to 3 and stops at the first miss with a
 * NullPointerException naming it.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class BoardingProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View viewProgress1;

  @NonNull
  public final View viewProgress2;

  @NonNull
  public final View viewProgress3;

  /**
   * Assigns the references without validation; bind is the path that checks they exist.
   */
  public BoardingProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewProgress1, @NonNull View viewProgress2, @NonNull View viewProgress3) {
    this.rootView = rootView;
    this.viewProgress1 = viewProgress1;
    this.viewProgress2 = viewProgress2;
    this.viewProgress3 = viewProgress3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoardingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoardingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, is used for the root's layout params. Attaching happens only through the
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.boarding_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoardingProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewProgress1;
      View viewProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress1 == null) {
        break missingId;
      }

      id = R.id.viewProgress2;
      View viewProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress2 == null) {
        break missingId;
      }

      id = R.id.viewProgress3;
      View viewProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress3 == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; any other root type raises
      // ClassCastException.
      return new BoardingProgressBinding((ConstraintLayout) rootView, viewProgress1, viewProgress2,
          viewProgress3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
