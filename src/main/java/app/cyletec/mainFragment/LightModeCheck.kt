/*
 * Reports light mode as the negation of AppUtils.isDarkMode(), callable as a no-argument function.
 */
package app.cyletec.mainFragment

import app.cyletec.utils.AppUtils

object LightModeCheck : () -> Boolean {
    override fun invoke(): Boolean {
        return !AppUtils.isDarkMode()
    }
}
