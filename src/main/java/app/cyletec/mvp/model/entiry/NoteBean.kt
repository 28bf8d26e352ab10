/*
 * Serializable pairing of a highlight model with the name of its group.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

data class NoteBean(
    val bkHighlightModel: BKHighlightModel,
    val groupName: String,
) : Serializable
