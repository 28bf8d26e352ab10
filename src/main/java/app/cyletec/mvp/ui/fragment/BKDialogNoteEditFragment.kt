/*
 * Shows a bottom-sheet dialog where the reader writes or edits the note on a highlight.
 * newInstance puts the highlight and a source tag into the arguments and keeps a dismiss callback.
 * onCreate registers on EventBus and takes the host ReadActivity, onCreateView inflates the
 * binding, and onViewCreated wires the UI. Done writes the typed text into the highlight and
 * passes it to the activity: menuUpdateNote when the source is "menuNoteEdit", addNote otherwise.
 * An UPDATE highlight event closes the dialog, and every dismiss runs the callback.
 */
package app.cyletec.mvp.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import app.cyletec.R
import app.cyletec.databinding.BkDialogNoteEditLayoutBinding
import app.cyletec.manager.UmEventManager
import app.cyletec.mvp.model.entiry.BKHighlightModel
import app.cyletec.mvp.ui.activity.ReadActivity
import app.cyletec.third_party.eventbus.EventUpdateHighlights
import app.cyletec.widget.BkBottomSheetDialogFragment

import cn.fenvorio.arch.utils.DevFastUtils
import cn.fenvorio.libutils.KeyBordUtils

import com.google.android.material.bottomsheet.BottomSheetBehavior

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BKDialogNoteEditFragment : BkBottomSheetDialogFragment() {
    private var binding: BkDialogNoteEditLayoutBinding? = null
    /**
     * Set only through setDismissCallback and not stored in the arguments, so a fragment the
     * system recreates has no callback.
     */
    private var dismissCallback: (() -> Unit)? = null
    /**
     * Filled by a cast in onCreate, so a host activity that is not a ReadActivity throws a
     * ClassCastException there.
     */
    private var parentActivity: ReadActivity? = null
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
    }

    companion object{
        fun newInstance(model: BKHighlightModel?, from:String, dismissCallback: (() -> Unit)?):BKDialogNoteEditFragment{
            return BKDialogNoteEditFragment().apply {
                this.arguments = Bundle().apply {
                    // A blank source is left out, so getMFrom returns "" and Done takes the
                    // addNote path.
                    if(from.isNotBlank()) putString("note_edit_source",from)
                    model?.let { putSerializable("highlight_model", it) }
                }
                setDismissCallback(dismissCallback)
            }
        }
    }

    fun setDismissCallback(dismissCallback: (() -> Unit)?) {
        this.dismissCallback = dismissCallback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is already set because onCreateView runs before this method.
        binding?.editNoteContent?.let {
            KeyBordUtils.showSoftInput(requireActivity(), it)
        }
        initNoteEditUI()
    }

    fun forceOpenSoftKeyboard(context: Context) {
        // Toggles the keyboard rather than just showing it, using SHOW_IMPLICIT when it shows and
        // HIDE_NOT_ALWAYS when it hides.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS)
    }


    fun getBookHighlightsMode() : BKHighlightModel? {
        return arguments?.getSerializable("highlight_model") as BKHighlightModel?
    }

    fun getMFrom(): String {
        return arguments?.getString("note_edit_source") ?: ""
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dialog?.window?.let {
            // Expands the sheet again after a configuration change, so it does not drop back to
            // its peek height.
            BottomSheetBehavior.from(it.findViewById<ViewGroup>(R.id.design_bottom_sheet)).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (parentActivity == null) {
            parentActivity = (activity as ReadActivity?)
        }
        // Runs in onCreate because the style has to be set before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BKBottomSheetDialogTheme)
        // Paired with the unregister call in onDestroy, so UPDATE events reach this dialog for its
        // whole life.
        EventBus.getDefault().register(this)
        UmEventManager.postUmEvent(requireActivity(), "noteedite_pageshow")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.let {
            // The cast assumes the base class builds a BottomSheetDialog. The window background is
            // made transparent so the layout's own background shows.
            val bottomDialog = it as com.google.android.material.bottomsheet.BottomSheetDialog
            bottomDialog.setDismissWithAnimation(false)
            it.window?.setBackgroundDrawable(ColorDrawable(0))
        }
        binding = BkDialogNoteEditLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    @SuppressLint("SetTextI18n")
    fun initNoteEditUI() {
        binding?.tvCancel?.setOnClickListener {
            UmEventManager.postUmEvent(requireActivity(), "noteedite_cancel_click")
            dismissAllowingStateLoss()
        }
        val targetHeightEdit = requireView().findViewById<LinearLayout>(R.id.lineNoteEditLayout)
        val screenHeightEdit = DevFastUtils.getScreenHeight()
        // Sets the note layout to the full screen height, so the expanded sheet fills the screen.
        targetHeightEdit.layoutParams.height = screenHeightEdit

        binding?.tvBookContent?.text = getBookHighlightsMode()?.content
        // Posting waits until tvBookContent has been laid out and its height is known. viewBookHt
        // then takes that height, and only after that is the keyboard requested.
        binding?.tvBookContent?.post {
            binding?.viewBookHt?.layoutParams?.height = requireView().findViewById<TextView>(R.id.tvBookContent).height
            binding?.viewBookHt?.requestLayout()
            DevFastUtils.showSoftInputFromWindow(requireView().findViewById<AppCompatEditText>(R.id.editNoteContent))
            context?.let { forceOpenSoftKeyboard(it) }
        }
        // Only editing from the menu fills in the existing note, with the cursor placed after its
        // last character.
        if(getMFrom() == "menuNoteEdit"){
            binding?.editNoteContent?.setText(getBookHighlightsMode()?.note.toString())
            //控制光标出现在文字最后
            binding?.editNoteContent?.setSelection(binding?.editNoteContent?.text.toString().length)
        }
        binding?.editNoteContent?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Done is enabled only when the text is not empty and differs from the stored
                // note. For example, with "abc" stored, typing "abc" leaves Done disabled, while
                // "abcd" or "ab" enables it.
                binding?.tvDone?.isEnabled = if((s?.length ?: 0) <= 0) false else binding?.editNoteContent?.text.toString() != getBookHighlightsMode()?.note.toString()
                if(binding?.tvDone?.isEnabled == true){
                    binding?.tvDone?.setTextColor(resources.getColor(R.color.colorTopTitle))
                }else{
                    binding?.tvDone?.setTextColor(resources.getColor(R.color.colorPracticeTitle))
                }

            }
        })
        binding?.tvDone?.setOnClickListener {
            UmEventManager.postUmEvent(requireActivity(), "noteedite_done_click")
            // Done does nothing when the arguments hold no highlight. Otherwise the typed text is
            // set as the note before the highlight goes to the activity.
            getBookHighlightsMode()?.let {bkHighLight ->
                if(getMFrom() == "menuNoteEdit"){
                    getBookHighlightsMode()?.note = binding?.editNoteContent?.text.toString()
                    parentActivity?.menuUpdateNote(bkHighLight)
                }else{
                    getBookHighlightsMode()?.note = binding?.editNoteContent?.text.toString()
                    parentActivity?.addNote(getMFrom(), bkHighLight)
                }
            }
        }
    }
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            BottomSheetBehavior.from(it.findViewById<ViewGroup>(R.id.design_bottom_sheet)).state = BottomSheetBehavior.STATE_EXPANDED
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUpdateHighlights(eventUser: EventUpdateHighlights) {
        // Only the UPDATE value closes the dialog, and the MAIN thread mode runs this on the UI
        // thread. Other values are ignored.
        if(eventUser == EventUpdateHighlights.UPDATE){
            dismissAllowingStateLoss()
        }

    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references. Any late callback that uses binding?. then does nothing
        // instead of touching a destroyed view.
        binding = null
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismiss, whether it comes from Cancel, the UPDATE event or the user
        // closing the sheet.
        dismissCallback?.invoke()
    }
}
