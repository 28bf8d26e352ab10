/*
 * Binds the views of the activity_collection_list layout to typed fields so callers reach them
 * without doing their own lookups. Either inflate overload creates the layout and hands its root
 * to bind. bind finds llContent, net_error_page, rvCollections and swipe_refresh in that order,
 * and builds an instance only if all four exist. Otherwise it throws, naming the first id it could
 * not find. The network-error view is wrapped in its own LayoutNetworkErrorBinding, so that page's
 * children are reached through a second binding.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class ActivityCollectionListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LayoutNetworkErrorBinding netErrorPage;

  @NonNull
  public final RecyclerView rvCollections;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public ActivityCollectionListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LayoutNetworkErrorBinding netErrorPage,
      @NonNull RecyclerView rvCollections, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.netErrorPage = netErrorPage;
    this.rvCollections = rvCollections;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached to anything and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the root. parent is passed only so the root's layout
    // attributes become params fitting that container, and addView below does the attaching. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first lookup that returns null breaks out with id still set to that view. So if both
    // llContent and swipe_refresh are absent, only llContent is reported. A view found under the
    // right id but of the wrong type fails earlier, with a ClassCastException at its assignment.
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.net_error_page;
      View netErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (netErrorPage == null) {
        break missingId;
      }
      LayoutNetworkErrorBinding binding_netErrorPage = LayoutNetworkErrorBinding.bind(netErrorPage);

      id = R.id.rvCollections;
      RecyclerView rvCollections = ViewBindings.findChildViewById(rootView, id);
      if (rvCollections == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ActivityCollectionListBinding((RelativeLayout) rootView, llContent,
          binding_netErrorPage, rvCollections, swipeRefresh);
    }
    // getResourceName turns the integer id back into its resource name, so the message shows the
    // id as written in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
