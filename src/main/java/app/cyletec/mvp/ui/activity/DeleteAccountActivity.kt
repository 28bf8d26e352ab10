/*
 * Screen where the user picks reasons for deleting the account and then confirms the deletion.
 * Four toggle rows and an optional free-text field each call updateBtnUI, which sets enableDelete
 * and dims or restores the delete button. The delete button opens the confirmation dialog only
 * while enableDelete is true. Confirming logs the chosen reasons, uploads the free text if it is
 * not blank, and requests deletion. The deletion response goes to deleteAccountOperation, which on
 * success logs out and restarts MainActivity. Both network calls use mAppComponent, which
 * setupActivityComponent must set first.
 */
package app.cyletec.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.cyletec.AppBaseActivity
import app.cyletec.MainActivity
import app.cyletec.R
import app.cyletec.databinding.ActivityDeleteAccountBinding
import app.cyletec.extensions.showCancelAdapt
import app.cyletec.helper.WelcomePageHelper
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.EventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.model.entiry.AppLogCommon
import app.cyletec.mvp.model.entiry.BaseResponse
import app.cyletec.mvp.model.entiry.DeleteUserReasonData
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.utils.AppUtils
import app.cyletec.utils.ScreenUtils
import app.cyletec.utils.ToastUtils
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.mvp.IView
import cn.fenvorio.arch.utils.RxLifecycleUtils
import cn.fenvorio.libutils.KeyBordUtils
import com.dylanc.viewbinding.nonreflection.binding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.greenrobot.eventbus.EventBus

class DeleteAccountActivity : AppBaseActivity<Any>() {
    private val binding: ActivityDeleteAccountBinding by binding(ActivityDeleteAccountBinding::inflate)
    /**
     * Toggled by the matching row's click listener and read by updateBtnUI and logReasonEvent.
     */
    private var result1Selected = false
    private var result2Selected = false
    private var result3Selected = false
    private var result4Selected = false
    /**
     * Cached gate that updateBtnUI recomputes after every toggle and every text change; the delete
     * click listener checks only this flag.
     */
    private var enableDelete = false
    /**
     * Must be assigned before putDeleteResult or requestDeleteAccount runs, or the lateinit access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mAppComponent: AppComponent
    override fun setupActivityComponent(appComponent: AppComponent) {
        mAppComponent = appComponent
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_delete_account

    // 注销账号成功或者失败
    fun deleteAccountOperation(success: Boolean, message: String = "") {
        // On success the session is cleared through UserManager.logout before MainActivity starts,
        // then the refresh event and the welcome page follow.
        if (success) {
            ToastUtils.showCenterToast(this@DeleteAccountActivity, getString(R.string.account_has_been_deleted), Toast.LENGTH_SHORT)
            EventManager.logEvent("deleting_success")
            UserManager.logout()
            val intent = Intent(this@DeleteAccountActivity, MainActivity::class.java)
            // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK;
            // with both, MainActivity becomes the root of a fresh task and this screen is removed
            // from the back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            EventBus.getDefault().post(EventUser.REFRESH)
            WelcomePageHelper.toWelcomePage(this)
        } else {
            // Callers in this class pass no message, so the default argument is what reaches the
            // toast.
            ToastUtils.showCenterToast(this@DeleteAccountActivity, message, -1)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        EventManager.logEvent("deleting_pageshow")
        ScreenUtils.setBaseTopBarHeight(this, binding.baseTopbar)
        binding.apply {
            // The domestic channel is checked before Huawei, so a build matching both gets the
            // domestic text.
            tvCancellationInstructions3.text =
                if (AppUtils.isDomesticChannel()) {
                    getString(R.string.cancel_success_prompt3_cn)
                } else if (AppUtils.isHuaweiChannel()) {
                    getString(R.string.cancel_success_prompt3_huawei)
                } else {
                    getString(R.string.cancel_success_prompt3)
                }
            ivBack.setOnClickListener {
                finish()
            }
            ivBack.isFocusable = true
            // Each row flips its flag, swaps its icon, and then calls updateBtnUI so the button
            // state follows the new selection.
            conResult1.setOnClickListener {
                result1Selected = !result1Selected
                if (result1Selected) {
                    ivCancellation1.setImageDrawable(ContextCompat.getDrawable(this@DeleteAccountActivity, R.drawable.ic_cancellation_select))
                } else {
                    ivCancellation1.setImageDrawable(ContextCompat.getDrawable(this@DeleteAccountActivity, R.drawable.ic_cancellation_unselected))
                }
                updateBtnUI()
            }
            conResult2.setOnClickListener {
                result2Selected = !result2Selected
                if (result2Selected) {
                    ivCancellation2.setImageDrawable(ContextCompat.getDrawable(this@DeleteAccountActivity, R.drawable.ic_cancellation_select))
                } else {
                    ivCancellation2.setImageDrawable(ContextCompat.getDrawable(this@DeleteAccountActivity, R.drawable.ic_cancellation_unselected))
                }
                updateBtnUI()
            }
            conResult3.setOnClickListener {
                result3Selected = !result3Selected
                if (result3Selected) {
                    ivCancellation3.setImageDrawable(ContextCompat.getDrawable(this@DeleteAccountActivity, R.drawable.ic_cancellation_select))
                } else {
                    ivCancellation3.setImageDrawable(ContextCompat.getDrawable(this@DeleteAccountActivity, R.drawable.ic_cancellation_unselected))
                }
                updateBtnUI()
            }

            conResult4.setOnClickListener {
                result4Selected = !result4Selected
                if (result4Selected) {
                    ivCancellation4.setImageDrawable(ContextCompat.getDrawable(this@DeleteAccountActivity, R.drawable.ic_cancellation_select))
                } else {
                    ivCancellation4.setImageDrawable(ContextCompat.getDrawable(this@DeleteAccountActivity, R.drawable.ic_cancellation_unselected))
                }
                // Row 4 also reveals the free-text container and opens the keyboard on
                // etOtherResult. Deselecting hides the container and closes the keyboard, but any
                // typed text stays in the field.
                if (result4Selected) {
                    conResult4Other.visibility = View.VISIBLE
                    KeyBordUtils.showSoftInput(this@DeleteAccountActivity, etOtherResult)
                } else {
                    conResult4Other.visibility = View.GONE
                    KeyBordUtils.closeKeybord(this@DeleteAccountActivity)
                }
                updateBtnUI()
            }

            // 输入框
            etOtherResult.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Counts the untrimmed length, while updateBtnUI checks the trimmed length. For
                // example, 141 characters turn the counter to the warning color, and if only row 4
                // is selected the button is disabled. At 140 characters the counter also shows the
                // warning color, but the button stays enabled.
                override fun afterTextChanged(s: Editable?) {
                    val string: String = s.toString()
                    val countString: Int = string.length
                    tvCount.text = "$countString"
                    // An empty field hides the counter, but updateBtnUI still runs so a row-4-only
                    // selection is disabled again.
                    if (countString <= 0) {
                        tvCount.visibility = View.GONE
                        updateBtnUI()
                    } else {
                        tvCount.visibility = View.VISIBLE
                        if (countString >= 140) {
                            tvCount.setTextColor(ContextCompat.getColor(this@DeleteAccountActivity, R.color.color_requirement_prompt))

                        } else {
                            tvCount.setTextColor(ContextCompat.getColor(this@DeleteAccountActivity, R.color.color_b88e2bff))
                        }
                        updateBtnUI()
                    }
                }
            })

            relDeleteAccountBtn.setOnClickListener {
                // Clicks are ignored while enableDelete is false; the 0.55 alpha set elsewhere is
                // only visual.
                if (enableDelete) {
                    showDeleteDialog()
                }
            }
        }
    }

    fun logReasonEvent() {
        val result1 = if (result1Selected) "1" else ""
        val result2 = if (result2Selected) "2" else ""
        val result3 = if (result3Selected) "3" else ""
        // Slot 4 counts only when row 4 is selected and the field holds non-blank text after
        // trimming.
        val result4 =
            if (result4Selected && !TextUtils.isEmpty(binding.etOtherResult.text.toString().trim())) {
                "4"
            } else {
                ""
            }
        // Joins the four slots with "、" and then strips at most one leading and one trailing
        // separator. With only rows 1 and 3 selected, "1、、3、" becomes "1、、3". With only row 2,
        // "、2、、" becomes "2、".
        val options = result1 + "、" + result2 + "、" + result3 + "、" + result4
        var result = options
        if (options.startsWith("、")) {
            result = options.substring(1, options.length)
        }
        if (result.endsWith("、")) {
            result = result.substring(0, result.length - 1)
        }
        EventManager.logEvent("deleting_delete_click", mapOf("option" to result))
    }

    fun putDeleteResult() {
        // Returns without any request when the trimmed text is blank. This check does not look at
        // result4Selected.
        val other: String = binding.etOtherResult.text.toString().trim()
        if (TextUtils.isEmpty(other)) {
            return
        }
        // The upstream subscribeOn(io) runs the network call on the io scheduler. The later
        // subscribeOn(mainThread) makes doOnSubscribe show the loading dialog on the main thread.
        // observeOn delivers results on the main thread, and doFinally hides the dialog after
        // success or error.
        mAppComponent.repositoryManager()
            .obtainRetrofitService(UserService::class.java)
            .deleteUserReason(AppLogCommon(other))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                showLoading(this)
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                hideLoading(this)
            }
            .compose(RxLifecycleUtils.bindToLifecycle(this as IView))
            .subscribe(object : ErrorHandleSubscriber<DeleteUserReasonData>(mAppComponent.rxErrorHandler()) {
                // The error goes to the ErrorHandleSubscriber base first and is then only logged;
                // the user gets no message from this path.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    t.printStackTrace()
                    Log.i("saaa", "onError: ${t.localizedMessage}")
                }

                // The response body is ignored; only completion or failure matters here.
                override fun onNext(t: DeleteUserReasonData) {
                }
            })
    }

    /**
     * Uses the same threading and loading pattern as putDeleteResult. Both requests start from the
     * same dialog click and run independently of each other.
     */
    fun requestDeleteAccount() {
        mAppComponent.repositoryManager()
            .obtainRetrofitService(UserService::class.java)
            .deleteAccount()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                showLoading(this)
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                hideLoading(this)
            }
            .compose(RxLifecycleUtils.bindToLifecycle(this as IView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<Boolean>>(mAppComponent.rxErrorHandler()) {
                // A transport or handler error is reported as a failed deletion with the default
                // message.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    t.printStackTrace()
                    deleteAccountOperation(false)
                }

                // Succeeds only when code is the string "200" and data is true; null data counts
                // as false. For example, code "200" with data false leads to the failure path.
                override fun onNext(t: BaseResponse<Boolean>) {
                    val result = t.data ?: false
                    if (t.code == "200" && result) {
                        deleteAccountOperation(true)
                    } else {
                        deleteAccountOperation(false)
                    }
                }
            })
    }

    // 注销弹框
    fun showDeleteDialog() {
        // setCancelable(false) keeps back presses and outside taps from closing the dialog, so
        // only the two buttons close it. The negative button has a null listener and just
        // dismisses.
        val builder: MaterialAlertDialogBuilder =
            MaterialAlertDialogBuilder(this@DeleteAccountActivity)
                .setMessage(R.string.confirm_delete_account)
                .setPositiveButton(getString(R.string.delete)) { dialog, which ->
                    logReasonEvent()
                    // The reason upload is not awaited: it and the deletion request are subscribed
                    // back to back. logReasonEvent runs before both, so the reasons are logged
                    // even if the requests fail.
                    putDeleteResult()
                    requestDeleteAccount()
                }
                .setNegativeButton(getString(android.R.string.cancel), null)
                .setCancelable(false)
        builder.showCancelAdapt()
    }

    fun showLoading(activity: FragmentActivity) {
        // Uses the given activity's supportFragmentManager; the callers in this class pass this
        // activity.
        DialogFragmentHelper.showLoading(activity.supportFragmentManager)
    }

    fun hideLoading(activity: FragmentActivity) {
        DialogFragmentHelper.hideLoading(activity.supportFragmentManager)
    }

    // 更新按钮ui
    fun updateBtnUI() {
        // Any of rows 1 to 3 enables the button regardless of the text. Row 4 alone needs trimmed
        // text of 1 to 140 characters. For example, row 4 alone with "   " trims to length 0, so
        // the button stays at 0.55 and is disabled.
        val other: String = binding.etOtherResult.text.toString().trim()
        if (result1Selected || result2Selected || result3Selected) {
            binding.deleteAccountBtn.alpha = 1f
            enableDelete = true
        } else if (result4Selected) {
            if (other.length in 1..140) {
                binding.deleteAccountBtn.alpha = 1f
                enableDelete = true
            } else {
                binding.deleteAccountBtn.alpha = 0.55f
                enableDelete = false
            }
        } else {
            binding.deleteAccountBtn.alpha = 0.55f
            enableDelete = false
        }

    }
}
