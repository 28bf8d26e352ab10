/*
 * Dagger component declaration for DonationAnnouncementActivity; its bindings come from
 * DonationAnnouncementModule and from whatever AppComponent exposes to dependents.
 */
package app.cyletec.di.component

import app.cyletec.di.module.DonationAnnouncementModule
import app.cyletec.mvp.ui.activity.charity.DonationAnnouncementActivity
import cn.fenvorio.arch.di.component.AppComponent
import dagger.Component

@Component(modules = [DonationAnnouncementModule::class], dependencies = [AppComponent::class])
interface DonationAnnouncementComponent {
    fun inject(donationAnnouncementActivity: DonationAnnouncementActivity)
}
