/*
 * Gives typed access to the views of activity_library_bookeys_list. inflate builds the tree and
 * passes its root to bind, which finds navBar, wraps it in its own binding, then finds the
 * swipe-menu list and builds the object. A missing id ends binding with an exception naming it.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

import com.aitsuki.swipe.SwipeMenuRecyclerView;

public final class ActivityLibraryBookeysListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutBookeysListTopBarBackBinding navBar;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  public ActivityLibraryBookeysListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBookeysListTopBarBackBinding navBar,
      @NonNull SwipeMenuRecyclerView recyclerView) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLibraryBookeysListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLibraryBookeysListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's own root is returned; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_library_bookeys_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLibraryBookeysListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.navBar;
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      // navBar is stored as a nested binding, not a View, so callers reach the top bar's children
      // through it.
      LayoutBookeysListTopBarBackBinding binding_navBar = LayoutBookeysListTopBarBackBinding.bind(navBar);

      id = R.id.recyclerView;
      // A view with this id but a class other than SwipeMenuRecyclerView fails the assignment with
      // ClassCastException.
      SwipeMenuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new ActivityLibraryBookeysListBinding((LinearLayout) rootView, binding_navBar,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
