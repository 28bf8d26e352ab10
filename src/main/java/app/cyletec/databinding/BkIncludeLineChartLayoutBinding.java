/*
 * Wraps an inflated bk_include_line_chart_layout tree: a root LinearLayout with two chart views
 * from app.cyletec.widget and a RelativeLayout, each exposed as a final field. inflate builds the
 * tree and calls bind. bind looks up the three children by id and throws a NullPointerException
 * naming the first id it cannot find; otherwise it hands them to the constructor.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;
import app.cyletec.widget.LineChartView;
import app.cyletec.widget.LineChartView2;

public final class BkIncludeLineChartLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as the app's LineChartView, so the lookup in bind throws ClassCastException if the id
     * maps to another view class.
     */
    @NonNull
    public final LineChartView lineChartView;

    /**
     * A separate class from LineChartView with its own id; bind resolves the two independently.
     */
    @NonNull
    public final LineChartView2 lineChartView2;

    @NonNull
    public final RelativeLayout ryChart;

    public BkIncludeLineChartLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LineChartView lineChartView, @NonNull LineChartView2 lineChartView2,
            @NonNull RelativeLayout ryChart) {
        this.rootView = rootView;
        this.lineChartView = lineChartView;
        this.lineChartView2 = lineChartView2;
        this.ryChart = ryChart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BkIncludeLineChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given container LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BkIncludeLineChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching makes inflate return the layout root, which bind needs, rather than
        // parent.
        View root = inflater.inflate(R.layout.bk_include_line_chart_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BkIncludeLineChartLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.line_chart_view;
            LineChartView lineChartView = ViewBindings.findChildViewById(rootView, id);
            if (lineChartView == null) {
                break missingId;
            }

            id = R.id.line_chart_view2;
            LineChartView2 lineChartView2 = ViewBindings.findChildViewById(rootView, id);
            if (lineChartView2 == null) {
                break missingId;
            }

            id = R.id.ryChart;
            RelativeLayout ryChart = ViewBindings.findChildViewById(rootView, id);
            if (ryChart == null) {
                break missingId;
            }

            // Only reached if all three lookups returned views; casting the root requires it to be
            // a LinearLayout.
            return new BkIncludeLineChartLayoutBinding((LinearLayout) rootView, lineChartView,
                    lineChartView2, ryChart);
        }
        // If line_chart_view is absent, id is still R.id.line_chart_view here, the other two are
        // never searched, and the message ends with id/line_chart_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
