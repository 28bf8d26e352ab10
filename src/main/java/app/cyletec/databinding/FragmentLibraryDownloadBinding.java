/*
 * Binds the fragment_library_download layout, a LinearLayout root, to seven typed fields; one of
 * them is itself a binding for an included layout. The inflate overloads create the tree and pass
 * its root to bind. bind finds each id in field order; for include_login it first checks that the
 * plain view exists and then hands it to UiLibraryLoginBinding.bind. Any id not found ends the
 * lookup with a NullPointerException naming it, so no instance is built with a missing view.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class FragmentLibraryDownloadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelectAll;

  /**
   * Holds a nested binding rather than a view, so the included layout's own children are reached
   * through it.
   */
  @NonNull
  public final UiLibraryLoginBinding includeLogin;

  @NonNull
  public final LinearLayout layoutSelect;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDownload;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvNumber;

  public FragmentLibraryDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelectAll, @NonNull UiLibraryLoginBinding includeLogin,
      @NonNull LinearLayout layoutSelect, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvDownload, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.includeLogin = includeLogin;
    this.layoutSelect = layoutSelect;
    this.refreshLayout = refreshLayout;
    this.rvDownload = rvDownload;
    this.scrollView = scrollView;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false ensures bind receives the layout root. Attaching follows explicitly and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_library_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibraryDownloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cb_select_all;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.include_login;
      // Found as a plain View and only checked for presence here; the nested binding class does
      // the typed wrapping.
      View includeLogin = ViewBindings.findChildViewById(rootView, id);
      if (includeLogin == null) {
        break missingId;
      }
      // Runs before layout_select is searched, so the nested bind executes even if a later id
      // turns out to be missing.
      UiLibraryLoginBinding binding_includeLogin = UiLibraryLoginBinding.bind(includeLogin);

      id = R.id.layout_select;
      LinearLayout layoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_download;
      RecyclerView rvDownload = ViewBindings.findChildViewById(rootView, id);
      if (rvDownload == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentLibraryDownloadBinding((LinearLayout) rootView, cbSelectAll,
          binding_includeLogin, layoutSelect, refreshLayout, rvDownload, scrollView, tvNumber);
    }
    // id still holds the last id attempted, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
