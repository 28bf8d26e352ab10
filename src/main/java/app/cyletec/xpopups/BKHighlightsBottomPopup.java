/*
 * Bottom sheet of actions for a text highlight. Callers set the public fields towText and data
 * before the sheet is created. onCreate replaces the border-color row's label with towText when it
 * is non-empty and casts data to BKHighlightModel. The save row and the border-color row both pass
 * that model to the optional listener and then dismiss; cancel only dismisses.
 */
package app.cyletec.xpopups;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.cyletec.R;
import app.cyletec.mvp.model.entiry.BKHighlightModel;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;

@SuppressLint("ViewConstructor")
public class BKHighlightsBottomPopup extends BottomPopupView {

    /**
     * Optional replacement label for the border-color row; null or empty keeps the layout's own
     * text.
     */
    public String towText;
    /**
     * Must hold a BKHighlightModel or null by the time onCreate runs; any other type makes the
     * cast throw ClassCastException.
     */
    public Object data;


    /**
     * Passes a null context to the base view, unlike the public constructor, which passes the
     * caller's.
     */
    protected BKHighlightsBottomPopup() {
        super(null);
    }

    public BKHighlightsBottomPopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.bk_highlight_bottom_popup_view;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView highLightBorderColor = findViewById(R.id.tv_bottom_popup_text_highlight_border_color);
        if (!TextUtils.isEmpty(towText)) {
            highLightBorderColor.setText(towText);
        }
        // The cast happens once at creation and both handlers capture this reference, so
        // reassigning data afterwards changes nothing.
        BKHighlightModel highlightModel = (BKHighlightModel) data;

        findViewById(R.id.tv_bottom_popup_text_highlight_SaveToLibrary).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(v, highlightModel);
                }
                dismiss();
            }
        });

        // This is the same view whose label was set above. It sends the same model as the save
        // row, so the listener must tell them apart by the view.
        findViewById(R.id.tv_bottom_popup_text_highlight_border_color).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(v, highlightModel);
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
     * For this popup, data is the BKHighlightModel taken from the data field, possibly null.
     */
    public interface BkOnClickListener {
        void onClick(View view, Object data);
    }

    public BkOnClickListener onClickListener;

    public void setBkOnClickListener(BkOnClickListener listener) {
        this.onClickListener = listener;
    }
}
