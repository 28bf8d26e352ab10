/*
 * Holds a single subscribeLogId string, empty by default, so it can be built with no arguments.
 */
package app.cyletec.mvp.model.entiry

data class BindCommand(
    val subscribeLogId: String = ""
)
