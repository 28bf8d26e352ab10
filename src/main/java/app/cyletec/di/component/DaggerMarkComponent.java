/*
 * Builds the objects that MarkActivity needs and places a MarkPresenter into it through the
 * activity's presenter field. Builder requires a MarkModule and an AppComponent, and initialize
 * connects the providers. MarkModel is built from the app-level repository manager, Gson and
 * Application, then exposed by the module as the contract Model beside the module's View. The
 * presenter combines these with the RxErrorHandler, Application and ImageLoader. DoubleCheck
 * caches the model, contract model, view and presenter for each component instance.
 */
package app.cyletec.di.component;

import android.app.Application;

import app.cyletec.di.module.MarkModule;
import app.cyletec.di.module.MarkModule_ProvideMarkModelFactory;
import app.cyletec.di.module.MarkModule_ProvideMarkViewFactory;
import app.cyletec.mvp.contract.MarkContract;
import app.cyletec.mvp.model.MarkModel;
import app.cyletec.mvp.model.MarkModel_Factory;
import app.cyletec.mvp.presenter.MarkPresenter;
import app.cyletec.mvp.presenter.MarkPresenter_Factory;
import app.cyletec.mvp.ui.activity.MarkActivity;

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
public final class DaggerMarkComponent implements MarkComponent {
  public final DaggerMarkComponent markComponent = this;

  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  // DoubleCheck makes this yield one MarkModel per component, built on the first get().
  public Provider<MarkModel> markModelProvider;

  public Provider<MarkContract.Model> provideMarkModelProvider;

  public Provider<MarkContract.View> provideMarkViewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<MarkPresenter> markPresenterProvider;

  // Reached only through Builder.build, which has verified both inputs.
  private DaggerMarkComponent(MarkModule markModuleParam, AppComponent appComponentParam) {

    initialize(markModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // The assignments follow dependency order because each create call keeps the provider objects
  // passed to it. A provider must already be stored before a later line hands it on, or that
  // factory would hold null. Object construction is deferred until get().
  @SuppressWarnings("unchecked")
  public final void initialize(final MarkModule markModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new cn_fenvorio_arch_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new cn_fenvorio_arch_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new cn_fenvorio_arch_di_component_AppComponent_application(appComponentParam);
    this.markModelProvider = DoubleCheck.provider(MarkModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's provide method receives the cached MarkModel and returns it as
    // MarkContract.Model; the DoubleCheck wrapper calls it at most once.
    this.provideMarkModelProvider = DoubleCheck.provider(MarkModule_ProvideMarkModelFactory.create(markModuleParam, markModelProvider));
    this.provideMarkViewProvider = DoubleCheck.provider(MarkModule_ProvideMarkViewFactory.create(markModuleParam));
    this.rxErrorHandlerProvider = new cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler(appComponentParam);
    // Like the other app-level adapters, this one is not cached and asks the AppComponent on each
    // get().
    this.imageLoaderProvider = new cn_fenvorio_arch_di_component_AppComponent_imageLoader(appComponentParam);
    // The presenter takes five providers, one more than the library list presenters: the
    // ImageLoader.
    this.markPresenterProvider = DoubleCheck.provider(MarkPresenter_Factory.create(provideMarkModelProvider, provideMarkViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider));
  }

  @Override
  public void inject(MarkActivity markActivity) {
    injectMarkActivity(markActivity);
  }

  public final MarkActivity injectMarkActivity(MarkActivity instance) {
    // The first inject builds the presenter and its whole chain. Another inject with this
    // component, into the same or a different activity, gets that same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, markPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    public MarkModule markModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder markModule(MarkModule markModule) {
      // Null is refused at once with NullPointerException.
      this.markModule = Preconditions.checkNotNull(markModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A setter that was never called makes build throw IllegalStateException naming that type.
     */
    public MarkComponent build() {
      Preconditions.checkBuilderRequirement(markModule, MarkModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMarkComponent(markModule, appComponent);
    }
  }

  // Turns an AppComponent accessor into a Provider: each get() calls the accessor again and throws
  // NullPointerException on a null result.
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

  // Supplies the AppComponent's ImageLoader to the presenter, checked for null on each get().
  public static final class cn_fenvorio_arch_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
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
