/*
 * Binds layout_empty_data, a view tree with an image and a hint text. inflate builds the tree and
 * bind fills the fields. emptyViewContent is not looked up by ID; bind takes it from the root
 * itself, so it always refers to the same ConstraintLayout as rootView. bind fails with a
 * NullPointerException if either the image or the hint text cannot be found among the root's
 * children.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class LayoutEmptyDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyViewContent;

  @NonNull
  public final ImageView ivPicNoData;

  @NonNull
  public final TextView tvNoDataHint;

  public LayoutEmptyDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyViewContent, @NonNull ImageView ivPicNoData,
      @NonNull TextView tvNoDataHint) {
    this.rootView = rootView;
    this.emptyViewContent = emptyViewContent;
    this.ivPicNoData = ivPicNoData;
    this.tvNoDataHint = tvNoDataHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is created with no parent, so it is not attached and has no parent-derived layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_data, parent, false);
    if (attachToParent) {
      // With a null parent and attachToParent true, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is a cast of the root, not a search, so it cannot break out of the block; a root of
      // another type throws ClassCastException instead.
      ConstraintLayout emptyViewContent = (ConstraintLayout) rootView;

      id = R.id.iv_pic_no_data;
      ImageView ivPicNoData = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPicNoData == null) {
        break missingId;
      }

      // Searched only when the image was found; if the image is missing, this ID is never checked.
      id = R.id.tv_no_data_hint;
      TextView tvNoDataHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataHint == null) {
        break missingId;
      }

      return new LayoutEmptyDataBinding((ConstraintLayout) rootView, emptyViewContent, ivPicNoData,
          tvNoDataHint);
    }
    // The message uses the resource name of the first missing child, such as
    // app.cyletec:id/iv_pic_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
