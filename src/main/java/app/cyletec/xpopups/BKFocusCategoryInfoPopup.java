/*
 * Positioned popup that shows one focus category from a SubDetail: its icon, name and mark count.
 * It also has a close icon and a browse button that opens BookCategoryActivity. The detail given
 * to the constructor is read in onCreate and again at click time, so it must be non-null when the
 * popup is shown. Browsing dismisses first and then starts the activity with the category id,
 * parent id, name, an empty string and the source tag "focus_category".
 */
package app.cyletec.xpopups;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.cyletec.R;
import app.cyletec.mvp.model.entiry.SubDetail;
import app.cyletec.mvp.ui.activity.BookCategoryActivity;

import cn.fenvorio.arch.utils.DevFastUtils;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.PositionPopupView;
import com.makeramen.roundedimageview.RoundedImageView;

public class BKFocusCategoryInfoPopup extends PositionPopupView {

    public Context context;
    /**
     * This is the source of every value displayed and of the ids passed on when browsing.
     */
    public SubDetail focusModelDetail;

    /**
     * Keeps both the Context, used for image loading and for starting the activity, and the detail
     * to display.
     */
    public BKFocusCategoryInfoPopup(@NonNull Context context,SubDetail detail) {
        super(context);
        this.context = context;
        this.focusModelDetail = detail;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.bk_category_info_pop_view;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        RoundedImageView catImageView = findViewById(R.id.riv_popup_cat_icon);

        DevFastUtils.obtainImageLoaderFromContext(context)
                .loadImage(context, focusModelDetail.getIconPath(), catImageView, 2131099858);

        ((TextView)findViewById(R.id.tv_popup_cat_name)).setText(focusModelDetail.getName());
        ((TextView)findViewById(R.id.tv_popup_cat_num)).setText("" + focusModelDetail.getMarkCount());

        findViewById(R.id.iv_hide_popup).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(2131362262).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Passes the parent id, and the tag "focus_category" marks this entry point.
                // BKMeCategoryInfoPopup opens the same activity with "me_category" and no parent
                // id.
                BookCategoryActivity.start(context, focusModelDetail.get_id(),focusModelDetail.getParentId(), focusModelDetail.getName(),"","focus_category");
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

    /**
     * Width and height report 0; the max sizes and animator come unchanged from the base class.
     */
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
