/*
 * Dagger component that uses LibraryIdeaClipsListModule together with AppComponent to inject a
 * LibraryIdeaClipsFragment through its single inject method.
 */
package app.cyletec.di.component

import app.cyletec.di.module.LibraryIdeaClipsListModule
import app.cyletec.mvp.ui.fragment.library.LibraryIdeaClipsFragment
import cn.fenvorio.arch.di.component.AppComponent
import dagger.Component

@Component(modules = [LibraryIdeaClipsListModule::class], dependencies = [AppComponent::class])
interface LibraryIdeaClipsComponent {
    fun inject(view: LibraryIdeaClipsFragment)
}
