/*
 * Banner record with no defaults, so all eight values, including the nested Event, must be
 * supplied.
 */
package app.cyletec.mvp.model.entiry

data class Banner(
    val _id: String,
    val type: String,
    val name: String,
    val status: Int,
    val imagePath: String,
    val link: String,
    val event: Event,
    val sort: Int
)
