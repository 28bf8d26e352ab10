/*
 * Dagger component pairing CollectionListModule with AppComponent; inject hands the resulting
 * objects to a CollectionListActivity instance.
 */
package app.cyletec.di.component

import app.cyletec.di.module.CollectionListModule
import app.cyletec.mvp.ui.activity.CollectionListActivity
import cn.fenvorio.arch.di.component.AppComponent
import dagger.Component

@Component(modules = [CollectionListModule::class], dependencies = [AppComponent::class])
interface CollectionListComponent {
    fun inject(activity: CollectionListActivity)
}
