/*
 * Handles an operation string: only "close" calls switchCharity with false on the activity's f,
 * and any other value does nothing.
 */
package app.cyletec.mvp.ui.activity.charity

class CharityCloseOperation(private val activity: CharityHomeActivity) : (String) -> Unit {
    override fun invoke(operation: String) {
        if (operation == "close") {
            activity.f?.switchCharity(
                activity, false
            )
        }
    }
}
