/*
 * Holds the quote feature's state in a process-wide singleton backed by key-value storage.
 * Selections of sub-category and theme, the guide flag and the cached category and theme lists
 * live in UserManager.curUserSPUtils, while random quotes use the default SPUtils instance. Lists
 * are saved as Gson JSON strings and read back through a TypeToken, and any exception while
 * reading turns into an empty list. Built-in themes, a background palette and the fixed "all" and
 * "save" categories are defined in code rather than read from storage.
 */
package app.cyletec.manager

import app.cyletec.R
import app.cyletec.mvp.model.api.service.BookService
import app.cyletec.mvp.model.entiry.QuoteCategories
import app.cyletec.mvp.model.entiry.QuoteData
import app.cyletec.mvp.model.entiry.QuoteThemeData
import app.cyletec.mvp.model.entiry.QuoteThemeItem
import app.cyletec.mvp.model.entiry.SubQuoteCategories

import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.utils.DevFastUtils
import cn.fenvorio.libutils.SPUtils
import cn.fenvorio.libutils.Utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object QuoteManager {
    /**
     * Resolved on first access from the application context returned by Utils.getApp, so the app
     * and its component must be set up before anything touches this or bookServiceAPI.
     */
    val appComponent: AppComponent by lazy {
        DevFastUtils.obtainAppComponentFromContext(Utils.getApp())
    }
    /**
     * Lazy, so the Retrofit service is built once through appComponent's repository manager and
     * then shared by every caller.
     */
    val bookServiceAPI: BookService by lazy {
        appComponent.repositoryManager()
            .obtainRetrofitService(BookService::class.java)
    }

    // Falls back to the persisted selection when nothing is held in memory
    var currentSelectedSubQuoteCategories: SubQuoteCategories? = null
        get() = field ?: UserManager.curUserSPUtils.getString("current_quotes_subCategories")
            .takeIf { it.isNotBlank() }
            ?.let { Gson().fromJson(it, SubQuoteCategories::class.java) }
        set(value) {
            // The in-memory field and the stored JSON change together, and null clears both. The
            // getter never writes a parsed value back into the field, so while the field is null
            // every read parses the stored JSON again.
            field = value
            if (value != null) {
                UserManager.curUserSPUtils.put("current_quotes_subCategories", Gson().toJson(value))
            } else {
                UserManager.curUserSPUtils.remove("current_quotes_subCategories")
            }
        }

    // Falls back to the persisted theme when nothing is held in memory
    var currentSelectedSubQuoteTheme: QuoteThemeItem? = null
        get() = field ?: UserManager.curUserSPUtils.getString("current_quotes_theme")
            .takeIf { it.isNotBlank() }
            ?.let { Gson().fromJson(it, QuoteThemeItem::class.java) }
        set(value) {
            // Same write-through as the sub-category: the theme is kept in memory and saved as
            // JSON, and null removes the stored entry.
            field = value
            if (value != null) {
                UserManager.curUserSPUtils.put("current_quotes_theme", Gson().toJson(value))
            } else {
                UserManager.curUserSPUtils.remove("current_quotes_theme")
            }
        }

    /**
     * Built-in themes are mutable vars, so reassigning one changes it for every later reader in
     * the process. This one's background "#FFD5EBF3" is also the first entry of
     * normalTheme1ColorString.
     */
    var normalQuoteTheme1 = QuoteThemeItem(
        "cyletec_theme1",
        "#FFD5EBF3",
        fontColor = "#FF000000",
        fontGravity = "center",
        fontSize = "28",
        functionIconColor = "black",
        subIndex = 0,
        parentIndex = 0
    )



    /**
     * Differs from the first built-in theme in background, left alignment, text size "32" and type
     * 1. Its background "#FFD1F2D2" also appears in normalTheme1ColorString.
     */
    var normalQuoteTheme2 = QuoteThemeItem(
        "cyletec_theme2",
        "#FFD1F2D2",
        fontColor = "#FF000000",
        fontGravity = "left",
        fontSize = "32",
        functionIconColor = "black",
        subIndex = 1,
        parentIndex = 0
    )

    /**
     * Sixteen ARGB hex strings; normalTheme1Color below also has sixteen entries, so one position
     * can index both lists.
     */
    val normalTheme1ColorString = arrayListOf(
        "#FFD5EBF3",
        "#FFB4DAF4",
        "#FFBAD0F4",
        "#FFC5CDF4",
        "#FFD8D5F3",
        "#FFEADFEE",
        "#FFF3D5E9",
        "#FFF7DCDB",
        "#FFF5E7E4",
        "#FFF8D4B4",
        "#FFF2E9AB",
        "#FFFBF5DE",
        "#FFCBDFAA",
        "#FFC6DCCB",
        "#FFD1F2D2",
        "#FFE3E3E3",
    )
    /**
     * Color resource ids, not color values; resolve them through a Context before drawing.
     */
    val normalTheme1Color = arrayListOf(
        R.color.blue_grey_cur,
        R.color.blue_grey_1_cur,
        R.color.blue_grey_2_cur,
        R.color.blue_grey_3_cur,
        R.color.light_blue_1_cur,
        R.color.light_blue_2_cur,
        R.color.light_blue_3_cur,
        R.color.orange_1_cur,
        R.color.orange_2_cur,
        R.color.orange_theme_1_cur,
        R.color.orange_theme_2_cur,
        R.color.yellow_theme_1_cur,
        R.color.system_green_theme_1_cur,
        R.color.system_green_theme_2_cur,
        R.color.green_theme_1_cur,
        R.color.grey_theme_1_cur
    )

    /**
     * Builds a new instance on every call, with the label read from R.string.quote_all in the
     * app's current locale.
     */
    val allCategories: SubQuoteCategories get() {
        return SubQuoteCategories(
            "category_all", "",
            Utils.getApp().getString(R.string.quote_all), 0, 0
        )
    }

    /**
     * Not cached: every read and write goes straight to storage, and a missing key reads as false.
     */
    var quoteGuideShow: Boolean
        get() = UserManager.curUserSPUtils.getBoolean("quotes_guide_show", false)
        set(value) = UserManager.curUserSPUtils.put("quotes_guide_show", value)

    val quoteCategoriesList: List<QuoteCategories> get() {
        // The storage read and the JSON parse share one try block, so malformed or mismatched JSON
        // yields an empty list instead of an exception.
        val list = try {
            val json = UserManager.curUserSPUtils.getString("quotes_categories")
            val typeOfT = object : TypeToken<List<QuoteCategories?>?>() {}.type
            Gson().fromJson<List<QuoteCategories>>(json, typeOfT) ?: arrayListOf()
        } catch (e: Exception) {
            arrayListOf<QuoteCategories>()
        }
        return list
    }

    /**
     * Overwrites the whole stored list with nothing merged, so callers must pass the complete set
     * of categories.
     */
    fun setQuoteCategoriesList(categories: List<QuoteCategories>) {
        UserManager.curUserSPUtils.put(
            "quotes_categories",
            Gson().toJson(categories).toString()
        )
    }

    /**
     * Same read path as the category list, under the "quotes_theme" key.
     */
    val quoteThemeList: List<QuoteThemeData> get() {
        val list = try {
            val json = UserManager.curUserSPUtils.getString("quotes_theme")
            val typeOfT = object : TypeToken<List<QuoteThemeData?>?>() {}.type
            Gson().fromJson<List<QuoteThemeData>>(json, typeOfT) ?: arrayListOf()
        } catch (e: Exception) {
            arrayListOf<QuoteThemeData>()
        }
        return list
    }

    fun setQuoteThemeList(theme: List<QuoteThemeData>) {
        UserManager.curUserSPUtils.put(
            "quotes_theme",
            Gson().toJson(theme).toString()
        )
    }

    /**
     * Reads from the default SPUtils instance rather than curUserSPUtils, so these cached quotes
     * stay the same whichever user store is active.
     */
    var randomQuotes: List<QuoteData> get() {
        val list = try {
            val json = SPUtils.getInstance().getString("random_quotes")
            val typeOfT = object : TypeToken<List<QuoteData?>?>() {}.type
            Gson().fromJson<List<QuoteData>>(json, typeOfT) ?: arrayListOf()
        } catch (e: Exception) {
            arrayListOf<QuoteData>()
        }
        return list
    }

    set(quotes) {
        SPUtils.getInstance().put(
            "random_quotes",
            Gson().toJson(quotes).toString()
        )
    }
    
    /**
     * Like getAllCategories, builds a fresh instance on each call, identified by "category_save"
     * and labelled from R.string.quote_save.
     */
    val saveCategories: SubQuoteCategories get() {
        return SubQuoteCategories("category_save","", Utils.getApp().getString(R.string.quote_save),1,0)
    }

}
