/*
 * Maps SignUpModel onto the SignUpContract.Model interface and returns the constructor's view, so
 * each module instance is tied to one view.
 */
package app.cyletec.di.module

import app.cyletec.mvp.contract.SignUpContract
import app.cyletec.mvp.model.SignUpModel
import dagger.Module
import dagger.Provides

@Module
class SignUpModule(private val view: SignUpContract.View) {

    @Provides
    fun provideSignUpModel(model: SignUpModel): SignUpContract.Model {
        return model
    }

    @Provides
    fun provideSignUpView(): SignUpContract.View {
        return this.view
    }
}
