/*
 * Immutable value holding an error string with an email and a user id, none nullable.
 */
package app.cyletec.mvp.model.entiry

data class ResErrorBody(
    val error: String,
    val email: String,
    val userid: String
)
