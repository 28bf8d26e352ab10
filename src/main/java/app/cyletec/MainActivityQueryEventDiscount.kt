/*
 * Receives the result of UserManager.getEventDiscount, started by MainActivity.queryEventDiscount.
 * A "behavior" event turns the discount flag on and any other type turns it off; either way it
 * posts MARK_SUCCEEDED so MainActivity may show the subscription dialog. An error only clears the
 * flag.
 */
package app.cyletec

import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.entiry.Event
import app.cyletec.third_party.eventbus.EventUser

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus

class MainActivityQueryEventDiscount : Observer<Event> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: Event) {
        UserManager.setDiscountActivity(t.type.equals("behavior"))
        EventBus.getDefault().post(EventUser.MARK_SUCCEEDED)
    }

    override fun onError(e: Throwable) {
        UserManager.setDiscountActivity(false)
    }

    override fun onComplete() {
    }
}
