/*
 * Receives the Alipay product list, stores it as JSON under "product_info" for
 * BillDomesticManager.getAlipayProducts, then posts EventAliProductRequest(true). On failure it
 * logs and sends an analytics event instead, leaving the cache unchanged.
 */
package app.cyletec.bill

import android.app.Activity
import android.util.Log

import app.cyletec.mvp.model.entiry.BaseResponse
import app.cyletec.mvp.model.entiry.ProductsData

import app.cyletec.third_party.eventbus.EventAliProductRequest

import com.google.gson.Gson

import com.umeng.analytics.MobclickAgent

import cn.fenvorio.libutils.SPUtils

import java.util.ArrayList

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import org.greenrobot.eventbus.EventBus

class ProductsSubscriber(val activity: Activity, rxErrorHandler: RxErrorHandler) :
    ErrorHandleSubscriber<Any>(rxErrorHandler) {
    override fun onError(t: Throwable) {
        t.printStackTrace()
        Log.i("UmEvent", "postUmEvent: subscribe_prices_load_fail")
        MobclickAgent.onEvent(activity, "subscribe_prices_load_fail")
        Log.i("saaa", "onError: ${t.localizedMessage}")
    }

    override fun onNext(product: Any) {
        val response = product as BaseResponse<*>
        val s = Gson().toJson(response.data as ArrayList<ProductsData>)
        // apply updates the in-memory preferences at once, so a handler reacting to the event
        // below already reads the new list.
        SPUtils.getInstance().sp.edit().putString("product_info", s).apply()

        EventBus.getDefault().post(EventAliProductRequest(true))
    }
}
