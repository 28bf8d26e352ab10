/*
 * Mutable pairing of an answer id with a Long offset that defaults to 2.
 */
package app.cyletec.mvp.model.entiry

data class offsetBean(
    var topicAnswerId: String = "",
    var currentOffset: Long = 2,
)
