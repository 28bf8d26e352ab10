/*
 * Bottom-sheet dialog that shows terms of service and privacy policy links and asks the user to
 * agree. The caller supplies a callback through newInstance. Tapping agree invokes that callback
 * with true, sets isAgree, posts a terms_popup agree event and dismisses. Any other way out, such
 * as the close icon, dismisses without calling the callback. onDestroy then posts a close event
 * unless isAgree was set.
 */
package app.cyletec.mvp.ui.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.cyletec.R
import app.cyletec.manager.UmEventManager
import app.cyletec.mvp.ui.activity.WebActivity
import app.cyletec.widget.BkBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog

class BSDialogTermsServiceFragment : BkBottomSheetDialogFragment() {

    /**
     * Called only from the agree button and only with true; this code never calls it with false.
     */
    var dismiss: ((Boolean) -> Unit) ?= null

    companion object{
        fun newInstance(dismiss: (Boolean) -> Unit) : BSDialogTermsServiceFragment{
            val bsDialogTermsServiceFragment = BSDialogTermsServiceFragment()
            bsDialogTermsServiceFragment.dismiss = dismiss
            return bsDialogTermsServiceFragment
        }
    }

    /**
     * Read in onDestroy to tell an agree dismissal apart from any other close.
     */
    var isAgree = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme_Policy)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (dialog as BottomSheetDialog?)?.let {
            it.dismissWithAnimation = false
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return inflater.inflate(R.layout.fragment_dialog_terms_service, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UmEventManager.postUmEvent(requireActivity(), "terms_popup", mapOf("event" to "show"))
        val tv_terms = view.findViewById<TextView>(R.id.tv_terms)
        val tv_privacy = view.findViewById<TextView>(R.id.tv_privacy)
        val tv_agree = view.findViewById<TextView>(R.id.tv_agree)
        val iv_close = view.findViewById<ImageView>(R.id.iv_close)
        // The close icon only dismisses; the close event is posted later, from onDestroy.
        iv_close.setOnClickListener {
            dismissAllowingStateLoss()
        }
        tv_terms.setOnClickListener {
            // Opens the page in WebActivity while this dialog stays open underneath.
            WebActivity.loadWeb(
                requireActivity(),
                getString(R.string.common_terms_of_service),
                "https://privacy.app.example/terms-of-service.html"
            )
        }
        tv_privacy.setOnClickListener {
            WebActivity.loadWeb(
                requireActivity(),
                getString(R.string.common_privacy_policy),
                "https://privacy.app.example/huawei-privacy-policy.html"
            )
        }
        tv_agree.setOnClickListener {
            dismiss?.invoke(true)
            // Must be set before dismissAllowingStateLoss so that onDestroy skips the close event.
            isAgree = true
            UmEventManager.postUmEvent(requireActivity(), "terms_popup", mapOf("event" to "agree"))
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any teardown without agreement, including after the close icon, posts one close event.
        if(!isAgree) {
            UmEventManager.postUmEvent(requireActivity(), "terms_popup", mapOf("event" to "close"))
        }
    }
}
