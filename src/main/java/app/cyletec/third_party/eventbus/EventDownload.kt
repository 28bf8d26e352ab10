package app.cyletec.third_party.eventbus

/**
 * Immutable payload of an action string, "refresh" by default, plus book ids, empty by default.
 */
data class EventDownload(
    val action: String = "refresh",
    val bookIds: List<String> = listOf()
)
