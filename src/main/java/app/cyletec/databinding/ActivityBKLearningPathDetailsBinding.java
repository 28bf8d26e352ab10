/*
 * Gathers the learning-path details screen's views from activity_b_k_learning_path_details under a
 * RelativeLayout root. These are two top-bar Views, containers, a scroll view, a stage
 * RecyclerView, icon ImageViews, title, description, progress and status TextViews, a nav bar
 * group and an included network-error page. inflate builds the tree and hands it to bind, which
 * fetches each required view by ID in a fixed order. It binds the error page as soon as it is
 * found and constructs the object only when every lookup succeeds.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class ActivityBKLearningPathDetailsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Kept as a plain View, as is baseTopbar1, so only View methods are available without a cast.
   */
  @NonNull
  public final View baseTopbar;

  @NonNull
  public final View baseTopbar1;

  @NonNull
  public final RelativeLayout conContainer;

  @NonNull
  public final RelativeLayout conStatusDone;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCompleteIcon;

  @NonNull
  public final ImageView ivLearningPathIcon;

  @NonNull
  public final ImageView ivRightIcon1;

  @NonNull
  public final LinearLayout llNavBar;

  /**
   * In this layout the navBar ID resolves to a ConstraintLayout used directly, not to an included
   * layout wrapped in a binding.
   */
  @NonNull
  public final ConstraintLayout navBar;

  @NonNull
  public final View navBarBac;

  /**
   * The only field holding a binding rather than a view, since the error page is the sole include
   * bound here.
   */
  @NonNull
  public final LayoutNetworkErrorBinding netErrorPage;

  @NonNull
  public final RecyclerView recyStage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvLearStatus;

  @NonNull
  public final TextView tvLearningPathDesc;

  @NonNull
  public final TextView tvLearningPathProgress;

  @NonNull
  public final TextView tvLearningPathTitle;

  /**
   * Assigns the references without validation. A caller using this constructor instead of bind
   * must supply views that really belong to this layout.
   */
  public ActivityBKLearningPathDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull View baseTopbar, @NonNull View baseTopbar1, @NonNull RelativeLayout conContainer,
      @NonNull RelativeLayout conStatusDone, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivBack, @NonNull ImageView ivCompleteIcon,
      @NonNull ImageView ivLearningPathIcon, @NonNull ImageView ivRightIcon1,
      @NonNull LinearLayout llNavBar, @NonNull ConstraintLayout navBar, @NonNull View navBarBac,
      @NonNull LayoutNetworkErrorBinding netErrorPage, @NonNull RecyclerView recyStage,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvLearStatus,
      @NonNull TextView tvLearningPathDesc, @NonNull TextView tvLearningPathProgress,
      @NonNull TextView tvLearningPathTitle) {
    this.rootView = rootView;
    this.baseTopbar = baseTopbar;
    this.baseTopbar1 = baseTopbar1;
    this.conContainer = conContainer;
    this.conStatusDone = conStatusDone;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.ivCompleteIcon = ivCompleteIcon;
    this.ivLearningPathIcon = ivLearningPathIcon;
    this.ivRightIcon1 = ivRightIcon1;
    this.llNavBar = llNavBar;
    this.navBar = navBar;
    this.navBarBac = navBarBac;
    this.netErrorPage = netErrorPage;
    this.recyStage = recyStage;
    this.scrollView = scrollView;
    this.tvLearStatus = tvLearStatus;
    this.tvLearningPathDesc = tvLearningPathDesc;
    this.tvLearningPathProgress = tvLearningPathProgress;
    this.tvLearningPathTitle = tvLearningPathTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBKLearningPathDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout_ attributes are not turned into LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBKLearningPathDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind needs. Attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_b_k_learning_path_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBKLearningPathDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Each lookup sets id before searching. After a failure, id identifies exactly the view that
      // was not found.
      id = R.id.base_topbar;
      View baseTopbar = ViewBindings.findChildViewById(rootView, id);
      if (baseTopbar == null) {
        break missingId;
      }

      id = R.id.base_topbar_1;
      View baseTopbar1 = ViewBindings.findChildViewById(rootView, id);
      if (baseTopbar1 == null) {
        break missingId;
      }

      id = R.id.con_container;
      RelativeLayout conContainer = ViewBindings.findChildViewById(rootView, id);
      if (conContainer == null) {
        break missingId;
      }

      id = R.id.con_status_done;
      RelativeLayout conStatusDone = ViewBindings.findChildViewById(rootView, id);
      if (conStatusDone == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_complete_icon;
      ImageView ivCompleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleteIcon == null) {
        break missingId;
      }

      id = R.id.iv_learning_path_icon;
      ImageView ivLearningPathIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLearningPathIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_icon_1;
      ImageView ivRightIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon1 == null) {
        break missingId;
      }

      id = R.id.ll_nav_bar;
      LinearLayout llNavBar = ViewBindings.findChildViewById(rootView, id);
      if (llNavBar == null) {
        break missingId;
      }

      id = R.id.navBar;
      // findChildViewById returns its result cast to the target type. If the view with this ID is
      // not a ConstraintLayout, the assignment throws ClassCastException instead of breaking to
      // the missing-ID report.
      ConstraintLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.nav_bar_bac;
      View navBarBac = ViewBindings.findChildViewById(rootView, id);
      if (navBarBac == null) {
        break missingId;
      }

      id = R.id.netErrorPage;
      View netErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (netErrorPage == null) {
        break missingId;
      }
      // Binding here runs the error page's own checks, so a view missing inside it throws from
      // LayoutNetworkErrorBinding.bind before recy_stage is looked up.
      LayoutNetworkErrorBinding binding_netErrorPage = LayoutNetworkErrorBinding.bind(netErrorPage);

      id = R.id.recy_stage;
      RecyclerView recyStage = ViewBindings.findChildViewById(rootView, id);
      if (recyStage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_lear_status;
      TextView tvLearStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLearStatus == null) {
        break missingId;
      }

      id = R.id.tv_learning_path_desc;
      TextView tvLearningPathDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLearningPathDesc == null) {
        break missingId;
      }

      id = R.id.tv_learning_path_progress;
      TextView tvLearningPathProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvLearningPathProgress == null) {
        break missingId;
      }

      id = R.id.tv_learning_path_title;
      TextView tvLearningPathTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLearningPathTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast requires a RelativeLayout as the
      // layout's top element, and the argument order must match the constructor's.
      return new ActivityBKLearningPathDetailsBinding((RelativeLayout) rootView, baseTopbar,
          baseTopbar1, conContainer, conStatusDone, flContainer, ivBack, ivCompleteIcon,
          ivLearningPathIcon, ivRightIcon1, llNavBar, navBar, navBarBac, binding_netErrorPage,
          recyStage, scrollView, tvLearStatus, tvLearningPathDesc, tvLearningPathProgress,
          tvLearningPathTitle);
    }
    // Example: if every view up to ll_nav_bar is found but navBar is not, id was last set to
    // R.id.navBar. The exception message then ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
