/*
 * Positioned popup that shows a category's icon, name and mark count from model, with close and
 * browse controls. Callers set the public model and meModel fields themselves. model supplies the
 * displayed values in onCreate. meModel is read only when browse is tapped and supplies the
 * analytics category's id and name. Browsing dismisses and then opens BookCategoryActivity with an
 * empty string and the source tag "me_category".
 */
package app.cyletec.xpopups;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.cyletec.R;
import app.cyletec.mvp.model.entiry.BKSubCategoryDataModel;
import app.cyletec.mvp.model.entiry.BKUserMeModel;
import app.cyletec.mvp.ui.activity.BookCategoryActivity;

import cn.fenvorio.arch.utils.DevFastUtils;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.PositionPopupView;
import com.makeramen.roundedimageview.RoundedImageView;

@SuppressLint("ViewConstructor")
public class BKMeCategoryInfoPopup extends PositionPopupView {

    public Context context;
    /**
     * Source of the displayed icon, name and count; it must be non-null by the time onCreate runs.
     */
    public BKSubCategoryDataModel model;
    /**
     * Read at click time, so it may be set any time before browse is tapped, but
     * getAnalyticsCategory() must then return non-null.
     */
    public BKUserMeModel meModel;

    /**
     * Passes a null context and leaves context unset, and both the image loader and the activity
     * start use that field.
     */
    protected BKMeCategoryInfoPopup() {
        super(null);
    }

    public BKMeCategoryInfoPopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.bk_category_info_pop_view;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        RoundedImageView catImageView = findViewById(R.id.riv_popup_cat_icon);

        // Loads the mini icon path, whereas the focus-category popup, which uses the same layout,
        // loads the full icon path.
        DevFastUtils.obtainImageLoaderFromContext(context)
                .loadImage(context, model.getMiniIconPath(), catImageView, 2131099858);

        ((TextView)findViewById(R.id.tv_popup_cat_name)).setText(model.getName());
        ((TextView)findViewById(R.id.tv_popup_cat_num)).setText("" + model.getMarkCount());

        findViewById(R.id.iv_hide_popup).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.ll_browse_category).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // This call passes no parent id, and the tag "me_category" marks this entry point.
                BookCategoryActivity.start(context, meModel.getAnalyticsCategory().get_id(), meModel.getAnalyticsCategory().getName(),"","me_category");
            }
        });


    }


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
