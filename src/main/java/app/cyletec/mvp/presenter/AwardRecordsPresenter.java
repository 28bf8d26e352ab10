/*
 * Adds no members, so all presenter behavior is inherited from BasePresenter.
 */
package app.cyletec.mvp.presenter;

import cn.fenvorio.arch.mvp.BasePresenter;

public final class AwardRecordsPresenter extends BasePresenter {

}
