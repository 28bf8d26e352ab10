/*
 * Binds the collection screen layout, whose root SmartRefreshLayout is exposed as both rootView
 * and smartRefreshLayout, and nests a LayoutCollectionGuestBinding for the included guest section.
 * inflate builds the tree and hands it to bind. bind resolves every field by id and stops at the
 * first absent view with a NullPointerException that names its resource.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.core.widget.NestedScrollView;

import app.cyletec.R;
import app.cyletec.widget.BkNestedScrollView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyCollectionBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvMyCollections;

  @NonNull
  public final BkNestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * A child binding rather than a view: bind finds the included layout's root by id and hands it
   * to LayoutCollectionGuestBinding.bind.
   */
  @NonNull
  public final LayoutCollectionGuestBinding ibGuestLinearLayout;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * Looked up by id under the root, unlike smartRefreshLayout, which is the root itself cast to
   * this type.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  public FragmentMyCollectionBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvMyCollections, @NonNull BkNestedScrollView scrollView,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull LayoutCollectionGuestBinding ibGuestLinearLayout,
      @NonNull NestedScrollView nsv,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rvMyCollections = rvMyCollections;
    this.scrollView = scrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.ibGuestLinearLayout = ibGuestLinearLayout;
    this.nsv = nsv;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root rather than parent, which bind's
    // cast needs; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvMyCollections;
      RecyclerView rvMyCollections = ViewBindings.findChildViewById(rootView, id);
      if (rvMyCollections == null) {
        break missingId;
      }

      id = R.id.scrollView;
      BkNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Not looked up: the root is cast here, so a root of another type fails with
      // ClassCastException before the remaining ids are checked.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.ib_guest_linear_layout;
      View ibGuestLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (ibGuestLinearLayout == null) {
        break missingId;
      }
      // The included layout is bound only after its root view is known to exist. Any exception
      // thrown inside the nested bind propagates out of this method as it is, not through the
      // missing-id path below.
      LayoutCollectionGuestBinding binding_ibGuestLinearLayout = LayoutCollectionGuestBinding.bind(ibGuestLinearLayout);

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentMyCollectionBinding((SmartRefreshLayout) rootView, rvMyCollections,
          scrollView, smartRefreshLayout,
          binding_ibGuestLinearLayout,
          nsv,
          refreshLayout,
          rv);
    }
    // id still holds the lookup that failed; for example, if only nsv is absent, the message names
    // the nsv resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
