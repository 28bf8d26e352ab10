/*
 * Holds typed references to the views of the activity_badge layout, whose root is a
 * SwipeRefreshLayout. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up the required children by ID and throws a NullPointerException naming the first one it
 * cannot find.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class ActivityBadgeBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final Space baseTopbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvBadge;

  @NonNull
  public final Space space;

  /**
   * Refers to the same object as rootView, since bind takes it from the root by casting rather
   * than by lookup.
   */
  @NonNull
  public final SwipeRefreshLayout srfBadge;

  @NonNull
  public final AppCompatTextView tvBadgeAchieved;

  /**
   * Stores the given views without checking them; bind passes the same root object for both
   * rootView and srfBadge.
   */
  public ActivityBadgeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatTextView appCompatTextView3, @NonNull Space baseTopbar,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvBadge, @NonNull Space space,
      @NonNull SwipeRefreshLayout srfBadge, @NonNull AppCompatTextView tvBadgeAchieved) {
    this.rootView = rootView;
    this.appCompatTextView3 = appCompatTextView3;
    this.baseTopbar = baseTopbar;
    this.ivBack = ivBack;
    this.rvBadge = rvBadge;
    this.space = space;
    this.srfBadge = srfBadge;
    this.tvBadgeAchieved = tvBadgeAchieved;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned root is the layout's own root; when attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBadgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check that fails breaks out of this block with id still holding the ID that was sought,
    // so the error path can name it.
    missingId: {
      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.base_topbar;
      Space baseTopbar = ViewBindings.findChildViewById(rootView, id);
      if (baseTopbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_badge;
      RecyclerView rvBadge = ViewBindings.findChildViewById(rootView, id);
      if (rvBadge == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so no ID lookup or null check is done; the cast
      // throws ClassCastException if the root is not a SwipeRefreshLayout.
      SwipeRefreshLayout srfBadge = (SwipeRefreshLayout) rootView;

      id = R.id.tvBadgeAchieved;
      AppCompatTextView tvBadgeAchieved = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeAchieved == null) {
        break missingId;
      }

      return new ActivityBadgeBinding((SwipeRefreshLayout) rootView, appCompatTextView3, baseTopbar,
          ivBack, rvBadge, space, srfBadge, tvBadgeAchieved);
    }
    // Converts the stored ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
