/*
 * Builds a vertical notice card: it inflates a notice layout into itself, adds 24-unit padding and
 * a dialog background, and keeps its title and content text views so show can fill them from
 * string resources.
 */
package app.cyletec.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.cyletec.R;

public class PermissionsRevealWidget extends LinearLayout {
    public TextView tvTitle;
    public TextView tvContent;

    public PermissionsRevealWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init(){
        // Passing this with attachToRoot true adds the inflated children straight into this
        // LinearLayout, so findViewById below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_permission_notice, this, true);
        setOrientation(LinearLayout.VERTICAL);
        setPadding(getResources().getDimensionPixelOffset(R.dimen.w_24),
                getResources().getDimensionPixelOffset(R.dimen.h_24),
                getResources().getDimensionPixelOffset(R.dimen.w_24),
                getResources().getDimensionPixelOffset(R.dimen.h_24));
        setBackgroundResource(R.drawable.base_dialog_bg);
        tvTitle = findViewById(R.id.tv_title_res);
        tvContent = findViewById(R.id.tv_content);
    }

    /**
     * Both arguments must be string resource ids, since setText(int) resolves them as resources.
     */
    public void show(@StringRes int titleRes, @StringRes int contentRes){
        tvTitle.setText(titleRes);
        tvContent.setText(contentRes);
    }

}
