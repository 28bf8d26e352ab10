/*
 * Banner record of five required strings, without the status, event and sort that Banner carries.
 */
package app.cyletec.mvp.model.entiry

data class BannerBeanDiscover(
    val _id: String,
    val imagePath: String,
    val link: String,
    val name: String,
    val type: String
)
