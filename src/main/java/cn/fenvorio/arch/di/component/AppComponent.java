package cn.fenvorio.arch.di.component;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;

import java.util.List;

import javax.inject.Singleton;

import cn.fenvorio.arch.di.module.AppModule;
import cn.fenvorio.arch.di.module.ClientModule;
import cn.fenvorio.arch.di.module.GlobalConfigModule;
import cn.fenvorio.arch.http.imageloader.ImageLoader;
import cn.fenvorio.arch.integration.AppManager;
import cn.fenvorio.arch.integration.IRepositoryManager;
import dagger.BindsInstance;
import dagger.Component;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** The app-wide objects every screen's component reads. Built by BaseApplication. */
@Singleton
@Component(modules = {AppModule.class, ClientModule.class, GlobalConfigModule.class})
public interface AppComponent {
    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    Gson gson();

    /** The fragment callbacks the ConfigModules register; filled once, at start. */
    List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles();

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        Builder globalConfigModule(GlobalConfigModule globalConfigModule);

        AppComponent build();
    }
}
