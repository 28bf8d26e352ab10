/*
 * Shows a dialog of actions for one saved note in the reader: it displays the note text and offers
 * copy, highlight or erase, edit, delete and share. The highlight model and source string travel
 * in the fragment arguments, so instances should come from newInstance. Every action except
 * highlight dismisses the dialog and then hands the model or an id to a ReadActivity method
 * through parentActivity. The dialog listens on the default EventBus from onCreate until onDestroy
 * and closes itself when highlights are updated.
 */
package app.cyletec.mvp.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView

import app.cyletec.R
import app.cyletec.databinding.DialogNoteMenuBarLayoutBinding
import app.cyletec.manager.UmEventManager
import app.cyletec.mvp.model.entiry.BKHighlightModel
import app.cyletec.mvp.ui.activity.ReadActivity
import app.cyletec.third_party.eventbus.EventUpdateHighlights
import app.cyletec.utils.ToastUtil
import app.cyletec.widget.BkDialogFragment

import cn.fenvorio.arch.utils.DevFastUtils

import com.yl.lib.privacy_proxy.PrivacyProxyCall

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DialogNoteMenuBarFragment : BkDialogFragment() {
    private var _binding: DialogNoteMenuBarLayoutBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is only non-null
     * between those calls.
     */
    private val binding get() = _binding!!

    var dismissCallback: (() -> Unit)? = null

    companion object {
        fun newInstance(data: BKHighlightModel, from: String, function: (() -> Unit)?): DialogNoteMenuBarFragment {
            val fragment = DialogNoteMenuBarFragment()
            val bundle = Bundle()
            bundle.putString("note_menu_source", from)
            bundle.putSerializable("highlight_model", data)
            fragment.arguments = bundle
            fragment.dismissCallback = function
            return fragment
        }
    }

    /**
     * Read from the arguments on every access, so it is null for an instance built without
     * newInstance.
     */
    private val bookHighlightsMode: BKHighlightModel?
        get() = arguments?.getSerializable("highlight_model") as BKHighlightModel?

    var parentActivity: ReadActivity? = null

    private fun copyShareText(text: String?) {
        val cmb = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        PrivacyProxyCall.Proxy.setPrimaryClip(cmb, ClipData.newPlainText("", text))
        // The clipboard is written even for null or empty text, but the confirmation toast appears
        // only for non-empty text.
        if (!TextUtils.isEmpty(text)) {
            ToastUtil.showToast(requireActivity(), getString(R.string.copied_to_clipboard))
        }
    }

    private fun initListener() {
        binding.tvNote.text = bookHighlightsMode?.note
        binding.menuBar.lineCopy.setOnClickListener {
            UmEventManager.postUmEvent(requireActivity(), "read_edit_copy_click")
            dismissAllowingStateLoss()
            copyShareText(bookHighlightsMode?.note)
        }
        // Computed once at setup and captured by the click handler below, so the button's label
        // and its action always agree.
        val isDifferentTypeSameData = bookHighlightsMode?.isDifferentTypeSameData ?: false
        if (isDifferentTypeSameData) {
            binding.menuBar.ivHighlight.setImageResource(R.drawable.dialog_read_menu_bar_erase)
            binding.menuBar.tvHighlight.text = getString(R.string.erase)
        } else {
            binding.menuBar.ivHighlight.setImageResource(R.drawable.dialog_read_menu_bar_highlight)
            binding.menuBar.tvHighlight.text = getString(R.string.highlight)
        }

        binding.menuBar.lineHighlight.setOnClickListener {
            // This button does not dismiss the dialog itself; it closes only through other paths
            // such as an UPDATE event reaching onEventUpdateHighlights.
            val highlightsModel = bookHighlightsMode ?: return@setOnClickListener
            if (isDifferentTypeSameData) {
                // A missing highlightId is passed on as an empty string instead of skipping the
                // call.
                parentActivity?.menuEraseHighlight(bookHighlightsMode?.highlightId ?: "")
                UmEventManager.postUmEvent(requireActivity(), "read_edit_erase_click")
            } else {
                parentActivity?.menuAddHighlight(highlightsModel)
                UmEventManager.postUmEvent(requireActivity(), "read_edit_highlight_click")
            }
        }
        binding.menuBar.lineEdit.setOnClickListener {
            UmEventManager.postUmEvent(requireActivity(), "read_edit_edit_click")
            dismissAllowingStateLoss()
            val highlightsModel = bookHighlightsMode ?: return@setOnClickListener
            parentActivity?.menuEditNote(highlightsModel)
        }
        binding.menuBar.lineDelete.setOnClickListener {
            UmEventManager.postUmEvent(requireActivity(), "read_edit_delete_click")
            dismissAllowingStateLoss()
            // Delete uses _id, not highlightId; when _id is null the dialog is already dismissed
            // but nothing is deleted.
            val id = bookHighlightsMode?._id ?: return@setOnClickListener
            parentActivity?.menuDeleteNote(id)
        }
        binding.menuBar.lineShare.setOnClickListener {
            UmEventManager.postUmEvent(requireActivity(), "read_edit_share_click")
            dismissAllowingStateLoss()
            val model = bookHighlightsMode ?: return@setOnClickListener
            parentActivity?.menuShareNote(model)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, theme)
        EventBus.getDefault().register(this)
        if (parentActivity == null) {
            // Falls back to the host activity only when the caller did not assign parentActivity;
            // the nullable cast still throws if the host is some other activity type.
            parentActivity = activity as ReadActivity?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(true)
        // Returning false consumes no key events, so keys such as back get the dialog's default
        // handling.
        dialog?.setOnKeyListener { _, _, _ -> false }
        _binding = DialogNoteMenuBarLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the register call in onCreate, so events keep arriving while the view is
        // destroyed and recreated.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUpdateHighlights(eventUser: EventUpdateHighlights) {
        // Any other value of the event leaves the dialog open.
        if (eventUser == EventUpdateHighlights.UPDATE) {
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cap the note area at 70% of the screen height
        view.findViewById<LinearLayout>(R.id.lineNote).post {
            // For example, a 2000 px screen gives a cap of 1400; a 1600 px note area then gets its
            // scroll view set to 1400 px, while a shorter one is left unchanged.
            val layoutHeightMax = DevFastUtils.getScreenHeight() * 0.7
            if (requireView().findViewById<LinearLayout>(R.id.lineNote).height > layoutHeightMax) {
                requireView().findViewById<NestedScrollView>(R.id.scrollNote).layoutParams.height = layoutHeightMax.toInt()
                requireView().findViewById<NestedScrollView>(R.id.scrollNote).requestLayout()
            }
        }
        // Listeners are set up here because they need binding, which exists only after
        // onCreateView.
        initListener()
    }
}
