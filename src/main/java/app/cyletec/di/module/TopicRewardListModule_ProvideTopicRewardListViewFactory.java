/*
 * Supplies TopicRewardListContract.View from the view held by the given TopicRewardListModule;
 * get() and the static provideTopicRewardListView take the same path.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.TopicRewardListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopicRewardListModule_ProvideTopicRewardListViewFactory implements Factory<TopicRewardListContract.View> {
  public final TopicRewardListModule module;

  public TopicRewardListModule_ProvideTopicRewardListViewFactory(TopicRewardListModule module) {
    this.module = module;
  }

  @Override
  public TopicRewardListContract.View get() {
    return provideTopicRewardListView(module);
  }

  public static TopicRewardListModule_ProvideTopicRewardListViewFactory create(TopicRewardListModule module) {
    return new TopicRewardListModule_ProvideTopicRewardListViewFactory(module);
  }

  public static TopicRewardListContract.View provideTopicRewardListView(TopicRewardListModule instance) {
    // Every call returns the module's single stored view, so all consumers share one screen
    // instance; a null result throws.
    return Preconditions.checkNotNullFromProvides(instance.provideTopicRewardListView());
  }
}
