/*
 * Builds the objects that LibraryQuotesFragment needs and places a LibraryQuoteListPresenter into
 * it. Builder collects a LibraryQuoteListModule and an AppComponent, and initialize connects
 * providers in dependency order. The quotes model is built from the app-level repository manager,
 * Gson and Application. The module turns it into the contract Model and supplies the View, and the
 * presenter combines these with the RxErrorHandler. Model, contract model, view and presenter are
 * cached per component instance through DoubleCheck.
 */
package app.cyletec.di.component;

import android.app.Application;

import app.cyletec.di.module.LibraryQuoteListModule;
import app.cyletec.di.module.LibraryQuoteListModule_ProvideLibraryQuoteListModelFactory;
import app.cyletec.di.module.LibraryQuoteListModule_ProvideLibraryQuoteListViewFactory;
import app.cyletec.mvp.contract.LibraryQuotesContract;
import app.cyletec.mvp.contract.LibraryQuotesContract;
import app.cyletec.mvp.model.LibraryQuotesModel;
import app.cyletec.mvp.model.LibraryQuotesModel_Factory;
import app.cyletec.mvp.presenter.LibraryQuoteListPresenter;
import app.cyletec.mvp.presenter.LibraryQuoteListPresenter_Factory;
import app.cyletec.mvp.ui.fragment.library.LibraryQuotesFragment;

import cn.fenvorio.arch.base.BaseFragment_MembersInjector;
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
public final class DaggerLibraryQuoteListComponent implements LibraryQuoteListComponent {
  public final DaggerLibraryQuoteListComponent libraryQuoteListComponent = this;

  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  // Holds one LibraryQuotesModel per component: DoubleCheck creates it on the first get() and
  // returns it on every later call.
  public Provider<LibraryQuotesModel> libraryQuotesModelProvider;

  public Provider<LibraryQuotesContract.Model> provideLibraryQuoteListModelProvider;

  public Provider<LibraryQuotesContract.View> provideLibraryQuoteListViewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<LibraryQuoteListPresenter> libraryQuoteListPresenterProvider;

  // Only Builder.build calls this, after checking that both values were supplied.
  private DaggerLibraryQuoteListComponent(LibraryQuoteListModule libraryQuoteListModuleParam,
      AppComponent appComponentParam) {

    initialize(libraryQuoteListModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Each factory stores the provider references it receives, so the assignments must stay in this
  // order, with every provider set before any line that uses it. Swapping two dependent lines
  // would leave a factory holding null and fail on the first get(). No model, view or presenter
  // exists until something calls get().
  @SuppressWarnings("unchecked")
  public final void initialize(final LibraryQuoteListModule libraryQuoteListModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new cn_fenvorio_arch_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new cn_fenvorio_arch_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new cn_fenvorio_arch_di_component_AppComponent_application(appComponentParam);
    this.libraryQuotesModelProvider = DoubleCheck.provider(LibraryQuotesModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Routes the concrete model through the module so the presenter receives it under the
    // LibraryQuotesContract.Model type, asked of the module once.
    this.provideLibraryQuoteListModelProvider = DoubleCheck.provider(LibraryQuoteListModule_ProvideLibraryQuoteListModelFactory.create(libraryQuoteListModuleParam, libraryQuotesModelProvider));
    this.provideLibraryQuoteListViewProvider = DoubleCheck.provider(LibraryQuoteListModule_ProvideLibraryQuoteListViewFactory.create(libraryQuoteListModuleParam));
    this.rxErrorHandlerProvider = new cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler(appComponentParam);
    // The presenter takes four providers: contract model, contract view, error handler and
    // Application. Only the first two are cached here, but the presenter itself is cached, so each
    // is read once.
    this.libraryQuoteListPresenterProvider = DoubleCheck.provider(LibraryQuoteListPresenter_Factory.create(provideLibraryQuoteListModelProvider, provideLibraryQuoteListViewProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(LibraryQuotesFragment libraryQuotesFragment) {
    injectLibraryQuotesFragment(libraryQuotesFragment);
  }

  public final LibraryQuotesFragment injectLibraryQuotesFragment(LibraryQuotesFragment instance) {
    // Calling get() here builds the presenter and everything beneath it on the first inject. Later
    // injects with this component reuse that presenter rather than creating another.
    BaseFragment_MembersInjector.injectMPresenter(instance, libraryQuoteListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    public LibraryQuoteListModule libraryQuoteListModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder libraryQuoteListModule(LibraryQuoteListModule libraryQuoteListModule) {
      // A null argument throws NullPointerException immediately.
      this.libraryQuoteListModule = Preconditions.checkNotNull(libraryQuoteListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If either setter was skipped, build throws IllegalStateException naming the missing type; no
     * component is created.
     */
    public LibraryQuoteListComponent build() {
      Preconditions.checkBuilderRequirement(libraryQuoteListModule, LibraryQuoteListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLibraryQuoteListComponent(libraryQuoteListModule, appComponent);
    }
  }

  // Forwards get() to the AppComponent's repository manager on each call, with no caching, and
  // rejects a null result with NullPointerException.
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

  public static final class cn_fenvorio_arch_di_component_AppComponent_application
      implements Provider<Application> {
    public final AppComponent appComponent;

    public cn_fenvorio_arch_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }

  public static final class cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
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
