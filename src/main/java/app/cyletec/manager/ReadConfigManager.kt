/*
 * Supplies reader display settings and turns them into text sizes. Font style and font size are
 * indexes into parallel lists: fontStyleScale, fontList, titleFontList, umFontTag and
 * fontNameIconList each hold seven entries, and the three size lists each hold thirteen, matching
 * chapterFontSizeIndexList. calculateFontSize combines both indexes into a pixel size. Settings
 * are split between UserManager.curUserSPUtils and the default SPUtils instance, and bgMode sends
 * background reads and writes to the light or dark key depending on AppUtils.isDarkMode.
 */
package app.cyletec.manager

import android.content.Context

import app.cyletec.R
import app.cyletec.utils.AppUtils

import cn.fenvorio.arch.utils.DevFastUtils
import cn.fenvorio.libutils.SPUtils

object ReadConfigManager {

    /**
     * Indexed by fontSizeIndex, so all three size lists must keep thirteen entries in step with
     * chapterFontSizeIndexList.
     */
    val chapterTitleFontSizeList =
        arrayListOf(19f, 20f, 21f, 22f, 23f, 25f, 27f, 30f, 34f, 37f, 41f, 44f, 50f)
    val chapterPositionFontSizeList =
        arrayListOf(15f, 16f, 17f, 18f, 19f, 20f, 22f, 24f, 27f, 30f, 33f, 36f, 40f)
    val chapterContentFontSizeList =
        arrayListOf(15f, 16f, 17f, 18f, 19f, 20f, 22f, 24f, 27f, 30f, 33f, 36f, 40f)
    val chapterFontSizeIndexList =
        arrayListOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12")

    /**
     * Multiplier per font style, indexed by selectFontStyle; an index outside 0..6 makes
     * calculateFontSize throw IndexOutOfBoundsException.
     */
    val fontStyleScale = arrayListOf(1.0, 0.9, 1.16, 1.0, 1.0, 1.15, 1.0)
    val fontNameIconList = arrayListOf(
        0,
        R.drawable.ic_manu_font_1,
        R.drawable.ic_manu_font_2,
        R.drawable.ic_manu_font_3,
        R.drawable.ic_manu_font_4,
        R.drawable.ic_manu_font_5,
        R.drawable.ic_manu_font_6
    )

    val fontList = arrayListOf(
        "fonts/frank_ruhl_libre_regular.ttf",
        "fonts/notosans_regular.ttf",
        "fonts/cormorantgaramond_regular.ttf",
        "fonts/lora_regular.ttf",
        "fonts/nunito_regular.ttf",
        "fonts/amiri_regular.ttf",
        "fonts/robotoslab_regular.ttf"
    )

    val titleFontList = arrayListOf(
        "fonts/frank_ruhl_libre_bold.ttf",
        "fonts/notosans_bold.ttf",
        "fonts/cormorantgaramond_bold.ttf",
        "fonts/lora_semibold.ttf",
        "fonts/nunito_extrabold.ttf",
        "fonts/amiri_bold.ttf",
        "fonts/robotoslab_bold.ttf"
    )
    val umFontTag = arrayListOf<String>(
        "System",
        "notosans_regular",
        "cormorantgaramond_regular",
        "lora_regular",
        "nunito_regular",
        "amiri_regular",
        "robotoslab_regular"
    )

    // type 0: chapter position, 1: chapter title, otherwise chapter content
    fun calculateFontSize(context: Context, type: Int): Float {
        // Both indexes are read from storage on every call, so a changed setting applies to the
        // next call without any cache reset.
        val coffSize =
            fontStyleScale[selectFontStyle]
        val sp2px = DevFastUtils.sp2px(
            context,
            when (type) {
                0 -> {
                    chapterPositionFontSizeList[fontSizeIndex]
                }
                1 -> {
                    chapterTitleFontSizeList[fontSizeIndex]
                }
                else -> {
                    chapterContentFontSizeList[fontSizeIndex]
                }
            }
        )
        // Example: size index 3, content type and style 2 give 18 sp, which is converted to
        // pixels, multiplied by 1.16, and then increased by 1.
        return (sp2px * coffSize).toFloat() + 1
    }

    /**
     * Per-user style index with default 0; the same index selects entries in fontStyleScale,
     * fontList, titleFontList and umFontTag.
     */
    var selectFontStyle: Int
        get() {
            val curUserSPUtils = UserManager.curUserSPUtils
            return curUserSPUtils.getInt("config_reader_font_index", 0)
        }
        set(value) = UserManager.curUserSPUtils.put("config_reader_font_index", value)

    // -100 clears the stored value
    var readerColorModel: Int
        get() = SPUtils.getInstance().getInt("config_reader_color", 0)
        set(value) {
            // -100 is a sentinel that removes the key, so the getter falls back to its default 0.
            if (value == -100) {
                SPUtils.getInstance().remove("config_reader_color")
            } else {
                SPUtils.getInstance()
                    .put("config_reader_color", value)
            }

        }

    /**
     * Read-only and not cached, so each access reflects the stored flag at that moment.
     */
    val followSystemTheme: Boolean get() = SPUtils.getInstance().getBoolean("read_page_follow_system", false)

    /**
     * Light-mode background index, stored per user with default 0; bgMode chooses between this and
     * readerBgModelDark.
     */
    var readerBgModel: Int
        get() {
            val followSystem = followSystemTheme
            when {
                followSystem -> {
                }
                readerColorModel != 0 -> {
                    if (!UserManager.isSignedIn()) {
                    }
                }
                else -> {
                }
            }
            return UserManager.curUserSPUtils.getInt(
                "config_reader_Bg",
                0
            )
        }
        set(value) =
            UserManager.curUserSPUtils.put(
                "config_reader_Bg",
                value
            )

    var readerBgModelDark: Int
        get() {
            val followSystem = followSystemTheme
            when {
                followSystem -> {
                }
                readerColorModel != 0 -> {
                    if (!UserManager.isSignedIn()) {
                    }
                }
                else -> {
                }
            }
            // The dark default is 3, the last position in readerBgColor, while the light default 0
            // is its first.
            return UserManager.curUserSPUtils.getInt(
                "config_reader_Bg_dark",
                3
            )
        }
        set(value) =
            UserManager.curUserSPUtils.put(
                "config_reader_Bg_dark",
                value
            )

    val readerBgColor = arrayListOf(
        R.color.readerBgDefault, 2131100458,
        2131100459, R.color.readerBgDarkBlack
    )

    // -100 clears the stored value
    var fontIndex: Int
        get() = SPUtils.getInstance().getInt("config_reader_font_size_index", 3)
        set(value) {
            // Same -100 sentinel as readerColorModel: removing the key makes later reads return
            // the default 3.
            if (value == -100) {
                SPUtils.getInstance().remove("config_reader_font_size_index")
            } else {
                SPUtils.getInstance()
                    .put("config_reader_font_size_index", value)
            }
        }

    val fontSizeIndex: Int
        get() {
            // The global fontIndex only seeds the default when the user is signed in and the value
            // differs from 3. Example: global 5 and signed in gives 5; global 5 and signed out
            // gives 3.
            val initFontIndex = if (fontIndex != 3 && UserManager.isSignedIn()) {
                fontIndex
            } else {
                3
            }
            // A stored per-user "config_reader_font_size_index_new" value always takes precedence
            // over that default.
            return UserManager.curUserSPUtils.getInt("config_reader_font_size_index_new",initFontIndex)
        }

    var bgMode: Int
        get() {
            // Chooses the dark or light stored value at call time, so a value written in one mode
            // is not seen after switching to the other.
            return if (AppUtils.isDarkMode()) readerBgModelDark else readerBgModel
        }
        set(value) {
            if (AppUtils.isDarkMode()) {
                readerBgModelDark = value
            } else {
                 readerBgModel = value
            }
        }
}
