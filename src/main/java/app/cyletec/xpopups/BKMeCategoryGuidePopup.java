package app.cyletec.xpopups;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import app.cyletec.R;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.PositionPopupView;

@SuppressLint("ViewConstructor")
public class BKMeCategoryGuidePopup extends PositionPopupView {

    /**
     * Passes a null context to the base view, unlike the public constructor, which passes the
     * caller's.
     */
    protected BKMeCategoryGuidePopup() {
        super(null);
    }

    public BKMeCategoryGuidePopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.bk_category_guide_pop_view;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        findViewById(R.id.ll_popup_btn_i_got_it).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * getMaxWidth, getMaxHeight and getPopupAnimator only delegate to the base class; the popup
     * width and height report 0.
     */
    @Override
    public int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    public int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    public int getPopupWidth() {
        return 0;
    }

    @Override
    public int getPopupHeight() {
        return 0;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }
}
