/*
 * Holds a category's books, its subcategories and a parent category id that may be null.
 */
package app.cyletec.mvp.model.entiry

data class ResCategory(
    val bookList: List<BookDetail>,
    val subCategoryList: List<BookCategory>,
    val parentCategoryId: String?
)
