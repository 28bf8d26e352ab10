/*
 * Exposes the TopicDetailContract.View held by a TopicDetailModule as a Dagger Factory, with get()
 * routed through the static provideTopicDetailView.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.TopicDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopicDetailModule_ProvideTopicDetailViewFactory implements Factory<TopicDetailContract.View> {
  public final TopicDetailModule module;

  public TopicDetailModule_ProvideTopicDetailViewFactory(TopicDetailModule module) {
    this.module = module;
  }

  @Override
  public TopicDetailContract.View get() {
    return provideTopicDetailView(module);
  }

  public static TopicDetailModule_ProvideTopicDetailViewFactory create(TopicDetailModule module) {
    return new TopicDetailModule_ProvideTopicDetailViewFactory(module);
  }

  // A null view throws NullPointerException. Each call reaches the module again, with no value
  // kept here.
  public static TopicDetailContract.View provideTopicDetailView(TopicDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTopicDetailView());
  }
}
