/*
 * Immutable category record with a parent id, name, type and two icon paths, one marked dark.
 */
package app.cyletec.mvp.model.entiry

data class RivalryCategory(
    val _id: String,
    val parentId: String,
    val darkIconPath: String,
    val iconPath: String,
    val name: String,
    val type: String
)
