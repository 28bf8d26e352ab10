/*
 * Dagger component whose inject supplies a CharityPointHistoryActivity with bindings from
 * CharityPointsHistoryModule, backed by objects exposed through AppComponent.
 */
package app.cyletec.di.component

import app.cyletec.di.module.CharityPointsHistoryModule
import app.cyletec.mvp.ui.activity.charity.CharityPointHistoryActivity
import cn.fenvorio.arch.di.component.AppComponent
import dagger.Component

@Component(modules = [CharityPointsHistoryModule::class], dependencies = [AppComponent::class])
interface CharityPointsHistoryComponent {
    fun inject(charityPointHistoryActivity: CharityPointHistoryActivity)
}
