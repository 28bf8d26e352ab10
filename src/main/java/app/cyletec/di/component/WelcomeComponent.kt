/*
 * Dagger component injecting NewWelcomeActivity from WelcomeModule's bindings plus objects exposed
 * by the AppComponent it depends on.
 */
package app.cyletec.di.component

import app.cyletec.di.module.WelcomeModule
import app.cyletec.mvp.ui.activity.NewWelcomeActivity
import cn.fenvorio.arch.di.component.AppComponent
import dagger.Component

@Component(modules = [WelcomeModule::class], dependencies = [AppComponent::class])
interface WelcomeComponent {
    fun inject(activity: NewWelcomeActivity)
}
