/*
 * Receives WeChat pay callbacks in a translucent activity and reports each result as an
 * EventWxPayStatus on EventBus before closing. The intent reaches the IWXAPI from onCreate or
 * onNewIntent, and the IWXAPI calls onResp. Only COMMAND_PAY_BY_WX responses post an event, and
 * every response, matched or not, ends in finish.
 */
package app.cyletec.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.cyletec.R
import app.cyletec.third_party.eventbus.EventWxPayStatus
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    /**
     * Assigned in onCreate, which runs before onNewIntent can use it.
     */
    lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_translucent)

        // 通过WXAPIFactory工厂获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(
            this, "YOUR_WX_APP_ID", false
        )
        try {
            // handleIntent decodes the intent and calls onResp on this activity with the payment
            // result.
            if (!api.handleIntent(intent, this)) {
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Keeps getIntent in step with the intent just delivered when the running instance is
        // reused.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    // 监听微信发送的请求将会回调到onReq()方法，
    // 通常第三方开发者不需要使用到这部分，可以不处理
    override fun onReq(req: BaseReq?) {

    }

    // 监听应用请求微信发送请求的响应结果，回调到onResp()方法
    override fun onResp(resp: BaseResp) {
        // Maps the SDK code to three statuses: ERR_OK, ERR_USER_CANCEL, and -1 for every other
        // code. For example, a payment failing with any other error reaches subscribers as -1.
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                // 请求成功，第三方业务逻辑
                when (resp.type) {
                    ConstantsAPI.COMMAND_PAY_BY_WX -> {
                        // 微信支付
                        EventBus.getDefault()
                            .post(EventWxPayStatus(BaseResp.ErrCode.ERR_OK))
                    }
                }
            }

            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                // 操作被用户取消
                when (resp.type) {
                    ConstantsAPI.COMMAND_PAY_BY_WX -> {
                        EventBus.getDefault()
                            .post(EventWxPayStatus(BaseResp.ErrCode.ERR_USER_CANCEL))
                    }
                }
            }

            else -> {
                // 其他情况
                when (resp.type) {
                    ConstantsAPI.COMMAND_PAY_BY_WX -> {
                        EventBus.getDefault()
                            .post(EventWxPayStatus(-1))
                    }
                }
            }

        }

        // 最后关闭微信回调的这个Activity
        finish()
    }
}
