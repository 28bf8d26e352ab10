/*
 * Describes a category section of book details; only iconPath can be reassigned.
 */
package app.cyletec.mvp.model.entiry

data class BookSection(
    val categoryId: String,
    val name: String,
    val type: String,
    val dataList: MutableList<BookDetail>,
    val sort: Int,
    var iconPath: String?
)
