/*
 * Holds typed references to the views of the activity_b_k_weekly layout so callers reach them
 * without repeated ID lookups. An instance comes from one of the inflate overloads, which inflate
 * the layout and hand its root to bind, or from calling bind directly on a root that is already
 * inflated. bind looks up each required child by ID in a fixed order and wraps each included
 * sub-layout in its own binding object. It throws a NullPointerException naming the first ID it
 * cannot find. Every field is final and set once in the constructor, so an instance keeps pointing
 * at the same views.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class ActivityBKWeeklyBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it was given to RelativeLayout, so this is
   * the same object the caller passed in.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Binding for an included sub-layout, made by running that layout's own bind on the view found
   * under its include ID; its children are reached through it, not through this class.
   */
  @NonNull
  public final BkIncludeLineChartLayoutBinding bkIncludeLineChart;

  @NonNull
  public final BkIncludeWeeklyBooksLayoutBinding bkIncludeWeeklyBooks;

  @NonNull
  public final BkIncludeWeeklyTmLayoutBinding bkIncludeWeeklyTm;

  @NonNull
  public final BkIncludeWeeklyUsbLayoutBinding bkIncludeWeeklyUsb;

  @NonNull
  public final BkIncludeWeeklyYyLayoutBinding bkIncludeWeeklyYy;

  @NonNull
  public final BkWeeklyIsEmptyBinding bkWeeklyEmpty;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout lineWeeklyEmpty;

  /**
   * The view found under net_error_page is wrapped by LayoutNetworkErrorBinding.bind, so the error
   * page's children are reached through this field.
   */
  @NonNull
  public final LayoutNetworkErrorBinding netErrorPage;

  @NonNull
  public final RelativeLayout relContent;

  @NonNull
  public final RelativeLayout relHeader;

  @NonNull
  public final NestedScrollView scrollWeeklyLayout;

  @NonNull
  public final TextView tvWeeklyTimeSlot;

  @NonNull
  public final TextView tvWeeklyTimeSlot2;

  /**
   * Takes views that are already resolved and does no lookups or checks of its own, so any caller
   * other than bind must pass views from the matching layout.
   */
  public ActivityBKWeeklyBinding(@NonNull RelativeLayout rootView,
      @NonNull BkIncludeLineChartLayoutBinding bkIncludeLineChart,
      @NonNull BkIncludeWeeklyBooksLayoutBinding bkIncludeWeeklyBooks,
      @NonNull BkIncludeWeeklyTmLayoutBinding bkIncludeWeeklyTm,
      @NonNull BkIncludeWeeklyUsbLayoutBinding bkIncludeWeeklyUsb,
      @NonNull BkIncludeWeeklyYyLayoutBinding bkIncludeWeeklyYy,
      @NonNull BkWeeklyIsEmptyBinding bkWeeklyEmpty, @NonNull ImageView ivHead,
      @NonNull LinearLayout lineWeeklyEmpty, @NonNull LayoutNetworkErrorBinding netErrorPage,
      @NonNull RelativeLayout relContent, @NonNull RelativeLayout relHeader,
      @NonNull NestedScrollView scrollWeeklyLayout, @NonNull TextView tvWeeklyTimeSlot,
      @NonNull TextView tvWeeklyTimeSlot2) {
    this.rootView = rootView;
    this.bkIncludeLineChart = bkIncludeLineChart;
    this.bkIncludeWeeklyBooks = bkIncludeWeeklyBooks;
    this.bkIncludeWeeklyTm = bkIncludeWeeklyTm;
    this.bkIncludeWeeklyUsb = bkIncludeWeeklyUsb;
    this.bkIncludeWeeklyYy = bkIncludeWeeklyYy;
    this.bkWeeklyEmpty = bkWeeklyEmpty;
    this.ivHead = ivHead;
    this.lineWeeklyEmpty = lineWeeklyEmpty;
    this.netErrorPage = netErrorPage;
    this.relContent = relContent;
    this.relHeader = relHeader;
    this.scrollWeeklyLayout = scrollWeeklyLayout;
    this.tvWeeklyTimeSlot = tvWeeklyTimeSlot;
    this.tvWeeklyTimeSlot2 = tvWeeklyTimeSlot2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityBKWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params from it, and attach is
   * always false there; any attaching is done afterwards with addView, so the returned binding
   * wraps the layout's own root and not the parent. Passing true for attachToParent therefore
   * needs a non-null parent.
   */
  @NonNull
  public static ActivityBKWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_b_k_weekly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each lookup, id is set to the ID being sought, so when a check breaks out of the
   * labelled block, id still holds the missing ID for the error message. Lookups run in the order
   * written, so a layout lacking both iv_head and rel_header reports iv_head.
   */
  @NonNull
  public static ActivityBKWeeklyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed check jumps past the constructor call to the error path below; the label shares its
    // name with the String below, which Java allows because labels have their own namespace.
    missingId: {
      id = R.id.bk_include_line_chart;
      View bkIncludeLineChart = ViewBindings.findChildViewById(rootView, id);
      if (bkIncludeLineChart == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and can throw for an ID missing
      // inside it before any later lookup here runs.
      BkIncludeLineChartLayoutBinding bkIncludeLineChartBinding = BkIncludeLineChartLayoutBinding.bind(bkIncludeLineChart);

      id = R.id.bk_include_weekly_books;
      View bkIncludeWeeklyBooks = ViewBindings.findChildViewById(rootView, id);
      if (bkIncludeWeeklyBooks == null) {
        break missingId;
      }
      BkIncludeWeeklyBooksLayoutBinding bkIncludeWeeklyBooksBinding = BkIncludeWeeklyBooksLayoutBinding.bind(bkIncludeWeeklyBooks);

      id = R.id.bk_include_weekly_tm;
      View bkIncludeWeeklyTm = ViewBindings.findChildViewById(rootView, id);
      if (bkIncludeWeeklyTm == null) {
        break missingId;
      }
      BkIncludeWeeklyTmLayoutBinding bkIncludeWeeklyTmBinding = BkIncludeWeeklyTmLayoutBinding.bind(bkIncludeWeeklyTm);

      id = R.id.bk_include_weekly_usb;
      View bkIncludeWeeklyUsb = ViewBindings.findChildViewById(rootView, id);
      if (bkIncludeWeeklyUsb == null) {
        break missingId;
      }
      BkIncludeWeeklyUsbLayoutBinding bkIncludeWeeklyUsbBinding = BkIncludeWeeklyUsbLayoutBinding.bind(bkIncludeWeeklyUsb);

      id = R.id.bk_include_weekly_yy;
      View bkIncludeWeeklyYy = ViewBindings.findChildViewById(rootView, id);
      if (bkIncludeWeeklyYy == null) {
        break missingId;
      }
      BkIncludeWeeklyYyLayoutBinding bkIncludeWeeklyYyBinding = BkIncludeWeeklyYyLayoutBinding.bind(bkIncludeWeeklyYy);

      id = R.id.bk_weekly_empty;
      View bkWeeklyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (bkWeeklyEmpty == null) {
        break missingId;
      }
      BkWeeklyIsEmptyBinding bkWeeklyEmptyBinding = BkWeeklyIsEmptyBinding.bind(bkWeeklyEmpty);

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.line_weekly_empty;
      LinearLayout lineWeeklyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lineWeeklyEmpty == null) {
        break missingId;
      }

      id = R.id.net_error_page;
      View netErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (netErrorPage == null) {
        break missingId;
      }
      LayoutNetworkErrorBinding netErrorPageBinding = LayoutNetworkErrorBinding.bind(netErrorPage);

      id = R.id.rel_content;
      RelativeLayout relContent = ViewBindings.findChildViewById(rootView, id);
      if (relContent == null) {
        break missingId;
      }

      id = R.id.rel_header;
      RelativeLayout relHeader = ViewBindings.findChildViewById(rootView, id);
      if (relHeader == null) {
        break missingId;
      }

      id = R.id.scroll_weekly_layout;
      NestedScrollView scrollWeeklyLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollWeeklyLayout == null) {
        break missingId;
      }

      id = R.id.tv_weekly_timeSlot;
      TextView tvWeeklyTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyTimeSlot == null) {
        break missingId;
      }

      id = R.id.tv_weekly_timeSlot2;
      TextView tvWeeklyTimeSlot2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyTimeSlot2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityBKWeeklyBinding((RelativeLayout) rootView, bkIncludeLineChartBinding,
          bkIncludeWeeklyBooksBinding, bkIncludeWeeklyTmBinding, bkIncludeWeeklyUsbBinding,
          bkIncludeWeeklyYyBinding, bkWeeklyEmptyBinding, ivHead, lineWeeklyEmpty,
          netErrorPageBinding, relContent, relHeader, scrollWeeklyLayout, tvWeeklyTimeSlot,
          tvWeeklyTimeSlot2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
