/*
 * Binds the dialog_subscribe layout and three included sub-layouts, giving callers typed access to
 * the close icon, checkbox area, member-terms text and renewal tip. inflate builds the tree from
 * the layout resource and hands its root to bind. bind resolves children in a fixed order; for
 * each included layout it finds the include's root view and then calls that layout's own bind, so
 * the result nests one binding per include. A missing direct child makes this class throw with
 * that child's id, while a missing view inside an include is reported by the nested bind.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;
import app.cyletec.widget.BkSingleRadiusCardView;

public final class DialogSubscribeBinding implements ViewBinding {
  /**
   * Root card view returned by getRoot; relContainer points to the same object.
   */
  @NonNull
  public final BkSingleRadiusCardView rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llMemberTerms;

  @NonNull
  public final NestedScrollView nsvSubscribe;

  @NonNull
  public final RelativeLayout relCheck;

  /**
   * Not an id lookup: bind casts the root to this type, so the field duplicates rootView.
   */
  @NonNull
  public final BkSingleRadiusCardView relContainer;

  /**
   * Nested binding built from the view found under R.id.subscribeBottomBtn, giving typed access to
   * that included layout's children.
   */
  @NonNull
  public final BkIncludeSubscribeBottomLayoutBinding subscribeBottomBtn;

  /**
   * Nested binding for the included info layout; its fields are resolved when this class's bind
   * runs.
   */
  @NonNull
  public final DialogSubscribeInfoBinding subscribeInfo;

  @NonNull
  public final TextView tvMemberTerms;

  @NonNull
  public final TextView tvRenewTip;

  /**
   * Nested binding for the included yearly-plan layout, built last in bind's lookup order.
   */
  @NonNull
  public final BkIncludeYearSubscribeLayoutBinding yearSubscribe;

  public DialogSubscribeBinding(@NonNull BkSingleRadiusCardView rootView,
      @NonNull ImageView ivCheck, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout llMemberTerms, @NonNull NestedScrollView nsvSubscribe,
      @NonNull RelativeLayout relCheck, @NonNull BkSingleRadiusCardView relContainer,
      @NonNull BkIncludeSubscribeBottomLayoutBinding subscribeBottomBtn,
      @NonNull DialogSubscribeInfoBinding subscribeInfo, @NonNull TextView tvMemberTerms,
      @NonNull TextView tvRenewTip, @NonNull BkIncludeYearSubscribeLayoutBinding yearSubscribe) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivClose = ivClose;
    this.llMemberTerms = llMemberTerms;
    this.nsvSubscribe = nsvSubscribe;
    this.relCheck = relCheck;
    this.relContainer = relContainer;
    this.subscribeBottomBtn = subscribeBottomBtn;
    this.subscribeInfo = subscribeInfo;
    this.tvMemberTerms = tvMemberTerms;
    this.tvRenewTip = tvRenewTip;
    this.yearSubscribe = yearSubscribe;
  }

  @Override
  @NonNull
  public BkSingleRadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent supplied, the inflater derives layout params from it; a true attachToParent
    // then adds the root, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscribeBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that failed to resolve.
    int id;
    missingId: {
      // Lookups run top to bottom and the first missing id ends the block, leaving id pointing at
      // that id for the message below.
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llMemberTerms;
      LinearLayout llMemberTerms = ViewBindings.findChildViewById(rootView, id);
      if (llMemberTerms == null) {
        break missingId;
      }

      id = R.id.nsvSubscribe;
      NestedScrollView nsvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (nsvSubscribe == null) {
        break missingId;
      }

      id = R.id.relCheck;
      RelativeLayout relCheck = ViewBindings.findChildViewById(rootView, id);
      if (relCheck == null) {
        break missingId;
      }

      // Cast of the root, done after five lookups; if the root is not a BkSingleRadiusCardView, a
      // ClassCastException is thrown here.
      BkSingleRadiusCardView relContainer = (BkSingleRadiusCardView) rootView;

      id = R.id.subscribeBottomBtn;
      // The include's root is taken as plain View because its concrete type is only checked by the
      // nested bind.
      View subscribeBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBottomBtn == null) {
        break missingId;
      }
      // Runs before the later ids are looked up, so a fault inside this include stops binding even
      // when subscribeInfo or later views also fail.
      BkIncludeSubscribeBottomLayoutBinding binding_subscribeBottomBtn = BkIncludeSubscribeBottomLayoutBinding.bind(subscribeBottomBtn);

      id = R.id.subscribeInfo;
      View subscribeInfo = ViewBindings.findChildViewById(rootView, id);
      if (subscribeInfo == null) {
        break missingId;
      }
      // If the info layout lacks one of its own children, its bind throws with that child's id,
      // not R.id.subscribeInfo.
      DialogSubscribeInfoBinding binding_subscribeInfo = DialogSubscribeInfoBinding.bind(subscribeInfo);

      id = R.id.tvMemberTerms;
      TextView tvMemberTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTerms == null) {
        break missingId;
      }

      // For example, if tvRenewTip is missing, id holds R.id.tvRenewTip, yearSubscribe is never
      // searched, and the message names the renewal tip id.
      id = R.id.tvRenewTip;
      TextView tvRenewTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewTip == null) {
        break missingId;
      }

      id = R.id.yearSubscribe;
      View yearSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (yearSubscribe == null) {
        break missingId;
      }
      BkIncludeYearSubscribeLayoutBinding binding_yearSubscribe = BkIncludeYearSubscribeLayoutBinding.bind(yearSubscribe);

      return new DialogSubscribeBinding((BkSingleRadiusCardView) rootView, ivCheck, ivClose,
          llMemberTerms, nsvSubscribe, relCheck, relContainer, binding_subscribeBottomBtn,
          binding_subscribeInfo, tvMemberTerms, tvRenewTip, binding_yearSubscribe);
    }
    // Only reached by break, so id is the lookup that returned null; getResourceName yields a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
