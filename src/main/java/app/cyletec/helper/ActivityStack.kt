package app.cyletec.helper

import cn.fenvorio.arch.integration.AppManager

/** The open screens, as AppManager keeps them. */
object ActivityStack {
    fun clearStack() = AppManager.getAppManager().killAll()
}
