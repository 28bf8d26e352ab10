/*
 * Binds TopicDetailContract.Model for Dagger. get() takes a TopicDetailModel from modelProvider
 * and passes it to the static provideTopicDetailModel, which calls the module and null-checks the
 * result in one place.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.TopicDetailContract;
import app.cyletec.mvp.model.TopicDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopicDetailModule_ProvideTopicDetailModelFactory implements Factory<TopicDetailContract.Model> {
  public final TopicDetailModule module;

  public final Provider<TopicDetailModel> modelProvider;

  public TopicDetailModule_ProvideTopicDetailModelFactory(TopicDetailModule module, Provider<TopicDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TopicDetailContract.Model get() {
    // Nothing is cached, so each call reads the provider and reaches the module again.
    return provideTopicDetailModel(module, modelProvider.get());
  }

  public static TopicDetailModule_ProvideTopicDetailModelFactory create(TopicDetailModule module,
      Provider<TopicDetailModel> modelProvider) {
    return new TopicDetailModule_ProvideTopicDetailModelFactory(module, modelProvider);
  }

  // A null from the module throws NullPointerException instead of being injected.
  public static TopicDetailContract.Model provideTopicDetailModel(TopicDetailModule instance, TopicDetailModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideTopicDetailModel(model));
  }
}
