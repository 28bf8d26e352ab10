package app.cyletec.third_party.eventbus

/**
 * Posted sticky when the user data changed elsewhere and the Me page must reload.
 */
enum class NeedRefreshUser { BY_COLLECTION, BY_COUPON }
