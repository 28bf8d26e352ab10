/*
 * Builds the object graph for the collection-list screen. A Builder requires a
 * CollectionListModule and an AppComponent, and build() passes them to the private constructor,
 * whose single initialize call links every provider. Repository manager, Gson, Application,
 * RxErrorHandler and ImageLoader are read from the AppComponent through adapters that add null
 * checks but no caching. The model, the contract model and view, and the presenter are each held
 * in a DoubleCheck, so one component yields one of each. inject gives that presenter to
 * CollectionListActivity.
 */
package app.cyletec.di.component;

import android.app.Application;

import app.cyletec.di.module.CollectionListModule;
import app.cyletec.di.module.CollectionListModule_ProvideCollectionListModelFactory;
import app.cyletec.di.module.CollectionListModule_ProvideCollectionListViewFactory;
import app.cyletec.mvp.contract.CollectionListContract;
import app.cyletec.mvp.contract.CollectionListContract;
import app.cyletec.mvp.model.CollectionListModel;
import app.cyletec.mvp.model.CollectionListModel_Factory;
import app.cyletec.mvp.presenter.CollectionListPresenter;
import app.cyletec.mvp.presenter.CollectionListPresenter_Factory;
import app.cyletec.mvp.ui.activity.CollectionListActivity;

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
public final class DaggerCollectionListComponent implements CollectionListComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<CollectionListModel> collectionListModelProvider;

  public Provider<CollectionListContract.Model> provideCollectionListModelProvider;

  public Provider<CollectionListContract.View> provideCollectionListViewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<CollectionListPresenter> collectionListPresenterProvider;

  public final DaggerCollectionListComponent collectionListComponent = this;

  // Private so that construction always passes through Builder.build and its two presence checks.
  private DaggerCollectionListComponent(
      CollectionListModule collectionListModuleParam, AppComponent appComponentParam) {

    initialize(collectionListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Factories capture provider references at create time, so this sequence cannot be reordered
  // freely. A field read before its assignment would still be null, and the failure would surface
  // only later, when a get() call reaches it.
  public final void initialize(
      final CollectionListModule collectionListModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider =
        new cn_fenvorio_arch_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider =
        new cn_fenvorio_arch_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider =
        new cn_fenvorio_arch_di_component_AppComponent_application(appComponentParam);
    // Lazily builds one CollectionListModel per component from the repository manager, Gson and
    // Application. The first get() constructs it, and later calls reuse it.
    this.collectionListModelProvider =
        DoubleCheck.provider(
            CollectionListModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Feeds the module the cached concrete-model provider, so the contract model and any other
    // user of collectionListModelProvider in this component are backed by one instance.
    this.provideCollectionListModelProvider =
        DoubleCheck.provider(
            CollectionListModule_ProvideCollectionListModelFactory.create(
                collectionListModuleParam, collectionListModelProvider));
    // Built from the module alone. DoubleCheck keeps a single view object for the presenter
    // factory to receive.
    this.provideCollectionListViewProvider =
        DoubleCheck.provider(
            CollectionListModule_ProvideCollectionListViewFactory.create(
                collectionListModuleParam));
    this.rxErrorHandlerProvider =
        new cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider =
        new cn_fenvorio_arch_di_component_AppComponent_imageLoader(appComponentParam);
    // Presenter arguments are contract model, contract view, RxErrorHandler, Application and
    // ImageLoader. Gson reaches the presenter only indirectly, through the model.
    this.collectionListPresenterProvider =
        DoubleCheck.provider(
            CollectionListPresenter_Factory.create(
                provideCollectionListModelProvider,
                provideCollectionListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(CollectionListActivity activity) {
    injectCollectionListActivity(activity);
  }

  // The first call runs the chain presenter, contract model, CollectionListModel, AppComponent
  // adapters, then returns the same instance after injecting it. Injecting a second activity with
  // this component reuses that presenter rather than making a new one.
  public final CollectionListActivity injectCollectionListActivity(CollectionListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, collectionListPresenterProvider.get());
    return instance;
  }

  // Asks AppComponent.repositoryManager() on every get(). checkNotNullFromComponent turns a null
  // into a NullPointerException right here.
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

  // Gson adapter, consumed only by the model factory in this graph.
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

  // Application adapter, shared by the model and the presenter.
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

  // RxErrorHandler adapter, passed only to the presenter.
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

  // ImageLoader adapter for the presenter. Each get() is a fresh call to the AppComponent.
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

  // Setters validate eagerly, so a null argument fails at the call site with a
  // NullPointerException instead of inside build.
  public static final class Builder {
    public CollectionListModule collectionListModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder collectionListModule(CollectionListModule collectionListModule) {
      this.collectionListModule = Preconditions.checkNotNull(collectionListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Requires both setters to have been called and throws an IllegalStateException naming the
     * missing class otherwise. On success it returns the interface type, keeping the concrete
     * component out of callers' hands.
     */
    public CollectionListComponent build() {
      Preconditions.checkBuilderRequirement(collectionListModule, CollectionListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCollectionListComponent(collectionListModule, appComponent);
    }
  }
}
