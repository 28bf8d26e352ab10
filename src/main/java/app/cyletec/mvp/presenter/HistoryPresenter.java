/*
 * Presenter whose only override, onDestroy, just delegates to BasePresenter's teardown unchanged.
 */
package app.cyletec.mvp.presenter;

import cn.fenvorio.arch.mvp.BasePresenter;

public final class HistoryPresenter extends BasePresenter {

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
