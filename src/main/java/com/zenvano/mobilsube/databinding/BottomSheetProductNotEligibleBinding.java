/*
 * Gives typed access to the bottom_sheet_product_not_eligible layout: two buttons, a TextView and
 * the LinearLayout root, which is also exposed as llSa. inflate builds the tree and passes its
 * root to bind, which requires the three child views and throws, naming the first one it cannot
 * find.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class BottomSheetProductNotEligibleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnIsbankContactMe;

    @NonNull
    public final Button btnIsbankExploreOtherProducts;

    @NonNull
    public final LinearLayout llSa;

    @NonNull
    public final TextView tvIsbankOtherProducts;

    private BottomSheetProductNotEligibleBinding(@NonNull LinearLayout rootView, @NonNull Button btnIsbankContactMe,
            @NonNull Button btnIsbankExploreOtherProducts, @NonNull LinearLayout llSa,
            @NonNull TextView tvIsbankOtherProducts) {
        this.rootView = rootView;
        this.btnIsbankContactMe = btnIsbankContactMe;
        this.btnIsbankExploreOtherProducts = btnIsbankExploreOtherProducts;
        this.llSa = llSa;
        this.tvIsbankOtherProducts = tvIsbankOtherProducts;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetProductNotEligibleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetProductNotEligibleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout parameters because attachToRoot is false. Attaching happens
        // in the next step and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.bottom_sheet_product_not_eligible, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetProductNotEligibleBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        // Any miss breaks out to the error path. If btn_isbank_contact_me is absent, the remaining
        // checks never run and that id is the one reported.
        missingId: {
            id = R.id.btn_isbank_contact_me;
            Button btnIsbankContactMe = ViewBindings.findChildViewById(rootView, id);
            if (btnIsbankContactMe == null) {
                break missingId;
            }

            id = R.id.btn_isbank_explore_other_products;
            Button btnIsbankExploreOtherProducts = ViewBindings.findChildViewById(rootView, id);
            if (btnIsbankExploreOtherProducts == null) {
                break missingId;
            }

            // llSa is the root view itself, not looked up, because findChildViewById only searches
            // below the root and could never find the root's own id. llSa and the value getRoot
            // returns are the same object, and this cast throws ClassCastException at once if the
            // root is not a LinearLayout.
            LinearLayout llSa = (LinearLayout) rootView;

            id = R.id.tv_isbank_other_products;
            TextView tvIsbankOtherProducts = ViewBindings.findChildViewById(rootView, id);
            if (tvIsbankOtherProducts == null) {
                break missingId;
            }

            return new BottomSheetProductNotEligibleBinding((LinearLayout) rootView, btnIsbankContactMe,
                    btnIsbankExploreOtherProducts, llSa, tvIsbankOtherProducts);
        }
        // id holds the lookup that failed; llSa has no lookup step, so it can never be the view
        // named here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
