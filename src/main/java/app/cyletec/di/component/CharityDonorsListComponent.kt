/*
 * Dagger component for CharityDonorsListFragment; it draws on CharityDonorsListModule and
 * AppComponent, and inject fills the fragment's injectable members.
 */
package app.cyletec.di.component

import app.cyletec.di.module.CharityDonorsListModule
import app.cyletec.mvp.ui.fragment.CharityDonorsListFragment
import cn.fenvorio.arch.di.component.AppComponent
import dagger.Component

@Component(modules = [CharityDonorsListModule::class], dependencies = [AppComponent::class])
interface CharityDonorsListComponent {
    fun inject(fragment: CharityDonorsListFragment)
}
