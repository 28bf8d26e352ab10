/*
 * Wraps a layout whose LinearLayout root holds three TextViews. inflate builds the tree from
 * R.layout.bk_include_weekly_usb_layout and passes the root to bind, which looks up the three
 * TextViews by ID, throws a NullPointerException naming the first one it cannot find, and
 * otherwise constructs the holder that callers read through its fields and getRoot.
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

/**
 * An instance returned by bind never holds a null field.
 */
public final class BkIncludeWeeklyUsbLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBookeys;

  @NonNull
  public final TextView tvSections;

  @NonNull
  public final TextView tvUseTime;

  public BkIncludeWeeklyUsbLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBookeys, @NonNull TextView tvSections, @NonNull TextView tvUseTime) {
    this.rootView = rootView;
    this.tvBookeys = tvBookeys;
    this.tvSections = tvSections;
    this.tvUseTime = tvUseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no LayoutParams from its layout_ attributes.
   */
  @NonNull
  public static BkIncludeWeeklyUsbLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent works only with attachToParent false; otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static BkIncludeWeeklyUsbLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bk_include_weekly_usb_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkIncludeWeeklyUsbLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a break leaves it holding the missing ID.
    int id;
    missingId: {
      // With tv_bookeys found and tv_sections absent, the block breaks at the second lookup and
      // the message names tv_sections.
      id = R.id.tv_bookeys;
      TextView tvBookeys = ViewBindings.findChildViewById(rootView, id);
      if (tvBookeys == null) {
        break missingId;
      }

      id = R.id.tv_sections;
      TextView tvSections = ViewBindings.findChildViewById(rootView, id);
      if (tvSections == null) {
        break missingId;
      }

      id = R.id.tv_use_time;
      TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes the lookups but fails this cast with a
      // ClassCastException.
      return new BkIncludeWeeklyUsbLayoutBinding((LinearLayout) rootView, tvBookeys, tvSections,
          tvUseTime);
    }
    // getResourceName gives a readable name such as package:id/tv_sections.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
