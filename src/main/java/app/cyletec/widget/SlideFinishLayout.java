package app.cyletec.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The music player's slide-down-to-close panel: the same behaviour as the reader's SlideFinishLayoutFRead. */
public class SlideFinishLayout extends SlideFinishLayoutFRead {
    public SlideFinishLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
