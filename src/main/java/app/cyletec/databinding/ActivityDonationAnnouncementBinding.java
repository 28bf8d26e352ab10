/*
 * Binds the activity_donation_announcement layout: a LinearLayout root holding a title bar, a
 * RecyclerView list and a SmartRefreshLayout. inflate creates the layout and hands its root to
 * bind. bind looks up navBar, recyDonationList and smartRefreshLayout in that order, and throws
 * naming the first one absent. The title bar is kept as a nested LayoutTitleBackNavBar2Binding
 * rather than a raw View.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.cyletec.R;

public final class ActivityDonationAnnouncementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding, so the bar's own child views are reached through its fields.
   */
  @NonNull
  public final LayoutTitleBackNavBar2Binding navBar;

  @NonNull
  public final RecyclerView recyDonationList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public ActivityDonationAnnouncementBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBackNavBar2Binding navBar, @NonNull RecyclerView recyDonationList,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.recyDonationList = recyDonationList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDonationAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDonationAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_donation_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDonationAnnouncementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // id is reassigned before every lookup, so the break always leaves it naming the view that was
    // not found.
    missingId: {
      id = R.id.navBar;
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      // The nested bind runs before the list and refresh lookups, so its own checks on the title
      // bar's children happen first.
      LayoutTitleBackNavBar2Binding binding_navBar = LayoutTitleBackNavBar2Binding.bind(navBar);

      id = R.id.recyDonationList;
      RecyclerView recyDonationList = ViewBindings.findChildViewById(rootView, id);
      if (recyDonationList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // Like the other lookups, the assignment casts the found view, so a view of a different
      // class at this id throws ClassCastException.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout; any other root fails this cast.
      return new ActivityDonationAnnouncementBinding((LinearLayout) rootView, binding_navBar,
          recyDonationList, smartRefreshLayout);
    }
    // Turns the failing integer id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
