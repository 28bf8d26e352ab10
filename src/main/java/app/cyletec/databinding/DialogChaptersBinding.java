/*
 * Binds the dialog_chapters layout, a FrameLayout root holding a ConstraintLayout, a RecyclerView
 * and a plain view. It inflates the layout, then bind resolves the three children by ID. A missing
 * child stops bind with a NullPointerException carrying that child's resource name, so a returned
 * binding always has every field set.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class DialogChaptersBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout conBac;

  @NonNull
  public final RecyclerView rvChapters;

  @NonNull
  public final View view;

  public DialogChaptersBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout conBac,
      @NonNull RecyclerView rvChapters, @NonNull View view) {
    this.rootView = rootView;
    this.conBac = conBac;
    this.rvChapters = rvChapters;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChaptersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; attaching happens through addView,
    // so attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_chapters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChaptersBinding bind(@NonNull View rootView) {
    int id;
    // The order of these lookups decides which ID is reported when several are absent: con_bac is
    // checked first, then rv_chapters, then view.
    missingId: {
      id = R.id.con_bac;
      ConstraintLayout conBac = ViewBindings.findChildViewById(rootView, id);
      if (conBac == null) {
        break missingId;
      }

      id = R.id.rv_chapters;
      RecyclerView rvChapters = ViewBindings.findChildViewById(rootView, id);
      if (rvChapters == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose top-level element is another type fails
      // here with a ClassCastException.
      return new DialogChaptersBinding((FrameLayout) rootView, conBac, rvChapters, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
