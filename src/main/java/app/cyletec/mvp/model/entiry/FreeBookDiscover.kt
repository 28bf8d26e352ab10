/*
 * Immutable book record; id, author and title are required, while its three cover paths are
 * nullable and default to null.
 */
package app.cyletec.mvp.model.entiry

data class FreeBookDiscover(
  val _id: String,
  val author: String,
  val coverPath: String? = null,
  val squareCoverPath: String? = null,
  val title: String,
  val noWordCoverPath: String? = null
)
