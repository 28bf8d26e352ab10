/*
 * Wires the dependencies for DonationAnnouncementActivity and injects its presenter. build()
 * demands a DonationAnnouncementModule and an AppComponent. initialize then creates one provider
 * per dependency: adapters that read the repository manager, Gson, Application and RxErrorHandler
 * from AppComponent, followed by cached providers for the model, its contract-typed form, the view
 * and finally the presenter. The presenter reaches the activity through
 * BaseActivity_MembersInjector.injectMPresenter. Because providers are lazy, no model, view or
 * presenter exists until the first inject.
 */
package app.cyletec.di.component;

import android.app.Application;

import app.cyletec.di.module.DonationAnnouncementModule;
import app.cyletec.di.module.DonationAnnouncementModule_ProvideDonationAnnouncementModelFactory;
import app.cyletec.di.module.DonationAnnouncementModule_ProvideDonationAnnouncementViewFactory;
import app.cyletec.mvp.contract.DonationAnnouncementContract;
import app.cyletec.mvp.contract.DonationAnnouncementContract;
import app.cyletec.mvp.model.DonationAnnouncementModel;
import app.cyletec.mvp.model.DonationAnnouncementModel_Factory;
import app.cyletec.mvp.presenter.DonationAnnouncementPresenter;
import app.cyletec.mvp.presenter.DonationAnnouncementPresenter_Factory;
import app.cyletec.mvp.ui.activity.charity.DonationAnnouncementActivity;

import cn.fenvorio.arch.base.BaseActivity_MembersInjector;
import cn.fenvorio.arch.di.component.AppComponent;
import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDonationAnnouncementComponent implements DonationAnnouncementComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Concrete model provider; it is consumed only by the module's model binding, and the presenter
   * sees the model through provideDonationAnnouncementModelProvider instead.
   */
  public Provider<DonationAnnouncementModel> donationAnnouncementModelProvider;

  public Provider<DonationAnnouncementContract.Model> provideDonationAnnouncementModelProvider;

  public Provider<DonationAnnouncementContract.View> provideDonationAnnouncementViewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<DonationAnnouncementPresenter> donationAnnouncementPresenterProvider;

  public final DaggerDonationAnnouncementComponent donationAnnouncementComponent = this;

  /**
   * Private, so instances come only from Builder.build() after both inputs are checked.
   */
  private DaggerDonationAnnouncementComponent(
      DonationAnnouncementModule donationAnnouncementModuleParam,
      AppComponent appComponentParam) {

    initialize(donationAnnouncementModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor. Gson and Application feed both the model and the presenter
   * through the same provider objects, so both go through the same AppComponent lookups.
   */
  public final void initialize(final DonationAnnouncementModule donationAnnouncementModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new cn_fenvorio_arch_di_component_AppComponent_repositoryManager(appComponentParam);

    this.gsonProvider = new cn_fenvorio_arch_di_component_AppComponent_gson(appComponentParam);

    this.applicationProvider = new cn_fenvorio_arch_di_component_AppComponent_application(appComponentParam);

    this.donationAnnouncementModelProvider = DoubleCheck.provider(DonationAnnouncementModel_Factory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider));

    // DoubleCheck makes the module's model method run at most once per component, on the first
    // request for the presenter.
    this.provideDonationAnnouncementModelProvider = DoubleCheck.provider(DonationAnnouncementModule_ProvideDonationAnnouncementModelFactory.create(
        donationAnnouncementModuleParam, donationAnnouncementModelProvider));

    this.provideDonationAnnouncementViewProvider = DoubleCheck.provider(DonationAnnouncementModule_ProvideDonationAnnouncementViewFactory.create(
        donationAnnouncementModuleParam));

    // Only the presenter uses the error handler; the model factory takes no error handler.
    this.rxErrorHandlerProvider = new cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler(appComponentParam);

    // Five inputs in factory order: contract model, contract view, Gson, RxErrorHandler,
    // Application. Example: the first inject calls get() here, which builds the model, then the
    // view, then the presenter. A second inject on the same component skips all three and returns
    // the stored presenter.
    this.donationAnnouncementPresenterProvider = DoubleCheck.provider(DonationAnnouncementPresenter_Factory.create(
        provideDonationAnnouncementModelProvider, provideDonationAnnouncementViewProvider, gsonProvider, rxErrorHandlerProvider, applicationProvider));

  }

  @Override
  public void inject(DonationAnnouncementActivity donationAnnouncementActivity) {
    injectDonationAnnouncementActivity(donationAnnouncementActivity);

  }

  /**
   * Sets the activity's presenter and returns the same activity; inject ignores the return value.
   */
  public final DonationAnnouncementActivity injectDonationAnnouncementActivity(
      DonationAnnouncementActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, donationAnnouncementPresenterProvider.get());

    return instance;
  }

  /**
   * Setters may be called in any order and more than once; the last non-null value wins.
   */
  public static final class Builder {
    public DonationAnnouncementModule donationAnnouncementModule;

    public AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null immediately with NullPointerException rather than deferring the failure to
     * build().
     */
    public Builder donationAnnouncementModule(DonationAnnouncementModule donationAnnouncementModule) {
      this.donationAnnouncementModule = Preconditions.checkNotNull(donationAnnouncementModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks both inputs before constructing; a missing module or AppComponent raises
     * IllegalStateException naming the missing class.
     */
    public DonationAnnouncementComponent build() {
      Preconditions.checkBuilderRequirement(donationAnnouncementModule, DonationAnnouncementModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDonationAnnouncementComponent(donationAnnouncementModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider; it holds no cache, so each get() asks
   * AppComponent again.
   */
  public static final class cn_fenvorio_arch_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public cn_fenvorio_arch_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  public static final class cn_fenvorio_arch_di_component_AppComponent_gson implements Provider<Gson> {
    public final AppComponent appComponent;

    public cn_fenvorio_arch_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(appComponent.gson());
    }
  }

  public static final class cn_fenvorio_arch_di_component_AppComponent_application implements Provider<Application> {
    public final AppComponent appComponent;

    public cn_fenvorio_arch_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }

  public static final class cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null from AppComponent becomes a NullPointerException here, at first use.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
