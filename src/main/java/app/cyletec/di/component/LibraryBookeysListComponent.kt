/*
 * Dagger component that injects a LibraryBookeysListActivity with bindings drawn from
 * LibraryBookeysListModule and the AppComponent dependency.
 */
package app.cyletec.di.component

import app.cyletec.di.module.LibraryBookeysListModule
import app.cyletec.mvp.ui.activity.LibraryBookeysListActivity
import cn.fenvorio.arch.di.component.AppComponent
import dagger.Component

@Component(modules = [LibraryBookeysListModule::class], dependencies = [AppComponent::class])
interface LibraryBookeysListComponent {
    fun inject(view: LibraryBookeysListActivity)
}
