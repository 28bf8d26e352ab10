/*
 * Holds a card's text, example, language code and source chapter; only save can be reassigned.
 */
package app.cyletec.mvp.model.entiry

data class Card(
    val _id: String,
    val content: String,
    val coverPath: String,
    val example: String,
    val langCode: String,
    var save: Boolean,
    val sourceChapterId: String,
    val title: String
)
