/*
 * Binds the views of the activity_feed_back layout to typed final fields, so callers can reach
 * each child without looking it up again. Callers either go through an inflate method, both of
 * which end in bind, or call bind directly on a view they have already inflated. bind looks up
 * every required child in a fixed order and wraps the navBar include in its own binding. It then
 * either builds the object or throws an exception that names the first id it could not find.
 * getRoot returns the FrameLayout at the top of the layout.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;
import app.cyletec.widget.PermissionsRevealWidget;

import cn.fenvorio.ui.widget.DevWebView;

public final class ActivityFeedBackBinding implements ViewBinding {
  /**
   * This is the top of the inflated layout and the view getRoot returns; bind casts the passed
   * view to FrameLayout, so this layout must have a FrameLayout at its root.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout conBottomBar;

  @NonNull
  public final ConstraintLayout conError;

  @NonNull
  public final ImageView ivConnectionFail;

  @NonNull
  public final ImageView ivWebBack;

  @NonNull
  public final ImageView ivWebForward;

  @NonNull
  public final ImageView ivWebRefresh;

  @NonNull
  public final FrameLayout layoutPermissionsReveal;

  /**
   * Holds the nested binding of the included title bar rather than its raw view, so the bar's
   * children are reached through this field's own fields.
   */
  @NonNull
  public final LayoutTitleBackNavBarBinding navBar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvNetError;

  @NonNull
  public final PermissionsRevealWidget viewPermissionsReveal;

  @NonNull
  public final DevWebView webView;

  /**
   * Only stores the references and does no lookups or checks of its own; bind calls it only after
   * every lookup has returned a non-null view.
   */
  public ActivityFeedBackBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout conBottomBar, @NonNull ConstraintLayout conError,
      @NonNull ImageView ivConnectionFail, @NonNull ImageView ivWebBack,
      @NonNull ImageView ivWebForward, @NonNull ImageView ivWebRefresh,
      @NonNull FrameLayout layoutPermissionsReveal, @NonNull LayoutTitleBackNavBarBinding navBar,
      @NonNull ProgressBar progress, @NonNull TextView textView2, @NonNull TextView tvNetError,
      @NonNull PermissionsRevealWidget viewPermissionsReveal, @NonNull DevWebView webView) {
    this.rootView = rootView;
    this.conBottomBar = conBottomBar;
    this.conError = conError;
    this.ivConnectionFail = ivConnectionFail;
    this.ivWebBack = ivWebBack;
    this.ivWebForward = ivWebForward;
    this.ivWebRefresh = ivWebRefresh;
    this.layoutPermissionsReveal = layoutPermissionsReveal;
    this.navBar = navBar;
    this.progress = progress;
    this.textView2 = textView2;
    this.tvNetError = tvNetError;
    this.viewPermissionsReveal = viewPermissionsReveal;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed regardless and attachment is done by hand below, so parent only supplies
    // layout parameters here; when attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below and skips the return, with id
    // still holding the view that was not found; only the first missing view in lookup order is
    // reported, e.g. if both progress and webView are absent the message names progress.
    missingId: {
      id = R.id.conBottomBar;
      ConstraintLayout conBottomBar = ViewBindings.findChildViewById(rootView, R.id.conBottomBar);
      if (conBottomBar == null) {
        break missingId;
      }

      id = R.id.con_error;
      ConstraintLayout conError = ViewBindings.findChildViewById(rootView, R.id.con_error);
      if (conError == null) {
        break missingId;
      }

      id = R.id.iv_connection_fail;
      ImageView ivConnectionFail = ViewBindings.findChildViewById(rootView, R.id.iv_connection_fail);
      if (ivConnectionFail == null) {
        break missingId;
      }

      id = R.id.iv_web_back;
      ImageView ivWebBack = ViewBindings.findChildViewById(rootView, R.id.iv_web_back);
      if (ivWebBack == null) {
        break missingId;
      }

      id = R.id.iv_web_forward;
      ImageView ivWebForward = ViewBindings.findChildViewById(rootView, R.id.iv_web_forward);
      if (ivWebForward == null) {
        break missingId;
      }

      id = R.id.iv_web_refresh;
      ImageView ivWebRefresh = ViewBindings.findChildViewById(rootView, R.id.iv_web_refresh);
      if (ivWebRefresh == null) {
        break missingId;
      }

      id = R.id.layout_permissions_reveal;
      FrameLayout layoutPermissionsReveal = ViewBindings.findChildViewById(rootView, R.id.layout_permissions_reveal);
      if (layoutPermissionsReveal == null) {
        break missingId;
      }

      id = R.id.navBar;
      // Looked up as a plain View because it is the root of an included layout, then handed to
      // that layout's own binding.
      View navBar = ViewBindings.findChildViewById(rootView, R.id.navBar);
      if (navBar == null) {
        break missingId;
      }
      LayoutTitleBackNavBarBinding binding_navBar = LayoutTitleBackNavBarBinding.bind(navBar);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_net_error;
      TextView tvNetError = ViewBindings.findChildViewById(rootView, R.id.tv_net_error);
      if (tvNetError == null) {
        break missingId;
      }

      id = R.id.view_permissions_reveal;
      PermissionsRevealWidget viewPermissionsReveal = ViewBindings.findChildViewById(rootView, R.id.view_permissions_reveal);
      if (viewPermissionsReveal == null) {
        break missingId;
      }

      id = R.id.webView;
      DevWebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view passed to bind is not a FrameLayout.
      return new ActivityFeedBackBinding((FrameLayout) rootView, conBottomBar, conError,
          ivConnectionFail, ivWebBack, ivWebForward, ivWebRefresh, layoutPermissionsReveal,
          binding_navBar, progress, textView2, tvNetError, viewPermissionsReveal, webView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // con_error gives a message ending in id/con_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
