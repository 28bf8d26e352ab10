/*
 * Collects typed references to the highlights screen's root LinearLayout, its RecyclerView and an
 * included title bar from the activity_b_k_highlights layout. Both inflate overloads end in bind,
 * which finds each required child by ID, wraps the included bar in its own binding, and throws
 * naming the first ID it could not find.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class ActivityBKHighlightsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHighlightsList;

  @NonNull
  public final LayoutTitleBackNavBarBinding topBar;

  public ActivityBKHighlightsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHighlightsList, @NonNull LayoutTitleBackNavBarBinding topBar) {
    this.rootView = rootView;
    this.rvHighlightsList = rvHighlightsList;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBKHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBKHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and the
    // returned view is the layout's own root. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_b_k_highlights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBKHighlightsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.rvHighlightsList;
      RecyclerView rvHighlightsList = ViewBindings.findChildViewById(rootView, id);
      if (rvHighlightsList == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Binding the include here also checks the bar's own required children, so a child missing
      // inside it throws from that bind before this object is built.
      LayoutTitleBackNavBarBinding binding_topBar = LayoutTitleBackNavBarBinding.bind(topBar);

      return new ActivityBKHighlightsBinding((LinearLayout) rootView, rvHighlightsList,
          binding_topBar);
    }
    // id still holds the last ID tried. If rvHighlightsList is absent, the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
