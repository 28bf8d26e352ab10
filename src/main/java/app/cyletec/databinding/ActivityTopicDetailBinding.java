/*
 * Holds typed references to the views of the activity_topic_detail layout and builds them in one
 * of two ways: inflate turns the layout resource into a view tree and hands its root to bind,
 * while bind works on a tree that already exists. bind looks up each required id in a fixed order,
 * wraps the three included sub-layouts in their own binding objects, and passes everything to the
 * constructor, which only stores it in final fields. If any id is absent, bind stops at that id
 * and throws instead of returning a partial binding, so every field of a returned instance refers
 * to a found view. The instance keeps no other state, and getRoot returns the root it was built
 * from.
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
import app.cyletec.widget.BkSingleRadiusCardView;
import app.cyletec.widget.MyRecyclerView;
import app.cyletec.widget.RingConstraintLayout;
import app.cyletec.widget.pk.PkBlueConstraintLayout;
import app.cyletec.widget.pk.PkRedConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding lets generic code reach the root of this layout through getRoot without
 * knowing the concrete class, while code that knows the class reads the public fields directly.
 * Instances never change: every field is final and written once in the constructor.
 */
public final class ActivityTopicDetailBinding implements ViewBinding {
    /**
     * The root of the tree, typed as RelativeLayout because bind casts the view it was given to
     * that class; it is the same object getRoot returns, and every other view field was found
     * among its descendants.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Not a view but a nested binding for an included layout; its own fields reach the views
     * inside that include, and it is built from the view found under the camps_topic id.
     */
    @NonNull
    public final TopicDetailCampsLayoutBinding campsTopic;

    /**
     * Same binding class as campsTopic but a separate instance built from the view under
     * camps_topic_top, so the two expose the same field names while pointing at different views,
     * and updating one leaves the other untouched.
     */
    @NonNull
    public final TopicDetailCampsLayoutBinding campsTopicTop;

    /**
     * Declared with its custom widget class, so the view under card_img_minor must be a
     * BkSingleRadiusCardView or a subclass of it, or bind fails with a ClassCastException instead
     * of the missing-id error.
     */
    @NonNull
    public final BkSingleRadiusCardView cardImgMinor;

    /**
     * cirIvImage1, cirIvImage2 and cirIvImage3 share one type but live in separate fields, so code
     * that handles them by position has to pick the field itself; this class offers no array or
     * list over them.
     */
    @NonNull
    public final CircleImageView cirIvImage1;

    @NonNull
    public final CircleImageView cirIvImage2;

    @NonNull
    public final CircleImageView cirIvImage3;

    /**
     * conFuncBar and conFuncBarTop are two distinct ConstraintLayout instances found under
     * different ids; a change meant for both has to be applied to each one.
     */
    @NonNull
    public final ConstraintLayout conFuncBar;

    @NonNull
    public final ConstraintLayout conFuncBarTop;

    @NonNull
    public final ConstraintLayout conPk;

    @NonNull
    public final ConstraintLayout conPkInfo;

    /**
     * conRank1, conRank2 and conRank3 are LinearLayout, unlike the ConstraintLayout fields such as
     * conRank1Column that share the prefix, so children placed in them take
     * LinearLayout.LayoutParams.
     */
    @NonNull
    public final LinearLayout conRank1;

    @NonNull
    public final ConstraintLayout conRank1Column;

    @NonNull
    public final LinearLayout conRank2;

    @NonNull
    public final ConstraintLayout conRank2Column;

    @NonNull
    public final LinearLayout conRank3;

    @NonNull
    public final ConstraintLayout conRank3Column;

    @NonNull
    public final ConstraintLayout conRankInfo;

    @NonNull
    public final ConstraintLayout conSelfAnswer;

    /**
     * conTime is a RelativeLayout, unlike the ConstraintLayout-typed conTimeCountDown beside it,
     * so code that sets layout parameters on its children has to use RelativeLayout.LayoutParams;
     * go by the declared type, not the prefix.
     */
    @NonNull
    public final RelativeLayout conTime;

    @NonNull
    public final ConstraintLayout conTimeCountDown;

    @NonNull
    public final ConstraintLayout conTopTool;

    @NonNull
    public final FrameLayout flBook;

    @NonNull
    public final RelativeLayout footView;

    @NonNull
    public final ImageView ivAnswers;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final RoundedImageView ivBook;

    @NonNull
    public final RoundedImageView ivBookImg;

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final ImageView ivFilterTop;

    @NonNull
    public final ImageView ivMyAnswersUpvotes;

    @NonNull
    public final ImageView ivNoAnswer;

    /**
     * These two avatar fields use CircleImageView from the hdodenhof library, the same class as
     * cirIvImage1 to cirIvImage3, while ivBook and ivBookImg use RoundedImageView; each id in the
     * layout must hold a view of its declared class.
     */
    @NonNull
    public final CircleImageView ivPkChooseBlueAvatar;

    @NonNull
    public final CircleImageView ivPkChooseRedAvatar;

    @NonNull
    public final ImageView ivSeparator;

    @NonNull
    public final ImageView ivSeparator1;

    /**
     * ivBack, ivShareTopic and ivTopicRule are AppCompatImageView while most other icons here are
     * plain ImageView, so the extra AppCompat methods, such as its support tint setters, are
     * reachable only through these three fields.
     */
    @NonNull
    public final AppCompatImageView ivShareTopic;

    @NonNull
    public final AppCompatImageView ivTopicRule;

    @NonNull
    public final ImageView ivVotes;

    @NonNull
    public final LinearLayout llAnswer;

    @NonNull
    public final LinearLayout llTopicInfo;

    /**
     * Typed as the project's BkNestedScrollView rather than a framework scroll view, so the view
     * under lock_scroll_viewOutside must be that class or a subclass for bind to succeed.
     */
    @NonNull
    public final BkNestedScrollView lockScrollViewOutside;

    /**
     * Like campsTopic, a nested binding rather than a view: bind finds the view under
     * net_error_page and keeps only the LayoutNetworkErrorBinding made from it, not the raw view.
     */
    @NonNull
    public final LayoutNetworkErrorBinding netErrorPage;

    /**
     * pkContainerBlue and pkContainerRed use two different project classes, so each id must host
     * its own class; swapping the two widgets in the layout would make the assignments in bind
     * throw ClassCastException.
     */
    @NonNull
    public final PkBlueConstraintLayout pkContainerBlue;

    @NonNull
    public final PkRedConstraintLayout pkContainerRed;

    @NonNull
    public final RelativeLayout relAnswerContent;

    /**
     * relContent is a LinearLayout despite its prefix, while relAnswerContent and the other rel
     * fields are RelativeLayout; go by the declared type when changing layout parameters of their
     * children.
     */
    @NonNull
    public final LinearLayout relContent;

    @NonNull
    public final RelativeLayout relDayLeft;

    @NonNull
    public final RelativeLayout relDefaultAvatar1;

    @NonNull
    public final RelativeLayout relDefaultAvatar2;

    @NonNull
    public final RelativeLayout relDefaultAvatar3;

    @NonNull
    public final RelativeLayout relEmptyLayout;

    @NonNull
    public final RelativeLayout relFloatBtn;

    @NonNull
    public final RelativeLayout relUiContent;

    /**
     * ringRank1 to ringRank3 pair with the numbered avatar, rank column and rank user-name fields
     * only through their names; nothing in this class ties the members of one rank together.
     */
    @NonNull
    public final RingConstraintLayout ringRank1;

    @NonNull
    public final RingConstraintLayout ringRank2;

    @NonNull
    public final RingConstraintLayout ringRank3;

    /**
     * rvAnswer is declared as the project's MyRecyclerView while rvExploreMore is a plain
     * RecyclerView, so methods that MyRecyclerView adds can be called through rvAnswer only.
     */
    @NonNull
    public final MyRecyclerView rvAnswer;

    @NonNull
    public final RecyclerView rvExploreMore;

    /**
     * Typed as the SmartRefreshLayout class from the scwang refresh library, so the view under the
     * smartRefreshLayout id must be that class or a subclass.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final ConstraintLayout topicBookDetail;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvAnswers;

    @NonNull
    public final TextView tvCampAnswersCount;

    @NonNull
    public final TextView tvDisagree;

    @NonNull
    public final TextView tvMyAnswers;

    /**
     * Both percent fields are plain TextView; nothing in this class computes or keeps the
     * percentages, so any value shown there is set entirely by the caller.
     */
    @NonNull
    public final TextView tvPkChooseBluePercent;

    @NonNull
    public final TextView tvPkChooseRedPercent;

    @NonNull
    public final TextView tvRank1UserName;

    @NonNull
    public final TextView tvRank2UserName;

    @NonNull
    public final TextView tvRank3UserName;

    @NonNull
    public final TextView tvRelatedCyletec;

    @NonNull
    public final TextView tvRelatedCyletecTitle;

    @NonNull
    public final TextView tvResultReveal;

    /**
     * tvTimeDay, tvTimeHour, tvTimeMinute and tvTimeSecond are independent TextView fields; this
     * class neither formats nor links them, so each piece of a countdown has to be written to its
     * own field.
     */
    @NonNull
    public final TextView tvTimeDay;

    @NonNull
    public final TextView tvTimeDayTip1;

    @NonNull
    public final TextView tvTimeDayTip2;

    @NonNull
    public final TextView tvTimeEnded;

    @NonNull
    public final TextView tvTimeHour;

    @NonNull
    public final TextView tvTimeMinute;

    @NonNull
    public final TextView tvTimeSecond;

    /**
     * tvTitle, tvTitleBac and tvTitleFore are three separate TextView instances; setting text or
     * style on one does not change the others.
     */
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleBac;

    @NonNull
    public final TextView tvTitleFore;

    @NonNull
    public final TextView tvTopic;

    @NonNull
    public final TextView tvUpvotesNum;

    @NonNull
    public final TextView tvVotes;

    /**
     * viewBg1, viewBg2 and viewSpace are typed as plain View, so any widget class at these ids
     * satisfies bind; code needing a subclass method has to cast the field itself.
     */
    @NonNull
    public final View viewBg1;

    @NonNull
    public final View viewBg2;

    @NonNull
    public final View viewSpace;

    public ActivityTopicDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull TopicDetailCampsLayoutBinding campsTopic,
            @NonNull TopicDetailCampsLayoutBinding campsTopicTop,
            @NonNull BkSingleRadiusCardView cardImgMinor,
            @NonNull CircleImageView cirIvImage1,
            @NonNull CircleImageView cirIvImage2,
            @NonNull CircleImageView cirIvImage3,
            @NonNull ConstraintLayout conFuncBar,
            @NonNull ConstraintLayout conFuncBarTop,
            @NonNull ConstraintLayout conPk,
            @NonNull ConstraintLayout conPkInfo,
            @NonNull LinearLayout conRank1,
            @NonNull ConstraintLayout conRank1Column,
            @NonNull LinearLayout conRank2,
            @NonNull ConstraintLayout conRank2Column,
            @NonNull LinearLayout conRank3,
            @NonNull ConstraintLayout conRank3Column,
            @NonNull ConstraintLayout conRankInfo,
            @NonNull ConstraintLayout conSelfAnswer,
            @NonNull RelativeLayout conTime,
            @NonNull ConstraintLayout conTimeCountDown,
            @NonNull ConstraintLayout conTopTool,
            @NonNull FrameLayout flBook,
            @NonNull RelativeLayout footView,
            @NonNull ImageView ivAnswers,
            @NonNull AppCompatImageView ivBack,
            @NonNull RoundedImageView ivBook,
            @NonNull RoundedImageView ivBookImg,
            @NonNull ImageView ivFilter,
            @NonNull ImageView ivFilterTop,
            @NonNull ImageView ivMyAnswersUpvotes,
            @NonNull ImageView ivNoAnswer,
            @NonNull CircleImageView ivPkChooseBlueAvatar,
            @NonNull CircleImageView ivPkChooseRedAvatar,
            @NonNull ImageView ivSeparator,
            @NonNull ImageView ivSeparator1,
            @NonNull AppCompatImageView ivShareTopic,
            @NonNull AppCompatImageView ivTopicRule,
            @NonNull ImageView ivVotes,
            @NonNull LinearLayout llAnswer,
            @NonNull LinearLayout llTopicInfo,
            @NonNull BkNestedScrollView lockScrollViewOutside,
            @NonNull LayoutNetworkErrorBinding netErrorPage,
            @NonNull PkBlueConstraintLayout pkContainerBlue,
            @NonNull PkRedConstraintLayout pkContainerRed,
            @NonNull RelativeLayout relAnswerContent,
            @NonNull LinearLayout relContent,
            @NonNull RelativeLayout relDayLeft,
            @NonNull RelativeLayout relDefaultAvatar1,
            @NonNull RelativeLayout relDefaultAvatar2,
            @NonNull RelativeLayout relDefaultAvatar3,
            @NonNull RelativeLayout relEmptyLayout,
            @NonNull RelativeLayout relFloatBtn,
            @NonNull RelativeLayout relUiContent,
            @NonNull RingConstraintLayout ringRank1,
            @NonNull RingConstraintLayout ringRank2,
            @NonNull RingConstraintLayout ringRank3,
            @NonNull MyRecyclerView rvAnswer,
            @NonNull RecyclerView rvExploreMore,
            @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull ConstraintLayout topicBookDetail,
            @NonNull TextView tvAgree,
            @NonNull TextView tvAnswers,
            @NonNull TextView tvCampAnswersCount,
            @NonNull TextView tvDisagree,
            @NonNull TextView tvMyAnswers,
            @NonNull TextView tvPkChooseBluePercent,
            @NonNull TextView tvPkChooseRedPercent,
            @NonNull TextView tvRank1UserName,
            @NonNull TextView tvRank2UserName,
            @NonNull TextView tvRank3UserName,
            @NonNull TextView tvRelatedCyletec,
            @NonNull TextView tvRelatedCyletecTitle,
            @NonNull TextView tvResultReveal,
            @NonNull TextView tvTimeDay,
            @NonNull TextView tvTimeDayTip1,
            @NonNull TextView tvTimeDayTip2,
            @NonNull TextView tvTimeEnded,
            @NonNull TextView tvTimeHour,
            @NonNull TextView tvTimeMinute,
            @NonNull TextView tvTimeSecond,
            @NonNull TextView tvTitle,
            @NonNull TextView tvTitleBac,
            @NonNull TextView tvTitleFore,
            @NonNull TextView tvTopic,
            @NonNull TextView tvUpvotesNum,
            @NonNull TextView tvVotes,
            @NonNull View viewBg1,
            @NonNull View viewBg2,
            @NonNull View viewSpace) {
        // The assignments have no order dependency: each field is written exactly once and nothing
        // reads another field during construction.
        this.rootView = rootView;
        this.campsTopic = campsTopic;
        this.campsTopicTop = campsTopicTop;
        this.cardImgMinor = cardImgMinor;
        this.cirIvImage1 = cirIvImage1;
        this.cirIvImage2 = cirIvImage2;
        this.cirIvImage3 = cirIvImage3;
        this.conFuncBar = conFuncBar;
        this.conFuncBarTop = conFuncBarTop;
        this.conPk = conPk;
        this.conPkInfo = conPkInfo;
        this.conRank1 = conRank1;
        this.conRank1Column = conRank1Column;
        this.conRank2 = conRank2;
        this.conRank2Column = conRank2Column;
        this.conRank3 = conRank3;
        this.conRank3Column = conRank3Column;
        this.conRankInfo = conRankInfo;
        this.conSelfAnswer = conSelfAnswer;
        this.conTime = conTime;
        this.conTimeCountDown = conTimeCountDown;
        this.conTopTool = conTopTool;
        this.flBook = flBook;
        this.footView = footView;
        this.ivAnswers = ivAnswers;
        this.ivBack = ivBack;
        this.ivBook = ivBook;
        this.ivBookImg = ivBookImg;
        this.ivFilter = ivFilter;
        this.ivFilterTop = ivFilterTop;
        this.ivMyAnswersUpvotes = ivMyAnswersUpvotes;
        this.ivNoAnswer = ivNoAnswer;
        this.ivPkChooseBlueAvatar = ivPkChooseBlueAvatar;
        this.ivPkChooseRedAvatar = ivPkChooseRedAvatar;
        this.ivSeparator = ivSeparator;
        this.ivSeparator1 = ivSeparator1;
        this.ivShareTopic = ivShareTopic;
        this.ivTopicRule = ivTopicRule;
        this.ivVotes = ivVotes;
        this.llAnswer = llAnswer;
        this.llTopicInfo = llTopicInfo;
        this.lockScrollViewOutside = lockScrollViewOutside;
        this.netErrorPage = netErrorPage;
        this.pkContainerBlue = pkContainerBlue;
        this.pkContainerRed = pkContainerRed;
        this.relAnswerContent = relAnswerContent;
        this.relContent = relContent;
        this.relDayLeft = relDayLeft;
        this.relDefaultAvatar1 = relDefaultAvatar1;
        this.relDefaultAvatar2 = relDefaultAvatar2;
        this.relDefaultAvatar3 = relDefaultAvatar3;
        this.relEmptyLayout = relEmptyLayout;
        this.relFloatBtn = relFloatBtn;
        this.relUiContent = relUiContent;
        this.ringRank1 = ringRank1;
        this.ringRank2 = ringRank2;
        this.ringRank3 = ringRank3;
        this.rvAnswer = rvAnswer;
        this.rvExploreMore = rvExploreMore;
        this.smartRefreshLayout = smartRefreshLayout;
        this.topicBookDetail = topicBookDetail;
        this.tvAgree = tvAgree;
        this.tvAnswers = tvAnswers;
        this.tvCampAnswersCount = tvCampAnswersCount;
        this.tvDisagree = tvDisagree;
        this.tvMyAnswers = tvMyAnswers;
        this.tvPkChooseBluePercent = tvPkChooseBluePercent;
        this.tvPkChooseRedPercent = tvPkChooseRedPercent;
        this.tvRank1UserName = tvRank1UserName;
        this.tvRank2UserName = tvRank2UserName;
        this.tvRank3UserName = tvRank3UserName;
        this.tvRelatedCyletec = tvRelatedCyletec;
        this.tvRelatedCyletecTitle = tvRelatedCyletecTitle;
        this.tvResultReveal = tvResultReveal;
        this.tvTimeDay = tvTimeDay;
        this.tvTimeDayTip1 = tvTimeDayTip1;
        this.tvTimeDayTip2 = tvTimeDayTip2;
        this.tvTimeEnded = tvTimeEnded;
        this.tvTimeHour = tvTimeHour;
        this.tvTimeMinute = tvTimeMinute;
        this.tvTimeSecond = tvTimeSecond;
        this.tvTitle = tvTitle;
        this.tvTitleBac = tvTitleBac;
        this.tvTitleFore = tvTitleFore;
        this.tvTopic = tvTopic;
        this.tvUpvotesNum = tvUpvotesNum;
        this.tvVotes = tvVotes;
        this.viewBg1 = viewBg1;
        this.viewBg2 = viewBg2;
        this.viewSpace = viewSpace;
    }

    /**
     * Returns the same RelativeLayout that bind received and cast; it stays the same object for
     * the whole life of the binding, so callers can hand it to setContentView or add it to a
     * container.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent: the new root gets no layout parameters from a container and is
     * attached nowhere, leaving it to the caller to place it.
     */
    @NonNull
    public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one step; when attachToParent is true, parent must be
     * non-null because it is used for addView without a check.
     */
    @NonNull
    public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout parameters for the root
        // from the parent's type while still returning the inflated root itself; passing true
        // would make inflate return parent instead, and bind would then search and cast the wrong
        // view.
        View root = inflater.inflate(R.layout.activity_topic_detail, parent, false);
        if (attachToParent) {
            // Attaching after inflation keeps the layout parameters created above, and the root
            // becomes the parent's last child.
            parent.addView(root);
        }
        // Binding runs whether or not the root was attached, so if a required id is missing the
        // exception is thrown after addView has already put the root into parent.
        return bind(root);
    }

    /**
     * Binds an existing tree. rootView must be a RelativeLayout and must contain every required id
     * among the views under it; the lookups run in the order below, and the first id that cannot
     * be found is the only one reported.
     */
    @NonNull
    public static ActivityTopicDetailBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which goes into the error message.
        int id;
        // The labeled block gives every failed lookup a single exit: because the block ends in a
        // return, the code after it runs only when a break jumps there.
        missingId: {
            // id is written before each lookup so that, on a break, it still names the lookup that
            // failed, since later assignments never run. For example, if tv_votes were missing,
            // all earlier lookups succeed, id holds R.id.tv_votes, and the break skips view_bg1
            // onward.
            id = R.id.camps_topic;
            // findChildViewById searches the views under the root for the id and returns null when
            // none has it; its generic return type adapts to the declared local type without a
            // written cast.
            View campsTopic = ViewBindings.findChildViewById(rootView, id);
            if (campsTopic == null) {
                break missingId;
            }
            // The include's view is wrapped in its own binding straight away, before later ids are
            // checked; any exception thrown by that bind leaves this method unchanged, since
            // nothing here catches it.
            TopicDetailCampsLayoutBinding binding_campsTopic = TopicDetailCampsLayoutBinding.bind(campsTopic);

            id = R.id.camps_topic_top;
            View campsTopicTop = ViewBindings.findChildViewById(rootView, id);
            if (campsTopicTop == null) {
                break missingId;
            }
            // A separate instance is built from the view found under camps_topic_top, independent
            // of the one made for camps_topic.
            TopicDetailCampsLayoutBinding binding_campsTopicTop = TopicDetailCampsLayoutBinding.bind(campsTopicTop);

            id = R.id.card_img_minor;
            // If a view under this id exists but is not a BkSingleRadiusCardView, the assignment
            // throws ClassCastException here instead of taking the break, because only a null
            // result leads to the missing-id message.
            BkSingleRadiusCardView cardImgMinor = ViewBindings.findChildViewById(rootView, id);
            if (cardImgMinor == null) {
                break missingId;
            }

            id = R.id.cirIvImage1;
            CircleImageView cirIvImage1 = ViewBindings.findChildViewById(rootView, id);
            if (cirIvImage1 == null) {
                break missingId;
            }

            id = R.id.cirIvImage2;
            CircleImageView cirIvImage2 = ViewBindings.findChildViewById(rootView, id);
            if (cirIvImage2 == null) {
                break missingId;
            }

            id = R.id.cirIvImage3;
            CircleImageView cirIvImage3 = ViewBindings.findChildViewById(rootView, id);
            if (cirIvImage3 == null) {
                break missingId;
            }

            id = R.id.con_func_bar;
            ConstraintLayout conFuncBar = ViewBindings.findChildViewById(rootView, id);
            if (conFuncBar == null) {
                break missingId;
            }

            id = R.id.con_func_bar_top;
            ConstraintLayout conFuncBarTop = ViewBindings.findChildViewById(rootView, id);
            if (conFuncBarTop == null) {
                break missingId;
            }

            id = R.id.con_pk;
            ConstraintLayout conPk = ViewBindings.findChildViewById(rootView, id);
            if (conPk == null) {
                break missingId;
            }

            id = R.id.con_pk_info;
            ConstraintLayout conPkInfo = ViewBindings.findChildViewById(rootView, id);
            if (conPkInfo == null) {
                break missingId;
            }

            // The order of these lookups does not change which views are found, only which id is
            // reported when several are missing: the earliest one in this sequence is the one
            // named.
            id = R.id.con_rank_1;
            LinearLayout conRank1 = ViewBindings.findChildViewById(rootView, id);
            if (conRank1 == null) {
                break missingId;
            }

            id = R.id.con_rank_1_column;
            ConstraintLayout conRank1Column = ViewBindings.findChildViewById(rootView, id);
            if (conRank1Column == null) {
                break missingId;
            }

            id = R.id.con_rank_2;
            LinearLayout conRank2 = ViewBindings.findChildViewById(rootView, id);
            if (conRank2 == null) {
                break missingId;
            }

            id = R.id.con_rank_2_column;
            ConstraintLayout conRank2Column = ViewBindings.findChildViewById(rootView, id);
            if (conRank2Column == null) {
                break missingId;
            }

            id = R.id.con_rank_3;
            LinearLayout conRank3 = ViewBindings.findChildViewById(rootView, id);
            if (conRank3 == null) {
                break missingId;
            }

            id = R.id.con_rank_3_column;
            ConstraintLayout conRank3Column = ViewBindings.findChildViewById(rootView, id);
            if (conRank3Column == null) {
                break missingId;
            }

            id = R.id.con_rank_info;
            ConstraintLayout conRankInfo = ViewBindings.findChildViewById(rootView, id);
            if (conRankInfo == null) {
                break missingId;
            }

            id = R.id.con_self_answer;
            ConstraintLayout conSelfAnswer = ViewBindings.findChildViewById(rootView, id);
            if (conSelfAnswer == null) {
                break missingId;
            }

            id = R.id.con_time;
            RelativeLayout conTime = ViewBindings.findChildViewById(rootView, id);
            if (conTime == null) {
                break missingId;
            }

            id = R.id.con_time_count_down;
            ConstraintLayout conTimeCountDown = ViewBindings.findChildViewById(rootView, id);
            if (conTimeCountDown == null) {
                break missingId;
            }

            id = R.id.con_top_tool;
            ConstraintLayout conTopTool = ViewBindings.findChildViewById(rootView, id);
            if (conTopTool == null) {
                break missingId;
            }

            id = R.id.fl_book;
            FrameLayout flBook = ViewBindings.findChildViewById(rootView, id);
            if (flBook == null) {
                break missingId;
            }

            id = R.id.foot_view;
            RelativeLayout footView = ViewBindings.findChildViewById(rootView, id);
            if (footView == null) {
                break missingId;
            }

            id = R.id.iv_answers;
            ImageView ivAnswers = ViewBindings.findChildViewById(rootView, id);
            if (ivAnswers == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.iv_filter;
            ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
            if (ivFilter == null) {
                break missingId;
            }

            id = R.id.iv_filter_top;
            ImageView ivFilterTop = ViewBindings.findChildViewById(rootView, id);
            if (ivFilterTop == null) {
                break missingId;
            }

            id = R.id.iv_my_answers_upvotes;
            ImageView ivMyAnswersUpvotes = ViewBindings.findChildViewById(rootView, id);
            if (ivMyAnswersUpvotes == null) {
                break missingId;
            }

            id = R.id.iv_no_answer;
            ImageView ivNoAnswer = ViewBindings.findChildViewById(rootView, id);
            if (ivNoAnswer == null) {
                break missingId;
            }

            id = R.id.iv_pk_choose_blue_avatar;
            CircleImageView ivPkChooseBlueAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivPkChooseBlueAvatar == null) {
                break missingId;
            }

            id = R.id.iv_pk_choose_red_avatar;
            CircleImageView ivPkChooseRedAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivPkChooseRedAvatar == null) {
                break missingId;
            }

            id = R.id.iv_separator;
            ImageView ivSeparator = ViewBindings.findChildViewById(rootView, id);
            if (ivSeparator == null) {
                break missingId;
            }

            id = R.id.iv_separator1;
            ImageView ivSeparator1 = ViewBindings.findChildViewById(rootView, id);
            if (ivSeparator1 == null) {
                break missingId;
            }

            id = R.id.iv_share_topic;
            AppCompatImageView ivShareTopic = ViewBindings.findChildViewById(rootView, id);
            if (ivShareTopic == null) {
                break missingId;
            }

            id = R.id.iv_topic_rule;
            AppCompatImageView ivTopicRule = ViewBindings.findChildViewById(rootView, id);
            if (ivTopicRule == null) {
                break missingId;
            }

            id = R.id.iv_votes;
            ImageView ivVotes = ViewBindings.findChildViewById(rootView, id);
            if (ivVotes == null) {
                break missingId;
            }

            id = R.id.ll_answer;
            LinearLayout llAnswer = ViewBindings.findChildViewById(rootView, id);
            if (llAnswer == null) {
                break missingId;
            }

            id = R.id.ll_topic_info;
            LinearLayout llTopicInfo = ViewBindings.findChildViewById(rootView, id);
            if (llTopicInfo == null) {
                break missingId;
            }

            id = R.id.lock_scroll_viewOutside;
            BkNestedScrollView lockScrollViewOutside = ViewBindings.findChildViewById(rootView, id);
            if (lockScrollViewOutside == null) {
                break missingId;
            }

            // Kept as plain View because it is only handed to LayoutNetworkErrorBinding.bind; the
            // raw view is not stored in any field.
            id = R.id.net_error_page;
            View netErrorPage = ViewBindings.findChildViewById(rootView, id);
            if (netErrorPage == null) {
                break missingId;
            }
            // Wrapping happens after the null check, so the nested bind never receives null from
            // this method.
            LayoutNetworkErrorBinding binding_netErrorPage = LayoutNetworkErrorBinding.bind(netErrorPage);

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

            id = R.id.rel_answer_content;
            RelativeLayout relAnswerContent = ViewBindings.findChildViewById(rootView, id);
            if (relAnswerContent == null) {
                break missingId;
            }

            id = R.id.rel_content;
            LinearLayout relContent = ViewBindings.findChildViewById(rootView, id);
            if (relContent == null) {
                break missingId;
            }

            id = R.id.rel_day_left;
            RelativeLayout relDayLeft = ViewBindings.findChildViewById(rootView, id);
            if (relDayLeft == null) {
                break missingId;
            }

            id = R.id.rel_default_avatar_1;
            RelativeLayout relDefaultAvatar1 = ViewBindings.findChildViewById(rootView, id);
            if (relDefaultAvatar1 == null) {
                break missingId;
            }

            id = R.id.rel_default_avatar_2;
            RelativeLayout relDefaultAvatar2 = ViewBindings.findChildViewById(rootView, id);
            if (relDefaultAvatar2 == null) {
                break missingId;
            }

            id = R.id.rel_default_avatar_3;
            RelativeLayout relDefaultAvatar3 = ViewBindings.findChildViewById(rootView, id);
            if (relDefaultAvatar3 == null) {
                break missingId;
            }

            id = R.id.rel_empty_layout;
            RelativeLayout relEmptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (relEmptyLayout == null) {
                break missingId;
            }

            id = R.id.rel_float_btn;
            RelativeLayout relFloatBtn = ViewBindings.findChildViewById(rootView, id);
            if (relFloatBtn == null) {
                break missingId;
            }

            id = R.id.rel_ui_content;
            RelativeLayout relUiContent = ViewBindings.findChildViewById(rootView, id);
            if (relUiContent == null) {
                break missingId;
            }

            id = R.id.ring_rank_1;
            RingConstraintLayout ringRank1 = ViewBindings.findChildViewById(rootView, id);
            if (ringRank1 == null) {
                break missingId;
            }

            id = R.id.ring_rank_2;
            RingConstraintLayout ringRank2 = ViewBindings.findChildViewById(rootView, id);
            if (ringRank2 == null) {
                break missingId;
            }

            id = R.id.ring_rank_3;
            RingConstraintLayout ringRank3 = ViewBindings.findChildViewById(rootView, id);
            if (ringRank3 == null) {
                break missingId;
            }

            // Declared as MyRecyclerView, so a plain RecyclerView under rv_answer in the layout
            // would fail this assignment with ClassCastException rather than the missing-id error.
            id = R.id.rv_answer;
            MyRecyclerView rvAnswer = ViewBindings.findChildViewById(rootView, id);
            if (rvAnswer == null) {
                break missingId;
            }

            id = R.id.rv_explore_more;
            RecyclerView rvExploreMore = ViewBindings.findChildViewById(rootView, id);
            if (rvExploreMore == null) {
                break missingId;
            }

            // This id is written in camel case, unlike most ids here, so R.id.smartRefreshLayout
            // has to match the layout's id exactly as spelled there.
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

            id = R.id.tv_answers;
            TextView tvAnswers = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswers == null) {
                break missingId;
            }

            id = R.id.tv_camp_answers_count;
            TextView tvCampAnswersCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCampAnswersCount == null) {
                break missingId;
            }

            id = R.id.tv_disagree;
            TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
            if (tvDisagree == null) {
                break missingId;
            }

            id = R.id.tv_my_answers;
            TextView tvMyAnswers = ViewBindings.findChildViewById(rootView, id);
            if (tvMyAnswers == null) {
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

            id = R.id.tv_rank_1_user_name;
            TextView tvRank1UserName = ViewBindings.findChildViewById(rootView, id);
            if (tvRank1UserName == null) {
                break missingId;
            }

            id = R.id.tv_rank_2_user_name;
            TextView tvRank2UserName = ViewBindings.findChildViewById(rootView, id);
            if (tvRank2UserName == null) {
                break missingId;
            }

            id = R.id.tv_rank_3_user_name;
            TextView tvRank3UserName = ViewBindings.findChildViewById(rootView, id);
            if (tvRank3UserName == null) {
                break missingId;
            }

            id = R.id.tv_related_cyletec;
            TextView tvRelatedCyletec = ViewBindings.findChildViewById(rootView, id);
            if (tvRelatedCyletec == null) {
                break missingId;
            }

            id = R.id.tv_related_cyletec_title;
            TextView tvRelatedCyletecTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRelatedCyletecTitle == null) {
                break missingId;
            }

            id = R.id.tv_result_reveal;
            TextView tvResultReveal = ViewBindings.findChildViewById(rootView, id);
            if (tvResultReveal == null) {
                break missingId;
            }

            id = R.id.tv_time_day;
            TextView tvTimeDay = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeDay == null) {
                break missingId;
            }

            id = R.id.tv_time_day_tip1;
            TextView tvTimeDayTip1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeDayTip1 == null) {
                break missingId;
            }

            id = R.id.tv_time_day_tip2;
            TextView tvTimeDayTip2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeDayTip2 == null) {
                break missingId;
            }

            id = R.id.tv_time_ended;
            TextView tvTimeEnded = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeEnded == null) {
                break missingId;
            }

            id = R.id.tv_time_hour;
            TextView tvTimeHour = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeHour == null) {
                break missingId;
            }

            id = R.id.tv_time_minute;
            TextView tvTimeMinute = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeMinute == null) {
                break missingId;
            }

            id = R.id.tv_time_second;
            TextView tvTimeSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeSecond == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_bac;
            TextView tvTitleBac = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleBac == null) {
                break missingId;
            }

            id = R.id.tv_title_fore;
            TextView tvTitleFore = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleFore == null) {
                break missingId;
            }

            id = R.id.tv_topic;
            TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
            if (tvTopic == null) {
                break missingId;
            }

            id = R.id.tv_upvotes_num;
            TextView tvUpvotesNum = ViewBindings.findChildViewById(rootView, id);
            if (tvUpvotesNum == null) {
                break missingId;
            }

            id = R.id.tv_votes;
            TextView tvVotes = ViewBindings.findChildViewById(rootView, id);
            if (tvVotes == null) {
                break missingId;
            }

            // These last three targets are plain View, so the only failure this method can report
            // for them is a missing id, never a wrong class.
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

            // Last lookup; reaching the statement after it means every required id was found.
            id = R.id.view_space;
            View viewSpace = ViewBindings.findChildViewById(rootView, id);
            if (viewSpace == null) {
                break missingId;
            }

            // The lookups never check the root's own class, so a root that is not a RelativeLayout
            // throws ClassCastException only here, after all searches have succeeded. Arguments
            // must follow the constructor's parameter order; swapping two of one type, such as
            // cirIvImage1 and cirIvImage2, still compiles but stores each view in the other's
            // field.
            return new ActivityTopicDetailBinding((RelativeLayout) rootView, binding_campsTopic,
                    binding_campsTopicTop, cardImgMinor, cirIvImage1, cirIvImage2, cirIvImage3,
                    conFuncBar, conFuncBarTop, conPk, conPkInfo, conRank1, conRank1Column,
                    conRank2, conRank2Column, conRank3, conRank3Column, conRankInfo,
                    conSelfAnswer, conTime, conTimeCountDown, conTopTool, flBook, footView,
                    ivAnswers, ivBack, ivBook, ivBookImg, ivFilter, ivFilterTop, ivMyAnswersUpvotes,
                    ivNoAnswer, ivPkChooseBlueAvatar, ivPkChooseRedAvatar, ivSeparator, ivSeparator1,
                    ivShareTopic, ivTopicRule, ivVotes, llAnswer, llTopicInfo, lockScrollViewOutside,
                    binding_netErrorPage, pkContainerBlue, pkContainerRed, relAnswerContent, relContent,
                    relDayLeft, relDefaultAvatar1, relDefaultAvatar2, relDefaultAvatar3,
                    relEmptyLayout, relFloatBtn, relUiContent, ringRank1, ringRank2, ringRank3,
                    rvAnswer, rvExploreMore, smartRefreshLayout, topicBookDetail, tvAgree, tvAnswers,
                    tvCampAnswersCount, tvDisagree, tvMyAnswers, tvPkChooseBluePercent,
                    tvPkChooseRedPercent, tvRank1UserName, tvRank2UserName, tvRank3UserName,
                    tvRelatedCyletec, tvRelatedCyletecTitle, tvResultReveal, tvTimeDay, tvTimeDayTip1,
                    tvTimeDayTip2, tvTimeEnded, tvTimeHour, tvTimeMinute, tvTimeSecond, tvTitle,
                    tvTitleBac, tvTitleFore, tvTopic, tvUpvotesNum, tvVotes, viewBg1, viewBg2,
                    viewSpace);
        }
        // Reached only through a break, with id naming the first failed lookup. getResourceName
        // returns the full package:type/entry form, so the message names the id as resources know
        // it, for example a name ending in id/tv_votes.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here rather than returning null means callers of inflate and bind never receive
        // a binding with absent views; the resulting message is the fixed prefix followed by the
        // resource name from the line above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
