/*
 * Holds typed references to the views of the dialog_ad layout, whose root is a FrameLayout.
 * Callers either inflate the layout through one of the two inflate overloads, which both end in
 * bind, or call bind directly on a view tree already inflated from that layout. bind looks up the
 * ten required children by ID and builds the binding only when every one is found; otherwise it
 * throws, so a constructed instance never holds a null child. All fields are final and set once in
 * the constructor.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class DialogAdBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to FrameLayout; getRoot returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout conSubscribe;

  @NonNull
  public final ConstraintLayout conWatchAd;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivSubscribe;

  @NonNull
  public final LinearLayout llAdDialog;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvSplit;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvWatchAd;

  @NonNull
  public final View view;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each one was
   * found.
   */
  public DialogAdBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout conSubscribe,
      @NonNull ConstraintLayout conWatchAd, @NonNull ImageView ivAd, @NonNull ImageView ivSubscribe,
      @NonNull LinearLayout llAdDialog, @NonNull TextView tvDialogTitle, @NonNull TextView tvSplit,
      @NonNull TextView tvSubscribe, @NonNull TextView tvWatchAd, @NonNull View view) {
    this.rootView = rootView;
    this.conSubscribe = conSubscribe;
    this.conWatchAd = conWatchAd;
    this.ivAd = ivAd;
    this.ivSubscribe = ivSubscribe;
    this.llAdDialog = llAdDialog;
    this.tvDialogTitle = tvDialogTitle;
    this.tvSplit = tvSplit;
    this.tvSubscribe = tvSubscribe;
    this.tvWatchAd = tvWatchAd;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build the root's layout params from, so the
    // root's XML layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive the root's layout params
    // from parent without adding it; attaching is then done explicitly, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed; for
    // example, if both conWatchAd and ivAd are absent, conWatchAd is checked first and is the one
    // reported.
    missingId: {
      id = R.id.conSubscribe;
      ConstraintLayout conSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (conSubscribe == null) {
        break missingId;
      }

      id = R.id.conWatchAd;
      ConstraintLayout conWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (conWatchAd == null) {
        break missingId;
      }

      id = R.id.ivAd;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.ivSubscribe;
      ImageView ivSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribe == null) {
        break missingId;
      }

      id = R.id.llAdDialog;
      LinearLayout llAdDialog = ViewBindings.findChildViewById(rootView, id);
      if (llAdDialog == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvSplit;
      TextView tvSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvSplit == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tvWatchAd;
      TextView tvWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAd == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the supplied tree is not a FrameLayout.
      return new DialogAdBinding((FrameLayout) rootView, conSubscribe, conWatchAd, ivAd, ivSubscribe,
          llAdDialog, tvDialogTitle, tvSplit, tvSubscribe, tvWatchAd, view);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the exact
    // layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
