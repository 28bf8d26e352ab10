/*
 * Dagger component that injects SignUpActivity from SignUpModule's bindings and from objects
 * exposed by its AppComponent dependency.
 */
package app.cyletec.di.component

import app.cyletec.di.module.SignUpModule
import app.cyletec.mvp.ui.activity.SignUpActivity
import cn.fenvorio.arch.di.component.AppComponent
import dagger.Component

@Component(modules = [SignUpModule::class], dependencies = [AppComponent::class])
interface SignUpComponent {
    fun inject(activity: SignUpActivity)
}
