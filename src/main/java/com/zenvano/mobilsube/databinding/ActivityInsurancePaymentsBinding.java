/*
 * Binds R.layout.activity_insurance_payments, whose root is a CoordinatorLayout, to typed, final
 * fields. inflate loads the layout unattached, optionally adds it to the parent, and passes it to
 * bind. bind checks each required child by id and turns two included layouts into
 * LayoutSponsoredPaymentInfoBinding and ToolbarWithSpinnerBinding. The first missing id stops bind
 * with a NullPointerException naming it.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

/**
 * View holder whose private constructor only bind calls, after all lookups have succeeded.
 */
public final class ActivityInsurancePaymentsBinding implements ViewBinding {
    /**
     * Named rootView_ because the public field rootView already uses the plain name; both hold the
     * same CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView_;

    @NonNull
    public final View blueBg;

    @NonNull
    public final NestedScrollView bottomSheet;

    /**
     * The root itself, cast from the view given to bind rather than found by id; getRoot returns
     * the same object.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView rvPaymentsDetailCard;

    @NonNull
    public final RecyclerView rvPaymentsDetailTextButton;

    /**
     * Nested binding built from the view with id sponsored_payment_info, so its inner views are
     * reached through this field.
     */
    @NonNull
    public final LayoutSponsoredPaymentInfoBinding sponsoredPaymentInfo;

    @NonNull
    public final ToolbarWithSpinnerBinding toolbar;

    @NonNull
    public final ConstraintLayout topView;

    private ActivityInsurancePaymentsBinding(@NonNull CoordinatorLayout rootView_,
            @NonNull View blueBg, @NonNull NestedScrollView bottomSheet,
            @NonNull CoordinatorLayout rootView, @NonNull RecyclerView rvPaymentsDetailCard,
            @NonNull RecyclerView rvPaymentsDetailTextButton,
            @NonNull LayoutSponsoredPaymentInfoBinding sponsoredPaymentInfo,
            @NonNull ToolbarWithSpinnerBinding toolbar, @NonNull ConstraintLayout topView) {
        this.rootView_ = rootView_;
        this.blueBg = blueBg;
        this.bottomSheet = bottomSheet;
        this.rootView = rootView;
        this.rvPaymentsDetailCard = rvPaymentsDetailCard;
        this.rvPaymentsDetailTextButton = rvPaymentsDetailTextButton;
        this.sponsoredPaymentInfo = sponsoredPaymentInfo;
        this.toolbar = toolbar;
        this.topView = topView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityInsurancePaymentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInsurancePaymentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root is returned directly because attachToRoot is false; addView below does
        // any attaching.
        View root = inflater.inflate(R.layout.activity_insurance_payments, parent, false);
        // attachToParent set to true with a null parent fails here, because addView is called on
        // the parent unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInsurancePaymentsBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Falling out of this labelled block happens only through break, leaving id set to the
        // view that was missing.
        missingId: {
            id = R.id.blueBg;
            View blueBg = ViewBindings.findChildViewById(rootView, id);
            if (blueBg == null) {
                break missingId;
            }

            id = R.id.bottomSheet;
            NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }

            // Cast mid-sequence, so a root that is not a CoordinatorLayout throws a
            // ClassCastException before the later ids are checked.
            CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

            id = R.id.rv_payments_detail_card;
            RecyclerView rvPaymentsDetailCard = ViewBindings.findChildViewById(rootView, id);
            if (rvPaymentsDetailCard == null) {
                break missingId;
            }

            id = R.id.rv_payments_detail_text_button;
            RecyclerView rvPaymentsDetailTextButton = ViewBindings.findChildViewById(rootView, id);
            if (rvPaymentsDetailTextButton == null) {
                break missingId;
            }

            id = R.id.sponsored_payment_info;
            View sponsoredPaymentInfo = ViewBindings.findChildViewById(rootView, id);
            if (sponsoredPaymentInfo == null) {
                break missingId;
            }
            // A missing view inside the included layout makes
            // LayoutSponsoredPaymentInfoBinding.bind throw its own exception, and the lookups
            // after it never run.
            LayoutSponsoredPaymentInfoBinding binding_sponsoredPaymentInfo = LayoutSponsoredPaymentInfoBinding.bind(sponsoredPaymentInfo);

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarWithSpinnerBinding binding_toolbar = ToolbarWithSpinnerBinding.bind(toolbar);

            id = R.id.topView;
            ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            // rootLayout is passed twice, as the private rootView_ and the public rootView, so
            // both fields refer to one view.
            return new ActivityInsurancePaymentsBinding(rootLayout, blueBg,
                    bottomSheet, rootLayout, rvPaymentsDetailCard, rvPaymentsDetailTextButton,
                    binding_sponsoredPaymentInfo, binding_toolbar, topView);
        }
        // For example, a missing R.id.topView yields "Missing required view with ID:
        // com.zenvano.mobilsube:id/topView".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers of inflate and bind never receive a partial
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
