/*
 * Gives typed access to the views of a layout made of notification switch rows and related
 * sections. bind checks thirteen required children in a fixed order and binds the nine included
 * ones through their own binding classes. The inflate overloads build the view tree and delegate
 * to bind. The same switch item layout is included four times under different IDs, so four fields
 * share the ItemNotifySwitchBinding type, each a separate binding over its own subtree. Binding
 * stops at the first absent child and throws.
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

public final class ActivityBKNotificationSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A section held as the nested binding of an included layout; this field and the next three
   * follow the same pattern with different binding classes.
   */
  @NonNull
  public final BkDiscussionTopicsLayoutBinding bkDiscussionTopics;

  @NonNull
  public final BkNcCyletecTrendsLayoutBinding bkNcCyletecTrends;

  @NonNull
  public final BkNcChallengeLayoutBinding bkNcChallenge;

  @NonNull
  public final BkNcDailyFreeLayoutBinding bkNcDailyFree;

  /**
   * llContent and layoutContent are separate LinearLayout views found under different IDs.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvNoticeTips;

  /**
   * The four ItemNotifySwitchBinding fields are interchangeable by type, so which row is which
   * depends only on the ID each was found under in bind.
   */
  @NonNull
  public final ItemNotifySwitchBinding layoutAppUpgrade;

  @NonNull
  public final ItemNotifySwitchBinding layoutChallenge;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ItemNotifySwitchBinding layoutFreeDaily;

  @NonNull
  public final ItemNotifySwitchBinding layoutNews;

  @NonNull
  public final LinearLayout layoutNoticeTips;

  /**
   * The only row bound with ItemNotifyTopicBinding, so its included layout must satisfy that
   * class's checks rather than the switch-row ones.
   */
  @NonNull
  public final ItemNotifyTopicBinding layoutTopic;

  /**
   * Takes references in the order bind finds them. Four ItemNotifySwitchBinding parameters and
   * three LinearLayout parameters after the root share types, so swapped arguments would compile
   * silently.
   */
  public ActivityBKNotificationSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull BkDiscussionTopicsLayoutBinding bkDiscussionTopics,
      @NonNull BkNcCyletecTrendsLayoutBinding bkNcCyletecTrends,
      @NonNull BkNcChallengeLayoutBinding bkNcChallenge,
      @NonNull BkNcDailyFreeLayoutBinding bkNcDailyFree, @NonNull LinearLayout llContent,
      @NonNull TextView tvNoticeTips,
      @NonNull ItemNotifySwitchBinding layoutAppUpgrade,
      @NonNull ItemNotifySwitchBinding layoutChallenge,
      @NonNull LinearLayout layoutContent,
      @NonNull ItemNotifySwitchBinding layoutFreeDaily,
      @NonNull ItemNotifySwitchBinding layoutNews,
      @NonNull LinearLayout layoutNoticeTips,
      @NonNull ItemNotifyTopicBinding layoutTopic) {
    this.rootView = rootView;
    this.bkDiscussionTopics = bkDiscussionTopics;
    this.bkNcCyletecTrends = bkNcCyletecTrends;
    this.bkNcChallenge = bkNcChallenge;
    this.bkNcDailyFree = bkNcDailyFree;
    this.llContent = llContent;
    this.tvNoticeTips = tvNoticeTips;
    this.layoutAppUpgrade = layoutAppUpgrade;
    this.layoutChallenge = layoutChallenge;
    this.layoutContent = layoutContent;
    this.layoutFreeDaily = layoutFreeDaily;
    this.layoutNews = layoutNews;
    this.layoutNoticeTips = layoutNoticeTips;
    this.layoutTopic = layoutTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBKNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBKNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only supplies layout params, and
    // attaching, when requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_b_k_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBKNotificationSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.bkDiscussionTopics;
      View bkDiscussionTopics = ViewBindings.findChildViewById(rootView, id);
      if (bkDiscussionTopics == null) {
        break missingId;
      }
      // Each section's nested bind runs right after its lookup, so a gap inside this include is
      // reported before any later top-level ID is checked.
      BkDiscussionTopicsLayoutBinding binding_bkDiscussionTopics = BkDiscussionTopicsLayoutBinding.bind(bkDiscussionTopics);

      id = R.id.bkNcCyletecTrends;
      View bkNcCyletecTrends = ViewBindings.findChildViewById(rootView, id);
      if (bkNcCyletecTrends == null) {
        break missingId;
      }
      BkNcCyletecTrendsLayoutBinding binding_bkNcCyletecTrends = BkNcCyletecTrendsLayoutBinding.bind(bkNcCyletecTrends);

      id = R.id.bkNcChallenge;
      View bkNcChallenge = ViewBindings.findChildViewById(rootView, id);
      if (bkNcChallenge == null) {
        break missingId;
      }
      BkNcChallengeLayoutBinding binding_bkNcChallenge = BkNcChallengeLayoutBinding.bind(bkNcChallenge);

      id = R.id.bkNcDailyFree;
      View bkNcDailyFree = ViewBindings.findChildViewById(rootView, id);
      if (bkNcDailyFree == null) {
        break missingId;
      }
      BkNcDailyFreeLayoutBinding binding_bkNcDailyFree = BkNcDailyFreeLayoutBinding.bind(bkNcDailyFree);

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvNoticeTips;
      // The assignment fixes the expected class: if the view at R.id.tvNoticeTips is not a
      // TextView, a ClassCastException is thrown here instead of a break.
      TextView tvNoticeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTips == null) {
        break missingId;
      }

      // The IDs use underscores while the fields use camelCase. The ID, not the field name, must
      // match the layout; for example, R.id.layout_app_upgrade feeds layoutAppUpgrade.
      id = R.id.layout_app_upgrade;
      View layoutAppUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppUpgrade == null) {
        break missingId;
      }
      // Each switch row gets its own bind call on its own included root. A row missing an inner
      // view throws from ItemNotifySwitchBinding.bind before later IDs are checked.
      ItemNotifySwitchBinding binding_layoutAppUpgrade = ItemNotifySwitchBinding.bind(layoutAppUpgrade);

      id = R.id.layout_challenge;
      View layoutChallenge = ViewBindings.findChildViewById(rootView, id);
      if (layoutChallenge == null) {
        break missingId;
      }
      ItemNotifySwitchBinding binding_layoutChallenge = ItemNotifySwitchBinding.bind(layoutChallenge);

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_free_daily;
      View layoutFreeDaily = ViewBindings.findChildViewById(rootView, id);
      if (layoutFreeDaily == null) {
        break missingId;
      }
      ItemNotifySwitchBinding binding_layoutFreeDaily = ItemNotifySwitchBinding.bind(layoutFreeDaily);

      id = R.id.layout_news;
      View layoutNews = ViewBindings.findChildViewById(rootView, id);
      if (layoutNews == null) {
        break missingId;
      }
      ItemNotifySwitchBinding binding_layoutNews = ItemNotifySwitchBinding.bind(layoutNews);

      id = R.id.layout_notice_tips;
      LinearLayout layoutNoticeTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoticeTips == null) {
        break missingId;
      }

      id = R.id.layout_topic;
      View layoutTopic = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopic == null) {
        break missingId;
      }
      ItemNotifyTopicBinding binding_layoutTopic = ItemNotifyTopicBinding.bind(layoutTopic);

      // Reached only when all thirteen lookups and nine nested binds succeed; the cast requires
      // the root to be a LinearLayout.
      return new ActivityBKNotificationSettingsBinding((LinearLayout) rootView, binding_bkDiscussionTopics,
          binding_bkNcCyletecTrends, binding_bkNcChallenge, binding_bkNcDailyFree, llContent,
          tvNoticeTips,
          binding_layoutAppUpgrade,
          binding_layoutChallenge,
          layoutContent,
          binding_layoutFreeDaily,
          binding_layoutNews,
          layoutNoticeTips,
          binding_layoutTopic);
    }
    // The message carries the full resource name in package:type/entry form, for example
    // "app.cyletec:id/tvNoticeTips".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first gap is reported. If both layout_news and layout_topic are absent, the message
    // names layout_news, because it is looked up first and breaks out of the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
