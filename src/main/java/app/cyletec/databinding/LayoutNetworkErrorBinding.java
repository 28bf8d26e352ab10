/*
 * Binds layout_network_error, whose root LinearLayout holds two description texts and a refresh
 * text. The inflate methods create that tree and delegate to bind. bind takes llNetErrorPage from
 * the root and searches for three text views by ID. The first text view that is not found ends
 * bind with a NullPointerException naming its ID. Both rootView and llNetErrorPage end up
 * referring to the same root view.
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

public final class LayoutNetworkErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNetErrorPage;

  @NonNull
  public final TextView tvNodataDesc;

  @NonNull
  public final TextView tvNodataDesc1;

  @NonNull
  public final TextView tvRefresh;

  public LayoutNetworkErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNetErrorPage, @NonNull TextView tvNodataDesc,
      @NonNull TextView tvNodataDesc1, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.llNetErrorPage = llNetErrorPage;
    this.tvNodataDesc = tvNodataDesc;
    this.tvNodataDesc1 = tvNodataDesc1;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so inflate returns the layout root, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.layout_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetworkErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root rather than by lookup, so this step cannot fail with a missing ID,
      // though a root that is not a LinearLayout throws ClassCastException.
      LinearLayout llNetErrorPage = (LinearLayout) rootView;

      id = R.id.tv_nodata_desc;
      TextView tvNodataDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNodataDesc == null) {
        break missingId;
      }

      // Looked up separately from tv_nodata_desc; both must be present for the binding to be
      // built.
      id = R.id.tv_nodata_desc1;
      TextView tvNodataDesc1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNodataDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      return new LayoutNetworkErrorBinding((LinearLayout) rootView, llNetErrorPage, tvNodataDesc,
          tvNodataDesc1, tvRefresh);
    }
    // id names whichever of the three text views failed first; for example, with tv_nodata_desc1
    // absent, tv_refresh is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
