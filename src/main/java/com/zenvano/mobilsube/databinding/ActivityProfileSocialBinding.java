/*
 * Gives typed, final references to the views of the activity_profile_social layout so callers
 * reach them without repeated lookups by id. Both inflate overloads create the view tree from that
 * layout and pass its root to bind. bind looks up each required child by id in a fixed order,
 * wraps the toolbar child in a ToolbarMainBinding and only then calls the private constructor.
 * When a child is absent, bind stops at that id and throws a NullPointerException naming it, so no
 * binding is ever built with a field left null. Apart from these references the class keeps no
 * state.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ActivityProfileSocialBinding implements ViewBinding {
    /**
     * Top of the inflated tree, handed back unchanged by getRoot; bind casts the view it receives
     * to ConstraintLayout, so the layout's root element must be one or bind ends in a
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnProfileSocialSave;

    /**
     * Set once in the constructor and, like every public view field here, never null, because bind
     * throws before construction when the matching child is missing.
     */
    @NonNull
    public final EditText etFacebook;

    @NonNull
    public final EditText etInstagram;

    @NonNull
    public final EditText etTwitter;

    @NonNull
    public final EditText etWebpg;

    @NonNull
    public final ImageView ivFacebook;

    @NonNull
    public final ImageView ivInstagram;

    @NonNull
    public final ImageView ivTwitter;

    @NonNull
    public final ImageView ivWebpg;

    @NonNull
    public final NestedScrollView profileSocialScroll;

    /**
     * Holds a nested binding rather than the raw toolbar view, so the toolbar's own children are
     * reached through this object; the raw view itself is not kept.
     */
    @NonNull
    public final ToolbarMainBinding toolbar;

    @NonNull
    public final TextView txFacebookLabel;

    @NonNull
    public final TextView txInstagramLabel;

    @NonNull
    public final TextView txTwitterLabel;

    @NonNull
    public final TextView txWebpgLabel;

    @NonNull
    public final ConstraintLayout vProfileSocialGroup;

    /**
     * Private so that bind is the only way to build one, and only after every lookup has
     * succeeded; several parameters share a type (four EditText, four ImageView, four TextView),
     * so swapping two arguments in the call from bind would still compile and put views in the
     * wrong fields.
     */
    private ActivityProfileSocialBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnProfileSocialSave, @NonNull EditText etFacebook,
            @NonNull EditText etInstagram, @NonNull EditText etTwitter, @NonNull EditText etWebpg,
            @NonNull ImageView ivFacebook, @NonNull ImageView ivInstagram,
            @NonNull ImageView ivTwitter, @NonNull ImageView ivWebpg,
            @NonNull NestedScrollView profileSocialScroll, @NonNull ToolbarMainBinding toolbar,
            @NonNull TextView txFacebookLabel, @NonNull TextView txInstagramLabel,
            @NonNull TextView txTwitterLabel, @NonNull TextView txWebpgLabel,
            @NonNull ConstraintLayout vProfileSocialGroup) {
        this.rootView = rootView;
        this.btnProfileSocialSave = btnProfileSocialSave;
        this.etFacebook = etFacebook;
        this.etInstagram = etInstagram;
        this.etTwitter = etTwitter;
        this.etWebpg = etWebpg;
        this.ivFacebook = ivFacebook;
        this.ivInstagram = ivInstagram;
        this.ivTwitter = ivTwitter;
        this.ivWebpg = ivWebpg;
        this.profileSocialScroll = profileSocialScroll;
        this.toolbar = toolbar;
        this.txFacebookLabel = txFacebookLabel;
        this.txInstagramLabel = txInstagramLabel;
        this.txTwitterLabel = txTwitterLabel;
        this.txWebpgLabel = txWebpgLabel;
        this.vProfileSocialGroup = vProfileSocialGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Creates the tree with no parent and leaves it detached, so the caller must place getRoot()
     * in a window or container itself.
     */
    @NonNull
    public static ActivityProfileSocialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always asks the inflater not to attach, then adds the root by hand when attachToParent is
     * true; passing parent still lets the inflater build layout params for the root from it. With
     * attachToParent true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static ActivityProfileSocialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_profile_social, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup assigns id before searching, so when a break leaves the labelled block, id still
     * holds the first id that was not found. For example, if the layout lacks et_instagram, the
     * checks for btn_profile_social_save and et_facebook pass, id becomes R.id.et_instagram, the
     * null check breaks out, and the exception below names et_instagram; later ids are never
     * checked.
     */
    @NonNull
    public static ActivityProfileSocialBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.btn_profile_social_save;
            Button btnProfileSocialSave = ViewBindings.findChildViewById(rootView, id);
            if (btnProfileSocialSave == null) {
                break missingId;
            }

            id = R.id.et_facebook;
            EditText etFacebook = ViewBindings.findChildViewById(rootView, id);
            if (etFacebook == null) {
                break missingId;
            }

            id = R.id.et_instagram;
            EditText etInstagram = ViewBindings.findChildViewById(rootView, id);
            if (etInstagram == null) {
                break missingId;
            }

            id = R.id.et_twitter;
            EditText etTwitter = ViewBindings.findChildViewById(rootView, id);
            if (etTwitter == null) {
                break missingId;
            }

            id = R.id.et_webpg;
            EditText etWebpg = ViewBindings.findChildViewById(rootView, id);
            if (etWebpg == null) {
                break missingId;
            }

            id = R.id.iv_facebook;
            ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
            if (ivFacebook == null) {
                break missingId;
            }

            id = R.id.iv_instagram;
            ImageView ivInstagram = ViewBindings.findChildViewById(rootView, id);
            if (ivInstagram == null) {
                break missingId;
            }

            id = R.id.iv_twitter;
            ImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
            if (ivTwitter == null) {
                break missingId;
            }

            id = R.id.iv_webpg;
            ImageView ivWebpg = ViewBindings.findChildViewById(rootView, id);
            if (ivWebpg == null) {
                break missingId;
            }

            id = R.id.profile_social_scroll;
            NestedScrollView profileSocialScroll = ViewBindings.findChildViewById(rootView, id);
            if (profileSocialScroll == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs as soon as the toolbar view is found, so any exception from
            // ToolbarMainBinding.bind comes before the ids from tx_facebook_label onward are
            // checked.
            ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

            id = R.id.tx_facebook_label;
            TextView txFacebookLabel = ViewBindings.findChildViewById(rootView, id);
            if (txFacebookLabel == null) {
                break missingId;
            }

            id = R.id.tx_instagram_label;
            TextView txInstagramLabel = ViewBindings.findChildViewById(rootView, id);
            if (txInstagramLabel == null) {
                break missingId;
            }

            id = R.id.tx_twitter_label;
            TextView txTwitterLabel = ViewBindings.findChildViewById(rootView, id);
            if (txTwitterLabel == null) {
                break missingId;
            }

            id = R.id.tx_webpg_label;
            TextView txWebpgLabel = ViewBindings.findChildViewById(rootView, id);
            if (txWebpgLabel == null) {
                break missingId;
            }

            id = R.id.v_profile_social_group;
            ConstraintLayout vProfileSocialGroup = ViewBindings.findChildViewById(rootView, id);
            if (vProfileSocialGroup == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned non-null views; the argument order
            // mirrors the constructor's parameter list.
            return new ActivityProfileSocialBinding((ConstraintLayout) rootView,
                    btnProfileSocialSave, etFacebook, etInstagram, etTwitter, etWebpg, ivFacebook,
                    ivInstagram, ivTwitter, ivWebpg, profileSocialScroll, binding_toolbar,
                    txFacebookLabel, txInstagramLabel, txTwitterLabel, txWebpgLabel,
                    vProfileSocialGroup);
        }
        // Turns the numeric id into its full resource name, for example
        // "com.zenvano.mobilsube:id/et_facebook", so the message says which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps the non-null contract on bind's return value;
        // the statement is reachable only through a break, since the block ends in a return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
