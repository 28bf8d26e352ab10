/*
 * Mutable audio clip details: optional path, duration and size, all defaulted.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

data class FemaleUKAudio(
    var audioPath: String? = null,
    var duration: Int = 0,
    var size: Long = 0,
) : Serializable
