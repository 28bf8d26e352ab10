package app.cyletec.third_party.eventbus

/**
 * Immutable pairing of a LibraryCyletec value with a book id; both must be supplied.
 */
data class LibraryCyletecStatusChanged(val libraryCyletec:LibraryCyletec, val bookId:String)
