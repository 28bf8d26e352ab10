/*
 * Named theme holding a non-null list of QuoteThemeItem entries and a mergeLocal flag.
 */
package app.cyletec.mvp.model.entiry

data class QuoteThemeData(
    val _id: String,
    val dataList: List<QuoteThemeItem>,
    val mergeLocal: Boolean,
    val name: String
)
