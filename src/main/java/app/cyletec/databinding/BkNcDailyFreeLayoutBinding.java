/*
 * Gives typed access to the views of the bk_nc_daily_free_layout resource, whose root is a
 * LinearLayout. Both inflate overloads create the tree and end in bind, and bind can also be
 * handed a tree that already exists. bind resolves all eight child ids in a fixed order. It builds
 * the object only when every one is found, and otherwise throws naming the first absent id. The
 * fields then point at the same view instances that sit in the tree.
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

public final class BkNcDailyFreeLayoutBinding implements ViewBinding {
  /**
   * The root of the tree passed to bind, cast to LinearLayout; getRoot returns it as is.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineDailyFreeLayout;

  @NonNull
  public final SwitchCompat switchDailyFree;

  @NonNull
  public final TextView tvDailyFree;

  @NonNull
  public final TextView tvDailyFreeReminderTime;

  @NonNull
  public final TextView tvDailyFreeSetTime;

  @NonNull
  public final TextView tvDailyFreeSwcDesc;

  @NonNull
  public final TextView tvDailyFreeSwcTitle;

  @NonNull
  public final TextView tvDailyFreeTitle;

  /**
   * Only stores the references and does no checks, so code calling it directly rather than through
   * bind must pass the matching views itself.
   */
  public BkNcDailyFreeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lineDailyFreeLayout, @NonNull SwitchCompat switchDailyFree,
      @NonNull TextView tvDailyFree, @NonNull TextView tvDailyFreeReminderTime,
      @NonNull TextView tvDailyFreeSetTime, @NonNull TextView tvDailyFreeSwcDesc,
      @NonNull TextView tvDailyFreeSwcTitle, @NonNull TextView tvDailyFreeTitle) {
    this.rootView = rootView;
    this.lineDailyFreeLayout = lineDailyFreeLayout;
    this.switchDailyFree = switchDailyFree;
    this.tvDailyFree = tvDailyFree;
    this.tvDailyFreeReminderTime = tvDailyFreeReminderTime;
    this.tvDailyFreeSetTime = tvDailyFreeSetTime;
    this.tvDailyFreeSwcDesc = tvDailyFreeSwcDesc;
    this.tvDailyFreeSwcTitle = tvDailyFreeSwcTitle;
    this.tvDailyFreeTitle = tvDailyFreeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BkNcDailyFreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkNcDailyFreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the explicit addView below. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.bk_nc_daily_free_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkNcDailyFreeLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so that, after a break, it names the view that was missing.
    int id;
    missingId: {
      id = R.id.lineDailyFreeLayout;
      LinearLayout lineDailyFreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineDailyFreeLayout == null) {
        break missingId;
      }

      id = R.id.switchDailyFree;
      SwitchCompat switchDailyFree = ViewBindings.findChildViewById(rootView, id);
      if (switchDailyFree == null) {
        break missingId;
      }

      id = R.id.tvDailyFree;
      TextView tvDailyFree = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyFree == null) {
        break missingId;
      }

      id = R.id.tvDailyFreeReminderTime;
      TextView tvDailyFreeReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyFreeReminderTime == null) {
        break missingId;
      }

      id = R.id.tvDailyFreeSetTime;
      TextView tvDailyFreeSetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyFreeSetTime == null) {
        break missingId;
      }

      id = R.id.tvDailyFreeSwcDesc;
      TextView tvDailyFreeSwcDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyFreeSwcDesc == null) {
        break missingId;
      }

      id = R.id.tvDailyFreeSwcTitle;
      TextView tvDailyFreeSwcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyFreeSwcTitle == null) {
        break missingId;
      }

      id = R.id.tvDailyFreeTitle;
      TextView tvDailyFreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyFreeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new BkNcDailyFreeLayoutBinding((LinearLayout) rootView, lineDailyFreeLayout,
          switchDailyFree, tvDailyFree, tvDailyFreeReminderTime, tvDailyFreeSetTime,
          tvDailyFreeSwcDesc, tvDailyFreeSwcTitle, tvDailyFreeTitle);
    }
    // Reached only when a required view is absent. The message carries the full resource name,
    // e.g. "app.cyletec:id/tvDailyFree".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in declaration order, so when several views are absent the first one wins: if
    // tvDailyFreeSetTime and tvDailyFreeTitle are both missing, the message names
    // tvDailyFreeSetTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
