/*
 * Lets the user drag the parent view downward to dismiss a screen. In dispatchTouchEvent, a touch
 * that starts above topBarHeight and moves mostly downward beyond the touch slop sets isSliding.
 * onInterceptTouchEvent then takes the gesture from the children, and onTouchEvent scrolls the
 * parent and changes the window background's alpha. On release, a pull past a quarter of
 * mViewHeight runs the Scroller to move the parent off screen, and computeScroll calls the
 * listener once that animation ends; a shorter pull scrolls back to zero. mParentView and
 * mViewHeight are set in onLayout, so gestures need a layout pass first.
 */
package app.cyletec.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.core.view.MotionEventCompat;

import app.cyletec.R;
import app.cyletec.utils.ScreenUtils;

import cn.fenvorio.arch.utils.DeviceUtils;

/**
 * 下拉滑动关闭布局
 */

public class SlideFinishLayoutFRead extends FrameLayout {
    public View mParentView;
    public Scroller mScroller;
    public int mTouchSlop;//最小滑动距离识别
    public int mEdgeSlop;//边缘识别
    /**
     * Layout height plus navigation bar height; the base for the release threshold, the alpha
     * change and the exit distance.
     */
    public int mViewHeight;
    public int mInitX;
    public int mInitY;
    /**
     * Raw Y from the previous event, so each move scrolls only by its own delta.
     */
    public int mTempY;
    public boolean isFinish = false;
    public boolean isSliding = false;
    public boolean isShowTools = true;
    /**
     * A slide starts only when the raw Y at touch-down is below this value; with the default 0, no
     * touch at a non-negative screen Y qualifies.
     */
    public int topBarHeight = 0;
    public int mStatusBarHeight;
    public int mNavBarHeight;
    public onSlideFinishListener finishListener;

    public Window window;
    public ColorDrawable backDrawable;


    public SlideFinishLayoutFRead(Context context, AttributeSet attrs) {
        super(context, attrs);

        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mEdgeSlop = ViewConfiguration.get(context).getScaledEdgeSlop();
        mStatusBarHeight = DeviceUtils.getStatusBarHeight(context);
        mNavBarHeight = ScreenUtils.INSTANCE.getNavBarHeight();
        mScroller = new Scroller(context);

        // window and backDrawable are set only for an Activity context and stay null otherwise;
        // onTouchEvent checks window before using them.
        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
            backDrawable = new ColorDrawable(getResources().getColor(R.color.material_text_color_black));
            backDrawable.setAlpha(102);
            window.setBackgroundDrawable(backDrawable);
        }
    }


    @Override
    public void computeScroll() {
        // While the animation runs, each frame moves the parent and posts another invalidate,
        // which calls computeScroll again.
        if (mScroller.computeScrollOffset()) {
            mParentView.scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
            // The listener fires only on the frame where the Scroller has finished and the release
            // chose to finish.
            if (mScroller.isFinished() && isFinish) {
                if (finishListener != null) {
                    finishListener.onSlideFinish();
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (MotionEventCompat.getActionMasked(ev)) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used so that scrolling the parent does not shift the
                // reference point.
                mInitX = (int) ev.getRawX();//触屏坐标都是相对于屏幕原点
                mInitY = (int) ev.getRawY();
                mTempY = mInitY;
                break;

            case MotionEvent.ACTION_MOVE:
                int y = (int) ev.getRawY();
                int moveX = Math.abs((int) ev.getRawX() - mInitX);
                int moveY = Math.abs((int) ev.getRawY() - mInitY);
                // A move within the slop on both axes goes to no child and is reported as
                // unhandled.
                if ((moveX < mTouchSlop && moveY < mTouchSlop))//未超过最小滑动距离
                    return false;
                if (!isSliding
                        && y > mInitY
                        && mInitY < topBarHeight
                        && isShowTools
                        && (Math.abs((int) ev.getRawY() - mInitY) > (mTouchSlop))
                        && moveX * 0.7 < moveY//向下斜方向捕获
                        ) {
                    // From here on, onInterceptTouchEvent claims the events, so onTouchEvent
                    // receives the rest of the gesture.
                    isSliding = true;
                    return true;
                }

        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //滑动中拦截，否则交给子View处理
        if (isSliding) {
            return true;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (changed) {
            mParentView = (View) getParent();
            mViewHeight = getHeight() + mNavBarHeight;
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (MotionEventCompat.getActionMasked(event)) {

            case MotionEvent.ACTION_MOVE:
                int moveY = (int) event.getRawY();
                if (moveY > mInitY && mInitY < topBarHeight && isSliding && isShowTools) {
                    // Moving the finger down from 500 to 530 calls scrollBy(0, -30), which moves
                    // the content down by 30.
                    mParentView.scrollBy(0, (mTempY - moveY));

                    if (window != null) {
                        // Example: moveY at half of mViewHeight gives 102 + 76.5, which is cast to
                        // 178, so the drawable gets alpha 77.
                        int alpha = (int) (102f + ((float) moveY / (float) mViewHeight) * 153f);
                        backDrawable.setAlpha(255 - alpha);
                        window.setBackgroundDrawable(backDrawable);

                    }

                } else if (moveY < mInitY)
                    mParentView.scrollTo(0, 0);

                mTempY = moveY;
                break;

            case MotionEvent.ACTION_UP:
                isSliding = false;
                //释放时下拉超过四分之一高度则滑出并关闭，否则回到初始位置
                if (mParentView.getScrollY() <= -mViewHeight / 4) {
                    isFinish = true;
                    scrollToBottom();
                } else {
                    isFinish = false;
                    scrollToOrigin();
                }

                break;
        }

        // Every event is consumed so the gesture stays with this view.
        return true;

    }


    public void scrollToBottom() {
        if (window != null) {
            backDrawable.setAlpha(0);
            window.setBackgroundDrawable(backDrawable);
        }
        // Example: with mViewHeight 2000, scrollY -600, status bar 60 and nav bar 100, y is 1240,
        // and the scroll ends at -1839.
        int y = mViewHeight + mParentView.getScrollY() - mStatusBarHeight - mNavBarHeight;
        mScroller.startScroll(0, mParentView.getScrollY(), 0, -y + 1, 300);//缓慢滚动到指定位置
        postInvalidate();
    }


    /**
     * 滑动到起始位置
     */
    public final void scrollToOrigin() {
        // Scrolling by -oriY over 300 ms ends exactly at scroll 0.
        int oriY = mParentView.getScrollY();
        mScroller.startScroll(0, mParentView.getScrollY(), 0, -oriY, 300);//缓慢滚动到指定位置
        postInvalidate();
    }

    public void setIsShowTools(boolean isShowTools) {
        this.isShowTools = isShowTools;
        postInvalidate();
    }


    /**
     * 滑动关闭接口声明
     */
    public interface onSlideFinishListener {
        void onSlideFinish();
    }

    /**
     * 滑动关闭实现方法
     */
    public void setOnFinishListener(onSlideFinishListener listener) {
        finishListener = listener;
    }

    public void setTopBarHeight(int topBarHeight) {
        this.topBarHeight = topBarHeight;
        postInvalidate();
    }
}
