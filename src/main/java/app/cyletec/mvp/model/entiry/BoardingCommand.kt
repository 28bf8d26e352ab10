/*
 * Carries a list of book tag strings and a count of books read.
 */
package app.cyletec.mvp.model.entiry

data class BoardingCommand(
    val boardingBookTag: List<String>,
    val boardingReadBookCount: Int
)
