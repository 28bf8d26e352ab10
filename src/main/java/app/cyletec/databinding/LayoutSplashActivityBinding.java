/*
 * Binds layout_splash_activity, a RelativeLayout holding a loading image and a logo image. inflate
 * builds that tree and bind looks up both images by ID and stores them with the root. If either
 * image is missing, bind throws a NullPointerException with the resource name of the first one not
 * found.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class LayoutSplashActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivLogo;

  public LayoutSplashActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLoading,
      @NonNull ImageView ivLogo) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned binding's root is detached and the caller decides where
    // it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is used for both inflated and existing trees, so every path runs the same required-view
    // checks.
    return bind(root);
  }

  @NonNull
  public static LayoutSplashActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The loading image is checked first; if it is missing, the logo is never looked up.
      id = R.id.iv_loading;
      ImageView ivLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout, or a ClassCastException
      // is thrown here.
      return new LayoutSplashActivityBinding((RelativeLayout) rootView, ivLoading, ivLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
