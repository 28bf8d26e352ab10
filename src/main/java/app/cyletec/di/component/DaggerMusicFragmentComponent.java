/*
 * Builds the presenter for a MusicFragment from a MusicFragmentModule and an AppComponent. Four
 * adapter classes expose the AppComponent's Application, Gson, repository manager and error
 * handler as Providers. initialize links those adapters into the model, module and presenter
 * factories, caching the model, view and presenter in DoubleCheck. Unlike the other screens, this
 * presenter takes Gson directly and no image loader. Construction goes only through the Builder,
 * and injection through the base-fragment members injector.
 */
package app.cyletec.di.component;

import android.app.Application;

import app.cyletec.di.module.MusicFragmentModule;
import app.cyletec.di.module.MusicFragmentModule_ProvideMusicFragmentModelFactory;
import app.cyletec.di.module.MusicFragmentModule_ProvideMusicFragmentViewFactory;
import app.cyletec.music.MusicFragment;
import app.cyletec.mvp.contract.MusicFragmentContract;
import app.cyletec.mvp.model.MusicFragmentModel;
import app.cyletec.mvp.model.MusicFragmentModel_Factory;
import app.cyletec.mvp.presenter.MusicFragmentPresenter;
import app.cyletec.mvp.presenter.MusicFragmentPresenter_Factory;

import cn.fenvorio.arch.base.BaseFragment_MembersInjector;
import cn.fenvorio.arch.di.component.AppComponent;
import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 封装了component
 **/
public final class DaggerMusicFragmentComponent implements MusicFragmentComponent {
  /**
   * Each provider is set once by initialize inside the constructor. The fields stay public and
   * mutable, so overwriting one would affect subsequent injections.
   */
  public Provider<MusicFragmentContract.Model> provideMusicFragmentModelProvider;

  public Provider<MusicFragmentContract.View> provideMusicFragmentViewProvider;

  public Provider<MusicFragmentPresenter> musicFragmentPresenterProvider;

  public Provider<Gson> gsonProvider;

  public Provider<MusicFragmentModel> musicFragmentModelProvider;

  public Provider<Application> applicationProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<IRepositoryManager> repositoryManagerProvider;

  public final DaggerMusicFragmentComponent musicFragmentComponent = this;

  /**
   * Only Builder.build calls this, after checking that both arguments are present.
   */
  private DaggerMusicFragmentComponent(MusicFragmentModule musicFragmentModuleParam,
      AppComponent appComponentParam) {
    initialize(musicFragmentModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The steps run in dependency order because every factory is given the fields' values at call
   * time. The repository, Gson and Application adapters feed the model; the model feeds the
   * module's model provider; and the presenter factory, called last, needs the model, view, Gson,
   * error handler and Application. Placing any step before its inputs would pass null.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final MusicFragmentModule musicFragmentModuleParam,
      final AppComponent appComponentParam) {

    this.repositoryManagerProvider =
        new cn_fenvorio_arch_di_component_AppComponent_repositoryManager(appComponentParam);

    this.gsonProvider =
        new cn_fenvorio_arch_di_component_AppComponent_gson(appComponentParam);

    this.applicationProvider =
        new cn_fenvorio_arch_di_component_AppComponent_application(appComponentParam);

    this.musicFragmentModelProvider =
        DoubleCheck.provider(
      MusicFragmentModel_Factory.create(
          repositoryManagerProvider, gsonProvider, applicationProvider));

    // DoubleCheck returns the first model the module supplies on every later get.
    this.provideMusicFragmentModelProvider =
        DoubleCheck.provider(
      MusicFragmentModule_ProvideMusicFragmentModelFactory.create(
          musicFragmentModuleParam, musicFragmentModelProvider));

    // Depends on nothing but the module instance and is likewise cached after its first get.
    this.provideMusicFragmentViewProvider =
        DoubleCheck.provider(
      MusicFragmentModule_ProvideMusicFragmentViewFactory.create(
          musicFragmentModuleParam));

    this.rxErrorHandlerProvider =
        new cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler(appComponentParam);

    // gsonProvider is shared here with the model factory. Both receive the same uncached adapter,
    // which asks the AppComponent on each get. The presenter itself is cached, so one presenter
    // serves every fragment injected by this component.
    this.musicFragmentPresenterProvider =
        DoubleCheck.provider(
      MusicFragmentPresenter_Factory.create(
          provideMusicFragmentModelProvider,
          provideMusicFragmentViewProvider,
          gsonProvider,
          rxErrorHandlerProvider,
          applicationProvider));
  }

  @Override
  public void inject(MusicFragment musicFragment) {
    injectMusicFragment(musicFragment);
  }

  /**
   * Obtains the presenter, creating it on the first call, and assigns it to the fragment before
   * returning that same fragment.
   */
  public final MusicFragment injectMusicFragment(MusicFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, musicFragmentPresenterProvider.get());
    return instance;
  }

  /**
   * Setting null throws NullPointerException immediately. Calling build without a value throws
   * IllegalStateException.
   */
  public static final class Builder {
    public MusicFragmentModule musicFragmentModule;

    public AppComponent appComponent;

    private Builder() {}

    /**
     * Every call returns a new component with separate caches, so two builds produce two
     * presenters.
     */
    public MusicFragmentComponent build() {
      Preconditions.checkBuilderRequirement(musicFragmentModule, MusicFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMusicFragmentComponent(musicFragmentModule, appComponent);
    }

    public Builder musicFragmentModule(MusicFragmentModule musicFragmentModule) {
      this.musicFragmentModule = Preconditions.checkNotNull(musicFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads AppComponent.application() anew on each get and throws NullPointerException if it
   * returns null. The three adapters that follow work the same way for their own AppComponent
   * method.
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
