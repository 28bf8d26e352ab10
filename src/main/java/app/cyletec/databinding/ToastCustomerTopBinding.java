/*
 * Holds references to the views of the toast_customer_top layout, whose top element is a
 * MotionLayout. inflate builds the tree and passes it to bind. bind looks up each required child
 * by id and throws a NullPointerException naming the first one it cannot find.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class ToastCustomerTopBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final ConstraintLayout conToast;

  @NonNull
  public final ImageView ivToastIcon;

  /**
   * Same object as rootView: bind fills both from casts of the one root view.
   */
  @NonNull
  public final MotionLayout motionBase;

  @NonNull
  public final TextView tvToastContent;

  @NonNull
  public final View vOutside;

  public ToastCustomerTopBinding(@NonNull MotionLayout rootView,
      @NonNull ConstraintLayout conToast, @NonNull ImageView ivToastIcon,
      @NonNull MotionLayout motionBase, @NonNull TextView tvToastContent,
      @NonNull View vOutside) {
    this.rootView = rootView;
    this.conToast = conToast;
    this.ivToastIcon = ivToastIcon;
    this.motionBase = motionBase;
    this.tvToastContent = tvToastContent;
    this.vOutside = vOutside;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCustomerTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCustomerTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_customer_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCustomerTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.con_toast;
      ConstraintLayout conToast = ViewBindings.findChildViewById(rootView, id);
      if (conToast == null) {
        break missingId;
      }

      id = R.id.iv_toast_icon;
      ImageView ivToastIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToastIcon == null) {
        break missingId;
      }

      // Taken from the root itself rather than by id, because the child lookup does not match the
      // root view. This cast runs before the tv_toast_content and v_outside lookups, so a root of
      // another type throws ClassCastException before those ids are checked.
      MotionLayout motionBase = (MotionLayout) rootView;

      id = R.id.tv_toast_content;
      TextView tvToastContent = ViewBindings.findChildViewById(rootView, id);
      if (tvToastContent == null) {
        break missingId;
      }

      id = R.id.v_outside;
      View vOutside = ViewBindings.findChildViewById(rootView, id);
      if (vOutside == null) {
        break missingId;
      }

      return new ToastCustomerTopBinding((MotionLayout) rootView, conToast, ivToastIcon, motionBase,
          tvToastContent, vOutside);
    }
    // id holds the last id assigned before the break, so the message names the first missing view
    // in lookup order; for example, v_outside is named only when the other three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
