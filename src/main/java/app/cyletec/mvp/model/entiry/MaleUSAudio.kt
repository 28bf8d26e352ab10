/*
 * Has the same fields and defaults as MaleUKAudio: a nullable path, zero duration and size, and
 * Serializable.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

data class MaleUSAudio(
    var audioPath: String? = null,
    var duration: Int = 0,
    var size: Long = 0L
) : Serializable
