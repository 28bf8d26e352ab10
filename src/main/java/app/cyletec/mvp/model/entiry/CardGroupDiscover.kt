/*
 * Immutable card group record with id, title, language code, card count and cover paths; every
 * field has a default, so any argument may be omitted.
 */
package app.cyletec.mvp.model.entiry

data class CardGroupDiscover(
        val _id: String = "",
        val cardCount: Int = 0,
        val coverPath: String = "",
        val langCode: String = "",
        val squareCoverPath: String = "",
        val title: String = "",
        val firstCardCoverPath: String = ""
)
