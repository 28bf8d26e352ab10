/*
 * Wraps the layout_highlights_empty layout: a LinearLayout root, also exposed as emptyView, and a
 * Button. bind searches only for the Button. When it is absent the method throws with that id;
 * otherwise the returned holder has both views.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class LayoutHighlightsEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button emptyBtn;

  @NonNull
  public final LinearLayout emptyView;

  public LayoutHighlightsEmptyBinding(@NonNull LinearLayout rootView, @NonNull Button emptyBtn,
      @NonNull LinearLayout emptyView) {
    this.rootView = rootView;
    this.emptyBtn = emptyBtn;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHighlightsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHighlightsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached so that bind works on it directly. Attaching to a null
    // parent would fail in addView.
    View root = inflater.inflate(R.layout.layout_highlights_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHighlightsEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.empty_btn;
      // This is the single lookup, so any thrown message names empty_btn.
      Button emptyBtn = ViewBindings.findChildViewById(rootView, id);
      if (emptyBtn == null) {
        break missingId;
      }

      // emptyView is the root itself, taken by a cast rather than a search, and is the same object
      // as rootView.
      LinearLayout emptyView = (LinearLayout) rootView;

      return new LayoutHighlightsEmptyBinding((LinearLayout) rootView, emptyBtn, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
