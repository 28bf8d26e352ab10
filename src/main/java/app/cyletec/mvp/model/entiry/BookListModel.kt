/*
 * Bundles a list of BookDetail items, a second list named random and an optional coupon. Equality
 * compares all three, and the lists are compared element by element.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

data class BookListModel(
    val bookList: List<BookDetail>,
    val random: List<BookDetail>,
    val coupon: BKCoupon?
) :
    Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookListModel) return false

        if (bookList != other.bookList) return false
        if (random != other.random) return false
        if (coupon != other.coupon) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bookList.hashCode()
        result = 31 * result + random.hashCode()
        // A null coupon adds 0 to the hash, and equals treats a null coupon as equal only to
        // another null.
        result = 31 * result + (coupon?.hashCode() ?: 0)
        return result
    }

    /**
     * The text shows only the two lists and leaves the coupon out.
     */
    override fun toString(): String {
        return "BookListModel(bookList=$bookList, random=$random)"
    }
}
