/*
 * Binds RankListContract.Model for Dagger: get() takes a RankListModel from modelProvider and
 * passes it to RankListModule.provideRankListModel.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.RankListContract;
import app.cyletec.mvp.model.RankListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RankListModule_ProvideRankListModelFactory implements Factory<RankListContract.Model> {
  public final RankListModule module;

  public final Provider<RankListModel> modelProvider;

  public RankListModule_ProvideRankListModelFactory(RankListModule module, Provider<RankListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RankListContract.Model get() {
    // The provider is read first, then the module maps the model. Nothing is cached, and a null
    // result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideRankListModel(modelProvider.get()));
  }

  public static RankListModule_ProvideRankListModelFactory create(RankListModule module, Provider<RankListModel> modelProvider) {
    return new RankListModule_ProvideRankListModelFactory(module, modelProvider);
  }
}
