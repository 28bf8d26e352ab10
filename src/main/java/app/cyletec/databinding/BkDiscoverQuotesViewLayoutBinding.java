/*
 * Wraps an inflated bk_discover_quotes_view_layout tree and holds its container, arrow image and
 * three text views as final typed fields. inflate builds the tree from the layout resource and
 * hands its root to bind, and bind can also take a root that was inflated elsewhere. bind looks
 * the children up by id in a fixed order and aborts with a NullPointerException naming the first
 * id it cannot find; otherwise it passes everything to the constructor, which only stores it.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class BkDiscoverQuotesViewLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout conQuote;

    /**
     * Same object as rootView; bind fills it by casting the root, not by an id lookup.
     */
    @NonNull
    public final RelativeLayout frameQuote;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final TextView tvBookTitle;

    @NonNull
    public final TextView tvQuote;

    @NonNull
    public final TextView tvQuoteTitle;

    /**
     * Argument order in bind must match this parameter order, since neighbouring TextView
     * parameters would accept each other's views without a compile error.
     */
    public BkDiscoverQuotesViewLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout conQuote, @NonNull RelativeLayout frameQuote,
            @NonNull ImageView ivArrow, @NonNull TextView tvBookTitle, @NonNull TextView tvQuote,
            @NonNull TextView tvQuoteTitle) {
        this.rootView = rootView;
        this.conQuote = conQuote;
        this.frameQuote = frameQuote;
        this.ivArrow = ivArrow;
        this.tvBookTitle = tvBookTitle;
        this.tvQuote = tvQuote;
        this.tvQuoteTitle = tvQuoteTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BkDiscoverQuotesViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false is the only combination that never touches
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BkDiscoverQuotesViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching makes inflate return the layout root instead of parent; a non-null parent
        // still shapes the root's LayoutParams.
        View root = inflater.inflate(R.layout.bk_discover_quotes_view_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BkDiscoverQuotesViewLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        missingId: {
            // The first null result ends the block: with con_quote absent, none of the later views
            // is searched and the message ends with id/con_quote.
            id = R.id.con_quote;
            ConstraintLayout conQuote = ViewBindings.findChildViewById(rootView, id);
            if (conQuote == null) {
                break missingId;
            }

            // The root is cast here, so a root that is not a RelativeLayout throws
            // ClassCastException before iv_arrow is looked up.
            RelativeLayout frameQuote = (RelativeLayout) rootView;

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.tv_book_title;
            TextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBookTitle == null) {
                break missingId;
            }

            id = R.id.tv_quote;
            TextView tvQuote = ViewBindings.findChildViewById(rootView, id);
            if (tvQuote == null) {
                break missingId;
            }

            id = R.id.tv_quote_title;
            TextView tvQuoteTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvQuoteTitle == null) {
                break missingId;
            }

            // rootView and frameQuote both receive the same root instance.
            return new BkDiscoverQuotesViewLayoutBinding((RelativeLayout) rootView, conQuote,
                    frameQuote, ivArrow, tvBookTitle, tvQuote, tvQuoteTitle);
        }
        // Only a break reaches here, and id then holds the id of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
