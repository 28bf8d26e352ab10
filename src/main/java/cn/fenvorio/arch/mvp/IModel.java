package cn.fenvorio.arch.mvp;

public interface IModel {
    /** Called when the presenter that owns the model is destroyed. */
    void onDestroy();
}
