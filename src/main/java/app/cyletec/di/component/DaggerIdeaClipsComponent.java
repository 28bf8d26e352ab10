/*
 * Assembles the idea clips screen's object graph and uses it to give IdeaClipsActivity its
 * presenter. A Builder collects an IdeaClipsModule and an AppComponent, and the constructor wires
 * providers from them. The repository manager, Gson, Application and RxErrorHandler are read from
 * the AppComponent through small adapter providers. Data flows from those into IdeaClipsModel,
 * through the module into the contract Model, and then, with the module's View, into
 * IdeaClipsPresenter. The model, contract model, view and presenter providers are wrapped in
 * DoubleCheck, so each is built once per component instance and reused after that.
 */
package app.cyletec.di.component;

import android.app.Application;

import app.cyletec.di.module.IdeaClipsModule;
import app.cyletec.di.module.IdeaClipsModule_ProvideIdeaClipsModelFactory;
import app.cyletec.di.module.IdeaClipsModule_ProvideIdeaClipsViewFactory;
import app.cyletec.mvp.contract.IdeaClipsContract;
import app.cyletec.mvp.contract.IdeaClipsContract;
import app.cyletec.mvp.model.IdeaClipsModel;
import app.cyletec.mvp.model.IdeaClipsModel_Factory;
import app.cyletec.mvp.presenter.IdeaClipsPresenter;
import app.cyletec.mvp.presenter.IdeaClipsPresenter_Factory;
import app.cyletec.mvp.ui.activity.IdeaClipsActivity;

import cn.fenvorio.arch.base.BaseActivity_MembersInjector;
import cn.fenvorio.arch.di.component.AppComponent;
import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerIdeaClipsComponent implements IdeaClipsComponent {

    /**
     * These three adapter providers keep no cache, so every get() asks the AppComponent again.
     */
    public Provider<IRepositoryManager> repositoryManagerProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    /**
     * Wrapped in DoubleCheck, so the model is built on the first get() and then reused, including
     * by the contract Model provider below.
     */
    public Provider<IdeaClipsModel> ideaClipsModelProvider;

    /**
     * Binds the concrete model to its contract interface through the module, so it receives the
     * single cached IdeaClipsModel.
     */
    public Provider<IdeaClipsContract.Model> provideIdeaClipsModelProvider;

    public Provider<IdeaClipsContract.View> provideIdeaClipsViewProvider;

    public Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * Root of the graph. Because it is wrapped in DoubleCheck, every activity injected by the same
     * component instance receives the same presenter.
     */
    public Provider<IdeaClipsPresenter> ideaClipsPresenterProvider;

    /**
     * Private, so instances come only from Builder.build(), which has already checked that both
     * inputs were supplied.
     */
    private DaggerIdeaClipsComponent(
            IdeaClipsModule ideaClipsModuleParam, AppComponent appComponentParam) {


        initialize(ideaClipsModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each create call captures the provider fields as they are at that
     * moment. A provider must therefore be assigned before any factory that takes it. For example,
     * moving the gson assignment below the model factory would pass that factory a null provider.
     */
    public final void initialize(
            final IdeaClipsModule ideaClipsModuleParam, final AppComponent appComponentParam) {
        this.repositoryManagerProvider =
                new cn_fenvorio_arch_di_component_AppComponent_repositoryManager(appComponentParam);
        this.gsonProvider =
                new cn_fenvorio_arch_di_component_AppComponent_gson(appComponentParam);
        this.applicationProvider = new cn_fenvorio_arch_di_component_AppComponent_application(appComponentParam);
        this.ideaClipsModelProvider =
                DoubleCheck.provider(IdeaClipsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

        this.provideIdeaClipsModelProvider =
                DoubleCheck.provider(
                        IdeaClipsModule_ProvideIdeaClipsModelFactory.create(
                                ideaClipsModuleParam, ideaClipsModelProvider));
        // The view depends only on the module, so it is whatever the module supplies, cached after
        // the first get().
        this.provideIdeaClipsViewProvider =
                DoubleCheck.provider(IdeaClipsModule_ProvideIdeaClipsViewFactory.create(ideaClipsModuleParam));
        this.rxErrorHandlerProvider =
                new cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler(appComponentParam);
        this.ideaClipsPresenterProvider =
                DoubleCheck.provider(
                        IdeaClipsPresenter_Factory.create(
                                provideIdeaClipsModelProvider,
                                provideIdeaClipsViewProvider,
                                gsonProvider,
                                rxErrorHandlerProvider,
                                applicationProvider));
    }

    /**
     * Nothing is built before this call, because the DoubleCheck providers create their objects
     * lazily on the first get().
     */
    @Override
    public void inject(IdeaClipsActivity activity) {
        injectIdeaClipsActivity(activity);
    }

    /**
     * The first get() triggers the whole chain: presenter factory, contract model, IdeaClipsModel,
     * repository manager, Gson and Application. Later calls reuse the cached presenter. The method
     * returns the same activity it was given.
     */
    public final IdeaClipsActivity injectIdeaClipsActivity(IdeaClipsActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, ideaClipsPresenterProvider.get());
        return instance;
    }

    public static final class cn_fenvorio_arch_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public cn_fenvorio_arch_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // If the AppComponent returns null, this throws NullPointerException here instead of
            // passing null into the model or presenter.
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
            // Same null check for Gson, which both the model and the presenter receive.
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
            // The error handler is used only by the presenter factory.
            return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
        }
    }

    /**
     * Field initializers run before the constructor body, so this reference is set before
     * initialize wires the providers.
     */
    public final DaggerIdeaClipsComponent ideaClipsComponent = this;

    /**
     * Each setter rejects a null argument immediately, and build() rejects any input that was
     * never set.
     */
    public static final class Builder {
        public IdeaClipsModule ideaClipsModule;

        public AppComponent appComponent;

        private Builder() {
        }

        public Builder ideaClipsModule(IdeaClipsModule ideaClipsModule) {
            this.ideaClipsModule = Preconditions.checkNotNull(ideaClipsModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException naming the missing type. For
         * example, calling only appComponent(...) and then build() fails on IdeaClipsModule.
         */
        public IdeaClipsComponent build() {
            Preconditions.checkBuilderRequirement(ideaClipsModule, IdeaClipsModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerIdeaClipsComponent(
                    ideaClipsModule, appComponent);
        }
    }
}
