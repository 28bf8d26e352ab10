/*
 * Pairs a date string with a mutable duration so the duration can be updated in place.
 */
package app.cyletec.mvp.model.entiry

data class StudyDateModel(
    val studyDate: String,
    var studyDuration: Int
)
