/*
 * Dagger factory for CharityDonorsListContract.Model: each get() pulls a CharityDonorsListModel
 * from the provider and gives it, with the stored module, to the static helper, whose null-checked
 * result is returned.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.CharityDonorsListContract;
import app.cyletec.mvp.model.CharityDonorsListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CharityDonorsListModule_ProvideCharityDonorsListModelFactory implements Factory<CharityDonorsListContract.Model> {
  public final CharityDonorsListModule module;

  /**
   * Read only inside get(), so the model is requested at each call rather than when the factory is
   * built.
   */
  public final Provider<CharityDonorsListModel> modelProvider;

  public CharityDonorsListModule_ProvideCharityDonorsListModelFactory(CharityDonorsListModule module, Provider<CharityDonorsListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CharityDonorsListContract.Model get() {
    return provideCharityDonorsListModel(module, modelProvider.get());
  }

  public static CharityDonorsListModule_ProvideCharityDonorsListModelFactory create(CharityDonorsListModule module,
      Provider<CharityDonorsListModel> modelProvider) {
    return new CharityDonorsListModule_ProvideCharityDonorsListModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException when provideCharityDonorsListModel returns null; needs no factory
   * instance.
   */
  public static CharityDonorsListContract.Model provideCharityDonorsListModel(CharityDonorsListModule instance, CharityDonorsListModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideCharityDonorsListModel(model));
  }
}
