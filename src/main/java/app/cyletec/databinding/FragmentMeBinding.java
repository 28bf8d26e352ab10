/*
 * Binds the fragment_me layout to typed fields, one per required view plus the root, so screen
 * code can reach each widget directly. inflate builds the tree and hands its root to bind. bind
 * walks the ids in a fixed order and wraps the two included layouts in their own bindings. Only
 * after every lookup succeeds does it cast the root and call the constructor. The first id not
 * found ends the walk with a NullPointerException, so a half-built binding is never returned.
 * Fields are final and set once, so the binding stays tied to the one tree it was built from.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;
import app.cyletec.widget.AnnulusCustomizeView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout. getRoot hands back this same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AnnulusCustomizeView annulusView;

  /**
   * Held as a plain View, so only View methods such as visibility apply unless a caller casts it.
   */
  @NonNull
  public final View badgeEmphasis;

  /**
   * Also a plain View. bind requires it to exist but checks no widget type.
   */
  @NonNull
  public final View baseTopbar;

  /**
   * Nested binding for an included layout, built from the included root found under
   * bk_me_cyletec_premium.
   */
  @NonNull
  public final BkIncludeMeCyletecPremiumLayoutBinding bkMeCyletecPremium;

  /**
   * Nested binding for the second include, built from the root found under bk_me_function. That
   * layout's own views are reached through this object, not as fields here.
   */
  @NonNull
  public final BkMeFunctionLayoutBinding bkMeFunction;

  /**
   * The con-prefixed containers are all ConstraintLayout. bind checks each one in declaration
   * order, conBadge first.
   */
  @NonNull
  public final ConstraintLayout conBadge;

  @NonNull
  public final ConstraintLayout conChallenge;

  @NonNull
  public final ConstraintLayout conCurday;

  @NonNull
  public final ConstraintLayout conFinish;

  @NonNull
  public final ConstraintLayout conUsageTime;

  @NonNull
  public final ConstraintLayout conUserInfo;

  @NonNull
  public final ImageView ivBadge1;

  @NonNull
  public final ImageView ivBadge2;

  @NonNull
  public final ImageView ivBadge3;

  @NonNull
  public final ImageView ivBadgeEntry;

  @NonNull
  public final ImageView ivBestDayIcon;

  @NonNull
  public final ImageView ivChallengeEntry;

  @NonNull
  public final ImageView ivChallengeIcon;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivFireIcon;

  @NonNull
  public final ImageView ivGoalFinish;

  /**
   * CircleImageView from the hdodenhof library.
   */
  @NonNull
  public final CircleImageView ivMeHead;

  /**
   * Despite its prefix this is an AppCompatTextView, so it holds text, not an image.
   */
  @NonNull
  public final AppCompatTextView ivMeName;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Holds the daily goals list view. Nothing in this binding sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyDailyGoal;

  @NonNull
  public final RelativeLayout relGoalInfo;

  @NonNull
  public final RelativeLayout relTargetInfo;

  /**
   * The scroll view and the swipe-refresh layout below sit under the root and are found by id like
   * the others. The root itself is the RelativeLayout, not srlMe.
   */
  @NonNull
  public final NestedScrollView scrollMe;

  @NonNull
  public final SwipeRefreshLayout srlMe;

  @NonNull
  public final TextView tvBestDay;

  @NonNull
  public final TextView tvChallengeSlogan;

  @NonNull
  public final TextView tvCurrentProgress;

  @NonNull
  public final TextView tvDailyGoals;

  @NonNull
  public final TextView tvDailyGoalsDesc;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayStreaks;

  @NonNull
  public final TextView tvDayText;

  @NonNull
  public final TextView tvDayText2;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvMeFinished;

  @NonNull
  public final TextView tvMeInfluence;

  public FragmentMeBinding(@NonNull RelativeLayout rootView,
      @NonNull AnnulusCustomizeView annulusView, @NonNull View badgeEmphasis,
      @NonNull View baseTopbar, @NonNull BkIncludeMeCyletecPremiumLayoutBinding bkMeCyletecPremium,
      @NonNull BkMeFunctionLayoutBinding bkMeFunction, @NonNull ConstraintLayout conBadge,
      @NonNull ConstraintLayout conChallenge, @NonNull ConstraintLayout conCurday,
      @NonNull ConstraintLayout conFinish, @NonNull ConstraintLayout conUsageTime,
      @NonNull ConstraintLayout conUserInfo, @NonNull ImageView ivBadge1,
      @NonNull ImageView ivBadge2, @NonNull ImageView ivBadge3, @NonNull ImageView ivBadgeEntry,
      @NonNull ImageView ivBestDayIcon, @NonNull ImageView ivChallengeEntry,
      @NonNull ImageView ivChallengeIcon, @NonNull ImageView ivCrown, @NonNull ImageView ivFireIcon,
      @NonNull ImageView ivGoalFinish, @NonNull CircleImageView ivMeHead,
      @NonNull AppCompatTextView ivMeName, @NonNull ImageView ivSetting,
      @NonNull RecyclerView recyDailyGoal, @NonNull RelativeLayout relGoalInfo,
      @NonNull RelativeLayout relTargetInfo, @NonNull NestedScrollView scrollMe,
      @NonNull SwipeRefreshLayout srlMe, @NonNull TextView tvBestDay,
      @NonNull TextView tvChallengeSlogan, @NonNull TextView tvCurrentProgress,
      @NonNull TextView tvDailyGoals, @NonNull TextView tvDailyGoalsDesc, @NonNull TextView tvDay,
      @NonNull TextView tvDayStreaks, @NonNull TextView tvDayText, @NonNull TextView tvDayText2,
      @NonNull TextView tvGoal, @NonNull TextView tvMeFinished, @NonNull TextView tvMeInfluence) {
    this.rootView = rootView;
    this.annulusView = annulusView;
    this.badgeEmphasis = badgeEmphasis;
    this.baseTopbar = baseTopbar;
    this.bkMeCyletecPremium = bkMeCyletecPremium;
    this.bkMeFunction = bkMeFunction;
    this.conBadge = conBadge;
    this.conChallenge = conChallenge;
    this.conCurday = conCurday;
    this.conFinish = conFinish;
    this.conUsageTime = conUsageTime;
    this.conUserInfo = conUserInfo;
    this.ivBadge1 = ivBadge1;
    this.ivBadge2 = ivBadge2;
    this.ivBadge3 = ivBadge3;
    this.ivBadgeEntry = ivBadgeEntry;
    this.ivBestDayIcon = ivBestDayIcon;
    this.ivChallengeEntry = ivChallengeEntry;
    this.ivChallengeIcon = ivChallengeIcon;
    this.ivCrown = ivCrown;
    this.ivFireIcon = ivFireIcon;
    this.ivGoalFinish = ivGoalFinish;
    this.ivMeHead = ivMeHead;
    this.ivMeName = ivMeName;
    this.ivSetting = ivSetting;
    this.recyDailyGoal = recyDailyGoal;
    this.relGoalInfo = relGoalInfo;
    this.relTargetInfo = relTargetInfo;
    this.scrollMe = scrollMe;
    this.srlMe = srlMe;
    this.tvBestDay = tvBestDay;
    this.tvChallengeSlogan = tvChallengeSlogan;
    this.tvCurrentProgress = tvCurrentProgress;
    this.tvDailyGoals = tvDailyGoals;
    this.tvDailyGoalsDesc = tvDailyGoalsDesc;
    this.tvDay = tvDay;
    this.tvDayStreaks = tvDayStreaks;
    this.tvDayText = tvDayText;
    this.tvDayText2 = tvDayText2;
    this.tvGoal = tvGoal;
    this.tvMeFinished = tvMeFinished;
    this.tvMeInfluence = tvMeInfluence;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the fragment_me root that bind expects.
    // Passing true would return the parent instead, and bind would start from the parent.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView on a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. Control cannot fall
    // off the end of the block, because its last statement returns.
    missingId: {
      // Lookups run in the constructor's parameter order. If both conBadge and tvGoal are absent,
      // the walk stops at conBadge and only that id is reported.
      id = R.id.annulusView;
      AnnulusCustomizeView annulusView = ViewBindings.findChildViewById(rootView, id);
      if (annulusView == null) {
        break missingId;
      }

      // A plain View lookup accepts any widget class, so only presence is checked here, not type.
      id = R.id.badge_emphasis;
      View badgeEmphasis = ViewBindings.findChildViewById(rootView, id);
      if (badgeEmphasis == null) {
        break missingId;
      }

      id = R.id.base_topbar;
      View baseTopbar = ViewBindings.findChildViewById(rootView, id);
      if (baseTopbar == null) {
        break missingId;
      }

      // The include is found first as a plain View and then wrapped. The nested bind runs before
      // bk_me_function is even looked up.
      id = R.id.bk_me_cyletec_premium;
      View bkMeCyletecPremium = ViewBindings.findChildViewById(rootView, id);
      if (bkMeCyletecPremium == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so the nested binding is only built from a
      // view that exists.
      BkIncludeMeCyletecPremiumLayoutBinding binding_bkMeCyletecPremium = BkIncludeMeCyletecPremiumLayoutBinding.bind(bkMeCyletecPremium);

      id = R.id.bk_me_function;
      View bkMeFunction = ViewBindings.findChildViewById(rootView, id);
      if (bkMeFunction == null) {
        break missingId;
      }
      // Both nested bindings exist before any con- lookup, so a failure inside either one surfaces
      // ahead of the typed checks below.
      BkMeFunctionLayoutBinding binding_bkMeFunction = BkMeFunctionLayoutBinding.bind(bkMeFunction);

      id = R.id.conBadge;
      ConstraintLayout conBadge = ViewBindings.findChildViewById(rootView, id);
      if (conBadge == null) {
        break missingId;
      }

      id = R.id.conChallenge;
      ConstraintLayout conChallenge = ViewBindings.findChildViewById(rootView, id);
      if (conChallenge == null) {
        break missingId;
      }

      id = R.id.conCurday;
      ConstraintLayout conCurday = ViewBindings.findChildViewById(rootView, id);
      if (conCurday == null) {
        break missingId;
      }

      id = R.id.conFinish;
      ConstraintLayout conFinish = ViewBindings.findChildViewById(rootView, id);
      if (conFinish == null) {
        break missingId;
      }

      id = R.id.conUsageTime;
      ConstraintLayout conUsageTime = ViewBindings.findChildViewById(rootView, id);
      if (conUsageTime == null) {
        break missingId;
      }

      id = R.id.conUserInfo;
      ConstraintLayout conUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (conUserInfo == null) {
        break missingId;
      }

      id = R.id.ivBadge1;
      ImageView ivBadge1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge1 == null) {
        break missingId;
      }

      id = R.id.ivBadge2;
      ImageView ivBadge2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge2 == null) {
        break missingId;
      }

      id = R.id.ivBadge3;
      ImageView ivBadge3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge3 == null) {
        break missingId;
      }

      id = R.id.ivBadgeEntry;
      ImageView ivBadgeEntry = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeEntry == null) {
        break missingId;
      }

      id = R.id.ivBestDayIcon;
      ImageView ivBestDayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBestDayIcon == null) {
        break missingId;
      }

      id = R.id.ivChallengeEntry;
      ImageView ivChallengeEntry = ViewBindings.findChildViewById(rootView, id);
      if (ivChallengeEntry == null) {
        break missingId;
      }

      id = R.id.ivChallengeIcon;
      ImageView ivChallengeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChallengeIcon == null) {
        break missingId;
      }

      id = R.id.ivCrown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.ivFireIcon;
      ImageView ivFireIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFireIcon == null) {
        break missingId;
      }

      id = R.id.ivGoalFinish;
      ImageView ivGoalFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivGoalFinish == null) {
        break missingId;
      }

      id = R.id.ivMeHead;
      // The typed local means a view of another class under ivMeHead throws ClassCastException on
      // this assignment rather than yielding null. Only a view that is absent leads to the
      // missing-id path.
      CircleImageView ivMeHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMeHead == null) {
        break missingId;
      }

      id = R.id.ivMeName;
      // A view under this id that is not an AppCompatTextView fails the assignment with
      // ClassCastException.
      AppCompatTextView ivMeName = ViewBindings.findChildViewById(rootView, id);
      if (ivMeName == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.recyDailyGoal;
      RecyclerView recyDailyGoal = ViewBindings.findChildViewById(rootView, id);
      if (recyDailyGoal == null) {
        break missingId;
      }

      id = R.id.relGoalInfo;
      RelativeLayout relGoalInfo = ViewBindings.findChildViewById(rootView, id);
      if (relGoalInfo == null) {
        break missingId;
      }

      id = R.id.relTargetInfo;
      RelativeLayout relTargetInfo = ViewBindings.findChildViewById(rootView, id);
      if (relTargetInfo == null) {
        break missingId;
      }

      id = R.id.scrollMe;
      NestedScrollView scrollMe = ViewBindings.findChildViewById(rootView, id);
      if (scrollMe == null) {
        break missingId;
      }

      id = R.id.srlMe;
      // Found as a descendant like the rest, so the layout may nest it anywhere under the
      // RelativeLayout root.
      SwipeRefreshLayout srlMe = ViewBindings.findChildViewById(rootView, id);
      if (srlMe == null) {
        break missingId;
      }

      id = R.id.tvBestDay;
      TextView tvBestDay = ViewBindings.findChildViewById(rootView, id);
      if (tvBestDay == null) {
        break missingId;
      }

      id = R.id.tvChallengeSlogan;
      TextView tvChallengeSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeSlogan == null) {
        break missingId;
      }

      id = R.id.tvCurrentProgress;
      TextView tvCurrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgress == null) {
        break missingId;
      }

      id = R.id.tvDailyGoals;
      TextView tvDailyGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyGoals == null) {
        break missingId;
      }

      id = R.id.tvDailyGoalsDesc;
      TextView tvDailyGoalsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyGoalsDesc == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDayStreaks;
      TextView tvDayStreaks = ViewBindings.findChildViewById(rootView, id);
      if (tvDayStreaks == null) {
        break missingId;
      }

      id = R.id.tvDayText;
      TextView tvDayText = ViewBindings.findChildViewById(rootView, id);
      if (tvDayText == null) {
        break missingId;
      }

      id = R.id.tvDayText2;
      TextView tvDayText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayText2 == null) {
        break missingId;
      }

      id = R.id.tvGoal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tvMeFinished;
      TextView tvMeFinished = ViewBindings.findChildViewById(rootView, id);
      if (tvMeFinished == null) {
        break missingId;
      }

      id = R.id.tvMeInfluence;
      // This is the last lookup. Passing this check means every required view exists, and only
      // then is the root cast.
      TextView tvMeInfluence = ViewBindings.findChildViewById(rootView, id);
      if (tvMeInfluence == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after all lookups, so a tree with the wrong root type and a
      // missing view reports the missing id first. With all views present, a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new FragmentMeBinding((RelativeLayout) rootView, annulusView, badgeEmphasis, baseTopbar,
          binding_bkMeCyletecPremium, binding_bkMeFunction, conBadge, conChallenge, conCurday,
          conFinish, conUsageTime, conUserInfo, ivBadge1, ivBadge2, ivBadge3, ivBadgeEntry,
          ivBestDayIcon, ivChallengeEntry, ivChallengeIcon, ivCrown, ivFireIcon, ivGoalFinish,
          ivMeHead, ivMeName, ivSetting, recyDailyGoal, relGoalInfo, relTargetInfo, scrollMe,
          srlMe, tvBestDay, tvChallengeSlogan, tvCurrentProgress, tvDailyGoals, tvDailyGoalsDesc,
          tvDay, tvDayStreaks, tvDayText, tvDayText2, tvGoal, tvMeFinished, tvMeInfluence);
    }
    // id still holds the lookup that failed. The message carries the full resource name, for
    // example "app.cyletec:id/tvGoal", so the layout element is easy to find.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind and inflate need no try
    // block. When conBadge is the first miss, the message ends in id/conBadge.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
