/*
 * Gives typed access to every view of the topic_detail screen, rooted at a RelativeLayout, so
 * callers can use fields instead of searching by id. The inflate overloads create the view tree
 * and hand it to bind. bind looks up each child in a fixed order inside one labeled block and
 * stops at the first id it cannot find, which the shared exception at the end then names. Once
 * every lookup succeeds, the root is cast and all views go to the constructor, which only stores
 * them. The resulting holder has no behaviour beyond getRoot, and callers fill and wire the views
 * themselves.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;
import app.cyletec.widget.RingConstraintLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once by the constructor, so a holder stays tied to the one view
 * tree it was built from; a newly inflated screen needs a new instance from bind or inflate.
 */
public final class TopicDetailBinding implements ViewBinding {
  /**
   * The RelativeLayout at the top of topic_detail; getRoot returns it, and bind obtains it by
   * casting the passed view rather than by lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The five btn fields are typed as TextView, so callers see only TextView methods even if the
   * layout uses a subclass such as Button at these ids.
   */
  @NonNull
  public final TextView btnAnswer;

  @NonNull
  public final TextView btnEditAnswer;

  @NonNull
  public final TextView btnMyAward;

  @NonNull
  public final TextView btnRewardRule;

  @NonNull
  public final TextView btnTopicMore;

  /**
   * The four indicator fields and viewProgress are typed as plain View, so the layout may use any
   * view class at those ids without a cast failing in bind.
   */
  @NonNull
  public final View indicatorBlue;

  @NonNull
  public final View indicatorBlue2;

  @NonNull
  public final View indicatorRed;

  @NonNull
  public final View indicatorRed2;

  /**
   * Each iv field must be an ImageView or a subclass in the layout, otherwise the typed assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ivAvatarA;

  @NonNull
  public final ImageView ivAvatarB;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRank1;

  /**
   * A separate view from ivRank1 with its own id; the holder keeps both and sets no visibility, so
   * any switching between the two is left to the caller.
   */
  @NonNull
  public final ImageView ivRank1Empty;

  @NonNull
  public final ImageView ivRank2;

  @NonNull
  public final ImageView ivRank2Empty;

  @NonNull
  public final ImageView ivRank3;

  @NonNull
  public final ImageView ivRank3Empty;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSortArrow;

  @NonNull
  public final ImageView ivSortArrow2;

  /**
   * None of the LinearLayout fields is the root, which is a RelativeLayout; each is found by its
   * own id below it.
   */
  @NonNull
  public final LinearLayout layoutAnswerList;

  @NonNull
  public final LinearLayout layoutAnswerTip;

  @NonNull
  public final LinearLayout layoutCountdown;

  @NonNull
  public final LinearLayout layoutDaysLeft;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final LinearLayout layoutRank;

  @NonNull
  public final LinearLayout layoutSortBottom;

  @NonNull
  public final LinearLayout layoutSortTop;

  @NonNull
  public final LinearLayout layoutTopicContent;

  @NonNull
  public final LinearLayout layoutTopicHeader;

  /**
   * A SmartRefreshLayout from the smart refresh library; this class only holds it and attaches no
   * refresh or load listeners.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * RingConstraintLayout comes from app.cyletec.widget; the layout must declare that class or a
   * subclass at each ring id, or bind fails on the cast.
   */
  @NonNull
  public final RingConstraintLayout ringRank1;

  @NonNull
  public final RingConstraintLayout ringRank2;

  @NonNull
  public final RingConstraintLayout ringRank3;

  /**
   * This class sets no adapter or layout manager on rvAnswers or rvCategories; callers configure
   * both lists after binding.
   */
  @NonNull
  public final RecyclerView rvAnswers;

  @NonNull
  public final RecyclerView rvCategories;

  /**
   * The appcompat Toolbar, not android.widget.Toolbar; a framework Toolbar at this id would fail
   * the typed assignment in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Numbered pairs such as this and tvAnswerCount2, tvSort and tvSort2, or ivSortArrow and
   * ivSortArrow2 are separate views with separate ids, so updating one leaves its partner
   * unchanged.
   */
  @NonNull
  public final TextView tvAnswerCount;

  @NonNull
  public final TextView tvAnswerCount2;

  @NonNull
  public final TextView tvApprovalCount;

  /**
   * tvDaysLeftPrefix, tvDaysLeft and tvDaysUnit are three separate TextViews, so each part of that
   * text is set on its own.
   */
  @NonNull
  public final TextView tvDaysLeft;

  @NonNull
  public final TextView tvDaysLeftPrefix;

  @NonNull
  public final TextView tvDaysUnit;

  /**
   * The A and B sides each have their own option, percent and avatar views; the holder keeps them
   * independent and computes no values.
   */
  @NonNull
  public final TextView tvOptionA;

  @NonNull
  public final TextView tvOptionB;

  @NonNull
  public final TextView tvPercentA;

  @NonNull
  public final TextView tvPercentB;

  /**
   * Each rank from 1 to 3 has a name TextView, an ImageView, an empty-state ImageView and a ring
   * layout, all bound independently.
   */
  @NonNull
  public final TextView tvRank1Name;

  @NonNull
  public final TextView tvRank2Name;

  @NonNull
  public final TextView tvRank3Name;

  @NonNull
  public final TextView tvResultReveal;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvSort2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopicStatus;

  @NonNull
  public final TextView tvTotalAnswers;

  @NonNull
  public final TextView tvVoteCount;

  @NonNull
  public final View viewProgress;

  public TopicDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAnswer,
      @NonNull TextView btnEditAnswer, @NonNull TextView btnMyAward,
      @NonNull TextView btnRewardRule, @NonNull TextView btnTopicMore, @NonNull View indicatorBlue,
      @NonNull View indicatorBlue2, @NonNull View indicatorRed, @NonNull View indicatorRed2,
      @NonNull ImageView ivAvatarA, @NonNull ImageView ivAvatarB, @NonNull ImageView ivBack,
      @NonNull ImageView ivRank1, @NonNull ImageView ivRank1Empty, @NonNull ImageView ivRank2,
      @NonNull ImageView ivRank2Empty, @NonNull ImageView ivRank3, @NonNull ImageView ivRank3Empty,
      @NonNull ImageView ivRule, @NonNull ImageView ivShare, @NonNull ImageView ivSortArrow,
      @NonNull ImageView ivSortArrow2, @NonNull LinearLayout layoutAnswerList,
      @NonNull LinearLayout layoutAnswerTip, @NonNull LinearLayout layoutCountdown,
      @NonNull LinearLayout layoutDaysLeft, @NonNull LinearLayout layoutEmpty,
      @NonNull LinearLayout layoutFooter, @NonNull LinearLayout layoutRank,
      @NonNull LinearLayout layoutSortBottom, @NonNull LinearLayout layoutSortTop,
      @NonNull LinearLayout layoutTopicContent, @NonNull LinearLayout layoutTopicHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RingConstraintLayout ringRank1,
      @NonNull RingConstraintLayout ringRank2, @NonNull RingConstraintLayout ringRank3,
      @NonNull RecyclerView rvAnswers, @NonNull RecyclerView rvCategories, @NonNull Toolbar toolbar,
      @NonNull TextView tvAnswerCount, @NonNull TextView tvAnswerCount2,
      @NonNull TextView tvApprovalCount, @NonNull TextView tvDaysLeft,
      @NonNull TextView tvDaysLeftPrefix, @NonNull TextView tvDaysUnit, @NonNull TextView tvOptionA,
      @NonNull TextView tvOptionB, @NonNull TextView tvPercentA, @NonNull TextView tvPercentB,
      @NonNull TextView tvRank1Name, @NonNull TextView tvRank2Name, @NonNull TextView tvRank3Name,
      @NonNull TextView tvResultReveal, @NonNull TextView tvSort, @NonNull TextView tvSort2,
      @NonNull TextView tvTitle, @NonNull TextView tvTopicStatus, @NonNull TextView tvTotalAnswers,
      @NonNull TextView tvVoteCount, @NonNull View viewProgress) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.btnEditAnswer = btnEditAnswer;
    this.btnMyAward = btnMyAward;
    this.btnRewardRule = btnRewardRule;
    this.btnTopicMore = btnTopicMore;
    this.indicatorBlue = indicatorBlue;
    this.indicatorBlue2 = indicatorBlue2;
    this.indicatorRed = indicatorRed;
    this.indicatorRed2 = indicatorRed2;
    this.ivAvatarA = ivAvatarA;
    this.ivAvatarB = ivAvatarB;
    this.ivBack = ivBack;
    this.ivRank1 = ivRank1;
    this.ivRank1Empty = ivRank1Empty;
    this.ivRank2 = ivRank2;
    this.ivRank2Empty = ivRank2Empty;
    this.ivRank3 = ivRank3;
    this.ivRank3Empty = ivRank3Empty;
    this.ivRule = ivRule;
    this.ivShare = ivShare;
    this.ivSortArrow = ivSortArrow;
    this.ivSortArrow2 = ivSortArrow2;
    this.layoutAnswerList = layoutAnswerList;
    this.layoutAnswerTip = layoutAnswerTip;
    this.layoutCountdown = layoutCountdown;
    this.layoutDaysLeft = layoutDaysLeft;
    this.layoutEmpty = layoutEmpty;
    this.layoutFooter = layoutFooter;
    this.layoutRank = layoutRank;
    this.layoutSortBottom = layoutSortBottom;
    this.layoutSortTop = layoutSortTop;
    this.layoutTopicContent = layoutTopicContent;
    this.layoutTopicHeader = layoutTopicHeader;
    this.refreshLayout = refreshLayout;
    this.ringRank1 = ringRank1;
    this.ringRank2 = ringRank2;
    this.ringRank3 = ringRank3;
    this.rvAnswers = rvAnswers;
    this.rvCategories = rvCategories;
    this.toolbar = toolbar;
    this.tvAnswerCount = tvAnswerCount;
    this.tvAnswerCount2 = tvAnswerCount2;
    this.tvApprovalCount = tvApprovalCount;
    this.tvDaysLeft = tvDaysLeft;
    this.tvDaysLeftPrefix = tvDaysLeftPrefix;
    this.tvDaysUnit = tvDaysUnit;
    this.tvOptionA = tvOptionA;
    this.tvOptionB = tvOptionB;
    this.tvPercentA = tvPercentA;
    this.tvPercentB = tvPercentB;
    this.tvRank1Name = tvRank1Name;
    this.tvRank2Name = tvRank2Name;
    this.tvRank3Name = tvRank3Name;
    this.tvResultReveal = tvResultReveal;
    this.tvSort = tvSort;
    this.tvSort2 = tvSort2;
    this.tvTitle = tvTitle;
    this.tvTopicStatus = tvTopicStatus;
    this.tvTotalAnswers = tvTotalAnswers;
    this.tvVoteCount = tvVoteCount;
    this.viewProgress = viewProgress;
  }

  /**
   * Returns the same RelativeLayout on every call; it is the view a caller places on screen, for
   * example through setContentView or as a fragment's view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root's layout_ attributes have no parent to resolve against
   * until the caller adds the root to a container.
   */
  @NonNull
  public static TopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes resolve against it, while attach stays
    // false; the addView below does the attach, and attachToParent true with a null parent fails
    // on that call.
    View root = inflater.inflate(R.layout.topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from topic_detail, such as one given to a fragment; its root
   * must be a RelativeLayout, checked only by the cast at the end.
   */
  @NonNull
  public static TopicDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its search, and a null result breaks out of this block and skips
    // every later lookup. Control reaches the throw below only through such a break, with id
    // naming the first view missing in this order. If iv_share and tv_title are both absent, the
    // message names iv_share, because its check runs first.
    missingId: {
      // The search covers views below rootView but not rootView itself, which is why the root is
      // cast rather than looked up.
      id = R.id.btn_answer;
      // findChildViewById is generic in its return type, so a view found under this id that is not
      // a TextView throws ClassCastException here instead of the missing-view exception.
      TextView btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.btn_edit_answer;
      TextView btnEditAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnEditAnswer == null) {
        break missingId;
      }

      id = R.id.btn_my_award;
      TextView btnMyAward = ViewBindings.findChildViewById(rootView, id);
      if (btnMyAward == null) {
        break missingId;
      }

      id = R.id.btn_reward_rule;
      TextView btnRewardRule = ViewBindings.findChildViewById(rootView, id);
      if (btnRewardRule == null) {
        break missingId;
      }

      id = R.id.btn_topic_more;
      TextView btnTopicMore = ViewBindings.findChildViewById(rootView, id);
      if (btnTopicMore == null) {
        break missingId;
      }

      // Targets typed as View accept any class, so for the indicator lookups only absence can
      // fail, not the view type.
      id = R.id.indicator_blue;
      View indicatorBlue = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBlue == null) {
        break missingId;
      }

      id = R.id.indicator_blue2;
      View indicatorBlue2 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBlue2 == null) {
        break missingId;
      }

      id = R.id.indicator_red;
      View indicatorRed = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRed == null) {
        break missingId;
      }

      id = R.id.indicator_red2;
      View indicatorRed2 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRed2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_a;
      ImageView ivAvatarA = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarA == null) {
        break missingId;
      }

      id = R.id.iv_avatar_b;
      ImageView ivAvatarB = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarB == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Rank lookups run in name order, iv_rank1, iv_rank1_empty, iv_rank2 and so on, rather than
      // grouped with their name and ring views.
      id = R.id.iv_rank1;
      ImageView ivRank1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRank1 == null) {
        break missingId;
      }

      id = R.id.iv_rank1_empty;
      ImageView ivRank1Empty = ViewBindings.findChildViewById(rootView, id);
      if (ivRank1Empty == null) {
        break missingId;
      }

      id = R.id.iv_rank2;
      ImageView ivRank2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRank2 == null) {
        break missingId;
      }

      id = R.id.iv_rank2_empty;
      ImageView ivRank2Empty = ViewBindings.findChildViewById(rootView, id);
      if (ivRank2Empty == null) {
        break missingId;
      }

      id = R.id.iv_rank3;
      ImageView ivRank3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRank3 == null) {
        break missingId;
      }

      id = R.id.iv_rank3_empty;
      ImageView ivRank3Empty = ViewBindings.findChildViewById(rootView, id);
      if (ivRank3Empty == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_sort_arrow;
      ImageView ivSortArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSortArrow == null) {
        break missingId;
      }

      id = R.id.iv_sort_arrow2;
      ImageView ivSortArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSortArrow2 == null) {
        break missingId;
      }

      // A view of another ViewGroup class at any of the layout_ ids throws ClassCastException at
      // its assignment, before the null check is reached.
      id = R.id.layout_answer_list;
      LinearLayout layoutAnswerList = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswerList == null) {
        break missingId;
      }

      id = R.id.layout_answer_tip;
      LinearLayout layoutAnswerTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswerTip == null) {
        break missingId;
      }

      id = R.id.layout_countdown;
      LinearLayout layoutCountdown = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountdown == null) {
        break missingId;
      }

      id = R.id.layout_days_left;
      LinearLayout layoutDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutDaysLeft == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layout_rank;
      LinearLayout layoutRank = ViewBindings.findChildViewById(rootView, id);
      if (layoutRank == null) {
        break missingId;
      }

      id = R.id.layout_sort_bottom;
      LinearLayout layoutSortBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutSortBottom == null) {
        break missingId;
      }

      id = R.id.layout_sort_top;
      LinearLayout layoutSortTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutSortTop == null) {
        break missingId;
      }

      id = R.id.layout_topic_content;
      LinearLayout layoutTopicContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopicContent == null) {
        break missingId;
      }

      id = R.id.layout_topic_header;
      LinearLayout layoutTopicHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopicHeader == null) {
        break missingId;
      }

      // Found like the rest, by a search of the views under the root.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The target type is the subclass, so a plain ConstraintLayout at a ring id fails the cast
      // even though the id exists.
      id = R.id.ring_rank1;
      RingConstraintLayout ringRank1 = ViewBindings.findChildViewById(rootView, id);
      if (ringRank1 == null) {
        break missingId;
      }

      id = R.id.ring_rank2;
      RingConstraintLayout ringRank2 = ViewBindings.findChildViewById(rootView, id);
      if (ringRank2 == null) {
        break missingId;
      }

      id = R.id.ring_rank3;
      RingConstraintLayout ringRank3 = ViewBindings.findChildViewById(rootView, id);
      if (ringRank3 == null) {
        break missingId;
      }

      id = R.id.rv_answers;
      RecyclerView rvAnswers = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswers == null) {
        break missingId;
      }

      // This resource id is camelCase, unlike the snake_case ids around it; renaming it in the
      // layout breaks this R.id reference.
      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_answer_count;
      TextView tvAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCount == null) {
        break missingId;
      }

      id = R.id.tv_answer_count2;
      TextView tvAnswerCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCount2 == null) {
        break missingId;
      }

      id = R.id.tv_approval_count;
      TextView tvApprovalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalCount == null) {
        break missingId;
      }

      id = R.id.tv_days_left;
      TextView tvDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLeft == null) {
        break missingId;
      }

      id = R.id.tv_days_left_prefix;
      TextView tvDaysLeftPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLeftPrefix == null) {
        break missingId;
      }

      id = R.id.tv_days_unit;
      TextView tvDaysUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysUnit == null) {
        break missingId;
      }

      id = R.id.tv_option_a;
      TextView tvOptionA = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionA == null) {
        break missingId;
      }

      id = R.id.tv_option_b;
      TextView tvOptionB = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionB == null) {
        break missingId;
      }

      id = R.id.tv_percent_a;
      TextView tvPercentA = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentA == null) {
        break missingId;
      }

      id = R.id.tv_percent_b;
      TextView tvPercentB = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentB == null) {
        break missingId;
      }

      id = R.id.tv_rank1_name;
      TextView tvRank1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvRank1Name == null) {
        break missingId;
      }

      id = R.id.tv_rank2_name;
      TextView tvRank2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvRank2Name == null) {
        break missingId;
      }

      id = R.id.tv_rank3_name;
      TextView tvRank3Name = ViewBindings.findChildViewById(rootView, id);
      if (tvRank3Name == null) {
        break missingId;
      }

      id = R.id.tv_result_reveal;
      TextView tvResultReveal = ViewBindings.findChildViewById(rootView, id);
      if (tvResultReveal == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_sort2;
      TextView tvSort2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSort2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_status;
      TextView tvTopicStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_answers;
      TextView tvTotalAnswers = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAnswers == null) {
        break missingId;
      }

      id = R.id.tv_vote_count;
      TextView tvVoteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteCount == null) {
        break missingId;
      }

      // Last check in the chain; once it passes, every constructor argument is a non-null view.
      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, so a wrong root type shows up as
      // ClassCastException only when every child was found.
      return new TopicDetailBinding((RelativeLayout) rootView, btnAnswer, btnEditAnswer, btnMyAward,
          btnRewardRule, btnTopicMore, indicatorBlue, indicatorBlue2, indicatorRed, indicatorRed2,
          ivAvatarA, ivAvatarB, ivBack, ivRank1, ivRank1Empty, ivRank2, ivRank2Empty, ivRank3,
          ivRank3Empty, ivRule, ivShare, ivSortArrow, ivSortArrow2, layoutAnswerList,
          layoutAnswerTip, layoutCountdown, layoutDaysLeft, layoutEmpty, layoutFooter, layoutRank,
          layoutSortBottom, layoutSortTop, layoutTopicContent, layoutTopicHeader, refreshLayout,
          ringRank1, ringRank2, ringRank3, rvAnswers, rvCategories, toolbar, tvAnswerCount,
          tvAnswerCount2, tvApprovalCount, tvDaysLeft, tvDaysLeftPrefix, tvDaysUnit, tvOptionA,
          tvOptionB, tvPercentA, tvPercentB, tvRank1Name, tvRank2Name, tvRank3Name, tvResultReveal,
          tvSort, tvSort2, tvTitle, tvTopicStatus, tvTotalAnswers, tvVoteCount, viewProgress);
    }
    // getResourceName returns the id as package:type/entry, so a missing tv_title gives a message
    // ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no handling; a layout lacking any required view
    // fails at bind time instead of at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
