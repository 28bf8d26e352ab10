/*
 * Maps TopicDetailModel onto the TopicDetailContract.Model interface and returns the view given to
 * the constructor, so each module instance is tied to one view.
 */
package app.cyletec.di.module

import app.cyletec.mvp.contract.TopicDetailContract
import app.cyletec.mvp.model.TopicDetailModel
import dagger.Module
import dagger.Provides

@Module
class TopicDetailModule(private val view: TopicDetailContract.View) {

    @Provides
    fun provideTopicDetailModel(model: TopicDetailModel): TopicDetailContract.Model {
        return model
    }

    @Provides
    fun provideTopicDetailView(): TopicDetailContract.View {
        return this.view
    }
}
