package app.cyletec.third_party.eventbus

/**
 * A home tab, posted when its tab button is tapped again.
 */
enum class TabName { DISCOVER, LIBRARY, TOPIC, CHARITY, CHALLENGE, ME, ME_TOP }
