/*
 * Runs the onboarding goal step: ten fixed goals are listed in a RecyclerView, the user picks one
 * to three, and the Next button posts an analytics event, fetches random books for the chosen goal
 * tags and opens Boarding5Activity with them. The item click listener keeps three records of the
 * selection in step: each BoardingGoal's isSelected flag, chooseBoardingGoal in pick order, and
 * mGoal with 0-based positions. The request needs mAppComponent, which setupActivityComponent must
 * assign first. On success the picked positions are saved in UserManager.boardingSaveModel next to
 * the earlier onboarding answers.
 */
package app.cyletec.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.cyletec.AppBaseActivity
import app.cyletec.R
import app.cyletec.databinding.ActivityBoarding4Binding
import app.cyletec.databinding.BoardingGoalLayoutBinding
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.model.entiry.BoardingGoal
import app.cyletec.mvp.model.entiry.BoardingSaveModel
import app.cyletec.mvp.model.entiry.BoardingSubCategoryBooksItem
import app.cyletec.utils.AppUtils
import app.cyletec.utils.ScreenUtils
import app.cyletec.utils.ToastUtils
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.mvp.IPresenter
import cn.fenvorio.arch.mvp.IView
import cn.fenvorio.arch.utils.RxLifecycleUtils
import cn.fenvorio.ui.utils.StatusBarUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.nonreflection.getBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class Boarding4Activity : AppBaseActivity<IPresenter>() {

    /**
     * Assigned in setupActivityComponent; as lateinit it throws if querySubCategoryBooks runs
     * before that.
     */
    lateinit var mAppComponent: AppComponent

    /**
     * 0-based adapter positions of the picked goals, in pick order, saved with the other
     * onboarding answers on success.
     */
    private var mGoal: ArrayList<Int> = arrayListOf()
    /**
     * Holds the books from the last successful response and is sent as the bookList extra.
     */
    private val bookRandomList = arrayListOf<BoardingSubCategoryBooksItem>()

    // Inflates the layout and sets it as the content view on first access
    private val binding by lazy {
        ActivityBoarding4Binding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_boarding4
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Reading binding here for the first time inflates the layout and sets it as the content
        // view.
        ScreenUtils.setBaseTopBarHeight(this, binding.baseTopbar4)
        UmEventManager.postUmEvent(this, "pageshow_guide_goal")
        StatusBarUtil.setTransparentForWindow(this)
        if (AppUtils.isDarkMode()) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }
        // Paints the second segment of the progress bar with the main colour shape.
        binding.boardingProgress.viewProgress2.background = ContextCompat.getDrawable(this, R.drawable.shape_main_rect)
        initRecyclerView()
        binding.btnBoardingNext4.setOnClickListener {
            // Comma-separated 1-based positions of the chosen goals
            var action = ""
            // The outer loop follows pick order, so picking the third goal and then the first
            // gives action "3,1,", always with a trailing comma.
            chooseBoardingGoal.forEach {
                goalList.forEachIndexed { index, gl ->
                    if (it == gl) {
                        action = "$action${index + 1},"
                    }
                }
            }
            UmEventManager.postUmEvent(
                this,
                "guide_goal_click",
                mapOf("action" to action)
            )
            querySubCategoryBooks()
        }
    }

    /**
     * The ten goals in display order; each entry's isSelected flag decides whether a tap selects
     * or deselects it.
     */
    private val goalList = arrayListOf<BoardingGoal>()
    /**
     * Picked goals in pick order, capped at three by the click listener; their goalTag values are
     * sent to the server.
     */
    private val chooseBoardingGoal = arrayListOf<BoardingGoal>()

    private fun initRecyclerView() {
        goalList.clear()
        // The boarding_goal array must have at least ten entries, or the indexes 0 to 9 below
        // throw.
        val goalArray = resources.getStringArray(R.array.boarding_goal)
        goalList.add(BoardingGoal(R.drawable.self_positive_ic, goalArray[0], "20200924133459246"))
        goalList.add(BoardingGoal(R.drawable.time_manage_ic, goalArray[1], "20200924133736433"))
        goalList.add(BoardingGoal(R.drawable.fear_test_ic, goalArray[2], "20200924134252789"))
        goalList.add(BoardingGoal(R.drawable.stress_ic, goalArray[3], "20200924134721943"))
        goalList.add(BoardingGoal(R.drawable.self_confidence_ic, goalArray[4], "20200924134811518"))
        goalList.add(BoardingGoal(R.drawable.self_makeup_ic, goalArray[5], "20200924134850035"))
        goalList.add(BoardingGoal(R.drawable.friend_with_self_ic, goalArray[6], "20200924134932834"))
        goalList.add(BoardingGoal(R.drawable.mental_health_ic, goalArray[7], "20200924135024634"))
        goalList.add(BoardingGoal(R.drawable.self_control_ic, goalArray[8], "20200924135244365"))
        goalList.add(BoardingGoal(R.drawable.forgive_ic, goalArray[9], "20200924135326713"))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        object :
            BaseQuickAdapter<BoardingGoal, BaseViewHolder>(R.layout.boarding_goal_layout) {
            override fun convert(
                holder: BaseViewHolder,
                item: BoardingGoal
            ) {
                holder.getBinding(BoardingGoalLayoutBinding::bind).tvGoalTitle.text = item.goalTitle
                holder.getBinding(BoardingGoalLayoutBinding::bind).ivGoal.setImageResource(item.icon)
                holder.getView<ConstraintLayout>(R.id.conItem).background = ContextCompat.getDrawable(
                    this@Boarding4Activity,
                    if (item.isSelected) R.drawable.shape_boarding_selected
                    else R.drawable.shape_boarding_unselected
                )
                // Only the last row shows viewBottom; every bind sets it either way, so a recycled
                // holder never keeps the wrong state.
                if (holder.adapterPosition == data.size - 1)
                    holder.getBinding(BoardingGoalLayoutBinding::bind).viewBottom.visibility =
                        View.VISIBLE
                else holder.getBinding(BoardingGoalLayoutBinding::bind).viewBottom.visibility =
                    View.GONE
            }
        }.also { adapter ->
            binding.recyclerView.adapter = adapter
            adapter.setList(goalList)
            adapter.setOnItemClickListener { ad, v, position ->
                if (chooseBoardingGoal.size >= 3 && !chooseBoardingGoal.contains(ad.data[position])) {
                    ToastUtils.showCenterToast(
                        this,
                        resources.getString(R.string.choose_goal_toast1),
                        -1
                    )
                    return@setOnItemClickListener
                }
                // The tapped view's background is set directly here so it changes at once; convert
                // also sets it from isSelected on every bind.
                val cons = v.findViewById<ConstraintLayout>(R.id.conItem)
                val goal = ad.data[position] as BoardingGoal
                if (goal.isSelected) {
                    cons.background =
                        ContextCompat.getDrawable(this, R.drawable.shape_boarding_unselected)
                    goal.isSelected = false
                    chooseBoardingGoal.remove(goal)
                    // On a list of Int this removes the value equal to position, not the element
                    // at that index, matching the value added below.
                    mGoal.remove(position)
                } else {
                    cons.background =
                        ContextCompat.getDrawable(this, R.drawable.shape_boarding_selected)
                    goal.isSelected = true
                    chooseBoardingGoal.add(goal)
                    mGoal.add(position)
                }
                // Next is enabled only while at least one goal is picked.
                binding.btnBoardingNext4.isEnabled = chooseBoardingGoal.isNotEmpty()
            }
        }
    }

    fun querySubCategoryBooks() {
        // Collects the goalTag of each picked goal, in pick order, as the request body for
        // randomBook.
        val categoryList = arrayListOf<String>()
        categoryList.clear()
        chooseBoardingGoal.forEach {
            categoryList.add(it.goalTag)
        }
        // The loading dialog appears on subscribe and is hidden in doFinally after success, error
        // or disposal; the lifecycle binding disposes the request with the activity, and failures
        // go to the app's rxErrorHandler instead of onNext.
        mAppComponent.repositoryManager()
            .obtainRetrofitService(UserService::class.java)
            .randomBook(categoryList)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(this as IView))
            .subscribe(object : ErrorHandleSubscriber<List<BoardingSubCategoryBooksItem>>(
                mAppComponent.rxErrorHandler()
            ) {
                override fun onNext(t: List<BoardingSubCategoryBooksItem>) {
                    // Keeps the earlier read-count and gender answers, or 0 when nothing was
                    // saved, and puts the picked positions in place of the goals.
                    UserManager.boardingSaveModel = BoardingSaveModel(
                        UserManager.boardingSaveModel?.boardingReadBookCount ?: 0,
                        UserManager.boardingSaveModel?.boardingGender ?: 0,
                        mGoal
                    )
                    // Cleared before filling so that tapping Next again does not append books to
                    // those of an earlier response.
                    bookRandomList.clear()
                    bookRandomList.addAll(t)
                    startActivity(
                        Intent(this@Boarding4Activity, Boarding5Activity::class.java).apply {
                            putExtra("bookList", bookRandomList)
                        })
                }
            })
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        mAppComponent = appComponent
    }

    /**
     * Called by doOnSubscribe in querySubCategoryBooks; hideLoading closes the same dialog from
     * doFinally.
     */
    override fun showLoading() {
        DialogFragmentHelper.showLoading(supportFragmentManager)
    }

    override fun hideLoading() {
        DialogFragmentHelper.hideLoading(supportFragmentManager)
    }
}
