/*
 * Runs a swipe-card true/false quiz over the questions of a book passed in through the intent.
 * initData wires an adapter, a slide callback and a slide layout manager around one RecyclerView.
 * Each swipe, or tap on the two buttons, records the top card into mAnswerQuiz with its answer and
 * position label. When the callback calls onClear, the presenter gets the book, the answers and
 * the start time, and later calls back showErrorReview or showAllCorrect. mCurQuizIndex drives
 * both the card labels and the recorded positions, so it must advance once per answered card.
 */
package app.cyletec.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.cyletec.AppBaseActivity
import app.cyletec.R
import app.cyletec.di.component.DaggerQuizComponent
import app.cyletec.di.module.QuizModule
import app.cyletec.extensions.px
import app.cyletec.extensions.showCancelAdapt
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.UmEventManager
import app.cyletec.mvp.contract.QuizContract
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.mvp.model.entiry.Quiz
import app.cyletec.mvp.presenter.QuizPresenter
import app.cyletec.mvp.ui.fragment.QuizErrorReviewFragment
import app.cyletec.third_party.eventbus.EventQuizFirstAllCorrect
import app.cyletec.utils.DownloadBookUtils
import app.cyletec.widget.slide.ItemTouchHelperCallback
import app.cyletec.widget.slide.OnSlideListener
import app.cyletec.widget.slide.SlideLayoutManager2
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.ui.utils.StatusBarUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import app.cyletec.extensions.onClick
import kotlin.math.abs

class QuizActivity : AppBaseActivity<QuizPresenter>(), QuizContract.View {
    /**
     * These getters call findViewById on every access, so they only work after the layout from
     * initView is set.
     */
    private val iv_quiz_right get() = findViewById<ImageView>(R.id.iv_quiz_right)
    private val iv_quiz_wrong get() = findViewById<ImageView>(R.id.iv_quiz_wrong)
    private val rv_quiz get() = findViewById<RecyclerView>(R.id.rv_quiz)
    private val iv_quiz_close get() = findViewById<ImageView>(R.id.iv_quiz_close)

    val mBookDetail by lazy {
        // Null when the extra is missing, which leaves the deck empty, mQuizCount at 0 and
        // submitQuiz never called.
        intent.getSerializableExtra("arg_book") as BookDetail?
    }

    /**
     * Answered cards in the order they were swiped; this is the list handed to submitQuiz.
     */
    val mAnswerQuiz: MutableList<Quiz> by lazy {
        mutableListOf()
    }

    /**
     * Stamped in initData right after the deck is filled, so the time passed to submitQuiz starts
     * when the cards first appear.
     */
    var mBeginAnswerTime: Long = 0
        private set

    lateinit var mAdapter: BaseQuickAdapter<Quiz, BaseViewHolder>

    lateinit var mItemTouchHelperCallback: ItemTouchHelperCallback<Quiz>

    lateinit var mItemTouchHelper: ItemTouchHelper

    lateinit var mSlideLayoutManager: SlideLayoutManager2

    /**
     * Count of cards already answered, used as the offset for position labels.
     */
    var mCurQuizIndex = 0

    val mQuizCount
        get() = mBookDetail?.quizList?.size ?: 0

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_quiz
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setTransparentForWindow(this)
        UmEventManager.postUmEvent(this, "pageshow_quiz")
        mAdapter = object : BaseQuickAdapter<Quiz, BaseViewHolder>(R.layout.item_quiz) {
            override fun convert(holder: BaseViewHolder, item: Quiz) {
                holder.setText(R.id.tv_quiz_content, item.question)
                // The label is computed at bind time from answered count plus layout position;
                // with 2 answered and 10 questions, the top card (position 0) shows "(3/10)".
                holder.setText(R.id.tv_quiz_index, "(${mCurQuizIndex + holder.layoutPosition + 1}/$mQuizCount)")
            }
        }
        mItemTouchHelperCallback = ItemTouchHelperCallback(mAdapter, mAdapter.data, object : OnSlideListener<Quiz> {
            override fun onSliding(viewHolder: RecyclerView.ViewHolder, ratio: Float, direction: Int) {
                Timber.i("ratio - $ratio")
                // value runs from 1 at rest to 0 at a full slide, so a button offset by the whole
                // mTranslationValue moves back to its home spot as the card is dragged. A left
                // drag moves only the right button, a right drag only the wrong one, and an up
                // drag moves both.
                val value = 1 - abs(ratio)
                when (direction) {
                    ItemTouchHelper.LEFT -> {
                        iv_quiz_right.translationX = -mTranslationValue * value
                        iv_quiz_right.translationY = mTranslationValue * value
                    }
                    ItemTouchHelper.UP -> {
                        iv_quiz_right.translationX = -mTranslationValue * value
                        iv_quiz_right.translationY = mTranslationValue * value
                        iv_quiz_wrong.translationX = mTranslationValue * value
                        iv_quiz_wrong.translationY = mTranslationValue * value
                    }
                    ItemTouchHelper.RIGHT -> {
                        iv_quiz_wrong.translationX = mTranslationValue * value
                        iv_quiz_wrong.translationY = mTranslationValue * value
                    }
                }
            }

            override fun onSlided(viewHolder: RecyclerView.ViewHolder, t: Quiz, direction: Int) {
                // Captured before mCurQuizIndex is incremented, so the first answered card gets
                // "(1/N)".
                t.answerIndex = "(${mCurQuizIndex + 1}/$mQuizCount)"
                // A left slide (the "right" button) answers true; right and up answer false.
                t.answer = direction == ItemTouchHelper.LEFT
                mAnswerQuiz.add(t)
                mCurQuizIndex += 1
                // Both buttons snap back to their full offset so the next drag starts from the
                // same place.
                iv_quiz_right.translationX = -mTranslationValue
                iv_quiz_right.translationY = mTranslationValue
                iv_quiz_wrong.translationX = mTranslationValue
                iv_quiz_wrong.translationY = mTranslationValue
                UmEventManager.postUmEvent(this@QuizActivity, "quiz_action")
            }

            override fun onClear() {
                mBookDetail?.let {
                    // Skipped entirely when no book came with the intent.
                    mPresenter?.submitQuiz(it, mAnswerQuiz, mBeginAnswerTime)
                }
            }
        })
        mItemTouchHelper = ItemTouchHelper(mItemTouchHelperCallback)
        mItemTouchHelper.attachToRecyclerView(rv_quiz)
        mSlideLayoutManager = SlideLayoutManager2(rv_quiz, mItemTouchHelper)
        rv_quiz.adapter = mAdapter
        rv_quiz.layoutManager = mSlideLayoutManager
        // The deck is a shuffled copy of the book's questions, or empty when there is no book.
        mAdapter.addData(mBookDetail?.quizList?.shuffled() ?: arrayListOf())
        mBeginAnswerTime = System.currentTimeMillis()
        iv_quiz_close.onClick {
            MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.quiz_exit_title)
                    .setMessage(R.string.quiz_exit_content)
                    .setPositiveButton(R.string.quiz_exit_yes) { _, _ ->
                        finish()
                    }.setNegativeButton(R.string.quiz_exit_no, null)
                    .showCancelAdapt()
        }

        iv_quiz_right.onClick {
            // A tap stands in for a left swipe by passing the top card straight to onSwiped and
            // then dropping its view at index 0; nothing happens if no holder is laid out.
            val holderForLayoutPosition = rv_quiz.findViewHolderForLayoutPosition(0)
            if (holderForLayoutPosition != null) {
                mItemTouchHelperCallback.onSwiped(holderForLayoutPosition, ItemTouchHelper.LEFT)
                rv_quiz.layoutManager?.removeViewAt(0)
            }
        }
        iv_quiz_wrong.onClick {
            // Same as the right button but looked up by adapter position and recorded as a right
            // swipe, which onSlided stores as answer false.
            val findViewHolderForAdapterPosition = rv_quiz.findViewHolderForAdapterPosition(0)
            if (findViewHolderForAdapterPosition != null) {
                mItemTouchHelperCallback.onSwiped(findViewHolderForAdapterPosition, ItemTouchHelper.RIGHT)
                rv_quiz.layoutManager?.removeViewAt(0)
            }
        }
    }

    override fun showErrorReview(errorQuizList: MutableList<Quiz>) {
        val beginTransaction = supportFragmentManager.beginTransaction()
        val instance = QuizErrorReviewFragment.newInstance()
        instance.setData(errorQuizList)
        // The book is marked as quizzed even though some answers were wrong; the review fragment
        // then replaces the whole content view.
        mBookDetail?._id?.let { DownloadBookUtils.updateDownloadedBookDetailForQuiz(this, it, true) }
        beginTransaction.replace(android.R.id.content, instance).commitAllowingStateLoss()
    }

    override fun showAllCorrect() {
        mBookDetail?.let {
            // !it.quiz is true only when the book was not yet quizzed, so the first-time variant
            // of the dialog and the sticky event happen just once per book; sticky posting lets
            // subscribers that register later still receive it.
            DialogFragmentHelper.showQuizAllCorrect(supportFragmentManager, !it.quiz)
            if (!it.quiz) {
                EventBus.getDefault().postSticky(EventQuizFirstAllCorrect())
            }
            DownloadBookUtils.updateDownloadedBookDetailForQuiz(this, it._id, true)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerQuizComponent
                .builder()
                .appComponent(appComponent)
                .quizModule(QuizModule(this))
                .build()
                .inject(this)
    }

    override fun showLoading() {
        DialogFragmentHelper.showLoading(supportFragmentManager, false)
    }

    override fun hideLoading() {
        DialogFragmentHelper.hideLoading(supportFragmentManager)
    }

    /**
     * Recomputed on each read through the px extension.
     */
    val mTranslationValue
        get() = 48f.px

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("Quiz")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("Quiz")
    }

    companion object {
        /**
         * The key "arg_book" must match the one read by mBookDetail, which reads the book back as
         * a Serializable.
         */
        fun start(context: Context, book: BookDetail) {
            val starter = Intent(context, QuizActivity::class.java).apply {
                putExtra("arg_book", book)
            }
            context.startActivity(starter)
        }
    }
}
