/*
 * Binds the dialog_badge_checked layout, whose root is a FrameLayout, to two AppCompatImageViews
 * and three text views. inflate creates the tree from that layout and delegates to bind. bind
 * looks up each of the five children by ID and constructs the binding when all exist; otherwise it
 * throws a NullPointerException naming the first absent ID.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class DialogBadgeCheckedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivBadge;

  @NonNull
  public final AppCompatImageView ivBadgeGlow;

  /**
   * Declared as TextView while the other two text fields are AppCompatTextView, so this ID accepts
   * any TextView and the others need AppCompatTextView or a subclass.
   */
  @NonNull
  public final TextView tvBadgeCheck;

  @NonNull
  public final AppCompatTextView tvBadgeJust;

  @NonNull
  public final AppCompatTextView tvBadgeNew;

  public DialogBadgeCheckedBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivBadge, @NonNull AppCompatImageView ivBadgeGlow,
      @NonNull TextView tvBadgeCheck, @NonNull AppCompatTextView tvBadgeJust,
      @NonNull AppCompatTextView tvBadgeNew) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.ivBadgeGlow = ivBadgeGlow;
    this.tvBadgeCheck = tvBadgeCheck;
    this.tvBadgeJust = tvBadgeJust;
    this.tvBadgeNew = tvBadgeNew;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBadgeCheckedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached, and its XML layout attributes are not turned into
    // layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBadgeCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_badge_checked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBadgeCheckedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child that is missing.
    int id;
    // ivBadge is checked before ivBadgeGlow, so a layout missing both reports ivBadge.
    missingId: {
      id = R.id.ivBadge;
      AppCompatImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivBadgeGlow;
      AppCompatImageView ivBadgeGlow = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeGlow == null) {
        break missingId;
      }

      id = R.id.tvBadgeCheck;
      TextView tvBadgeCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeCheck == null) {
        break missingId;
      }

      id = R.id.tvBadgeJust;
      AppCompatTextView tvBadgeJust = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeJust == null) {
        break missingId;
      }

      id = R.id.tvBadgeNew;
      AppCompatTextView tvBadgeNew = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeNew == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException.
      return new DialogBadgeCheckedBinding((FrameLayout) rootView, ivBadge, ivBadgeGlow,
          tvBadgeCheck, tvBadgeJust, tvBadgeNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
