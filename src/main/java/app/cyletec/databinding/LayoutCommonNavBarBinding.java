/*
 * Wraps the layout_common_nav_bar view tree in typed fields. inflate creates the tree from that
 * resource and hands its root to bind, which finds four required children by ID and keeps them
 * beside the root. There is no back button or description view in this binding. A missing child
 * ends bind with a NullPointerException carrying the child's resource name.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class LayoutCommonNavBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Space baseTopbar;

  @NonNull
  public final ImageView ivNavBarMenu1;

  @NonNull
  public final ImageView ivNavBarMenu2;

  @NonNull
  public final TextView tvNavBarTitle;

  public LayoutCommonNavBarBinding(@NonNull LinearLayout rootView, @NonNull Space baseTopbar,
      @NonNull ImageView ivNavBarMenu1, @NonNull ImageView ivNavBarMenu2,
      @NonNull TextView tvNavBarTitle) {
    this.rootView = rootView;
    this.baseTopbar = baseTopbar;
    this.ivNavBarMenu1 = ivNavBarMenu1;
    this.ivNavBarMenu2 = ivNavBarMenu2;
    this.tvNavBarTitle = tvNavBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is attached nowhere, and the caller must
    // add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_nav_bar, parent, false);
    if (attachToParent) {
      // The view is added here rather than by the inflater, so that root stays the layout's own
      // top view and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonNavBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first null breaks out. For example, if both
    // iv_nav_bar_menu1 and tv_nav_bar_title are absent, the message names only iv_nav_bar_menu1.
    missingId: {
      id = R.id.base_topbar;
      Space baseTopbar = (Space) ViewBindings.findChildViewById(rootView, id);
      if (baseTopbar == null) {
        break missingId;
      }

      id = R.id.iv_nav_bar_menu1;
      ImageView ivNavBarMenu1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNavBarMenu1 == null) {
        break missingId;
      }

      id = R.id.iv_nav_bar_menu2;
      ImageView ivNavBarMenu2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNavBarMenu2 == null) {
        break missingId;
      }

      id = R.id.tv_nav_bar_title;
      TextView tvNavBarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNavBarTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, and the found children are passed in the same order as
      // the constructor's parameters.
      return new LayoutCommonNavBarBinding((LinearLayout) rootView, baseTopbar, ivNavBarMenu1,
          ivNavBarMenu2, tvNavBarTitle);
    }
    // id still holds the value set just before the failed lookup, so getResourceName resolves the
    // name of the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
