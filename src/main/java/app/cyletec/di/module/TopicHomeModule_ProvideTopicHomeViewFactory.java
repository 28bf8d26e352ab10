/*
 * Supplies TopicHomeContract.View by returning the view held by the TopicHomeModule it was built
 * with, checked for null on each get().
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.TopicHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopicHomeModule_ProvideTopicHomeViewFactory implements Factory<TopicHomeContract.View> {
  public final TopicHomeModule module;

  public TopicHomeModule_ProvideTopicHomeViewFactory(TopicHomeModule module) {
    this.module = module;
  }

  @Override
  public TopicHomeContract.View get() {
    return provideTopicHomeView(module);
  }

  public static TopicHomeModule_ProvideTopicHomeViewFactory create(TopicHomeModule module) {
    return new TopicHomeModule_ProvideTopicHomeViewFactory(module);
  }

  public static TopicHomeContract.View provideTopicHomeView(TopicHomeModule instance) {
    // Each call returns the one view the module was constructed with, so every consumer shares it.
    return Preconditions.checkNotNullFromProvides(instance.provideTopicHomeView());
  }
}
