/*
 * Maps SignInModel onto the SignInContract.Model interface and returns the constructor's view, so
 * each module instance is tied to one view.
 */
package app.cyletec.di.module

import app.cyletec.mvp.contract.SignInContract
import app.cyletec.mvp.model.SignInModel
import dagger.Module
import dagger.Provides

@Module
class SignInModule(private val view: SignInContract.View) {

    @Provides
    fun provideSignInModel(model: SignInModel): SignInContract.Model {
        return model
    }

    @Provides
    fun provideSignInView(): SignInContract.View {
        return this.view
    }
}
