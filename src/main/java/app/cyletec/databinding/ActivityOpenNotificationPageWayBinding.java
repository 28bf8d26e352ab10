/*
 * Gives typed access to the five child views of the activity_open_notification_page_way layout,
 * whose root must be a LinearLayout. Either inflate overload builds the tree and passes its root
 * to bind. bind finds each child by id in order and throws on the first one absent, so any
 * returned object has every field set.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class ActivityOpenNotificationPageWayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View baseTopbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNotification1;

  @NonNull
  public final ImageView ivNotification2;

  @NonNull
  public final TextView tvToSetting;

  /**
   * Stores the given references without checks; only bind verifies that they exist.
   */
  public ActivityOpenNotificationPageWayBinding(@NonNull LinearLayout rootView,
      @NonNull View baseTopbar, @NonNull ImageView ivBack, @NonNull ImageView ivNotification1,
      @NonNull ImageView ivNotification2, @NonNull TextView tvToSetting) {
    this.rootView = rootView;
    this.baseTopbar = baseTopbar;
    this.ivBack = ivBack;
    this.ivNotification1 = ivNotification1;
    this.ivNotification2 = ivNotification2;
    this.tvToSetting = tvToSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenNotificationPageWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenNotificationPageWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the layout params fit it. Attaching is done separately, so the
    // returned view is the inflated root, not parent. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_open_notification_page_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenNotificationPageWayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id left at the absent view's id. For example,
    // a layout lacking tv_to_setting ends here with id equal to R.id.tv_to_setting.
    missingId: {
      id = R.id.base_topbar;
      View baseTopbar = ViewBindings.findChildViewById(rootView, id);
      if (baseTopbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_notification1;
      ImageView ivNotification1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification1 == null) {
        break missingId;
      }

      id = R.id.iv_notification2;
      ImageView ivNotification2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification2 == null) {
        break missingId;
      }

      id = R.id.tv_to_setting;
      TextView tvToSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvToSetting == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityOpenNotificationPageWayBinding((LinearLayout) rootView, baseTopbar, ivBack,
          ivNotification1, ivNotification2, tvToSetting);
    }
    // Converts the saved id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
