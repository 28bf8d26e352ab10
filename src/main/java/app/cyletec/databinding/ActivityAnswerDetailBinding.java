/*
 * Binds the answer-detail layout (R.layout.activity_answer_detail) to typed, final view fields so
 * screen code can reach each view without calling findViewById itself. The two inflate overloads
 * create the view tree and hand its root to bind. bind then looks up every required child in a
 * fixed order and calls the constructor once all are found. If any view is missing, it throws a
 * NullPointerException naming that view's resource. The two included layouts (empty_view and
 * include_error) are exposed through their own binding classes rather than as raw views.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;
import app.cyletec.widget.RingConstraintLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is public and final and is set once in the constructor, so a binding stays tied to
 * the exact view instances it was built with.
 */
public final class ActivityAnswerDetailBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so the layout's top element must be a LinearLayout
   * or bind fails with ClassCastException before anything is stored.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View baseTopbar;

  @NonNull
  public final CircleImageView cirAvatar;

  @NonNull
  public final ConstraintLayout conTopComment;

  @NonNull
  public final ConstraintLayout conTopic;

  /**
   * Holds the nested binding of an included layout, not the include's View; bind creates it from
   * the include root as soon as that root is found.
   */
  @NonNull
  public final LayoutEmptyDataBinding emptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPicNoData;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTopComment;

  @NonNull
  public final LinearLayout llNoComment;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RingConstraintLayout ringAvatar;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAnswerApprovalStatus;

  @NonNull
  public final TextView tvAnswerDate;

  @NonNull
  public final TextView tvAnswerUserName;

  @NonNull
  public final TextView tvNoDataHint;

  /**
   * Declared as ImageView, so the view with id tv_reply_entry must be an ImageView or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvReplyEntry;

  @NonNull
  public final TextView tvTopComment;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Like emptyView, this holds a nested binding built from the view with id include_error, not the
   * view itself.
   */
  @NonNull
  public final LayoutAnswerErrorBinding includeError;

  @NonNull
  public final ImageView ivAnswerMore;

  @NonNull
  public final ImageView ivApproval;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llAddComment;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llEmptyComment;

  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvApprovalCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopicTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RingConstraintLayout viewOptionBackground;

  /**
   * Stores each argument as given, with no null checks. The parameters are positional and many
   * share a type (TextView, ImageView, LinearLayout), so swapping two of them in a call still
   * compiles but wires fields to the wrong views; bind passes them in declared order.
   */
  public ActivityAnswerDetailBinding(@NonNull LinearLayout rootView, @NonNull View baseTopbar,
      @NonNull CircleImageView cirAvatar, @NonNull ConstraintLayout conTopComment,
      @NonNull ConstraintLayout conTopic, @NonNull LayoutEmptyDataBinding emptyView,
      @NonNull ImageView ivBack, @NonNull ImageView ivMore, @NonNull ImageView ivPicNoData,
      @NonNull ImageView ivReply, @NonNull ImageView ivShare, @NonNull ImageView ivTopComment,
      @NonNull LinearLayout llNoComment, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerview, @NonNull RingConstraintLayout ringAvatar,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvAnswer,
      @NonNull TextView tvAnswerApprovalStatus, @NonNull TextView tvAnswerDate,
      @NonNull TextView tvAnswerUserName, @NonNull TextView tvNoDataHint,
      @NonNull ImageView tvReplyEntry, @NonNull TextView tvTopComment, @NonNull TextView tvTopic,
      @NonNull ConstraintLayout clContent,
      @NonNull LayoutAnswerErrorBinding includeError,
      @NonNull ImageView ivAnswerMore,
      @NonNull ImageView ivApproval,
      @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llAddComment,
      @NonNull LinearLayout llAgree,
      @NonNull LinearLayout llEmptyComment,
      @NonNull LinearLayout llTopic,
      @NonNull RecyclerView rvComment,
      @NonNull View statusBarView,
      @NonNull TextView tvApprovalCount,
      @NonNull TextView tvContent,
      @NonNull TextView tvOption,
      @NonNull TextView tvTime,
      @NonNull TextView tvTopicTitle,
      @NonNull TextView tvUserName,
      @NonNull RingConstraintLayout viewOptionBackground) {
    this.rootView = rootView;
    this.baseTopbar = baseTopbar;
    this.cirAvatar = cirAvatar;
    this.conTopComment = conTopComment;
    this.conTopic = conTopic;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivPicNoData = ivPicNoData;
    this.ivReply = ivReply;
    this.ivShare = ivShare;
    this.ivTopComment = ivTopComment;
    this.llNoComment = llNoComment;
    this.nestedScrollView = nestedScrollView;
    this.recyclerview = recyclerview;
    this.ringAvatar = ringAvatar;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAnswer = tvAnswer;
    this.tvAnswerApprovalStatus = tvAnswerApprovalStatus;
    this.tvAnswerDate = tvAnswerDate;
    this.tvAnswerUserName = tvAnswerUserName;
    this.tvNoDataHint = tvNoDataHint;
    this.tvReplyEntry = tvReplyEntry;
    this.tvTopComment = tvTopComment;
    this.tvTopic = tvTopic;
    this.clContent = clContent;
    this.includeError = includeError;
    this.ivAnswerMore = ivAnswerMore;
    this.ivApproval = ivApproval;
    this.ivAvatar = ivAvatar;
    this.llAddComment = llAddComment;
    this.llAgree = llAgree;
    this.llEmptyComment = llEmptyComment;
    this.llTopic = llTopic;
    this.rvComment = rvComment;
    this.statusBarView = statusBarView;
    this.tvApprovalCount = tvApprovalCount;
    this.tvContent = tvContent;
    this.tvOption = tvOption;
    this.tvTime = tvTime;
    this.tvTopicTitle = tvTopicTitle;
    this.tvUserName = tvUserName;
    this.viewOptionBackground = viewOptionBackground;
  }

  /**
   * Narrows ViewBinding.getRoot to LinearLayout, so callers get the concrete root type without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): there is no parent to take layout params from,
   * and nothing is attached.
   */
  @NonNull
  public static ActivityAnswerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always with attachToRoot false, so the parent only supplies LayoutParams.
    // With true, LayoutInflater would return the parent instead of the layout's own root, and bind
    // would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_answer_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Returns a binding only when every listed id is found under rootView. The first miss leaves the
   * labeled block with id still holding the failing view's id, and that id drives the error below.
   */
  @NonNull
  public static ActivityAnswerDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Labeled block used as a forward jump: each break skips the constructor call and falls
    // through to the error path after the block. A successful run never reaches that path, because
    // the block ends in a return.
    missingId: {
      // Each id is set before its lookup so that, after a break, id names the view that failed. If
      // both iv_back and tv_topic are absent, iv_back is checked first and is the one reported.
      id = R.id.base_topbar;
      // findChildViewById is generic and infers the target type from the variable. A view of an
      // unrelated class under this id therefore throws ClassCastException at the assignment
      // instead of yielding null.
      View baseTopbar = ViewBindings.findChildViewById(rootView, id);
      if (baseTopbar == null) {
        break missingId;
      }

      id = R.id.cir_avatar;
      CircleImageView cirAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cirAvatar == null) {
        break missingId;
      }

      id = R.id.con_top_comment;
      ConstraintLayout conTopComment = ViewBindings.findChildViewById(rootView, id);
      if (conTopComment == null) {
        break missingId;
      }

      id = R.id.con_topic;
      ConstraintLayout conTopic = ViewBindings.findChildViewById(rootView, id);
      if (conTopic == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Wraps the found include root in its own binding class. Only this wrapper is passed on, and
      // the local View is not used again.
      LayoutEmptyDataBinding binding_emptyView = LayoutEmptyDataBinding.bind(emptyView);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_pic_no_data;
      ImageView ivPicNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivPicNoData == null) {
        break missingId;
      }

      id = R.id.iv_reply;
      ImageView ivReply = ViewBindings.findChildViewById(rootView, id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_top_comment;
      ImageView ivTopComment = ViewBindings.findChildViewById(rootView, id);
      if (ivTopComment == null) {
        break missingId;
      }

      id = R.id.ll_no_comment;
      LinearLayout llNoComment = ViewBindings.findChildViewById(rootView, id);
      if (llNoComment == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.ring_avatar;
      RingConstraintLayout ringAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ringAvatar == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_answer_approval_status;
      TextView tvAnswerApprovalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerApprovalStatus == null) {
        break missingId;
      }

      id = R.id.tv_answer_date;
      TextView tvAnswerDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerDate == null) {
        break missingId;
      }

      id = R.id.tv_answer_user_name;
      TextView tvAnswerUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerUserName == null) {
        break missingId;
      }

      id = R.id.tv_no_data_hint;
      TextView tvNoDataHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataHint == null) {
        break missingId;
      }

      id = R.id.tv_reply_entry;
      ImageView tvReplyEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyEntry == null) {
        break missingId;
      }

      id = R.id.tv_top_comment;
      TextView tvTopComment = ViewBindings.findChildViewById(rootView, id);
      if (tvTopComment == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.include_error;
      View includeError = ViewBindings.findChildViewById(rootView, id);
      if (includeError == null) {
        break missingId;
      }
      // Same pattern as the empty_view include: the raw view is found first, then replaced by its
      // binding before the next lookup.
      LayoutAnswerErrorBinding binding_includeError = LayoutAnswerErrorBinding.bind(includeError);

      id = R.id.iv_answer_more;
      ImageView ivAnswerMore = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerMore == null) {
        break missingId;
      }

      id = R.id.iv_approval;
      ImageView ivApproval = ViewBindings.findChildViewById(rootView, id);
      if (ivApproval == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_add_comment;
      LinearLayout llAddComment = ViewBindings.findChildViewById(rootView, id);
      if (llAddComment == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.ll_empty_comment;
      LinearLayout llEmptyComment = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyComment == null) {
        break missingId;
      }

      id = R.id.ll_topic;
      LinearLayout llTopic = ViewBindings.findChildViewById(rootView, id);
      if (llTopic == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_approval_count;
      TextView tvApprovalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalCount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_option_background;
      // Last lookup; reaching the return below means all 43 views were found.
      RingConstraintLayout viewOptionBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewOptionBackground == null) {
        break missingId;
      }

      // Arguments match the constructor's parameter order exactly, with the two include bindings
      // in place of their raw views. Any view added to the layout needs a lookup above, a field, a
      // parameter and an argument here, all in matching positions.
      return new ActivityAnswerDetailBinding((LinearLayout) rootView, baseTopbar, cirAvatar,
          conTopComment, conTopic, binding_emptyView, ivBack, ivMore, ivPicNoData, ivReply, ivShare,
          ivTopComment, llNoComment, nestedScrollView, recyclerview, ringAvatar, smartRefreshLayout,
          tvAnswer, tvAnswerApprovalStatus, tvAnswerDate, tvAnswerUserName, tvNoDataHint,
          tvReplyEntry, tvTopComment, tvTopic,
          clContent,
          binding_includeError,
          ivAnswerMore,
          ivApproval,
          ivAvatar,
          llAddComment,
          llAgree,
          llEmptyComment,
          llTopic,
          rvComment,
          statusBarView,
          tvApprovalCount,
          tvContent,
          tvOption,
          tvTime,
          tvTopicTitle,
          tvUserName,
          viewOptionBackground);
    }
    // The local String reuses the label's name; Java keeps labels and variables in separate
    // namespaces, so they do not clash. getResourceName turns the numeric id left by the last
    // failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message carries the resource name,
    // which is easier to trace than the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
