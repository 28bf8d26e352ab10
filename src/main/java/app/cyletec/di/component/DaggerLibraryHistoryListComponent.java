/*
 * Assembles the history list screen's model, view binding and presenter, and injects that
 * presenter into a LibraryHistoryListActivity. Builder.build() checks that a
 * LibraryHistoryListModule and an AppComponent were supplied, then the private constructor calls
 * initialize, which wires the providers in the order their dependencies need. App-wide services
 * come from AppComponent through uncached adapter classes, while the screen's own objects sit
 * behind DoubleCheck, so each is created once per component and shared by every later lookup.
 * inject reads the presenter from that cache and sets it on the activity through
 * BaseActivity_MembersInjector.
 */
package app.cyletec.di.component;

import android.app.Application;

import app.cyletec.di.module.LibraryHistoryListModule;
import app.cyletec.di.module.LibraryHistoryListModule_ProvideHistoryListModelFactory;
import app.cyletec.di.module.LibraryHistoryListModule_ProvideHistoryListViewFactory;
import app.cyletec.mvp.contract.LibraryHistoryListContract;
import app.cyletec.mvp.contract.LibraryHistoryListContract;
import app.cyletec.mvp.model.LibraryHistoryListModel;
import app.cyletec.mvp.model.LibraryHistoryListModel_Factory;
import app.cyletec.mvp.presenter.LibraryHistoryListPresenter;
import app.cyletec.mvp.presenter.LibraryHistoryListPresenter_Factory;
import app.cyletec.mvp.ui.activity.LibraryHistoryListActivity;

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
public final class DaggerLibraryHistoryListComponent implements LibraryHistoryListComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  // The first get() constructs a LibraryHistoryListModel from the three AppComponent adapters and
  // DoubleCheck stores it; later calls on this component return the stored model.
  public Provider<LibraryHistoryListModel> libraryHistoryListModelProvider;

  // Wraps the module's model factory, which pulls from libraryHistoryListModelProvider, so the
  // contract-typed model handed to the presenter is the single cached model.
  public Provider<LibraryHistoryListContract.Model> provideHistoryListModelProvider;

  // Depends only on the module's provide method; DoubleCheck keeps the first view it returns for
  // the rest of this component's life.
  public Provider<LibraryHistoryListContract.View> provideHistoryListViewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<LibraryHistoryListPresenter> libraryHistoryListPresenterProvider;

  public final DaggerLibraryHistoryListComponent libraryHistoryListComponent = this;

  private DaggerLibraryHistoryListComponent(LibraryHistoryListModule libraryHistoryListModuleParam,
      AppComponent appComponentParam) {

    initialize(libraryHistoryListModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Runs once from the constructor. Each create call stores references to the providers it is
  // given, so every field must already be set when a later line reads it; moving the model line
  // above the three adapter lines would leave the model factory holding null providers.
  @SuppressWarnings("unchecked")
  public final void initialize(final LibraryHistoryListModule libraryHistoryListModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new cn_fenvorio_arch_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new cn_fenvorio_arch_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new cn_fenvorio_arch_di_component_AppComponent_application(appComponentParam);
    this.libraryHistoryListModelProvider = DoubleCheck.provider(LibraryHistoryListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideHistoryListModelProvider = DoubleCheck.provider(LibraryHistoryListModule_ProvideHistoryListModelFactory.create(libraryHistoryListModuleParam, libraryHistoryListModelProvider));
    this.provideHistoryListViewProvider = DoubleCheck.provider(LibraryHistoryListModule_ProvideHistoryListViewFactory.create(libraryHistoryListModuleParam));
    this.rxErrorHandlerProvider = new cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler(appComponentParam);
    // The presenter factory combines the cached model and view with the RxErrorHandler and
    // Application adapters; since it is cached, every injected activity on this component shares
    // one presenter.
    this.libraryHistoryListPresenterProvider = DoubleCheck.provider(LibraryHistoryListPresenter_Factory.create(provideHistoryListModelProvider, provideHistoryListViewProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(LibraryHistoryListActivity activity) {
    injectLibraryHistoryListActivity(activity);
  }

  public final LibraryHistoryListActivity injectLibraryHistoryListActivity(
      LibraryHistoryListActivity instance) {
    // get() triggers the whole chain on first use, building the model, the view binding and the
    // presenter, then passes the presenter to the activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, libraryHistoryListPresenterProvider.get());
    return instance;
  }

  // Each get() calls AppComponent.repositoryManager() afresh; a null result is turned into a
  // NullPointerException by checkNotNullFromComponent.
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

  // Same pattern for Gson: nothing is cached here, and null from the parent fails at get() rather
  // than inside the model factory.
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

  // Fields stay null until their setters run; build() refuses to proceed while either is still
  // unset.
  public static final class Builder {
    public LibraryHistoryListModule libraryHistoryListModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder libraryHistoryListModule(LibraryHistoryListModule libraryHistoryListModule) {
      // A null module is rejected at once with a NullPointerException.
      this.libraryHistoryListModule = Preconditions.checkNotNull(libraryHistoryListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module first, then AppComponent, so when both are missing the
     * IllegalStateException names the module class.
     */
    public LibraryHistoryListComponent build() {
      Preconditions.checkBuilderRequirement(libraryHistoryListModule, LibraryHistoryListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLibraryHistoryListComponent(libraryHistoryListModule, appComponent);
    }
  }
}
