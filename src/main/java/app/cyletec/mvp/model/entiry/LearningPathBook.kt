/*
 * Holds one book entry with its progress fields and cover paths.
 */
package app.cyletec.mvp.model.entiry

/**
 * Every property has a default, so an instance can be built with no arguments.
 */
data class LearningPathBook(
    val _id: String = "",
    val author: String = "",
    val coverPath: String = "",
    val curSectionId: String = "",
    val finished: Boolean = false,
    val sectionCount: Int = 0,
    val squareCoverPath: String = "",
    val title: String = "",
    var isOnGoing: Boolean = false,
    var num: Int = 0
)
