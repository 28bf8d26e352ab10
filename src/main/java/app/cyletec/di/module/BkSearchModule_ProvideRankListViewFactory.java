/*
 * Dagger factory for BkSearchContract.View that obtains the view from
 * BkSearchModule.provideRankListView on its stored module.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.BkSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BkSearchModule_ProvideRankListViewFactory implements Factory<BkSearchContract.View> {
  public final BkSearchModule module;

  public BkSearchModule_ProvideRankListViewFactory(BkSearchModule module) {
    this.module = module;
  }

  @Override
  public BkSearchContract.View get() {
    // Needs no other inputs; a null from the module method throws NullPointerException instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(module.provideRankListView());
  }

  public static BkSearchModule_ProvideRankListViewFactory create(BkSearchModule module) {
    return new BkSearchModule_ProvideRankListViewFactory(module);
  }
}
