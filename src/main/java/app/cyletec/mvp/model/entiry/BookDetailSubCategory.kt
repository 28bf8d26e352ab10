/*
 * Holds one subcategory entry with a parent id, a type, and light and dark icon paths. Two entries
 * are equal only when all six strings match.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

data class BookDetailSubCategory(
    val parentId: String = "",
    val _id: String,
    val name: String,
    val iconPath: String,
    val darkIconPath: String,
    val type: String
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookDetailSubCategory) return false

        if (parentId != other.parentId) return false
        if (_id != other._id) return false
        if (name != other.name) return false
        if (iconPath != other.iconPath) return false
        if (darkIconPath != other.darkIconPath) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Combines the six string hashes in declaration order, multiplying the running total by 31
     * before each addition, so objects that equals treats as equal get equal hashes.
     */
    override fun hashCode(): Int {
        var result = parentId.hashCode()
        result = 31 * result + _id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + iconPath.hashCode()
        result = 31 * result + darkIconPath.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }
}
