/*
 * Gives typed access to the eight required child views of the dialog_image layout, rooted at a
 * FrameLayout. Either inflate overload builds the layout and hands its root to bind. bind looks up
 * each child by id in a fixed order and throws a NullPointerException naming the first one absent.
 * When all are found, the constructor stores them in final fields, which ties one binding to one
 * inflated tree.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

import com.github.chrisbanes.photoview.PhotoView;

public final class DialogImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout conPhotoDownload;

  @NonNull
  public final ConstraintLayout conPhotoShare;

  @NonNull
  public final AppCompatImageView ivPhotoDownload;

  @NonNull
  public final AppCompatImageView ivPhotoShare;

  /**
   * PhotoView comes from the PhotoView library. If the view under pv_image is some other class,
   * the assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final PhotoView pvImage;

  @NonNull
  public final AppCompatTextView tvPhotoDownload;

  @NonNull
  public final AppCompatTextView tvPhotoShare;

  @NonNull
  public final View view7;

  public DialogImageBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout conPhotoDownload, @NonNull ConstraintLayout conPhotoShare,
      @NonNull AppCompatImageView ivPhotoDownload, @NonNull AppCompatImageView ivPhotoShare,
      @NonNull PhotoView pvImage, @NonNull AppCompatTextView tvPhotoDownload,
      @NonNull AppCompatTextView tvPhotoShare, @NonNull View view7) {
    this.rootView = rootView;
    this.conPhotoDownload = conPhotoDownload;
    this.conPhotoShare = conPhotoShare;
    this.ivPhotoDownload = ivPhotoDownload;
    this.ivPhotoShare = ivPhotoShare;
    this.pvImage = pvImage;
    this.tvPhotoDownload = tvPhotoDownload;
    this.tvPhotoShare = tvPhotoShare;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params while the layout's own root
    // still comes back to bind. addView attaches it afterwards, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Example: if pv_image is absent, the four lookups before it pass, id is left as
    // R.id.pv_image, and the ids after it are never checked.
    missingId: {
      id = R.id.con_photo_download;
      ConstraintLayout conPhotoDownload = ViewBindings.findChildViewById(rootView, id);
      if (conPhotoDownload == null) {
        break missingId;
      }

      id = R.id.con_photo_share;
      ConstraintLayout conPhotoShare = ViewBindings.findChildViewById(rootView, id);
      if (conPhotoShare == null) {
        break missingId;
      }

      id = R.id.iv_photo_download;
      AppCompatImageView ivPhotoDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoDownload == null) {
        break missingId;
      }

      id = R.id.iv_photo_share;
      AppCompatImageView ivPhotoShare = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoShare == null) {
        break missingId;
      }

      id = R.id.pv_image;
      PhotoView pvImage = ViewBindings.findChildViewById(rootView, id);
      if (pvImage == null) {
        break missingId;
      }

      id = R.id.tv_photo_download;
      AppCompatTextView tvPhotoDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoDownload == null) {
        break missingId;
      }

      id = R.id.tv_photo_share;
      AppCompatTextView tvPhotoShare = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoShare == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root type throws ClassCastException
      // here.
      return new DialogImageBinding((FrameLayout) rootView, conPhotoDownload, conPhotoShare,
          ivPhotoDownload, ivPhotoShare, pvImage, tvPhotoDownload, tvPhotoShare, view7);
    }
    // The message uses the package:type/entry resource name, so it ends in id/ followed by the
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
