/*
 * Dagger component pairing LibraryQuoteListModule with AppComponent; inject populates a
 * LibraryQuotesFragment.
 */
package app.cyletec.di.component

import app.cyletec.di.module.LibraryQuoteListModule
import app.cyletec.mvp.ui.fragment.library.LibraryQuotesFragment
import cn.fenvorio.arch.di.component.AppComponent
import dagger.Component

@Component(modules = [LibraryQuoteListModule::class], dependencies = [AppComponent::class])
interface LibraryQuoteListComponent {
    fun inject(view: LibraryQuotesFragment)
}
