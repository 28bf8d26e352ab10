package app.cyletec.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.cyletec.R
import app.cyletec.bill.BillDomesticManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.entiry.BaseResponse
import app.cyletec.mvp.model.entiry.CreateOrderCommand
import app.cyletec.mvp.model.entiry.WeiXinPaySign
import app.cyletec.utils.ToastUtils
import app.cyletec.widget.BkDialogFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * The domestic checkout sheet: the plan (argument pay_type: 0 yearly, 1 monthly, 2 lifetime) is
 * paid with Alipay or WeChat at the prices in show_ali_price / show_wx_price. A choice creates the
 * order on the server and hands it to that payment app; no payment app can take it in this build,
 * so the result is unpaid.
 */
class BSDialogPayTypeFragment : BkDialogFragment(), BillDomesticManager.PaymentCallback {
    /** Called with true once paid, false when the payment can't go on. */
    var resultCallback: ((Boolean) -> Unit)? = null

    fun showDialog(manager: FragmentManager, tag: String) = show(manager, tag)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_pay_type, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments ?: Bundle()
        val plan = when (args.getInt("pay_type", 0)) { 1 -> "month"; 2 -> "life"; else -> "year" }
        view.findViewById<TextView>(R.id.tvAlipay).apply {
            text = "${getString(R.string.alipay)}  ${args.getString("show_ali_price", "")}"
            setOnClickListener { createOrder(UserManager.userService.payAndSign(CreateOrderCommand(productId("alipay", plan)))) { onOrderMessage(it) } }
        }
        view.findViewById<TextView>(R.id.tvWechat).apply {
            text = "${getString(R.string.wechat)}  ${args.getString("show_wx_price", "")}"
            setOnClickListener { createOrder(UserManager.userService.wxPayAndSign(CreateOrderCommand(productId("wechat", plan)))) { onWxPayReady(it) } }
        }
    }

    private fun productId(channel: String, plan: String) = if (plan == "life") "life_member" else "${channel}_$plan"

    private fun <T> createOrder(request: Observable<BaseResponse<T>>, ready: (T) -> Unit) {
        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<T>>(UserManager.appComponent.rxErrorHandler()) {
                override fun onNext(t: BaseResponse<T>) {
                    val order = t.data
                    if (t.code == "200" && order != null) ready(order) else unpaid()
                }
            })
    }

    /** The signed Alipay order; no Alipay app is part of this build, so it can't be paid here. */
    override fun onOrderMessage(message: String) = unpaid()

    /** The signed WeChat order; WeiXinPaySign carries no pay-request fields, so it can't be paid here. */
    override fun onWxPayReady(sign: WeiXinPaySign) = unpaid()

    private fun unpaid() {
        context?.let { ToastUtils.showCenterToast(it, getString(R.string.pay_type_unavailable), -1) }
        resultCallback?.invoke(false)
        dismissAllowingStateLoss()
    }
}
