/*
 * Prepares a MusicActivity by building its presenter from a MusicModule and an AppComponent.
 * Adapter classes turn five AppComponent methods into Providers. initialize chains these adapters
 * through the MusicModel, module and MusicPresenter factories, caching the model, view and
 * presenter with DoubleCheck. inject then places the cached presenter into the activity through
 * the base-activity members injector. Instances exist only through the Builder, which insists on
 * both inputs.
 */
package app.cyletec.di.component;

import android.app.Application;

import app.cyletec.di.module.MusicModule;
import app.cyletec.di.module.MusicModule_ProvideMusicModelFactory;
import app.cyletec.di.module.MusicModule_ProvideMusicViewFactory;
import app.cyletec.mvp.contract.MusicContract;
import app.cyletec.mvp.model.MusicModel;
import app.cyletec.mvp.model.MusicModel_Factory;
import app.cyletec.mvp.presenter.MusicPresenter;
import app.cyletec.mvp.presenter.MusicPresenter_Factory;
import app.cyletec.mvp.ui.activity.MusicActivity;

import cn.fenvorio.arch.base.BaseActivity_MembersInjector;
import cn.fenvorio.arch.di.component.AppComponent;
import cn.fenvorio.arch.http.imageloader.ImageLoader;
import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * musicComponent
 **/
public final class DaggerMusicComponent implements MusicComponent {
  /**
   * Filled in by initialize while the constructor runs. Being public and non-final, any field
   * replaced later alters what subsequent inject calls get.
   */
  public Provider<MusicContract.Model> provideMusicModelProvider;

  public Provider<MusicContract.View> provideMusicViewProvider;

  public Provider<MusicPresenter> musicPresenterProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<Gson> gsonProvider;

  public Provider<MusicModel> musicModelProvider;

  public Provider<Application> applicationProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<IRepositoryManager> repositoryManagerProvider;

  public final DaggerMusicComponent musicComponent = this;

  /**
   * Reachable only from Builder.build, so neither argument can be null here.
   */
  private DaggerMusicComponent(MusicModule musicModuleParam, AppComponent appComponentParam) {
    initialize(musicModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call receives the current value of the fields it names, so a provider must be
   * assigned before any factory that uses it. The adapters come first, then the model, then the
   * module's model and view, and the presenter last. Swapping these steps would hand a factory a
   * null provider.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final MusicModule musicModuleParam, final AppComponent appComponentParam) {

    this.repositoryManagerProvider =
        new cn_fenvorio_arch_di_component_AppComponent_repositoryManager(appComponentParam);

    this.gsonProvider =
        new cn_fenvorio_arch_di_component_AppComponent_gson(appComponentParam);

    this.applicationProvider =
        new cn_fenvorio_arch_di_component_AppComponent_application(appComponentParam);

    // The repository manager, Gson and Application adapters are all assigned just above, as this
    // factory needs them.
    this.musicModelProvider =
        DoubleCheck.provider(
      MusicModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // Wrapped in DoubleCheck, so the module's model is obtained once and the same object is
    // returned on every later get.
    this.provideMusicModelProvider =
        DoubleCheck.provider(
      MusicModule_ProvideMusicModelFactory.create(musicModuleParam, musicModelProvider));

    this.provideMusicViewProvider =
        DoubleCheck.provider(
      MusicModule_ProvideMusicViewFactory.create(musicModuleParam));

    this.rxErrorHandlerProvider =
        new cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler(appComponentParam);

    this.imageLoaderProvider =
        new cn_fenvorio_arch_di_component_AppComponent_imageLoader(appComponentParam);

    // Five inputs go to the presenter factory. The image loader and error handler come uncached
    // straight from the AppComponent adapters; the model and view come cached. A single presenter
    // is then kept for the life of this component.
    this.musicPresenterProvider =
        DoubleCheck.provider(
      MusicPresenter_Factory.create(
          provideMusicModelProvider,
          provideMusicViewProvider,
          rxErrorHandlerProvider,
          applicationProvider,
          imageLoaderProvider));
  }

  @Override
  public void inject(MusicActivity activity) {
    injectMusicActivity(activity);
  }

  /**
   * The first call creates the presenter. Later calls, even for another activity, reuse that same
   * presenter as long as the same component is used.
   */
  public final MusicActivity injectMusicActivity(MusicActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, musicPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters fail fast with NullPointerException on null. build fails with
   * IllegalStateException when a setter was skipped.
   */
  public static final class Builder {
    public MusicModule musicModule;

    public AppComponent appComponent;

    private Builder() {}

    /**
     * A fresh component, and therefore fresh cached model, view and presenter, is produced by
     * every call.
     */
    public MusicComponent build() {
      Preconditions.checkBuilderRequirement(musicModule, MusicModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMusicComponent(musicModule, appComponent);
    }

    public Builder musicModule(MusicModule musicModule) {
      this.musicModule = Preconditions.checkNotNull(musicModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards each get to AppComponent.application() without caching. A null result is turned into
   * a NullPointerException. The four sibling adapters behave the same way for Gson, image loader,
   * repository manager and error handler.
   */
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

  public static final class cn_fenvorio_arch_di_component_AppComponent_gson
      implements Provider<Gson> {
    public final AppComponent appComponent;

    public cn_fenvorio_arch_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(appComponent.gson());
    }
  }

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
