/*
 * Immutable book detail nesting an IdeaClipsBookBean with card id strings and Card objects.
 */
package app.cyletec.mvp.model.entiry

data class IdeaClipsBookDetailBean(
    val _id: String,
    val book: IdeaClipsBookBean,
    val cardIds: List<String>,
    val cards: List<Card>,
    val coverPath: String,
    val langCode: String,
    val title: String
)
