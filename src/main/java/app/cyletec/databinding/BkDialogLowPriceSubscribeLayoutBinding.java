/*
 * Keeps typed references to the twenty required child views of the low-price subscribe dialog
 * layout, plus its RelativeLayout root. Both inflate overloads funnel into bind, which resolves
 * each id in declaration order and builds the object only when all are present. If any view is
 * missing, bind stops at the first absent id and throws with that id's resource name. The
 * references are final and assigned once, so they stay tied to the view tree the binding was
 * created from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class BkDialogLowPriceSubscribeLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns this same object, and bind gets it by casting the
   * view it is given.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Held as a base View, so only generic View methods apply without a cast.
   */
  @NonNull
  public final View bottomSpace;

  /**
   * ivCheck is a plain ImageView, and ImageView keeps no checked flag, so any selected state shown
   * through it must be tracked by the caller.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGiftInfo;

  @NonNull
  public final ImageView ivOfferTriangle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCommonInfo;

  /**
   * Three LinearLayout sections (llCommonInfo, llHwInfo, llTop) are held separately, so callers
   * can show, hide or fill each one on its own.
   */
  @NonNull
  public final LinearLayout llHwInfo;

  @NonNull
  public final LinearLayout llTop;

  /**
   * The binding sets no adapter or layout manager on this list; the owner of the dialog must set
   * both before items can appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relCheck;

  @NonNull
  public final RelativeLayout relSubscribe;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHuaweiSubscribe;

  @NonNull
  public final TextView tvMemberTerms;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvOtherPlans;

  @NonNull
  public final TextView tvPriceSave;

  @NonNull
  public final TextView tvSaveMoney;

  @NonNull
  public final TextView tvSubscribeTrial;

  /**
   * Assigns all twenty-one references as given. Nothing here checks for null, so a binding built
   * directly rather than through bind may hold missing views.
   */
  public BkDialogLowPriceSubscribeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomSpace, @NonNull ImageView ivCheck, @NonNull ImageView ivClose,
      @NonNull ImageView ivGiftInfo, @NonNull ImageView ivOfferTriangle,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCommonInfo,
      @NonNull LinearLayout llHwInfo, @NonNull LinearLayout llTop, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relCheck, @NonNull RelativeLayout relSubscribe,
      @NonNull TextView tvDesc, @NonNull TextView tvHuaweiSubscribe,
      @NonNull TextView tvMemberTerms, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvOtherPlans, @NonNull TextView tvPriceSave,
      @NonNull TextView tvSaveMoney, @NonNull TextView tvSubscribeTrial) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.ivCheck = ivCheck;
    this.ivClose = ivClose;
    this.ivGiftInfo = ivGiftInfo;
    this.ivOfferTriangle = ivOfferTriangle;
    this.llBottom = llBottom;
    this.llCommonInfo = llCommonInfo;
    this.llHwInfo = llHwInfo;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.relCheck = relCheck;
    this.relSubscribe = relSubscribe;
    this.tvDesc = tvDesc;
    this.tvHuaweiSubscribe = tvHuaweiSubscribe;
    this.tvMemberTerms = tvMemberTerms;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOtherPlans = tvOtherPlans;
    this.tvPriceSave = tvPriceSave;
    this.tvSaveMoney = tvSaveMoney;
    this.tvSubscribeTrial = tvSubscribeTrial;
  }

  /**
   * Same instance on every call; this is the view to set as the dialog's content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the full overload with a null parent and no attach, which leaves the
   * root without parent-derived layout params.
   */
  @NonNull
  public static BkDialogLowPriceSubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkDialogLowPriceSubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so the call returns the layout root rather than the
    // parent. The explicit addView below then does the attaching, and bind still receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.bk_dialog_low_price_subscribe_layout, parent, false);
    // A true attachToParent with a null parent would call addView on null, so callers must pair
    // attach with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks twenty lookups in a fixed order, each searching only below rootView. The first one that
   * yields null decides the reported id. For example, if iv_gift_info and tv_desc are both absent,
   * the loop stops at iv_gift_info and tv_desc is never looked up.
   */
  @NonNull
  public static BkDialogLowPriceSubscribeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gift_info;
      ImageView ivGiftInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftInfo == null) {
        break missingId;
      }

      id = R.id.iv_offer_triangle;
      ImageView ivOfferTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferTriangle == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_common_info;
      LinearLayout llCommonInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCommonInfo == null) {
        break missingId;
      }

      id = R.id.ll_hw_info;
      LinearLayout llHwInfo = ViewBindings.findChildViewById(rootView, id);
      if (llHwInfo == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_check;
      RelativeLayout relCheck = ViewBindings.findChildViewById(rootView, id);
      if (relCheck == null) {
        break missingId;
      }

      id = R.id.rel_subscribe;
      RelativeLayout relSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (relSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_huawei_subscribe;
      TextView tvHuaweiSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvHuaweiSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_member_terms;
      TextView tvMemberTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTerms == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_other_plans;
      TextView tvOtherPlans = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPlans == null) {
        break missingId;
      }

      id = R.id.tv_price_save;
      TextView tvPriceSave = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSave == null) {
        break missingId;
      }

      id = R.id.tv_save_money;
      TextView tvSaveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveMoney == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_trial;
      TextView tvSubscribeTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeTrial == null) {
        break missingId;
      }

      // Reaching this point means all twenty lookups succeeded. The cast to RelativeLayout throws
      // ClassCastException for any other root type.
      return new BkDialogLowPriceSubscribeLayoutBinding((RelativeLayout) rootView, bottomSpace,
          ivCheck, ivClose, ivGiftInfo, ivOfferTriangle, llBottom, llCommonInfo, llHwInfo, llTop,
          recyclerView, relCheck, relSubscribe, tvDesc, tvHuaweiSubscribe, tvMemberTerms,
          tvOriginalPrice, tvOtherPlans, tvPriceSave, tvSaveMoney, tvSubscribeTrial);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable
    // package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported eagerly as a NullPointerException, so callers never see a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
