package app.cyletec.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.cyletec.R
import app.cyletec.databinding.DialogFreeBookNoticeLayoutBinding
import app.cyletec.mvp.ui.activity.BKNotificationSettingsActivity
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Tells a reader who gets no daily free-book reminder that one is available: "remind me" opens the
 * notification settings (and runs the caller's function), "maybe later" just closes.
 */
class DialogFreeBookNoticeFragment : DialogFragment() {

    private val binding by viewBinding(DialogFreeBookNoticeLayoutBinding::bind)
    private var function: (() -> Unit)? = null

    companion object {
        fun newInstance(model: Any?, source: String, function: (() -> Unit)?) = DialogFreeBookNoticeFragment().apply {
            arguments = Bundle().apply { putString("source", source) }
            this.function = function
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogFragmentTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_free_book_notice_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvMaybeLater.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvRemindMe.setOnClickListener {
            startActivity(Intent(requireContext(), BKNotificationSettingsActivity::class.java))
            function?.invoke()
            dismissAllowingStateLoss()
        }
    }
}
