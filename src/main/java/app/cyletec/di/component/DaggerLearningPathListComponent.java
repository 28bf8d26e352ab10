/*
 * Connects the learning path list screen to its dependencies and gives BKLearningPathActivity a
 * LearningPathListPresenter. The steps run in this order: Builder setters, build(), constructor,
 * initialize, then inject. Providers are created eagerly, but the objects behind them are created
 * only when first requested. AppComponent-backed values are fetched through non-caching adapters
 * with a null check. LearningPathListModel, its contract binding, the view and the presenter are
 * memoized by DoubleCheck for the life of the component instance. The presenter receives the
 * contract Model, the View, Gson, the RxErrorHandler and the Application.
 */
package app.cyletec.di.component;

import android.app.Application;

import app.cyletec.di.module.LearningPathListModule;
import app.cyletec.di.module.LearningPathListModule_ProvideLearningPathListModelFactory;
import app.cyletec.di.module.LearningPathListModule_ProvideLearningPathListViewFactory;
import app.cyletec.mvp.contract.LearningPathListContract;
import app.cyletec.mvp.contract.LearningPathListContract;
import app.cyletec.mvp.model.LearningPathListModel;
import app.cyletec.mvp.model.LearningPathListModel_Factory;
import app.cyletec.mvp.presenter.LearningPathListPresenter;
import app.cyletec.mvp.presenter.LearningPathListPresenter_Factory;
import app.cyletec.mvp.ui.activity.BKLearningPathActivity;

import cn.fenvorio.arch.base.BaseActivity_MembersInjector;
import cn.fenvorio.arch.di.component.AppComponent;
import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLearningPathListComponent implements LearningPathListComponent {
    /**
     * Forwarders to the AppComponent. Each get() re-reads the value and throws if it is null.
     */
    public Provider<IRepositoryManager> repositoryManagerProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    /**
     * Built once on first request from the repository manager, Gson and Application, then reused.
     */
    public Provider<LearningPathListModel> learningPathListModelProvider;

    /**
     * Obtained from the module using the cached model above, so the contract Model and the
     * concrete model refer to a single underlying instance.
     */
    public Provider<LearningPathListContract.Model> provideLearningPathListModelProvider;

    /**
     * Comes solely from the module and is cached after the first get().
     */
    public Provider<LearningPathListContract.View> provideLearningPathListViewProvider;

    public Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * Memoized presenter. Multiple inject calls on one component instance share it.
     */
    public Provider<LearningPathListPresenter> learningPathListPresenterProvider;

    /**
     * Private constructor. The Builder guarantees both arguments are non-null before this runs.
     */
    private DaggerLearningPathListComponent(
            LearningPathListModule learningPathListModuleParam, AppComponent appComponentParam) {


        initialize(learningPathListModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each field must be assigned before any factory that consumes it, because create(...) keeps
     * the references it is given at call time. For example, swapping the rxErrorHandler assignment
     * below the presenter factory would leave the presenter factory holding a null provider.
     */
    public final void initialize(
            final LearningPathListModule learningPathListModuleParam,
            final AppComponent appComponentParam) {
        this.repositoryManagerProvider =
                new cn_fenvorio_arch_di_component_AppComponent_repositoryManager(appComponentParam);
        this.gsonProvider =
                new cn_fenvorio_arch_di_component_AppComponent_gson(appComponentParam);
        this.applicationProvider = new cn_fenvorio_arch_di_component_AppComponent_application(appComponentParam);
        // The model and the presenter both get Gson and Application from the same adapters, so
        // both see whatever the AppComponent returns.
        this.learningPathListModelProvider =
                DoubleCheck.provider(
                        LearningPathListModel_Factory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        this.provideLearningPathListModelProvider =
                DoubleCheck.provider(
                        LearningPathListModule_ProvideLearningPathListModelFactory.create(
                                learningPathListModuleParam, learningPathListModelProvider));
        this.provideLearningPathListViewProvider =
                DoubleCheck.provider(
                        LearningPathListModule_ProvideLearningPathListViewFactory.create(
                                learningPathListModuleParam));
        this.rxErrorHandlerProvider =
                new cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler(appComponentParam);
        // Assigned last because its factory reads four fields assigned above it, plus
        // applicationProvider.
        this.learningPathListPresenterProvider =
                DoubleCheck.provider(
                        LearningPathListPresenter_Factory.create(
                                provideLearningPathListModelProvider,
                                provideLearningPathListViewProvider,
                                gsonProvider,
                                rxErrorHandlerProvider,
                                applicationProvider));
    }

    /**
     * Delegates to the typed helper. Object creation happens there on the first presenter get().
     */
    @Override
    public void inject(BKLearningPathActivity activity) {
        injectBKLearningPathActivity(activity);
    }

    /**
     * Stores the presenter in the activity's presenter field through BaseActivity_MembersInjector.
     * The first call builds the chain from the presenter down to the model, and later calls reuse
     * it.
     */
    public final BKLearningPathActivity injectBKLearningPathActivity(BKLearningPathActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, learningPathListPresenterProvider.get());
        return instance;
    }

    public static final class cn_fenvorio_arch_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public cn_fenvorio_arch_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null repository manager from the AppComponent causes a NullPointerException at
            // this point.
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
            // No caching here. Two get() calls make two calls to the AppComponent's gson().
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
            // Wraps the AppComponent's Application with the same null check as the other adapters.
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
            // Supplies the error handler that only the presenter factory consumes.
            return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
        }
    }

    /**
     * Keeps the two inputs until build(). The setters reject null, so a field is either non-null
     * or never set.
     */
    public static final class Builder {
        public LearningPathListModule learningPathListModule;

        public AppComponent appComponent;

        private Builder() {
        }

        public Builder learningPathListModule(LearningPathListModule learningPathListModule) {
            this.learningPathListModule = Preconditions.checkNotNull(learningPathListModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Checks the module first, then the AppComponent. Omitting the module throws
         * IllegalStateException naming LearningPathListModule.
         */
        public LearningPathListComponent build() {
            Preconditions.checkBuilderRequirement(
                    learningPathListModule, LearningPathListModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerLearningPathListComponent(
                    learningPathListModule, appComponent);
        }
    }

    /**
     * Initialized before the constructor body runs, so it points to this instance even while
     * initialize is executing.
     */
    public final DaggerLearningPathListComponent learningPathListComponent = this;
}
