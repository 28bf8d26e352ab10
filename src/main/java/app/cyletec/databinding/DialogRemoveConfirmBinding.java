/*
 * Wraps the inflated dialog_remove_confirm layout so callers reach its root and four text views
 * through typed final fields instead of repeated lookups. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind resolves each required child by id in a fixed
 * order and builds the instance only when every one is found. The first missing child ends the
 * search with an exception that names its id.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class DialogRemoveConfirmBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; it is the same object as coorRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout coorRoot;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDisable;

  @NonNull
  public final TextView tvTitle;

  public DialogRemoveConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coorRoot, @NonNull TextView textView16,
      @NonNull TextView tvCancel, @NonNull TextView tvDisable, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.coorRoot = coorRoot;
    this.textView16 = textView16;
    this.tvCancel = tvCancel;
    this.tvDisable = tvDisable;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the inflater build layout params from the
    // parent while attaching stays under attachToParent; when that flag is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_remove_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveConfirmBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that failed to resolve.
    int id;
    missingId: {
      // A ClassCastException is thrown here if the layout root is not a ConstraintLayout.
      ConstraintLayout coorRoot = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first miss; for example, if tvCancel is absent,
      // id keeps R.id.tvCancel and neither tvDisable nor tvTitle is searched.
      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDisable;
      TextView tvDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvDisable == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogRemoveConfirmBinding((ConstraintLayout) rootView, coorRoot, textView16,
          tvCancel, tvDisable, tvTitle);
    }
    // Reached only by a break, so id is the failed lookup; getResourceName turns it into a full
    // name such as package:id/tvCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
