/*
 * Shows a vote tip dialog that can't be dismissed by tapping outside it. Once the view exists, it
 * reports a "topics_tips_show" analytics event, records in shared preferences that the dialog has
 * been shown, and hands the button's clicks to a listener built with this fragment.
 */
package app.cyletec.mvp.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cyletec.R
import by.kirich1409.viewbindingdelegate.viewBinding
import com.umeng.analytics.MobclickAgent
import app.cyletec.databinding.DialogVoteTipBinding
import e.a.w.d.c.VoteTipClickListener
import cn.fenvorio.libutils.SPUtils
import app.cyletec.base.BaseDialogFragment

class BSDialogVoteTipFragment: BaseDialogFragment() {
    /**
     * The delegate binds the view returned by onCreateView, so it is only usable between
     * onViewCreated and onDestroyView.
     */
    protected val binding by viewBinding(DialogVoteTipBinding::bind)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.customDialogFragment)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The null-safe call skips this when no dialog exists.
        getDialog()?.setCanceledOnTouchOutside(false)
        return inflater.inflate(R.layout.dialog_vote_tip, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val map  = mutableMapOf<String, String>()
        // Inside run, this is the activity, so it is the context the event is reported with.
        requireActivity().run {
            map.put("event", "show")
            Log.e("UmEvent", "postUmEvent: topics_tips_show ${map}")
            MobclickAgent.onEventObject(this, "topics_tips_show", map)
        }
        // The flag is stored as soon as the dialog shows, so it is set even if the button is never
        // tapped; apply writes it in the background.
        SPUtils.getInstance().sp.edit().putBoolean("is_show_first_vote_dialog", true).apply()
        binding.button.setOnClickListener(VoteTipClickListener(this))
    }
    companion object{}
}
