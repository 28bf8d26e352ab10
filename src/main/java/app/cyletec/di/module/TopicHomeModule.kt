/*
 * Dagger module for the topic home screen: binds the model interface to TopicHomeModel and hands
 * out the view given to its constructor.
 */
package app.cyletec.di.module

import app.cyletec.mvp.contract.TopicHomeContract
import app.cyletec.mvp.model.TopicHomeModel
import dagger.Module
import dagger.Provides

@Module
class TopicHomeModule(private val view: TopicHomeContract.View) {

    @Provides
    fun provideTopicHomeModel(model: TopicHomeModel): TopicHomeContract.Model {
        return model
    }

    @Provides
    fun provideTopicHomeView(): TopicHomeContract.View {
        return this.view
    }
}
