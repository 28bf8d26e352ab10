package cn.fenvorio.arch.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

import cn.fenvorio.arch.di.component.AppComponent;
import cn.fenvorio.arch.integration.lifecycle.Lifecycleable;
import cn.fenvorio.arch.mvp.IPresenter;
import cn.fenvorio.arch.mvp.IView;
import cn.fenvorio.arch.utils.DevFastUtils;
import cn.fenvorio.arch.utils.EventBusHelper;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * Base of every screen. onCreate hands the AppComponent to setupActivityComponent (where the
 * screen's Dagger component injects mPresenter), registers with EventBus if useEventBus, sets the
 * layout initView returns (0 means the screen sets its own) and then calls initData. onDestroy
 * destroys the presenter.
 */
public abstract class BaseActivity<P> extends AppCompatActivity implements IView, Lifecycleable<ActivityEvent> {
    protected final String TAG = getClass().getSimpleName();
    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();

    @Inject
    @Nullable
    public P mPresenter;

    @NonNull
    @Override
    public final Subject<ActivityEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycleSubject.onNext(ActivityEvent.CREATE);
        setupActivityComponent(DevFastUtils.obtainAppComponentFromContext(this));
        if (useEventBus()) EventBusHelper.register(this);
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) setContentView(layoutResID);
        initData(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mLifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        mLifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        mLifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mLifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
        if (useEventBus()) EventBusHelper.unregister(this);
        if (mPresenter instanceof IPresenter) ((IPresenter) mPresenter).onDestroy();
        this.mPresenter = null;
    }

    /** Whether this screen receives EventBus events (needs an @Subscribe method). */
    public boolean useEventBus() {
        return false;
    }

    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    /** Returns the layout to show, or 0 when the screen sets its content itself. */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);
}
