/*
 * Dagger component that takes CharityThanksLettersModule and AppComponent as inputs and injects
 * the resulting dependencies into a CharityThanksLettersActivity.
 */
package app.cyletec.di.component

import app.cyletec.di.module.CharityThanksLettersModule
import app.cyletec.mvp.ui.activity.charity.CharityThanksLettersActivity
import cn.fenvorio.arch.di.component.AppComponent
import dagger.Component

@Component(modules = [CharityThanksLettersModule::class], dependencies = [AppComponent::class])
interface CharityThanksLettersComponent {
    fun inject(activity: CharityThanksLettersActivity)
}
