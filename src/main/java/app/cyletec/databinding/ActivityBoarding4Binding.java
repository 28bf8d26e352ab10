/*
 * Holds typed references to the views of the activity_boarding4 layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate the layout and pass its root to bind. bind finds
 * each required child by ID in a fixed order, wraps the included progress sub-layout in
 * BoardingProgressBinding, and throws a NullPointerException naming the first missing ID.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class ActivityBoarding4Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it whatever widget the layout
   * uses.
   */
  @NonNull
  public final View baseTopbar4;

  /**
   * Nested binding for the included progress layout; its own views are reached through this
   * object.
   */
  @NonNull
  public final BoardingProgressBinding boardingProgress;

  @NonNull
  public final TextView btnBoardingNext4;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rel;

  /**
   * Only stores the views it receives and checks none of them.
   */
  public ActivityBoarding4Binding(@NonNull ConstraintLayout rootView,
      @NonNull View baseTopbar4, @NonNull BoardingProgressBinding boardingProgress,
      @NonNull TextView btnBoardingNext4, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rel) {
    this.rootView = rootView;
    this.baseTopbar4 = baseTopbar4;
    this.boardingProgress = boardingProgress;
    this.btnBoardingNext4 = btnBoardingNext4;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.rel = rel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoarding4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoarding4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since attach is always false; if attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_boarding4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoarding4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first writes its ID to id, so when a check fails, the break leaves id naming the
    // missing view for the message below.
    missingId: {
      id = R.id.base_topbar4;
      View baseTopbar4 = ViewBindings.findChildViewById(rootView, id);
      if (baseTopbar4 == null) {
        break missingId;
      }

      id = R.id.boarding_progress;
      View boardingProgress = ViewBindings.findChildViewById(rootView, id);
      if (boardingProgress == null) {
        break missingId;
      }
      // The nested bind checks the progress layout's own children and can throw for an ID missing
      // there before the later lookups run.
      BoardingProgressBinding boardingProgressBinding = BoardingProgressBinding.bind(boardingProgress);

      id = R.id.btnBoardingNext4;
      TextView btnBoardingNext4 = ViewBindings.findChildViewById(rootView, id);
      if (btnBoardingNext4 == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityBoarding4Binding((ConstraintLayout) rootView, baseTopbar4,
          boardingProgressBinding, btnBoardingNext4, llTitle, recyclerView, rel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
