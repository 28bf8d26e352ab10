/*
 * Shows a bottom sheet of the announcer voices available for one chapter of a book and reports the
 * one the user picks. onCreate builds the items with initVoiceData from the chapter at
 * chapterPage. It marks the voice whose id equals BKMultiToneManager.INSTANCE.getSelectVoice() and
 * shows the items in a vertical list. A tap dismisses the sheet, moves the selection mark to the
 * tapped voice by name, and passes its BKVoiceItemModel to the listener.
 */
package app.cyletec.xpopups;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cyletec.R;
import app.cyletec.manager.BKMultiToneManager;
import app.cyletec.mvp.model.entiry.BKVoiceItemModel;
import app.cyletec.mvp.model.entiry.BookChapter;
import app.cyletec.mvp.model.entiry.BookDetail;

import cn.fenvorio.arch.utils.DeviceUtils;
import cn.fenvorio.ui.recyclerview.SpacesItemDecoration;
import cn.fenvorio.ui.utils.DisplayHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class BKVoiceSettingsPopup extends BottomPopupView {

    public interface BkOnClickListener{
        void onClick(View view, Object object);
    }

    public Context context;
    public int chapterPage;
    public String systemLanguage;
    public BookDetail bookDetail;
    public BkOnClickListener onClickListener;
    /**
     * Refilled by initVoiceData and handed to the adapter; it stays empty when bookDetail is null,
     * so the sheet shows no rows.
     */
    public List<BKVoiceItemModel> list = new ArrayList<>();

    public static class BKVoiceAdapter extends BaseQuickAdapter<BKVoiceItemModel, BaseViewHolder> {

        public BKVoiceAdapter(int layoutResId, @Nullable List<BKVoiceItemModel> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, BKVoiceItemModel item) {
            helper.setText(R.id.tv_language, item.getLanguage());
            helper.setText(R.id.tv_name, item.getName());
            if (item.getSex() == 1){
                helper.setImageResource(R.id.iv_sex, 2131231634);
            }else {
                helper.setImageResource(R.id.iv_sex, 2131231633);
            }

            if (item.isSelect()){
                helper.setImageResource(R.id.iv_select, 2131231276);
            }else {
                helper.setImageResource(R.id.iv_select, 2131231275);
            }
        }

        /**
         * Selects every item whose name equals the given model's, clears the rest, then redraws
         * all rows. Items sharing an announcer name are selected together.
         */
        public void updateSelectedStatus(BKVoiceItemModel model){
            for (int i = 0; i < getData().size(); i++) {
                getData().get(i).setSelect(getData().get(i).getName().equals(model.getName()));
            }
            notifyDataSetChanged();
        }
    }

    public BKVoiceSettingsPopup(@NonNull Context context, BookDetail bookDetail,
                                String systemLanguage,int chapterPage) {
        super(context);
        this.context = context;
        this.bookDetail = bookDetail;
        this.systemLanguage = systemLanguage;
        this.chapterPage = chapterPage;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.bk_pop_voice_settings;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView mRecyclerView = (RecyclerView)findViewById(R.id.rv_content);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context,RecyclerView.VERTICAL,false));

        // chapterPage must be a valid index into getDataList(), or get throws.
        if (bookDetail != null){
            List<BookChapter> dataList = bookDetail.getDataList();
            initVoiceData(bookDetail.getLangCode(),dataList.get(chapterPage));
        }

        BKVoiceAdapter bkVoiceAdapter = new BKVoiceAdapter(R.layout.bk_item_voice_settings,list);
        mRecyclerView.setAdapter(bkVoiceAdapter);
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(0,0,DisplayHelper.dpToPx(context, 12),
                0,DisplayHelper.dpToPx(context,8),0));

        List<BKVoiceItemModel> dataList = bkVoiceAdapter.getData();
        // Every item whose voice id matches the stored selection is marked; if none matches, no
        // row shows as selected.
        for (int i = 0; i < dataList.size(); i++) {
            if (BKMultiToneManager.INSTANCE.getSelectVoice() == dataList.get(i).getVoiceId()){
                bkVoiceAdapter.getData().get(i).setSelect(true);
                bkVoiceAdapter.notifyDataSetChanged();
            }
        }

        bkVoiceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The listener is called after dismissing and without a null check, so it must be
                // set before any row is tapped.
                dismiss();
                BKVoiceItemModel itemModel = (BKVoiceItemModel) adapter.getData().get(position);
                bkVoiceAdapter.updateSelectedStatus(itemModel);
                onClickListener.onClick(view, itemModel);
            }
        });
    }

    /**
     * Clears list, then adds one item for each audio the chapter has. The order is male then
     * female for the first region, then male then female for the second, with ids 11, 12, 21, 22,
     * and 1 for male, 2 for female. The language picks the two region labels held in color and
     * uk_color. For "fr" and a chapter with only male US and female UK audio, list gets id 11
     * labeled FR with the male US announcer and id 22 labeled CA with the female UK announcer.
     */
    public final void initVoiceData(String language,BookChapter chapterModel){
        list.clear();
        String color;
        String uk_color;
        // Codes other than en, es and fr fall back to the same US and UK labels as en.
        switch (language) {
            default:
                color = "US";
                uk_color = "UK";
                break;
            case "en":
                color = "US";
                uk_color = "UK";
                break;
            case "es":
                color = "ES";
                uk_color = "LAT";
                break;
            case "fr":
                color = "FR";
                uk_color = "CA";
                break;
        }
        if (chapterModel.getMaleUSAudio() != null) {
            list.add(new BKVoiceItemModel(11, color, bookDetail.getMaleUSAnnouncer(), 1));
        }

        if (chapterModel.getFemaleUSAudio() != null) {
            list.add(new BKVoiceItemModel(12, color, bookDetail.getFemaleUSAnnouncer(), 2));
        }

        if (chapterModel.getMaleUKAudio() != null) {
            list.add(new BKVoiceItemModel(21, uk_color, bookDetail.getMaleUKAnnouncer(), 1));
        }

        if (chapterModel.getFemaleUKAudio()!= null) {
            list.add(new BKVoiceItemModel(22, uk_color, bookDetail.getFemaleUKAnnouncer(), 2));
        }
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
        // Lets the sheet be as wide as the screen, truncating the screen width to an int.
        return (int) DeviceUtils.getScreenWidth(context);
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }
}
