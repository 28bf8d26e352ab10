/*
 * Shows a bottom sheet for one quote, with an optional title text and copy and close controls. The
 * caller fills data and towText and may set a listener before creation. onCreate casts data to
 * QuoteData, and both the copy icon and the title forward that quote to the listener, if one is
 * set, before dismissing. The close icon only dismisses.
 */
package app.cyletec.xpopups;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.cyletec.R;
import app.cyletec.mvp.model.entiry.QuoteData;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;

public class BKQuotesBottomPopup extends BottomPopupView {

    /**
     * Must hold a QuoteData or null, because onCreate casts it without checking.
     */
    public Object data;
    public String towText;
    public BkOnClickListener onClickListener;

    protected BKQuotesBottomPopup() {
        super(null);
    }

    public BKQuotesBottomPopup(Context context) {
        super(context);
    }

    public interface BkOnClickListener{
        void onClick(View view, Object data);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.bk_pop_quotes;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        TextView titleTv = findViewById(R.id.tv_title_value);
        // An empty or null towText leaves the title text the layout already has.
        if (!TextUtils.isEmpty(towText)){
            titleTv.setText(towText);
        }

        QuoteData quoteModel = (QuoteData) data;

        findViewById(R.id.iv_copy).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional here; without it a tap just closes the sheet.
                if (onClickListener != null){
                    onClickListener.onClick(v,quoteModel);
                }
                BKQuotesBottomPopup.this.dismiss();
            }
        });

        findViewById(R.id.tv_title_value).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null){
                    onClickListener.onClick(v,quoteModel);
                }
                BKQuotesBottomPopup.this.dismiss();
            }
        });

        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BKQuotesBottomPopup.this.dismiss();
            }
        });
    }

    public void setBkOnClickListener(BkOnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

    @Override
    public int getPopupHeight() {
        return 0;
    }

    @Override
    public int getPopupWidth() {
        return 0;
    }

    @Override
    public int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    public int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

}
