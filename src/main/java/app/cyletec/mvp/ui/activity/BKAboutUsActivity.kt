/*
 * Shows an about screen: initView supplies the layout, and initData sets the title, fills the
 * version label and wires four rows. Two rows fire ACTION_VIEW intents, one for the store listing
 * of this package and one for an about page, so any app that handles those links opens them. The
 * terms and privacy rows open WebActivity inside the app instead. Every view lookup goes through
 * findViewCached, which keeps found views in a per-activity map keyed by id.
 */
package app.cyletec.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.net.toUri
import app.cyletec.R
import cn.fenvorio.arch.base.BaseActivity
import cn.fenvorio.arch.di.component.AppComponent
import java.util.LinkedHashMap

class BKAboutUsActivity :BaseActivity<Any>() {

    private lateinit var appComponent: a

    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun setupActivityComponent(appComponent: AppComponent) {
        this.appComponent = appComponent
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = resources.getString(2131886914)

        // Development builds get a "-dev" suffix.
        findViewCached<TextView>(R.id.tvAppVersion).text = if ("prod" == "dev"){
            "${resources.getString(2131887264)}${b.b(this)}-dev"
        }else{
            "${resources.getString(2131887264)}${b.b(this)}"
        }

        findViewCached<LinearLayout>(R.id.lineCheckUpdates).setOnClickListener {
            // The listing link is built from packageName when the row is tapped, so it follows
            // whatever application id the build uses.
            startActivity(Intent(Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=$packageName".toUri()))
        }

        findViewCached<LinearLayout>(R.id.lineAboutCyletec).setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, "https://www.readerapp.example/about-us".toUri()))
        }

        findViewCached<TextView>(R.id.tvTermsOfService).setOnClickListener {
            WebActivity.start(this, "Terms of Service", "https://www.readerapp.example/terms-of-service")
        }

        findViewCached<TextView>(R.id.tvPrivacyPolicy).setOnClickListener {
            WebActivity.start(this, "Privacy Policy", "https://www.readerapp.example/privacy-policy")
        }
    }

    // Looks a view up through the delegate once and caches it by id.
    @Suppress("UNCHECKED_CAST")
    private fun <T : View?> findViewCached(id: Int): T {
        var view = viewCache[id]
        if (view == null) {
            view = delegate.findViewById(id)
            // Null results are not cached, so a missing id is searched again on each later call.
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as T
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return 2131558450
    }
}
