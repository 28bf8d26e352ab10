/*
 * Binds the bk_include_year_subscribe_layout layout, a LinearLayout root, into one object. The
 * root holds five RelativeLayouts and five TextViews: frames for the lifetime, monthly and yearly
 * choices, discount containers, and four price texts plus an off label. inflate builds the tree
 * detached, adds it to a parent only when requested, and passes the root to bind. bind can also be
 * called directly on an already-inflated LinearLayout whose subtree carries these ids. It resolves
 * all ten by id in a fixed order and throws, naming the first that is missing.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class BkIncludeYearSubscribeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.rel_discount_tip.
   */
  @NonNull
  public final RelativeLayout relDiscountTip;

  /**
   * Bound from R.id.rel_off; the off label tvOff is looked up separately from anywhere under the
   * root, not specifically inside this container.
   */
  @NonNull
  public final RelativeLayout relOff;

  /**
   * Bound from R.id.rl_choice_lifetime_frame.
   */
  @NonNull
  public final RelativeLayout rlChoiceLifetimeFrame;

  /**
   * Bound from R.id.rl_choice_monthly_frame.
   */
  @NonNull
  public final RelativeLayout rlChoiceMonthlyFrame;

  /**
   * Bound from R.id.rl_choice_year_frame.
   */
  @NonNull
  public final RelativeLayout rlChoiceYearFrame;

  @NonNull
  public final TextView tvLifetimePrice;

  @NonNull
  public final TextView tvMonthlyPrice;

  @NonNull
  public final TextView tvOff;

  /**
   * Bound from R.id.tv_week_price. The binding holds four price TextViews (week, monthly, yearly,
   * lifetime) but only three choice frames.
   */
  @NonNull
  public final TextView tvWeekPrice;

  @NonNull
  public final TextView tvYearlyPrice;

  public BkIncludeYearSubscribeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relDiscountTip, @NonNull RelativeLayout relOff,
      @NonNull RelativeLayout rlChoiceLifetimeFrame, @NonNull RelativeLayout rlChoiceMonthlyFrame,
      @NonNull RelativeLayout rlChoiceYearFrame, @NonNull TextView tvLifetimePrice,
      @NonNull TextView tvMonthlyPrice, @NonNull TextView tvOff, @NonNull TextView tvWeekPrice,
      @NonNull TextView tvYearlyPrice) {
    this.rootView = rootView;
    this.relDiscountTip = relDiscountTip;
    this.relOff = relOff;
    this.rlChoiceLifetimeFrame = rlChoiceLifetimeFrame;
    this.rlChoiceMonthlyFrame = rlChoiceMonthlyFrame;
    this.rlChoiceYearFrame = rlChoiceYearFrame;
    this.tvLifetimePrice = tvLifetimePrice;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvOff = tvOff;
    this.tvWeekPrice = tvWeekPrice;
    this.tvYearlyPrice = tvYearlyPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BkIncludeYearSubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root's layout_ attributes are dropped because no parent is given to build LayoutParams
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkIncludeYearSubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the LinearLayout root is returned rather than parent.
    View root = inflater.inflate(R.layout.bk_include_year_subscribe_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkIncludeYearSubscribeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ten lookups run: the five RelativeLayouts in field order, then the five TextViews. If
    // rel_off and tv_off were both absent, the error would name rel_off, because the block exits
    // at the first null.
    missingId: {
      id = R.id.rel_discount_tip;
      RelativeLayout relDiscountTip = ViewBindings.findChildViewById(rootView, id);
      if (relDiscountTip == null) {
        break missingId;
      }

      id = R.id.rel_off;
      RelativeLayout relOff = ViewBindings.findChildViewById(rootView, id);
      if (relOff == null) {
        break missingId;
      }

      id = R.id.rl_choice_lifetime_frame;
      RelativeLayout rlChoiceLifetimeFrame = ViewBindings.findChildViewById(rootView, id);
      if (rlChoiceLifetimeFrame == null) {
        break missingId;
      }

      id = R.id.rl_choice_monthly_frame;
      RelativeLayout rlChoiceMonthlyFrame = ViewBindings.findChildViewById(rootView, id);
      if (rlChoiceMonthlyFrame == null) {
        break missingId;
      }

      id = R.id.rl_choice_year_frame;
      RelativeLayout rlChoiceYearFrame = ViewBindings.findChildViewById(rootView, id);
      if (rlChoiceYearFrame == null) {
        break missingId;
      }

      id = R.id.tv_lifetime_price;
      TextView tvLifetimePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLifetimePrice == null) {
        break missingId;
      }

      id = R.id.tv_monthly_price;
      TextView tvMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.tv_off;
      // findChildViewById is generic, so a view of another class under tv_off throws
      // ClassCastException here instead of reaching the null check.
      TextView tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }

      id = R.id.tv_week_price;
      TextView tvWeekPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekPrice == null) {
        break missingId;
      }

      id = R.id.tv_yearly_price;
      TextView tvYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyPrice == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; a different root class throws ClassCastException.
      return new BkIncludeYearSubscribeLayoutBinding((LinearLayout) rootView, relDiscountTip,
          relOff, rlChoiceLifetimeFrame, rlChoiceMonthlyFrame, rlChoiceYearFrame, tvLifetimePrice,
          tvMonthlyPrice, tvOff, tvWeekPrice, tvYearlyPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message carries the resource name of the id left in id, for example
    // app.cyletec:id/tv_yearly_price when only that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
