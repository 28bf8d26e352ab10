package app.cyletec.session

/**
 * Whether the app is in guest mode, kept per state key.
 */
data class SessionInfo(
    val stateKey: String = "guest",
    val guestStates: HashMap<String, Boolean> = hashMapOf()
)
