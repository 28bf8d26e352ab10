/*
 * Wraps an inflated bk_include_monthly_subscribe_layout tree, exposing its root LinearLayout, a
 * RelativeLayout frame and a price TextView as final fields. inflate builds the tree and hands the
 * root to bind. bind looks up both children by id and throws a NullPointerException naming the
 * first one that is absent; when both are found, the constructor stores them.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class BkIncludeMonthlySubscribeLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * A child found by id, not the root itself, so it is a separate view from rootView.
     */
    @NonNull
    public final RelativeLayout rlChoiceMonthlyFrame;

    @NonNull
    public final TextView tvMonthlyPrice;

    public BkIncludeMonthlySubscribeLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlChoiceMonthlyFrame, @NonNull TextView tvMonthlyPrice) {
        this.rootView = rootView;
        this.rlChoiceMonthlyFrame = rlChoiceMonthlyFrame;
        this.tvMonthlyPrice = tvMonthlyPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BkIncludeMonthlySubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so nothing is attached and no container LayoutParams are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BkIncludeMonthlySubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching makes inflate return the layout root, which bind needs, instead of parent.
        View root = inflater.inflate(R.layout.bk_include_monthly_subscribe_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BkIncludeMonthlySubscribeLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.rl_choice_monthly_frame;
            RelativeLayout rlChoiceMonthlyFrame = ViewBindings.findChildViewById(rootView, id);
            if (rlChoiceMonthlyFrame == null) {
                break missingId;
            }

            // Runs only if the frame was found; if this lookup fails, id holds
            // R.id.tv_monthly_price and the message ends with id/tv_monthly_price.
            id = R.id.tv_monthly_price;
            TextView tvMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthlyPrice == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so a layout root of another type throws
            // ClassCastException.
            return new BkIncludeMonthlySubscribeLayoutBinding((LinearLayout) rootView,
                    rlChoiceMonthlyFrame, tvMonthlyPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
