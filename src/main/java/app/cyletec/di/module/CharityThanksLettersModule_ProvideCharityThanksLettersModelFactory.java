/*
 * Dagger factory for CharityThanksLettersContract.Model: get() pulls a CharityThanksLettersModel
 * from the provider and hands it, with the module, to the static helper, which calls
 * provideCharityThanksLettersModel and null-checks what it returns.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.CharityThanksLettersContract;
import app.cyletec.mvp.model.CharityThanksLettersModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CharityThanksLettersModule_ProvideCharityThanksLettersModelFactory implements Factory<CharityThanksLettersContract.Model> {
  public final CharityThanksLettersModule module;

  /**
   * Kept as a provider so a model is requested on each get() rather than at construction.
   */
  public final Provider<CharityThanksLettersModel> modelProvider;

  public CharityThanksLettersModule_ProvideCharityThanksLettersModelFactory(CharityThanksLettersModule module, Provider<CharityThanksLettersModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CharityThanksLettersContract.Model get() {
    return provideCharityThanksLettersModel(module, modelProvider.get());
  }

  public static CharityThanksLettersModule_ProvideCharityThanksLettersModelFactory create(CharityThanksLettersModule module,
      Provider<CharityThanksLettersModel> modelProvider) {
    return new CharityThanksLettersModule_ProvideCharityThanksLettersModelFactory(module, modelProvider);
  }

  /**
   * Lets a caller holding a module and model get the same checked result without a factory; null
   * throws NullPointerException.
   */
  public static CharityThanksLettersContract.Model provideCharityThanksLettersModel(CharityThanksLettersModule instance, CharityThanksLettersModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideCharityThanksLettersModel(model));
  }
}
