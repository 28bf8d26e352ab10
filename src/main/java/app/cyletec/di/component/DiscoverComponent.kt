/*
 * Dagger component that injects DiscoverFragment, with DiscoverModule and AppComponent as its
 * binding sources.
 */
package app.cyletec.di.component

import app.cyletec.di.module.DiscoverModule
import app.cyletec.mainFragment.DiscoverFragment
import cn.fenvorio.arch.di.component.AppComponent
import dagger.Component

@Component(modules = [DiscoverModule::class], dependencies = [AppComponent::class])
interface DiscoverComponent {
    fun inject(fragment: DiscoverFragment)
}
