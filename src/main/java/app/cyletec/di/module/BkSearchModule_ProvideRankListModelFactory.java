/*
 * Dagger factory for BkSearchContract.Model: each get() takes a BkSearchModel from its provider
 * and passes it through BkSearchModule.provideRankListModel, whose result becomes the Model.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.BkSearchContract;
import app.cyletec.mvp.model.BkSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BkSearchModule_ProvideRankListModelFactory implements Factory<BkSearchContract.Model> {
  public final BkSearchModule module;

  public final Provider<BkSearchModel> modelProvider;

  public BkSearchModule_ProvideRankListModelFactory(BkSearchModule module, Provider<BkSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BkSearchContract.Model get() {
    // The provider is asked on every call, and a null from the module method is turned into a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideRankListModel(modelProvider.get()));
  }

  public static BkSearchModule_ProvideRankListModelFactory create(BkSearchModule module, Provider<BkSearchModel> modelProvider) {
    return new BkSearchModule_ProvideRankListModelFactory(module, modelProvider);
  }
}
