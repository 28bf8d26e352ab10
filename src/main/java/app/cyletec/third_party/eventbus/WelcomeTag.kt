/*
 * Enum event value with one constant, TO_SIGNIN, and no data.
 */
package app.cyletec.third_party.eventbus

enum class WelcomeTag { TO_SIGNIN }
