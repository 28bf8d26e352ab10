/*
 * Lists quiz questions in a RecyclerView, each row showing its index, the question and the correct
 * answer, or a "no answer" label when the answer is blank. setData replaces the contents of mData.
 * initData posts "pageshow_quizfinish" through UmEventManager and builds an adapter over that same
 * list. The close button only finishes the activity. The discover button finishes it, opens
 * MainActivity and posts SET_HOME_TAB_DISCOVER.
 */
package app.cyletec.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import app.cyletec.MainActivity
import app.cyletec.R
import app.cyletec.databinding.FragmentQuizErrorReviewBinding
import app.cyletec.manager.UmEventManager
import app.cyletec.mvp.model.entiry.Quiz
import app.cyletec.third_party.eventbus.EventRefresh

import by.kirich1409.viewbindingdelegate.viewBinding

import cn.fenvorio.arch.base.BaseFragment
import cn.fenvorio.arch.di.component.AppComponent

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

import app.cyletec.extensions.onClick

class QuizErrorReviewFragment : BaseFragment<Any>() {
    private val binding by viewBinding(FragmentQuizErrorReviewBinding::bind)
    /**
     * This same list instance backs the adapter, and setData changes it in place without notifying
     * the adapter.
     */
    private val mData = ArrayList<Quiz>()

    companion object {
        fun newInstance(): QuizErrorReviewFragment {
            return QuizErrorReviewFragment()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {

    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_quiz_error_review, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setData(data: Any?) {
        // The data is logged before the null check, so a null argument is logged as "null" and
        // then ignored.
        Timber.i(Gson().toJson(data))
        data ?: return
        try {
            mData.clear()
            // Because of type erasure the cast checks only for List, not its elements, so a wrong
            // element type fails later in convert. If data is not a List, the exception is caught
            // after clear(), which leaves mData empty.
            mData.addAll(data as List<Quiz>)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        UmEventManager.postUmEvent(requireActivity(), "pageshow_quizfinish")
        binding.rvQuizError.layoutManager = LinearLayoutManager(requireContext())
        binding.rvQuizError.adapter = object : BaseQuickAdapter<Quiz, BaseViewHolder>(R.layout.bk_item_quiz_error, mData) {
            override fun convert(helper: BaseViewHolder, item: Quiz) {
                // This is true for a null, empty or whitespace-only answer.
                val noAnswer = item.correct_answer.isNullOrBlank()
                helper.setText(R.id.tv_quiz_error_index, item.answerIndex)
                helper.setText(R.id.tv_quiz_error_content, item.question)
                helper.setText(R.id.tv_quiz_error_answer, item.correct_answer)
                // When noAnswer is true, the check icon, the answer and its label are hidden and
                // the "no" label is shown; otherwise the reverse.
                helper.setGone(R.id.iv_quiz_error_answer_true, noAnswer)
                helper.setGone(R.id.tv_quiz_error_answer, noAnswer)
                helper.setGone(R.id.tv_quiz_error_answer_label, noAnswer)
                helper.setGone(R.id.tv_quiz_error_answer_label_no, !noAnswer)
            }
        }
        // Close ends the activity without opening MainActivity or posting any event.
        binding.ivQuizErrorClose.onClick { requireActivity().finish() }
        binding.tvQuizErrorDiscover.onClick {
            requireActivity().finish()
            startActivity(Intent(requireContext(), MainActivity::class.java))
            EventBus.getDefault().post(EventRefresh.SET_HOME_TAB_DISCOVER)
        }
    }
}
