/*
 * Wraps an inflated bk_include_me_cyletec_premium_layout tree. Its root ConstraintLayout also
 * serves as the subscribe panel and holds an image and a free-trial text view. inflate builds the
 * tree and passes its root to bind. bind looks up the two child views by id and reuses the root as
 * the panel; it then either constructs the binding or throws a NullPointerException naming the id
 * it could not find.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

/**
 * Holds typed references to the views of bk_include_me_cyletec_premium_layout. All fields are
 * non-null once bind returns.
 */
public final class BkIncludeMeCyletecPremiumLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * An AppCompatImageView, so the view under this id must be that class or a subclass for the
     * typed lookup to succeed.
     */
    @NonNull
    public final AppCompatImageView ivMePremium;

    /**
     * Same object as rootView; bind casts the root into it instead of searching for it.
     */
    @NonNull
    public final ConstraintLayout llSubscribePanel;

    @NonNull
    public final TextView tvMeFreeTrial;

    public BkIncludeMeCyletecPremiumLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivMePremium, @NonNull ConstraintLayout llSubscribePanel,
            @NonNull TextView tvMeFreeTrial) {
        this.rootView = rootView;
        this.ivMePremium = ivMePremium;
        this.llSubscribePanel = llSubscribePanel;
        this.tvMeFreeTrial = tvMeFreeTrial;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BkIncludeMeCyletecPremiumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false means parent is never touched.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BkIncludeMeCyletecPremiumLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching makes inflate return the layout root instead of parent; a given parent
        // still supplies LayoutParams.
        View root = inflater.inflate(R.layout.bk_include_me_cyletec_premium_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BkIncludeMeCyletecPremiumLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.iv_me_premium;
            AppCompatImageView ivMePremium = ViewBindings.findChildViewById(rootView, id);
            if (ivMePremium == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after
            // iv_me_premium has already been found.
            ConstraintLayout llSubscribePanel = (ConstraintLayout) rootView;

            id = R.id.tv_me_free_trial;
            TextView tvMeFreeTrial = ViewBindings.findChildViewById(rootView, id);
            if (tvMeFreeTrial == null) {
                break missingId;
            }

            return new BkIncludeMeCyletecPremiumLayoutBinding((ConstraintLayout) rootView,
                    ivMePremium, llSubscribePanel, tvMeFreeTrial);
        }
        // If iv_me_premium is absent, bind breaks before the cast and before the tv_me_free_trial
        // lookup, and the message ends with id/iv_me_premium.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
