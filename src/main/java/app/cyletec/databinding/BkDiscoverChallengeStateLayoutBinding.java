/*
 * Wraps an inflated bk_discover_challenge_state_layout tree and exposes its root and its child
 * views as final typed fields. Callers either give inflate a LayoutInflater, which builds the tree
 * and hands its root to bind, or pass an already inflated root to bind directly. bind resolves
 * each child by id in a fixed order and stops at the first lookup that returns null, throwing a
 * NullPointerException that names that id. When every lookup succeeds, bind passes the views to
 * the constructor, which only stores them, so the fields stay tied to the one tree they were bound
 * from.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class BkDiscoverChallengeStateLayoutBinding implements ViewBinding {
    /**
     * Top of the bound tree and the value getRoot returns; every other field except
     * lineChallengeState was found beneath it.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout conDailyGoalDashboard;

    @NonNull
    public final ImageView ivDailyGoalStatus;

    /**
     * Same object as rootView: bind fills it by casting the root rather than by searching for an
     * id.
     */
    @NonNull
    public final RelativeLayout lineChallengeState;

    @NonNull
    public final ProgressBar pbDiscover;

    @NonNull
    public final TextView tvDiscoverStreakDays;

    @NonNull
    public final TextView tvDiscoverStreakGoal;

    @NonNull
    public final TextView tvDiscoverStreakStatus;

    /**
     * Stores the references as given without checking them; only bind ensures each one is non-null
     * and of the declared type.
     */
    public BkDiscoverChallengeStateLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout conDailyGoalDashboard, @NonNull ImageView ivDailyGoalStatus,
            @NonNull RelativeLayout lineChallengeState, @NonNull ProgressBar pbDiscover,
            @NonNull TextView tvDiscoverStreakDays, @NonNull TextView tvDiscoverStreakGoal,
            @NonNull TextView tvDiscoverStreakStatus) {
        this.rootView = rootView;
        this.conDailyGoalDashboard = conDailyGoalDashboard;
        this.ivDailyGoalStatus = ivDailyGoalStatus;
        this.lineChallengeState = lineChallengeState;
        this.pbDiscover = pbDiscover;
        this.tvDiscoverStreakDays = tvDiscoverStreakDays;
        this.tvDiscoverStreakGoal = tvDiscoverStreakGoal;
        this.tvDiscoverStreakStatus = tvDiscoverStreakStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BkDiscoverChallengeStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root gets no LayoutParams from a container and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BkDiscoverChallengeStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here so that inflate returns the layout's own root, which
        // bind needs; a non-null parent still supplies suitable LayoutParams.
        View root = inflater.inflate(R.layout.bk_discover_challenge_state_layout, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null whenever attachToParent is true, or this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BkDiscoverChallengeStateLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        missingId: {
            // If this view is absent, id still holds this value at the break, so the message ends
            // with id/con_daily_goal_dashboard.
            id = R.id.con_daily_goal_dashboard;
            // findChildViewById returns a generic type, so a view under this id that is not a
            // ConstraintLayout fails here with ClassCastException, not with the missing-view
            // exception.
            ConstraintLayout conDailyGoalDashboard = ViewBindings.findChildViewById(rootView, id);
            if (conDailyGoalDashboard == null) {
                break missingId;
            }

            id = R.id.iv_daily_goal_status;
            ImageView ivDailyGoalStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivDailyGoalStatus == null) {
                break missingId;
            }

            // No lookup for this field: the root is cast and reused, so a root of any other type
            // throws ClassCastException before pb_discover is searched.
            RelativeLayout lineChallengeState = (RelativeLayout) rootView;

            id = R.id.pb_discover;
            ProgressBar pbDiscover = ViewBindings.findChildViewById(rootView, id);
            if (pbDiscover == null) {
                break missingId;
            }

            id = R.id.tv_discover_streak_days;
            TextView tvDiscoverStreakDays = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscoverStreakDays == null) {
                break missingId;
            }

            id = R.id.tv_discover_streak_goal;
            TextView tvDiscoverStreakGoal = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscoverStreakGoal == null) {
                break missingId;
            }

            id = R.id.tv_discover_streak_status;
            TextView tvDiscoverStreakStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscoverStreakStatus == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; the root is cast again for rootView, so
            // rootView and lineChallengeState end up as the same instance.
            return new BkDiscoverChallengeStateLayoutBinding((RelativeLayout) rootView,
                    conDailyGoalDashboard, ivDailyGoalStatus, lineChallengeState, pbDiscover,
                    tvDiscoverStreakDays, tvDiscoverStreakGoal, tvDiscoverStreakStatus);
        }
        // Reached only through a break; later lookups were never tried, so only the first missing
        // view is reported, with getResourceName giving its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
