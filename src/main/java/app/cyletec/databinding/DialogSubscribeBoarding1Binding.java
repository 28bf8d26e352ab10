/*
 * Binds the dialog_subscribe_boarding1 layout, exposing its trial button, price area, close icon,
 * three images, six numbered text views, cancel and renewal texts, and a link to all plans as
 * typed fields. inflate builds the tree from the layout resource and passes the root to bind. bind
 * looks up nineteen children in a fixed order, casts the root once for relContainer and wraps the
 * included info layout in a nested DialogSubscribeInfoBinding, the same type
 * DialogSubscribeBinding uses. The first id that cannot be found ends the search, and the method
 * throws with that id's resource name, so the constructor runs only when every view is present.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;
import app.cyletec.widget.BkSingleRadiusCardView;

public final class DialogSubscribeBoarding1Binding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; relContainer refers to the same view.
   */
  @NonNull
  public final BkSingleRadiusCardView rootView;

  /**
   * Trial subscription button; its click handling is wired by whoever holds this binding.
   */
  @NonNull
  public final Button btnSubscribeTrial;

  @NonNull
  public final ConstraintLayout conPrice;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg3;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llCancelTip;

  @NonNull
  public final NestedScrollView nsvSubscribe;

  /**
   * Filled by casting the root rather than by id, so it is always identical to rootView.
   */
  @NonNull
  public final BkSingleRadiusCardView relContainer;

  /**
   * Nested binding for the included info layout; it is built inside bind, so its views are
   * resolved together with this class's views.
   */
  @NonNull
  public final DialogSubscribeInfoBinding subscribeInfo;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRenewTip;

  @NonNull
  public final TextView tvSubscribeTrialPrice;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view under this id must be that
   * class or a subclass or bind fails on the cast.
   */
  @NonNull
  public final AppCompatTextView tvSubscribeViewAllPlans;

  public DialogSubscribeBoarding1Binding(@NonNull BkSingleRadiusCardView rootView,
      @NonNull Button btnSubscribeTrial, @NonNull ConstraintLayout conPrice,
      @NonNull AppCompatImageView ivClose, @NonNull ImageView ivImg1, @NonNull ImageView ivImg2,
      @NonNull ImageView ivImg3, @NonNull LinearLayout llBtn, @NonNull LinearLayout llCancelTip,
      @NonNull NestedScrollView nsvSubscribe, @NonNull BkSingleRadiusCardView relContainer,
      @NonNull DialogSubscribeInfoBinding subscribeInfo, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tvCancel, @NonNull TextView tvRenewTip,
      @NonNull TextView tvSubscribeTrialPrice,
      @NonNull AppCompatTextView tvSubscribeViewAllPlans) {
    this.rootView = rootView;
    this.btnSubscribeTrial = btnSubscribeTrial;
    this.conPrice = conPrice;
    this.ivClose = ivClose;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.llBtn = llBtn;
    this.llCancelTip = llCancelTip;
    this.nsvSubscribe = nsvSubscribe;
    this.relContainer = relContainer;
    this.subscribeInfo = subscribeInfo;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvCancel = tvCancel;
    this.tvRenewTip = tvRenewTip;
    this.tvSubscribeTrialPrice = tvSubscribeTrialPrice;
    this.tvSubscribeViewAllPlans = tvSubscribeViewAllPlans;
  }

  @Override
  @NonNull
  public BkSingleRadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscribeBoarding1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is not attached and gets no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscribeBoarding1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for the parent; attaching
    // is then done here only if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_subscribe_boarding1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscribeBoarding1Binding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that failed to resolve.
    int id;
    missingId: {
      // findChildViewById is generic, so each result is cast to the local's type; a view with the
      // right id but the wrong class throws ClassCastException instead of the missing-view
      // exception.
      id = R.id.btnSubscribeTrial;
      Button btnSubscribeTrial = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribeTrial == null) {
        break missingId;
      }

      id = R.id.conPrice;
      ConstraintLayout conPrice = ViewBindings.findChildViewById(rootView, id);
      if (conPrice == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The three images are checked in order 1, 2, 3; if ivImg2 is absent, id holds R.id.ivImg2
      // and ivImg3 is never searched.
      id = R.id.ivImg1;
      ImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.ivImg2;
      ImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.ivImg3;
      ImageView ivImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llCancelTip;
      LinearLayout llCancelTip = ViewBindings.findChildViewById(rootView, id);
      if (llCancelTip == null) {
        break missingId;
      }

      id = R.id.nsvSubscribe;
      NestedScrollView nsvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (nsvSubscribe == null) {
        break missingId;
      }

      // Root cast, done after nine lookups; a root that is not a BkSingleRadiusCardView throws
      // here, after any earlier missing id has already been reported.
      BkSingleRadiusCardView relContainer = (BkSingleRadiusCardView) rootView;

      id = R.id.subscribeInfo;
      // Located as a plain View because the include's own bind checks its root type and children.
      View subscribeInfo = ViewBindings.findChildViewById(rootView, id);
      if (subscribeInfo == null) {
        break missingId;
      }
      // Failures inside the included layout are thrown by this nested bind with the inner id,
      // before tv1 through tvSubscribeViewAllPlans are looked up.
      DialogSubscribeInfoBinding binding_subscribeInfo = DialogSubscribeInfoBinding.bind(subscribeInfo);

      // The six numbered text views are looked up in sequence; for example, a missing tv4 leaves
      // id at R.id.tv4 and skips tv5 onward.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvRenewTip;
      TextView tvRenewTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewTip == null) {
        break missingId;
      }

      id = R.id.tvSubscribeTrialPrice;
      TextView tvSubscribeTrialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeTrialPrice == null) {
        break missingId;
      }

      // Last required child; reaching the return below means all nineteen lookups and the nested
      // bind succeeded.
      id = R.id.tvSubscribeViewAllPlans;
      AppCompatTextView tvSubscribeViewAllPlans = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeViewAllPlans == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, and relContainer, the result of the
      // earlier cast, is the same object.
      return new DialogSubscribeBoarding1Binding((BkSingleRadiusCardView) rootView, btnSubscribeTrial,
          conPrice, ivClose, ivImg1, ivImg2, ivImg3, llBtn, llCancelTip, nsvSubscribe, relContainer,
          binding_subscribeInfo, tv1, tv2, tv3, tv4, tv5, tv6, tvCancel, tvRenewTip,
          tvSubscribeTrialPrice, tvSubscribeViewAllPlans);
    }
    // Turns the id of the failed lookup into a full resource name of the form package:id/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
