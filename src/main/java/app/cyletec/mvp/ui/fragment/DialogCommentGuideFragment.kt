/*
 * Shows a rating prompt that the back key and outside touches cannot close, and lets the user pick
 * one of five faces. A pick stores a 1-based star value in rating, reports it, and swaps the
 * rating panel for a result panel. The top two faces lead to a write-review action and the other
 * three to a feedback email. Both close buttons go through snoozeCommentGuide, which counts
 * dismissals and stores a time one week ahead in shared preferences before closing.
 */
package app.cyletec.mvp.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.cyletec.R
import app.cyletec.manager.UmEventManager
import app.cyletec.widget.BkDialogFragment
import app.cyletec.databinding.DialogCommentGuideBinding
import app.cyletec.manager.UserManager
import app.cyletec.mvp.ui.listener.WriteReviewClickListener
import app.cyletec.utils.ToastUtils
import com.umeng.analytics.MobclickAgent
import by.kirich1409.viewbindingdelegate.viewBinding
import app.cyletec.extensions.onClick

class DialogCommentGuideFragment : BkDialogFragment() {

    private val binding by viewBinding(DialogCommentGuideBinding::bind)
    /**
     * Holds the star value as text, "1" to "5"; it stays "1" until a face is tapped.
     */
    var rating = "1"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, theme)

        val activity = requireActivity()
        val stringMap = mapOf("event" to "show")
        val um = "rate_popup"
        Log.i("UmEvent", "postUmEvent: $um $stringMap")
        MobclickAgent.onEventObject(activity, um, stringMap)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Together with the key listener below, this leaves the dialog closable only through its
        // own buttons.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // Returning true for the back key consumes both its down and up events, so back does
        // nothing; other keys pass through.
        dialog?.setOnKeyListener { dialog, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }

        return inflater.inflate(R.layout.dialog_comment_guide, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        val activity = requireActivity()
        val stringMap = mapOf("event" to "close")
        val um = "rate_popup"
        Log.i("UmEvent", "postUmEvent: $um $stringMap")
        // Fires on every destruction, whichever button led to it.
        MobclickAgent.onEventObject(activity, um, stringMap)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        // Counts the dismissal and postpones the next prompt by a week
        fun snoozeCommentGuide(dialogCommentGuideFragment: DialogCommentGuideFragment) {
            // A missing count reads as 0, so the first snooze stores 1.
            var count = UserManager.getSpUtils().sp.getInt("commentGuideCount", 0)
            count += 1
            UserManager.getSpUtils().sp.edit().putInt("commentGuideCount", count).apply();

            // 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms, one week; the leading 1L keeps the product
            // in Long arithmetic. The stored value is an absolute epoch time, not a duration.
            val snoozeUntil = System.currentTimeMillis() + 1L * 7 * 24 * 60 * 60 * 1000
            UserManager.getSpUtils().sp.edit().putLong("commentGuideTime", snoozeUntil)
                .apply();

            // Runs after both preference writes have been queued.
            dialogCommentGuideFragment.dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ibClose.onClick {
            snoozeCommentGuide(this)
        }

        binding.ibClose2.onClick {
            snoozeCommentGuide(this)
        }

        // These three arrays are parallel: position i in textView pairs with textIds[i] and
        // drawablesIds[i] and gives the star value i+1. For example, tapping the "good" item
        // (index 3) stores rating "4" and shows rate_star_good with ic_rate_laughing, so
        // reordering one array breaks the pairing.
        val textIds = arrayOf(
            R.string.rate_star_bad,
            R.string.rate_star_beh,
            R.string.rate_star_ok,
            R.string.rate_star_good,
            R.string.rate_star_love
        )

        val drawablesIds = arrayOf(
            R.drawable.ic_rate_sad,
            R.drawable.ic_rate_angry,
            R.drawable.ic_rate_happy,
            R.drawable.ic_rate_laughing,
            R.drawable.ic_rate_in_love
        )

        val textView = arrayOf<TextView>(
            view.findViewById(R.id.tv_dialog_comment_guide_item_bad),
            view.findViewById(R.id.tv_dialog_comment_guide_item_beh),
            view.findViewById(R.id.tv_dialog_comment_guide_item_ok),
            view.findViewById(R.id.tv_dialog_comment_guide_item_good),
            view.findViewById(R.id.tv_dialog_comment_guide_item_love)
        )
        for ((index, item) in textView.withIndex()) {
            item.onClick {
                // Converts the 0-based index to a 1-based star count.
                rating = "${index+1}"
                val activity = requireActivity()
                val stringMap = mapOf("rate" to rating)
                val um = "rate_popup"
                Log.i("UmEvent", "postUmEvent: $um $stringMap")
                MobclickAgent.onEventObject(activity, um, stringMap)

                // Hiding the rating panel means only the first tap takes effect.
                binding.clDialogCommentGuideRate.visibility = View.GONE
                binding.clDialogCommentGuideResult.visibility = View.VISIBLE
                binding.tvDialogCommentGuideResultRate.text = getText(textIds[index])
                binding.tvDialogCommentGuideResultRate.setCompoundDrawablesWithIntrinsicBounds(
                    null, requireContext().getDrawable(
                        drawablesIds[index]
                    ), null, null
                )
                // Branches on the tapped view's id rather than the index; good and love correspond
                // to ratings 4 and 5.
                when (it.id) {
                    R.id.tv_dialog_comment_guide_item_love, R.id.tv_dialog_comment_guide_item_good -> {
                        binding.tvDialogCommentGuideResultDesc.text = getText(R.string.write_review)
                        binding.btnDialogCommentGuideResult.text = getText(R.string.action_write_review)
                        binding.btnDialogCommentGuideResult.setOnClickListener(WriteReviewClickListener(this))
                    }

                    else -> {
                        binding.tvDialogCommentGuideResultDesc.text = getText(R.string.please_tell_us)
                        binding.btnDialogCommentGuideResult.text = getText(R.string.action_send_feedback)
                        binding.btnDialogCommentGuideResult.onClick {
                            UmEventManager.postUmEvent(
                                requireContext(), "click_submit_rate",
                                mapOf("stars" to rating)
                            )
                            // Marks the user as having rated after the event is posted and before
                            // the dialog closes.
                            UserManager.markCommentRated()

                            dismissAllowingStateLoss()

                            val intent = Intent(Intent.ACTION_SENDTO).apply {
                                data = Uri.parse("mailto:") // only email apps should handle this
                                putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
                                putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.feedback_title))
                            }
                            // startActivity throws when no app can handle a mailto intent; the
                            // catch turns that into a toast.
                            try {
                                startActivity(intent)
                            } catch (e: Exception) {
                                ToastUtils.showCenterToast(requireContext(), getString(R.string.no_mail_app))
                            }
                        }
                    }
                }
            }
        }

    }

    // Callback that closes the dialog
    class DismissAction constructor(private val fragment: DialogCommentGuideFragment) :
        () -> Unit {

        /**
         * Uses dismiss rather than dismissAllowingStateLoss, so it throws if called after the
         * host's state has been saved.
         */
        override fun invoke() {
            fragment.dismiss()
        }
    }
}
