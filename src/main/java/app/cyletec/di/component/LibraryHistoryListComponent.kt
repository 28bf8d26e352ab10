/*
 * Dagger component combining LibraryHistoryListModule with AppComponent; inject supplies a
 * LibraryHistoryListActivity with its dependencies.
 */
package app.cyletec.di.component

import app.cyletec.di.module.LibraryHistoryListModule
import app.cyletec.mvp.ui.activity.LibraryHistoryListActivity
import cn.fenvorio.arch.di.component.AppComponent
import dagger.Component

@Component(modules = [LibraryHistoryListModule::class], dependencies = [AppComponent::class])
interface LibraryHistoryListComponent {
    fun inject(view: LibraryHistoryListActivity)
}
