/*
 * Immutable value holding an invited person's name, email and avatar path, all non-null.
 */
package app.cyletec.mvp.model.entiry

data class Invite(
    val avatarPath: String,
    val email: String,
    val name: String
)
