/*
 * Carries a single required on or off flag for email.
 */
package app.cyletec.mvp.model.entiry

data class SettingEmailCommand(
    val emailSwitch: Boolean
)
