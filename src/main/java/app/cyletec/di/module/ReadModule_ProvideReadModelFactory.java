/*
 * Binds ReadContract.Model for Dagger by passing a ReadModel from modelProvider through
 * ReadModule.provideReadModel. get() is routed via the static helper, so both paths share the null
 * check.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.ReadContract;
import app.cyletec.mvp.model.ReadModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReadModule_ProvideReadModelFactory implements Factory<ReadContract.Model> {
  public final ReadModule module;

  public final Provider<ReadModel> modelProvider;

  public ReadModule_ProvideReadModelFactory(ReadModule module, Provider<ReadModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReadContract.Model get() {
    // The provider is asked on every call, because the factory stores nothing.
    return provideReadModel(module, modelProvider.get());
  }

  public static ReadModule_ProvideReadModelFactory create(ReadModule module,
      Provider<ReadModel> modelProvider) {
    return new ReadModule_ProvideReadModelFactory(module, modelProvider);
  }

  // A null from the module throws NullPointerException.
  public static ReadContract.Model provideReadModel(ReadModule instance, ReadModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideReadModel(model));
  }
}
