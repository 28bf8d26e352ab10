/*
 * Holds a ranked list's title, focus title, description, language code, update time in
 * milliseconds and its RankListBookData entries.
 */
package app.cyletec.mvp.model.entiry

data class RankListData(
    val _id: String,
    val dataList: List<RankListBookData>,
    val desc: String,
    val langCode: String,
    val title: String,
    val titleFocus: String,
    val updateMillis: Long
)
