/*
 * Dagger component for LibraryCollectionFragment, combining LibraryCollectionsModule with
 * AppComponent; inject sets the fragment's injectable fields from them.
 */
package app.cyletec.di.component

import app.cyletec.di.module.LibraryCollectionsModule
import app.cyletec.mvp.ui.fragment.library.LibraryCollectionFragment
import cn.fenvorio.arch.di.component.AppComponent
import dagger.Component

@Component(modules = [LibraryCollectionsModule::class], dependencies = [AppComponent::class])
interface LibraryCollectionsComponent {
    fun inject(view: LibraryCollectionFragment)
}
