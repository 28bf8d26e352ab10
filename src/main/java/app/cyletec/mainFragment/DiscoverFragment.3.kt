package app.cyletec.mainFragment

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import app.cyletec.R
import app.cyletec.databinding.FragmentDiscoverBinding
import app.cyletec.extensions.getPx
import app.cyletec.mvp.contract.DiscoverContract
import app.cyletec.mvp.model.entiry.DailyStatusModel
import app.cyletec.mvp.presenter.DiscoverPresenter
import app.cyletec.mvp.ui.adapter.DiscoverLearningPathStageAdapter
import app.cyletec.mvp.ui.adapter.discover.DiscoverForUAdapter
import app.cyletec.mvp.ui.adapter.discover.DiscoverFreePicksAdapter
import app.cyletec.mvp.ui.adapter.discover.DiscoverIdeaClipsAdapter
import app.cyletec.mvp.ui.adapter.discover.DiscoverRankingsAdapter
import app.cyletec.mvp.ui.adapter.discover.DiscoverWeeklyNewAdapter
import app.cyletec.utils.AppUtils
import app.cyletec.widget.menus.ToolbarInboxActionProvider
import cn.fenvorio.arch.base.BaseFragment

class DiscoverFragment : BaseFragment<DiscoverPresenter>(), DiscoverContract.View {

    /**
     * A null model hides the whole streak state row and skips all other updates.
     */
    override fun getDiscoverDailyGoal(model: DailyStatusModel?) {
        if (model == null) {
            binding?.discoverChallenge?.lineChallengeState?.visibility = View.GONE
            return
        } else {
            binding?.discoverChallenge?.lineChallengeState?.visibility = View.VISIBLE
        }

        val best = model.bestStreakDayCount
        val current = model.curStreakDayCount
        val xp = model.learnTimeInSeconds
        val plan = model.planTimeInMinutes
        // Plan is in minutes and learning time in seconds, so convert before comparing. For
        // example, 15 minutes becomes 900 seconds.
        val plan2 = plan * 60


        // The goal counts as met once today's learned seconds reach the plan. A zero plan with
        // non-negative xp lands here, so the division further down never divides by zero.
        if (xp >= plan2) {
            // gone the progress bar
            binding?.discoverChallenge?.pbDiscover?.visibility = View.GONE
            binding?.discoverChallenge?.tvDiscoverStreakGoal?.visibility = View.GONE

            // A one-day streak is checked before the best-streak comparison, so it always shows
            // the fire state even when it beats the best.
            if (current == 1) {
                binding?.discoverChallenge?.tvDiscoverStreakDays?.visibility = View.GONE
                binding?.discoverChallenge?.tvDiscoverStreakStatus?.text = getString(R.string.on_fire)
                binding?.discoverChallenge?.ivDailyGoalStatus?.setImageResource(R.drawable.ic_fire)
            } else if (current > best) {
                binding?.discoverChallenge?.tvDiscoverStreakDays?.visibility = View.VISIBLE
                binding?.discoverChallenge?.tvDiscoverStreakDays?.text = getString(R.string.tv_streak_days_goal, current.toString())
                binding?.discoverChallenge?.tvDiscoverStreakStatus?.text = getString(R.string.new_personal_best)
                binding?.discoverChallenge?.ivDailyGoalStatus?.setImageResource(R.drawable.ic_cup_yellow)

                val constraintSet2 = ConstraintSet()
                // status sits beside the streak days, aligned to the bottom
                constraintSet2.clone(binding?.discoverChallenge?.conDailyGoalDashboard)
                constraintSet2.connect(R.id.tvDiscoverStreakStatus, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                constraintSet2.connect(R.id.tvDiscoverStreakStatus, ConstraintSet.START, R.id.tvDiscoverStreakDays, ConstraintSet.END, getPx(4))
            } else {
                binding?.discoverChallenge?.tvDiscoverStreakDays?.visibility = View.VISIBLE
                binding?.discoverChallenge?.tvDiscoverStreakDays?.text = getString(R.string.tv_streak_days_goal, current.toString())
                binding?.discoverChallenge?.tvDiscoverStreakStatus?.text = getString(R.string.new_personal_best)
                binding?.discoverChallenge?.ivDailyGoalStatus?.setImageResource(R.drawable.ic_fire)

                // modify the layout
                val constraintSet2 = ConstraintSet()
                constraintSet2.clone(binding?.discoverChallenge?.conDailyGoalDashboard)
                constraintSet2.connect(R.id.tvDiscoverStreakStatus, ConstraintSet.START, R.id.tvDiscoverStreakDays, ConstraintSet.END)
                constraintSet2.applyTo(binding?.discoverChallenge?.conDailyGoalDashboard)
            }

            binding?.discoverChallenge?.conDailyGoalDashboard?.minHeight = getPx(48)
        } else {
            binding?.discoverChallenge?.pbDiscover?.visibility = View.VISIBLE
            binding?.discoverChallenge?.tvDiscoverStreakGoal?.visibility = View.VISIBLE
            binding?.discoverChallenge?.tvDiscoverStreakDays?.visibility = View.GONE
            // Integer percentage of the plan reached, rounded down. For example, 450 s of a 900 s
            // plan gives 50.
            binding?.discoverChallenge?.pbDiscover?.progress = xp * 100 / plan2
            // Taller minimum than the goal-met state (60 vs 48) because the status and progress
            // bar are stacked here.
            binding?.discoverChallenge?.conDailyGoalDashboard?.minHeight = getPx(60)
            // Remaining minutes subtract whole elapsed minutes, so a partial minute still counts
            // as remaining. For example, plan 15 and xp 450 gives 15 - 7 = 8.
            binding?.discoverChallenge?.tvDiscoverStreakGoal?.text = getString(R.string.streak_goal_minutes, (plan - xp / 60).toString())
            binding?.discoverChallenge?.ivDailyGoalStatus?.setImageResource(R.drawable.ic_streak_24)
            // A zero streak shows text without a day count.
            binding?.discoverChallenge?.tvDiscoverStreakStatus?.text = if (current == 0) getString(R.string.latest_streak) else getString(R.string.latest_streak_days, current.toString())

            // modify the layout
            val constraintSet2 = ConstraintSet()
            constraintSet2.clone(binding?.discoverChallenge?.conDailyGoalDashboard)
            // stack the status above the progress indicator in a vertical chain
            constraintSet2.addToVerticalChain(R.id.tvDiscoverStreakStatus, ConstraintSet.PARENT_ID, R.id.progressIndicator)
            // Both links are needed to form the chain: status below the parent top and above the
            // indicator, and the indicator below the status.
            constraintSet2.addToVerticalChain(R.id.progressIndicator, R.id.tvDiscoverStreakStatus, ConstraintSet.PARENT_ID)
            //设置链中的view居中
            constraintSet2.setVerticalChainStyle(R.id.tvDiscoverStreakStatus, ConstraintSet.CHAIN_PACKED)
            constraintSet2.connect(R.id.tvDiscoverStreakStatus, ConstraintSet.START, R.id.ivDailyGoalStatus, ConstraintSet.END, getPx(8))
            constraintSet2.connect(R.id.tvDiscoverStreakStatus, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            constraintSet2.connect(R.id.tvDiscoverStreakStatus, ConstraintSet.BOTTOM, R.id.progressIndicator, ConstraintSet.TOP)
            // The 11px gap keeps the indicator apart from the status text within the packed chain.
            constraintSet2.connect(R.id.progressIndicator, ConstraintSet.TOP, R.id.tvDiscoverStreakStatus, ConstraintSet.BOTTOM, getPx(11))
            constraintSet2.connect(R.id.progressIndicator, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            constraintSet2.applyTo(binding?.discoverChallenge?.conDailyGoalDashboard)
        }
    }

    override fun getUnReadMessageCount(count: Int) {
        // If the action provider is not set, the count is dropped.
        mActionProvider?.showTagTextView(count)
    }

    override fun hideCircleLoading() {
        AppUtils.hideLoading(childFragmentManager)
    }

    override fun hideLoading() {
        binding?.smartRefreshLayout?.finishRefresh()
    }

    /**
     * Every access goes through ?., so updates made while the binding is null are silently
     * ignored.
     */
    private var binding: FragmentDiscoverBinding? = null

    private var mActionProvider: ToolbarInboxActionProvider? = null

    /**
     * Each adapter is created on first access, starting with an empty list.
     */
    val discoverFreePickAdapter: DiscoverFreePicksAdapter by lazy {
        DiscoverFreePicksAdapter(ArrayList())
    }

    val discoverIdeaClipsAdapter: DiscoverIdeaClipsAdapter by lazy {
        DiscoverIdeaClipsAdapter(ArrayList())
    }

    val discoverForUAdapter: DiscoverForUAdapter by lazy {
        DiscoverForUAdapter(ArrayList())
    }

    val discoverWeeklyNewAdapter: DiscoverWeeklyNewAdapter by lazy {
        DiscoverWeeklyNewAdapter(ArrayList())
    }

    val discoverRankingsAdapter: DiscoverRankingsAdapter by lazy {
            DiscoverRankingsAdapter(ArrayList())

    }

    val discoverLearningPathAdapter: DiscoverLearningPathStageAdapter by lazy{
        DiscoverLearningPathStageAdapter(ArrayList())
    }

}
