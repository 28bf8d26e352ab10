/*
 * A Dagger module built with a CharityPointsWayContract.View. It returns the injected
 * CharityPointsGetWayModel as the contract's Model and returns the view it holds as the contract's
 * View.
 */
package app.cyletec.di.module

import app.cyletec.mvp.contract.CharityPointsWayContract
import app.cyletec.mvp.model.CharityPointsGetWayModel
import dagger.Module
import dagger.Provides

@Module
class CharityPointsWayModule (private val view: CharityPointsWayContract.View){


    @Provides
    fun provideCharityPointsWayModel(model: CharityPointsGetWayModel): CharityPointsWayContract.Model {
        return model
    }


    @Provides
    fun provideCharityPointsWayView(): CharityPointsWayContract.View {
        return this.view
    }

}
