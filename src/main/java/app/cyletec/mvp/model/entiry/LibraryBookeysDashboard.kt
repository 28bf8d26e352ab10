/*
 * Holds saved and finished counts plus a nullable, mutable list of book ids.
 */
package app.cyletec.mvp.model.entiry

data class LibraryBookeysDashboard(
    val savedCount: Int,
    val finishedCount: Int,
    val bookIdListIfUnfinishedQuiz: MutableList<String>?
)
