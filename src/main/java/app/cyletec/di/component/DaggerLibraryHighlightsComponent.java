/*
 * Builds and caches the objects behind the highlights screen and injects its presenter into a
 * BKHighlightsActivity. The Builder takes a LibraryHighlightsModule and a parent AppComponent, and
 * build() hands both to the private constructor, which runs initialize once to link the providers.
 * The repository manager, Gson, Application and RxErrorHandler are fetched from AppComponent on
 * demand through small adapter classes. The model, the module's model and view bindings and the
 * presenter are each wrapped in DoubleCheck, so one instance of each lives per component.
 */
package app.cyletec.di.component;

import android.app.Application;

import app.cyletec.di.module.LibraryHighlightsModule;
import app.cyletec.di.module.LibraryHighlightsModule_ProvideHighlightsModelFactory;
import app.cyletec.di.module.LibraryHighlightsModule_ProvideHighlightsViewFactory;
import app.cyletec.mvp.contract.LibraryHighlightsContract;
import app.cyletec.mvp.contract.LibraryHighlightsContract;
import app.cyletec.mvp.model.LibraryHighlightsModel;
import app.cyletec.mvp.model.LibraryHighlightsModel_Factory;
import app.cyletec.mvp.presenter.LibraryHighlightsPresenter;
import app.cyletec.mvp.presenter.LibraryHighlightsPresenter_Factory;
import app.cyletec.mvp.ui.activity.BKHighlightsActivity;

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
public final class DaggerLibraryHighlightsComponent implements LibraryHighlightsComponent {
  // The four AppComponent-backed providers are plain adapters with no caching, so every get() on
  // them asks the parent component again, and any reuse of those objects depends on the parent.
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  // DoubleCheck-wrapped: the first get() builds a LibraryHighlightsModel from the repository
  // manager, Gson and Application providers, and every later get() on this component returns that
  // same model.
  public Provider<LibraryHighlightsModel> libraryHighlightsModelProvider;

  // Fed by libraryHighlightsModelProvider and cached again, so the module's provide method runs at
  // most once per component and wraps the one cached model.
  public Provider<LibraryHighlightsContract.Model> provideHighlightsModelProvider;

  public Provider<LibraryHighlightsContract.View> provideHighlightsViewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<LibraryHighlightsPresenter> libraryHighlightsPresenterProvider;

  public final DaggerLibraryHighlightsComponent libraryHighlightsComponent = this;

  private DaggerLibraryHighlightsComponent(LibraryHighlightsModule libraryHighlightsModuleParam,
      AppComponent appComponentParam) {

    initialize(libraryHighlightsModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Links the providers in dependency order: each factory's create keeps the Provider objects
  // passed to it, so a field must be assigned before a later line passes it on. For example,
  // assigning the presenter provider first would give its factory null model and view providers.
  @SuppressWarnings("unchecked")
  public final void initialize(final LibraryHighlightsModule libraryHighlightsModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new cn_fenvorio_arch_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new cn_fenvorio_arch_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new cn_fenvorio_arch_di_component_AppComponent_application(appComponentParam);
    this.libraryHighlightsModelProvider = DoubleCheck.provider(LibraryHighlightsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideHighlightsModelProvider = DoubleCheck.provider(LibraryHighlightsModule_ProvideHighlightsModelFactory.create(libraryHighlightsModuleParam, libraryHighlightsModelProvider));
    this.provideHighlightsViewProvider = DoubleCheck.provider(LibraryHighlightsModule_ProvideHighlightsViewFactory.create(libraryHighlightsModuleParam));
    this.rxErrorHandlerProvider = new cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler(appComponentParam);
    // The presenter receives the cached contract model and view plus the uncached RxErrorHandler
    // and Application adapters, and DoubleCheck makes its construction happen at most once per
    // component.
    this.libraryHighlightsPresenterProvider = DoubleCheck.provider(LibraryHighlightsPresenter_Factory.create(provideHighlightsModelProvider, provideHighlightsViewProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(BKHighlightsActivity activity) {
    injectBKHighlightsActivity(activity);
  }

  public final BKHighlightsActivity injectBKHighlightsActivity(BKHighlightsActivity instance) {
    // Because the presenter provider caches, injecting a second activity through the same
    // component hands it the presenter already built for the first.
    BaseActivity_MembersInjector.injectMPresenter(instance, libraryHighlightsPresenterProvider.get());
    return instance;
  }

  // Adapts AppComponent.repositoryManager() to Provider; checkNotNullFromComponent throws a
  // NullPointerException at get() time if the parent returns null, instead of letting null reach
  // the model.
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
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

  // Collects the two required inputs; both setters return this for chaining and may be called in
  // either order.
  public static final class Builder {
    public LibraryHighlightsModule libraryHighlightsModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder libraryHighlightsModule(LibraryHighlightsModule libraryHighlightsModule) {
      // checkNotNull throws a NullPointerException right away, so a null argument fails here
      // rather than at build().
      this.libraryHighlightsModule = Preconditions.checkNotNull(libraryHighlightsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException naming the class of whichever input
     * was never set; only when both are present is the component constructed.
     */
    public LibraryHighlightsComponent build() {
      Preconditions.checkBuilderRequirement(libraryHighlightsModule, LibraryHighlightsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLibraryHighlightsComponent(libraryHighlightsModule, appComponent);
    }
  }
}
