/*
 * Describes a discoverable book list with cover images, a book count and its entries.
 */
package app.cyletec.mvp.model.entiry

data class BooklistDiscover(
    val _id: String,
    val bookCount: Int,
    val coverPath: String,
    val dataList: List<DataCollectionBookDiscover>,
    val title: String,
    val noWordCoverPath: String
)
