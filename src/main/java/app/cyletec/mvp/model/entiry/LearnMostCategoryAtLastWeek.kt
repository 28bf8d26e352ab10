/*
 * Holds a category record with its Book list and icon paths; no property has a default, so every
 * one must be supplied.
 */
package app.cyletec.mvp.model.entiry

data class LearnMostCategoryAtLastWeek(val _id: Id, val books: List<Book>, val createdBy: String, val createdDate: String, val iconPath: String, val miniIconPath: String, val name: String, val sort: Int, val status: Int, val type: String, val warmthDesc: String, val warmthIconPath: String, val watchIconPath: String)
