package cn.fenvorio.arch.mvp;

import cn.fenvorio.arch.utils.EventBusHelper;

/**
 * Holds the model and the view of one screen. A presenter that returns true from useEventBus is
 * registered with EventBus from onStart until onDestroy.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected final String TAG = getClass().getSimpleName();
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        onStart();
    }

    public BasePresenter(V rootView) {
        this.mRootView = rootView;
        onStart();
    }

    public BasePresenter() {
        onStart();
    }

    @Override
    public void onStart() {
        if (useEventBus()) EventBusHelper.register(this);
    }

    @Override
    public void onDestroy() {
        if (useEventBus()) EventBusHelper.unregister(this);
        if (mModel != null) mModel.onDestroy();
        this.mModel = null;
        this.mRootView = null;
    }

    public boolean useEventBus() {
        return false;
    }
}
