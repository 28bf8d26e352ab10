/*
 * Supplies TopicRewardListContract.Model: each get() asks modelProvider for a TopicRewardListModel
 * and returns it through the module's provideTopicRewardListModel.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.TopicRewardListContract;
import app.cyletec.mvp.model.TopicRewardListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopicRewardListModule_ProvideTopicRewardListModelFactory implements Factory<TopicRewardListContract.Model> {
  public final TopicRewardListModule module;

  public final Provider<TopicRewardListModel> modelProvider;

  public TopicRewardListModule_ProvideTopicRewardListModelFactory(TopicRewardListModule module, Provider<TopicRewardListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TopicRewardListContract.Model get() {
    // The model comes from modelProvider on every call, so any sharing or scoping is that
    // provider's choice, not this factory's.
    return provideTopicRewardListModel(module, modelProvider.get());
  }

  public static TopicRewardListModule_ProvideTopicRewardListModelFactory create(TopicRewardListModule module,
      Provider<TopicRewardListModel> modelProvider) {
    // Builds the same factory as the constructor, as a static entry point.
    return new TopicRewardListModule_ProvideTopicRewardListModelFactory(module, modelProvider);
  }

  public static TopicRewardListContract.Model provideTopicRewardListModel(TopicRewardListModule instance, TopicRewardListModel model) {
    // checkNotNullFromProvides makes a null from the module method throw a NullPointerException
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideTopicRewardListModel(model));
  }
}
