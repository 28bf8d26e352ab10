/*
 * Wires the learning path detail screen so that BKLearningPathDetailsActivity receives a
 * LearningPathDetailPresenter. The component's Builder requires a LearningPathDetailModule and an
 * AppComponent before construction. initialize then links provider objects, adapting four
 * AppComponent accessors and memoizing the screen-specific objects with DoubleCheck. The presenter
 * is composed from the contract Model, which the module derives from LearningPathDetailModel, the
 * module's View, Gson, an RxErrorHandler and the Application. One presenter instance is shared by
 * all injections made through one component instance.
 */
package app.cyletec.di.component;

import android.app.Application;

import app.cyletec.di.module.LearningPathDetailModule;
import app.cyletec.di.module.LearningPathDetailModule_ProvideLearningPathDetailModelFactory;
import app.cyletec.di.module.LearningPathDetailModule_ProvideLearningPathDetailViewFactory;
import app.cyletec.mvp.contract.LearningPathDetailContract;
import app.cyletec.mvp.contract.LearningPathDetailContract;
import app.cyletec.mvp.model.LearningPathDetailModel;
import app.cyletec.mvp.model.LearningPathDetailModel_Factory;
import app.cyletec.mvp.presenter.LearningPathDetailPresenter;
import app.cyletec.mvp.presenter.LearningPathDetailPresenter_Factory;
import app.cyletec.mvp.ui.activity.BKLearningPathDetailsActivity;

import cn.fenvorio.arch.base.BaseActivity_MembersInjector;
import cn.fenvorio.arch.di.component.AppComponent;
import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLearningPathDetailComponent implements LearningPathDetailComponent {
    /**
     * Adapters over the AppComponent. They do not cache, so each get() calls through to the
     * AppComponent.
     */
    public Provider<IRepositoryManager> repositoryManagerProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    /**
     * Memoized. The first get() constructs the model from the three adapters above, and later
     * calls return that same object.
     */
    public Provider<LearningPathDetailModel> learningPathDetailModelProvider;

    /**
     * Module binding from the concrete model to LearningPathDetailContract.Model. It depends on
     * the memoized provider above, so it always wraps the one cached model.
     */
    public Provider<LearningPathDetailContract.Model> provideLearningPathDetailModelProvider;

    /**
     * Supplied only by the module, with no other inputs, and memoized after first use.
     */
    public Provider<LearningPathDetailContract.View> provideLearningPathDetailViewProvider;

    public Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * The object that injection ultimately delivers. Its factory pulls every other provider
     * declared above.
     */
    public Provider<LearningPathDetailPresenter> learningPathDetailPresenterProvider;

    /**
     * Reachable only through the Builder, whose build() has already rejected missing inputs.
     */
    private DaggerLearningPathDetailComponent(
            LearningPathDetailModule learningPathDetailModuleParam,
            AppComponent appComponentParam) {


        initialize(learningPathDetailModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The assignment order is a dependency order. Each create(...) call stores the provider
     * references it receives, so a field read before it is assigned would be stored as null. For
     * example, the model factory needs repositoryManagerProvider, gsonProvider and
     * applicationProvider to be set first. The presenter factory comes last because it needs both
     * module providers and the error handler.
     */
    public final void initialize(
            final LearningPathDetailModule learningPathDetailModuleParam,
            final AppComponent appComponentParam) {
        this.repositoryManagerProvider =
                new cn_fenvorio_arch_di_component_AppComponent_repositoryManager(appComponentParam);
        this.gsonProvider =
                new cn_fenvorio_arch_di_component_AppComponent_gson(appComponentParam);
        this.applicationProvider = new cn_fenvorio_arch_di_component_AppComponent_application(appComponentParam);
        this.learningPathDetailModelProvider =
                DoubleCheck.provider(
                        LearningPathDetailModel_Factory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        this.provideLearningPathDetailModelProvider =
                DoubleCheck.provider(
                        LearningPathDetailModule_ProvideLearningPathDetailModelFactory.create(
                                learningPathDetailModuleParam, learningPathDetailModelProvider));
        // Takes only the module parameter, so the view's identity is fixed by the module the
        // caller passed to the Builder.
        this.provideLearningPathDetailViewProvider =
                DoubleCheck.provider(
                        LearningPathDetailModule_ProvideLearningPathDetailViewFactory.create(
                                learningPathDetailModuleParam));
        this.rxErrorHandlerProvider =
                new cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler(appComponentParam);
        this.learningPathDetailPresenterProvider =
                DoubleCheck.provider(
                        LearningPathDetailPresenter_Factory.create(
                                provideLearningPathDetailModelProvider,
                                provideLearningPathDetailViewProvider,
                                gsonProvider,
                                rxErrorHandlerProvider,
                                applicationProvider));
    }

    /**
     * Interface entry point. It forwards to the typed helper below, which does the work.
     */
    @Override
    public void inject(BKLearningPathDetailsActivity activity) {
        injectBKLearningPathDetailsActivity(activity);
    }

    /**
     * The first call builds the presenter and, through it, the contract model, the view and the
     * concrete model. Later calls, even for a different activity instance, hand over the same
     * presenter. The activity is returned unchanged apart from its injected presenter field.
     */
    public final BKLearningPathDetailsActivity injectBKLearningPathDetailsActivity(
            BKLearningPathDetailsActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, learningPathDetailPresenterProvider.get());
        return instance;
    }

    public static final class cn_fenvorio_arch_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public cn_fenvorio_arch_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // checkNotNullFromComponent throws NullPointerException when the AppComponent yields
            // null, so a null repository manager fails here.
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
            // Read again on every get(). Any caching depends on the AppComponent's own
            // implementation.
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
            // Application is consumed twice in this graph: once by the model factory and once by
            // the presenter factory.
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
            // Same null guard, applied to the error handler that only the presenter factory
            // receives.
            return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
        }
    }

    /**
     * Holds the component's two inputs until build(). Both setters throw NullPointerException on
     * null, so a field here is either unset or non-null.
     */
    public static final class Builder {
        public LearningPathDetailModule learningPathDetailModule;

        public AppComponent appComponent;

        private Builder() {
        }

        public Builder learningPathDetailModule(LearningPathDetailModule learningPathDetailModule) {
            this.learningPathDetailModule = Preconditions.checkNotNull(learningPathDetailModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Validates both inputs in turn. A missing module is reported first, as
         * IllegalStateException, before the AppComponent is checked.
         */
        public LearningPathDetailComponent build() {
            Preconditions.checkBuilderRequirement(
                    learningPathDetailModule, LearningPathDetailModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerLearningPathDetailComponent(learningPathDetailModule, appComponent);
        }
    }

    /**
     * Set by a field initializer, which runs before the constructor body calls initialize, so it
     * points to this same instance.
     */
    public final DaggerLearningPathDetailComponent learningPathDetailComponent = this;
}
