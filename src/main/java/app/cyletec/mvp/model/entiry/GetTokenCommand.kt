/*
 * Holds one code string; equality and hashCode come from it.
 */
package app.cyletec.mvp.model.entiry

data class GetTokenCommand(val code: String)
