/*
 * Binds the quiz error review layout: a ConstraintLayout root holding a close icon, a title icon,
 * a RecyclerView and a text view, all of them required. The inflate overloads build the tree and
 * pass it to bind. bind makes a single pass that either returns a binding with all four views
 * found or throws NullPointerException naming the first absent id.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class FragmentQuizErrorReviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivQuizErrorClose;

  @NonNull
  public final AppCompatImageView ivQuizErrorTitle;

  @NonNull
  public final RecyclerView rvQuizError;

  @NonNull
  public final TextView tvQuizErrorDiscover;

  /**
   * Only stores references; the checks that each view exists and has the right type are done in
   * bind.
   */
  public FragmentQuizErrorReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivQuizErrorClose, @NonNull AppCompatImageView ivQuizErrorTitle,
      @NonNull RecyclerView rvQuizError, @NonNull TextView tvQuizErrorDiscover) {
    this.rootView = rootView;
    this.ivQuizErrorClose = ivQuizErrorClose;
    this.ivQuizErrorTitle = ivQuizErrorTitle;
    this.rvQuizError = rvQuizError;
    this.tvQuizErrorDiscover = tvQuizErrorDiscover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizErrorReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizErrorReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root; attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_quiz_error_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizErrorReviewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the missing view.
    int id;
    missingId: {
      id = R.id.ivQuizErrorClose;
      AppCompatImageView ivQuizErrorClose = ViewBindings.findChildViewById(rootView, id);
      if (ivQuizErrorClose == null) {
        break missingId;
      }

      id = R.id.ivQuizErrorTitle;
      AppCompatImageView ivQuizErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivQuizErrorTitle == null) {
        break missingId;
      }

      id = R.id.rvQuizError;
      RecyclerView rvQuizError = ViewBindings.findChildViewById(rootView, id);
      if (rvQuizError == null) {
        break missingId;
      }

      id = R.id.tvQuizErrorDiscover;
      TextView tvQuizErrorDiscover = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizErrorDiscover == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root of another type passes the id
      // checks and then fails with ClassCastException.
      return new FragmentQuizErrorReviewBinding((ConstraintLayout) rootView, ivQuizErrorClose,
          ivQuizErrorTitle, rvQuizError, tvQuizErrorDiscover);
    }
    // For example, a layout lacking only tvQuizErrorDiscover fails the last check, and the message
    // carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
