package app.cyletec.utils

import android.content.Context
import app.cyletec.R
import app.cyletec.manager.SPManager
import app.cyletec.mvp.model.entiry.LanguageModel
import java.util.Locale

/** Interface and content languages by their stored codes, and applying the interface language. */
object LanguageHelper {
    private val names = linkedMapOf(
        "en" to R.string.Lan_English, "es" to R.string.Lan_Spanish, "fr" to R.string.Lan_French,
        "de" to R.string.Lan_Deutsch, "it" to R.string.Lan_Italiano, "pt" to R.string.Lan_Portuguese,
        "ru" to R.string.Lan_Russian, "pl" to R.string.Lan_Polish, "ro" to R.string.Lan_Romanian,
        "tr" to R.string.Lan_Turkish, "ja" to R.string.Lan_Japanese, "ko" to R.string.Lan_Korean,
        "zh" to R.string.Lan_Simplified_Chinese, "zhHant" to R.string.Lan_Traditional_Chinese,
        "hi" to R.string.Lan_Hindi, "bn" to R.string.Lan_Bangla, "ind" to R.string.Lan_Indonesian,
        "th" to R.string.Lan_Thai, "vi" to R.string.Lan_Vietnamese
    )
    /** Languages the books are written and read in. */
    private val contentLanguages = listOf("en", "es", "fr")

    /** type 1: content languages, 2: interface languages; the stored one is selected. */
    fun getLanguageList(type: Int): List<LanguageModel> {
        val current = if (type == 1) SPManager.contentLanguage else SPManager.interFaceLanguage
        return (if (type == 1) contentLanguages else names.keys.toList()).map { LanguageModel(it, it == current) }
    }

    fun getLanguageText(context: Context, code: String): String = names[code]?.let { context.getString(it) } ?: code

    private fun locale(code: String): Locale = when (code) {
        "zh" -> Locale.SIMPLIFIED_CHINESE
        "zhHant", "zh-Hant" -> Locale.TRADITIONAL_CHINESE
        "ind" -> Locale("in")
        else -> Locale(code)
    }

    /** Puts the chosen interface language on the context's resources. */
    fun setApplicationLanguage(context: Context) {
        val locale = locale(SPManager.interFaceLanguage)
        Locale.setDefault(locale)
        val resources = context.resources
        val config = resources.configuration
        config.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
