/*
 * Shows a bottom sheet listing caller-supplied strings, one row per entry, and reports which row
 * was tapped. The caller builds it with a Context, then fills the public list field and sets a
 * BkOnClickListener before the popup is created, since onCreate reads both. Tapping a row
 * dismisses the sheet and passes the row's view and its index in list; the close icon only
 * dismisses.
 */
package app.cyletec.xpopups;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cyletec.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class BKPlaySpeedPopup extends BottomPopupView {

    /**
     * Receives the tapped row view and its position in list, so index 0 is the first string
     * supplied.
     */
    public interface BkOnClickListener{
        void onClick(View view, int index);
    }

    public Context context;
    public List<String> list;
    public BkOnClickListener onClickListener;

    public static class BKPlaySpeedAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public BKPlaySpeedAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String item) {
            // Each row shows its string unchanged in tv_name.
            helper.setText(R.id.tv_name, item);
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.bk_pop_play_spped;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView mRecyclerView = (RecyclerView)findViewById(R.id.rv_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context,RecyclerView.VERTICAL,false));

        BKPlaySpeedAdapter mAdapter = new BKPlaySpeedAdapter(R.layout.bk_item_play_speed,list);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                                    @NonNull View view, int position) {
                // The sheet is dismissed before the listener runs, and the listener is called with
                // no null check, so it must be set before any row is tapped. For list ["1.0x",
                // "1.5x"], tapping the second row gives index 1.
                dismiss();
                onClickListener.onClick(view,position);
            }
        });

        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setBkOnClickListener(BkOnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

    /**
     * Passes no Context to the superclass, so the public context field is what the layout manager
     * in onCreate receives.
     */
    protected BKPlaySpeedPopup() {
        super(null);
    }

    public BKPlaySpeedPopup(Context context) {
        super(context);
        this.context = context;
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
