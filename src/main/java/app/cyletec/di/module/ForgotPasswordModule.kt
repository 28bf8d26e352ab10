/*
 * A Dagger module built with a ForgotPwdContract.View. It returns the injected ForgotPasswordModel
 * as the contract's Model and returns the stored view as the contract's View.
 */
package app.cyletec.di.module

import app.cyletec.mvp.contract.ForgotPwdContract
import app.cyletec.mvp.model.ForgotPasswordModel
import dagger.Module
import dagger.Provides

@Module
class ForgotPasswordModule (private val view: ForgotPwdContract.View){


    @Provides
    fun provideForgotPwdModel(model: ForgotPasswordModel): ForgotPwdContract.Model {
        return model
    }


    @Provides
    fun provideForgotPwdView(): ForgotPwdContract.View {
        return this.view
    }

}
