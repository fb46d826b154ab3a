/*
 * Binds the views of the fragment_ospayment_info layout into one object of typed, final fields, so
 * callers reach each child without doing their own id lookups. Both inflate overloads build the
 * layout and pass its root to bind. bind looks up every required id in a fixed order, wraps each
 * included sub-layout in its own binding type, and only then calls the private constructor. A
 * missing id stops binding with a NullPointerException that names that id, so an instance either
 * holds all of its views or is never created. The root must be a LinearLayout, and getRoot returns
 * it unchanged.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomTextView;

/**
 * Implements ViewBinding so that shared code can ask any binding for its root through getRoot. The
 * public fields are final: the constructor sets each one once and nothing reassigns it.
 */
public final class FragmentOspaymentInfoBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is typed as LinearLayout because bind
     * casts the inflated root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnOsPayInfoContunie;

    @NonNull
    public final CustomTextView ctOsPaymentDay;

    @NonNull
    public final ImageView ivOsPayInfo;

    @NonNull
    public final ImageView ivOsPayPeriodInfo;

    /**
     * Holds a nested binding, not a view. bind finds the included layout's top view by id and
     * wraps it with ListItemAddNewLehtarBinding, so that layout's children are reached through
     * this object.
     */
    @NonNull
    public final ListItemAddNewLehtarBinding listItemAddLehtar;

    @NonNull
    public final LinearLayout llAddressInfo;

    @NonNull
    public final LinearLayout llLehtarInfo;

    @NonNull
    public final LinearLayout llPaymentFrequency;

    /**
     * osPaymentPrice and osPaymentPriceSecond are two separate ListItemKeyValueBinding instances
     * built over two different included views, so changing one does not affect the other.
     */
    @NonNull
    public final ListItemKeyValueBinding osPaymentPrice;

    @NonNull
    public final ListItemKeyValueBinding osPaymentPriceSecond;

    /**
     * The field's type comes from the binding class that bind uses, not from the field name, so
     * the children reachable here are those of ListItemOsHealthQuestionBinding.
     */
    @NonNull
    public final ListItemOsHealthQuestionBinding osPaymentTypeRadioGroup2;

    @NonNull
    public final RadioGroup3ElementsBinding osPaymentTypeRadioGroup3;

    @NonNull
    public final TextView ospaymentTxtCardLimit;

    @NonNull
    public final RecyclerView rvInsInfo;

    @NonNull
    public final RecyclerView rvOsCreditCards;

    @NonNull
    public final RecyclerView rvOsPaymentLehtar;

    @NonNull
    public final TextView rvOsPaymentNotSelectableLehtarInfoTxt;

    @NonNull
    public final RecyclerView rvOsPaymentNotSelectableLehtarRecycler;

    @NonNull
    public final TextView textView108;

    @NonNull
    public final TextView textView109;

    @NonNull
    public final TextView textView92;

    @NonNull
    public final TextView textView97;

    @NonNull
    public final TextView txtLehtarTxt;

    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewLehtarTxtUnderline;

    /**
     * Private, so bind is the only way to build an instance. It stores each argument as given
     * without checking it, and relies on bind having already rejected every null lookup.
     */
    private FragmentOspaymentInfoBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnOsPayInfoContunie, @NonNull CustomTextView ctOsPaymentDay,
            @NonNull ImageView ivOsPayInfo, @NonNull ImageView ivOsPayPeriodInfo,
            @NonNull ListItemAddNewLehtarBinding listItemAddLehtar,
            @NonNull LinearLayout llAddressInfo, @NonNull LinearLayout llLehtarInfo,
            @NonNull LinearLayout llPaymentFrequency, @NonNull ListItemKeyValueBinding osPaymentPrice,
            @NonNull ListItemKeyValueBinding osPaymentPriceSecond,
            @NonNull ListItemOsHealthQuestionBinding osPaymentTypeRadioGroup2,
            @NonNull RadioGroup3ElementsBinding osPaymentTypeRadioGroup3,
            @NonNull TextView ospaymentTxtCardLimit, @NonNull RecyclerView rvInsInfo,
            @NonNull RecyclerView rvOsCreditCards, @NonNull RecyclerView rvOsPaymentLehtar,
            @NonNull TextView rvOsPaymentNotSelectableLehtarInfoTxt,
            @NonNull RecyclerView rvOsPaymentNotSelectableLehtarRecycler,
            @NonNull TextView textView108, @NonNull TextView textView109,
            @NonNull TextView textView92, @NonNull TextView textView97,
            @NonNull TextView txtLehtarTxt, @NonNull View viewLehtarTxtUnderline) {
        this.rootView = rootView;
        this.btnOsPayInfoContunie = btnOsPayInfoContunie;
        this.ctOsPaymentDay = ctOsPaymentDay;
        this.ivOsPayInfo = ivOsPayInfo;
        this.ivOsPayPeriodInfo = ivOsPayPeriodInfo;
        this.listItemAddLehtar = listItemAddLehtar;
        this.llAddressInfo = llAddressInfo;
        this.llLehtarInfo = llLehtarInfo;
        this.llPaymentFrequency = llPaymentFrequency;
        this.osPaymentPrice = osPaymentPrice;
        this.osPaymentPriceSecond = osPaymentPriceSecond;
        this.osPaymentTypeRadioGroup2 = osPaymentTypeRadioGroup2;
        this.osPaymentTypeRadioGroup3 = osPaymentTypeRadioGroup3;
        this.ospaymentTxtCardLimit = ospaymentTxtCardLimit;
        this.rvInsInfo = rvInsInfo;
        this.rvOsCreditCards = rvOsCreditCards;
        this.rvOsPaymentLehtar = rvOsPaymentLehtar;
        this.rvOsPaymentNotSelectableLehtarInfoTxt = rvOsPaymentNotSelectableLehtarInfoTxt;
        this.rvOsPaymentNotSelectableLehtarRecycler = rvOsPaymentNotSelectableLehtarRecycler;
        this.textView108 = textView108;
        this.textView109 = textView109;
        this.textView92 = textView92;
        this.textView97 = textView97;
        this.txtLehtarTxt = txtLehtarTxt;
        this.viewLehtarTxtUnderline = viewLehtarTxtUnderline;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that was passed to bind, which is the top element of the
        // inflated layout.
        return rootView;
    }

    @NonNull
    public static FragmentOspaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot to a
        // container itself. With a null parent, the root element's layout parameters are not
        // resolved against any container here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOspaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater returns the layout's own root rather than the
        // parent. The addView call below then does the attaching, which keeps root pointing at the
        // LinearLayout that bind expects.
        View root = inflater.inflate(R.layout.fragment_ospayment_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing id throws only after root has already been
        // added to parent.
        return bind(root);
    }

    /**
     * Can also be called directly on a view that was inflated elsewhere. That view must be the
     * root of this layout, because the ids are looked up beneath it and it is cast to
     * LinearLayout.
     */
    @NonNull
    public static FragmentOspaymentInfoBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The labeled block lets any failed lookup jump past the return to the error code below,
        // with id still holding the resource id that failed. The only way out of the block other
        // than that jump is the return at its end.
        missingId: {
            id = R.id.btn_os_pay_info_contunie;
            Button btnOsPayInfoContunie = ViewBindings.findChildViewById(rootView, id);
            if (btnOsPayInfoContunie == null) {
                break missingId;
            }

            id = R.id.ct_os_payment_day;
            CustomTextView ctOsPaymentDay = ViewBindings.findChildViewById(rootView, id);
            if (ctOsPaymentDay == null) {
                break missingId;
            }

            id = R.id.iv_os_pay_info;
            ImageView ivOsPayInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivOsPayInfo == null) {
                break missingId;
            }

            id = R.id.iv_os_pay_period_info;
            ImageView ivOsPayPeriodInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivOsPayPeriodInfo == null) {
                break missingId;
            }

            id = R.id.list_item_add_lehtar;
            // Included layouts are found as a plain View and passed to their own binding's bind
            // only after the null check, so the nested bind is never handed null.
            View listItemAddLehtar = ViewBindings.findChildViewById(rootView, id);
            if (listItemAddLehtar == null) {
                break missingId;
            }
            ListItemAddNewLehtarBinding binding_listItemAddLehtar = ListItemAddNewLehtarBinding.bind(listItemAddLehtar);

            id = R.id.ll_address_info;
            LinearLayout llAddressInfo = ViewBindings.findChildViewById(rootView, id);
            if (llAddressInfo == null) {
                break missingId;
            }

            id = R.id.ll_lehtar_info;
            LinearLayout llLehtarInfo = ViewBindings.findChildViewById(rootView, id);
            if (llLehtarInfo == null) {
                break missingId;
            }

            id = R.id.ll_payment_frequency;
            LinearLayout llPaymentFrequency = ViewBindings.findChildViewById(rootView, id);
            if (llPaymentFrequency == null) {
                break missingId;
            }

            id = R.id.os_payment_price;
            View osPaymentPrice = ViewBindings.findChildViewById(rootView, id);
            if (osPaymentPrice == null) {
                break missingId;
            }
            ListItemKeyValueBinding binding_osPaymentPrice = ListItemKeyValueBinding.bind(osPaymentPrice);

            id = R.id.os_payment_price_second;
            View osPaymentPriceSecond = ViewBindings.findChildViewById(rootView, id);
            if (osPaymentPriceSecond == null) {
                break missingId;
            }
            ListItemKeyValueBinding binding_osPaymentPriceSecond = ListItemKeyValueBinding.bind(osPaymentPriceSecond);

            id = R.id.os_payment_type_radio_group_2;
            View osPaymentTypeRadioGroup2 = ViewBindings.findChildViewById(rootView, id);
            if (osPaymentTypeRadioGroup2 == null) {
                break missingId;
            }
            ListItemOsHealthQuestionBinding binding_osPaymentTypeRadioGroup2 = ListItemOsHealthQuestionBinding.bind(osPaymentTypeRadioGroup2);

            id = R.id.os_payment_type_radio_group_3;
            View osPaymentTypeRadioGroup3 = ViewBindings.findChildViewById(rootView, id);
            if (osPaymentTypeRadioGroup3 == null) {
                break missingId;
            }
            RadioGroup3ElementsBinding binding_osPaymentTypeRadioGroup3 = RadioGroup3ElementsBinding.bind(osPaymentTypeRadioGroup3);

            id = R.id.ospayment_txt_card_limit;
            TextView ospaymentTxtCardLimit = ViewBindings.findChildViewById(rootView, id);
            if (ospaymentTxtCardLimit == null) {
                break missingId;
            }

            id = R.id.rv_ins_info;
            RecyclerView rvInsInfo = ViewBindings.findChildViewById(rootView, id);
            if (rvInsInfo == null) {
                break missingId;
            }

            id = R.id.rv_os_credit_cards;
            RecyclerView rvOsCreditCards = ViewBindings.findChildViewById(rootView, id);
            if (rvOsCreditCards == null) {
                break missingId;
            }

            id = R.id.rv_os_payment_lehtar;
            RecyclerView rvOsPaymentLehtar = ViewBindings.findChildViewById(rootView, id);
            if (rvOsPaymentLehtar == null) {
                break missingId;
            }

            id = R.id.rv_os_payment_not_selectable_lehtar_info_txt;
            TextView rvOsPaymentNotSelectableLehtarInfoTxt = ViewBindings.findChildViewById(rootView, id);
            if (rvOsPaymentNotSelectableLehtarInfoTxt == null) {
                break missingId;
            }

            id = R.id.rv_os_payment_not_selectable_lehtar_recycler;
            RecyclerView rvOsPaymentNotSelectableLehtarRecycler = ViewBindings.findChildViewById(rootView, id);
            if (rvOsPaymentNotSelectableLehtarRecycler == null) {
                break missingId;
            }

            id = R.id.textView108;
            TextView textView108 = ViewBindings.findChildViewById(rootView, id);
            if (textView108 == null) {
                break missingId;
            }

            id = R.id.textView109;
            TextView textView109 = ViewBindings.findChildViewById(rootView, id);
            if (textView109 == null) {
                break missingId;
            }

            id = R.id.textView92;
            TextView textView92 = ViewBindings.findChildViewById(rootView, id);
            if (textView92 == null) {
                break missingId;
            }

            id = R.id.textView97;
            TextView textView97 = ViewBindings.findChildViewById(rootView, id);
            if (textView97 == null) {
                break missingId;
            }

            id = R.id.txt_lehtar_txt;
            TextView txtLehtarTxt = ViewBindings.findChildViewById(rootView, id);
            if (txtLehtarTxt == null) {
                break missingId;
            }

            id = R.id.view_lehtar_txt_underline;
            View viewLehtarTxtUnderline = ViewBindings.findChildViewById(rootView, id);
            if (viewLehtarTxtUnderline == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, and that can
            // happen only after every id has been found.
            return new FragmentOspaymentInfoBinding((LinearLayout) rootView, btnOsPayInfoContunie,
                    ctOsPaymentDay, ivOsPayInfo, ivOsPayPeriodInfo, binding_listItemAddLehtar,
                    llAddressInfo, llLehtarInfo, llPaymentFrequency, binding_osPaymentPrice,
                    binding_osPaymentPriceSecond, binding_osPaymentTypeRadioGroup2,
                    binding_osPaymentTypeRadioGroup3, ospaymentTxtCardLimit, rvInsInfo,
                    rvOsCreditCards, rvOsPaymentLehtar, rvOsPaymentNotSelectableLehtarInfoTxt,
                    rvOsPaymentNotSelectableLehtarRecycler, textView108, textView109, textView92,
                    textView97, txtLehtarTxt, viewLehtarTxtUnderline);
        }
        // Example: if every lookup before textView97 succeeds and textView97 is absent, id holds
        // R.id.textView97 at the break, and getResourceName turns it into a name of the form
        // package:id/textView97 for the message. getResourceName itself throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws rather than returning null, so callers of bind and inflate never
        // receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
