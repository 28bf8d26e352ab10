/*
 * Binds the dialog_timber layout, rooted in a FrameLayout, to a RecyclerView, a confirm TextView
 * and a plain View, each found by id. Callers either inflate through an inflate overload or pass
 * an existing tree to bind, which throws if any of the three children is absent.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class DialogTimberBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Typed as plain View, so bind accepts any widget under this id without a type mismatch.
   */
  @NonNull
  public final View view;

  public DialogTimberBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvConfirm, @NonNull View view) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvConfirm = tvConfirm;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_timber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimberBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run recyclerview, tv_confirm, then view. id keeps the last one tried, so only the
    // first absent child is named in the exception.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException, after all three
      // lookups have passed.
      return new DialogTimberBinding((FrameLayout) rootView, recyclerview, tvConfirm, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
