/*
 * Dagger component that injects SignInActivity, using SignInModule's bindings plus the app-wide
 * objects exposed by the AppComponent it depends on.
 */
package app.cyletec.di.component

import app.cyletec.di.module.SignInModule
import app.cyletec.mvp.ui.activity.SignInActivity
import cn.fenvorio.arch.di.component.AppComponent
import dagger.Component

@Component(modules = [SignInModule::class], dependencies = [AppComponent::class])
interface SignInComponent {
    fun inject(activity: SignInActivity)
}
