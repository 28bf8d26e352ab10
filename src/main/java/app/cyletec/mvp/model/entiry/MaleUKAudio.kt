/*
 * Holds an optional audio path with duration and size, defaulting to null and zero, and is
 * Serializable.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

data class MaleUKAudio(
    var audioPath: String? = null,
    var duration: Int = 0,
    var size: Long = 0L
) : Serializable
