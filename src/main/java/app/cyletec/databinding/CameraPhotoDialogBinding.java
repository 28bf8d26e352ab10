/*
 * Binds the camera_photo_dialog layout, rooted at a ConstraintLayout, to six final fields: three
 * plain Views and three TextViews. inflate creates the tree and calls bind, and bind can also take
 * a tree created elsewhere. bind looks up line, line2, text1, tvCamera, tvPhoto and view in that
 * order, and throws NullPointerException naming the first absent id.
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

public final class CameraPhotoDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * line, line2 and view are typed as View, so any widget carrying these ids passes the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final View view;

  public CameraPhotoDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull View line2, @NonNull TextView text1, @NonNull TextView tvCamera,
      @NonNull TextView tvPhoto, @NonNull View view) {
    this.rootView = rootView;
    this.line = line;
    this.line2 = line2;
    this.text1 = text1;
    this.tvCamera = tvCamera;
    this.tvPhoto = tvPhoto;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraPhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create fitting layout params. The addView call then
    // attaches the root, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.camera_photo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraPhotoDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvPhoto;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Runs only if every lookup returned a view; rootView must be a ConstraintLayout for the
      // cast.
      return new CameraPhotoDialogBinding((ConstraintLayout) rootView, line, line2, text1, tvCamera,
          tvPhoto, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If text1 is missing, line and line2 were already found, but tvCamera and the views after it
    // are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
