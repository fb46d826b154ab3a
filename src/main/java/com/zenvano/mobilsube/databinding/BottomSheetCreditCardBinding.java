/*
 * Binds the views of the bottom_sheet_credit_card layout to typed final fields, with a
 * NestedScrollView as root. inflate builds the tree from the layout resource and delegates to
 * bind, which finds each required child by id in a fixed order and hands them all to the private
 * constructor, so a binding exists only when every view was found. Four of the children are roots
 * of included layouts. For those, bind wraps the found view in that layout's own binding class, so
 * callers reach their inner views through a nested binding rather than through a plain view.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.airbnb.lottie.LottieAnimationView;

public final class BottomSheetCreditCardBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button btnAddCreditCard;

    @NonNull
    public final Button btnCreditCardPositive;

    @NonNull
    public final Button btnCreditNegative;

    @NonNull
    public final Button btnCreditPositive;

    /**
     * Holds a nested binding, not a view: the view at et_card_customer_name is passed to
     * LayoutCustomEdittextBinding.bind, and its inner views are reached through this object.
     */
    @NonNull
    public final LayoutCustomEdittextBinding etCardCustomerName;

    /**
     * Unlike the other three nested bindings, this one uses LayoutCustomTextviewBinding, so the
     * view at et_card_date is handed to that class's bind instead.
     */
    @NonNull
    public final LayoutCustomTextviewBinding etCardDate;

    @NonNull
    public final LayoutCustomEdittextBinding etCardName;

    @NonNull
    public final LayoutCustomEdittextBinding etCardNumber;

    @NonNull
    public final ImageView ivCreditBottomClose;

    @NonNull
    public final ImageView ivCreditCard;

    @NonNull
    public final LottieAnimationView laCreditCard;

    @NonNull
    public final LinearLayout llAddCard;

    @NonNull
    public final LinearLayout llCreditState;

    @NonNull
    public final LinearLayout llCreditTwoButton;

    /**
     * Typed NestedScrollView like the root, but it is a separate child found under ll_wv_card, not
     * the root itself.
     */
    @NonNull
    public final NestedScrollView llWvCard;

    @NonNull
    public final ImageView showInfoBtn;

    @NonNull
    public final TextView textView42;

    @NonNull
    public final TextView tvCreditCardBottom;

    /**
     * Typed as plain View, so any view class at view38 satisfies the lookup.
     */
    @NonNull
    public final View view38;

    @NonNull
    public final WebView wvCreditCard;

    /**
     * Private: bind calls it only after all twenty lookups have succeeded, so every NonNull field
     * is filled.
     */
    private BottomSheetCreditCardBinding(@NonNull NestedScrollView rootView,
            @NonNull Button btnAddCreditCard, @NonNull Button btnCreditCardPositive,
            @NonNull Button btnCreditNegative, @NonNull Button btnCreditPositive,
            @NonNull LayoutCustomEdittextBinding etCardCustomerName,
            @NonNull LayoutCustomTextviewBinding etCardDate,
            @NonNull LayoutCustomEdittextBinding etCardName,
            @NonNull LayoutCustomEdittextBinding etCardNumber, @NonNull ImageView ivCreditBottomClose,
            @NonNull ImageView ivCreditCard, @NonNull LottieAnimationView laCreditCard,
            @NonNull LinearLayout llAddCard, @NonNull LinearLayout llCreditState,
            @NonNull LinearLayout llCreditTwoButton, @NonNull NestedScrollView llWvCard,
            @NonNull ImageView showInfoBtn, @NonNull TextView textView42,
            @NonNull TextView tvCreditCardBottom, @NonNull View view38,
            @NonNull WebView wvCreditCard) {
        this.rootView = rootView;
        this.btnAddCreditCard = btnAddCreditCard;
        this.btnCreditCardPositive = btnCreditCardPositive;
        this.btnCreditNegative = btnCreditNegative;
        this.btnCreditPositive = btnCreditPositive;
        this.etCardCustomerName = etCardCustomerName;
        this.etCardDate = etCardDate;
        this.etCardName = etCardName;
        this.etCardNumber = etCardNumber;
        this.ivCreditBottomClose = ivCreditBottomClose;
        this.ivCreditCard = ivCreditCard;
        this.laCreditCard = laCreditCard;
        this.llAddCard = llAddCard;
        this.llCreditState = llCreditState;
        this.llCreditTwoButton = llCreditTwoButton;
        this.llWvCard = llWvCard;
        this.showInfoBtn = showInfoBtn;
        this.textView42 = textView42;
        this.tvCreditCardBottom = tvCreditCardBottom;
        this.view38 = view38;
        this.wvCreditCard = wvCreditCard;
    }

    /**
     * Returns the view given to bind; this class has no separate public field for the root.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
     * then called on it directly.
     */
    @NonNull
    public static BottomSheetCreditCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply only layout parameters; the view is added by hand
        // below, so the value handed to bind is the inflated root itself.
        View root = inflater.inflate(R.layout.bottom_sheet_credit_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * There is no up-front cast of the root here: the cast to NestedScrollView happens only at the
     * constructor call, so a root of the wrong type fails with ClassCastException after all
     * lookups have run.
     */
    @NonNull
    public static BottomSheetCreditCardBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, and the first null breaks out of this block to the
        // throw below, skipping every later lookup.
        missingId: {
            id = R.id.btn_add_credit_card;
            Button btnAddCreditCard = ViewBindings.findChildViewById(rootView, id);
            if (btnAddCreditCard == null) {
                break missingId;
            }

            id = R.id.btn_credit_card_positive;
            Button btnCreditCardPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnCreditCardPositive == null) {
                break missingId;
            }

            id = R.id.btn_credit_negative;
            Button btnCreditNegative = ViewBindings.findChildViewById(rootView, id);
            if (btnCreditNegative == null) {
                break missingId;
            }

            id = R.id.btn_credit_positive;
            Button btnCreditPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnCreditPositive == null) {
                break missingId;
            }

            id = R.id.et_card_customer_name;
            // Found as a plain View because it only carries the nested binding; the null check
            // must come first, since the view becomes the argument of
            // LayoutCustomEdittextBinding.bind.
            View etCardCustomerName = ViewBindings.findChildViewById(rootView, id);
            if (etCardCustomerName == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so an exception from the nested bind stops this
            // method before iv_credit_bottom_close and later ids are even looked up.
            LayoutCustomEdittextBinding binding_etCardCustomerName = LayoutCustomEdittextBinding.bind(etCardCustomerName);

            id = R.id.et_card_date;
            View etCardDate = ViewBindings.findChildViewById(rootView, id);
            if (etCardDate == null) {
                break missingId;
            }
            // Same step with the text view variant; et_card_name and et_card_number below go back
            // to the edit text variant.
            LayoutCustomTextviewBinding binding_etCardDate = LayoutCustomTextviewBinding.bind(etCardDate);

            id = R.id.et_card_name;
            View etCardName = ViewBindings.findChildViewById(rootView, id);
            if (etCardName == null) {
                break missingId;
            }
            LayoutCustomEdittextBinding binding_etCardName = LayoutCustomEdittextBinding.bind(etCardName);

            id = R.id.et_card_number;
            View etCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (etCardNumber == null) {
                break missingId;
            }
            LayoutCustomEdittextBinding binding_etCardNumber = LayoutCustomEdittextBinding.bind(etCardNumber);

            id = R.id.iv_credit_bottom_close;
            ImageView ivCreditBottomClose = ViewBindings.findChildViewById(rootView, id);
            if (ivCreditBottomClose == null) {
                break missingId;
            }

            id = R.id.iv_credit_card;
            ImageView ivCreditCard = ViewBindings.findChildViewById(rootView, id);
            if (ivCreditCard == null) {
                break missingId;
            }

            id = R.id.la_credit_card;
            LottieAnimationView laCreditCard = ViewBindings.findChildViewById(rootView, id);
            if (laCreditCard == null) {
                break missingId;
            }

            id = R.id.ll_add_card;
            LinearLayout llAddCard = ViewBindings.findChildViewById(rootView, id);
            if (llAddCard == null) {
                break missingId;
            }

            id = R.id.ll_credit_state;
            LinearLayout llCreditState = ViewBindings.findChildViewById(rootView, id);
            if (llCreditState == null) {
                break missingId;
            }

            id = R.id.ll_credit_two_button;
            LinearLayout llCreditTwoButton = ViewBindings.findChildViewById(rootView, id);
            if (llCreditTwoButton == null) {
                break missingId;
            }

            id = R.id.ll_wv_card;
            NestedScrollView llWvCard = ViewBindings.findChildViewById(rootView, id);
            if (llWvCard == null) {
                break missingId;
            }

            id = R.id.show_info_btn;
            ImageView showInfoBtn = ViewBindings.findChildViewById(rootView, id);
            if (showInfoBtn == null) {
                break missingId;
            }

            id = R.id.textView42;
            TextView textView42 = ViewBindings.findChildViewById(rootView, id);
            if (textView42 == null) {
                break missingId;
            }

            id = R.id.tv_credit_card_bottom;
            TextView tvCreditCardBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditCardBottom == null) {
                break missingId;
            }

            id = R.id.view38;
            View view38 = ViewBindings.findChildViewById(rootView, id);
            if (view38 == null) {
                break missingId;
            }

            // This is the last lookup; a missing wv_credit_card leaves id at R.id.wv_credit_card
            // for the message.
            id = R.id.wv_credit_card;
            WebView wvCreditCard = ViewBindings.findChildViewById(rootView, id);
            if (wvCreditCard == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded. The four nested bindings, not the
            // raw views, are passed in their parameter positions, and the root cast happens here,
            // after every lookup.
            return new BottomSheetCreditCardBinding((NestedScrollView) rootView, btnAddCreditCard,
                    btnCreditCardPositive, btnCreditNegative, btnCreditPositive,
                    binding_etCardCustomerName, binding_etCardDate, binding_etCardName,
                    binding_etCardNumber, ivCreditBottomClose, ivCreditCard, laCreditCard,
                    llAddCard, llCreditState, llCreditTwoButton, llWvCard, showInfoBtn, textView42,
                    tvCreditCardBottom, view38, wvCreditCard);
        }
        // For example, if everything up to ll_wv_card is found but show_info_btn is missing, id
        // holds R.id.show_info_btn, and the message ends with that resource name in its
        // id/show_info_btn entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
