/*
 * Immutable category record with icon paths and a parent id; each field defaults to an empty
 * string.
 */
package app.cyletec.mvp.model.entiry

data class Category(
        val _id: String = "",
        val darkIconPath: String = "",
        val iconPath: String = "",
        val name: String = "",
        val parentId: String = "",
        val type: String = ""
)
