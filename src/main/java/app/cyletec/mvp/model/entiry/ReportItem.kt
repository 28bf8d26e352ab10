/*
 * A titled entry whose isSelected flag is a var, so selection can be changed in place.
 */
package app.cyletec.mvp.model.entiry

data class ReportItem(
    val title: String,
    var isSelected: Boolean
)
