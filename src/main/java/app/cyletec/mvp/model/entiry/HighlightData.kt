/*
 * Mutable span record; all four fields are var, so its hash code changes whenever a field is
 * edited.
 */
package app.cyletec.mvp.model.entiry

data class HighlightData(
    var beginIndex: Int,
    var endIndex: Int,
    var sectionId: Int,
    var type: Int,
)
