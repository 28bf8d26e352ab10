/*
 * Dagger component for CollectionActivity, built from CollectionModule and AppComponent; calling
 * inject sets the activity's injectable fields.
 */
package app.cyletec.di.component

import app.cyletec.di.module.CollectionModule
import app.cyletec.mvp.ui.activity.CollectionActivity
import cn.fenvorio.arch.di.component.AppComponent
import dagger.Component

@Component(modules = [CollectionModule::class], dependencies = [AppComponent::class])
interface CollectionComponent {
    fun inject(activity: CollectionActivity)
}
