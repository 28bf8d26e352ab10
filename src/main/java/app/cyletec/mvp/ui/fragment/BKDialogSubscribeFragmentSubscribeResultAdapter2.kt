/*
 * Returns a new SubscribeResultAdapter on every call; the single object itself holds no state.
 */
package app.cyletec.mvp.ui.fragment

import app.cyletec.mvp.ui.adapter.SubscribeResultAdapter

internal object BKDialogSubscribeFragmentSubscribeResultAdapter2 : () -> SubscribeResultAdapter {
    override fun invoke(): SubscribeResultAdapter {
        return SubscribeResultAdapter()
    }
}
