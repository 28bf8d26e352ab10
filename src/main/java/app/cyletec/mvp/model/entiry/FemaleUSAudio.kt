/*
 * Same mutable shape as FemaleUKAudio: optional path, duration and size, with defaults.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

data class FemaleUSAudio(
    var audioPath: String? = null,
    var duration: Int = 0,
    var size: Long = 0,
) : Serializable
