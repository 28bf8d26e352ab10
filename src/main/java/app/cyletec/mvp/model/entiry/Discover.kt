/*
 * Bundles one record's content lists, an optional free collection and an unread-message count.
 */
package app.cyletec.mvp.model.entiry

data class Discover(
    val _id: String,
    val dataList: List<BookSection>?,
    val categoryList: List<BookCategory>?,
    val bannerList: List<Banner>?,
    val freeList: List<BookDetail>?,
    val collectionList: List<BookCollection>?,
    val freeCollection: FreeBookCollection?,
    val msgUnReadCount: Int,
    val learnPathList: List<BKLearContentModel>?,
)
