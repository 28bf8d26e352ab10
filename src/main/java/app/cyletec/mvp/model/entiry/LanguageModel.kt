/*
 * Pairs a name with a mutable selection flag; both have defaults.
 */
package app.cyletec.mvp.model.entiry

data class LanguageModel (
    val languageName: String = "",
    var isSelected: Boolean = false
        )
