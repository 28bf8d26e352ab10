package app.cyletec.mvp.ui.activity

import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.entiry.User
import app.cyletec.third_party.eventbus.EventUser

import cn.fenvorio.libutils.SPUtils

import g.c.c.a.a

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import org.greenrobot.eventbus.EventBus

/**
 * Receives a User from a profile request. If the user's id matches the current user, it is saved,
 * and a non-empty boarding book tag is passed through a.S and a.v0 with the shared preferences
 * under the key "userBookTag". Every onNext then posts a gift red-dot refresh event.
 */
class UserInfoSubscriber
    (
    handler: RxErrorHandler
) : ErrorHandleSubscriber<User>(handler) {
    override fun onNext(user: User) {
        // A response for a different id is not saved, so it cannot overwrite the stored current
        // user.
        if (UserManager.getUserId() == user._id){
            UserManager.saveUser(user)
            if (!user.getBoardingBookTag().isNullOrEmpty())
                a.v0(SPUtils.getInstance().sp, "userBookTag", a.S(user.getBoardingBookTag()))
        }
        // Posted even when the ids differ, so listeners refresh the red dot after any successful
        // response.
        EventBus.getDefault().post( EventUser.GIFT_RED_DOT_REFRESH)
    }


}
