/*
 * Dagger factory for DonationAnnouncementContract.Model: get() draws a DonationAnnouncementModel
 * from the provider and hands it, with the module, to the static helper, which calls
 * provideDonationAnnouncementModel and returns the null-checked result.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.DonationAnnouncementContract;
import app.cyletec.mvp.model.DonationAnnouncementModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DonationAnnouncementModule_ProvideDonationAnnouncementModelFactory implements Factory<DonationAnnouncementContract.Model> {
  public final DonationAnnouncementModule module;

  /**
   * Held as a provider and queried inside each get(), not when the factory is built.
   */
  public final Provider<DonationAnnouncementModel> modelProvider;

  public DonationAnnouncementModule_ProvideDonationAnnouncementModelFactory(DonationAnnouncementModule module, Provider<DonationAnnouncementModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DonationAnnouncementContract.Model get() {
    return provideDonationAnnouncementModel(module, modelProvider.get());
  }

  public static DonationAnnouncementModule_ProvideDonationAnnouncementModelFactory create(DonationAnnouncementModule module,
      Provider<DonationAnnouncementModel> modelProvider) {
    return new DonationAnnouncementModule_ProvideDonationAnnouncementModelFactory(module, modelProvider);
  }

  /**
   * Usable without a factory instance; a null from the module method throws NullPointerException,
   * so get() never returns null.
   */
  public static DonationAnnouncementContract.Model provideDonationAnnouncementModel(DonationAnnouncementModule instance, DonationAnnouncementModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideDonationAnnouncementModel(model));
  }
}
