/*
 * Binds the quotes screen layout, whose root SmartRefreshLayout is held twice, as rootView and as
 * refreshHighlights, alongside three children found by id. Inflating passes the root to bind,
 * which fails with a NullPointerException naming the first missing child.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;
import app.cyletec.widget.BkNestedScrollView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyQuotesBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout flLibraryQuotes;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for it.
   */
  @NonNull
  public final SmartRefreshLayout refreshHighlights;

  @NonNull
  public final RecyclerView rvMyQuotes;

  @NonNull
  public final BkNestedScrollView scrollView;

  public FragmentMyQuotesBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout flLibraryQuotes, @NonNull SmartRefreshLayout refreshHighlights,
      @NonNull RecyclerView rvMyQuotes, @NonNull BkNestedScrollView scrollView) {
    this.rootView = rootView;
    this.flLibraryQuotes = flLibraryQuotes;
    this.refreshHighlights = refreshHighlights;
    this.rvMyQuotes = rvMyQuotes;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root, not parent, reaches bind; addView on a null parent
    // throws when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_quotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyQuotesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flLibraryQuotes;
      FrameLayout flLibraryQuotes = ViewBindings.findChildViewById(rootView, id);
      if (flLibraryQuotes == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is handed a view that is not a SmartRefreshLayout,
      // before rvMyQuotes is checked.
      SmartRefreshLayout refreshHighlights = (SmartRefreshLayout) rootView;

      id = R.id.rvMyQuotes;
      RecyclerView rvMyQuotes = ViewBindings.findChildViewById(rootView, id);
      if (rvMyQuotes == null) {
        break missingId;
      }

      id = R.id.scrollView;
      BkNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new FragmentMyQuotesBinding((SmartRefreshLayout) rootView, flLibraryQuotes,
          refreshHighlights, rvMyQuotes, scrollView);
    }
    // Reached only through a break; id names the lookup that failed, for example the scrollView
    // resource if only that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
