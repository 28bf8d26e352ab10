/*
 * Dagger component that fills SettingActivity's injected members from SettingModule's bindings and
 * from objects the AppComponent dependency exposes.
 */
package app.cyletec.di.component

import app.cyletec.di.module.SettingModule
import app.cyletec.mvp.ui.activity.SettingActivity
import cn.fenvorio.arch.di.component.AppComponent
import dagger.Component

@Component(modules = [SettingModule::class], dependencies = [AppComponent::class])
interface SettingComponent {
    fun inject(activity: SettingActivity)
}
