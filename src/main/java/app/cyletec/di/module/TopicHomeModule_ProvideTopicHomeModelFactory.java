/*
 * Supplies TopicHomeContract.Model on each get(): it takes a TopicHomeModel from modelProvider and
 * passes it through the module's provideTopicHomeModel, failing if that returns null.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.TopicHomeContract;
import app.cyletec.mvp.model.TopicHomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopicHomeModule_ProvideTopicHomeModelFactory implements Factory<TopicHomeContract.Model> {
  public final TopicHomeModule module;

  public final Provider<TopicHomeModel> modelProvider;

  public TopicHomeModule_ProvideTopicHomeModelFactory(TopicHomeModule module, Provider<TopicHomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TopicHomeContract.Model get() {
    // Calls modelProvider.get() on every call, so whether callers share one model is up to that
    // provider, not this factory.
    return provideTopicHomeModel(module, modelProvider.get());
  }

  public static TopicHomeModule_ProvideTopicHomeModelFactory create(TopicHomeModule module,
      Provider<TopicHomeModel> modelProvider) {
    return new TopicHomeModule_ProvideTopicHomeModelFactory(module, modelProvider);
  }

  public static TopicHomeContract.Model provideTopicHomeModel(TopicHomeModule instance, TopicHomeModel model) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTopicHomeModel(model));
  }
}
