/*
 * Dagger component that resolves LibraryHighlightsModule bindings over AppComponent and injects
 * them into a BKHighlightsActivity.
 */
package app.cyletec.di.component

import app.cyletec.di.module.LibraryHighlightsModule
import app.cyletec.mvp.ui.activity.BKHighlightsActivity
import cn.fenvorio.arch.di.component.AppComponent
import dagger.Component

@Component(modules = [LibraryHighlightsModule::class], dependencies = [AppComponent::class])
interface LibraryHighlightsComponent {
    fun inject(view: BKHighlightsActivity)
}
