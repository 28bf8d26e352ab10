/*
 * Holds direct references to every view in the discount subscribe dialog layout, so callers reach
 * them without repeated id lookups. A caller gets an instance through inflate, which builds the
 * layout and passes its root to bind, or calls bind directly on a root it already has. bind looks
 * up fifteen required child views by id in a fixed order. It builds the object only when every
 * view is found; otherwise it throws, naming the first missing id. All fields are final and set
 * once in the constructor, so an instance points at the same views for its whole life.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class BkDialogDiscountSubscribeLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view: bind casts the root it receives to this type, and getRoot returns
   * it unchanged.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  /**
   * Typed as a plain View, so only the base View API is available on it without a cast.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final ConstraintLayout con50Head;

  @NonNull
  public final ConstraintLayout conOriginalPrice;

  @NonNull
  public final AppCompatImageView iv50Image;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Nothing here sets an adapter or layout manager, so the code that owns the binding must supply
   * both before any items can appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rel50Off;

  @NonNull
  public final TextView tv50Off;

  @NonNull
  public final TextView tvDiscountCurrentPrice;

  @NonNull
  public final TextView tvDiscountOriginalPrice;

  @NonNull
  public final TextView tvOtherPlans;

  @NonNull
  public final TextView tvSubscribeCancelTip;

  @NonNull
  public final TextView tvSubscribeTrial;

  /**
   * Stores each reference exactly as passed, with no lookup or runtime null check; bind is the
   * path that confirms every view exists before it calls this.
   */
  public BkDialogDiscountSubscribeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView appCompatImageView4, @NonNull View bottomSpace,
      @NonNull ConstraintLayout con50Head, @NonNull ConstraintLayout conOriginalPrice,
      @NonNull AppCompatImageView iv50Image, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rel50Off, @NonNull TextView tv50Off,
      @NonNull TextView tvDiscountCurrentPrice, @NonNull TextView tvDiscountOriginalPrice,
      @NonNull TextView tvOtherPlans, @NonNull TextView tvSubscribeCancelTip,
      @NonNull TextView tvSubscribeTrial) {
    this.rootView = rootView;
    this.appCompatImageView4 = appCompatImageView4;
    this.bottomSpace = bottomSpace;
    this.con50Head = con50Head;
    this.conOriginalPrice = conOriginalPrice;
    this.iv50Image = iv50Image;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.rel50Off = rel50Off;
    this.tv50Off = tv50Off;
    this.tvDiscountCurrentPrice = tvDiscountCurrentPrice;
    this.tvDiscountOriginalPrice = tvDiscountOriginalPrice;
    this.tvOtherPlans = tvOtherPlans;
    this.tvSubscribeCancelTip = tvSubscribeCancelTip;
    this.tvSubscribeTrial = tvSubscribeTrial;
  }

  /**
   * Returns the same root instance on every call; this is the view to hand to a dialog or parent
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attach, so the root gets no layout
   * params from a parent and stays detached.
   */
  @NonNull
  public static BkDialogDiscountSubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkDialogDiscountSubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout's own root rather than the
    // parent, which is what bind needs. Passing parent still lets the root take layout params that
    // match that parent.
    View root = inflater.inflate(R.layout.bk_dialog_discount_subscribe_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if every required id is found under rootView. Lookups search the root's
   * descendants, not the root itself, and run top to bottom. If both iv_close and tv_other_plans
   * are absent, the exception names iv_close.
   */
  @NonNull
  public static BkDialogDiscountSubscribeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.appCompatImageView4;
      AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView4 == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.con_50_head;
      ConstraintLayout con50Head = ViewBindings.findChildViewById(rootView, id);
      if (con50Head == null) {
        break missingId;
      }

      id = R.id.con_original_price;
      ConstraintLayout conOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (conOriginalPrice == null) {
        break missingId;
      }

      id = R.id.iv_50_image;
      AppCompatImageView iv50Image = ViewBindings.findChildViewById(rootView, id);
      if (iv50Image == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_50_off;
      RelativeLayout rel50Off = ViewBindings.findChildViewById(rootView, id);
      if (rel50Off == null) {
        break missingId;
      }

      id = R.id.tv_50_off;
      TextView tv50Off = ViewBindings.findChildViewById(rootView, id);
      if (tv50Off == null) {
        break missingId;
      }

      id = R.id.tv_discount_current_price;
      TextView tvDiscountCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_discount_original_price;
      TextView tvDiscountOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_other_plans;
      TextView tvOtherPlans = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPlans == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_cancel_tip;
      TextView tvSubscribeCancelTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeCancelTip == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_trial;
      TextView tvSubscribeTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeTrial == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a RelativeLayout, so bind accepts
      // only roots of that type.
      return new BkDialogDiscountSubscribeLayoutBinding((RelativeLayout) rootView,
          appCompatImageView4, bottomSpace, con50Head, conOriginalPrice, iv50Image, ivClose,
          llBottom, recyclerView, rel50Off, tv50Off, tvDiscountCurrentPrice,
          tvDiscountOriginalPrice, tvOtherPlans, tvSubscribeCancelTip, tvSubscribeTrial);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing close icon is
    // reported with a name ending in id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException at bind time, so no binding is ever returned
    // with an unset view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
