/*
 * Immutable book-list record holding an id, a cover path and a title, none nullable.
 */
package app.cyletec.mvp.model.entiry

data class FreeBooklistDiscover(
  val _id: String,
  val coverPath: String,
  val title: String
)
