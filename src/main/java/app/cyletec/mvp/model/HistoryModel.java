package app.cyletec.mvp.model;

import cn.fenvorio.arch.mvp.BaseModel;

import cn.fenvorio.arch.mvp.IModel;

public final class HistoryModel extends BaseModel implements IModel {

    protected HistoryModel() {
        super(null);
    }

    /**
     * Drops the inherited mRepositoryManager reference on destroy so this model stops holding it.
     */
    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }

}
