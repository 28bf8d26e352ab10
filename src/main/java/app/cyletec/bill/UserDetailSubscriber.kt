package app.cyletec.bill

import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.entiry.User

import app.cyletec.third_party.eventbus.EventAliPay
import app.common.event.model.UserUpdatedEvent

import com.google.gson.Gson

import g.a.b.o_2

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import org.greenrobot.eventbus.EventBus

class UserDetailSubscriber(
    private val active: Boolean,
    private val msg: String,
    rxErrorHandler: RxErrorHandler
) : ErrorHandleSubscriber<Any>(rxErrorHandler) {
    /**
     * This only logs, so no EventAliPay or UserUpdatedEvent is posted when the request fails.
     */
    override fun onError(t: Throwable) {
        t.printStackTrace()

    }

    override fun onNext(t: Any) {
        val user = t as User
        UserManager.saveUser(user)
        // EventAliPay goes out before local_subscribe is cleared and before the book tags are
        // stored.
        EventBus.getDefault()
            .post(EventAliPay(active, false, msg))
        o_2.a().b.edit().putBoolean("local_subscribe", false).apply()
        UserManager.saveUser(user)
        // A null or empty tag list leaves the tags stored earlier in place.
        if (!user.boardingBookTag.isNullOrEmpty()) {
            val tags = Gson().toJson(user.boardingBookTag)
            o_2.a().b.edit().putString("userBookTag", tags).apply()
        }
        EventBus.getDefault().post(UserUpdatedEvent(active))
    }
}
