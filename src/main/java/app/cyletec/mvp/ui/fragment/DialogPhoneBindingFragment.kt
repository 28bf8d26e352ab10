/*
 * Huawei channel: binds a phone number to the signed-in user (SMS code sent, then checked), then
 * runs the caller's callback. One instance at a time is shown; `instance` holds it while it lives.
 */
package app.cyletec.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.cyletec.databinding.DialogPhoneBindingLayoutBinding
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.api.service.UserService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class DialogPhoneBindingFragment : DialogFragment() {

    private var callback: (() -> Unit)? = null
    private var smsToken = ""
    private lateinit var binding: DialogPhoneBindingLayoutBinding

    fun setCallback(callback: () -> Unit) { this.callback = callback }

    private val service get() = UserManager.appComponent.repositoryManager().obtainRetrofitService(UserService::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        instance = this
        binding = DialogPhoneBindingLayoutBinding.inflate(inflater, container, false)
        binding.llPhoneBindingCode.visibility = View.GONE
        binding.ivPhoneBindingBack.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvPhoneBindingSendCode.setOnClickListener { sendCode() }
        binding.tvPhoneBindingConfirm.setOnClickListener { checkCode() }
        return binding.root
    }

    private fun sendCode() {
        val phone = binding.phoneNumberInput.text.toString().trim()
        val body = JSONObject().put("phone", phone).toString().toRequestBody("application/json".toMediaType())
        service.hwBindPhone(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.code == 200) {
                    smsToken = it.data ?: ""
                    binding.llPhoneBindingCode.visibility = View.VISIBLE
                    binding.tvPhoneBindingError.text = ""
                } else binding.tvPhoneBindingError.text = it.message
            }, { binding.tvPhoneBindingError.text = it.message })
    }

    private fun checkCode() {
        val code = listOf(binding.verificationCode1, binding.verificationCode2, binding.verificationCode3, binding.verificationCode4)
            .joinToString("") { it.text.toString().trim() }
        service.smsCheck(smsToken, UserManager.userId, code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.code == 200) {
                    UserManager.bindPhone = binding.phoneNumberInput.text.toString().trim()
                    callback?.invoke()
                    dismissAllowingStateLoss()
                } else binding.tvPhoneBindingCodeError.text = it.message
            }, { binding.tvPhoneBindingCodeError.text = it.message })
    }

    override fun onDestroy() {
        super.onDestroy()
        if (instance === this) instance = null
    }

    companion object {
        @get:JvmName("instanceValue")
        var instance: DialogPhoneBindingFragment? = null
            private set

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun newInstance() = DialogPhoneBindingFragment()
    }
}
