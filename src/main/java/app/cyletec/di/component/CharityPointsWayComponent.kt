/*
 * Dagger component that injects a CharityPointsWayFragment using CharityPointsWayModule together
 * with the application-wide bindings that AppComponent exposes.
 */
package app.cyletec.di.component

import app.cyletec.di.module.CharityPointsWayModule
import app.cyletec.mvp.ui.fragment.CharityPointsWayFragment
import cn.fenvorio.arch.di.component.AppComponent
import dagger.Component

@Component(modules = [CharityPointsWayModule::class], dependencies = [AppComponent::class])
interface CharityPointsWayComponent {
    fun inject(charityPointsWayFragment: CharityPointsWayFragment)
}
