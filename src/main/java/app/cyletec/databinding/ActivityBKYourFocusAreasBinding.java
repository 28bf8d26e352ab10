/*
 * Holds typed references to the views of the activity_b_k_your_focus_areas layout, including a
 * custom NewBKCircularMatrixView and two included sub-layouts. The inflate overloads inflate the
 * layout and pass its root to bind, and bind finds every required child by ID, in a fixed order,
 * beneath that root. The network error page and the focus header are wrapped in their own binding
 * objects, so their children are reached through those nested bindings. If a required ID is
 * absent, bind throws a NullPointerException whose message names the first missing ID.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;
import app.cyletec.widget.NewBKCircularMatrixView;

public final class ActivityBKYourFocusAreasBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView8;

  /**
   * Declared as a plain View, so callers get only View methods here whatever widget the layout
   * puts under base_topbar.
   */
  @NonNull
  public final View baseTopbar;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final ConstraintLayout conContent;

  @NonNull
  public final ConstraintLayout conToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView focusAreasTip;

  @NonNull
  public final ImageView ivBack;

  /**
   * The custom view type is checked only by the generic return of findChildViewById; if the layout
   * holds another class under iv_me_category, the mismatch surfaces as a ClassCastException when
   * bind assigns it.
   */
  @NonNull
  public final NewBKCircularMatrixView ivMeCategory;

  /**
   * Wraps the view found under net_error_page with LayoutNetworkErrorBinding.bind; the error
   * page's children are reached through this object.
   */
  @NonNull
  public final LayoutNetworkErrorBinding netErrorPage;

  @NonNull
  public final TextView tvCategoriesName;

  @NonNull
  public final TextView tvFinishedNum;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView focusNameText;

  /**
   * Nested binding for the view found under the header ID, made by LayoutFocusHeaderBinding.bind;
   * its inner views are reached through it.
   */
  @NonNull
  public final LayoutFocusHeaderBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only stores the views it is given and checks none of them, so a caller outside bind must
   * supply views that belong to this layout.
   */
  public ActivityBKYourFocusAreasBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView appCompatImageView8, @NonNull View baseTopbar,
      @NonNull RecyclerView categoriesRecyclerView, @NonNull ConstraintLayout conContent,
      @NonNull ConstraintLayout conToolbar, @NonNull ConstraintLayout constraintLayout2,
      @NonNull TextView focusAreasTip, @NonNull ImageView ivBack,
      @NonNull NewBKCircularMatrixView ivMeCategory, @NonNull LayoutNetworkErrorBinding netErrorPage,
      @NonNull TextView tvCategoriesName, @NonNull TextView tvFinishedNum,
      @NonNull TextView countText,
      @NonNull ImageView coverImage,
      @NonNull TextView focusNameText,
      @NonNull LayoutFocusHeaderBinding header,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appCompatImageView8 = appCompatImageView8;
    this.baseTopbar = baseTopbar;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.conContent = conContent;
    this.conToolbar = conToolbar;
    this.constraintLayout2 = constraintLayout2;
    this.focusAreasTip = focusAreasTip;
    this.ivBack = ivBack;
    this.ivMeCategory = ivMeCategory;
    this.netErrorPage = netErrorPage;
    this.tvCategoriesName = tvCategoriesName;
    this.tvFinishedNum = tvFinishedNum;
    this.countText = countText;
    this.coverImage = coverImage;
    this.focusNameText = focusNameText;
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBKYourFocusAreasBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBKYourFocusAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned root is the layout's own root; attaching is
    // then done by addView, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_b_k_your_focus_areas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its ID in id, so a failed check leaves id holding the missing ID when
   * control breaks out of the labelled block. The order of lookups decides which ID is reported
   * when several are absent: for example, if both count_text and header are missing, count_text is
   * reported because it is sought first.
   */
  @NonNull
  public static ActivityBKYourFocusAreasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appCompatImageView8;
      AppCompatImageView appCompatImageView8 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView8 == null) {
        break missingId;
      }

      id = R.id.base_topbar;
      View baseTopbar = ViewBindings.findChildViewById(rootView, id);
      if (baseTopbar == null) {
        break missingId;
      }

      id = R.id.categoriesRecyclerView;
      RecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.con_content;
      ConstraintLayout conContent = ViewBindings.findChildViewById(rootView, id);
      if (conContent == null) {
        break missingId;
      }

      id = R.id.con_toolbar;
      ConstraintLayout conToolbar = ViewBindings.findChildViewById(rootView, id);
      if (conToolbar == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.focusAreasTip;
      TextView focusAreasTip = ViewBindings.findChildViewById(rootView, id);
      if (focusAreasTip == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_me_category;
      NewBKCircularMatrixView ivMeCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivMeCategory == null) {
        break missingId;
      }

      id = R.id.net_error_page;
      View netErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (netErrorPage == null) {
        break missingId;
      }
      LayoutNetworkErrorBinding netErrorPageBinding = LayoutNetworkErrorBinding.bind(netErrorPage);

      id = R.id.tv_categories_name;
      TextView tvCategoriesName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoriesName == null) {
        break missingId;
      }

      id = R.id.tv_finished_num;
      TextView tvFinishedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishedNum == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.focus_name_text;
      TextView focusNameText = ViewBindings.findChildViewById(rootView, id);
      if (focusNameText == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind validates the header's own children and may throw for a missing ID inside
      // it before recycler_view is looked up.
      LayoutFocusHeaderBinding binding_header = LayoutFocusHeaderBinding.bind(header);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Runs only after all lookups pass; casting the root throws ClassCastException if it is not
      // a RelativeLayout.
      return new ActivityBKYourFocusAreasBinding((RelativeLayout) rootView, appCompatImageView8,
          baseTopbar, categoriesRecyclerView, conContent, conToolbar, constraintLayout2,
          focusAreasTip, ivBack, ivMeCategory, netErrorPageBinding, tvCategoriesName,
          tvFinishedNum,
          countText,
          coverImage,
          focusNameText,
          binding_header,
          recyclerView);
    }
    // Turns the stored numeric ID into its resource name so the message reads as a layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
