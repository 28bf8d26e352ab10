/*
 * Provides typed references to the bs_dialog_badge layout, whose root is a FrameLayout holding a
 * close image, four text views and a ViewPager2. inflate builds the tree and passes it to bind,
 * which resolves the six ids in declaration order. The object is created only when every id is
 * found; otherwise bind throws for the first one missing.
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
import androidx.viewpager2.widget.ViewPager2;

import app.cyletec.R;

public final class BsDialogBadgeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivBadgeClose;

  @NonNull
  public final AppCompatTextView tvBadgeDesc;

  @NonNull
  public final AppCompatTextView tvBadgeName;

  /**
   * Declared as a plain TextView, unlike the three AppCompatTextView fields. The assignment in
   * bind throws ClassCastException if the view found under an id is not of the field's type.
   */
  @NonNull
  public final TextView tvBadgeShare;

  @NonNull
  public final AppCompatTextView tvBadgeStatus;

  @NonNull
  public final ViewPager2 vp2Badge;

  public BsDialogBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivBadgeClose, @NonNull AppCompatTextView tvBadgeDesc,
      @NonNull AppCompatTextView tvBadgeName, @NonNull TextView tvBadgeShare,
      @NonNull AppCompatTextView tvBadgeStatus, @NonNull ViewPager2 vp2Badge) {
    this.rootView = rootView;
    this.ivBadgeClose = ivBadgeClose;
    this.tvBadgeDesc = tvBadgeDesc;
    this.tvBadgeName = tvBadgeName;
    this.tvBadgeShare = tvBadgeShare;
    this.tvBadgeStatus = tvBadgeStatus;
    this.vp2Badge = vp2Badge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsDialogBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsDialogBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout params. attachToParent triggers the addView below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.bs_dialog_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsDialogBadgeBinding bind(@NonNull View rootView) {
    // After a break this still holds the id that failed, which getResourceName turns into the
    // message text.
    int id;
    missingId: {
      id = R.id.ivBadgeClose;
      AppCompatImageView ivBadgeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeClose == null) {
        break missingId;
      }

      id = R.id.tvBadgeDesc;
      AppCompatTextView tvBadgeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeDesc == null) {
        break missingId;
      }

      id = R.id.tvBadgeName;
      AppCompatTextView tvBadgeName = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeName == null) {
        break missingId;
      }

      id = R.id.tvBadgeShare;
      TextView tvBadgeShare = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeShare == null) {
        break missingId;
      }

      id = R.id.tvBadgeStatus;
      AppCompatTextView tvBadgeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeStatus == null) {
        break missingId;
      }

      id = R.id.vp2Badge;
      ViewPager2 vp2Badge = ViewBindings.findChildViewById(rootView, id);
      if (vp2Badge == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException for any other root type.
      return new BsDialogBadgeBinding((FrameLayout) rootView, ivBadgeClose, tvBadgeDesc,
          tvBadgeName, tvBadgeShare, tvBadgeStatus, vp2Badge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if vp2Badge alone is absent, the five earlier lookups succeed and the message
    // ends with the vp2Badge resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
