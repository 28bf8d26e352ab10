/*
 * Exposes the RankListContract.View held by a RankListModule as a Dagger Factory.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.RankListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RankListModule_ProvideRankListViewFactory implements Factory<RankListContract.View> {
  public final RankListModule module;

  public RankListModule_ProvideRankListViewFactory(RankListModule module) {
    this.module = module;
  }

  @Override
  public RankListContract.View get() {
    // Each call reaches the module, and a null view throws NullPointerException during injection.
    return Preconditions.checkNotNullFromProvides(module.provideRankListView());
  }

  public static RankListModule_ProvideRankListViewFactory create(RankListModule module) {
    return new RankListModule_ProvideRankListViewFactory(module);
  }
}
