/*
 * Shows a guide screen for turning on this app's notifications. The view binding is inflated by
 * reflection and set as the content view lazily, so both happen on its first use in initData.
 * initData then sizes the top bar, underlines the settings link, loads two guide images at a fixed
 * width, and wires the back button to finish and the link to openNotificationSettings.
 */
package app.cyletec.mvp.ui.activity

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import app.cyletec.AppBaseActivity
import app.cyletec.R
import app.cyletec.databinding.ActivityOpenNotificationPageWayBinding
import app.cyletec.extensions.px
import app.cyletec.utils.ScreenUtils
import cn.fenvorio.arch.di.component.AppComponent
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

class OpenNotificationPageWayActivity : AppBaseActivity<Any>() {

    // Inflates the layout on first access and makes it the content view
    val binding: ActivityOpenNotificationPageWayBinding by lazy {
        (ActivityOpenNotificationPageWayBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityOpenNotificationPageWayBinding)
            .also { setContentView(it.root) }
    }
    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        ScreenUtils.setBaseTopBarHeight(this, binding.baseTopbar)
        // Assigning flags replaces every paint flag, including anti-aliasing, which is why the
        // next line turns it back on.
        binding.tvToSetting.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvToSetting.paint.isAntiAlias = true
        // Width handed to Glide for both images; the height stays Target.SIZE_ORIGINAL, so only
        // the width is fixed.
        val iconWidth = 248.px
        Glide.with(this).load(ContextCompat.getDrawable(this, R.drawable.bg_open_notification_1))
            .apply(RequestOptions().override(iconWidth, Target.SIZE_ORIGINAL)).into(binding.ivNotification1)
        Glide.with(this).load(ContextCompat.getDrawable(this, R.drawable.bg_open_notification_2))
            .apply(RequestOptions().override(iconWidth, Target.SIZE_ORIGINAL)).into(binding.ivNotification2)

        binding.ivBack.setOnClickListener { finish() }
        binding.tvToSetting.setOnClickListener {
            openNotificationSettings()
        }
    }

    fun openNotificationSettings() {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        // This key is the value of Settings.EXTRA_APP_PACKAGE; passing this app's own package name
        // opens its notification page.
        intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
        startActivity(intent)
    }
}
