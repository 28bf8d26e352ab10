/*
 * Bottom sheet with a progress-based Discover entry and a row that toggles today's challenge,
 * built on the XPopup library's BottomPopupView. onCreate reads the stored challenge-visibility
 * flag from UserManager once and picks the row's label from it. It then wires three rows. The
 * progress row and the challenge row each forward the tap to the optional BkOnClickListener and
 * then dismiss; cancel only dismisses. The handlers read the listener field at tap time, so
 * setBkOnClickListener may be called at any point before the user taps.
 */
package app.cyletec.xpopups;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.cyletec.R;
import app.cyletec.manager.UserManager;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;

public class BKBaseBottomPopup extends BottomPopupView {

    public Context context;
    public Object data;


    /**
     * Stores the Context so onCreate can resolve string resources for the label.
     */
    public BKBaseBottomPopup(@NonNull Context context,Object data) {
        super(context);
        this.context = context;
        this.data = data;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.bk_base_bottom_popup_view;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tView = findViewById(R.id.tv_discover_page_based_on_my_progress);
        // This is read a single time at creation. Both the label and the Boolean sent on tap come
        // from this snapshot, so a change to the setting while the sheet is open is not reflected.
        boolean isChallengeVisible = UserManager.INSTANCE.getSetDiscoverChallengeIsVisible();
        if (!isChallengeVisible){
            tView.setText(context.getResources().getString(R.string.bk_hide_todays_challenge));
        }else {
            tView.setText(context.getResources().getString(R.string.bk_show_todays_challenge));
        }
        findViewById(R.id.ll_discover_page_based_on_my_progress).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // This row reports the fixed Integer 1 as its data. The challenge row sends a
                    // Boolean instead, so the listener can tell the two apart by data type as well
                    // as by view.
                    onClickListener.onClick(v,1);
                }
                dismiss();
            }
        });

        // The challenge toggle passes the current visibility state to the listener
        findViewById(R.id.tv_discover_page_based_on_my_progress).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes whether or not a listener is set, so the tap is never a no-op
                // for the user.
                if (onClickListener != null){
                    onClickListener.onClick(v,isChallengeVisible);
                }
                dismiss();
            }
        });



        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * getMaxWidth, getMaxHeight and getPopupAnimator only delegate to the base class; width and
     * height report 0.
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


    /**
     * The type of data depends on the row: Integer 1 for the progress row, Boolean for the
     * challenge row.
     */
    public interface BkOnClickListener {
        void onClick(View view,Object data);
    }

    public BkOnClickListener onClickListener;

    public void setBkOnClickListener(BkOnClickListener listener) {
        this.onClickListener = listener;
    }

    /**
     * Public wrapper so code holding this popup can close it through the same dismiss path the
     * rows use.
     */
    public void popupDismiss(){
        this.dismiss();
    }


}
