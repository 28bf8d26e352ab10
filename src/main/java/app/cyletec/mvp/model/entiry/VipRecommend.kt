/*
 * Holds categories and books; either list may be null.
 */
package app.cyletec.mvp.model.entiry

data class VipRecommend(
    val categoryList: List<RivalryCategory>?,
    val bookList: List<BookRecommend>?
)
