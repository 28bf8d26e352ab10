/*
 * Dagger module for the topic reward list screen: a TopicRewardListContract.Model request gets a
 * TopicRewardListModel, and a View request gets the view given to the constructor.
 */
package app.cyletec.di.module

import app.cyletec.mvp.contract.TopicRewardListContract
import app.cyletec.mvp.model.TopicRewardListModel
import dagger.Module
import dagger.Provides

@Module
class TopicRewardListModule(private val view: TopicRewardListContract.View) {

    @Provides
    fun provideTopicRewardListModel(model: TopicRewardListModel): TopicRewardListContract.Model {
        return model
    }

    @Provides
    fun provideTopicRewardListView(): TopicRewardListContract.View {
        return this.view
    }
}
