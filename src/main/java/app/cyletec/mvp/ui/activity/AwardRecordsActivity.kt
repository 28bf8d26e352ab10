/*
 * Shows the reward records screen. Dagger builds this screen's presenter from the app component
 * and a module that wraps this activity as the view. initData then sets the title and attaches a
 * vertical list with a new adapter. initView only returns the layout resource.
 */
package app.cyletec.mvp.ui.activity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.cyletec.R
import app.cyletec.mvp.presenter.AwardRecordsPresenter

import cn.fenvorio.arch.base.BaseActivity
import core.app.di.component.DaggerAwardRecordsComponent
import core.app.di.module.AwardRecordsModule
import core.app.mvp.contract.AwardRecordsView
import core.app.mvp.ui.adapter.AwardRecordsAdapter

import cn.fenvorio.arch.di.component.AppComponent


/**
 * 奖励记录页
 */
class AwardRecordsActivity : BaseActivity<AwardRecordsPresenter>(), AwardRecordsView {
    private val rv_award_records get() = findViewById<RecyclerView>(R.id.rv_award_records)
    /**
     * 通过 Dagger 注入 Presenter
     *
     * @param appComponent [AppComponent]
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        // The component is generated by Dagger at build time. Injection has to finish before the
        // presenter is used, and the module receives this activity as the AwardRecordsView.
        DaggerAwardRecordsComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .awardRecordsModule(AwardRecordsModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.hs_41_my_gift)
        rv_award_records.layoutManager = LinearLayoutManager(this)
        rv_award_records.adapter = AwardRecordsAdapter()
    }

    /**
     * Despite its name, this returns the layout to inflate rather than touching any views.
     */
    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_award_records
}
