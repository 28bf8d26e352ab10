/*
 * Has no model calls; the view only shows an authorization prompt or a dialog whose title may be
 * null.
 */
package app.cyletec.mvp.contract

import cn.fenvorio.arch.mvp.IModel
import cn.fenvorio.arch.mvp.IView

interface SettingContract {
    interface View : IView {
        fun showAuthDialog()
        fun showDialog(title: String?, message: String)
    }

    interface Model : IModel
}
