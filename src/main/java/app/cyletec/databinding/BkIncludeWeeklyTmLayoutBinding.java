/*
 * Wraps a layout whose LinearLayout root holds two ImageViews, two LinearLayouts and two
 * TextViews, arranged as a money-saved group and a time-saved group. inflate builds the tree from
 * R.layout.bk_include_weekly_tm_layout and passes the root to bind, which finds the six children
 * by ID, stops at the first missing one with a NullPointerException naming it, and otherwise
 * constructs the holder. Callers then use the public fields and getRoot.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

/**
 * Each field is final and assigned once; an instance returned by bind never holds a null.
 */
public final class BkIncludeWeeklyTmLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivMoneySavedTips;

  @NonNull
  public final ImageView ivTimeSavedTips;

  @NonNull
  public final LinearLayout lineMoneySaved;

  @NonNull
  public final LinearLayout lineTimeSaved;

  @NonNull
  public final TextView tvMoneySaved;

  @NonNull
  public final TextView tvTimeSaved;

  /**
   * Only stores the references; it performs no lookup or check of its own.
   */
  public BkIncludeWeeklyTmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMoneySavedTips, @NonNull ImageView ivTimeSavedTips,
      @NonNull LinearLayout lineMoneySaved, @NonNull LinearLayout lineTimeSaved,
      @NonNull TextView tvMoneySaved, @NonNull TextView tvTimeSaved) {
    this.rootView = rootView;
    this.ivMoneySavedTips = ivMoneySavedTips;
    this.ivTimeSavedTips = ivTimeSavedTips;
    this.lineMoneySaved = lineMoneySaved;
    this.lineTimeSaved = lineTimeSaved;
    this.tvMoneySaved = tvMoneySaved;
    this.tvTimeSaved = tvTimeSaved;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes produce no LayoutParams until a parent
   * supplies them.
   */
  @NonNull
  public static BkIncludeWeeklyTmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, otherwise parent.addView throws a
   * NullPointerException after inflation.
   */
  @NonNull
  public static BkIncludeWeeklyTmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields parent-typed LayoutParams and returns
    // the inflated root, not the parent.
    View root = inflater.inflate(R.layout.bk_include_weekly_tm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkIncludeWeeklyTmLayoutBinding bind(@NonNull View rootView) {
    // id holds the ID of the current lookup, so after a break it identifies the view that was
    // missing.
    int id;
    missingId: {
      // Order matters only for the error: if line_money_saved and tv_time_saved are both absent,
      // the block breaks at line_money_saved and only that ID is reported.
      id = R.id.iv_money_saved_tips;
      ImageView ivMoneySavedTips = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneySavedTips == null) {
        break missingId;
      }

      id = R.id.iv_time_saved_tips;
      ImageView ivTimeSavedTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeSavedTips == null) {
        break missingId;
      }

      id = R.id.line_money_saved;
      LinearLayout lineMoneySaved = ViewBindings.findChildViewById(rootView, id);
      if (lineMoneySaved == null) {
        break missingId;
      }

      id = R.id.line_time_saved;
      LinearLayout lineTimeSaved = ViewBindings.findChildViewById(rootView, id);
      if (lineTimeSaved == null) {
        break missingId;
      }

      id = R.id.tv_money_saved;
      TextView tvMoneySaved = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneySaved == null) {
        break missingId;
      }

      id = R.id.tv_time_saved;
      TextView tvTimeSaved = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSaved == null) {
        break missingId;
      }

      // Reached once all six lookups succeed; a root that is not a LinearLayout fails the cast
      // with a ClassCastException.
      return new BkIncludeWeeklyTmLayoutBinding((LinearLayout) rootView, ivMoneySavedTips,
          ivTimeSavedTips, lineMoneySaved, lineTimeSaved, tvMoneySaved, tvTimeSaved);
    }
    // Converts the numeric ID into a name such as package:id/line_money_saved for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
