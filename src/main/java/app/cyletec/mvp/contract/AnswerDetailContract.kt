/*
 * Declares view and model interfaces that add nothing to IView and IModel.
 */
package app.cyletec.mvp.contract

import cn.fenvorio.arch.mvp.IModel
import cn.fenvorio.arch.mvp.IView

interface AnswerDetailContract {
    interface View : IView

    interface Model : IModel
}
