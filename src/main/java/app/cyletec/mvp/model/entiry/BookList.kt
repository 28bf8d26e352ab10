/*
 * Describes a book list entry whose identity is its _id alone. Equals and hashCode ignore the
 * title, the cover and every other field, including the mutable coverPath.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

data class BookList(
    val _id: String,
    val title: String,
    val subTitle: String,
    val author: String,
    val duration: String,
    var coverPath: String,
    val status: Int,
    val langCode: String = "",
    val type: Int = 0,
    val desc: String = "",
    val squareCoverPath: String = ""
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other is BookList) {
            return _id == other._id
        }
        // Reached only for values that are not BookList. Here Any.equals compares identity, which
        // the first check has already ruled out, so the result is false.
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return _id.hashCode()
    }
}
