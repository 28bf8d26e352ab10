/*
 * Enum event value with one constant, CHANGE_MEDIA_SOURCE_OFF_LINE, and no data.
 */
package app.cyletec.third_party.eventbus

enum class MediaTagType { CHANGE_MEDIA_SOURCE_OFF_LINE }
