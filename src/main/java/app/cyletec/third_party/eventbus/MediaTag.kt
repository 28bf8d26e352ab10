/*
 * Immutable pairing of a MediaTagType with a BookDetail that may be null.
 */
package app.cyletec.third_party.eventbus

import app.cyletec.mvp.model.entiry.BookDetail

data class MediaTag(val type:MediaTagType,val bookDetail: BookDetail?)
