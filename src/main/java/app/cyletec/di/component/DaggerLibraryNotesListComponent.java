/*
 * Builds the objects that LibraryHighlightsFragment needs and places a LibraryNotesListPresenter
 * into it. Builder takes a LibraryNotesListModule and an AppComponent. initialize then links
 * providers so the presenter gets the notes model and view from the module. It gets the repository
 * manager, Gson, Application and RxErrorHandler from the AppComponent. The model, the module's
 * model and view, and the presenter are each wrapped in DoubleCheck, so one component instance
 * yields a single instance of each however many times inject runs.
 */
package app.cyletec.di.component;

import android.app.Application;

import app.cyletec.di.module.LibraryNotesListModule;
import app.cyletec.di.module.LibraryNotesListModule_ProvideLibraryNotesListModelFactory;
import app.cyletec.di.module.LibraryNotesListModule_ProvideLibraryNotesListViewFactory;
import app.cyletec.mvp.contract.LibraryNotesContract;
import app.cyletec.mvp.contract.LibraryNotesContract;
import app.cyletec.mvp.model.LibraryNotesModel;
import app.cyletec.mvp.model.LibraryNotesModel_Factory;
import app.cyletec.mvp.presenter.LibraryNotesListPresenter;
import app.cyletec.mvp.presenter.LibraryNotesListPresenter_Factory;
import app.cyletec.mvp.ui.fragment.library.LibraryHighlightsFragment;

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
public final class DaggerLibraryNotesListComponent implements LibraryNotesListComponent {
  public final DaggerLibraryNotesListComponent libraryNotesListComponent = this;

  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  // The first get() builds LibraryNotesModel from the three app-level providers, and DoubleCheck
  // returns that same object on later calls.
  public Provider<LibraryNotesModel> libraryNotesModelProvider;

  public Provider<LibraryNotesContract.Model> provideLibraryNotesListModelProvider;

  public Provider<LibraryNotesContract.View> provideLibraryNotesListViewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<LibraryNotesListPresenter> libraryNotesListPresenterProvider;

  // Private, so instances come only from Builder.build, which has already required both arguments.
  private DaggerLibraryNotesListComponent(LibraryNotesListModule libraryNotesListModuleParam,
      AppComponent appComponentParam) {

    initialize(libraryNotesListModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters: each create call captures the provider fields as they stand at that moment, so
  // a field must be assigned before any line that passes it on. Moving the presenter line above
  // the model line would hand its factory a null provider. Nothing is built here; objects are
  // created on the first get().
  @SuppressWarnings("unchecked")
  public final void initialize(final LibraryNotesListModule libraryNotesListModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new cn_fenvorio_arch_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new cn_fenvorio_arch_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new cn_fenvorio_arch_di_component_AppComponent_application(appComponentParam);
    this.libraryNotesModelProvider = DoubleCheck.provider(LibraryNotesModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Presents the concrete model as the contract's Model type through the module's provide
    // method. DoubleCheck keeps that method from running more than once per component.
    this.provideLibraryNotesListModelProvider = DoubleCheck.provider(LibraryNotesListModule_ProvideLibraryNotesListModelFactory.create(libraryNotesListModuleParam, libraryNotesModelProvider));
    this.provideLibraryNotesListViewProvider = DoubleCheck.provider(LibraryNotesListModule_ProvideLibraryNotesListViewFactory.create(libraryNotesListModuleParam));
    this.rxErrorHandlerProvider = new cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler(appComponentParam);
    // The error handler and Application providers are not cached, but the cached presenter only
    // asks for them once.
    this.libraryNotesListPresenterProvider = DoubleCheck.provider(LibraryNotesListPresenter_Factory.create(provideLibraryNotesListModelProvider, provideLibraryNotesListViewProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(LibraryHighlightsFragment libraryHighlightsFragment) {
    injectLibraryHighlightsFragment(libraryHighlightsFragment);
  }

  public final LibraryHighlightsFragment injectLibraryHighlightsFragment(
      LibraryHighlightsFragment instance) {
    // The first inject runs the whole chain: presenter, module model, LibraryNotesModel, then the
    // app-level objects. A second inject through this component, into the same or another
    // fragment, receives that same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, libraryNotesListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    public LibraryNotesListModule libraryNotesListModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder libraryNotesListModule(LibraryNotesListModule libraryNotesListModule) {
      // A null module fails here with NullPointerException instead of later in build.
      this.libraryNotesListModule = Preconditions.checkNotNull(libraryNotesListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if either setter was never called;
     * calling a setter twice keeps the later value.
     */
    public LibraryNotesListComponent build() {
      Preconditions.checkBuilderRequirement(libraryNotesListModule, LibraryNotesListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLibraryNotesListComponent(libraryNotesListModule, appComponent);
    }
  }

  // Adapts one AppComponent accessor to a Provider. get() calls the accessor every time with no
  // caching of its own, and throws NullPointerException if it returns null.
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
