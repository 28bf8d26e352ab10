/*
 * Holds a book's full detail record as one Serializable data class whose identity rests on _id
 * alone. Equality and hashing ignore every field but _id, so mutable fields such as read,
 * highlights or saved can change without moving an instance in a hash set. toString lists most
 * fields but leaves out several later ones, such as quotes and readTime.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

/**
 * Java serialization of an instance also writes the nested lists and models, so each of those
 * element types must itself be Serializable or writing fails at runtime.
 */
data class BookDetail(
    val _id: String,
    val title: String,
    val subTitle: String,
    val author: String,
    val authorInfo: String,
    val desc: String,
    val duration: String,
    val dataList: List<BookChapter>?,
    val quizList: List<Quiz>?,
    var quiz: Boolean,
    var mindMapPath: String? = null,
    val hasMindMapData: Boolean = false,
    var coverPath: String? = null,
    var squareCoverPath: String? = null,
    val status: Int,
    var saved: Boolean,
    val libraryId: String,
    var read: Set<String>,
    var sectionId: String? = "",
    var mark: Boolean,
    val justCategoryIds: List<String>,
    val freeDate: String?,
    val free: Boolean,
    val relevantBooks: List<BookList>,
    var highlights: MutableList<BKHighlightModel>,
    var sectionPage: Int = -1,
    var markDate_ms: Long,
    val langCode: String? = null,
    val maleUSAnnouncer: String,
    val femaleUSAnnouncer: String,
    val maleUKAnnouncer: String,
    val femaleUKAnnouncer: String,
    val defaultTimbreType: String,
    val subCategoryList: List<BookDetailSubCategory>?,
    val bookTag: BookTagModel?,
    val quotes: List<QuoteData>?,
    var readTime: Long = 0,
    var downloadTime : Long = 0,
    val cardGroupId: String = ""
): Serializable {
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        // Two records with the same _id but different titles or read sets compare equal, and a
        // copy() result stays equal to its source.
        return other is BookDetail && _id == other._id
    }

    override fun hashCode(): Int {
        // Uses _id only, matching equals, so equal records always share a hash code.
        return _id.hashCode()
    }

    override fun toString(): String {
        return "BookDetail(_id='$_id', title='$title', subTitle='$subTitle', author='$author', authorInfo='$authorInfo', desc='$desc', duration='$duration', dataList=$dataList, quizList=$quizList, quiz=$quiz, mindMapPath='$mindMapPath', coverPath='$coverPath', status=$status, saved=$saved, libraryId='$libraryId', read=$read, sectionId='$sectionId', mark=$mark, justCategoryIds=$justCategoryIds, freeDate=$freeDate, free=$free, relevantBooks=$relevantBooks, highlights=$highlights, sectionPage=$sectionPage, markDate_ms=$markDate_ms, langCode='$langCode', maleUSAnnouncer='$maleUSAnnouncer', femaleUSAnnouncer='$femaleUSAnnouncer', maleUKAnnouncer='$maleUKAnnouncer', femaleUKAnnouncer='$femaleUKAnnouncer', defaultTimbreType='$defaultTimbreType')"
    }
}
