package app.cyletec.mvp.model;

import cn.fenvorio.arch.mvp.BaseModel;

import f.a.a.e.a;

public final class HistoryModel extends BaseModel implements a {

    protected HistoryModel() {
        super(null);
    }

    /**
     * Drops the inherited a_4 reference on destroy so this model stops holding it.
     */
    @Override
    public void onDestroy() {
        a_4 = null;
    }

}
