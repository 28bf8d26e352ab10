/*
 * Callback for a request whose result drives the Me screen's refresh. On success with a signed-in
 * user, it reloads the home data through the presenter and posts a user refresh event; on failure,
 * it stops the swipe-refresh spinner.
 */
package app.cyletec.mainFragment

import app.cyletec.manager.BaseReqCallback
import app.cyletec.manager.UserManager
import app.cyletec.mvp.presenter.MePresenter
import app.cyletec.third_party.eventbus.EventUser

import org.greenrobot.eventbus.EventBus

class MeFragmentInitData11(private val meFragment: MeFragment) : BaseReqCallback {
    override fun onRedSuccess() {
        // A signed-out user gets no reload or event on success, and the spinner is not stopped in
        // this branch.
        if (UserManager.isSignedIn()) {
            if (meFragment.mPresenter != null) {
                (meFragment.mPresenter as MePresenter).getHomeMe()
            }
            EventBus.getDefault().post(EventUser.REFRESH)
        }
    }

    override fun onRedFail() {
        // If the binding or the layout is null, this call is skipped without error.
        meFragment.binding?.srlMe?.setRefreshing(false)
    }
}
