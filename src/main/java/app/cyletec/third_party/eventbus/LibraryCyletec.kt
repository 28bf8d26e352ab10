/*
 * Enum event value with four constants: save and mark, each with add or minus.
 */
package app.cyletec.third_party.eventbus

enum class LibraryCyletec { LIBRARY_SAVE_ADD, LIBRARY_SAVE_MINUS, LIBRARY_MARK_ADD, LIBRARY_MARK_MINUS }
