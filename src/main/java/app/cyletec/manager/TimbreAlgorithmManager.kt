/*
 * Chooses the voice a book plays in: the user's own pick, else the pick recorded for the content
 * language when it was left (recordEn/Fr/EsVoice), else the book's default timbre type.
 */
package app.cyletec.manager

import cn.fenvorio.libutils.SPUtils

object TimbreAlgorithmManager {
    private val sp get() = SPUtils.getInstance()

    var recordEnVoice: Int
        get() = sp.getInt("record_en_voice", 0)
        set(value) = sp.put("record_en_voice", value)
    var recordFrVoice: Int
        get() = sp.getInt("record_fr_voice", 0)
        set(value) = sp.put("record_fr_voice", value)
    var recordEsVoice: Int
        get() = sp.getInt("record_es_voice", 0)
        set(value) = sp.put("record_es_voice", value)

    /** Set when the content language changed; the next choice reads the recorded voice of the new language. */
    var changedContentLanguage: Boolean
        get() = sp.getBoolean("changed_content_language", false)
        set(value) = sp.put("changed_content_language", value)

    /** defaultTimbreType is maleUSAudio, femaleUSAudio, maleUKAudio or femaleUKAudio. */
    fun selectPerfectVoice(defaultTimbreType: String?) {
        val bk = BKMultiToneManager
        if (changedContentLanguage) {
            val recorded = when (bk.systemDeviceLanguage) {
                "en" -> recordEnVoice
                "fr" -> recordFrVoice
                "es" -> recordEsVoice
                else -> 0
            }
            if (recorded in bk.voices) {
                bk.settedVoice = recorded
                bk.isResetVoice = true
            }
            changedContentLanguage = false
        }
        bk.selectVoice = when {
            bk.isResetVoice && bk.settedVoice in bk.voices -> bk.settedVoice
            defaultTimbreType == "maleUSAudio" -> 11
            defaultTimbreType == "femaleUSAudio" -> 12
            defaultTimbreType == "maleUKAudio" -> 21
            defaultTimbreType == "femaleUKAudio" -> 22
            else -> bk.selectVoice
        }
    }
}
