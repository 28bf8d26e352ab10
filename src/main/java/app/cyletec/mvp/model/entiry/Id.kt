/*
 * Immutable value with numeric identifier and counter fields plus several time representations.
 */
package app.cyletec.mvp.model.entiry

data class Id(
    val counter: Int,
    val date: String,
    val machineIdentifier: Int,
    val processIdentifier: Int,
    val time: Long,
    val timeSecond: Int,
    val timestamp: Int
)
