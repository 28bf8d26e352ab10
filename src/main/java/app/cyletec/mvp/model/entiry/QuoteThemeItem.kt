/*
 * Holds one quote theme's display settings (colors, font, images, flags) as a mutable data class.
 */
package app.cyletec.mvp.model.entiry

/**
 * Every property has a default, so an instance can be built with no arguments and filled in later.
 */
data class QuoteThemeItem(
    var _id: String = "",
    var backgroundColor: String = "",
    var backgroundImage: String = "",
    var decorationIconLocation: String = "",
    var decorationIconPath: String = "",
    var fontColor: String = "",
    var fontGravity: String = "",
    var fontPath: String = "",
    var fontShadowColor: String = "",
    var fontSize: String = "",
    var free: Boolean = false,
    var functionIconColor: String = "",
    var name: String = "",
    var no: String = "",
    var previewImage: String = "",
    var showCover: Boolean = false,
    var subIndex: Int = 0,
    var parentIndex: Int = 0
)
