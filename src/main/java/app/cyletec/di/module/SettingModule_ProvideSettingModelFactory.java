/*
 * Binds SettingContract.Model for Dagger: get() takes a SettingModel from modelProvider and hands
 * it to SettingModule.provideSettingModel.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.SettingContract;
import app.cyletec.mvp.model.SettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideSettingModelFactory implements Factory<SettingContract.Model> {
  public final SettingModule module;

  public final Provider<SettingModel> modelProvider;

  public SettingModule_ProvideSettingModelFactory(SettingModule module, Provider<SettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingContract.Model get() {
    // The provider is read first, then the module is called. There is no caching, and a null
    // result throws NullPointerException during injection.
    return Preconditions.checkNotNullFromProvides(module.provideSettingModel(modelProvider.get()));
  }

  public static SettingModule_ProvideSettingModelFactory create(SettingModule module, Provider<SettingModel> modelProvider) {
    return new SettingModule_ProvideSettingModelFactory(module, modelProvider);
  }
}
