/*
 * Centered dialog where the user types their own challenge and confirms it in two steps. Tapping
 * submit trims the editor text. Empty text shows a toast and stops there; otherwise a confirmation
 * layer appears and its confirm and cancel buttons are bound. Confirm hands the trimmed text to
 * the optional BkOnClickListener and dismisses. Cancel hides the layer again, so the user can edit
 * and resubmit.
 */
package app.cyletec.xpopups;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.cyletec.R;
import app.cyletec.utils.ToastUtil;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

@SuppressLint("ViewConstructor")
public class BKChallengeSuccessPopup extends CenterPopupView {

    public Context context;

    /**
     * Passes a null context and leaves the context field unset, which the submit handler
     * dereferences when the text is empty. Only the Context constructor fills the field.
     */
    protected BKChallengeSuccessPopup() {
        super(null);
    }

    public BKChallengeSuccessPopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.bk_challenge_success_popup_view;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate() {
        super.onCreate();

        AppCompatEditText fillContentText = findViewById(R.id.et_bk_my_challenge_editor);
        TextView submitText = findViewById(R.id.tv_bk_my_challenge_submit);
        RelativeLayout rel = findViewById(R.id.rel_bk_challenge_success_all_layout);
        TextView subSubmitText = findViewById(R.id.tv_bk_my_challenge_sub_submit);
        TextView cancelText = findViewById(R.id.tv_cancel);

        submitText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so whitespace-only input such as "   " counts as empty and
                // triggers the toast.
                String content = fillContentText.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast(context, context.getResources().getString(R.string.bk_lib_challenge_cannot_be_empty_tips));
                } else {
                    // The layer is shown only after non-empty text; its two buttons have no
                    // listeners until this point.
                    rel.setVisibility(View.VISIBLE);
                    // The confirm listener is rebound on every submit tap, so it captures the
                    // latest content. For example, submit "run", cancel, edit to "read", submit
                    // again and confirm: the listener receives "read".
                    subSubmitText.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener is optional here; the dialog closes either way.
                            if (onClickListener != null) {
                                onClickListener.onClick(v, content);
                            }
                            dismiss();
                        }
                    });

                    cancelText.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This only hides the layer. The dialog stays open and the typed text
                            // is kept.
                            rel.setVisibility(View.GONE);
                        }
                    });

                }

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
     * For this popup, data is the trimmed, non-empty challenge String.
     */
    public interface BkOnClickListener {
        void onClick(View view, Object data);
    }

    public BkOnClickListener onClickListener;

    public void setBkOnClickListener(BkOnClickListener listener) {
        this.onClickListener = listener;
    }
}
