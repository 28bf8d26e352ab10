/*
 * Wraps a LinearLayout-rooted layout holding one SwitchCompat and two TextViews, giving each a
 * final field. inflate builds the tree with the inflater's own attaching turned off and passes the
 * root to bind. bind checks the three IDs in order and either builds the binding or throws a
 * NullPointerException for the first one not found.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class BkNcCyletecTrendsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchCyletecTrends;

  @NonNull
  public final TextView tvCyletecTrendsSwcDesc;

  @NonNull
  public final TextView tvCyletecTrendsSwcTitle;

  public BkNcCyletecTrendsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchCyletecTrends, @NonNull TextView tvCyletecTrendsSwcDesc,
      @NonNull TextView tvCyletecTrendsSwcTitle) {
    this.rootView = rootView;
    this.switchCyletecTrends = switchCyletecTrends;
    this.tvCyletecTrendsSwcDesc = tvCyletecTrendsSwcDesc;
    this.tvCyletecTrendsSwcTitle = tvCyletecTrendsSwcTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The parent-less form leaves the new tree detached; the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static BkNcCyletecTrendsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since addView is called on it directly
   * after inflation.
   */
  @NonNull
  public static BkNcCyletecTrendsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bk_nc_cyletec_trends_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkNcCyletecTrendsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order is switch, description, then title; only the first missing ID is reported,
    // because the break skips the rest.
    missingId: {
      id = R.id.switch_cyletec_trends;
      // Null means no view with this ID exists below rootView; a view of another type would
      // instead fail the cast on assignment.
      SwitchCompat switchCyletecTrends = ViewBindings.findChildViewById(rootView, id);
      if (switchCyletecTrends == null) {
        break missingId;
      }

      id = R.id.tv_cyletec_trends_swc_desc;
      TextView tvCyletecTrendsSwcDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCyletecTrendsSwcDesc == null) {
        break missingId;
      }

      id = R.id.tv_cyletec_trends_swc_title;
      TextView tvCyletecTrendsSwcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCyletecTrendsSwcTitle == null) {
        break missingId;
      }

      return new BkNcCyletecTrendsLayoutBinding((LinearLayout) rootView, switchCyletecTrends,
          tvCyletecTrendsSwcDesc, tvCyletecTrendsSwcTitle);
    }
    // The resource name is resolved only on the failure path, so a successful bind does no string
    // work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
