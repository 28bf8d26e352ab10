/*
 * Dagger factory for CharityPointsHistoryContract.Model: each get() draws a
 * CharityPointsHistoryModel from the provider and passes it, with the module, to the static
 * helper, which calls providePointsHistoryModel and returns its null-checked result.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.CharityPointsHistoryContract;
import app.cyletec.mvp.model.CharityPointsHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CharityPointsHistoryModule_ProvidePointsHistoryModelFactory implements Factory<CharityPointsHistoryContract.Model> {
  public final CharityPointsHistoryModule module;

  /**
   * Dereferenced only inside get(); the factory takes no model at construction time.
   */
  public final Provider<CharityPointsHistoryModel> modelProvider;

  public CharityPointsHistoryModule_ProvidePointsHistoryModelFactory(CharityPointsHistoryModule module, Provider<CharityPointsHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CharityPointsHistoryContract.Model get() {
    // Asks the provider anew on each call.
    return providePointsHistoryModel(module, modelProvider.get());
  }

  public static CharityPointsHistoryModule_ProvidePointsHistoryModelFactory create(CharityPointsHistoryModule module,
      Provider<CharityPointsHistoryModel> modelProvider) {
    return new CharityPointsHistoryModule_ProvidePointsHistoryModelFactory(module, modelProvider);
  }

  /**
   * Needs no factory instance; a null from providePointsHistoryModel throws NullPointerException.
   */
  public static CharityPointsHistoryContract.Model providePointsHistoryModel(CharityPointsHistoryModule instance, CharityPointsHistoryModel model) {
    return Preconditions.checkNotNullFromProvides(instance.providePointsHistoryModel(model));
  }
}
