/*
 * Binds a phone number in two network steps taken in order. Sending the trimmed number returns a
 * token when the reply code is 200. Only with that token and a non-empty code does the bind button
 * check the code. Both replies arrive on the main thread, and failures of the request itself go to
 * the app's rxErrorHandler rather than to onNext. A successful check stores the number last sent
 * in UserManager.bindPhone before the callback runs.
 */
package app.cyletec.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.cyletec.R
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.entiry.PhoneBind
import app.cyletec.mvp.model.entiry.SmsCheck
import app.cyletec.utils.ToastUtils
import app.cyletec.widget.BkDialogFragment
import com.google.gson.JsonObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Binds a phone number to the signed-in member (Huawei channel): the number is sent to get a
 * verification token, and the SMS code is checked against it. Once the check passes, the number
 * is stored for the user, the callback runs and the dialog closes. While the dialog exists,
 * instance holds it, so the screens open only one.
 */
class DialogPhoneBindingFragment : BkDialogFragment() {
    private var callback: (() -> Unit)? = null
    /**
     * Null until a send succeeds; the bind button does nothing while it is null.
     */
    private var token: String? = null
    /**
     * Updated on each send click, so the number stored after the check is the one last sent, not
     * what the field shows later.
     */
    private var phone = ""

    companion object {
        /**
         * On the JVM the property getter would be named getInstance and clash with the function
         * below, so it is renamed.
         */
        @get:JvmName("instanceValue")
        var instance: DialogPhoneBindingFragment? = null
            private set

        fun getInstance() = instance

        fun newInstance() = DialogPhoneBindingFragment()
    }

    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared only if it still points to this dialog, so a newer dialog created before this
        // one is destroyed stays registered.
        if (instance === this) instance = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_phone_binding, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val etPhone = view.findViewById<EditText>(R.id.etPhone)
        val etCode = view.findViewById<EditText>(R.id.etCode)
        view.findViewById<TextView>(R.id.tvSendCode).setOnClickListener {
            phone = etPhone.text.toString().trim()
            if (phone.isNotEmpty()) sendCode(phone)
        }
        view.findViewById<TextView>(R.id.tvBind).setOnClickListener {
            val code = etCode.text.toString().trim()
            val sentToken = token
            if (sentToken != null && code.isNotEmpty()) checkCode(sentToken, code)
        }
    }

    private fun sendCode(phone: String) {
        val json = JsonObject()
        json.addProperty("phone", phone)
        // The body is a JSON object with the single field phone, sent as application/json.
        UserManager.userServiceAPI.hwBindPhone(json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<PhoneBind>(UserManager.appComponent.rxErrorHandler()) {
                override fun onNext(t: PhoneBind) {
                    // If the fragment is detached when the reply comes, the reply is dropped and
                    // no token is kept, even on success.
                    val context = context ?: return
                    if (t.code == 200) {
                        token = t.data
                        ToastUtils.showCenterToast(context, getString(R.string.phone_binding_code_sent))
                    } else {
                        ToastUtils.showCenterToast(context, t.message, -1)
                    }
                }
            })
    }

    private fun checkCode(token: String, code: String) {
        UserManager.userServiceAPI.smsCheck(token, UserManager.userId, code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<SmsCheck>(UserManager.appComponent.rxErrorHandler()) {
                override fun onNext(t: SmsCheck) {
                    val context = context ?: return
                    if (t.code == 200) {
                        // Stored before the callback runs, so the callback already sees the new
                        // number.
                        UserManager.bindPhone = phone
                        ToastUtils.showCenterToast(context, getString(R.string.phone_binding_success))
                        callback?.invoke()
                        dismissAllowingStateLoss()
                    } else {
                        ToastUtils.showCenterToast(context, t.message, -1)
                    }
                }
            })
    }
}
