/*
 * Wraps an inflated bk_discussion_topics_layout tree, exposing its root LinearLayout, a nested
 * LinearLayout, five SwitchCompat toggles and six TextViews as final fields. inflate builds the
 * tree from the layout resource and passes its root to bind, which resolves all twelve child views
 * by id in a fixed order. The first id that resolves to nothing stops the search, and a
 * NullPointerException reports it by name. If all twelve resolve, the constructor stores them
 * unchanged. Every child field is found by lookup; only rootView comes from casting the root.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class BkDiscussionTopicsLayoutBinding implements ViewBinding {
    /**
     * The only field filled by a cast rather than an id lookup, so bind requires the layout root
     * to be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found by id below the root, so it is a separate view from rootView.
     */
    @NonNull
    public final LinearLayout lineDailyFreeLayout;

    /**
     * Each switch field needs the view under its id to be a SwitchCompat or a subclass; otherwise
     * the typed lookup in bind throws ClassCastException.
     */
    @NonNull
    public final SwitchCompat switchCommentsReplies;

    @NonNull
    public final SwitchCompat switchDiscussionResult;

    @NonNull
    public final SwitchCompat switchTopicKicks;

    @NonNull
    public final SwitchCompat switchUAnswers;

    @NonNull
    public final SwitchCompat switchUComments;

    @NonNull
    public final TextView tvCommentsReplies;

    @NonNull
    public final TextView tvDailyFree;

    @NonNull
    public final TextView tvDiscussionKick;

    @NonNull
    public final TextView tvDiscussionResult;

    @NonNull
    public final TextView tvLikeComments;

    @NonNull
    public final TextView tvUpvotesAnswer;

    /**
     * Parameter order must match the argument order in bind: five SwitchCompat and six TextView
     * parameters sit next to each other, so a swap would still compile but bind the wrong views.
     */
    public BkDiscussionTopicsLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout lineDailyFreeLayout,
            @NonNull SwitchCompat switchCommentsReplies,
            @NonNull SwitchCompat switchDiscussionResult, @NonNull SwitchCompat switchTopicKicks,
            @NonNull SwitchCompat switchUAnswers, @NonNull SwitchCompat switchUComments,
            @NonNull TextView tvCommentsReplies, @NonNull TextView tvDailyFree,
            @NonNull TextView tvDiscussionKick, @NonNull TextView tvDiscussionResult,
            @NonNull TextView tvLikeComments, @NonNull TextView tvUpvotesAnswer) {
        this.rootView = rootView;
        this.lineDailyFreeLayout = lineDailyFreeLayout;
        this.switchCommentsReplies = switchCommentsReplies;
        this.switchDiscussionResult = switchDiscussionResult;
        this.switchTopicKicks = switchTopicKicks;
        this.switchUAnswers = switchUAnswers;
        this.switchUComments = switchUComments;
        this.tvCommentsReplies = tvCommentsReplies;
        this.tvDailyFree = tvDailyFree;
        this.tvDiscussionKick = tvDiscussionKick;
        this.tvDiscussionResult = tvDiscussionResult;
        this.tvLikeComments = tvLikeComments;
        this.tvUpvotesAnswer = tvUpvotesAnswer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BkDiscussionTopicsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so parent is never used.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BkDiscussionTopicsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false makes inflate return the layout's own root, which bind expects;
        // passing true there would return parent instead.
        View root = inflater.inflate(R.layout.bk_discussion_topics_layout, parent, false);
        if (attachToParent) {
            // Precondition: a null parent with attachToParent true throws NullPointerException
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BkDiscussionTopicsLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        missingId: {
            // Lookups run in this order, and ids after the first missing one are never checked.
            id = R.id.line_daily_free_layout;
            LinearLayout lineDailyFreeLayout = ViewBindings.findChildViewById(rootView, id);
            if (lineDailyFreeLayout == null) {
                break missingId;
            }

            // For example, if switch_comments_replies is absent, the exception names
            // id/switch_comments_replies even when some later views are missing too.
            id = R.id.switch_comments_replies;
            SwitchCompat switchCommentsReplies = ViewBindings.findChildViewById(rootView, id);
            if (switchCommentsReplies == null) {
                break missingId;
            }

            id = R.id.switch_discussion_result;
            SwitchCompat switchDiscussionResult = ViewBindings.findChildViewById(rootView, id);
            if (switchDiscussionResult == null) {
                break missingId;
            }

            id = R.id.switch_topic_kicks;
            SwitchCompat switchTopicKicks = ViewBindings.findChildViewById(rootView, id);
            if (switchTopicKicks == null) {
                break missingId;
            }

            id = R.id.switch_u_answers;
            SwitchCompat switchUAnswers = ViewBindings.findChildViewById(rootView, id);
            if (switchUAnswers == null) {
                break missingId;
            }

            id = R.id.switch_u_comments;
            SwitchCompat switchUComments = ViewBindings.findChildViewById(rootView, id);
            if (switchUComments == null) {
                break missingId;
            }

            id = R.id.tv_comments_replies;
            TextView tvCommentsReplies = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentsReplies == null) {
                break missingId;
            }

            // Searched from rootView like every other lookup, not from within lineDailyFreeLayout.
            id = R.id.tv_daily_free;
            TextView tvDailyFree = ViewBindings.findChildViewById(rootView, id);
            if (tvDailyFree == null) {
                break missingId;
            }

            id = R.id.tv_discussion_kick;
            TextView tvDiscussionKick = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscussionKick == null) {
                break missingId;
            }

            id = R.id.tv_discussion_result;
            TextView tvDiscussionResult = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscussionResult == null) {
                break missingId;
            }

            id = R.id.tv_like_comments;
            TextView tvLikeComments = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeComments == null) {
                break missingId;
            }

            id = R.id.tv_upvotes_answer;
            TextView tvUpvotesAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvUpvotesAnswer == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeeded; the arguments follow the
            // constructor's parameter order exactly.
            return new BkDiscussionTopicsLayoutBinding((LinearLayout) rootView,
                    lineDailyFreeLayout, switchCommentsReplies, switchDiscussionResult,
                    switchTopicKicks, switchUAnswers, switchUComments, tvCommentsReplies,
                    tvDailyFree, tvDiscussionKick, tvDiscussionResult, tvLikeComments,
                    tvUpvotesAnswer);
        }
        // Only reached through a break; id still holds the value assigned just before the failed
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
