/*
 * Shows a centered form asking for a book title and author, and hands both strings to a listener
 * when the user submits. Opening it posts a "popup_vote" event with "show", submitting posts
 * "submit" and closing posts "cancel", all through one reused eventMap. A title passed to the
 * constructor prefills the title field and enables submit. After that, a watcher on the title
 * field keeps the submit button and the clear icons in step with the text. Submitting leaves the
 * popup open, so the caller closes it with setDismiss.
 */
package app.cyletec.xpopups;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import app.cyletec.R;
import app.cyletec.manager.UmEventManager;

import cn.fenvorio.arch.utils.DeviceUtils;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.HashMap;

@SuppressLint("ViewConstructor")
public class BKSubmissionOfBooksPopup extends CenterPopupView {

    public interface BkOnClickListener{
        void onClick(View view, String author, String title);
    }

    public Context context;
    public BkOnClickListener onClickListener;
    /**
     * Created fresh in onCreate, then cleared and refilled for each later event, so it always
     * carries a single "event" key.
     */
    public HashMap<String, String> eventMap;
    public String title;

    public BKSubmissionOfBooksPopup(@NonNull Context context, String title) {
        super(context);
        this.context = context;
        this.title = title;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.bk_pop_submission_of_books;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppCompatEditText titleEt = findViewById(R.id.et_title);
        AppCompatEditText authorEt = findViewById(R.id.et_author);
        ImageView titleIv = findViewById(R.id.ive_title);
        ImageView authorIv = findViewById(R.id.ive_author);
        TextView submitTv = findViewById(R.id.tv_submit);
        eventMap = new HashMap<>();
        eventMap.put("event","show");
        UmEventManager.INSTANCE.postUmEvent(context,"popup_vote",eventMap);

        // Prefilling enables submit at full opacity, shows the title clear icon and moves the
        // cursor to the end of the text. With an empty title these views keep their layout state
        // until the title is edited.
        if (!TextUtils.isEmpty(title)){
            titleIv.setVisibility(VISIBLE);
            submitTv.setEnabled(true);
            submitTv.setAlpha(1.0f);
            titleEt.setText(title);
            titleEt.setSelection(titleEt.getText().length());
        }

        titleEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Submit is enabled at alpha 1.0 only while the title is non-empty, otherwise disabled
            // at 0.5. The author field has no watcher, so its clear icon is refreshed only here,
            // when the title changes.
            @Override
            public void afterTextChanged(Editable s) {
                if (titleEt.getText().length() > 0){
                    submitTv.setEnabled(true);
                    submitTv.setAlpha(1.0f);
                }else {
                    submitTv.setEnabled(false);
                    submitTv.setAlpha(0.5f);
                }

                if (titleEt.getText().length() > 0){
                    titleIv.setVisibility(VISIBLE);
                }else {
                    titleIv.setVisibility(GONE);
                }

                if (authorEt.getText().length() > 0){
                    authorIv.setVisibility(VISIBLE);
                }else {
                    authorIv.setVisibility(GONE);
                }
            }
        });

        titleIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the title fires afterTextChanged, which then disables submit and hides
                // this icon.
                titleEt.setText("");
            }
        });
        authorIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                authorEt.setText("");
            }
        });

        submitTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String author = authorEt.getText().toString();
                String title = titleEt.getText().toString();

                // The listener must be set before submit is pressed, as it is called without a
                // null check; the event is posted after the callback returns.
                onClickListener.onClick(v,author,title);

                eventMap.clear();
                eventMap.put("event","submit");
                UmEventManager.INSTANCE.postUmEvent(context,"popup_vote",eventMap);
            }
        });

        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                eventMap.clear();
                eventMap.put("event","cancel");
                UmEventManager.INSTANCE.postUmEvent(context,"popup_vote",eventMap);
                BKSubmissionOfBooksPopup.this.dismiss();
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
        // Lets the popup be as wide as the screen, truncating the screen width to an int.
        return (int) DeviceUtils.getScreenWidth(context);
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    /**
     * Public wrapper so callers can close the popup, for example after handling a submit.
     */
    public void setDismiss(){
        dismiss();
    }
}
