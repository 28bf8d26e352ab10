/*
 * Gives typed access to the views of one layout: its LinearLayout root, a RecyclerView and an
 * included toolbar. The inflate overloads build the view tree from the layout resource and pass it
 * to bind. bind finds each required child by ID and stores them in a holder whose fields are
 * final. Callers that already have the view tree can call bind directly.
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

public final class ActivityBKLearningPlanBookListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLearningBookList;

  /**
   * The toolbar is an included layout, so it is held as its own binding rather than as a plain
   * view.
   */
  @NonNull
  public final UiToolbarBinding uiToolbar;

  public ActivityBKLearningPlanBookListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLearningBookList, @NonNull UiToolbarBinding uiToolbar) {
    this.rootView = rootView;
    this.rvLearningBookList = rvLearningBookList;
    this.uiToolbar = uiToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBKLearningPlanBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params during inflation and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBKLearningPlanBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so attaching is done here by addView. The parent is
    // still passed so the root's layout params are resolved against it. attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_b_k_learning_plan__book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBKLearningPlanBookListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.rvLearningBookList;
      RecyclerView rvLearningBookList = ViewBindings.findChildViewById(rootView, id);
      if (rvLearningBookList == null) {
        break missingId;
      }

      id = R.id.uiToolbar;
      View uiToolbar = ViewBindings.findChildViewById(rootView, id);
      if (uiToolbar == null) {
        break missingId;
      }
      // The toolbar's own bind checks the views inside the included layout and can throw in the
      // same way.
      UiToolbarBinding binding_uiToolbar = UiToolbarBinding.bind(uiToolbar);

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityBKLearningPlanBookListBinding((LinearLayout) rootView, rvLearningBookList,
          binding_uiToolbar);
    }
    // If rvLearningBookList is absent, id still holds R.id.rvLearningBookList here, and the
    // toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
