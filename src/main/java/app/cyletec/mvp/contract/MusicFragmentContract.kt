/*
 * An empty view and model pair: neither side adds anything to IView or IModel.
 */
package app.cyletec.mvp.contract

import cn.fenvorio.arch.mvp.IModel
import cn.fenvorio.arch.mvp.IView

interface MusicFragmentContract {
    interface View : IView

    interface Model : IModel
}
