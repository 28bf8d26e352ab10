/*
 * Receives the WeChat SDK's callback intent in a translucent activity, turns each response into an
 * EventBus event, then closes itself. onCreate, or onNewIntent when the instance is reused, hands
 * the intent to the IWXAPI, which calls back onResp. onResp branches first on the error code and
 * then on the response type. Login results go out as EventLoginStatus or EventLoginStatus2, chosen
 * by whether AppUtils.getWxTokenPage equals 1. Pay results go out as EventWxPayStatus, so
 * subscribers elsewhere learn the outcome without holding a reference to this screen.
 */
package app.cyletec.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.cyletec.R
import app.cyletec.third_party.eventbus.EventLoginStatus
import app.cyletec.third_party.eventbus.EventLoginStatus2
import app.cyletec.third_party.eventbus.EventWxPayStatus
import app.cyletec.utils.AppUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    /**
     * Assigned in onCreate before any use; onNewIntent relies on this, because Android calls
     * onCreate before it delivers a new intent to an existing instance.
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
            // handleIntent decodes the WeChat extras in the intent and calls onReq or onResp on
            // this activity with the result.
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
        // Stores the new intent so that getIntent later returns it rather than the intent the
        // activity was first started with.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    // 监听微信发送的请求将会回调到onReq()方法，
    // 通常第三方开发者不需要使用到这部分，可以不处理
    override fun onReq(req: BaseReq?) {

    }

    // 监听应用请求微信发送请求的响应结果，回调到onResp()方法
    override fun onResp(resp: BaseResp) {
        // Every branch below splits login from pay by resp.type; a response whose type matches
        // neither posts nothing but still reaches finish.
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                // 请求成功，第三方业务逻辑
                when (resp.type) {
                    ConstantsAPI.COMMAND_SENDAUTH -> {
                        // 微信授权登录
                        val code = (resp as SendAuth.Resp).code
                        // Picks the event class by AppUtils.getWxTokenPage: with 1, a successful
                        // login posts EventLoginStatus(ERR_OK, code, ...), and with any other
                        // value the same data goes out as EventLoginStatus2. The same split
                        // repeats in every login branch below.
                        if (AppUtils.getWxTokenPage == 1) {
                            EventBus.getDefault()
                                .post(EventLoginStatus(BaseResp.ErrCode.ERR_OK, code, "成功"))
                        } else {
                            EventBus.getDefault()
                                .post(EventLoginStatus2(BaseResp.ErrCode.ERR_OK, code, "成功"))
                        }

                    }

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
                    ConstantsAPI.COMMAND_SENDAUTH -> {
                        // A cancelled login has no code to pass, so only the status and message
                        // are given and the code argument keeps its default.
                        if (AppUtils.getWxTokenPage == 1) {
                            EventBus.getDefault()
                                .post(EventLoginStatus(BaseResp.ErrCode.ERR_USER_CANCEL, msg = "用户取消授权"))
                        } else {
                            EventBus.getDefault()
                                .post(
                                    EventLoginStatus2(
                                        BaseResp.ErrCode.ERR_USER_CANCEL,
                                        msg = "用户取消授权"
                                    )
                                )
                        }

                    }

                    ConstantsAPI.COMMAND_PAY_BY_WX -> {
                        EventBus.getDefault()
                            .post(EventWxPayStatus(BaseResp.ErrCode.ERR_USER_CANCEL))
                    }
                }
            }

            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                // 用户拒绝授权
                when (resp.type) {
                    ConstantsAPI.COMMAND_SENDAUTH -> {
                        if (AppUtils.getWxTokenPage == 1) {
                            // Denied authorization is reported with status -1 rather than with the
                            // SDK's own error code.
                            EventBus.getDefault()
                                .post(EventLoginStatus(-1, msg = "用户拒绝授权"))
                        } else {
                            EventBus.getDefault()
                                .post(
                                    EventLoginStatus2(
                                        -1,
                                        msg = "用户拒绝授权"
                                    )
                                )
                        }

                    }
                }
            }

            BaseResp.ErrCode.ERR_UNSUPPORT -> {
                // 不支持
                when (resp.type) {
                    ConstantsAPI.COMMAND_SENDAUTH -> {
                        if (AppUtils.getWxTokenPage == 1) {
                            // An unsupported request is reported with status -2.
                            EventBus.getDefault()
                                .post(EventLoginStatus(-2, msg = "不支持"))
                        } else {
                            EventBus.getDefault()
                                .post(EventLoginStatus2(-2, msg = "不支持"))
                        }

                    }
                }
            }

            else -> {
                // 其他情况
                when (resp.type) {
                    ConstantsAPI.COMMAND_SENDAUTH -> {
                        if (AppUtils.getWxTokenPage == 1) {
                            // Any error code not listed above is also reported on a login as -2,
                            // so subscribers see the same status as for an unsupported request.
                            EventBus.getDefault()
                                .post(EventLoginStatus(-2, msg = "用户未授权"))
                        } else {
                            EventBus.getDefault()
                                .post(EventLoginStatus2(-2, msg = "用户未授权"))
                        }
                    }

                    ConstantsAPI.COMMAND_PAY_BY_WX -> {
                        // A failed payment with an unlisted code is reported as -1, so payment
                        // subscribers receive ERR_OK, ERR_USER_CANCEL or -1.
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
