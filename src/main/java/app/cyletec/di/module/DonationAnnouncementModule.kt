/*
 * A Dagger module built with a DonationAnnouncementContract.View. It supplies the
 * DonationAnnouncementModel that Dagger injects as the contract's Model, and the view passed to
 * its constructor as the contract's View.
 */
package app.cyletec.di.module

import app.cyletec.mvp.contract.DonationAnnouncementContract
import app.cyletec.mvp.model.DonationAnnouncementModel
import dagger.Module
import dagger.Provides

@Module
class DonationAnnouncementModule (private val view: DonationAnnouncementContract.View){


    @Provides
    fun provideDonationAnnouncementModel(model: DonationAnnouncementModel): DonationAnnouncementContract.Model {
        return model
    }


    @Provides
    fun provideDonationAnnouncementView(): DonationAnnouncementContract.View {
        return this.view
    }

}
