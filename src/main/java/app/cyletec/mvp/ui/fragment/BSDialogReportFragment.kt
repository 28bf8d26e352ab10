/*
 * Shows a bottom-sheet dialog where the user picks report reasons for an item id, or writes free
 * text, and sends them to one of two topic-service endpoints. Taps on the reason list update
 * reportType and reportEnabled, and the report button's alpha mirrors reportEnabled. Tapping the
 * last row ("other") animates the list away, shows the text box and the keyboard, and replaces
 * reportType with the single index 5. postReport turns reportType into "||"-joined codes and
 * texts. It closes the dialog only when the response code is 200.
 */
package app.cyletec.mvp.ui.fragment

import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import app.cyletec.R
import app.cyletec.databinding.DialogReportBinding
import app.cyletec.manager.TopicManager
import app.cyletec.manager.UmEventManager
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.ReportItem
import app.cyletec.mvp.model.entiry.TopicReportCommand
import app.cyletec.utils.AppUtils
import app.cyletec.utils.ToastUtils
import app.cyletec.widget.ViewWrapper

import by.kirich1409.viewbindingdelegate.viewBinding

import cn.fenvorio.arch.mvp.IView
import cn.fenvorio.arch.utils.RxLifecycleUtils
import cn.fenvorio.libutils.setWindowSoftInput

import com.lxj.xpopup.util.KeyboardUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * Also an OnKeyListener so a back press can clear keyBoardIsShowing.
 */
class BSDialogReportFragment : DialogFragment(), DialogInterface.OnKeyListener {

    private val binding: DialogReportBinding by viewBinding(DialogReportBinding::bind)

    /**
     * Lazy because getString needs an attached fragment; it is first read in onViewCreated. The
     * last of the six rows is treated as the free-text "other" choice by both this fragment and
     * ReportAdapter.
     */
    private val reportList: ArrayList<ReportItem> by lazy {
        arrayListOf(
            ReportItem(getString(R.string.report_reason1), false),
            ReportItem(getString(R.string.report_reason2), false),
            ReportItem(getString(R.string.report_reason3), false),
            ReportItem(getString(R.string.report_reason4), false),
            ReportItem(getString(R.string.report_reason5), false),
            ReportItem(getString(R.string.report_reason6), false),
        )
    }

    /**
     * Gates the report button's click; it is set by both the list clicks and the text watcher.
     */
    private var reportEnabled = false

    /**
     * Chooses topicReport (true) or reportComment (false) in postReport.
     */
    private val isAnswerReport: Boolean get() = arguments?.getBoolean("is_answer_report") ?: false

    private val reportId: String get() = arguments?.getString("report_id") ?: ""

    // 0 1 2 3 4 5
    private val reportType = arrayListOf<Int>()

    /**
     * Character count at which the counter turns highlighted; the shown code never truncates text
     * that reaches it.
     */
    private val limitReportOtherWords = 300

    companion object {
        /**
         * Passes the id and the flag in the arguments, which the fragment manager restores with
         * the fragment after a rotation or process restore.
         */
        fun newInstance(id: String, isAnswerReport: Boolean): BSDialogReportFragment {
            val fragment = BSDialogReportFragment()
            fragment.arguments = Bundle().apply {
                putString("report_id", id)
                putBoolean("is_answer_report", isAnswerReport)
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is built, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        UmEventManager.postUmEvent(requireActivity(), "report_popup", mapOf("event" to "show"))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_report, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns false so the back key is not consumed and the dialog's normal back handling still
     * runs.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            keyBoardIsShowing = false
        }
        return false
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        if (dialog != null) {
            dialog.setCancelable(true)
            // Outside touches are handled by the decorView touch listener in onViewCreated instead
            // of by automatic cancel.
            dialog.setCanceledOnTouchOutside(false)
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Tracks whether the keyboard was opened for the "other" box, so the first outside tap hides
     * it and a second one dismisses.
     */
    private var keyBoardIsShowing = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Together these flags let touches outside the window pass on and make the window receive
        // ACTION_OUTSIDE events.
        this.dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        this.dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
        // The !! assumes the fragment is shown as a dialog, so the dialog exists by onViewCreated.
        setWindowSoftInput(binding.conFunc, dialog!!.findViewById<FrameLayout>(R.id.fragment_container))

        val adapter = ReportAdapter()
        binding.rvItem.adapter = adapter
        binding.rvItem.layoutManager = LinearLayoutManager(requireActivity())
        adapter.setList(reportList)

        // Toggles the row, then updates reportType. A selected normal row adds its position; a
        // deselected one is removed by value, so toggling never makes duplicates. Example: tapping
        // rows 0, 2, then 0 again leaves [2].
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ReportItem
            item.isSelected = !item.isSelected

            // The last row is never added here; its index 5 is added only after the switch to the
            // text box below.
            if (item.isSelected && position != adapter.data.size - 1)
                reportType.add(position)
            else if (reportType.contains(position))
                reportType.remove(position)

            if (reportType.isNotEmpty()) {
                reportEnabled = true
                binding.tvReport.alpha = 1f
            } else {
                reportEnabled = false
                binding.tvReport.alpha = 0.5f
            }

            // Tapping "other" swaps the list for the text box. Everything picked before is
            // dropped, so only the free text is reported.
            if (position == adapter.data.size - 1) {
                val hiddenAnimation : Animation = AnimationUtils.loadAnimation(requireActivity(), R.anim.fade_out_up)
                val visibleAnimation : Animation = AnimationUtils.loadAnimation(requireActivity(), R.anim.fade_in_up)
                hiddenAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        binding.conReportOther.startAnimation(visibleAnimation)
                        // Posted so both views have been laid out and their heights are real
                        // before the list's height is animated toward the text area's height.
                        binding.conReport.post {
                            val fromHeight = binding.rvItem.height
                            val toHeight = binding.conReportOther.height
                            ObjectAnimator.ofInt(ViewWrapper(binding.rvItem), "height", fromHeight, toHeight).setDuration(300).start()
                        }
                    }

                    // The list is hidden and the keyboard opened only after the fade-out ends, and
                    // the flag is raised for the outside-touch handler.
                    override fun onAnimationEnd(animation: Animation?) {
                        binding.rvItem.visibility = View.GONE
                        KeyboardUtils.showSoftInput(binding.etReportOther)
                        keyBoardIsShowing = true
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
                visibleAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        binding.conReportOther.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        binding.conReportOther.visibility = View.VISIBLE
                        binding.rvItem.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
                binding.rvItem.startAnimation(hiddenAnimation)
                // Example: with [0, 3] selected, tapping "other" leaves reportType as [5], which
                // postReport sends as code "6".
                reportType.clear()
                reportType.add(5)
            } else {
                reportEnabled = reportType.isNotEmpty()
                // Only normal rows are rebound to show their new check state; the "other" row's
                // icon never changes.
                adapter.notifyItemChanged(position)
            }
        }

        // Returning true consumes every decorView touch. An ACTION_OUTSIDE either closes the
        // keyboard or, if it isn't showing, dismisses the dialog.
        dialog?.window?.decorView?.setOnTouchListener(View.OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val isInput = imm.isActive
                // Both the flag and imm.isActive must hold. Otherwise a tap outside closes the
                // dialog even while the text box has focus.
                if (keyBoardIsShowing && isInput) {
                    imm.hideSoftInputFromWindow(binding.etReportOther.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    KeyboardUtils.hideSoftInput(dialog!!.window!!)
                    keyBoardIsShowing = false
                } else {
                    dismiss()
                }
            }
            true
        })

        binding.etReportOther.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The counter shows the raw character count, including spaces. An empty box disables
            // reporting, and any text enables it.
            override fun afterTextChanged(s: Editable?) {
                val editContent = s?.toString() ?: ""
                val words = editContent.length
                binding.tvReportOtherWords.text = "$words"

                if (TextUtils.isEmpty(editContent)) {
                    reportEnabled = false
                    binding.tvReport.alpha = 0.5f
                } else {
                    // Only an exact match with the limit turns the counter highlighted; any other
                    // length uses the grey color.
                    if (words == limitReportOtherWords) {
                        binding.tvReportOtherWords.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_FF6F35))
                    } else {
                        binding.tvReportOtherWords.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_D9D9D9))
                    }
                    reportEnabled = true
                    binding.tvReport.alpha = 1f
                }
            }
        })

        binding.tvReport.setOnClickListener {
            // The click event is logged before the enabled check, so taps on the dimmed button are
            // counted too.
            UmEventManager.postUmEvent(requireActivity(), "report_popup", mapOf("event" to "report"))
            if (!reportEnabled) {
                return@setOnClickListener
            }
            postReport(reportId)
        }
    }

    /**
     * Example: reportType [0, 2] gives codes "1||3" and texts "reason1||reason3" once the trailing
     * "||" is trimmed. Codes are 1-based and keep click order.
     */
    private fun postReport(id: String) {
        var commandCodeList = ""
        var commandReportTextList = ""
        reportType.forEach { index ->
            commandCodeList += "${index + 1}||"
            // Index 5 reads the trimmed free text rather than a list title.
            commandReportTextList += if (index == 5) {
                "${binding.etReportOther.text.toString().trim()}||"
            } else {
                "${reportList[index].title}||"
            }
        }
        // An empty reportType leaves both strings empty, and these checks then do nothing.
        if (commandCodeList.endsWith("||")) {
            commandCodeList = commandCodeList.substring(0, commandCodeList.length - 2)
        }
        if (commandReportTextList.endsWith("||")) {
            commandReportTextList = commandReportTextList.substring(0, commandReportTextList.length - 2)
        }

        // Both branches build the same command; only the endpoint differs.
        val observable = if (isAnswerReport) {
            val command = TopicReportCommand(commandReportTextList, commandCodeList)
            TopicManager.getTopicService().topicReport(id, command)
        } else {
            val command = TopicReportCommand(commandReportTextList, commandCodeList)
            TopicManager.getTopicService().reportComment(id, command)
        }
        // The first subscribeOn moves the request to io. The later mainThread subscribeOn makes
        // doOnSubscribe run on the main thread, so the loading UI is shown there.
        observable.subscribeOn(Schedulers.io())
            .doOnSubscribe {
                AppUtils.showLoading(childFragmentManager)
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // Runs after success, error or disposal, so the loading indicator is always
                // removed.
                AppUtils.hideLoading(childFragmentManager)
            }
            .compose(RxLifecycleUtils.bindToLifecycle(requireActivity() as IView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<Boolean>>(TopicManager.getAppComponent().rxErrorHandler()) {
                override fun onError(t: Throwable) {
                    super.onError(t)
                    t.printStackTrace()
                }

                override fun onNext(result: BaseResponseData<Boolean>) {
                    // Only code 200 counts as success. Other codes keep the dialog open and show a
                    // message built from the code and the server text.
                    if (result.code == 200) {
                        UmEventManager.postUmEvent(requireActivity(), "reoprt_success")
                        ToastUtils.showCenterToast(requireActivity(), getString(R.string.report_success), 0)
                        // Allows state loss because the response may arrive after the activity has
                        // saved its state.
                        dismissAllowingStateLoss()
                    } else {
                        val errorMsg = AppUtils.getToastMsg(requireActivity(), result.code, result.message)
                        ToastUtils.showCenterToast(requireActivity(), errorMsg, -1)
                    }
                }
            })
    }
}
