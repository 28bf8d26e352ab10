/*
 * Groups one search response into books, categories, coupon outcome and recommended books.
 */
package app.cyletec.mvp.model.entiry

/**
 * Book list and coupon result may be null; both lists are required.
 */
data class SearchBookModel(
    val bookList: BookSearchListModel?,
    val categoryList: List<Category>,
    val couponRedemptionResult: CouponRedemptionResult?,
    val recommendBookList: List<RecommendBookModel>,
)
