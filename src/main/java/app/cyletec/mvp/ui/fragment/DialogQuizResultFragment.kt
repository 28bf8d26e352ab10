/*
 * Shows a quiz result dialog with a spinning light image, a title and top margin picked by the
 * "arg_first" flag, and one button that ends the current activity, opens MainActivity and posts
 * SET_HOME_TAB_DISCOVER on the default EventBus. newInstance stores the flag in the arguments, and
 * onCreate posts the "quizresult_popup" event through UmEventManager. onCreateView makes the
 * window background transparent and blocks cancel, outside touches and back before inflating, and
 * onViewCreated then wires the views.
 */
package app.cyletec.mvp.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator

import androidx.fragment.app.DialogFragment

import app.cyletec.MainActivity
import app.cyletec.R
import app.cyletec.databinding.DialogQuizResultBinding
import app.cyletec.manager.UmEventManager
import app.cyletec.third_party.eventbus.EventRefresh
import app.cyletec.widget.BkDialogFragment

import by.kirich1409.viewbindingdelegate.viewBinding

import org.greenrobot.eventbus.EventBus

import app.cyletec.extensions.onClick

class DialogQuizResultFragment : BkDialogFragment() {
    private val binding by viewBinding(DialogQuizResultBinding::bind)
    /**
     * Read from the arguments on every access; it is false when there are no arguments or the key
     * is missing.
     */
    private val mFirst get() = arguments?.getBoolean("arg_first") ?: false
    companion object {
        fun newInstance(first: Boolean): DialogQuizResultFragment {
            // Keeping the flag in the arguments lets it survive when the framework re-creates the
            // fragment with the no-argument constructor.
            return DialogQuizResultFragment().also { it.arguments = Bundle().also { b -> b.putBoolean("arg_first", first) } }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has effect only before the dialog is built, which is why it is called here in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, theme)
        UmEventManager.postUmEvent(requireActivity(), "quizresult_popup")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // Swallow the back key so the dialog can only be left through its button
        dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        // The view binding delegate binds to the view returned here, so binding is only usable
        // from onViewCreated on.
        return inflater.inflate(R.layout.dialog_quiz_result, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A plain EventBus post reaches only the subscribers registered at the moment of the call.
        binding.tvQuizResultDiscover.onClick {
            requireActivity().finish()
            startActivity(Intent(requireContext(), MainActivity::class.java))
            EventBus.getDefault().post(EventRefresh.SET_HOME_TAB_DISCOVER)
        }
        // The linear interpolator keeps the rotation speed constant, so each loop has no slowdown.
        binding.ivQuizResultLight.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.anim_rotation).also { it.interpolator = LinearInterpolator() })
        binding.tvQuizResultTitle.text = getString(if (mFirst) R.string.quiz_result_success_2 else R.string.quiz_result_success)
        // The cast requires llQuizResult's parent to be a FrameLayout, or it throws
        // ClassCastException.
        val llLayoutParams = binding.llQuizResult.layoutParams as FrameLayout.LayoutParams
        // With first=true the title is quiz_result_success_2 and the margin is dp_54; with false
        // they are quiz_result_success and dp_58. getDimension returns pixels as a float, and
        // toInt truncates the fraction.
        llLayoutParams.topMargin = resources.getDimension(if (mFirst) R.dimen.dp_54 else R.dimen.dp_58).toInt()
        binding.llQuizResult.layoutParams = llLayoutParams
    }
}
