/*
 * Represents one book entry in a library, with read section ids, audio chapters and progress,
 * whose equality and hash rest only on _id.
 */
package app.cyletec.mvp.model.entiry

data class Library(
    val _id: String,
    val type: Int,
    val visible: Boolean,
    val bookId: String,
    val bookTitle: String,
    val coverPath: String,
    val totalSection: Int,
    val read: MutableSet<String>,
    val sectionId: String,
    val audio: MutableList<BookChapter>,
    val book: BookDetail,
    val progress: Int,
    var mark: Boolean,
    val addedTime: String,
    val free: Boolean
) : Comparable<Any> {

    /**
     * Reports every pair as equal, so this ordering never ranks one entry above another.
     */
    override fun compareTo(other: Any): Int {
        return 0
    }

    // Two entries are the same library item when their _id matches
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison, so an instance of any subclass never equals a Library.
        if (other?.javaClass != Library::class.java) return false
        other as Library
        if (_id != other._id) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Hashing only _id keeps hashCode consistent with equals, so duplicates by _id collapse in
        // hash sets.
        return _id.hashCode()
    }

}
