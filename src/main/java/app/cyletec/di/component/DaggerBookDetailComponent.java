/*
 * Builds the object graph for BookDetailActivity with Dagger, injecting only its presenter.
 * Builder requires both a BookDetailModule and an AppComponent before build() creates the
 * component. initialize chains pass-through providers for app-wide objects into a scoped model, a
 * module-supplied model and view, and finally a scoped presenter. The scoped providers cache their
 * first result, so every activity injected through one component instance receives the same
 * presenter.
 */
package app.cyletec.di.component;

import android.app.Application;

import app.cyletec.di.module.BookDetailModule;
import app.cyletec.di.module.BookDetailModule_ProvideBookDetailModelFactory;
import app.cyletec.di.module.BookDetailModule_ProvideBookDetailViewFactory;
import app.cyletec.mvp.contract.BookDetailContract;
import app.cyletec.mvp.model.BookDetailModel;
import app.cyletec.mvp.model.BookDetailModel_Factory;
import app.cyletec.mvp.presenter.BookDetailPresenter;
import app.cyletec.mvp.presenter.BookDetailPresenter_Factory;
import app.cyletec.mvp.ui.activity.BookDetailActivity;

import cn.fenvorio.arch.base.BaseActivity_MembersInjector;
import cn.fenvorio.arch.di.component.AppComponent;
import cn.fenvorio.arch.http.imageloader.ImageLoader;
import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBookDetailComponent implements BookDetailComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<BookDetailModel> bookDetailModelProvider;

  public Provider<BookDetailContract.Model> provideBookDetailModelProvider;

  public Provider<BookDetailContract.View> provideBookDetailViewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<BookDetailPresenter> bookDetailPresenterProvider;

  public final DaggerBookDetailComponent bookDetailComponent = this;

  /**
   * Private so that instances come only from Builder.build(), after both dependencies have passed
   * the null and presence checks.
   */
  private DaggerBookDetailComponent(BookDetailModule bookDetailModuleParam,
      AppComponent appComponentParam) {

    initialize(bookDetailModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order, because each factory captures the provider references it
   * is given; reading a field before it is assigned would capture null and fail only when get() is
   * called.
   */
  public final void initialize(final BookDetailModule bookDetailModuleParam,
      final AppComponent appComponentParam) {
    // Pass-through providers without DoubleCheck: each get() calls AppComponent again and rejects
    // a null result.
    this.repositoryManagerProvider = new cn_fenvorio_arch_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new cn_fenvorio_arch_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new cn_fenvorio_arch_di_component_AppComponent_application(appComponentParam);
    // DoubleCheck makes the model a per-component singleton built lazily on the first get().
    this.bookDetailModelProvider = DoubleCheck.provider(BookDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module converts the concrete BookDetailModel into the contract Model that the presenter
    // factory expects.
    this.provideBookDetailModelProvider = DoubleCheck.provider(BookDetailModule_ProvideBookDetailModelFactory.create(bookDetailModuleParam, bookDetailModelProvider));
    // The view comes from the module alone; it has no other dependencies here.
    this.provideBookDetailViewProvider = DoubleCheck.provider(BookDetailModule_ProvideBookDetailViewFactory.create(bookDetailModuleParam));
    this.rxErrorHandlerProvider = new cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new cn_fenvorio_arch_di_component_AppComponent_imageLoader(appComponentParam);
    // Argument order must match BookDetailPresenter_Factory.create: model, view, error handler,
    // application, image loader.
    this.bookDetailPresenterProvider = DoubleCheck.provider(BookDetailPresenter_Factory.create(provideBookDetailModelProvider, provideBookDetailViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider));
  }

  @Override
  public void inject(BookDetailActivity activity) {
    injectBookDetailActivity(activity);
  }

  /**
   * Sets only the presenter field inherited from the base activity, taking it from the scoped
   * provider, so repeated calls inject the same object.
   */
  public final BookDetailActivity injectBookDetailActivity(BookDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, bookDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Collects both required dependencies; the setters reject null immediately, and build() rejects
   * any that were never set.
   */
  public static final class Builder {
    public BookDetailModule bookDetailModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder bookDetailModule(BookDetailModule bookDetailModule) {
      this.bookDetailModule = Preconditions.checkNotNull(bookDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the module or AppComponent class
     * that was left unset.
     */
    public BookDetailComponent build() {
      Preconditions.checkBuilderRequirement(bookDetailModule, BookDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBookDetailComponent(bookDetailModule, appComponent);
    }
  }

  /**
   * Exposes AppComponent.repositoryManager() as a Provider, throwing NullPointerException if it
   * returns null.
   */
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

  /**
   * Gson adapter using the same lookup-and-null-check on each get().
   */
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

  /**
   * Application adapter, consulted by both the model and presenter factories.
   */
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

  /**
   * RxErrorHandler adapter used only by the presenter factory.
   */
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

  /**
   * ImageLoader adapter used only by the presenter factory.
   */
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
