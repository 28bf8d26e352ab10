package app.cyletec.manager

/** Text helpers of the badge dialogs. */
object CyletecUtils {
    /** "book" for one, "books" for any other number. */
    fun unitAppendS(unit: String, number: Int): String = if (number == 1) unit else unit + "s"
}
