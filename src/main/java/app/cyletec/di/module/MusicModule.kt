/*
 * Maps MusicModel onto the MusicContract.Model interface and returns the constructor's view, so
 * each module instance is tied to one view.
 */
package app.cyletec.di.module

import app.cyletec.mvp.contract.MusicContract
import app.cyletec.mvp.model.MusicModel
import dagger.Module
import dagger.Provides

@Module
class MusicModule(private val view: MusicContract.View) {

    @Provides
    fun provideMusicModel(model: MusicModel): MusicContract.Model {
        return model
    }

    @Provides
    fun provideMusicView(): MusicContract.View {
        return this.view
    }
}
