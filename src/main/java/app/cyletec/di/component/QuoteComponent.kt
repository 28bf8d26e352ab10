/*
 * Dagger component whose inject fills a QuoteActivity using QuoteModule and the shared
 * AppComponent.
 */
package app.cyletec.di.component

import app.cyletec.di.module.QuoteModule
import app.cyletec.mvp.ui.activity.QuoteActivity
import cn.fenvorio.arch.di.component.AppComponent
import dagger.Component

@Component(modules = [QuoteModule::class], dependencies = [AppComponent::class])
interface QuoteComponent {
    fun inject(view: QuoteActivity)
}
