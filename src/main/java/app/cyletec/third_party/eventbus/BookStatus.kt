/*
 * Enum event value with one constant, BOOK_AD_UNCLOCK, and no data.
 */
package app.cyletec.third_party.eventbus

enum class BookStatus { BOOK_AD_UNCLOCK }
