/*
 * Binds the book detail screen's layout to a set of typed, final view references, so callers can
 * reach each widget without repeated id lookups. Callers enter through either inflate overload,
 * which inflates R.layout.activity_book_detail and then hands the new root to bind; bind can also
 * be called directly on a root that has already been inflated. bind looks up every required child
 * by id in a fixed order and stops at the first one that is absent. It reports that id by resource
 * name in a NullPointerException. When every child is found, bind passes them all to the
 * constructor, and getRoot then gives back the root RelativeLayout.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;
import app.cyletec.widget.BkNestedScrollView;
import app.cyletec.widget.readmore.ReadMoreTextView;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds only references and does no work after construction, so each instance is tied to the
 * single view tree that was passed to bind.
 */
public final class ActivityBookDetailBinding implements ViewBinding {
    /**
     * Root of the inflated tree, and the exact object getRoot returns. bind fills it by casting
     * the given root to RelativeLayout, so a root of any other class fails with
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Declared as plain View, matching the untyped lookup in bind, so any widget class under
     * base_topbar is accepted.
     */
    @NonNull
    public final View baseTopbar;

    @NonNull
    public final View baseTopbar1;

    @NonNull
    public final RecyclerView bookContentList;

    @NonNull
    public final RecyclerView bookExploreMoreList;

    @NonNull
    public final RecyclerView bookRelativeList;

    @NonNull
    public final RecyclerView bookRelativeQuoteList;

    @NonNull
    public final ConstraintLayout conBookDetail;

    /**
     * Each field ending in Tab comes from its own id, separate from the field of the same name
     * without the suffix. bind requires both ids, so both views are present in the tree at once
     * and must be updated separately.
     */
    @NonNull
    public final ConstraintLayout conBookDetailTab;

    @NonNull
    public final ConstraintLayout conBookInfo;

    @NonNull
    public final ConstraintLayout conBuy;

    @NonNull
    public final ConstraintLayout conRelativeQuote;

    @NonNull
    public final ConstraintLayout conTopBar;

    @NonNull
    public final ConstraintLayout conWebTips;

    @NonNull
    public final ConstraintLayout constraintLayout4;

    /**
     * Same object as rootView. bind fills it by casting the root itself rather than by looking up
     * an id, so a change made through one field is seen through the other.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final FrameLayout containerFragment;

    @NonNull
    public final FrameLayout flBookImg;

    @NonNull
    public final FrameLayout flBookImgTab;

    @NonNull
    public final View ideaClipsTip;

    @NonNull
    public final ImageView ivAd;

    @NonNull
    public final ImageView ivAdTab;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBookCollect;

    /**
     * Typed more narrowly than the ImageView fields around it, so the view under
     * iv_book_detail_shadow must be an AppCompatImageView or a subclass of it.
     */
    @NonNull
    public final AppCompatImageView ivBookDetailShadow;

    @NonNull
    public final ImageView ivBookDownload;

    @NonNull
    public final RoundedImageView ivBookImg;

    @NonNull
    public final RoundedImageView ivBookImgSquare;

    @NonNull
    public final RoundedImageView ivBookImgSquareTab;

    @NonNull
    public final RoundedImageView ivBookImgTab;

    @NonNull
    public final ImageView ivBuy;

    @NonNull
    public final ImageView ivIdeaClips;

    @NonNull
    public final ImageView ivIdeaClipsEntry;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivQuizEntry;

    @NonNull
    public final ImageView ivQuizStatus;

    @NonNull
    public final ImageView ivTips;

    @NonNull
    public final LinearLayout llAuthor;

    @NonNull
    public final LinearLayout llBookContents;

    @NonNull
    public final LinearLayout llBookInfo;

    @NonNull
    public final LinearLayout llBottomButton;

    @NonNull
    public final LinearLayout llDescription;

    @NonNull
    public final LinearLayout llDiveIn;

    @NonNull
    public final LinearLayout llExploreMore;

    @NonNull
    public final LinearLayout llFinished;

    @NonNull
    public final LinearLayout llFinishedTab;

    @NonNull
    public final LinearLayout llFunctionTab;

    @NonNull
    public final LinearLayout llIdeaClips;

    @NonNull
    public final LinearLayout llInsights;

    @NonNull
    public final LinearLayout llInsightsTab;

    @NonNull
    public final LinearLayout llListen;

    @NonNull
    public final LinearLayout llListenTab;

    @NonNull
    public final LinearLayout llMindMap;

    @NonNull
    public final LinearLayout llQuiz;

    @NonNull
    public final LinearLayout llRead;

    @NonNull
    public final LinearLayout llReadTab;

    @NonNull
    public final LinearLayout llRelativeBookeys;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final LinearLayout llTimeTab;

    @NonNull
    public final BkNestedScrollView nestedScrollView;

    /**
     * Holds a nested binding rather than a View. bind finds the net_error_page view and wraps it
     * with LayoutNetworkErrorBinding.bind, so that part of the tree is reached through the nested
     * object's own fields.
     */
    @NonNull
    public final LayoutNetworkErrorBinding netErrorPage;

    @NonNull
    public final View quizTip;

    @NonNull
    public final RelativeLayout relBookStatus;

    @NonNull
    public final RelativeLayout relBookStatusTab;

    @NonNull
    public final RelativeLayout relContent;

    @NonNull
    public final RecyclerView rvFunction;

    @NonNull
    public final View topBarBg;

    @NonNull
    public final TextView topBarBookTitle;

    /**
     * tvAuthor and tvDescription are the only text fields typed as ReadMoreTextView; every other
     * text field is a plain TextView, so a layout change to either of those two ids must keep that
     * class.
     */
    @NonNull
    public final ReadMoreTextView tvAuthor;

    @NonNull
    public final TextView tvAuthorTitle;

    @NonNull
    public final TextView tvBookAuthor;

    @NonNull
    public final TextView tvBookAuthorTab;

    @NonNull
    public final TextView tvBookDesc;

    @NonNull
    public final TextView tvBookDescTab;

    @NonNull
    public final TextView tvBookStatus;

    @NonNull
    public final TextView tvBookStatusTab;

    @NonNull
    public final TextView tvBookTitle;

    @NonNull
    public final TextView tvBookTitleTab;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final ReadMoreTextView tvDescription;

    @NonNull
    public final TextView tvFinished;

    @NonNull
    public final TextView tvFinishedTab;

    @NonNull
    public final TextView tvIdeaClips;

    @NonNull
    public final TextView tvInsights;

    @NonNull
    public final TextView tvInsightsTab;

    @NonNull
    public final TextView tvQuiz;

    @NonNull
    public final TextView tvQuoteAll;

    @NonNull
    public final TextView tvQuoteCount;

    @NonNull
    public final TextView tvQuoteTitle;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeTab;

    /**
     * Stores each argument in its matching final field without any checks. Because the fields are
     * final, a binding cannot be pointed at a new tree; call bind again on the new root instead.
     * Many neighbouring parameters share a type, so a swapped argument would still compile and
     * would silently wire the wrong view to a field.
     */
    public ActivityBookDetailBinding(@NonNull RelativeLayout rootView, @NonNull View baseTopbar,
            @NonNull View baseTopbar1, @NonNull RecyclerView bookContentList,
            @NonNull RecyclerView bookExploreMoreList, @NonNull RecyclerView bookRelativeList,
            @NonNull RecyclerView bookRelativeQuoteList, @NonNull ConstraintLayout conBookDetail,
            @NonNull ConstraintLayout conBookDetailTab, @NonNull ConstraintLayout conBookInfo,
            @NonNull ConstraintLayout conBuy, @NonNull ConstraintLayout conRelativeQuote,
            @NonNull ConstraintLayout conTopBar, @NonNull ConstraintLayout conWebTips,
            @NonNull ConstraintLayout constraintLayout4, @NonNull RelativeLayout container,
            @NonNull FrameLayout containerFragment, @NonNull FrameLayout flBookImg,
            @NonNull FrameLayout flBookImgTab, @NonNull View ideaClipsTip, @NonNull ImageView ivAd,
            @NonNull ImageView ivAdTab, @NonNull ImageView ivBack, @NonNull ImageView ivBookCollect,
            @NonNull AppCompatImageView ivBookDetailShadow, @NonNull ImageView ivBookDownload,
            @NonNull RoundedImageView ivBookImg, @NonNull RoundedImageView ivBookImgSquare,
            @NonNull RoundedImageView ivBookImgSquareTab, @NonNull RoundedImageView ivBookImgTab,
            @NonNull ImageView ivBuy, @NonNull ImageView ivIdeaClips,
            @NonNull ImageView ivIdeaClipsEntry, @NonNull ImageView ivMore,
            @NonNull ImageView ivQuizEntry, @NonNull ImageView ivQuizStatus,
            @NonNull ImageView ivTips, @NonNull LinearLayout llAuthor,
            @NonNull LinearLayout llBookContents, @NonNull LinearLayout llBookInfo,
            @NonNull LinearLayout llBottomButton, @NonNull LinearLayout llDescription,
            @NonNull LinearLayout llDiveIn, @NonNull LinearLayout llExploreMore,
            @NonNull LinearLayout llFinished, @NonNull LinearLayout llFinishedTab,
            @NonNull LinearLayout llFunctionTab, @NonNull LinearLayout llIdeaClips,
            @NonNull LinearLayout llInsights, @NonNull LinearLayout llInsightsTab,
            @NonNull LinearLayout llListen, @NonNull LinearLayout llListenTab,
            @NonNull LinearLayout llMindMap, @NonNull LinearLayout llQuiz,
            @NonNull LinearLayout llRead, @NonNull LinearLayout llReadTab,
            @NonNull LinearLayout llRelativeBookeys, @NonNull LinearLayout llTime,
            @NonNull LinearLayout llTimeTab, @NonNull BkNestedScrollView nestedScrollView,
            @NonNull LayoutNetworkErrorBinding netErrorPage, @NonNull View quizTip,
            @NonNull RelativeLayout relBookStatus, @NonNull RelativeLayout relBookStatusTab,
            @NonNull RelativeLayout relContent, @NonNull RecyclerView rvFunction,
            @NonNull View topBarBg, @NonNull TextView topBarBookTitle,
            @NonNull ReadMoreTextView tvAuthor, @NonNull TextView tvAuthorTitle,
            @NonNull TextView tvBookAuthor, @NonNull TextView tvBookAuthorTab,
            @NonNull TextView tvBookDesc, @NonNull TextView tvBookDescTab,
            @NonNull TextView tvBookStatus, @NonNull TextView tvBookStatusTab,
            @NonNull TextView tvBookTitle, @NonNull TextView tvBookTitleTab, @NonNull TextView tvBuy,
            @NonNull ReadMoreTextView tvDescription, @NonNull TextView tvFinished,
            @NonNull TextView tvFinishedTab, @NonNull TextView tvIdeaClips,
            @NonNull TextView tvInsights, @NonNull TextView tvInsightsTab, @NonNull TextView tvQuiz,
            @NonNull TextView tvQuoteAll, @NonNull TextView tvQuoteCount,
            @NonNull TextView tvQuoteTitle, @NonNull TextView tvTime, @NonNull TextView tvTimeTab) {
        this.rootView = rootView;
        this.baseTopbar = baseTopbar;
        this.baseTopbar1 = baseTopbar1;
        this.bookContentList = bookContentList;
        this.bookExploreMoreList = bookExploreMoreList;
        this.bookRelativeList = bookRelativeList;
        this.bookRelativeQuoteList = bookRelativeQuoteList;
        this.conBookDetail = conBookDetail;
        this.conBookDetailTab = conBookDetailTab;
        this.conBookInfo = conBookInfo;
        this.conBuy = conBuy;
        this.conRelativeQuote = conRelativeQuote;
        this.conTopBar = conTopBar;
        this.conWebTips = conWebTips;
        this.constraintLayout4 = constraintLayout4;
        this.container = container;
        this.containerFragment = containerFragment;
        this.flBookImg = flBookImg;
        this.flBookImgTab = flBookImgTab;
        this.ideaClipsTip = ideaClipsTip;
        this.ivAd = ivAd;
        this.ivAdTab = ivAdTab;
        this.ivBack = ivBack;
        this.ivBookCollect = ivBookCollect;
        this.ivBookDetailShadow = ivBookDetailShadow;
        this.ivBookDownload = ivBookDownload;
        this.ivBookImg = ivBookImg;
        this.ivBookImgSquare = ivBookImgSquare;
        this.ivBookImgSquareTab = ivBookImgSquareTab;
        this.ivBookImgTab = ivBookImgTab;
        this.ivBuy = ivBuy;
        this.ivIdeaClips = ivIdeaClips;
        this.ivIdeaClipsEntry = ivIdeaClipsEntry;
        this.ivMore = ivMore;
        this.ivQuizEntry = ivQuizEntry;
        this.ivQuizStatus = ivQuizStatus;
        this.ivTips = ivTips;
        this.llAuthor = llAuthor;
        this.llBookContents = llBookContents;
        this.llBookInfo = llBookInfo;
        this.llBottomButton = llBottomButton;
        this.llDescription = llDescription;
        this.llDiveIn = llDiveIn;
        this.llExploreMore = llExploreMore;
        this.llFinished = llFinished;
        this.llFinishedTab = llFinishedTab;
        this.llFunctionTab = llFunctionTab;
        this.llIdeaClips = llIdeaClips;
        this.llInsights = llInsights;
        this.llInsightsTab = llInsightsTab;
        this.llListen = llListen;
        this.llListenTab = llListenTab;
        this.llMindMap = llMindMap;
        this.llQuiz = llQuiz;
        this.llRead = llRead;
        this.llReadTab = llReadTab;
        this.llRelativeBookeys = llRelativeBookeys;
        this.llTime = llTime;
        this.llTimeTab = llTimeTab;
        this.nestedScrollView = nestedScrollView;
        this.netErrorPage = netErrorPage;
        this.quizTip = quizTip;
        this.relBookStatus = relBookStatus;
        this.relBookStatusTab = relBookStatusTab;
        this.relContent = relContent;
        this.rvFunction = rvFunction;
        this.topBarBg = topBarBg;
        this.topBarBookTitle = topBarBookTitle;
        this.tvAuthor = tvAuthor;
        this.tvAuthorTitle = tvAuthorTitle;
        this.tvBookAuthor = tvBookAuthor;
        this.tvBookAuthorTab = tvBookAuthorTab;
        this.tvBookDesc = tvBookDesc;
        this.tvBookDescTab = tvBookDescTab;
        this.tvBookStatus = tvBookStatus;
        this.tvBookStatusTab = tvBookStatusTab;
        this.tvBookTitle = tvBookTitle;
        this.tvBookTitleTab = tvBookTitleTab;
        this.tvBuy = tvBuy;
        this.tvDescription = tvDescription;
        this.tvFinished = tvFinished;
        this.tvFinishedTab = tvFinishedTab;
        this.tvIdeaClips = tvIdeaClips;
        this.tvInsights = tvInsights;
        this.tvInsightsTab = tvInsightsTab;
        this.tvQuiz = tvQuiz;
        this.tvQuoteAll = tvQuoteAll;
        this.tvQuoteCount = tvQuoteCount;
        this.tvQuoteTitle = tvQuoteTitle;
        this.tvTime = tvTime;
        this.tvTimeTab = tvTimeTab;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Use this when the caller attaches the root itself. With no parent, the XML root's layout_
     * attributes are not turned into LayoutParams, because LayoutInflater needs a parent to do
     * that.
     */
    @NonNull
    public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, the one combination that never
        // reaches the addView call on the parent.
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, it is used only to build the root's LayoutParams during inflation;
     * attaching the root to it is a separate step that follows.
     */
    @NonNull
    public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the call returns the layout's own root
        // rather than parent. Passing true would make inflate return parent, and bind would then
        // search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_book_detail, parent, false);
        // Precondition: attachToParent true needs a non-null parent, or addView is called on null
        // and throws NullPointerException before bind runs. addView with a single argument appends
        // the root as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root is attached, so if a required id is missing the exception is
        // thrown while the root stays inside parent.
        return bind(root);
    }

    /**
     * Accepts any view whose tree matches activity_book_detail, whether it was just inflated or
     * came from elsewhere. Each id is searched among rootView's descendants, and the result is
     * cast to the type of the variable it is assigned to. A view that is present but of another
     * class therefore fails with ClassCastException instead of the missing-view error below.
     */
    @NonNull
    public static ActivityBookDetailBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing view can be reported by name.
        int id;
        // A labelled block serves as one exit for every failed lookup. Each break skips the return
        // and lands on the error code after the block, with id still holding the id that failed.
        missingId: {
            // Every lookup sets id before it searches, and that order matters because the error
            // path reads id after the break. If id were set after the search, the error would name
            // the previous view. Example: base_topbar is found but base_topbar_1 is missing, so id
            // holds R.id.base_topbar_1 when the break leaves the block.
            id = R.id.base_topbar;
            View baseTopbar = ViewBindings.findChildViewById(rootView, id);
            if (baseTopbar == null) {
                break missingId;
            }

            id = R.id.base_topbar_1;
            View baseTopbar1 = ViewBindings.findChildViewById(rootView, id);
            if (baseTopbar1 == null) {
                break missingId;
            }

            id = R.id.book_content_list;
            // The target class comes from the assignment through generic inference, so the
            // RecyclerView type is checked at the moment the result is stored.
            RecyclerView bookContentList = ViewBindings.findChildViewById(rootView, id);
            if (bookContentList == null) {
                break missingId;
            }

            id = R.id.book_explore_more_list;
            RecyclerView bookExploreMoreList = ViewBindings.findChildViewById(rootView, id);
            if (bookExploreMoreList == null) {
                break missingId;
            }

            id = R.id.book_relative_list;
            RecyclerView bookRelativeList = ViewBindings.findChildViewById(rootView, id);
            if (bookRelativeList == null) {
                break missingId;
            }

            id = R.id.book_relative_quote_list;
            RecyclerView bookRelativeQuoteList = ViewBindings.findChildViewById(rootView, id);
            if (bookRelativeQuoteList == null) {
                break missingId;
            }

            id = R.id.con_book_detail;
            ConstraintLayout conBookDetail = ViewBindings.findChildViewById(rootView, id);
            if (conBookDetail == null) {
                break missingId;
            }

            id = R.id.con_book_detail_tab;
            ConstraintLayout conBookDetailTab = ViewBindings.findChildViewById(rootView, id);
            if (conBookDetailTab == null) {
                break missingId;
            }

            id = R.id.con_book_info;
            ConstraintLayout conBookInfo = ViewBindings.findChildViewById(rootView, id);
            if (conBookInfo == null) {
                break missingId;
            }

            id = R.id.con_buy;
            ConstraintLayout conBuy = ViewBindings.findChildViewById(rootView, id);
            if (conBuy == null) {
                break missingId;
            }

            id = R.id.con_relative_quote;
            ConstraintLayout conRelativeQuote = ViewBindings.findChildViewById(rootView, id);
            if (conRelativeQuote == null) {
                break missingId;
            }

            id = R.id.con_top_bar;
            ConstraintLayout conTopBar = ViewBindings.findChildViewById(rootView, id);
            if (conTopBar == null) {
                break missingId;
            }

            id = R.id.con_web_tips;
            ConstraintLayout conWebTips = ViewBindings.findChildViewById(rootView, id);
            if (conWebTips == null) {
                break missingId;
            }

            id = R.id.constraintLayout4;
            ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout4 == null) {
                break missingId;
            }

            // No lookup happens here: container is the root itself, cast to RelativeLayout. The
            // cast runs after the first fourteen lookups, so a root of the wrong class surfaces as
            // ClassCastException only if those fourteen ids were all found; otherwise the missing
            // id is reported first.
            RelativeLayout container = (RelativeLayout) rootView;

            // Lookups continue in the same order as the constructor's parameters. That order
            // decides which id is reported when several are absent, because only the first failure
            // is ever reached.
            id = R.id.container_fragment;
            FrameLayout containerFragment = ViewBindings.findChildViewById(rootView, id);
            if (containerFragment == null) {
                break missingId;
            }

            id = R.id.fl_book_img;
            FrameLayout flBookImg = ViewBindings.findChildViewById(rootView, id);
            if (flBookImg == null) {
                break missingId;
            }

            id = R.id.fl_book_img_tab;
            FrameLayout flBookImgTab = ViewBindings.findChildViewById(rootView, id);
            if (flBookImgTab == null) {
                break missingId;
            }

            // Kept as plain View like base_topbar, quiz_tip and top_bar_bg, so these four ids
            // accept any widget class.
            id = R.id.idea_clips_tip;
            View ideaClipsTip = ViewBindings.findChildViewById(rootView, id);
            if (ideaClipsTip == null) {
                break missingId;
            }

            id = R.id.iv_ad;
            ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
            if (ivAd == null) {
                break missingId;
            }

            id = R.id.iv_ad_tab;
            ImageView ivAdTab = ViewBindings.findChildViewById(rootView, id);
            if (ivAdTab == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_book_collect;
            ImageView ivBookCollect = ViewBindings.findChildViewById(rootView, id);
            if (ivBookCollect == null) {
                break missingId;
            }

            id = R.id.iv_book_detail_shadow;
            // The typed assignment requires the view under iv_book_detail_shadow to be an
            // AppCompatImageView; a plain ImageView there would fail the cast.
            AppCompatImageView ivBookDetailShadow = ViewBindings.findChildViewById(rootView, id);
            if (ivBookDetailShadow == null) {
                break missingId;
            }

            id = R.id.iv_book_download;
            ImageView ivBookDownload = ViewBindings.findChildViewById(rootView, id);
            if (ivBookDownload == null) {
                break missingId;
            }

            id = R.id.iv_book_img;
            // Four ids resolve to the rounded image class: iv_book_img, iv_book_img_square,
            // iv_book_img_square_tab and iv_book_img_tab. Each view must be that class or a
            // subclass of it for its assignment to succeed.
            RoundedImageView ivBookImg = ViewBindings.findChildViewById(rootView, id);
            if (ivBookImg == null) {
                break missingId;
            }

            id = R.id.iv_book_img_square;
            RoundedImageView ivBookImgSquare = ViewBindings.findChildViewById(rootView, id);
            if (ivBookImgSquare == null) {
                break missingId;
            }

            id = R.id.iv_book_img_square_tab;
            RoundedImageView ivBookImgSquareTab = ViewBindings.findChildViewById(rootView, id);
            if (ivBookImgSquareTab == null) {
                break missingId;
            }

            id = R.id.iv_book_img_tab;
            RoundedImageView ivBookImgTab = ViewBindings.findChildViewById(rootView, id);
            if (ivBookImgTab == null) {
                break missingId;
            }

            id = R.id.iv_buy;
            ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
            if (ivBuy == null) {
                break missingId;
            }

            id = R.id.iv_idea_clips;
            ImageView ivIdeaClips = ViewBindings.findChildViewById(rootView, id);
            if (ivIdeaClips == null) {
                break missingId;
            }

            id = R.id.iv_idea_clips_entry;
            ImageView ivIdeaClipsEntry = ViewBindings.findChildViewById(rootView, id);
            if (ivIdeaClipsEntry == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_quiz_entry;
            ImageView ivQuizEntry = ViewBindings.findChildViewById(rootView, id);
            if (ivQuizEntry == null) {
                break missingId;
            }

            id = R.id.iv_quiz_status;
            ImageView ivQuizStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivQuizStatus == null) {
                break missingId;
            }

            id = R.id.iv_tips;
            ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
            if (ivTips == null) {
                break missingId;
            }

            id = R.id.ll_author;
            LinearLayout llAuthor = ViewBindings.findChildViewById(rootView, id);
            if (llAuthor == null) {
                break missingId;
            }

            id = R.id.ll_book_contents;
            LinearLayout llBookContents = ViewBindings.findChildViewById(rootView, id);
            if (llBookContents == null) {
                break missingId;
            }

            id = R.id.ll_book_info;
            LinearLayout llBookInfo = ViewBindings.findChildViewById(rootView, id);
            if (llBookInfo == null) {
                break missingId;
            }

            id = R.id.ll_bottom_button;
            LinearLayout llBottomButton = ViewBindings.findChildViewById(rootView, id);
            if (llBottomButton == null) {
                break missingId;
            }

            id = R.id.ll_description;
            LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
            if (llDescription == null) {
                break missingId;
            }

            id = R.id.ll_dive_in;
            LinearLayout llDiveIn = ViewBindings.findChildViewById(rootView, id);
            if (llDiveIn == null) {
                break missingId;
            }

            id = R.id.ll_explore_more;
            LinearLayout llExploreMore = ViewBindings.findChildViewById(rootView, id);
            if (llExploreMore == null) {
                break missingId;
            }

            id = R.id.ll_finished;
            LinearLayout llFinished = ViewBindings.findChildViewById(rootView, id);
            if (llFinished == null) {
                break missingId;
            }

            id = R.id.ll_finished_tab;
            LinearLayout llFinishedTab = ViewBindings.findChildViewById(rootView, id);
            if (llFinishedTab == null) {
                break missingId;
            }

            id = R.id.ll_function_tab;
            LinearLayout llFunctionTab = ViewBindings.findChildViewById(rootView, id);
            if (llFunctionTab == null) {
                break missingId;
            }

            id = R.id.ll_idea_clips;
            LinearLayout llIdeaClips = ViewBindings.findChildViewById(rootView, id);
            if (llIdeaClips == null) {
                break missingId;
            }

            id = R.id.ll_insights;
            LinearLayout llInsights = ViewBindings.findChildViewById(rootView, id);
            if (llInsights == null) {
                break missingId;
            }

            id = R.id.ll_insights_tab;
            LinearLayout llInsightsTab = ViewBindings.findChildViewById(rootView, id);
            if (llInsightsTab == null) {
                break missingId;
            }

            id = R.id.ll_listen;
            LinearLayout llListen = ViewBindings.findChildViewById(rootView, id);
            if (llListen == null) {
                break missingId;
            }

            id = R.id.ll_listen_tab;
            LinearLayout llListenTab = ViewBindings.findChildViewById(rootView, id);
            if (llListenTab == null) {
                break missingId;
            }

            id = R.id.ll_mind_map;
            LinearLayout llMindMap = ViewBindings.findChildViewById(rootView, id);
            if (llMindMap == null) {
                break missingId;
            }

            id = R.id.ll_quiz;
            LinearLayout llQuiz = ViewBindings.findChildViewById(rootView, id);
            if (llQuiz == null) {
                break missingId;
            }

            id = R.id.ll_read;
            LinearLayout llRead = ViewBindings.findChildViewById(rootView, id);
            if (llRead == null) {
                break missingId;
            }

            id = R.id.ll_read_tab;
            LinearLayout llReadTab = ViewBindings.findChildViewById(rootView, id);
            if (llReadTab == null) {
                break missingId;
            }

            id = R.id.ll_relative_bookeys;
            LinearLayout llRelativeBookeys = ViewBindings.findChildViewById(rootView, id);
            if (llRelativeBookeys == null) {
                break missingId;
            }

            id = R.id.ll_time;
            LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.ll_time_tab;
            LinearLayout llTimeTab = ViewBindings.findChildViewById(rootView, id);
            if (llTimeTab == null) {
                break missingId;
            }

            id = R.id.nested_scroll_view;
            // Typed as BkNestedScrollView, so a scroll view of any other class under
            // nested_scroll_view would fail the cast at this assignment.
            BkNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.net_error_page;
            // Found as plain View because only the nested binding is kept; the raw view is not
            // stored in any field.
            View netErrorPage = ViewBindings.findChildViewById(rootView, id);
            if (netErrorPage == null) {
                break missingId;
            }
            // The wrap happens inside the labelled block and before the later lookups. If this
            // nested bind throws, its own exception propagates, and quiz_tip and the ids after it
            // are never checked.
            LayoutNetworkErrorBinding binding_netErrorPage = LayoutNetworkErrorBinding.bind(netErrorPage);

            id = R.id.quiz_tip;
            View quizTip = ViewBindings.findChildViewById(rootView, id);
            if (quizTip == null) {
                break missingId;
            }

            id = R.id.rel_book_status;
            RelativeLayout relBookStatus = ViewBindings.findChildViewById(rootView, id);
            if (relBookStatus == null) {
                break missingId;
            }

            id = R.id.rel_book_status_tab;
            RelativeLayout relBookStatusTab = ViewBindings.findChildViewById(rootView, id);
            if (relBookStatusTab == null) {
                break missingId;
            }

            id = R.id.rel_content;
            RelativeLayout relContent = ViewBindings.findChildViewById(rootView, id);
            if (relContent == null) {
                break missingId;
            }

            id = R.id.rv_function;
            RecyclerView rvFunction = ViewBindings.findChildViewById(rootView, id);
            if (rvFunction == null) {
                break missingId;
            }

            id = R.id.top_bar_bg;
            View topBarBg = ViewBindings.findChildViewById(rootView, id);
            if (topBarBg == null) {
                break missingId;
            }

            id = R.id.top_bar_book_title;
            TextView topBarBookTitle = ViewBindings.findChildViewById(rootView, id);
            if (topBarBookTitle == null) {
                break missingId;
            }

            id = R.id.tv_author;
            // Typed as ReadMoreTextView, so the view under tv_author must be that class or a
            // subclass of it.
            ReadMoreTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tv_author_title;
            TextView tvAuthorTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthorTitle == null) {
                break missingId;
            }

            id = R.id.tv_book_author;
            TextView tvBookAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvBookAuthor == null) {
                break missingId;
            }

            id = R.id.tv_book_author_tab;
            TextView tvBookAuthorTab = ViewBindings.findChildViewById(rootView, id);
            if (tvBookAuthorTab == null) {
                break missingId;
            }

            id = R.id.tv_book_desc;
            TextView tvBookDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvBookDesc == null) {
                break missingId;
            }

            id = R.id.tv_book_desc_tab;
            TextView tvBookDescTab = ViewBindings.findChildViewById(rootView, id);
            if (tvBookDescTab == null) {
                break missingId;
            }

            id = R.id.tv_book_status;
            TextView tvBookStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvBookStatus == null) {
                break missingId;
            }

            id = R.id.tv_book_status_tab;
            TextView tvBookStatusTab = ViewBindings.findChildViewById(rootView, id);
            if (tvBookStatusTab == null) {
                break missingId;
            }

            id = R.id.tv_book_title;
            TextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBookTitle == null) {
                break missingId;
            }

            id = R.id.tv_book_title_tab;
            TextView tvBookTitleTab = ViewBindings.findChildViewById(rootView, id);
            if (tvBookTitleTab == null) {
                break missingId;
            }

            id = R.id.tv_buy;
            TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tv_description;
            // Same narrower ReadMoreTextView type as tv_author, applied here to tv_description.
            ReadMoreTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_finished;
            TextView tvFinished = ViewBindings.findChildViewById(rootView, id);
            if (tvFinished == null) {
                break missingId;
            }

            id = R.id.tv_finished_tab;
            TextView tvFinishedTab = ViewBindings.findChildViewById(rootView, id);
            if (tvFinishedTab == null) {
                break missingId;
            }

            id = R.id.tv_idea_clips;
            TextView tvIdeaClips = ViewBindings.findChildViewById(rootView, id);
            if (tvIdeaClips == null) {
                break missingId;
            }

            id = R.id.tv_insights;
            TextView tvInsights = ViewBindings.findChildViewById(rootView, id);
            if (tvInsights == null) {
                break missingId;
            }

            id = R.id.tv_insights_tab;
            TextView tvInsightsTab = ViewBindings.findChildViewById(rootView, id);
            if (tvInsightsTab == null) {
                break missingId;
            }

            id = R.id.tv_quiz;
            TextView tvQuiz = ViewBindings.findChildViewById(rootView, id);
            if (tvQuiz == null) {
                break missingId;
            }

            id = R.id.tv_quote_all;
            TextView tvQuoteAll = ViewBindings.findChildViewById(rootView, id);
            if (tvQuoteAll == null) {
                break missingId;
            }

            id = R.id.tv_quote_count;
            TextView tvQuoteCount = ViewBindings.findChildViewById(rootView, id);
            if (tvQuoteCount == null) {
                break missingId;
            }

            id = R.id.tv_quote_title;
            TextView tvQuoteTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvQuoteTitle == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means every required id in the block was
            // found.
            id = R.id.tv_time_tab;
            TextView tvTimeTab = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeTab == null) {
                break missingId;
            }

            // The root is passed twice, once cast for rootView and once as container.
            // binding_netErrorPage takes the place of the raw net_error_page view. The arguments
            // are positional, so they must follow the constructor's parameter list exactly.
            return new ActivityBookDetailBinding((RelativeLayout) rootView, baseTopbar,
                    baseTopbar1, bookContentList, bookExploreMoreList, bookRelativeList,
                    bookRelativeQuoteList, conBookDetail, conBookDetailTab, conBookInfo, conBuy,
                    conRelativeQuote, conTopBar, conWebTips, constraintLayout4, container,
                    containerFragment, flBookImg, flBookImgTab, ideaClipsTip, ivAd, ivAdTab, ivBack,
                    ivBookCollect, ivBookDetailShadow, ivBookDownload, ivBookImg, ivBookImgSquare,
                    ivBookImgSquareTab, ivBookImgTab, ivBuy, ivIdeaClips, ivIdeaClipsEntry, ivMore,
                    ivQuizEntry, ivQuizStatus, ivTips, llAuthor, llBookContents, llBookInfo,
                    llBottomButton, llDescription, llDiveIn, llExploreMore, llFinished, llFinishedTab,
                    llFunctionTab, llIdeaClips, llInsights, llInsightsTab, llListen, llListenTab,
                    llMindMap, llQuiz, llRead, llReadTab, llRelativeBookeys, llTime, llTimeTab,
                    nestedScrollView, binding_netErrorPage, quizTip, relBookStatus, relBookStatusTab,
                    relContent, rvFunction, topBarBg, topBarBookTitle, tvAuthor, tvAuthorTitle,
                    tvBookAuthor, tvBookAuthorTab, tvBookDesc, tvBookDescTab, tvBookStatus,
                    tvBookStatusTab, tvBookTitle, tvBookTitleTab, tvBuy, tvDescription, tvFinished,
                    tvFinishedTab, tvIdeaClips, tvInsights, tvInsightsTab, tvQuiz, tvQuoteAll,
                    tvQuoteCount, tvQuoteTitle, tvTime, tvTimeTab);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full name in
        // the form package:type/entry, so the message names the view instead of a raw number. It
        // throws Resources.NotFoundException if the id has no name in the root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Every missing view ends in this single exception, whose message is the fixed prefix
        // followed by the resource name. In the example above, the message ends with the full name
        // of base_topbar_1.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
