/*
 * Holds a book id and a Long time, both defaulted and serializable.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

data class AdUnlockBook(
    val bookId: String = "",
    var time: Long = 0
) : Serializable
