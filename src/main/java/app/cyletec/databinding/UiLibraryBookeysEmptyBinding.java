/*
 * Holds references to the views of the ui_library_bookeys_empty layout, a LinearLayout containing
 * two text views. inflate creates the tree and passes it to bind. bind reuses the root as the
 * layout container and finds the two texts by id, failing with a NullPointerException that names
 * the first id not found.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class UiLibraryBookeysEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the root by a cast rather than found by id.
   */
  @NonNull
  public final LinearLayout llEmptyLayout;

  @NonNull
  public final TextView tvNodataDesc;

  @NonNull
  public final TextView tvView;

  public UiLibraryBookeysEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyLayout, @NonNull TextView tvNodataDesc,
      @NonNull TextView tvView) {
    this.rootView = rootView;
    this.llEmptyLayout = llEmptyLayout;
    this.tvNodataDesc = tvNodataDesc;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLibraryBookeysEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller receives a detached root and has to add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLibraryBookeysEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_library_bookeys_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLibraryBookeysEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because the root itself is this container, no id lookup is needed. A root of another type
      // throws ClassCastException here, before either text is checked.
      LinearLayout llEmptyLayout = (LinearLayout) rootView;

      id = R.id.tv_nodata_desc;
      TextView tvNodataDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNodataDesc == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      return new UiLibraryBookeysEmptyBinding((LinearLayout) rootView, llEmptyLayout, tvNodataDesc,
          tvView);
    }
    // Reached only by a break; id then holds tv_nodata_desc or tv_view, whichever was checked
    // last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
