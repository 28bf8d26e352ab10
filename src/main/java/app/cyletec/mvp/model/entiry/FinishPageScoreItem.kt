/*
 * Immutable, Serializable record pairing an interval unit and value with a scope and a type.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

data class FinishPageScoreItem(
  val intervalUnit: String,
  val intervalValue: Int,
  val scope: Int,
  val type: String
) : Serializable
