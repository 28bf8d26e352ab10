/*
 * Builds typed references to the views of the activity_redeem_rewards layout so screen code can
 * reach them without its own id lookups. The inflate overloads create the view tree and hand its
 * root to bind, which finds each child by id and passes them all to the constructor. The root,
 * held as rootView and returned by getRoot, must be a ConstraintLayout. bind stops at the first id
 * it cannot find and throws a NullPointerException that names that id, so no partly filled
 * instance is ever returned.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class ActivityRedeemRewardsBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, so it is the top of the inflated tree rather than one of
   * the looked-up children.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conRedeemCode;

  @NonNull
  public final ImageView ivEntry;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final TextView redeemCode;

  @NonNull
  public final RelativeLayout relRedeem;

  @NonNull
  public final RelativeLayout relTopic;

  @NonNull
  public final TextView textView29;

  /**
   * Typed and looked up as an ImageView, so code that treats it as a TextView will not compile.
   */
  @NonNull
  public final ImageView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvRedeem;

  @NonNull
  public final TextView tvRewardDays;

  @NonNull
  public final TextView tvTopicTitle;

  /**
   * Kept as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view13;

  /**
   * Stores the references exactly as given and checks nothing; bind is the path that guarantees
   * every field was found.
   */
  public ActivityRedeemRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conRedeemCode, @NonNull ImageView ivEntry,
      @NonNull ImageView ivReward, @NonNull TextView redeemCode, @NonNull RelativeLayout relRedeem,
      @NonNull RelativeLayout relTopic, @NonNull TextView textView29,
      @NonNull ImageView textView30, @NonNull TextView textView31, @NonNull TextView textView32,
      @NonNull TextView tvPrize, @NonNull TextView tvRedeem, @NonNull TextView tvRewardDays,
      @NonNull TextView tvTopicTitle, @NonNull View view13) {
    this.rootView = rootView;
    this.conRedeemCode = conRedeemCode;
    this.ivEntry = ivEntry;
    this.ivReward = ivReward;
    this.redeemCode = redeemCode;
    this.relRedeem = relRedeem;
    this.relTopic = relTopic;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.tvPrize = tvPrize;
    this.tvRedeem = tvRedeem;
    this.tvRewardDays = tvRewardDays;
    this.tvTopicTitle = tvTopicTitle;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent and false gives a detached tree with no parent layout params.
   */
  @NonNull
  public static ActivityRedeemRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false; when attachment is wanted the root is added by
    // hand below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_redeem_rewards, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a caller asking for attachment must supply a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemRewardsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block and skips the return, so the code after it runs
    // only on failure, with id still holding the failing id; for example, if iv_reward is absent,
    // con_redeemCode and iv_entry are found and the message names iv_reward.
    missingId: {
      id = R.id.con_redeemCode;
      ConstraintLayout conRedeemCode = ViewBindings.findChildViewById(rootView, id);
      if (conRedeemCode == null) {
        break missingId;
      }

      id = R.id.iv_entry;
      ImageView ivEntry = ViewBindings.findChildViewById(rootView, id);
      if (ivEntry == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.redeem_code;
      TextView redeemCode = ViewBindings.findChildViewById(rootView, id);
      if (redeemCode == null) {
        break missingId;
      }

      id = R.id.rel_redeem;
      RelativeLayout relRedeem = ViewBindings.findChildViewById(rootView, id);
      if (relRedeem == null) {
        break missingId;
      }

      id = R.id.rel_topic;
      RelativeLayout relTopic = ViewBindings.findChildViewById(rootView, id);
      if (relTopic == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView30;
      ImageView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tv_redeem;
      TextView tvRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeem == null) {
        break missingId;
      }

      id = R.id.tv_rewardDays;
      TextView tvRewardDays = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDays == null) {
        break missingId;
      }

      id = R.id.tv_topicTitle;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException rather than the missing-view message.
      return new ActivityRedeemRewardsBinding((ConstraintLayout) rootView, conRedeemCode, ivEntry,
          ivReward, redeemCode, relRedeem, relTopic, textView29, textView30, textView31, textView32,
          tvPrize, tvRedeem, tvRewardDays, tvTopicTitle, view13);
    }
    // getResourceName returns the full package:type/entry name of the id recorded by the last
    // lookup tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
