/*
 * Dagger component combining RankListModule with AppComponent; inject populates a
 * RankListActivity.
 */
package app.cyletec.di.component

import app.cyletec.di.module.RankListModule
import app.cyletec.mvp.ui.activity.RankListActivity
import cn.fenvorio.arch.di.component.AppComponent
import dagger.Component

@Component(modules = [RankListModule::class], dependencies = [AppComponent::class])
interface RankListComponent {
    fun inject(activity: RankListActivity)
}
