/*
 * Binds the fragment_library_idea_clips layout to typed fields. inflate builds the tree and hands
 * its root to bind. bind finds the RecyclerView and the scroll view below that root and stores
 * them together with the root. Use inflate for a new tree and bind for a tree already inflated
 * from this layout. Both paths run the same checks, and a missing view fails with a
 * NullPointerException that names its id.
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

import app.cyletec.R;
import app.cyletec.widget.BkNestedScrollView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLibraryIdeaClipsBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvIdeaClips;

  @NonNull
  public final BkNestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public FragmentLibraryIdeaClipsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvIdeaClips, @NonNull BkNestedScrollView scrollView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rvIdeaClips = rvIdeaClips;
    this.scrollView = scrollView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryIdeaClipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryIdeaClipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned View is the layout's own
    // root rather than the parent. The parent still supplies layout params, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_library_idea_clips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibraryIdeaClipsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.rvIdeaClips;
      RecyclerView rvIdeaClips = ViewBindings.findChildViewById(rootView, id);
      if (rvIdeaClips == null) {
        break missingId;
      }

      id = R.id.scrollView;
      BkNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root also serves as the refresh layout, so rootView and smartRefreshLayout are the
      // same object. A root of any other type fails this cast with ClassCastException.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentLibraryIdeaClipsBinding((SmartRefreshLayout) rootView, rvIdeaClips,
          scrollView, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
