/*
 * Declares a Dagger component combining BkSearchModule with AppComponent's shared bindings; its
 * inject method fills a BKSearchActivity's members.
 */
package app.cyletec.di.component

import app.cyletec.di.module.BkSearchModule
import app.cyletec.mvp.ui.activity.BKSearchActivity
import cn.fenvorio.arch.di.component.AppComponent
import dagger.Component

@Component(modules = [BkSearchModule::class], dependencies = [AppComponent::class])
interface BkSearchComponent {
    fun inject(activity: BKSearchActivity)
}
