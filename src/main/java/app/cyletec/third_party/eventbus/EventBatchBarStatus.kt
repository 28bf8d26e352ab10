/*
 * Two-state flag for whether the batch bar allows operations.
 */
package app.cyletec.third_party.eventbus

enum class EventBatchBarStatus { CAN_OPERATION, NO_OPERATION }
