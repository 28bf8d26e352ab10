/*
 * Dagger component built from LibraryBookeysModule and AppComponent; inject fills the members of a
 * LibraryBookeysFragment.
 */
package app.cyletec.di.component

import app.cyletec.di.module.LibraryBookeysModule
import app.cyletec.mvp.ui.fragment.library.LibraryBookeysFragment
import cn.fenvorio.arch.di.component.AppComponent
import dagger.Component

@Component(modules = [LibraryBookeysModule::class], dependencies = [AppComponent::class])
interface LibraryBookeysComponent {
    fun inject(view: LibraryBookeysFragment)
}
