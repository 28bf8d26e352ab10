package cn.fenvorio.arch.mvp;

import android.app.Activity;

import cn.fenvorio.arch.integration.AppManager;
import cn.fenvorio.arch.utils.DevFastUtils;

/**
 * What a presenter may ask of its screen. Loading indicators are optional; a message shows as a
 * toast on the activity in front.
 */
public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showMessage(String message) {
        Activity top = AppManager.getAppManager().getTopActivity();
        if (top != null) DevFastUtils.makeText(top, message);
    }
}
