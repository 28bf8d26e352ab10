/*
 * Mutable note span: begin and end indexes within a section, plus a type.
 */
package app.cyletec.mvp.model.entiry

data class noteData(
    var beginIndex: Int,
    var endIndex: Int,
    var sectionId: Int,
    var type: Int,
)
