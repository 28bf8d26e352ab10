/*
 * Dagger factory for DonationAnnouncementContract.View; get() sends its module to the static
 * helper, which calls provideDonationAnnouncementView.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.DonationAnnouncementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DonationAnnouncementModule_ProvideDonationAnnouncementViewFactory implements Factory<DonationAnnouncementContract.View> {
  /**
   * Set once by the constructor and read on every get().
   */
  public final DonationAnnouncementModule module;

  public DonationAnnouncementModule_ProvideDonationAnnouncementViewFactory(DonationAnnouncementModule module) {
    this.module = module;
  }

  @Override
  public DonationAnnouncementContract.View get() {
    // No view is cached; each call reruns the module method.
    return provideDonationAnnouncementView(module);
  }

  public static DonationAnnouncementModule_ProvideDonationAnnouncementViewFactory create(DonationAnnouncementModule module) {
    return new DonationAnnouncementModule_ProvideDonationAnnouncementViewFactory(module);
  }

  /**
   * Throws NullPointerException when the module yields null; needs no factory instance.
   */
  public static DonationAnnouncementContract.View provideDonationAnnouncementView(DonationAnnouncementModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDonationAnnouncementView());
  }
}
