/*
 * Binds the views of the layout_bookeys_list_top_bar_back layout to typed fields. The inflate
 * methods build the view tree from that resource and pass its root to bind. bind can also be
 * called on a tree that already exists; it looks up six required children by ID and stores them,
 * with the root, in final fields. The first lookup that comes back null stops the search and
 * raises a NullPointerException naming that ID, so a binding returned by bind never holds a null
 * field.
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

public final class LayoutBookeysListTopBarBackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Space baseTopbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNavBarMenu1;

  @NonNull
  public final ImageView ivNavBarMenu2;

  @NonNull
  public final TextView tvNavBarDesc;

  @NonNull
  public final TextView tvNavBarTitle;

  public LayoutBookeysListTopBarBackBinding(@NonNull LinearLayout rootView,
      @NonNull Space baseTopbar, @NonNull ImageView ivBack, @NonNull ImageView ivNavBarMenu1,
      @NonNull ImageView ivNavBarMenu2, @NonNull TextView tvNavBarDesc,
      @NonNull TextView tvNavBarTitle) {
    this.rootView = rootView;
    this.baseTopbar = baseTopbar;
    this.ivBack = ivBack;
    this.ivNavBarMenu1 = ivNavBarMenu1;
    this.ivNavBarMenu2 = ivNavBarMenu2;
    this.tvNavBarDesc = tvNavBarDesc;
    this.tvNavBarTitle = tvNavBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookeysListTopBarBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is left detached and the inflater has no
    // ViewGroup from which to build layout parameters for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookeysListTopBarBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, which bind
    // needs, rather than the parent. The parent is still used to build the root's layout
    // parameters, and attaching is done below by hand.
    View root = inflater.inflate(R.layout.layout_bookeys_list_top_bar_back, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException
      // before any binding is built.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookeysListTopBarBackBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break out of this block leaves id
    // holding the first ID that was not found, and later IDs are never looked up.
    missingId: {
      id = R.id.base_topbar;
      // The cast throws ClassCastException if a view with this ID exists but is not a Space.
      Space baseTopbar = (Space) ViewBindings.findChildViewById(rootView, id);
      if (baseTopbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.tv_nav_bar_desc;
      TextView tvNavBarDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNavBarDesc == null) {
        break missingId;
      }

      id = R.id.tv_nav_bar_title;
      TextView tvNavBarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNavBarTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout, or a ClassCastException
      // is thrown here.
      return new LayoutBookeysListTopBarBackBinding((LinearLayout) rootView, baseTopbar, ivBack,
          ivNavBarMenu1, ivNavBarMenu2, tvNavBarDesc, tvNavBarTitle);
    }
    // getResourceName gives the full name, for example "Missing required view with ID:
    // app.cyletec:id/iv_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
