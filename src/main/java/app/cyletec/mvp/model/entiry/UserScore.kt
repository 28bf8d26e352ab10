/*
 * Pairs a Long score with an enableScore flag.
 */
package app.cyletec.mvp.model.entiry

data class UserScore(val enableScore: Boolean, val score: Long)
