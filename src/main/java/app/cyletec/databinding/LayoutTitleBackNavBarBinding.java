/*
 * Binds layout_title_back_nav_bar, a LinearLayout with a top spacer view, a back image and a title
 * text. inflate creates the tree from that resource and bind finds three children by ID.
 * llTopBackground is not found by ID; bind takes it from the root, so it is the same object as
 * rootView. The first missing child makes bind throw a NullPointerException naming that ID.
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

public final class LayoutTitleBackNavBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View baseTopbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTopBackground;

  @NonNull
  public final TextView tvNavBarTitle;

  public LayoutTitleBackNavBarBinding(@NonNull LinearLayout rootView, @NonNull View baseTopbar,
      @NonNull ImageView ivBack, @NonNull LinearLayout llTopBackground,
      @NonNull TextView tvNavBarTitle) {
    this.rootView = rootView;
    this.baseTopbar = baseTopbar;
    this.ivBack = ivBack;
    this.llTopBackground = llTopBackground;
    this.tvNavBarTitle = tvNavBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBackNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller must place getRoot() in a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBackNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_title_back_nav_bar, parent, false);
    if (attachToParent) {
      // Adding by hand, rather than letting the inflater attach, keeps root equal to the layout's
      // top view, which bind requires.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBackNavBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_topbar;
      // Kept as View with no cast, so any view class with this ID is accepted.
      View baseTopbar = ViewBindings.findChildViewById(rootView, id);
      if (baseTopbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so id is left at iv_back's value; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llTopBackground = (LinearLayout) rootView;

      id = R.id.tv_nav_bar_title;
      TextView tvNavBarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNavBarTitle == null) {
        break missingId;
      }

      return new LayoutTitleBackNavBarBinding((LinearLayout) rootView, baseTopbar, ivBack,
          llTopBackground, tvNavBarTitle);
    }
    // Reached only through a break, so id is base_topbar, iv_back or tv_nav_bar_title, whichever
    // was the first not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
