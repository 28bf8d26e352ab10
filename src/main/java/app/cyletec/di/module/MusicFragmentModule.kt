/*
 * Maps MusicFragmentModel onto the MusicFragmentContract.Model interface and returns the view
 * passed to the constructor, so each module instance is tied to one view.
 */
package app.cyletec.di.module

import app.cyletec.mvp.contract.MusicFragmentContract
import app.cyletec.mvp.model.MusicFragmentModel
import dagger.Module
import dagger.Provides

@Module
class MusicFragmentModule(private val view: MusicFragmentContract.View) {

    @Provides
    fun provideMusicFragmentModel(model: MusicFragmentModel): MusicFragmentContract.Model {
        return model
    }

    @Provides
    fun provideMusicFragmentView(): MusicFragmentContract.View {
        return this.view
    }
}
