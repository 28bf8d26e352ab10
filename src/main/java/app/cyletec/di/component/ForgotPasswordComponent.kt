/*
 * Dagger component combining ForgotPasswordModule with AppComponent; inject populates a
 * ForgotPasswordActivity with the bindings both provide.
 */
package app.cyletec.di.component

import app.cyletec.di.module.ForgotPasswordModule
import app.cyletec.mvp.ui.activity.ForgotPasswordActivity
import cn.fenvorio.arch.di.component.AppComponent
import dagger.Component

@Component(modules = [ForgotPasswordModule::class], dependencies = [AppComponent::class])
interface ForgotPasswordComponent {
    fun inject(activity: ForgotPasswordActivity)
}
