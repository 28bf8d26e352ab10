package cn.fenvorio.arch.mvp;

public interface IPresenter {
    /** Called from the constructor of BasePresenter. */
    void onStart();

    /** Called when the view that holds the presenter is destroyed. */
    void onDestroy();
}
