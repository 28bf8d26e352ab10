/*
 * Turns the fragment_discover layout into one object that holds a typed reference to each of its
 * id-tagged views. The inflate methods build the view tree and pass its root to bind. bind finds
 * every required view under that root, in a fixed order, and wraps the included sub-layouts in
 * their own binding objects. If all of them are found, bind calls the constructor, which stores
 * each reference once in a final field; otherwise bind throws, naming the first id it could not
 * find. Callers read the fields directly and use getRoot as the view to display.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.cyletec.widget.CornerTextView;

import app.cyletec.R;
import app.cyletec.widget.BKHandGiftView;
import app.cyletec.widget.BkSingleRadiusCardView;
import app.cyletec.widget.pk.PkBlueConstraintLayout;
import app.cyletec.widget.pk.PkRedConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the finished lookups so callers never search by id again. Its instances come from bind,
 * which passes only non-null values, so every field can be dereferenced without a null check.
 * Fields are final and public; the object holds the view references it was given, and all of them
 * stay tied to the tree that produced them.
 */
public final class FragmentDiscoverBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept with its concrete RelativeLayout type because bind casts to
   * that type before calling the constructor. getRoot returns this same reference.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Its type comes from the app's own widget package, so the lookup in bind returns it under that
   * type without any cast at the call site.
   */
  @NonNull
  public final BkSingleRadiusCardView cardImgMinor;

  @NonNull
  public final ConstraintLayout conCurrentTopic;

  @NonNull
  public final ConstraintLayout conCurrentTopicInfo;

  @NonNull
  public final ConstraintLayout conDiscoverCollections;

  @NonNull
  public final ConstraintLayout conDiscoverLearningPath;

  @NonNull
  public final ConstraintLayout conDiscoverLearningPathOngoing;

  @NonNull
  public final ConstraintLayout conDiscoverRank;

  @NonNull
  public final ConstraintLayout conDiscoverTopic;

  @NonNull
  public final ConstraintLayout conDiscoverWeeklyNew;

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
  public final ConstraintLayout conPoints;

  /**
   * Holds a nested binding rather than a raw view: bind finds the view tagged discoverBanner and
   * hands it to that binding class's own bind method, whose result is stored here.
   */
  @NonNull
  public final BkDiscoverBannerViewLayoutBinding discoverBanner;

  @NonNull
  public final RecyclerView discoverCategoriesList;

  /**
   * Nested binding built by bind from the view tagged discoverChallenge, in the same way as
   * discoverBanner.
   */
  @NonNull
  public final BkDiscoverChallengeStateLayoutBinding discoverChallenge;

  @NonNull
  public final RecyclerView discoverCollectionList;

  @NonNull
  public final RecyclerView discoverForUList;

  @NonNull
  public final RecyclerView discoverFreeList;

  @NonNull
  public final RecyclerView discoverIdeaClipsList;

  @NonNull
  public final RecyclerView discoverLearningPathList;

  @NonNull
  public final RecyclerView discoverOnGoingLearningPathList;

  /**
   * Nested binding built by bind from the view tagged discoverQuote; the inner views are reached
   * through this object, not through fields of the outer class.
   */
  @NonNull
  public final BkDiscoverQuotesViewLayoutBinding discoverQuote;

  @NonNull
  public final RecyclerView discoverRankList;

  @NonNull
  public final RecyclerView discoverWeeklyNewList;

  @NonNull
  public final FrameLayout flBook;

  /**
   * Typed as an app widget; bind's lookup for handGift assigns straight to this type, so a view of
   * another class under that id would fail at the assignment in bind.
   */
  @NonNull
  public final BKHandGiftView handGift;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final RoundedImageView ivBook;

  @NonNull
  public final RoundedImageView ivBookImg;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivPkChooseBlue;

  @NonNull
  public final CircleImageView ivPkChooseBlueAvatar;

  @NonNull
  public final ImageView ivPkChooseRed;

  @NonNull
  public final CircleImageView ivPkChooseRedAvatar;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RoundedImageView ivShareEntrance;

  @NonNull
  public final LinearLayout llDiscoverCategories;

  @NonNull
  public final LinearLayout llDiscoverForU;

  @NonNull
  public final LinearLayout llDiscoverFree;

  @NonNull
  public final LinearLayout llDiscoverIdeaClips;

  /**
   * Nested binding built from the view tagged netErrorPage, the fourth of the four included
   * sub-layouts that bind wraps before the constructor runs.
   */
  @NonNull
  public final LayoutNetworkErrorBinding netErrorPage;

  /**
   * The blue and red containers have separate widget classes from the app's pk package; each
   * lookup in bind is typed to its own class.
   */
  @NonNull
  public final PkBlueConstraintLayout pkContainerBlue;

  @NonNull
  public final PkRedConstraintLayout pkContainerRed;

  @NonNull
  public final RelativeLayout relCurrentWeek;

  @NonNull
  public final RelativeLayout relMsg;

  @NonNull
  public final RelativeLayout relShareEntrance;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ConstraintLayout topicBookDetail;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCollectionAll;

  @NonNull
  public final TextView tvCollectionTitle;

  @NonNull
  public final TextView tvCurrentTopic;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvLearningPathAll;

  @NonNull
  public final TextView tvLearningPathOnGoingAll;

  @NonNull
  public final TextView tvLearningPathOnGoingTitle;

  @NonNull
  public final TextView tvLearningPathTitle;

  @NonNull
  public final TextView tvMenuInboxCount;

  @NonNull
  public final TextView tvPkChooseBluePercent;

  @NonNull
  public final TextView tvPkChooseRedPercent;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final TextView tvRelatedCyletec;

  @NonNull
  public final TextView tvRelatedCyletecTitle;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final TextView tvTimeLeftCountDown;

  @NonNull
  public final TextView tvTitleBac;

  @NonNull
  public final TextView tvTitleFore;

  @NonNull
  public final TextView tvTopicAll;

  @NonNull
  public final TextView tvTopicNumbering;

  @NonNull
  public final TextView tvTopicTitle;

  @NonNull
  public final TextView tvVoteOptionA;

  @NonNull
  public final TextView tvVoteOptionB;

  @NonNull
  public final TextView tvVotes;

  @NonNull
  public final TextView tvWeeklyNewTitle;

  /**
   * view1, view2, viewBg1 and viewBg2 are kept as plain View, so bind's lookups for them succeed
   * whatever concrete class the layout uses for those ids.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewBg1;

  @NonNull
  public final View viewBg2;

  /**
   * This field and the ones after it come from snake_case ids such as challenge_click_layout; the
   * field name is the camelCase form of the id, while bind still looks them up by the original id.
   */
  @NonNull
  public final ConstraintLayout challengeClickLayout;

  @NonNull
  public final CornerTextView discountBoxIv;

  @NonNull
  public final CornerTextView freeBookLayoutShow;

  @NonNull
  public final ImageView ivBookMinor;

  @NonNull
  public final ImageView leftVs;

  @NonNull
  public final ConstraintLayout pkLayout;

  @NonNull
  public final ConstraintLayout quoteLayout;

  @NonNull
  public final ImageView rightVs;

  @NonNull
  public final ConstraintLayout topicLayout;

  public FragmentDiscoverBinding(@NonNull RelativeLayout rootView,
      @NonNull BkSingleRadiusCardView cardImgMinor, @NonNull ConstraintLayout conCurrentTopic,
      @NonNull ConstraintLayout conCurrentTopicInfo,
      @NonNull ConstraintLayout conDiscoverCollections,
      @NonNull ConstraintLayout conDiscoverLearningPath,
      @NonNull ConstraintLayout conDiscoverLearningPathOngoing,
      @NonNull ConstraintLayout conDiscoverRank, @NonNull ConstraintLayout conDiscoverTopic,
      @NonNull ConstraintLayout conDiscoverWeeklyNew, @NonNull ConstraintLayout conPk,
      @NonNull ConstraintLayout conPkChoose, @NonNull ConstraintLayout conPkOptionA,
      @NonNull ConstraintLayout conPkOptionB, @NonNull ConstraintLayout conPkVoted,
      @NonNull ConstraintLayout conPoints,
      @NonNull BkDiscoverBannerViewLayoutBinding discoverBanner,
      @NonNull RecyclerView discoverCategoriesList,
      @NonNull BkDiscoverChallengeStateLayoutBinding discoverChallenge,
      @NonNull RecyclerView discoverCollectionList, @NonNull RecyclerView discoverForUList,
      @NonNull RecyclerView discoverFreeList, @NonNull RecyclerView discoverIdeaClipsList,
      @NonNull RecyclerView discoverLearningPathList,
      @NonNull RecyclerView discoverOnGoingLearningPathList,
      @NonNull BkDiscoverQuotesViewLayoutBinding discoverQuote,
      @NonNull RecyclerView discoverRankList, @NonNull RecyclerView discoverWeeklyNewList,
      @NonNull FrameLayout flBook, @NonNull BKHandGiftView handGift,
      @NonNull ImageView imageView4, @NonNull RoundedImageView ivBook,
      @NonNull RoundedImageView ivBookImg, @NonNull ImageView ivMsg,
      @NonNull ImageView ivPkChooseBlue, @NonNull CircleImageView ivPkChooseBlueAvatar,
      @NonNull ImageView ivPkChooseRed, @NonNull CircleImageView ivPkChooseRedAvatar,
      @NonNull ImageView ivSearch, @NonNull RoundedImageView ivShareEntrance,
      @NonNull LinearLayout llDiscoverCategories, @NonNull LinearLayout llDiscoverForU,
      @NonNull LinearLayout llDiscoverFree, @NonNull LinearLayout llDiscoverIdeaClips,
      @NonNull LayoutNetworkErrorBinding netErrorPage,
      @NonNull PkBlueConstraintLayout pkContainerBlue,
      @NonNull PkRedConstraintLayout pkContainerRed, @NonNull RelativeLayout relCurrentWeek,
      @NonNull RelativeLayout relMsg, @NonNull RelativeLayout relShareEntrance,
      @NonNull NestedScrollView scrollView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ConstraintLayout toolbar, @NonNull ConstraintLayout topicBookDetail,
      @NonNull TextView tvAgree, @NonNull TextView tvCollectionAll,
      @NonNull TextView tvCollectionTitle, @NonNull TextView tvCurrentTopic,
      @NonNull TextView tvDisagree, @NonNull TextView tvLearningPathAll,
      @NonNull TextView tvLearningPathOnGoingAll,
      @NonNull TextView tvLearningPathOnGoingTitle, @NonNull TextView tvLearningPathTitle,
      @NonNull TextView tvMenuInboxCount, @NonNull TextView tvPkChooseBluePercent,
      @NonNull TextView tvPkChooseRedPercent, @NonNull TextView tvPoints,
      @NonNull TextView tvRankTitle, @NonNull TextView tvRelatedCyletec,
      @NonNull TextView tvRelatedCyletecTitle, @NonNull TextView tvTimeLeft,
      @NonNull TextView tvTimeLeftCountDown, @NonNull TextView tvTitleBac,
      @NonNull TextView tvTitleFore, @NonNull TextView tvTopicAll, @NonNull TextView tvTopicNumbering,
      @NonNull TextView tvTopicTitle, @NonNull TextView tvVoteOptionA,
      @NonNull TextView tvVoteOptionB, @NonNull TextView tvVotes,
      @NonNull TextView tvWeeklyNewTitle, @NonNull View view1, @NonNull View view2,
      @NonNull View viewBg1, @NonNull View viewBg2,
      @NonNull ConstraintLayout challengeClickLayout,
      @NonNull CornerTextView discountBoxIv,
      @NonNull CornerTextView freeBookLayoutShow,
      @NonNull ImageView ivBookMinor,
      @NonNull ImageView leftVs,
      @NonNull ConstraintLayout pkLayout,
      @NonNull ConstraintLayout quoteLayout,
      @NonNull ImageView rightVs,
      @NonNull ConstraintLayout topicLayout) {
    // Each assignment copies one constructor argument into the field of the same name; no view is
    // looked up or changed here.
    this.rootView = rootView;
    this.cardImgMinor = cardImgMinor;
    this.conCurrentTopic = conCurrentTopic;
    this.conCurrentTopicInfo = conCurrentTopicInfo;
    this.conDiscoverCollections = conDiscoverCollections;
    this.conDiscoverLearningPath = conDiscoverLearningPath;
    this.conDiscoverLearningPathOngoing = conDiscoverLearningPathOngoing;
    this.conDiscoverRank = conDiscoverRank;
    this.conDiscoverTopic = conDiscoverTopic;
    this.conDiscoverWeeklyNew = conDiscoverWeeklyNew;
    this.conPk = conPk;
    this.conPkChoose = conPkChoose;
    this.conPkOptionA = conPkOptionA;
    this.conPkOptionB = conPkOptionB;
    this.conPkVoted = conPkVoted;
    this.conPoints = conPoints;
    this.discoverBanner = discoverBanner;
    this.discoverCategoriesList = discoverCategoriesList;
    this.discoverChallenge = discoverChallenge;
    this.discoverCollectionList = discoverCollectionList;
    this.discoverForUList = discoverForUList;
    this.discoverFreeList = discoverFreeList;
    this.discoverIdeaClipsList = discoverIdeaClipsList;
    this.discoverLearningPathList = discoverLearningPathList;
    this.discoverOnGoingLearningPathList = discoverOnGoingLearningPathList;
    this.discoverQuote = discoverQuote;
    this.discoverRankList = discoverRankList;
    this.discoverWeeklyNewList = discoverWeeklyNewList;
    this.flBook = flBook;
    this.handGift = handGift;
    this.imageView4 = imageView4;
    this.ivBook = ivBook;
    this.ivBookImg = ivBookImg;
    this.ivMsg = ivMsg;
    this.ivPkChooseBlue = ivPkChooseBlue;
    this.ivPkChooseBlueAvatar = ivPkChooseBlueAvatar;
    this.ivPkChooseRed = ivPkChooseRed;
    this.ivPkChooseRedAvatar = ivPkChooseRedAvatar;
    this.ivSearch = ivSearch;
    this.ivShareEntrance = ivShareEntrance;
    this.llDiscoverCategories = llDiscoverCategories;
    this.llDiscoverForU = llDiscoverForU;
    this.llDiscoverFree = llDiscoverFree;
    this.llDiscoverIdeaClips = llDiscoverIdeaClips;
    this.netErrorPage = netErrorPage;
    this.pkContainerBlue = pkContainerBlue;
    this.pkContainerRed = pkContainerRed;
    this.relCurrentWeek = relCurrentWeek;
    this.relMsg = relMsg;
    this.relShareEntrance = relShareEntrance;
    this.scrollView = scrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.topicBookDetail = topicBookDetail;
    this.tvAgree = tvAgree;
    this.tvCollectionAll = tvCollectionAll;
    this.tvCollectionTitle = tvCollectionTitle;
    this.tvCurrentTopic = tvCurrentTopic;
    this.tvDisagree = tvDisagree;
    this.tvLearningPathAll = tvLearningPathAll;
    this.tvLearningPathOnGoingAll = tvLearningPathOnGoingAll;
    this.tvLearningPathOnGoingTitle = tvLearningPathOnGoingTitle;
    this.tvLearningPathTitle = tvLearningPathTitle;
    this.tvMenuInboxCount = tvMenuInboxCount;
    this.tvPkChooseBluePercent = tvPkChooseBluePercent;
    this.tvPkChooseRedPercent = tvPkChooseRedPercent;
    this.tvPoints = tvPoints;
    this.tvRankTitle = tvRankTitle;
    this.tvRelatedCyletec = tvRelatedCyletec;
    this.tvRelatedCyletecTitle = tvRelatedCyletecTitle;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTimeLeftCountDown = tvTimeLeftCountDown;
    this.tvTitleBac = tvTitleBac;
    this.tvTitleFore = tvTitleFore;
    this.tvTopicAll = tvTopicAll;
    this.tvTopicNumbering = tvTopicNumbering;
    this.tvTopicTitle = tvTopicTitle;
    this.tvVoteOptionA = tvVoteOptionA;
    this.tvVoteOptionB = tvVoteOptionB;
    this.tvVotes = tvVotes;
    this.tvWeeklyNewTitle = tvWeeklyNewTitle;
    this.view1 = view1;
    this.view2 = view2;
    this.viewBg1 = viewBg1;
    this.viewBg2 = viewBg2;
    this.challengeClickLayout = challengeClickLayout;
    this.discountBoxIv = discountBoxIv;
    this.freeBookLayoutShow = freeBookLayoutShow;
    this.ivBookMinor = ivBookMinor;
    this.leftVs = leftVs;
    this.pkLayout = pkLayout;
    this.quoteLayout = quoteLayout;
    this.rightVs = rightVs;
    this.topicLayout = topicLayout;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers that need RelativeLayout
   * methods on the root get them without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. With a null parent the
   * inflater has no parent to build layout params from, so the root's layout_ attributes are not
   * turned into layout params until some later container adds the root.
   */
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the attach step
   * calls parent.addView directly. With attachToParent false, parent may be null or not; it is
   * only used while inflating.
   */
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the inflater's attach flag, even when the caller asked to attach.
    // Passing a non-null parent still lets LayoutInflater build layout params from that parent,
    // and the root comes back unattached, so attaching is done in one place below.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    // Attaches only after the tree is fully inflated; for example inflate(inflater, container,
    // true) adds the new root as the last child of container and then binds it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws from bind with the root already
    // added to the parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Accepts any view, but succeeds only when it is a RelativeLayout whose subtree holds every
   * required id with a compatible class. The lookups run from cardImgMinor down to topic_layout in
   * the same order as the fields; the first id not found ends the search, so one missing view is
   * reported even if several are absent.
   */
  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id to report.
    int id;
    // A labelled block stands in for a series of early returns: each break jumps past the success
    // return to the throw below. id is declared outside the block so it is still in scope there,
    // and it is set before every lookup, so it always holds the id being searched when a break
    // happens.
    missingId: {
      // id is set first and the lookup uses it, so the value left in id always matches the view
      // whose absence caused the break.
      id = R.id.cardImgMinor;
      // ViewBindings.findChildViewById searches the subtrees of the root's children, not the root
      // itself, and returns null when nothing matches or the root is not a ViewGroup. It is
      // generic, so the result is cast to the declared local type at this assignment; a view of
      // another class under the same id throws ClassCastException here rather than breaking out.
      BkSingleRadiusCardView cardImgMinor = ViewBindings.findChildViewById(rootView, id);
      if (cardImgMinor == null) {
        break missingId;
      }

      id = R.id.conCurrentTopic;
      ConstraintLayout conCurrentTopic = ViewBindings.findChildViewById(rootView, id);
      if (conCurrentTopic == null) {
        break missingId;
      }

      id = R.id.conCurrentTopicInfo;
      ConstraintLayout conCurrentTopicInfo = ViewBindings.findChildViewById(rootView, id);
      if (conCurrentTopicInfo == null) {
        break missingId;
      }

      id = R.id.conDiscoverCollections;
      ConstraintLayout conDiscoverCollections = ViewBindings.findChildViewById(rootView, id);
      if (conDiscoverCollections == null) {
        break missingId;
      }

      id = R.id.conDiscoverLearningPath;
      ConstraintLayout conDiscoverLearningPath = ViewBindings.findChildViewById(rootView, id);
      if (conDiscoverLearningPath == null) {
        break missingId;
      }

      id = R.id.conDiscoverLearningPathOngoing;
      ConstraintLayout conDiscoverLearningPathOngoing = ViewBindings.findChildViewById(rootView, id);
      if (conDiscoverLearningPathOngoing == null) {
        break missingId;
      }

      id = R.id.conDiscoverRank;
      ConstraintLayout conDiscoverRank = ViewBindings.findChildViewById(rootView, id);
      if (conDiscoverRank == null) {
        break missingId;
      }

      id = R.id.conDiscoverTopic;
      ConstraintLayout conDiscoverTopic = ViewBindings.findChildViewById(rootView, id);
      if (conDiscoverTopic == null) {
        break missingId;
      }

      id = R.id.conDiscoverWeeklyNew;
      ConstraintLayout conDiscoverWeeklyNew = ViewBindings.findChildViewById(rootView, id);
      if (conDiscoverWeeklyNew == null) {
        break missingId;
      }

      id = R.id.conPk;
      ConstraintLayout conPk = ViewBindings.findChildViewById(rootView, id);
      if (conPk == null) {
        break missingId;
      }

      id = R.id.conPkChoose;
      ConstraintLayout conPkChoose = ViewBindings.findChildViewById(rootView, id);
      if (conPkChoose == null) {
        break missingId;
      }

      id = R.id.conPkOptionA;
      ConstraintLayout conPkOptionA = ViewBindings.findChildViewById(rootView, id);
      if (conPkOptionA == null) {
        break missingId;
      }

      id = R.id.conPkOptionB;
      ConstraintLayout conPkOptionB = ViewBindings.findChildViewById(rootView, id);
      if (conPkOptionB == null) {
        break missingId;
      }

      id = R.id.conPkVoted;
      ConstraintLayout conPkVoted = ViewBindings.findChildViewById(rootView, id);
      if (conPkVoted == null) {
        break missingId;
      }

      id = R.id.conPoints;
      ConstraintLayout conPoints = ViewBindings.findChildViewById(rootView, id);
      if (conPoints == null) {
        break missingId;
      }

      // An included sub-layout is looked up as a plain View first, so only its presence is checked
      // here; the nested binding below deals with its concrete type and contents.
      id = R.id.discoverBanner;
      View discoverBanner = ViewBindings.findChildViewById(rootView, id);
      if (discoverBanner == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, while the view is known to exist; the nested
      // bind then runs its own lookups inside this sub-layout before the outer search moves on to
      // discoverCategoriesList.
      BkDiscoverBannerViewLayoutBinding binddiscoverBanner = BkDiscoverBannerViewLayoutBinding.bind(discoverBanner);

      id = R.id.discoverCategoriesList;
      RecyclerView discoverCategoriesList = ViewBindings.findChildViewById(rootView, id);
      if (discoverCategoriesList == null) {
        break missingId;
      }

      id = R.id.discoverChallenge;
      View discoverChallenge = ViewBindings.findChildViewById(rootView, id);
      if (discoverChallenge == null) {
        break missingId;
      }
      // Same two-step pattern as discoverBanner: presence check on the outer tree, then the nested
      // binding class's bind on the found view.
      BkDiscoverChallengeStateLayoutBinding binddiscoverChallenge = BkDiscoverChallengeStateLayoutBinding.bind(discoverChallenge);

      id = R.id.discoverCollectionList;
      RecyclerView discoverCollectionList = ViewBindings.findChildViewById(rootView, id);
      if (discoverCollectionList == null) {
        break missingId;
      }

      id = R.id.discoverForUList;
      RecyclerView discoverForUList = ViewBindings.findChildViewById(rootView, id);
      if (discoverForUList == null) {
        break missingId;
      }

      id = R.id.discoverFreeList;
      RecyclerView discoverFreeList = ViewBindings.findChildViewById(rootView, id);
      if (discoverFreeList == null) {
        break missingId;
      }

      id = R.id.discoverIdeaClipsList;
      RecyclerView discoverIdeaClipsList = ViewBindings.findChildViewById(rootView, id);
      if (discoverIdeaClipsList == null) {
        break missingId;
      }

      id = R.id.discoverLearningPathList;
      RecyclerView discoverLearningPathList = ViewBindings.findChildViewById(rootView, id);
      if (discoverLearningPathList == null) {
        break missingId;
      }

      id = R.id.discoverOnGoingLearningPathList;
      RecyclerView discoverOnGoingLearningPathList = ViewBindings.findChildViewById(rootView, id);
      if (discoverOnGoingLearningPathList == null) {
        break missingId;
      }

      id = R.id.discoverQuote;
      View discoverQuote = ViewBindings.findChildViewById(rootView, id);
      if (discoverQuote == null) {
        break missingId;
      }
      // Wraps the discoverQuote view before continuing; if the nested bind throws, its exception
      // leaves this method before any later outer id is checked.
      BkDiscoverQuotesViewLayoutBinding binddiscoverQuote = BkDiscoverQuotesViewLayoutBinding.bind(discoverQuote);

      id = R.id.discoverRankList;
      RecyclerView discoverRankList = ViewBindings.findChildViewById(rootView, id);
      if (discoverRankList == null) {
        break missingId;
      }

      id = R.id.discoverWeeklyNewList;
      RecyclerView discoverWeeklyNewList = ViewBindings.findChildViewById(rootView, id);
      if (discoverWeeklyNewList == null) {
        break missingId;
      }

      id = R.id.flBook;
      FrameLayout flBook = ViewBindings.findChildViewById(rootView, id);
      if (flBook == null) {
        break missingId;
      }

      id = R.id.handGift;
      BKHandGiftView handGift = ViewBindings.findChildViewById(rootView, id);
      if (handGift == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.ivBook;
      RoundedImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.ivBookImg;
      RoundedImageView ivBookImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBookImg == null) {
        break missingId;
      }

      id = R.id.ivMsg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.ivPkChooseBlue;
      ImageView ivPkChooseBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivPkChooseBlue == null) {
        break missingId;
      }

      id = R.id.ivPkChooseBlueAvatar;
      CircleImageView ivPkChooseBlueAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPkChooseBlueAvatar == null) {
        break missingId;
      }

      id = R.id.ivPkChooseRed;
      ImageView ivPkChooseRed = ViewBindings.findChildViewById(rootView, id);
      if (ivPkChooseRed == null) {
        break missingId;
      }

      id = R.id.ivPkChooseRedAvatar;
      CircleImageView ivPkChooseRedAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPkChooseRedAvatar == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivShareEntrance;
      RoundedImageView ivShareEntrance = ViewBindings.findChildViewById(rootView, id);
      if (ivShareEntrance == null) {
        break missingId;
      }

      id = R.id.llDiscoverCategories;
      LinearLayout llDiscoverCategories = ViewBindings.findChildViewById(rootView, id);
      if (llDiscoverCategories == null) {
        break missingId;
      }

      id = R.id.llDiscoverForU;
      LinearLayout llDiscoverForU = ViewBindings.findChildViewById(rootView, id);
      if (llDiscoverForU == null) {
        break missingId;
      }

      id = R.id.llDiscoverFree;
      LinearLayout llDiscoverFree = ViewBindings.findChildViewById(rootView, id);
      if (llDiscoverFree == null) {
        break missingId;
      }

      id = R.id.llDiscoverIdeaClips;
      LinearLayout llDiscoverIdeaClips = ViewBindings.findChildViewById(rootView, id);
      if (llDiscoverIdeaClips == null) {
        break missingId;
      }

      id = R.id.netErrorPage;
      View netErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (netErrorPage == null) {
        break missingId;
      }
      // Fourth and last nested binding; the variable names with the bind prefix keep the wrapped
      // objects apart from the raw views they were built from.
      LayoutNetworkErrorBinding bindnetErrorPage = LayoutNetworkErrorBinding.bind(netErrorPage);

      id = R.id.pkContainerBlue;
      // Typed to the app's PkBlueConstraintLayout; a plain ConstraintLayout in the layout under
      // this id would fail at this assignment with a ClassCastException, not with the missing-view
      // error.
      PkBlueConstraintLayout pkContainerBlue = ViewBindings.findChildViewById(rootView, id);
      if (pkContainerBlue == null) {
        break missingId;
      }

      id = R.id.pkContainerRed;
      PkRedConstraintLayout pkContainerRed = ViewBindings.findChildViewById(rootView, id);
      if (pkContainerRed == null) {
        break missingId;
      }

      id = R.id.relCurrentWeek;
      RelativeLayout relCurrentWeek = ViewBindings.findChildViewById(rootView, id);
      if (relCurrentWeek == null) {
        break missingId;
      }

      id = R.id.relMsg;
      RelativeLayout relMsg = ViewBindings.findChildViewById(rootView, id);
      if (relMsg == null) {
        break missingId;
      }

      id = R.id.relShareEntrance;
      RelativeLayout relShareEntrance = ViewBindings.findChildViewById(rootView, id);
      if (relShareEntrance == null) {
        break missingId;
      }

      // Both scrollView and smartRefreshLayout are only located here; nothing in this class
      // changes their scroll or refresh state.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topicBookDetail;
      ConstraintLayout topicBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (topicBookDetail == null) {
        break missingId;
      }

      // From here to tvWeeklyNewTitle every lookup is typed TextView, so a subclass such as a
      // button under one of these ids would also satisfy the assignment.
      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvCollectionAll;
      TextView tvCollectionAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionAll == null) {
        break missingId;
      }

      id = R.id.tvCollectionTitle;
      TextView tvCollectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrentTopic;
      TextView tvCurrentTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTopic == null) {
        break missingId;
      }

      id = R.id.tvDisagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tvLearningPathAll;
      TextView tvLearningPathAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLearningPathAll == null) {
        break missingId;
      }

      id = R.id.tvLearningPathOnGoingAll;
      TextView tvLearningPathOnGoingAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLearningPathOnGoingAll == null) {
        break missingId;
      }

      id = R.id.tvLearningPathOnGoingTitle;
      TextView tvLearningPathOnGoingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLearningPathOnGoingTitle == null) {
        break missingId;
      }

      id = R.id.tvLearningPathTitle;
      TextView tvLearningPathTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLearningPathTitle == null) {
        break missingId;
      }

      id = R.id.tvMenuInboxCount;
      TextView tvMenuInboxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuInboxCount == null) {
        break missingId;
      }

      id = R.id.tvPkChooseBluePercent;
      TextView tvPkChooseBluePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPkChooseBluePercent == null) {
        break missingId;
      }

      id = R.id.tvPkChooseRedPercent;
      TextView tvPkChooseRedPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPkChooseRedPercent == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvRankTitle;
      TextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      id = R.id.tvRelatedCyletec;
      TextView tvRelatedCyletec = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedCyletec == null) {
        break missingId;
      }

      id = R.id.tvRelatedCyletecTitle;
      TextView tvRelatedCyletecTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedCyletecTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeLeft;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.tvTimeLeftCountDown;
      TextView tvTimeLeftCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeftCountDown == null) {
        break missingId;
      }

      id = R.id.tvTitleBac;
      TextView tvTitleBac = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBac == null) {
        break missingId;
      }

      id = R.id.tvTitleFore;
      TextView tvTitleFore = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFore == null) {
        break missingId;
      }

      id = R.id.tvTopicAll;
      TextView tvTopicAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicAll == null) {
        break missingId;
      }

      id = R.id.tvTopicNumbering;
      TextView tvTopicNumbering = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicNumbering == null) {
        break missingId;
      }

      id = R.id.tvTopicTitle;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      id = R.id.tvVoteOptionA;
      TextView tvVoteOptionA = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteOptionA == null) {
        break missingId;
      }

      id = R.id.tvVoteOptionB;
      TextView tvVoteOptionB = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteOptionB == null) {
        break missingId;
      }

      id = R.id.tvVotes;
      TextView tvVotes = ViewBindings.findChildViewById(rootView, id);
      if (tvVotes == null) {
        break missingId;
      }

      id = R.id.tvWeeklyNewTitle;
      TextView tvWeeklyNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyNewTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      // Declared as plain View, so this lookup and the next three fail only when the id is absent,
      // never because of the view's class.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewBg1;
      View viewBg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg1 == null) {
        break missingId;
      }

      id = R.id.viewBg2;
      View viewBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg2 == null) {
        break missingId;
      }

      // The ids from here on use snake_case in the resource file; the id constant keeps that
      // spelling while the local and the field use camelCase.
      id = R.id.challenge_click_layout;
      ConstraintLayout challengeClickLayout = ViewBindings.findChildViewById(rootView, id);
      if (challengeClickLayout == null) {
        break missingId;
      }

      id = R.id.discount_box_iv;
      // Both this view and freeBookLayoutShow are typed as the app's CornerTextView, so each id
      // must carry that class or a subclass of it in the layout.
      CornerTextView discountBoxIv = ViewBindings.findChildViewById(rootView, id);
      if (discountBoxIv == null) {
        break missingId;
      }

      id = R.id.free_book_layout_show;
      CornerTextView freeBookLayoutShow = ViewBindings.findChildViewById(rootView, id);
      if (freeBookLayoutShow == null) {
        break missingId;
      }

      id = R.id.iv_book_minor;
      ImageView ivBookMinor = ViewBindings.findChildViewById(rootView, id);
      if (ivBookMinor == null) {
        break missingId;
      }

      id = R.id.left_vs;
      ImageView leftVs = ViewBindings.findChildViewById(rootView, id);
      if (leftVs == null) {
        break missingId;
      }

      id = R.id.pk_layout;
      ConstraintLayout pkLayout = ViewBindings.findChildViewById(rootView, id);
      if (pkLayout == null) {
        break missingId;
      }

      id = R.id.quote_layout;
      ConstraintLayout quoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (quoteLayout == null) {
        break missingId;
      }

      id = R.id.right_vs;
      ImageView rightVs = ViewBindings.findChildViewById(rootView, id);
      if (rightVs == null) {
        break missingId;
      }

      // Last required lookup; reaching the line after this check means every id in the list was
      // found and every nested binding was built.
      id = R.id.topic_layout;
      ConstraintLayout topicLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicLayout == null) {
        break missingId;
      }

      // The only success exit. The cast to RelativeLayout throws ClassCastException if the given
      // root is another ViewGroup that happened to contain every id, so bind also requires the
      // root type of this layout.
      return new FragmentDiscoverBinding((RelativeLayout) rootView, cardImgMinor, conCurrentTopic,
          conCurrentTopicInfo, conDiscoverCollections, conDiscoverLearningPath,
          conDiscoverLearningPathOngoing, conDiscoverRank, conDiscoverTopic, conDiscoverWeeklyNew,
          conPk, conPkChoose, conPkOptionA, conPkOptionB, conPkVoted, conPoints, binddiscoverBanner,
          discoverCategoriesList, binddiscoverChallenge, discoverCollectionList, discoverForUList,
          discoverFreeList, discoverIdeaClipsList, discoverLearningPathList,
          discoverOnGoingLearningPathList, binddiscoverQuote, discoverRankList,
          discoverWeeklyNewList, flBook, handGift, imageView4, ivBook, ivBookImg, ivMsg,
          ivPkChooseBlue, ivPkChooseBlueAvatar, ivPkChooseRed, ivPkChooseRedAvatar, ivSearch,
          ivShareEntrance, llDiscoverCategories, llDiscoverForU, llDiscoverFree,
          llDiscoverIdeaClips, bindnetErrorPage, pkContainerBlue, pkContainerRed, relCurrentWeek,
          relMsg, relShareEntrance, scrollView, smartRefreshLayout, toolbar, topicBookDetail,
          tvAgree, tvCollectionAll, tvCollectionTitle, tvCurrentTopic, tvDisagree,
          tvLearningPathAll, tvLearningPathOnGoingAll, tvLearningPathOnGoingTitle,
          tvLearningPathTitle, tvMenuInboxCount, tvPkChooseBluePercent, tvPkChooseRedPercent,
          tvPoints, tvRankTitle, tvRelatedCyletec, tvRelatedCyletecTitle, tvTimeLeft,
          tvTimeLeftCountDown, tvTitleBac, tvTitleFore, tvTopicAll, tvTopicNumbering, tvTopicTitle,
          tvVoteOptionA, tvVoteOptionB, tvVotes, tvWeeklyNewTitle, view1, view2, viewBg1, viewBg2,
          challengeClickLayout,
          discountBoxIv,
          freeBookLayoutShow,
          ivBookMinor,
          leftVs,
          pkLayout,
          quoteLayout,
          rightVs,
          topicLayout);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message names the view instead of showing an integer. For example, if tvVotes is absent, id
    // still holds R.id.tvVotes and the message ends in id/tvVotes. Resources.getResourceName
    // throws Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the exception always names exactly one id, the first
    // missing in the lookup order, and the method never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
