/*
 * Category entry whose isSelected flag is mutable and starts false; every other field is required.
 */
package app.cyletec.mvp.model.entiry

data class CategoryDiscover(
        val _id: String,
        val darkIconPath: String,
        val iconPath: String,
        val name: String,
        val type: String,
        var isSelected: Boolean = false
)
