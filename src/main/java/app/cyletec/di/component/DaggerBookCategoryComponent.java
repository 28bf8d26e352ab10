/*
 * Builds the object graph for BookCategoryActivity with Dagger and injects a presenter and two
 * list adapters into it. Builder collects a BookCategoryModule and an AppComponent, and build()
 * refuses to proceed if either is missing. The private constructor then runs initialize once to
 * chain the providers: app-wide objects are fetched from AppComponent through small adapter
 * classes, the module supplies the model and view, and the presenter factory combines them all.
 * Providers wrapped in DoubleCheck keep one instance for the life of this component, so repeated
 * injections through the same component share one presenter, model and view.
 */
package app.cyletec.di.component;

import android.app.Application;

import app.cyletec.di.module.BookCategoryModule;
import app.cyletec.di.module.BookCategoryModule_ProvideBookSectionModelFactory;
import app.cyletec.di.module.BookCategoryModule_ProvideBookSectionViewFactory;
import app.cyletec.mvp.contract.BookCategoryContract;
import app.cyletec.mvp.contract.BookCategoryContract;
import app.cyletec.mvp.model.BookCategoryModel;
import app.cyletec.mvp.model.BookCategoryModel_Factory;
import app.cyletec.mvp.presenter.BookCategoryPresenter;
import app.cyletec.mvp.presenter.BookCategoryPresenter_Factory;
import app.cyletec.mvp.ui.activity.BookCategoryActivity;
import app.cyletec.mvp.ui.activity.BookCategoryActivity_MembersInjector;
import app.cyletec.mvp.ui.adapter.BookCategoryAdapter;
import app.cyletec.mvp.ui.adapter.BookCategoryFromChanllengeAdapter;

import cn.fenvorio.arch.base.BaseActivity_MembersInjector;
import cn.fenvorio.arch.di.component.AppComponent;
import cn.fenvorio.arch.http.imageloader.ImageLoader;
import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBookCategoryComponent implements BookCategoryComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<BookCategoryModel> bookCategoryModelProvider;

  public Provider<BookCategoryContract.Model> provideBookSectionModelProvider;

  public Provider<BookCategoryContract.View> provideBookSectionViewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<BookCategoryPresenter> bookCategoryPresenterProvider;

  public final DaggerBookCategoryComponent bookCategoryComponent = this;

  /**
   * Only reachable through Builder.build(), which has already checked that both arguments are
   * non-null.
   */
  private DaggerBookCategoryComponent(BookCategoryModule bookCategoryModuleParam,
      AppComponent appComponentParam) {

    initialize(bookCategoryModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final BookCategoryModule bookCategoryModuleParam,
      final AppComponent appComponentParam) {
    // These app-wide providers are not wrapped in DoubleCheck, so each get() asks AppComponent
    // again; any caching of these objects belongs to AppComponent.
    this.repositoryManagerProvider = new cn_fenvorio_arch_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new cn_fenvorio_arch_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new cn_fenvorio_arch_di_component_AppComponent_application(appComponentParam);
    // The first get() builds BookCategoryModel from the repository manager, Gson and Application;
    // DoubleCheck returns that same model on every later call.
    this.bookCategoryModelProvider = DoubleCheck.provider(BookCategoryModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module method receives the concrete model and exposes it as the contract's Model type,
    // which the presenter depends on.
    this.provideBookSectionModelProvider = DoubleCheck.provider(BookCategoryModule_ProvideBookSectionModelFactory.create(bookCategoryModuleParam, bookCategoryModelProvider));
    this.provideBookSectionViewProvider = DoubleCheck.provider(BookCategoryModule_ProvideBookSectionViewFactory.create(bookCategoryModuleParam));
    this.rxErrorHandlerProvider = new cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new cn_fenvorio_arch_di_component_AppComponent_imageLoader(appComponentParam);
    // Arguments must follow the parameter order of BookCategoryPresenter_Factory.create: model,
    // view, error handler, application, image loader.
    this.bookCategoryPresenterProvider = DoubleCheck.provider(BookCategoryPresenter_Factory.create(provideBookSectionModelProvider, provideBookSectionViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider));
  }

  @Override
  public void inject(BookCategoryActivity activity) {
    injectBookCategoryActivity(activity);
  }

  /**
   * Because the presenter provider is scoped, injecting a second activity through this component
   * reuses the same presenter, while both adapters are newly constructed on every call.
   */
  public final BookCategoryActivity injectBookCategoryActivity(BookCategoryActivity instance) {
    // The presenter field is declared in the base activity, so it is set through the base class's
    // injector rather than the activity's own.
    BaseActivity_MembersInjector.injectMPresenter(instance, bookCategoryPresenterProvider.get());
    BookCategoryActivity_MembersInjector.injectMBookCategoryAdapter(instance, new BookCategoryAdapter());
    BookCategoryActivity_MembersInjector.injectMBookCategoryFromChanllengeAdapter(instance, new BookCategoryFromChanllengeAdapter());
    return instance;
  }

  public static final class Builder {
    public BookCategoryModule bookCategoryModule;

    public AppComponent appComponent;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException right here, so a null module fails at the setter
     * rather than at build().
     */
    public Builder bookCategoryModule(BookCategoryModule bookCategoryModule) {
      this.bookCategoryModule = Preconditions.checkNotNull(bookCategoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when a setter was never called, naming
     * the missing class.
     */
    public BookCategoryComponent build() {
      Preconditions.checkBuilderRequirement(bookCategoryModule, BookCategoryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBookCategoryComponent(bookCategoryModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent's repositoryManager() to a Provider; checkNotNullFromComponent throws
   * NullPointerException if AppComponent returns null.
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
   * Same adapter pattern for Gson, re-reading AppComponent on each get() and rejecting a null
   * result.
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
   * Adapter for the Application instance, with the same null check on every get().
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
   * Adapter for the RxErrorHandler that the presenter receives; a null from AppComponent throws.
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
   * Adapter for the ImageLoader passed to the presenter, checked for null on each get().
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
