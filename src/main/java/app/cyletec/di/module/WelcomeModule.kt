/*
 * Dagger module for the welcome screen: binds WelcomeContract.Model to WelcomeModel and provides
 * the view passed in at construction.
 */
package app.cyletec.di.module

import app.cyletec.mvp.contract.WelcomeContract
import app.cyletec.mvp.model.WelcomeModel
import dagger.Module
import dagger.Provides

@Module
class WelcomeModule(private val view: WelcomeContract.View) {

    @Provides
    fun provideWelcomeModel(model: WelcomeModel): WelcomeContract.Model {
        return model
    }

    @Provides
    fun provideWelcomeView(): WelcomeContract.View {
        return this.view
    }
}
