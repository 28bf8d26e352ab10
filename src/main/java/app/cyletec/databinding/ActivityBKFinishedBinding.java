/*
 * Binds the activity_finished_4 layout, a LinearLayout root holding a RecyclerView and a
 * SwipeRefreshLayout, into an object whose view fields are b and c. inflate creates the tree
 * detached, adds it to a parent only on request, and passes the root to bind. bind resolves both
 * children by id, or throws naming the one it could not find.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class ActivityBKFinishedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the descendant found under R.id.rv_finished.
   */
  @NonNull
  public final RecyclerView b;

  /**
   * Holds the descendant found under R.id.refresh_finished.
   */
  @NonNull
  public final SwipeRefreshLayout c;

  public ActivityBKFinishedBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView b,
      @NonNull SwipeRefreshLayout c) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBKFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBKFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the LinearLayout root rather than parent, so bind
    // gets the view it casts.
    View root = inflater.inflate(R.layout.activity_finished_4, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBKFinishedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run rv_finished and then refresh_finished, so if both are absent only rv_finished is
    // reported.
    missingId: {
      id = R.id.rv_finished;
      RecyclerView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.refresh_finished;
      SwipeRefreshLayout c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityBKFinishedBinding((LinearLayout) rootView, b, c);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
