/*
 * Holds the display fields for one book. Every field has a default, so an instance can be built
 * with no arguments, and it equals another only when all eight properties match.
 */
package app.cyletec.mvp.model.entiry

data class BookModel(
    val _id: String = "",
    val author: String = "",
    val coverPath: String = "",
    val squareCoverPath: String = "",
    val subTitle: String = "",
    val title: String = "",
    val status: Int = 0,
    val showWebTitle: Boolean = false
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookModel) return false

        // A shared _id is not enough on its own here, unlike BookList, which compares by id only.
        if (_id != other._id) return false
        if (author != other.author) return false
        if (coverPath != other.coverPath) return false
        if (squareCoverPath != other.squareCoverPath) return false
        if (subTitle != other.subTitle) return false
        if (title != other.title) return false
        if (status != other.status) return false
        if (showWebTitle != other.showWebTitle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = _id.hashCode()
        result = 31 * result + author.hashCode()
        result = 31 * result + coverPath.hashCode()
        result = 31 * result + squareCoverPath.hashCode()
        result = 31 * result + subTitle.hashCode()
        result = 31 * result + title.hashCode()
        // Status joins the hash unchanged and showWebTitle joins as 1 or 0. For example, status 2
        // adds 2, and then, after one more multiply by 31, true adds 1.
        result = 31 * result + status
        result = 31 * result + if (showWebTitle) 1 else 0
        return result
    }
}
