package app.cyletec.mvp.model.entiry

import java.io.Serializable

/**
 * A book list; saved is var so the detail screen can flip it after a save request.
 */
data class BookCollection(
    val _id: String,
    val title: String,
    val desc: String,
    val coverPath: String,
    val noWordCoverPath: String,
    val langCode: String,
    var saved: Boolean,
    val dataList: List<BookCollectionDetail>
) : Serializable
