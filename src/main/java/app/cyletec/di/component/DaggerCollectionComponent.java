/*
 * Assembles the dependencies for the collection screen. Builder gathers a CollectionModule and an
 * AppComponent, and build() refuses to proceed unless both are set. The private constructor then
 * calls initialize, which links providers in dependency order. Shared services, including an
 * ImageLoader, come from the AppComponent through pass-through adapters. The model, the contract
 * model and view, and the presenter are cached with DoubleCheck per component, and inject places
 * the one presenter into the activity.
 */
package app.cyletec.di.component;

import android.app.Application;

import app.cyletec.di.module.CollectionModule;
import app.cyletec.di.module.CollectionModule_ProvideCollectionModelFactory;
import app.cyletec.di.module.CollectionModule_ProvideCollectionViewFactory;
import app.cyletec.mvp.contract.CollectionContract;
import app.cyletec.mvp.contract.CollectionContract;
import app.cyletec.mvp.model.CollectionModel;
import app.cyletec.mvp.model.CollectionModel_Factory;
import app.cyletec.mvp.presenter.CollectionPresenter;
import app.cyletec.mvp.presenter.CollectionPresenter_Factory;
import app.cyletec.mvp.ui.activity.CollectionActivity;

import cn.fenvorio.arch.base.BaseActivity_MembersInjector;
import cn.fenvorio.arch.di.component.AppComponent;
import cn.fenvorio.arch.http.imageloader.ImageLoader;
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
public final class DaggerCollectionComponent implements CollectionComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<CollectionModel> collectionModelProvider;

  public Provider<CollectionContract.Model> provideCollectionModelProvider;

  public Provider<CollectionContract.View> provideCollectionViewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<CollectionPresenter> collectionPresenterProvider;

  public final DaggerCollectionComponent collectionComponent = this;

  // Reachable only from Builder.build, which guarantees that neither parameter is null.
  private DaggerCollectionComponent(
      CollectionModule collectionModuleParam, AppComponent appComponentParam) {

    initialize(collectionModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each create call captures the provider fields already assigned above it, so the assignment
  // order follows the dependency order. For example, the model step needs the repository, Gson and
  // application adapters first, and the presenter step needs everything before it.
  public final void initialize(
      final CollectionModule collectionModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider =
        new cn_fenvorio_arch_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider =
        new cn_fenvorio_arch_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider =
        new cn_fenvorio_arch_di_component_AppComponent_application(appComponentParam);
    // The first get() constructs a CollectionModel from the repository manager, Gson and
    // Application. DoubleCheck then returns that instance on every later call made through this
    // component.
    this.collectionModelProvider =
        DoubleCheck.provider(
            CollectionModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module receives the cached model provider, so the contract-level model it supplies is
    // backed by a single CollectionModel per component.
    this.provideCollectionModelProvider =
        DoubleCheck.provider(
            CollectionModule_ProvideCollectionModelFactory.create(
                collectionModuleParam, collectionModelProvider));
    // The view is supplied by the module with no other inputs, and DoubleCheck ensures the same
    // object is returned each time.
    this.provideCollectionViewProvider =
        DoubleCheck.provider(
            CollectionModule_ProvideCollectionViewFactory.create(collectionModuleParam));
    this.rxErrorHandlerProvider =
        new cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider =
        new cn_fenvorio_arch_di_component_AppComponent_imageLoader(appComponentParam);
    // Unlike the model, this presenter takes no Gson. Its arguments are contract model, contract
    // view, RxErrorHandler, Application and ImageLoader, in the order the factory expects.
    this.collectionPresenterProvider =
        DoubleCheck.provider(
            CollectionPresenter_Factory.create(
                provideCollectionModelProvider,
                provideCollectionViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(CollectionActivity activity) {
    injectCollectionActivity(activity);
  }

  // Reading the presenter provider here triggers construction of the presenter and its model and
  // view on first use. Because of caching, repeated injections from one component share the same
  // presenter.
  public final CollectionActivity injectCollectionActivity(CollectionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, collectionPresenterProvider.get());
    return instance;
  }

  // Forwards to AppComponent.repositoryManager() on every get() with no caching of its own. A null
  // result becomes a NullPointerException via checkNotNullFromComponent.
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

  // Gson adapter. Here only the model consumes it.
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

  // Application adapter, read by both the model and the presenter.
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

  // ImageLoader adapter, used only by the presenter. Like the others, it fails fast when the
  // AppComponent returns null.
  public static final class cn_fenvorio_arch_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public cn_fenvorio_arch_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNullFromComponent(appComponent.imageLoader());
    }
  }

  // Setters throw a NullPointerException on a null argument and return this so calls can be
  // chained.
  public static final class Builder {
    public CollectionModule collectionModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder collectionModule(CollectionModule collectionModule) {
      this.collectionModule = Preconditions.checkNotNull(collectionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws an IllegalStateException naming the class if collectionModule or appComponent was
     * never set. Otherwise it builds a component that is fully initialized when returned.
     */
    public CollectionComponent build() {
      Preconditions.checkBuilderRequirement(collectionModule, CollectionModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCollectionComponent(collectionModule, appComponent);
    }
  }
}
