/*
 * Centered dialog shown when a challenge fails, with a "tomorrow" button and a close icon. Both
 * handlers send the tap to BkOnClickListener with null data and then dismiss. Neither handler
 * checks the listener for null, so setBkOnClickListener must be called before the dialog can be
 * tapped.
 */
package app.cyletec.xpopups;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import app.cyletec.R;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

public class BKChallengeFailPopup extends CenterPopupView {

    public Context context;

    public BKChallengeFailPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.bk_challenge_fail_popup_view;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        findViewById(R.id.tv_tomorrow).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons report identically with null data, so the listener can only tell
                // them apart by the view passed in.
                onClickListener.onClick(v, null);
                dismiss();
            }
        });

        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(v, null);
                dismiss();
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


    /**
     * This has the same shape as the other popups' listeners but is a distinct nested type, so an
     * implementation written for one popup class does not fit another.
     */
    public interface BkOnClickListener {
        void onClick(View view ,Object data);
    }

    public BkOnClickListener onClickListener;

    public void setBkOnClickListener(BkOnClickListener listener) {
        this.onClickListener = listener;
    }
}
