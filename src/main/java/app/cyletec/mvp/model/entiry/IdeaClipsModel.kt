/*
 * Immutable record linking a title and cover to card-group and chapter ids, with two Long
 * timestamps.
 */
package app.cyletec.mvp.model.entiry

data class IdeaClipsModel(
    val _id: String,
    val cardGroupId: String,
    val coverPath: String,
    val createdDate: Long,
    val sourceChapterId: String,
    val title: String,
    val updateDateMs: Long
)
