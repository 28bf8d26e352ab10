/*
 * Builds the object graph for the read screen and uses it to give a ReadActivity its presenter. A
 * caller gets a Builder, supplies a ReadModule and the shared AppComponent, and build() passes
 * both to the private constructor, which wires every provider once in initialize. A later call to
 * inject asks the presenter provider for a value, and that pulls the model, view, error handler,
 * application and image loader through the chain of providers. Cached objects live in this
 * component's fields, so only activities injected through the same instance share them.
 */
package app.cyletec.di.component;

import android.app.Application;

import app.cyletec.di.module.ReadModule;
import app.cyletec.di.module.ReadModule_ProvideReadModelFactory;
import app.cyletec.di.module.ReadModule_ProvideReadViewFactory;
import app.cyletec.mvp.contract.ReadContract;
import app.cyletec.mvp.model.ReadModel;
import app.cyletec.mvp.model.ReadModel_Factory;
import app.cyletec.mvp.presenter.ReadPresenter;
import app.cyletec.mvp.presenter.ReadPresenter_Factory;
import app.cyletec.mvp.ui.activity.ReadActivity;

import cn.fenvorio.arch.base.BaseActivity_MembersInjector;
import cn.fenvorio.arch.di.component.AppComponent;
import cn.fenvorio.arch.http.imageloader.ImageLoader;
import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerReadComponent implements ReadComponent {
  public final DaggerReadComponent readComponent = this;

  /**
   * Adapter over AppComponent.repositoryManager(). It is not cached, so each get() calls the
   * AppComponent again.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the ReadModel and every later get() on this
   * component returns that same object.
   */
  public Provider<ReadModel> readModelProvider;

  /**
   * The presenter depends on this contract model from the ReadModule rather than on
   * readModelProvider directly.
   */
  public Provider<ReadContract.Model> provideReadModelProvider;

  public Provider<ReadContract.View> provideReadViewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  /**
   * Cached, so every inject call on this component receives the same ReadPresenter.
   */
  public Provider<ReadPresenter> readPresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked both
   * arguments.
   */
  private DaggerReadComponent(ReadModule readModuleParam, AppComponent appComponentParam) {
    initialize(readModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory receives the current field values as arguments. A provider
   * must be assigned before any step that passes it on, or the factory is handed null. For
   * example, readModelProvider is set before the module factory takes it, and the presenter is
   * wired last because it uses five earlier fields.
   */
  public final void initialize(final ReadModule readModuleParam, final AppComponent appComponentParam) {
    // The adapters only keep the AppComponent reference, so no AppComponent method runs until a
    // provider's get() reaches them.
    this.repositoryManagerProvider = new cn_fenvorio_arch_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new cn_fenvorio_arch_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new cn_fenvorio_arch_di_component_AppComponent_application(appComponentParam);
    this.readModelProvider = DoubleCheck.provider(ReadModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideReadModelProvider = DoubleCheck.provider(ReadModule_ProvideReadModelFactory.create(readModuleParam, readModelProvider));
    this.provideReadViewProvider = DoubleCheck.provider(ReadModule_ProvideReadViewFactory.create(readModuleParam));
    this.rxErrorHandlerProvider = new cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new cn_fenvorio_arch_di_component_AppComponent_imageLoader(appComponentParam);
    // Only the first get() runs this chain; later calls return the cached presenter.
    this.readPresenterProvider = DoubleCheck.provider(ReadPresenter_Factory.create(provideReadModelProvider, provideReadViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider));
  }

  /**
   * Entry point of ReadComponent. It delegates to injectReadActivity and drops the returned
   * instance.
   */
  @Override
  public void inject(ReadActivity readActivity) {
    injectReadActivity(readActivity);
  }

  public final ReadActivity injectReadActivity(ReadActivity instance) {
    // This get() is what first creates the presenter and, through it, the model and view. A null
    // from an AppComponent accessor surfaces here as a NullPointerException.
    BaseActivity_MembersInjector.injectMPresenter(instance, readPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs. A setter rejects null at once, and the last value set wins.
   */
  public static final class Builder {
    public ReadModule readModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder readModule(ReadModule readModule) {
      this.readModule = Preconditions.checkNotNull(readModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ReadComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class if either
      // setter was never called.
      Preconditions.checkBuilderRequirement(readModule, ReadModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerReadComponent(readModule, appComponent);
    }
  }

  /**
   * Turns one AppComponent accessor into a Provider, so factories can depend on it like any local
   * provider.
   */
  public static final class cn_fenvorio_arch_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public cn_fenvorio_arch_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // checkNotNullFromComponent throws NullPointerException if the AppComponent returns null, so
      // the failure is reported here rather than deeper in the graph.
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
}
