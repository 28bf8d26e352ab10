/*
 * Dagger component that injects MeFragment from MeModule bindings plus those AppComponent exposes.
 */
package app.cyletec.di.component

import app.cyletec.di.module.MeModule
import app.cyletec.mainFragment.MeFragment
import cn.fenvorio.arch.di.component.AppComponent
import dagger.Component

@Component(modules = [MeModule::class], dependencies = [AppComponent::class])
interface MeComponent {
    fun inject(fragment: MeFragment)
}
