package app.cyletec.manager

import android.app.Activity
import app.cyletec.R
import app.cyletec.mvp.model.api.service.TopicService
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.utils.DevFastUtils
import cn.fenvorio.libutils.Utils
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * What the topic (debate) screens share: the topic service, the app component whose error
 * handler their requests report to, the rules page, the confirm dialog before a delete or a
 * block, and the vote shares the PK bars show.
 */
object TopicManager {
    @get:JvmName("appComponentValue")
    val appComponent: AppComponent by lazy { DevFastUtils.obtainAppComponentFromContext(Utils.getApp()) }

    @get:JvmName("topicServiceValue")
    val topicService: TopicService by lazy { appComponent.repositoryManager().obtainRetrofitService(TopicService::class.java) }

    @get:JvmName("topicRuleUrlValue")
    val topicRuleUrl: String = "https://www.readapp.example/topic-rules"

    // Callers also use the accessor form of these properties; the JVM names keep them apart.
    fun getAppComponent() = appComponent
    fun getTopicService() = topicService
    fun getTopicRuleUrl() = topicRuleUrl

    /**
     * Asks before the action runs: type 3 before blocking a user, any other type (2) before
     * deleting an answer or a comment. The action runs only on confirm.
     */
    fun showConfirmDialog(activity: Activity, type: Int, action: () -> Unit) {
        val message = if (type == 3) R.string.block_user_tip else R.string.dialog_content_sure_delete
        val positive = if (type == 3) R.string.block_text else R.string.delete
        MaterialAlertDialogBuilder(activity)
            .setMessage(message)
            .setPositiveButton(positive) { _, _ -> action() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * The two vote shares as percentages of their sum, agree first (0 for a missing share); with
     * no votes on either side both bars get half.
     */
    fun processProgress2(agree: Float?, disagree: Float?): Array<Float> {
        val a = agree ?: 0f
        val d = disagree ?: 0f
        if (a + d <= 0f) return arrayOf(50f, 50f)
        return arrayOf(a * 100f / (a + d), d * 100f / (a + d))
    }
}
