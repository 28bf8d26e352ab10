/*
 * Immutable, Serializable record of a collection's id, cover path, background code and title.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

data class FreeBookCollection(
  val _id: String,
  val freeCoverPath: String,
  val freeBackgroundCode: String,
  val title: String
) : Serializable
