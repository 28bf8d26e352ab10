/*
 * Centered confirmation dialog with a close icon and a confirm button. Close only dismisses.
 * Confirm calls BkOnClickListener with null data and then dismisses. The confirm handler calls the
 * listener without a null check, so setBkOnClickListener must be called before the user can press
 * confirm.
 */
package app.cyletec.xpopups;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import app.cyletec.R;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

@SuppressLint("ViewConstructor")
public class BKGoogleTranslatePopup extends CenterPopupView {

    public Context context;

    public BKGoogleTranslatePopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.bk_translate_popup_view;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Close does not notify the listener, so the caller learns only of confirmation, never of
        // cancellation.
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.tv_btn_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // data is always null here; the tap itself is the whole message.
                onClickListener.onClick(v,null);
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
     * Callback for the confirm button only.
     */
    public interface BkOnClickListener {
        void onClick(View view, Object data);
    }

    public BkOnClickListener onClickListener;

    public void setBkOnClickListener(BkOnClickListener listener) {
        this.onClickListener = listener;
    }
}
