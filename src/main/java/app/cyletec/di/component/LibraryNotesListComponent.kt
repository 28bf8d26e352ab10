/*
 * Dagger component that injects LibraryHighlightsFragment, taking its bindings from
 * LibraryNotesListModule and the AppComponent dependency.
 */
package app.cyletec.di.component

import app.cyletec.di.module.LibraryNotesListModule
import app.cyletec.mvp.ui.fragment.library.LibraryHighlightsFragment
import cn.fenvorio.arch.di.component.AppComponent
import dagger.Component

@Component(modules = [LibraryNotesListModule::class], dependencies = [AppComponent::class])
interface LibraryNotesListComponent {
    fun inject(view: LibraryHighlightsFragment)
}
