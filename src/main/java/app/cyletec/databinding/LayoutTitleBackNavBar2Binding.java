/*
 * Binds layout_title_back_nav_bar2: a ConstraintLayout root with a back image, two right-hand
 * icons, a title text and three plain views. inflate builds the tree from that resource and bind
 * looks up seven children by ID in a fixed order, stopping with a NullPointerException at the
 * first one not found. llTopBackground is not searched for; bind takes it from the root, so it and
 * rootView are the same object. baseTopbar, viewBac and viewEmphasis are kept as plain View, so
 * the layout may use any view class for them.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class LayoutTitleBackNavBar2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as View, so bind accepts any view class with this ID without a cast.
   */
  @NonNull
  public final View baseTopbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRightIcon1;

  @NonNull
  public final ImageView ivRightIcon2;

  @NonNull
  public final ConstraintLayout llTopBackground;

  @NonNull
  public final TextView tvNavBarTitle;

  @NonNull
  public final View viewBac;

  @NonNull
  public final View viewEmphasis;

  public LayoutTitleBackNavBar2Binding(@NonNull ConstraintLayout rootView,
      @NonNull View baseTopbar, @NonNull ImageView ivBack, @NonNull ImageView ivRightIcon1,
      @NonNull ImageView ivRightIcon2, @NonNull ConstraintLayout llTopBackground,
      @NonNull TextView tvNavBarTitle, @NonNull View viewBac, @NonNull View viewEmphasis) {
    this.rootView = rootView;
    this.baseTopbar = baseTopbar;
    this.ivBack = ivBack;
    this.ivRightIcon1 = ivRightIcon1;
    this.ivRightIcon2 = ivRightIcon2;
    this.llTopBackground = llTopBackground;
    this.tvNavBarTitle = tvNavBarTitle;
    this.viewBac = viewBac;
    this.viewEmphasis = viewEmphasis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBackNavBar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBackNavBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own top view; attachToParent
    // decides below whether it is added to parent.
    View root = inflater.inflate(R.layout.layout_title_back_nav_bar2, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBackNavBar2Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so a break leaves it set to the ID that failed. For
    // example, if iv_right_icon2 is missing, iv_right_icon2 is the name reported, and the title,
    // view_bac and view_emphasis are not searched.
    missingId: {
      id = R.id.base_topbar;
      // No cast is applied here because the field type is View.
      View baseTopbar = ViewBindings.findChildViewById(rootView, id);
      if (baseTopbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right_icon1;
      ImageView ivRightIcon1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_right_icon2;
      ImageView ivRightIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon2 == null) {
        break missingId;
      }

      // This step sits between lookups but does not change id, so a later failure still reports
      // the later missing view, not this one.
      ConstraintLayout llTopBackground = (ConstraintLayout) rootView;

      id = R.id.tv_nav_bar_title;
      TextView tvNavBarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNavBarTitle == null) {
        break missingId;
      }

      id = R.id.view_bac;
      // viewBac and viewEmphasis are required like the others: a null from either lookup stops
      // bind.
      View viewBac = ViewBindings.findChildViewById(rootView, id);
      if (viewBac == null) {
        break missingId;
      }

      id = R.id.view_emphasis;
      View viewEmphasis = ViewBindings.findChildViewById(rootView, id);
      if (viewEmphasis == null) {
        break missingId;
      }

      // rootView is cast a second time for the rootView field; llTopBackground already holds the
      // same object.
      return new LayoutTitleBackNavBar2Binding((ConstraintLayout) rootView, baseTopbar, ivBack,
          ivRightIcon1, ivRightIcon2, llTopBackground, tvNavBarTitle, viewBac, viewEmphasis);
    }
    // Example message: "Missing required view with ID: app.cyletec:id/view_emphasis".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
