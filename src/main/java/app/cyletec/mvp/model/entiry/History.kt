/*
 * Holds one history entry; only time is var, so it alone can change after construction.
 */
package app.cyletec.mvp.model.entiry

data class History(
    val _id: String,
    val historyId: String,
    val title: String,
    val coverPath: String,
    val sectionId: String,
    val mark: Boolean,
    val quiz: Boolean,
    var time: String
)
