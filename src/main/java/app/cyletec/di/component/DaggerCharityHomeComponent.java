/*
 * Builds the objects behind a charity home screen and injects its presenter into a
 * CharityFragment. A Builder collects a CharityHomeModule and an AppComponent, and both are
 * required. The private constructor wires a chain of providers once. App-wide services are read
 * through small adapter providers and fed into the model, which the module exposes under its
 * contract type. That model is then combined with the module's view and more app services to make
 * the presenter. Injection asks the presenter provider for its instance and stores it on the
 * fragment.
 */
package app.cyletec.di.component;

import android.app.Application;

import app.cyletec.di.module.CharityHomeModule;
import app.cyletec.di.module.CharityHomeModule_ProvideCharityHomeModelFactory;
import app.cyletec.di.module.CharityHomeModule_ProvideCharityHomeViewFactory;
import app.cyletec.mainFragment.CharityFragment;
import app.cyletec.mvp.contract.CharityHomeContract;
import app.cyletec.mvp.contract.CharityHomeContract;
import app.cyletec.mvp.model.CharityHomeModel;
import app.cyletec.mvp.model.CharityHomeModel_Factory;
import app.cyletec.mvp.presenter.CharityHomePresenter;
import app.cyletec.mvp.presenter.CharityHomePresenter_Factory;

import cn.fenvorio.arch.base.BaseFragment_MembersInjector;
import cn.fenvorio.arch.di.component.AppComponent;
import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCharityHomeComponent implements CharityHomeComponent {
  public final DaggerCharityHomeComponent charityHomeComponent = this;

  /**
   * An adapter around the AppComponent with no cache of its own, so each get() asks the app
   * component again.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the model and every later get() on this
   * component returns that same object.
   */
  public Provider<CharityHomeModel> charityHomeModelProvider;

  public Provider<CharityHomeContract.Model> provideCharityHomeModelProvider;

  public Provider<CharityHomeContract.View> provideCharityHomeViewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Also memoized, so the presenter, and through it the model and view, is created at most once
   * per component instance. Two fragments injected through one component share one presenter.
   */
  public Provider<CharityHomePresenter> charityHomePresenterProvider;

  private DaggerCharityHomeComponent(CharityHomeModule charityHomeModuleParam,
      AppComponent appComponentParam) {

    initialize(charityHomeModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each factory captures the provider fields passed to it when it is
   * created, so a field used before it is set would be captured as null and fail only on the first
   * injection.
   */
  public final void initialize(final CharityHomeModule charityHomeModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new cn_fenvorio_arch_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new cn_fenvorio_arch_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new cn_fenvorio_arch_di_component_AppComponent_application(appComponentParam);
    this.charityHomeModelProvider = DoubleCheck.provider(CharityHomeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Receives the concrete model provider and returns the model as the contract interface that
    // the presenter depends on.
    this.provideCharityHomeModelProvider = DoubleCheck.provider(CharityHomeModule_ProvideCharityHomeModelFactory.create(charityHomeModuleParam, charityHomeModelProvider));
    this.provideCharityHomeViewProvider = DoubleCheck.provider(CharityHomeModule_ProvideCharityHomeViewFactory.create(charityHomeModuleParam));
    this.rxErrorHandlerProvider = new cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler(appComponentParam);
    // Nothing is built yet: the presenter and its dependencies are created lazily on the first
    // get(), which happens at the first injection.
    this.charityHomePresenterProvider = DoubleCheck.provider(CharityHomePresenter_Factory.create(provideCharityHomeModelProvider, provideCharityHomeViewProvider, gsonProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(CharityFragment charityFragment) {
    injectCharityFragment(charityFragment);
  }

  /**
   * Resolves the presenter and hands it to the base fragment's member injector, which sets
   * mPresenter. Returns the same fragment.
   */
  public final CharityFragment injectCharityFragment(CharityFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, charityHomePresenterProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null at once with a NullPointerException. A setter that is never called is
   * caught only in build().
   */
  public static final class Builder {
    public CharityHomeModule charityHomeModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder charityHomeModule(CharityHomeModule charityHomeModule) {
      this.charityHomeModule = Preconditions.checkNotNull(charityHomeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was skipped.
     */
    public CharityHomeComponent build() {
      Preconditions.checkBuilderRequirement(charityHomeModule, CharityHomeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCharityHomeComponent(charityHomeModule, appComponent);
    }
  }

  public static final class cn_fenvorio_arch_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public cn_fenvorio_arch_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the app component surfaces here as a NullPointerException instead of reaching
      // the model or presenter.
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
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
