/*
 * Dagger component joining CharityHomeModule with AppComponent so that inject can populate a
 * CharityFragment with its dependencies.
 */
package app.cyletec.di.component

import app.cyletec.di.module.CharityHomeModule
import app.cyletec.mainFragment.CharityFragment
import cn.fenvorio.arch.di.component.AppComponent
import dagger.Component

@Component(modules = [CharityHomeModule::class], dependencies = [AppComponent::class])
interface CharityHomeComponent {
    fun inject(charityFragment: CharityFragment)
}
