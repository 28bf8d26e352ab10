/*
 * Shows a bottom-anchored comment editor dialog that posts either a top-level comment or a reply,
 * and hands the created CommentBean back through the dismiss callback. A caller builds it with
 * newInstance, which sets the target id, type and names in the arguments before the dialog is
 * shown. onViewCreated then opens the soft keyboard and wires the listeners in initListener. The
 * text watcher keeps postEnabled and the Post button's opacity in step with the text length, and a
 * Post click calls postComment only while that flag is true. keyBoardIsShowing is shared by the
 * outside-touch handler and onKey, so an outside tap first hides the keyboard and a later tap
 * closes the dialog.
 */
package app.cyletec.mvp.ui.fragment

import android.annotation.SuppressLint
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
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import app.cyletec.R
import app.cyletec.databinding.DialogCommentBinding
import app.cyletec.manager.TopicManager
import app.cyletec.manager.UmEventManager
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.CommentBean
import app.cyletec.mvp.model.entiry.TopicCommentCommand
import app.cyletec.mvp.model.entiry.TopicCommentReplyCommand
import app.cyletec.utils.AppUtils
import app.cyletec.utils.TextViewUtils
import app.cyletec.utils.ToastUtils
import by.kirich1409.viewbindingdelegate.viewBinding
import cn.fenvorio.arch.mvp.IView
import cn.fenvorio.arch.utils.RxLifecycleUtils
import cn.fenvorio.libutils.KeyBordUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class BSDialogCommentFragment : DialogFragment(), DialogInterface.OnKeyListener {
    /**
     * Binds to the view inflated in onCreateView, so it is usable only between onViewCreated and
     * onDestroyView.
     */
    val binding: DialogCommentBinding by viewBinding(DialogCommentBinding::bind)
    /**
     * Starts false, so Post does nothing until the text watcher sees non-empty text within the
     * limit.
     */
    var postEnabled = false
    /**
     * Compared with String.length, so the limit counts UTF-16 chars, not words.
     */
    private val limitWords = 5000

    init {
        // The names, id and type below are kept in the arguments, which the fragment manager
        // restores with the fragment after a rotation or process restore.
        arguments = Bundle()
    }

    var answerUserName: String
        get() = requireArguments().getString("answer_user_name", "")
        set(value) = requireArguments().putString("answer_user_name", value)
    var userName: String
        get() = requireArguments().getString("user_name", "")
        set(value) = requireArguments().putString("user_name", value)
    var id: String
        get() = requireArguments().getString("id", "")
        set(value) = requireArguments().putString("id", value)
    /**
     * Only the value 1 routes to addTopicComment in postComment; every other value is treated as a
     * reply and also shows the reply-to label.
     */
    var type: Int//1-评论主帖子,2-回复某一个评论
        get() = requireArguments().getInt("type", 1)
        set(value) = requireArguments().putInt("type", value)
    /**
     * Starts true because onViewCreated opens the keyboard. The outside-touch handler and onKey
     * clear it, and the shown code never sets it back, so once it is false every outside touch
     * closes the dialog.
     */
    private var keyBoardIsShowing = true // 默认软键盘是打开的
    /**
     * Invoked only from onNext after a 200 response with non-null data. The dialog's other close
     * paths never call it.
     */
    var dismiss: ((CommentBean) -> Unit)? = null

    private fun initListener() {
        dialog?.setOnKeyListener(this)
        binding.ivDelete.setOnClickListener {
            UmEventManager.postUmEvent(requireActivity(),"comment_popup",mapOf(
                "event" to "cancel"
            ))
            dismissAllowingStateLoss()
        }
        //触摸到外部时先收起软键盘，软键盘已收起时关闭弹窗
        dialog?.window?.decorView?.setOnTouchListener { _, event: MotionEvent ->
            when (event.action) {
                MotionEvent.ACTION_OUTSIDE -> {
                    //获取输入法管理类
                    val inputMethod: InputMethodManager =
                        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    //判断软键盘是否关闭，true打开，false关闭
                    val result: Boolean = inputMethod.isActive
                    //关闭软键盘
                    if (keyBoardIsShowing && result) {
                        inputMethod.hideSoftInputFromWindow(
                            binding.etComment.windowToken,
                            InputMethodManager.HIDE_NOT_ALWAYS
                        )
                        keyBoardIsShowing = false
                    } else {
                        // Inside this class the call resolves to DialogFragment.dismiss(), not the
                        // callback property of the same name, so no CommentBean is passed back
                        // here.
                        dismiss()
                    }
                }
            }
            true
        }
        binding.etComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val editStr = editable?.toString() ?: ""
                if (TextUtils.isEmpty(editStr)) {
                    postEnabled = false
                    binding.tvPost.alpha = 0.5f
                } else {
                    // For example, 5012 chars gives limitWord 12, shown as "-" plus
                    // formatCount(12) and the limit text, and Post is disabled.
                    if (editStr.length > limitWords) {
                        binding.tvCommentTips.visibility = View.VISIBLE
                        val limitWord = editStr.length - limitWords
                        val limitContent = TextViewUtils.formatCount(limitWord.toLong())
                        val tips = "-$limitContent ${getString(R.string.txt_character_limit)}"
                        binding.tvCommentTips.text = tips
                        postEnabled = false
                        binding.tvPost.alpha = 0.5f
                        // Fires on every text change while the text stays over the limit, not once
                        // per crossing.
                        UmEventManager.postUmEvent(
                            requireActivity(),
                            "comment_popup_limation"
                        )
                    } else {
                        // Hiding the tip here clears it once the text drops back to 5000 chars or
                        // fewer.
                        binding.tvCommentTips.visibility = View.GONE
                        postEnabled = true
                        binding.tvPost.alpha = 1f
                    }
                }
            }
        })
        // The event is logged before the postEnabled check, so taps on a disabled button are
        // counted too.
        binding.tvPost.setOnClickListener {
            UmEventManager.postUmEvent(requireActivity(),"comment_popup",mapOf(
                "event" to "post"
            ))
            if (!postEnabled)return@setOnClickListener
            // Passes the id field set by newInstance.
            postComment(id)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the style to apply.
        setStyle(STYLE_NORMAL, R.style.commentDialogStyle)
        UmEventManager.postUmEvent(requireActivity(),"comment_popup",mapOf(
            "event" to "show"
        ))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_comment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returning false leaves the back key to normal handling, which cancels the dialog because
     * onStart makes it cancelable.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            keyBoardIsShowing = false
        }
        return false
    }

    companion object {
        /**
         * The values go into the fragment arguments (the callback into a plain field) and must be
         * set before the dialog is shown because onViewCreated reads type and userName.
         */
        fun newInstance(answerUserName: String, userName: String, id: String, type: Int, dismiss: ((CommentBean) -> Unit)?): BSDialogCommentFragment {
            val popCommentFragment = BSDialogCommentFragment()
            popCommentFragment.answerUserName = answerUserName
            popCommentFragment.userName = userName
            popCommentFragment.id = id
            popCommentFragment.type = type
            popCommentFragment.dismiss = dismiss
            return popCommentFragment
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { dialog ->
            dialog.setCancelable(true) //返回键取消
            // Outside touches are handled by the decorView touch listener instead, which hides the
            // keyboard first.
            dialog.setCanceledOnTouchOutside(false) //触摸外围不取消
            dialog.window?.setGravity(Gravity.BOTTOM)
            // Full width and content height, so with bottom gravity the dialog sits above the
            // keyboard like a sheet.
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // FLAG_NOT_TOUCH_MODAL lets touches outside the dialog reach the window behind.
        // FLAG_WATCH_OUTSIDE_TOUCH makes the dialog still receive ACTION_OUTSIDE for them.
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        )
        if (dialog != null) {
            dialog?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
            )
        }
        // The label is always built but shown only when type is not 1.
        binding.tvReplyTo.text = getString(R.string.txt_reply_to) + " " + userName
        if (type == 1) {
            binding.tvReplyTo.visibility = View.GONE
        } else {
            binding.tvReplyTo.visibility = View.VISIBLE
        }
        KeyBordUtils.showSoftInput(requireActivity(), binding.etComment)
        initListener()
    }

    @SuppressLint("CheckResult")
    fun postComment(id: String) {
        // The trimmed text goes into both command objects; only the one matching type is sent.
        val comment = binding.etComment.text.toString().trim()
        val command = TopicCommentCommand(comment)
        val commandReply = TopicCommentReplyCommand(comment)
        val subscribe = if (type == 1) {//回复某一个主帖
            TopicManager.topicService.addTopicComment(id, command)
        } else {//回复某一个评论
            TopicManager.topicService.replyComment(id, commandReply)
        }
        // The first subscribeOn runs the request on io. The later mainThread subscribeOn makes the
        // doOnSubscribe callback, and so showLoading, run on the main thread.
        subscribe.subscribeOn(Schedulers.io())
            .doOnSubscribe {
                AppUtils.showLoading(childFragmentManager)
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                if (isAdded) AppUtils.hideLoading(childFragmentManager)
            }
            .compose(RxLifecycleUtils.bindToLifecycle(requireActivity() as IView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<CommentBean>>(
                TopicManager.appComponent.rxErrorHandler()
            ) {
                @SuppressLint("CheckResult")
                override fun onError(t: Throwable) {
                    // super hands the error to the shared rxErrorHandler before the trace is
                    // printed.
                    super.onError(t)
                    t.printStackTrace()
                }

                override fun onNext(t: BaseResponseData<CommentBean>) {
                    if (!isAdded) {
                        // The comment is stored even though the dialog was closed, so the caller
                        // still gets it.
                        if (t.code == 200) t.data?.let { dismiss?.invoke(it) }
                        return
                    }
                    when (t.code) {
                        200 -> {
                            if (t.data != null) {
                                // The callback runs before the dialog closes, so the caller gets
                                // the new comment while the fragment is still attached.
                                dismiss?.invoke(t.data)
                                dismissAllowingStateLoss()
                                UmEventManager.postUmEvent(requireActivity(),"comment_success")
                            } else {
                                ToastUtils.showCenterToast(
                                    requireActivity(),
                                    getString(R.string.txt_something_went_wrong),
                                    -1
                                )
                            }
                        }
                        else -> {
                            // getToastMsg builds the text from the code and message. Two exact
                            // returned strings pick the blocked toast: "61301" formats it with
                            // answerUserName and "61302" with userName; any other result is shown
                            // as-is.
                            val msg = AppUtils.getToastMsg(requireActivity(), t.code, t.message)
                            if (msg == "61301") {
                                ToastUtils.showCenterToast(
                                    requireActivity(),
                                    String.format(
                                        getString(R.string.toast_blocked_by_sb),
                                        answerUserName
                                    ),
                                    -1
                                )
                            } else if (msg == "61302") {
                                ToastUtils.showCenterToast(
                                    requireActivity(),
                                    String.format(
                                        getString(R.string.toast_blocked_by_sb),
                                        userName
                                    ),
                                    -1
                                )
                            } else {
                                ToastUtils.showCenterToast(
                                    requireActivity(),
                                    msg,
                                    -1
                                )
                            }
                        }
                    }
                }
            })

    }

}
