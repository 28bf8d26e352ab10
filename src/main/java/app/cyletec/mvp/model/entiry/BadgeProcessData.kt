/*
 * Badge record whose three fields all have defaults, so it can be built with no arguments.
 */
package app.cyletec.mvp.model.entiry

data class BadgeProcessData(
    val receiveData: Long = 0,
    val iconPath: String = "",
    val sort: Int = 0,
)
