package app.common.event.model

/**
 * Posted after the user record has been refreshed following a domestic payment.
 */
data class UserUpdatedEvent(val active: Boolean)
