/*
 * Obtains a MeModel from modelProvider and lets the module's provideMeModel return it as
 * MeContract.Model. A null result is refused.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.MeContract;
import app.cyletec.mvp.model.MeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeModule_ProvideMeModelFactory implements Factory<MeContract.Model> {
  public final MeModule module;

  // This provider is read only inside get, once per call.
  public final Provider<MeModel> modelProvider;

  public MeModule_ProvideMeModelFactory(MeModule module, Provider<MeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MeContract.Model get() {
    // The provider runs first, so the module always receives a constructed model.
    return provideMeModel(module, modelProvider.get());
  }

  public static MeModule_ProvideMeModelFactory create(MeModule module,
      Provider<MeModel> modelProvider) {
    return new MeModule_ProvideMeModelFactory(module, modelProvider);
  }

  public static MeContract.Model provideMeModel(MeModule instance, MeModel model) {
    // A NullPointerException is thrown if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideMeModel(model));
  }
}
