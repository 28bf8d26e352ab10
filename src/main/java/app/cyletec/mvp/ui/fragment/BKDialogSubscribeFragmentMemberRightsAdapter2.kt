/*
 * Returns a new MemberRightsAdapter on every call; the single object holds no state.
 */
package app.cyletec.mvp.ui.fragment

import app.cyletec.mvp.ui.adapter.MemberRightsAdapter

internal object BKDialogSubscribeFragmentMemberRightsAdapter2 : () -> MemberRightsAdapter {
    override fun invoke(): MemberRightsAdapter {
        return MemberRightsAdapter()
    }
}
