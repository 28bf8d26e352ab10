/*
 * Lets the user pick either the content language or the interface language, chosen by the "from"
 * extra, and save it. initData fills the list for that mode, reads the stored language into both
 * currentLanguage and selectLanguage, then wires the listeners. A row tap moves the selected flag
 * from the old row to the tapped one and enables save only when the pick differs from the stored
 * value. Save writes the preference, closes the other activities and reopens the main page. For
 * content language it then also stores the voice set for the old language and resets the voice
 * state.
 */
package app.cyletec.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import app.cyletec.AppBaseActivity
import app.cyletec.MainActivity
import app.cyletec.R
import app.cyletec.databinding.ActivityBKLanguageChoiceBinding
import app.cyletec.manager.AppLogManager
import app.cyletec.manager.BKMultiToneManager
import app.cyletec.manager.SPManager
import app.cyletec.manager.TimbreAlgorithmManager
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.entiry.LanguageModel
import app.cyletec.mvp.ui.adapter.LanguageAdapter
import app.cyletec.third_party.eventbus.EventChangeLanguage
import app.cyletec.utils.LanguageHelper
import app.cyletec.utils.ScreenUtils
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.integration.AppManager
import org.greenrobot.eventbus.EventBus

class BKLanguageChoiceActivity : AppBaseActivity<Any>() {

    companion object {
        // 打开语言选择页面，from 区分内容语言或界面语言
        fun start(context: Context, from: String) {
            // The extra is read back through mFrom; only "contentLanguage" and "interFaceLanguage"
            // are matched anywhere in this class.
            val intent = Intent(context, BKLanguageChoiceActivity::class.java)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }
    }

    /**
     * setContentView runs the first time binding is read, not at creation. In initData that first
     * read is the ScreenUtils call, so the layout is attached before the list and listeners are
     * set.
     */
    val binding: ActivityBKLanguageChoiceBinding by lazy {
        // 通过反射调用生成的inflate方法，并设置为页面内容
        val inflated = ActivityBKLanguageChoiceBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityBKLanguageChoiceBinding
        setContentView(inflated.root)
        inflated
    }
    /**
     * Starts at 0, so the first save tap always passes the one-second check.
     */
    private var lastClickTime: Long = 0L
    val languageAdapter by lazy {
        LanguageAdapter()
    }    // 当前语言的名字
    private var currentLanguage = ""
    // 选中的语言的名字
    private var selectLanguage = ""
    // 最小时间间隔（单位：毫秒）
    private val MIN_CLICK_DELAY_TIME = 1000    // 1秒

    /**
     * Read from the intent on every access. A missing extra gives "", which matches neither mode:
     * the content list is shown, the title is not set, and currentLanguage stays "".
     */
    val mFrom: String
        get() {
            return intent.getStringExtra("from") ?: ""
        }

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    fun getLanguage() {
        // Both fields start with the stored value, so save stays disabled until a different row is
        // tapped.
        if (mFrom == "contentLanguage") {
            binding.tvTitle.setText(getString(R.string.About_Content_Language))
            currentLanguage = SPManager.getContentLanguage()
            selectLanguage = currentLanguage
        } else if (mFrom == "interFaceLanguage") {
            binding.tvTitle.setText(getString(R.string.About_Interface_Language))
            currentLanguage = SPManager.getInterFaceLanguage()
            selectLanguage = currentLanguage
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        // 设置标题栏的高度
        ScreenUtils.setBaseTopBarHeight(this, binding.baseTopbar)
        binding.recyLanguage.adapter = languageAdapter
        // Any value other than "interFaceLanguage", including "", takes the content-language list
        // and event.
        if (mFrom == "interFaceLanguage") {
            // 查看界面语言
            UmEventManager.postUmEvent(this, "interfacelanguage_pageshow")
            languageAdapter.setList(LanguageHelper.getLanguageList(2))
        } else {
            // 查看内容语言
            UmEventManager.postUmEvent(this, "contentlanguage_pageshow")
            languageAdapter.setList(LanguageHelper.getLanguageList(1))
        }
        // Must run after setList and before initListener, because the click handler finds the
        // selected row from selectLanguage.
        getLanguage()

        initListener()
    }

    fun initListener() {
        // Tapping a row clears the old selection and marks the new one.
        languageAdapter.setOnItemClickListener { adapter, _, i ->
            // 获取之前选中项的位置和数据
            val preSelectIndex = adapter.data.indexOf(LanguageModel(selectLanguage, true))
            // Both rows are changed in place on the adapter's own objects. Only those two
            // positions are redrawn.
            val preSelectViewData = adapter.data[preSelectIndex] as LanguageModel
            // 获取点击后的View的数据
            val currentSelectViewData = adapter.data[i] as LanguageModel
            // 如果之前选中的View不等于当前选中的View
            if (preSelectIndex != i) {
                // 切换选中状态
                preSelectViewData.isSelected = !preSelectViewData.isSelected
                // 切换选择状态
                currentSelectViewData.isSelected = !currentSelectViewData.isSelected
                // 通知界面更新数据
                languageAdapter.notifyItemChanged(preSelectIndex)
                languageAdapter.notifyItemChanged(i)
                // Tapping the row that is already selected skips this block and leaves
                // selectLanguage unchanged.
                selectLanguage = currentSelectViewData.languageName
                if (mFrom == "interFaceLanguage"){
                    // In interface mode the title shows the name of the picked language as a
                    // preview, before it is saved.
                    setCurrentLanguageTitle(selectLanguage)
                }
            }
            // For example, with "en" stored, tapping "fr" enables save, and tapping "en" again
            // disables it.
            binding.tvSave.isEnabled = currentLanguage != selectLanguage
        }

        binding.tvSave.setOnClickListener {
            // For example, taps at t and t+400 ms: the second tap fails the check and leaves
            // lastClickTime at t.
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                // 更新上次点击时间戳
                lastClickTime = currentTime
                // 处理点击事件
                if (mFrom == "contentLanguage") {
                    // 进行内容语言的选择操作
                    SPManager.setContentLanguage(selectLanguage)
                    // The event records the newly chosen language, not the old one.
                    UmEventManager.postUmEvent(this, "contentlanguage_click", mapOf("language" to selectLanguage))
                } else if (mFrom == "interFaceLanguage") {
                    // 进行界面语言选择操作
                    SPManager.setInterFaceLanguage(selectLanguage)
                    UmEventManager.postUmEvent(this, "interfacelanguage_click", mapOf("language" to selectLanguage))
                }
                //当语言改变时VIP推荐书籍随之改变
                UserManager.vipRecommend = null
                // All state is written before the activities are closed, so the reopened main page
                // can read it.
                AppLogManager.putEndpoint()

                // 关闭除当前页面外的所有Activity
                AppManager.getAppManager().killAll(BKLanguageChoiceActivity::class.java)
                // 重新打开主页
                MainActivity.start(this, "BKLanguageChoiceActivity")
                // finish() only marks the activity as finishing. The rest of this handler still
                // runs synchronously afterwards.
                finish()
            }
            // This block sits outside the delay check, so it runs only for a tap of save that
            // the one-second check accepted and stamped into lastClickTime.
            if (lastClickTime == currentTime) when (mFrom) {
                "contentLanguage" -> {
                    // Branches on currentLanguage, which is still the language that was active
                    // before this save. Only en, fr and es keep a voice record; other codes skip
                    // to the reset below.
                    when (currentLanguage) {
                        "en" -> {
                            // 获取之前用户设置的音色
                            if (BKMultiToneManager.isResetVoice) {
                                // The user's chosen voice is kept only if they had set one
                                // (isResetVoice), so it can be looked up later for that language.
                                TimbreAlgorithmManager.recordEnVoice = BKMultiToneManager.settedVoice
                            }
                        }

                        "fr" -> {
                            if (BKMultiToneManager.isResetVoice) {
                                TimbreAlgorithmManager.recordFrVoice = BKMultiToneManager.settedVoice
                            }
                        }

                        "es" -> {
                            if (BKMultiToneManager.isResetVoice) {
                                TimbreAlgorithmManager.recordEsVoice = BKMultiToneManager.settedVoice
                            }
                        }
                    }
                    //当语言改变时VIP推荐书籍随之改变
                    UserManager.vipRecommend = null
                    // 标记内容语言已改变
                    TimbreAlgorithmManager.changedContentLanguage = true
                    // These flags are cleared after the per-language record is written, because
                    // that step reads isResetVoice and settedVoice first.
                    BKMultiToneManager.initVoice = false
                    BKMultiToneManager.isResetVoice = false
                    // The voice state is reset before initSelectVoice runs.
                    BKMultiToneManager.num = 0
                    //重新生成随机音色
                    BKMultiToneManager.initSelectVoice(114)
                    //通知内容语言已改变
                    EventBus.getDefault().post(EventChangeLanguage.CONTENT_LANGUAGE)
                }
            }
        }
        // Back closes the page without saving anything. The stored preference stays as it was.
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Sets the title to the name of the language with the given code. A code not listed here
     * leaves the title unchanged.
     */
    fun setCurrentLanguageTitle(code:String){
        when (code) {
            "bn"->{
                // Each branch sets the title from a string resource, so the name is shown in the
                // app's current locale.
                binding.tvTitle.setText(getString(R.string.Lan_Bangla))
            }
            "de"->{
                binding.tvTitle.setText(getString(R.string.Lan_Deutsch))
            }
            "en"->{
                binding.tvTitle.setText(getString(R.string.Lan_English))
            }
            "es"->{
                binding.tvTitle.setText(getString(R.string.Lan_Spanish))
            }
            "fr"->{
                binding.tvTitle.setText(getString(R.string.Lan_French))
            }
            "hi"->{
                binding.tvTitle.setText(getString(R.string.Lan_Hindi))
            }
            "it"->{
                binding.tvTitle.setText(getString(R.string.Lan_Italiano))
            }
            "ja"->{
                binding.tvTitle.setText(getString(R.string.Lan_Japanese))
            }
            "ko"->{
                binding.tvTitle.setText(getString(R.string.Lan_Korean))
            }
            "pl"->{
                binding.tvTitle.setText(getString(R.string.Lan_Polish))
            }
            "pt"->{
                binding.tvTitle.setText(getString(R.string.Lan_Portuguese))
            }
            "ro"->{
                binding.tvTitle.setText(getString(R.string.Lan_Romanian))
            }
            "ru"->{
                binding.tvTitle.setText(getString(R.string.Lan_Russian))
            }
            "th"->{
                binding.tvTitle.setText(getString(R.string.Lan_Thai))
            }
            "tr"->{
                binding.tvTitle.setText(getString(R.string.Lan_Turkish))
            }
            "vi"->{
                binding.tvTitle.setText(getString(R.string.Lan_Vietnamese))
            }
            "zh"->{
                binding.tvTitle.setText(getString(R.string.Lan_Simplified_Chinese))
            }
            "zhHant"->{
                binding.tvTitle.setText(getString(R.string.Lan_Traditional_Chinese))
            }
            "ind"->{
                binding.tvTitle.setText(getString(R.string.Lan_Indonesian))
            }
        }
    }
}
