/*
 * The announcer voice used for audio: 11/12 US (or the content language's first region) male/female,
 * 21/22 UK (second region) male/female. selectVoice plays now; settedVoice is the one the user
 * picked, and isResetVoice (resetVoice) says a pick was made; both are kept in the shared store.
 */
package app.cyletec.manager

import cn.fenvorio.libutils.SPUtils
import kotlin.random.Random

object BKMultiToneManager {
    val voices = listOf(11, 12, 21, 22)
    private val sp get() = SPUtils.getInstance()

    @get:JvmName("selectVoiceValue") @set:JvmName("selectVoiceValue")
    var selectVoice = 12
    fun getSelectVoice() = selectVoice

    var settedVoice: Int
        get() = sp.getInt("setted_voice", 0)
        set(value) = sp.put("setted_voice", value)

    var isResetVoice: Boolean
        get() = sp.getBoolean("is_reset_voice", false)
        set(value) = sp.put("is_reset_voice", value)
    @set:JvmName("setResetVoiceValue")
    var resetVoice: Boolean
        get() = isResetVoice
        set(value) { isResetVoice = value }

    /** Whether a voice has been drawn for the content language, and how many draws were made. */
    var initVoice: Boolean
        get() = sp.getBoolean("init_voice", false)
        set(value) = sp.put("init_voice", value)
    var num: Int
        get() = sp.getInt("init_voice_num", 0)
        set(value) = sp.put("init_voice_num", value)

    /** The content language, which names the voice regions. */
    val systemDeviceLanguage: String get() = SPManager.contentLanguage

    /** Draws a voice at random (seeded) for a content language that has none yet. */
    fun initSelectVoice(seed: Int) {
        if (initVoice) return
        selectVoice = voices[Random(seed + num).nextInt(voices.size)]
        num += 1
        initVoice = true
    }
}
