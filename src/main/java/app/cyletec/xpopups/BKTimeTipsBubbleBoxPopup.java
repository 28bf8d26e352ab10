/*
 * Bubble popup anchored to a view, showing only the bk_time_tips_bubble_box layout, with no logic
 * or callbacks of its own.
 */
package app.cyletec.xpopups;

import android.content.Context;

import androidx.annotation.NonNull;

import app.cyletec.R;

import com.lxj.xpopup.core.BubbleAttachPopupView;

public class BKTimeTipsBubbleBoxPopup extends BubbleAttachPopupView {

    public BKTimeTipsBubbleBoxPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.bk_time_tips_bubble_box;
    }
}
