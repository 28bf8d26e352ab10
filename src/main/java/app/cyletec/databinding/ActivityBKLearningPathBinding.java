/*
 * Gathers the learning-path screen's views from activity_b_k_learning_path under a FrameLayout
 * root. These are the LinearLayout sections for all, continuing, finished, not-started and typed
 * paths, the matching RecyclerViews and title TextViews, a NestedScrollView, an included nav bar
 * and an included network-error page. The two inflate overloads create the tree and pass it to
 * bind. bind looks up each view in a fixed order, turns the two includes into their own bindings
 * as soon as they are found, and only then builds the object. A missing view or a wrong root type
 * stops construction with an exception.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class ActivityBKLearningPathBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llAllPaths;

  @NonNull
  public final LinearLayout llContinuePath;

  @NonNull
  public final LinearLayout llFinished;

  @NonNull
  public final LinearLayout llLearningPath;

  @NonNull
  public final LinearLayout llNotStarted;

  @NonNull
  public final LinearLayout llTypePath;

  /**
   * Binding for the included nav bar. Its inner views are reached through this object, not as
   * fields here.
   */
  @NonNull
  public final LayoutTitleBackNavBar2Binding navBar;

  @NonNull
  public final NestedScrollView nestedContent;

  /**
   * Included error page, bound the same way as navBar, so its inner required views are checked
   * during bind.
   */
  @NonNull
  public final LayoutNetworkErrorBinding netErrorPage;

  @NonNull
  public final RecyclerView rvLearningAll;

  @NonNull
  public final RecyclerView rvLearningContinue;

  @NonNull
  public final RecyclerView rvLearningFinished;

  @NonNull
  public final RecyclerView rvLearningNotStarted;

  @NonNull
  public final TextView tvAllTitle;

  @NonNull
  public final TextView tvContinueTitle;

  @NonNull
  public final TextView tvFinishedTitle;

  @NonNull
  public final TextView tvHideDiscoverTitle;

  @NonNull
  public final TextView tvNotStartedTitle;

  /**
   * Stores the references exactly as given without checking them. Only bind ensures every argument
   * was actually found in the layout.
   */
  public ActivityBKLearningPathBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llAllPaths, @NonNull LinearLayout llContinuePath,
      @NonNull LinearLayout llFinished, @NonNull LinearLayout llLearningPath,
      @NonNull LinearLayout llNotStarted, @NonNull LinearLayout llTypePath,
      @NonNull LayoutTitleBackNavBar2Binding navBar, @NonNull NestedScrollView nestedContent,
      @NonNull LayoutNetworkErrorBinding netErrorPage, @NonNull RecyclerView rvLearningAll,
      @NonNull RecyclerView rvLearningContinue, @NonNull RecyclerView rvLearningFinished,
      @NonNull RecyclerView rvLearningNotStarted, @NonNull TextView tvAllTitle,
      @NonNull TextView tvContinueTitle, @NonNull TextView tvFinishedTitle,
      @NonNull TextView tvHideDiscoverTitle, @NonNull TextView tvNotStartedTitle) {
    this.rootView = rootView;
    this.llAllPaths = llAllPaths;
    this.llContinuePath = llContinuePath;
    this.llFinished = llFinished;
    this.llLearningPath = llLearningPath;
    this.llNotStarted = llNotStarted;
    this.llTypePath = llTypePath;
    this.navBar = navBar;
    this.nestedContent = nestedContent;
    this.netErrorPage = netErrorPage;
    this.rvLearningAll = rvLearningAll;
    this.rvLearningContinue = rvLearningContinue;
    this.rvLearningFinished = rvLearningFinished;
    this.rvLearningNotStarted = rvLearningNotStarted;
    this.tvAllTitle = tvAllTitle;
    this.tvContinueTitle = tvContinueTitle;
    this.tvFinishedTitle = tvFinishedTitle;
    this.tvHideDiscoverTitle = tvHideDiscoverTitle;
    this.tvNotStartedTitle = tvNotStartedTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBKLearningPathBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The root's layout_ attributes then have no parent to
    // build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBKLearningPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns the layout root itself, which bind must receive.
    // parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_b_k_learning_path, parent, false);
    if (attachToParent) {
      // addView(root) places the root after parent's existing children. Reaching this line with a
      // null parent throws, so attachToParent requires a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBKLearningPathBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Views are looked up in this order, and the first missing one ends the search. Any absent
      // views after it go unreported until that one is fixed.
      id = R.id.llAllPaths;
      LinearLayout llAllPaths = ViewBindings.findChildViewById(rootView, id);
      if (llAllPaths == null) {
        break missingId;
      }

      id = R.id.llContinuePath;
      LinearLayout llContinuePath = ViewBindings.findChildViewById(rootView, id);
      if (llContinuePath == null) {
        break missingId;
      }

      id = R.id.llFinished;
      LinearLayout llFinished = ViewBindings.findChildViewById(rootView, id);
      if (llFinished == null) {
        break missingId;
      }

      id = R.id.llLearningPath;
      LinearLayout llLearningPath = ViewBindings.findChildViewById(rootView, id);
      if (llLearningPath == null) {
        break missingId;
      }

      id = R.id.llNotStarted;
      LinearLayout llNotStarted = ViewBindings.findChildViewById(rootView, id);
      if (llNotStarted == null) {
        break missingId;
      }

      id = R.id.llTypePath;
      LinearLayout llTypePath = ViewBindings.findChildViewById(rootView, id);
      if (llTypePath == null) {
        break missingId;
      }

      id = R.id.navBar;
      // Fetched as a plain View because its structure is known only to the nav bar's own binding.
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      // Binding immediately means a view missing inside the nav bar throws from
      // LayoutTitleBackNavBar2Binding.bind before nestedContent or any later view is looked up.
      LayoutTitleBackNavBar2Binding binding_navBar = LayoutTitleBackNavBar2Binding.bind(navBar);

      id = R.id.nestedContent;
      NestedScrollView nestedContent = ViewBindings.findChildViewById(rootView, id);
      if (nestedContent == null) {
        break missingId;
      }

      id = R.id.netErrorPage;
      View netErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (netErrorPage == null) {
        break missingId;
      }
      // As with navBar, a problem inside the error page is reported by
      // LayoutNetworkErrorBinding.bind, not by the message below.
      LayoutNetworkErrorBinding binding_netErrorPage = LayoutNetworkErrorBinding.bind(netErrorPage);

      id = R.id.rvLearningAll;
      RecyclerView rvLearningAll = ViewBindings.findChildViewById(rootView, id);
      if (rvLearningAll == null) {
        break missingId;
      }

      id = R.id.rvLearningContinue;
      RecyclerView rvLearningContinue = ViewBindings.findChildViewById(rootView, id);
      if (rvLearningContinue == null) {
        break missingId;
      }

      id = R.id.rvLearningFinished;
      RecyclerView rvLearningFinished = ViewBindings.findChildViewById(rootView, id);
      if (rvLearningFinished == null) {
        break missingId;
      }

      id = R.id.rvLearningNotStarted;
      RecyclerView rvLearningNotStarted = ViewBindings.findChildViewById(rootView, id);
      if (rvLearningNotStarted == null) {
        break missingId;
      }

      id = R.id.tvAllTitle;
      TextView tvAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTitle == null) {
        break missingId;
      }

      id = R.id.tvContinueTitle;
      TextView tvContinueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueTitle == null) {
        break missingId;
      }

      id = R.id.tvFinishedTitle;
      TextView tvFinishedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishedTitle == null) {
        break missingId;
      }

      id = R.id.tvHideDiscoverTitle;
      TextView tvHideDiscoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHideDiscoverTitle == null) {
        break missingId;
      }

      id = R.id.tvNotStartedTitle;
      TextView tvNotStartedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotStartedTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout, otherwise it throws
      // ClassCastException. The argument order must match the constructor's parameter order,
      // because several neighbours share a type and a swap would still compile.
      return new ActivityBKLearningPathBinding((FrameLayout) rootView, llAllPaths, llContinuePath,
          llFinished, llLearningPath, llNotStarted, llTypePath, binding_navBar, nestedContent,
          binding_netErrorPage, rvLearningAll, rvLearningContinue, rvLearningFinished,
          rvLearningNotStarted, tvAllTitle, tvContinueTitle, tvFinishedTitle, tvHideDiscoverTitle,
          tvNotStartedTitle);
    }
    // Example: if every view through navBar is present but nestedContent is absent, id was last
    // set to R.id.nestedContent. That ID's full resource name is what the exception carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
