/*
 * Holds one chapter's text, audio path and duration, four optional per-accent audio entries, a
 * nullable download path and a mutable highlight list.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

/**
 * Java serialization of a chapter throws unless the audio and highlight types are Serializable
 * too.
 */
data class BookChapter(
    var _id: String,
    var section: String = "",
    var content: String = "",
    var audioPath: String = "",
    var duration: Int = 0,
    var size: Int,
    var maleUSAudio: MaleUSAudio?,
    var femaleUSAudio: FemaleUSAudio?,
    var maleUKAudio: MaleUKAudio?,
    var femaleUKAudio: FemaleUKAudio?,
    var downloadAudioPath: String?,
    var highList: MutableList<BKHighlightModel>
):Serializable
