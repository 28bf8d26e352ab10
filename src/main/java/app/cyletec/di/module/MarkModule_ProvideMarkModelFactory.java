/*
 * Supplies MarkContract.Model by taking a MarkModel from modelProvider and passing it to the
 * module's provideMarkModel. The null check on the result is shared by get and the static method.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.MarkContract;
import app.cyletec.mvp.model.MarkModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarkModule_ProvideMarkModelFactory implements Factory<MarkContract.Model> {
  public final MarkModule module;

  // No model is created when the factory is built, only when get calls this provider.
  public final Provider<MarkModel> modelProvider;

  public MarkModule_ProvideMarkModelFactory(MarkModule module, Provider<MarkModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MarkContract.Model get() {
    // The model is fetched fresh for each call before the module sees it.
    return provideMarkModel(module, modelProvider.get());
  }

  public static MarkModule_ProvideMarkModelFactory create(MarkModule module,
      Provider<MarkModel> modelProvider) {
    return new MarkModule_ProvideMarkModelFactory(module, modelProvider);
  }

  public static MarkContract.Model provideMarkModel(MarkModule instance, MarkModel model) {
    // A null returned by the module causes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMarkModel(model));
  }
}
