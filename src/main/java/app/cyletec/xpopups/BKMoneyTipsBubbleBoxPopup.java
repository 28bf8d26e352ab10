/*
 * Bubble-style popup attached to an anchor view that shows a fixed tip layout. It only supplies
 * the layout id and adds no handlers or state.
 */
package app.cyletec.xpopups;

import android.content.Context;

import androidx.annotation.NonNull;

import app.cyletec.R;

import com.lxj.xpopup.core.BubbleAttachPopupView;

public class BKMoneyTipsBubbleBoxPopup extends BubbleAttachPopupView {

    public BKMoneyTipsBubbleBoxPopup(@NonNull Context context) {
        super(context);

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.bk_me_money_bubble_box_view;
    }

}
