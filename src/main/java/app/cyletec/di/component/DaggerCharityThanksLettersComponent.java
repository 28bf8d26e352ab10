/*
 * Wires the charity thanks-letters screen. A Builder collects a CharityThanksLettersModule and an
 * AppComponent. build() checks that both are present and calls the private constructor, which runs
 * initialize once to chain the providers together. App-wide services (repository manager, Gson,
 * Application, RxErrorHandler) are read from the AppComponent through small adapter classes. The
 * model, the contract model, the view and the presenter are wrapped in DoubleCheck, so each is
 * created at most once per component instance, and inject hands the cached presenter to the
 * activity.
 */
package app.cyletec.di.component;

import android.app.Application;

import app.cyletec.di.module.CharityThanksLettersModule;
import app.cyletec.di.module.CharityThanksLettersModule_ProvideCharityThanksLettersModelFactory;
import app.cyletec.di.module.CharityThanksLettersModule_ProvideCharityThanksLettersViewFactory;
import app.cyletec.mvp.contract.CharityThanksLettersContract;
import app.cyletec.mvp.contract.CharityThanksLettersContract;
import app.cyletec.mvp.model.CharityThanksLettersModel;
import app.cyletec.mvp.model.CharityThanksLettersModel_Factory;
import app.cyletec.mvp.presenter.CharityThanksLettersPresenter;
import app.cyletec.mvp.presenter.CharityThanksLettersPresenter_Factory;
import app.cyletec.mvp.ui.activity.charity.CharityThanksLettersActivity;

import cn.fenvorio.arch.base.BaseActivity_MembersInjector;
import cn.fenvorio.arch.di.component.AppComponent;
import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCharityThanksLettersComponent implements CharityThanksLettersComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<CharityThanksLettersModel> charityThanksLettersModelProvider;

  public Provider<CharityThanksLettersContract.Model> provideCharityThanksLettersModelProvider;

  public Provider<CharityThanksLettersContract.View> provideCharityThanksLettersViewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<CharityThanksLettersPresenter> charityThanksLettersPresenterProvider;

  public final DaggerCharityThanksLettersComponent charityThanksLettersComponent = this;

  // The constructor is private, so only Builder.build can create a component, and both arguments
  // have already been checked as non-null by then.
  private DaggerCharityThanksLettersComponent(
      CharityThanksLettersModule charityThanksLettersModuleParam, AppComponent appComponentParam) {

    initialize(charityThanksLettersModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters here: each factory's create captures the provider fields as they are at that
  // moment. A provider must therefore be assigned before any factory that uses it; moving the
  // presenter step above the model step would give its factory null providers.
  public final void initialize(
      final CharityThanksLettersModule charityThanksLettersModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider =
        new cn_fenvorio_arch_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider =
        new cn_fenvorio_arch_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider =
        new cn_fenvorio_arch_di_component_AppComponent_application(appComponentParam);
    // DoubleCheck.provider memoizes: the first get() builds a CharityThanksLettersModel from the
    // repository manager, Gson and Application, and later calls return that same instance for the
    // life of this component.
    this.charityThanksLettersModelProvider =
        DoubleCheck.provider(
            CharityThanksLettersModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's provide method is given the cached concrete-model provider, not the raw
    // factory, so it never causes a second CharityThanksLettersModel to be built inside this
    // component.
    this.provideCharityThanksLettersModelProvider =
        DoubleCheck.provider(
            CharityThanksLettersModule_ProvideCharityThanksLettersModelFactory.create(
                charityThanksLettersModuleParam, charityThanksLettersModelProvider));
    // The view depends only on the module. Caching means every consumer inside this component
    // receives the same view object.
    this.provideCharityThanksLettersViewProvider =
        DoubleCheck.provider(
            CharityThanksLettersModule_ProvideCharityThanksLettersViewFactory.create(
                charityThanksLettersModuleParam));
    this.rxErrorHandlerProvider =
        new cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler(appComponentParam);
    // The presenter takes the contract model, the contract view, Gson, RxErrorHandler and
    // Application in this exact order, matching the factory's parameters. Gson and Application are
    // the same adapter instances the model uses.
    this.charityThanksLettersPresenterProvider =
        DoubleCheck.provider(
            CharityThanksLettersPresenter_Factory.create(
                provideCharityThanksLettersModelProvider,
                provideCharityThanksLettersViewProvider,
                gsonProvider,
                rxErrorHandlerProvider,
                applicationProvider));
  }

  @Override
  public void inject(CharityThanksLettersActivity activity) {
    injectCharityThanksLettersActivity(activity);
  }

  // On the first call, presenterProvider.get() runs the whole lazy chain: presenter factory, then
  // contract model, then the concrete model, then the AppComponent adapters. A second activity
  // injected by the same component receives the identical presenter.
  public final CharityThanksLettersActivity injectCharityThanksLettersActivity(
      CharityThanksLettersActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, charityThanksLettersPresenterProvider.get());
    return instance;
  }

  // Exposes AppComponent.repositoryManager() as a Provider. It stores no value, so each get() asks
  // the AppComponent again. A null answer raises a NullPointerException through
  // checkNotNullFromComponent instead of reaching the model.
  public static final class cn_fenvorio_arch_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public cn_fenvorio_arch_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  // Same adapter shape for Gson, which is read by both the model factory and the presenter
  // factory.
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

  // Application adapter, also shared by the model and the presenter.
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

  // RxErrorHandler adapter. In this graph only the presenter uses it.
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

  // Each setter rejects null immediately with a NullPointerException and returns the builder for
  // chaining. Calling a setter twice keeps the later value.
  public static final class Builder {
    public CharityThanksLettersModule charityThanksLettersModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder charityThanksLettersModule(CharityThanksLettersModule charityThanksLettersModule) {
      this.charityThanksLettersModule = Preconditions.checkNotNull(charityThanksLettersModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If either setter was never called, checkBuilderRequirement throws an IllegalStateException
     * naming the missing class, so a component never exists with only one of its two inputs.
     */
    public CharityThanksLettersComponent build() {
      Preconditions.checkBuilderRequirement(charityThanksLettersModule, CharityThanksLettersModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCharityThanksLettersComponent(charityThanksLettersModule, appComponent);
    }
  }
}
