/*
 * Dagger factory for CharityHomeContract.Model: get() obtains a CharityHomeModel from the provider
 * and sends it with the module through the static helper, which calls provideCharityHomeModel and
 * null-checks the result.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.CharityHomeContract;
import app.cyletec.mvp.model.CharityHomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CharityHomeModule_ProvideCharityHomeModelFactory implements Factory<CharityHomeContract.Model> {
  public final CharityHomeModule module;

  public final Provider<CharityHomeModel> modelProvider;

  public CharityHomeModule_ProvideCharityHomeModelFactory(CharityHomeModule module, Provider<CharityHomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CharityHomeContract.Model get() {
    // The provider is asked on every call; the factory itself caches nothing.
    return provideCharityHomeModel(module, modelProvider.get());
  }

  public static CharityHomeModule_ProvideCharityHomeModelFactory create(CharityHomeModule module,
      Provider<CharityHomeModel> modelProvider) {
    return new CharityHomeModule_ProvideCharityHomeModelFactory(module, modelProvider);
  }

  /**
   * Usable directly with a module and model in hand; a null return throws NullPointerException.
   */
  public static CharityHomeContract.Model provideCharityHomeModel(CharityHomeModule instance, CharityHomeModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideCharityHomeModel(model));
  }
}
