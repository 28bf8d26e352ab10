/*
 * Wraps the activity_topic_reward_list layout: a RecyclerView, a SmartRefreshLayout, and an
 * included toolbar wrapped in UiToolbarBinding. inflate inflates the layout and passes its root to
 * bind. bind checks the ids in that order and either returns the binding or throws
 * NullPointerException naming the first missing id. The root must be a ConstraintLayout.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTopicRewardListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final UiToolbarBinding uiToolbar;

  public ActivityTopicRewardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull UiToolbarBinding uiToolbar) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.uiToolbar = uiToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicRewardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. The root is attached separately, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_topic_reward_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicRewardListBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // The order is recyclerview, smart_refresh_layout, ui_toolbar. If the first two are both
    // missing, only recyclerview is named.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ui_toolbar;
      // The toolbar include is fetched as plain View and converted by UiToolbarBinding.bind only
      // after the null check.
      View uiToolbar = ViewBindings.findChildViewById(rootView, id);
      if (uiToolbar == null) {
        break missingId;
      }
      UiToolbarBinding binding_uiToolbar = UiToolbarBinding.bind(uiToolbar);

      // The root cast runs only after all three lookups succeed.
      return new ActivityTopicRewardListBinding((ConstraintLayout) rootView, recyclerview,
          smartRefreshLayout, binding_uiToolbar);
    }
    // Converts the failing id into its resource name for the message, for example
    // app.cyletec:id/ui_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
