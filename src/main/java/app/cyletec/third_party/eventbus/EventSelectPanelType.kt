/*
 * Choices of batch action offered by the selection panel.
 */
package app.cyletec.third_party.eventbus

enum class EventSelectPanelType {
    REMOVE,
    DOWNLOAD,
    DELETE,
    SELECT_ALL
}
