/*
 * Shows a help screen for quizzes whose single button turns off the quiz guide flag and navigates
 * back. initView inflates the layout, and initData wires the button afterwards through a property
 * that looks it up on each read.
 */
package app.cyletec.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.cyletec.R
import cn.fenvorio.libutils.SPUtils
import app.cyletec.extensions.onClick
import cn.fenvorio.arch.base.BaseFragment
import cn.fenvorio.arch.di.component.AppComponent

class QuizHelpFragment : BaseFragment<Nothing>() {
    /**
     * Calls requireView on every read, so it must not be used before initView has returned a view.
     */
    private val tv_quiz_help_got_it get() = requireView().findViewById<TextView>(R.id.tv_quiz_help_got_it)

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        var view = inflater.inflate(R.layout.fragment_quiz_help, container, false)
        return view
    }

    override fun initData(savedInstanceState: Bundle?) {

        tv_quiz_help_got_it.onClick {
            // The write is applied asynchronously and queued before the back navigation.
            SPUtils.getInstance().sp.edit().putBoolean("QuizGuideKey", false).apply()
            requireActivity().onBackPressed()
        }
    }

    /**
     * Left empty because this fragment has nothing to inject.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
    }


}
