/*
 * Groups a mutable list of LearningPathBook entries with a description defaulting to empty.
 */
package app.cyletec.mvp.model.entiry

data class Stage(
    val bookList: MutableList<LearningPathBook>,
    val desc: String = ""
)
