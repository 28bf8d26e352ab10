package app.cyletec.third_party.eventbus

/**
 * User and subscription changes posted on the bus as plain constants.
 */
enum class EventUser {
    LOGIN,
    LOGOUT,
    REFRESH,
    SUBSCRIPTION_SUCCEEDED,
    SUBSCRIPTION_SUCCEEDED_UNBIND,
    RESUME_SUBSCRIPTION,
    MARK_SUCCEEDED,
    SET_SUCCEEDED,
    RESET_SUCCEEDED,
    BOOK_TAG,
    MESSAGE_READ_SUCCEEDED,
    GIFT_RED_DOT_REFRESH,
    EVENT_SIGN_IN,
    EVENT_SIGN_OUT,
    EVENT_GOOGLE_SUBSCRIBE
}
