package cn.fenvorio.arch.mvp;

import cn.fenvorio.arch.integration.IRepositoryManager;

/** A model reaches the network through the repository manager it is given. */
public class BaseModel implements IModel {
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
