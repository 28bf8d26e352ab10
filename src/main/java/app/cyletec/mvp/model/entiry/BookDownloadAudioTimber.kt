/*
 * Pairs a book id with a mutable integer value, and two instances are equal when both fields
 * match.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

data class BookDownloadAudioTimber(
    val bookId: String,
    var audioTimber: Int
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookDownloadAudioTimber) return false

        if (bookId != other.bookId) return false
        if (audioTimber != other.audioTimber) return false

        return true
    }

    /**
     * For example, bookId "a" (hash 97) with audioTimber 5 gives 97*31+5 = 3012. Reassigning
     * audioTimber changes this value.
     */
    override fun hashCode(): Int {
        var result = bookId.hashCode()
        result = 31 * result + audioTimber
        return result
    }
}
