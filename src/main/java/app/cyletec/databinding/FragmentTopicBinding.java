/*
 * Binds the views of the fragment_topic layout to typed final fields, so callers reach them
 * without their own id lookups. The inflate overloads build the view tree from
 * R.layout.fragment_topic and pass its root to bind. bind looks up every listed id under that
 * root, wraps the two included sub-layouts in their own binding classes, and hands everything to
 * the constructor in one call. Every lookup is required: the first id not found stops the search
 * and bind throws a NullPointerException naming that id, so a partly filled binding is never
 * returned. getRoot exposes the root RelativeLayout for the caller to place on screen.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;
import app.cyletec.widget.BkSingleRadiusCardView;
import app.cyletec.widget.pk.PkBlueConstraintLayout;
import app.cyletec.widget.pk.PkRedConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one reference per required view. All fields are final and set once in the constructor, so
 * a binding never changes which views it points to after bind returns.
 */
public final class FragmentTopicBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it was given to RelativeLayout only after every
   * lookup has succeeded, so the layout's root element must be that class (or a subclass), or bind
   * fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Held as a plain View, so any view class under base_topbar satisfies bind, and callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View baseTopbar;

  /**
   * Typed as the app's own BkSingleRadiusCardView, so the view under cardImg_minor must be that
   * class or a subclass for the typed assignment in bind to succeed.
   */
  @NonNull
  public final BkSingleRadiusCardView cardImgMinor;

  @NonNull
  public final ConstraintLayout conCurrentTopic;

  @NonNull
  public final ConstraintLayout conCurrentTopicInfo;

  @NonNull
  public final ConstraintLayout conPk;

  @NonNull
  public final ConstraintLayout conPkChoose;

  @NonNull
  public final ConstraintLayout conPkOptionA;

  @NonNull
  public final ConstraintLayout conPkOptionB;

  @NonNull
  public final ConstraintLayout conPkVoted;

  @NonNull
  public final ConstraintLayout conTopic;

  @NonNull
  public final FrameLayout flBook;

  @NonNull
  public final ImageView ivBack;

  /**
   * RoundedImageView from the roundedimageview library, like ivBookImg; a plain ImageView under
   * these ids would fail the typed assignment in bind.
   */
  @NonNull
  public final RoundedImageView ivBook;

  @NonNull
  public final RoundedImageView ivBookImg;

  @NonNull
  public final ImageView ivPkChooseBlue;

  /**
   * CircleImageView from the circleimageview library, as is ivPkChooseRedAvatar, while the
   * neighbouring ivPkChooseBlue and ivPkChooseRed are plain ImageViews.
   */
  @NonNull
  public final CircleImageView ivPkChooseBlueAvatar;

  @NonNull
  public final ImageView ivPkChooseRed;

  @NonNull
  public final CircleImageView ivPkChooseRedAvatar;

  @NonNull
  public final ImageView ivTopicHead;

  @NonNull
  public final ImageView ivTopicReward;

  @NonNull
  public final ImageView ivTopicRule;

  /**
   * A binding object, not a view: bind finds the view under net_error_page and passes it to
   * LayoutNetworkErrorBinding.bind, so this field's own fields give access to that included
   * layout's children.
   */
  @NonNull
  public final LayoutNetworkErrorBinding netErrorPage;

  /**
   * Typed as the app's PkBlueConstraintLayout, and pkContainerRed as PkRedConstraintLayout; each
   * id must hold exactly that class or a subclass, so the two cannot be swapped in the layout.
   */
  @NonNull
  public final PkBlueConstraintLayout pkContainerBlue;

  @NonNull
  public final PkRedConstraintLayout pkContainerRed;

  /**
   * Found under recyclerView_topic. It is separate from the recyclerView field, which comes from
   * recycler_view, and bind needs both ids to be present.
   */
  @NonNull
  public final RecyclerView recyclerViewTopic;

  @NonNull
  public final RelativeLayout relCurrentWeek;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Found under smartRefreshLayout. It is separate from refreshLayout, which comes from
   * refresh_layout, and both ids are required.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ConstraintLayout topicBookDetail;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCurrentTopic;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvPkChooseBluePercent;

  @NonNull
  public final TextView tvPkChooseRedPercent;

  @NonNull
  public final TextView tvRelatedCyletec;

  @NonNull
  public final TextView tvRelatedCyletecTitle;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final TextView tvTimeLeftCountDown;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitleBac;

  @NonNull
  public final TextView tvTitleFore;

  @NonNull
  public final TextView tvTopicNumbering;

  @NonNull
  public final TextView tvVoteOptionA;

  @NonNull
  public final TextView tvVoteOptionB;

  @NonNull
  public final TextView tvVotes;

  /**
   * Typed only as View, like view2, viewBg1 and viewBg2, so any view class under these ids is
   * accepted.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewBg1;

  @NonNull
  public final View viewBg2;

  @NonNull
  public final ImageView agreeAvatar;

  @NonNull
  public final View agreeBar;

  @NonNull
  public final TextView agreePercentText;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView daysLeftText;

  @NonNull
  public final ImageView detailIcon;

  @NonNull
  public final ImageView disagreeAvatar;

  @NonNull
  public final View disagreeBar;

  @NonNull
  public final TextView disagreePercentText;

  /**
   * Another binding object rather than a view: bind wraps the view found under empty_layout with
   * LayoutTopicEmptyBinding.bind and stores the wrapper here.
   */
  @NonNull
  public final LayoutTopicEmptyBinding emptyLayout;

  @NonNull
  public final ImageView entryIcon;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView optionALabel;

  @NonNull
  public final TextView optionAText;

  @NonNull
  public final TextView optionBLabel;

  @NonNull
  public final TextView optionBText;

  @NonNull
  public final ConstraintLayout pkContentLayout;

  @NonNull
  public final ImageView pkInfoIcon;

  @NonNull
  public final ConstraintLayout pkLayout;

  @NonNull
  public final TextView pkTitleText;

  /**
   * Found under recycler_view, distinct from recyclerViewTopic above; code that fills one list
   * does not touch the other.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView shortcutIcon;

  /**
   * Plain View like baseTopbar, so bind imposes no class on the view under status_bar_view.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout unvotedLayout;

  @NonNull
  public final TextView voteCountText;

  @NonNull
  public final ConstraintLayout votedLayout;

  public FragmentTopicBinding(@NonNull RelativeLayout rootView, @NonNull View baseTopbar,
      @NonNull BkSingleRadiusCardView cardImgMinor, @NonNull ConstraintLayout conCurrentTopic,
      @NonNull ConstraintLayout conCurrentTopicInfo, @NonNull ConstraintLayout conPk,
      @NonNull ConstraintLayout conPkChoose, @NonNull ConstraintLayout conPkOptionA,
      @NonNull ConstraintLayout conPkOptionB, @NonNull ConstraintLayout conPkVoted,
      @NonNull ConstraintLayout conTopic, @NonNull FrameLayout flBook, @NonNull ImageView ivBack,
      @NonNull RoundedImageView ivBook, @NonNull RoundedImageView ivBookImg,
      @NonNull ImageView ivPkChooseBlue, @NonNull CircleImageView ivPkChooseBlueAvatar,
      @NonNull ImageView ivPkChooseRed, @NonNull CircleImageView ivPkChooseRedAvatar,
      @NonNull ImageView ivTopicHead, @NonNull ImageView ivTopicReward,
      @NonNull ImageView ivTopicRule, @NonNull LayoutNetworkErrorBinding netErrorPage,
      @NonNull PkBlueConstraintLayout pkContainerBlue, @NonNull PkRedConstraintLayout pkContainerRed,
      @NonNull RecyclerView recyclerViewTopic, @NonNull RelativeLayout relCurrentWeek,
      @NonNull NestedScrollView scrollView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ConstraintLayout topicBookDetail, @NonNull TextView tvAgree,
      @NonNull TextView tvCurrentTopic, @NonNull TextView tvDisagree,
      @NonNull TextView tvPkChooseBluePercent, @NonNull TextView tvPkChooseRedPercent,
      @NonNull TextView tvRelatedCyletec, @NonNull TextView tvRelatedCyletecTitle,
      @NonNull TextView tvTimeLeft, @NonNull TextView tvTimeLeftCountDown,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitleBac,
      @NonNull TextView tvTitleFore, @NonNull TextView tvTopicNumbering,
      @NonNull TextView tvVoteOptionA, @NonNull TextView tvVoteOptionB, @NonNull TextView tvVotes,
      @NonNull View view1, @NonNull View view2, @NonNull View viewBg1, @NonNull View viewBg2,
      @NonNull ImageView agreeAvatar,
      @NonNull View agreeBar,
      @NonNull TextView agreePercentText,
      @NonNull TextView countdownText,
      @NonNull TextView daysLeftText,
      @NonNull ImageView detailIcon,
      @NonNull ImageView disagreeAvatar,
      @NonNull View disagreeBar,
      @NonNull TextView disagreePercentText,
      @NonNull LayoutTopicEmptyBinding emptyLayout,
      @NonNull ImageView entryIcon,
      @NonNull TextView numberText,
      @NonNull TextView optionALabel,
      @NonNull TextView optionAText,
      @NonNull TextView optionBLabel,
      @NonNull TextView optionBText,
      @NonNull ConstraintLayout pkContentLayout,
      @NonNull ImageView pkInfoIcon,
      @NonNull ConstraintLayout pkLayout,
      @NonNull TextView pkTitleText,
      @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView shortcutIcon,
      @NonNull View statusBarView,
      @NonNull TextView titleText,
      @NonNull ConstraintLayout unvotedLayout,
      @NonNull TextView voteCountText,
      @NonNull ConstraintLayout votedLayout) {
    this.rootView = rootView;
    this.baseTopbar = baseTopbar;
    this.cardImgMinor = cardImgMinor;
    this.conCurrentTopic = conCurrentTopic;
    this.conCurrentTopicInfo = conCurrentTopicInfo;
    this.conPk = conPk;
    this.conPkChoose = conPkChoose;
    this.conPkOptionA = conPkOptionA;
    this.conPkOptionB = conPkOptionB;
    this.conPkVoted = conPkVoted;
    this.conTopic = conTopic;
    this.flBook = flBook;
    this.ivBack = ivBack;
    this.ivBook = ivBook;
    this.ivBookImg = ivBookImg;
    this.ivPkChooseBlue = ivPkChooseBlue;
    this.ivPkChooseBlueAvatar = ivPkChooseBlueAvatar;
    this.ivPkChooseRed = ivPkChooseRed;
    this.ivPkChooseRedAvatar = ivPkChooseRedAvatar;
    this.ivTopicHead = ivTopicHead;
    this.ivTopicReward = ivTopicReward;
    this.ivTopicRule = ivTopicRule;
    this.netErrorPage = netErrorPage;
    this.pkContainerBlue = pkContainerBlue;
    this.pkContainerRed = pkContainerRed;
    this.recyclerViewTopic = recyclerViewTopic;
    this.relCurrentWeek = relCurrentWeek;
    this.scrollView = scrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topicBookDetail = topicBookDetail;
    this.tvAgree = tvAgree;
    this.tvCurrentTopic = tvCurrentTopic;
    this.tvDisagree = tvDisagree;
    this.tvPkChooseBluePercent = tvPkChooseBluePercent;
    this.tvPkChooseRedPercent = tvPkChooseRedPercent;
    this.tvRelatedCyletec = tvRelatedCyletec;
    this.tvRelatedCyletecTitle = tvRelatedCyletecTitle;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTimeLeftCountDown = tvTimeLeftCountDown;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitleBac = tvTitleBac;
    this.tvTitleFore = tvTitleFore;
    this.tvTopicNumbering = tvTopicNumbering;
    this.tvVoteOptionA = tvVoteOptionA;
    this.tvVoteOptionB = tvVoteOptionB;
    this.tvVotes = tvVotes;
    this.view1 = view1;
    this.view2 = view2;
    this.viewBg1 = viewBg1;
    this.viewBg2 = viewBg2;
    this.agreeAvatar = agreeAvatar;
    this.agreeBar = agreeBar;
    this.agreePercentText = agreePercentText;
    this.countdownText = countdownText;
    this.daysLeftText = daysLeftText;
    this.detailIcon = detailIcon;
    this.disagreeAvatar = disagreeAvatar;
    this.disagreeBar = disagreeBar;
    this.disagreePercentText = disagreePercentText;
    this.emptyLayout = emptyLayout;
    this.entryIcon = entryIcon;
    this.numberText = numberText;
    this.optionALabel = optionALabel;
    this.optionAText = optionAText;
    this.optionBLabel = optionBLabel;
    this.optionBText = optionBText;
    this.pkContentLayout = pkContentLayout;
    this.pkInfoIcon = pkInfoIcon;
    this.pkLayout = pkLayout;
    this.pkTitleText = pkTitleText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.shortcutIcon = shortcutIcon;
    this.statusBarView = statusBarView;
    this.titleText = titleText;
    this.unvotedLayout = unvotedLayout;
    this.voteCountText = voteCountText;
    this.votedLayout = votedLayout;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout. The narrowing holds
   * because bind stores rootView only after casting it to that class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root gets no layout params from a container and is
   * attached nowhere; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false meets the other overload's precondition that a null
    // parent is never attached.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call throws NullPointerException after inflation has already run.
   */
  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than parent. Passing parent still lets the inflater create layout params
    // that suit it, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Takes a root that was inflated elsewhere, as well as the one from inflate. Each lookup
   * searches rootView's descendants again, so the cost grows with the number of ids times the size
   * of the tree; keep the returned binding and reuse its fields rather than calling bind
   * repeatedly.
   */
  @NonNull
  public static FragmentTopicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block to the code after it. Reaching the end
    // of the block means all ids were found, and the method returns from inside it, so the code
    // after the block runs only on failure. Lookups run in the order listed, so when several ids
    // are missing the exception names the first one here: if tv_agree and tv_disagree are both
    // absent, the message names tv_agree.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      id = R.id.base_topbar;
      // The result is typed by the local variable, and View accepts any class, so this lookup can
      // fail only by returning null.
      View baseTopbar = ViewBindings.findChildViewById(rootView, id);
      if (baseTopbar == null) {
        break missingId;
      }

      id = R.id.cardImg_minor;
      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment, not with the missing-view message.
      BkSingleRadiusCardView cardImgMinor = ViewBindings.findChildViewById(rootView, id);
      if (cardImgMinor == null) {
        break missingId;
      }

      id = R.id.con_currentTopic;
      ConstraintLayout conCurrentTopic = ViewBindings.findChildViewById(rootView, id);
      if (conCurrentTopic == null) {
        break missingId;
      }

      id = R.id.con_currentTopicInfo;
      ConstraintLayout conCurrentTopicInfo = ViewBindings.findChildViewById(rootView, id);
      if (conCurrentTopicInfo == null) {
        break missingId;
      }

      id = R.id.con_pk;
      ConstraintLayout conPk = ViewBindings.findChildViewById(rootView, id);
      if (conPk == null) {
        break missingId;
      }

      id = R.id.con_pk_choose;
      ConstraintLayout conPkChoose = ViewBindings.findChildViewById(rootView, id);
      if (conPkChoose == null) {
        break missingId;
      }

      id = R.id.con_pk_option_a;
      ConstraintLayout conPkOptionA = ViewBindings.findChildViewById(rootView, id);
      if (conPkOptionA == null) {
        break missingId;
      }

      id = R.id.con_pk_option_b;
      ConstraintLayout conPkOptionB = ViewBindings.findChildViewById(rootView, id);
      if (conPkOptionB == null) {
        break missingId;
      }

      id = R.id.con_pk_voted;
      ConstraintLayout conPkVoted = ViewBindings.findChildViewById(rootView, id);
      if (conPkVoted == null) {
        break missingId;
      }

      id = R.id.con_topic;
      ConstraintLayout conTopic = ViewBindings.findChildViewById(rootView, id);
      if (conTopic == null) {
        break missingId;
      }

      id = R.id.fl_book;
      FrameLayout flBook = ViewBindings.findChildViewById(rootView, id);
      if (flBook == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_book;
      RoundedImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.iv_book_img;
      RoundedImageView ivBookImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBookImg == null) {
        break missingId;
      }

      id = R.id.iv_pk_choose_blue;
      ImageView ivPkChooseBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivPkChooseBlue == null) {
        break missingId;
      }

      id = R.id.iv_pk_choose_blue_avatar;
      CircleImageView ivPkChooseBlueAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPkChooseBlueAvatar == null) {
        break missingId;
      }

      id = R.id.iv_pk_choose_red;
      ImageView ivPkChooseRed = ViewBindings.findChildViewById(rootView, id);
      if (ivPkChooseRed == null) {
        break missingId;
      }

      id = R.id.iv_pk_choose_red_avatar;
      CircleImageView ivPkChooseRedAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPkChooseRedAvatar == null) {
        break missingId;
      }

      id = R.id.iv_topic_head;
      ImageView ivTopicHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicHead == null) {
        break missingId;
      }

      id = R.id.iv_topic_reward;
      ImageView ivTopicReward = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicReward == null) {
        break missingId;
      }

      id = R.id.iv_topic_rule;
      ImageView ivTopicRule = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicRule == null) {
        break missingId;
      }

      // The included layout is first found as an ordinary view, and the null check runs before the
      // wrapping step.
      id = R.id.net_error_page;
      View netErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (netErrorPage == null) {
        break missingId;
      }
      // The view is wrapped only after it is known to exist. The wrapper, not the raw view, is
      // what goes to the constructor.
      LayoutNetworkErrorBinding binding_netErrorPage = LayoutNetworkErrorBinding.bind(netErrorPage);

      // The red and blue containers are checked one after the other, so if both are missing the
      // exception names pk_container_blue.
      id = R.id.pk_container_blue;
      PkBlueConstraintLayout pkContainerBlue = ViewBindings.findChildViewById(rootView, id);
      if (pkContainerBlue == null) {
        break missingId;
      }

      id = R.id.pk_container_red;
      PkRedConstraintLayout pkContainerRed = ViewBindings.findChildViewById(rootView, id);
      if (pkContainerRed == null) {
        break missingId;
      }

      // First of two RecyclerView lookups; recycler_view is checked later, and each is required on
      // its own.
      id = R.id.recyclerView_topic;
      RecyclerView recyclerViewTopic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTopic == null) {
        break missingId;
      }

      id = R.id.rel_currentWeek;
      RelativeLayout relCurrentWeek = ViewBindings.findChildViewById(rootView, id);
      if (relCurrentWeek == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // First of two SmartRefreshLayout lookups; refresh_layout is checked later, and both are
      // required.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topic_book_detail;
      ConstraintLayout topicBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (topicBookDetail == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_currentTopic;
      TextView tvCurrentTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTopic == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_pk_choose_blue_percent;
      TextView tvPkChooseBluePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPkChooseBluePercent == null) {
        break missingId;
      }

      id = R.id.tv_pk_choose_red_percent;
      TextView tvPkChooseRedPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPkChooseRedPercent == null) {
        break missingId;
      }

      id = R.id.tv_relatedCyletec;
      TextView tvRelatedCyletec = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedCyletec == null) {
        break missingId;
      }

      id = R.id.tv_relatedCyletec_title;
      TextView tvRelatedCyletecTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedCyletecTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_left;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_time_left_countdown;
      TextView tvTimeLeftCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeftCountDown == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_titleBac;
      TextView tvTitleBac = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBac == null) {
        break missingId;
      }

      id = R.id.tv_titleFore;
      TextView tvTitleFore = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFore == null) {
        break missingId;
      }

      id = R.id.tv_topic_numbering;
      TextView tvTopicNumbering = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicNumbering == null) {
        break missingId;
      }

      id = R.id.tv_vote_option_a;
      TextView tvVoteOptionA = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteOptionA == null) {
        break missingId;
      }

      id = R.id.tv_vote_option_b;
      TextView tvVoteOptionB = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteOptionB == null) {
        break missingId;
      }

      id = R.id.tv_votes;
      TextView tvVotes = ViewBindings.findChildViewById(rootView, id);
      if (tvVotes == null) {
        break missingId;
      }

      // View-typed lookups such as this one and view_2, view_bg1 and view_bg2 fail only when the
      // id is absent, never on the view's class.
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_bg1;
      View viewBg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg1 == null) {
        break missingId;
      }

      id = R.id.view_bg2;
      View viewBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg2 == null) {
        break missingId;
      }

      id = R.id.agree_avatar;
      ImageView agreeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (agreeAvatar == null) {
        break missingId;
      }

      id = R.id.agree_bar;
      View agreeBar = ViewBindings.findChildViewById(rootView, id);
      if (agreeBar == null) {
        break missingId;
      }

      id = R.id.agree_percent_text;
      TextView agreePercentText = ViewBindings.findChildViewById(rootView, id);
      if (agreePercentText == null) {
        break missingId;
      }

      id = R.id.countdown_text;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.days_left_text;
      TextView daysLeftText = ViewBindings.findChildViewById(rootView, id);
      if (daysLeftText == null) {
        break missingId;
      }

      id = R.id.detail_icon;
      ImageView detailIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailIcon == null) {
        break missingId;
      }

      id = R.id.disagree_avatar;
      ImageView disagreeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (disagreeAvatar == null) {
        break missingId;
      }

      id = R.id.disagree_bar;
      View disagreeBar = ViewBindings.findChildViewById(rootView, id);
      if (disagreeBar == null) {
        break missingId;
      }

      id = R.id.disagree_percent_text;
      TextView disagreePercentText = ViewBindings.findChildViewById(rootView, id);
      if (disagreePercentText == null) {
        break missingId;
      }

      // Same two-step handling as net_error_page: the plain view must exist before it can be
      // wrapped.
      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The wrapped binding_emptyLayout, not the emptyLayout view, is what the constructor
      // receives.
      LayoutTopicEmptyBinding binding_emptyLayout = LayoutTopicEmptyBinding.bind(emptyLayout);

      id = R.id.entry_icon;
      ImageView entryIcon = ViewBindings.findChildViewById(rootView, id);
      if (entryIcon == null) {
        break missingId;
      }

      id = R.id.number_text;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      // The resource ids here are option_alabel, option_atext, option_blabel and option_btext,
      // without an underscore before label or text. A layout id renamed to another spelling must
      // be matched in these R.id references.
      id = R.id.option_alabel;
      TextView optionALabel = ViewBindings.findChildViewById(rootView, id);
      if (optionALabel == null) {
        break missingId;
      }

      id = R.id.option_atext;
      TextView optionAText = ViewBindings.findChildViewById(rootView, id);
      if (optionAText == null) {
        break missingId;
      }

      id = R.id.option_blabel;
      TextView optionBLabel = ViewBindings.findChildViewById(rootView, id);
      if (optionBLabel == null) {
        break missingId;
      }

      id = R.id.option_btext;
      TextView optionBText = ViewBindings.findChildViewById(rootView, id);
      if (optionBText == null) {
        break missingId;
      }

      id = R.id.pk_content_layout;
      ConstraintLayout pkContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (pkContentLayout == null) {
        break missingId;
      }

      id = R.id.pk_info_icon;
      ImageView pkInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (pkInfoIcon == null) {
        break missingId;
      }

      id = R.id.pk_layout;
      ConstraintLayout pkLayout = ViewBindings.findChildViewById(rootView, id);
      if (pkLayout == null) {
        break missingId;
      }

      id = R.id.pk_title_text;
      TextView pkTitleText = ViewBindings.findChildViewById(rootView, id);
      if (pkTitleText == null) {
        break missingId;
      }

      // Second RecyclerView lookup, distinct from recyclerView_topic; a layout that keeps only one
      // of the two ids fails bind.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Second SmartRefreshLayout lookup, distinct from smartRefreshLayout checked earlier.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shortcut_icon;
      ImageView shortcutIcon = ViewBindings.findChildViewById(rootView, id);
      if (shortcutIcon == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.unvoted_layout;
      ConstraintLayout unvotedLayout = ViewBindings.findChildViewById(rootView, id);
      if (unvotedLayout == null) {
        break missingId;
      }

      id = R.id.vote_count_text;
      TextView voteCountText = ViewBindings.findChildViewById(rootView, id);
      if (voteCountText == null) {
        break missingId;
      }

      // Last required lookup; only after it succeeds does control reach the constructor call.
      id = R.id.voted_layout;
      ConstraintLayout votedLayout = ViewBindings.findChildViewById(rootView, id);
      if (votedLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root to be a
      // RelativeLayout, and arguments go in the constructor's exact positional order, with the two
      // included layouts passed as their binding objects.
      return new FragmentTopicBinding((RelativeLayout) rootView, baseTopbar, cardImgMinor,
          conCurrentTopic, conCurrentTopicInfo, conPk, conPkChoose, conPkOptionA, conPkOptionB,
          conPkVoted, conTopic, flBook, ivBack, ivBook, ivBookImg, ivPkChooseBlue,
          ivPkChooseBlueAvatar, ivPkChooseRed, ivPkChooseRedAvatar, ivTopicHead, ivTopicReward,
          ivTopicRule, binding_netErrorPage, pkContainerBlue, pkContainerRed, recyclerViewTopic,
          relCurrentWeek, scrollView, smartRefreshLayout, topicBookDetail, tvAgree, tvCurrentTopic,
          tvDisagree, tvPkChooseBluePercent, tvPkChooseRedPercent, tvRelatedCyletec,
          tvRelatedCyletecTitle, tvTimeLeft, tvTimeLeftCountDown, tvTitle1, tvTitle2, tvTitleBac,
          tvTitleFore, tvTopicNumbering, tvVoteOptionA, tvVoteOptionB, tvVotes, view1, view2,
          viewBg1, viewBg2,
          agreeAvatar,
          agreeBar,
          agreePercentText,
          countdownText,
          daysLeftText,
          detailIcon,
          disagreeAvatar,
          disagreeBar,
          disagreePercentText,
          binding_emptyLayout,
          entryIcon,
          numberText,
          optionALabel,
          optionAText,
          optionBLabel,
          optionBText,
          pkContentLayout,
          pkInfoIcon,
          pkLayout,
          pkTitleText,
          recyclerView,
          refreshLayout,
          shortcutIcon,
          statusBarView,
          titleText,
          unvotedLayout,
          voteCountText,
          votedLayout);
    }
    // Runs only after a break. id holds the id that failed, and getResourceName turns it into the
    // full package:type/entry form, so a missing tv_votes gives a name ending in id/tv_votes.
    String missingId = rootView.getResources().getResourceName(id);
    // The same NullPointerException type is thrown for every missing id, and no binding object is
    // created in that case; the message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
