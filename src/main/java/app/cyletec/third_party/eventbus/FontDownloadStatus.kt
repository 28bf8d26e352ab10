package app.cyletec.third_party.eventbus

/**
 * Immutable record of a font name with a boolean download result; both must be supplied.
 */
data class FontDownloadStatus(val fontDownloadStatus:Boolean,val fontName:String)
