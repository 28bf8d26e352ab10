/*
 * Shows the subscription management screen: initView supplies the layout resource, and initData
 * sets the title and makes the details link open the terms-of-service page in WebActivity.
 */
package app.cyletec.mvp.ui.activity

import android.os.Bundle
import app.cyletec.AppBaseActivity
import app.cyletec.R
import app.cyletec.databinding.ActivityManagerSubscriptionBinding
import cn.fenvorio.arch.di.component.AppComponent
import com.dylanc.viewbinding.nonreflection.binding
import app.cyletec.extensions.onClick

class ManagerSubscriptionActivity : AppBaseActivity<Any>() {


    /**
     * Bound view accessor that initData uses to reach tvCheckDetails.
     */
    val binding by binding(ActivityManagerSubscriptionBinding::inflate)


    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_manager_subscription
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = getString(R.string.managerSubscription)

        binding.tvCheckDetails.onClick {
            WebActivity.loadWeb(this@ManagerSubscriptionActivity, resources.getString(R.string.common_terms_of_service), "https://www.app-site.example/terms-of-service")
        }

    }


}
