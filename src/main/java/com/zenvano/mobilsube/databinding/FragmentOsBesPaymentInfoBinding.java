/*
 * Binds the views of the fragment_os_bes_payment_info layout to typed final fields so callers
 * reach them without their own findViewById calls. There are two entry points: inflate builds the
 * view tree from the layout resource, and bind takes a tree that already exists. Both end in bind,
 * which looks up 39 child views by resource id and passes them to the private constructor. The
 * constructor runs only when every lookup has found a view, so a finished binding never holds a
 * null field. If a view is missing, bind throws and names that view's id.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomEditTextView.CustomEditText;
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomTextView;
import com.zenvano.mobilsube.presentation.ui.CustomViews.ExpandableLayout.ExpandableLayout;

/**
 * Implementing ViewBinding makes getRoot the common entry point to the tree. The constructor is
 * private, so inflate and bind are the only ways to get an instance.
 */
public final class FragmentOsBesPaymentInfoBinding implements ViewBinding {
    /**
     * Holds the outermost view of the layout, which bind casts to LinearLayout. It stays private
     * and is exposed through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field is final and set once by the constructor. Each refers to a view that
     * lives inside rootView's tree, not to a copy.
     */
    @NonNull
    public final Button btnOsPayInfoContunie;

    @NonNull
    public final CheckBox cbOsBesPaymentAnotherCardConfirm;

    @NonNull
    public final CheckBox cbOsBesPaymentConfirm;

    @NonNull
    public final CheckBox cbOsBesSponsor;

    @NonNull
    public final CheckBox cbOsBesSponsor2;

    /**
     * Typed as CustomTextView, not CustomEditText, so callers use it for display and cannot treat
     * it as an input field through this binding.
     */
    @NonNull
    public final CustomTextView ctOsPaymentDay;

    /**
     * Kept as ExpandableLayout so callers can use that class's own methods without casting.
     */
    @NonNull
    public final ExpandableLayout elOsSponsor;

    /**
     * This is a CustomEditText. A separate plain TextView field, tvOsBesSponsorBirthPlace, also
     * exists with a similar name, so changes must pick the right one.
     */
    @NonNull
    public final CustomEditText etOsBesSponsorBirthPlace;

    @NonNull
    public final CustomEditText etOsBesSponsorFatherName;

    @NonNull
    public final CustomEditText etOsBesSponsorId;

    @NonNull
    public final CustomEditText etOsBesSponsorIncome;

    @NonNull
    public final CustomEditText etOsBesSponsorMail;

    @NonNull
    public final CustomEditText etOsBesSponsorMotherName;

    @NonNull
    public final CustomEditText etOsBesSponsorName;

    @NonNull
    public final CustomEditText etOsBesSponsorPhone;

    @NonNull
    public final CustomEditText etOsBesSponsorSerial;

    @NonNull
    public final CustomEditText etOsBesSponsorSurname;

    @NonNull
    public final ImageView ivOsPayInfo;

    @NonNull
    public final ImageView ivOsSerialInfo;

    @NonNull
    public final LinearLayout llSponsorParent;

    @NonNull
    public final RadioButton rbMarried;

    @NonNull
    public final RadioButton rbNotSponsor;

    @NonNull
    public final RadioButton rbSingle;

    @NonNull
    public final RadioButton rbSponsor;

    /**
     * bind looks up the radio groups and their radio buttons separately by id and records no link
     * between them. Any grouping comes from the view tree itself.
     */
    @NonNull
    public final RadioGroup rgIsSponsor;

    @NonNull
    public final RadioGroup rgOsBesSponsorMaritalStatus;

    /**
     * The binding holds only the reference. Nothing here sets an adapter or layout manager, so the
     * caller must do that before items can show.
     */
    @NonNull
    public final RecyclerView rvOsCreditCards;

    @NonNull
    public final TextView tvOsBesPaymentAnotherCardConfirm;

    @NonNull
    public final TextView tvOsBesPaymentCardNotSponsor;

    @NonNull
    public final TextView tvOsBesPaymentConfirm;

    /**
     * Despite its tv prefix, this field's declared type is CustomEditText, and bind assigns the
     * looked-up view to that type.
     */
    @NonNull
    public final CustomEditText tvOsBesSponsorAddress;

    @NonNull
    public final CustomTextView tvOsBesSponsorBirthDate;

    /**
     * A plain TextView, unlike the CustomTextView fields around it, so only the standard TextView
     * API is available through this field.
     */
    @NonNull
    public final TextView tvOsBesSponsorBirthPlace;

    @NonNull
    public final CustomTextView tvOsBesSponsorCity;

    @NonNull
    public final CustomTextView tvOsBesSponsorCountry;

    @NonNull
    public final CustomTextView tvOsBesSponsorDistrict;

    @NonNull
    public final CustomTextView tvOsBesSponsorEducation;

    @NonNull
    public final CustomTextView tvOsBesSponsorJob;

    @NonNull
    public final CustomTextView tvOsBesSponsorSgk;

    /**
     * Called only from bind, after every lookup has returned non-null. The parameter order must
     * match the argument order at the call site exactly. Several parameters share a type, so
     * swapping two of them would compile but wire the wrong views into fields.
     */
    private FragmentOsBesPaymentInfoBinding(@NonNull LinearLayout rootView,
        @NonNull Button btnOsPayInfoContunie, @NonNull CheckBox cbOsBesPaymentAnotherCardConfirm,
        @NonNull CheckBox cbOsBesPaymentConfirm, @NonNull CheckBox cbOsBesSponsor,
        @NonNull CheckBox cbOsBesSponsor2, @NonNull CustomTextView ctOsPaymentDay,
        @NonNull ExpandableLayout elOsSponsor, @NonNull CustomEditText etOsBesSponsorBirthPlace,
        @NonNull CustomEditText etOsBesSponsorFatherName, @NonNull CustomEditText etOsBesSponsorId,
        @NonNull CustomEditText etOsBesSponsorIncome, @NonNull CustomEditText etOsBesSponsorMail,
        @NonNull CustomEditText etOsBesSponsorMotherName, @NonNull CustomEditText etOsBesSponsorName,
        @NonNull CustomEditText etOsBesSponsorPhone, @NonNull CustomEditText etOsBesSponsorSerial,
        @NonNull CustomEditText etOsBesSponsorSurname, @NonNull ImageView ivOsPayInfo,
        @NonNull ImageView ivOsSerialInfo, @NonNull LinearLayout llSponsorParent,
        @NonNull RadioButton rbMarried, @NonNull RadioButton rbNotSponsor,
        @NonNull RadioButton rbSingle, @NonNull RadioButton rbSponsor,
        @NonNull RadioGroup rgIsSponsor, @NonNull RadioGroup rgOsBesSponsorMaritalStatus,
        @NonNull RecyclerView rvOsCreditCards,
        @NonNull TextView tvOsBesPaymentAnotherCardConfirm,
        @NonNull TextView tvOsBesPaymentCardNotSponsor, @NonNull TextView tvOsBesPaymentConfirm,
        @NonNull CustomEditText tvOsBesSponsorAddress,
        @NonNull CustomTextView tvOsBesSponsorBirthDate,
        @NonNull TextView tvOsBesSponsorBirthPlace, @NonNull CustomTextView tvOsBesSponsorCity,
        @NonNull CustomTextView tvOsBesSponsorCountry,
        @NonNull CustomTextView tvOsBesSponsorDistrict,
        @NonNull CustomTextView tvOsBesSponsorEducation,
        @NonNull CustomTextView tvOsBesSponsorJob, @NonNull CustomTextView tvOsBesSponsorSgk) {
        // Plain reference assignments. The binding takes over no lifecycle and keeps the views
        // alive only while the binding itself is reachable.
        this.rootView = rootView;
        this.btnOsPayInfoContunie = btnOsPayInfoContunie;
        this.cbOsBesPaymentAnotherCardConfirm = cbOsBesPaymentAnotherCardConfirm;
        this.cbOsBesPaymentConfirm = cbOsBesPaymentConfirm;
        this.cbOsBesSponsor = cbOsBesSponsor;
        this.cbOsBesSponsor2 = cbOsBesSponsor2;
        this.ctOsPaymentDay = ctOsPaymentDay;
        this.elOsSponsor = elOsSponsor;
        this.etOsBesSponsorBirthPlace = etOsBesSponsorBirthPlace;
        this.etOsBesSponsorFatherName = etOsBesSponsorFatherName;
        this.etOsBesSponsorId = etOsBesSponsorId;
        this.etOsBesSponsorIncome = etOsBesSponsorIncome;
        this.etOsBesSponsorMail = etOsBesSponsorMail;
        this.etOsBesSponsorMotherName = etOsBesSponsorMotherName;
        this.etOsBesSponsorName = etOsBesSponsorName;
        this.etOsBesSponsorPhone = etOsBesSponsorPhone;
        this.etOsBesSponsorSerial = etOsBesSponsorSerial;
        this.etOsBesSponsorSurname = etOsBesSponsorSurname;
        this.ivOsPayInfo = ivOsPayInfo;
        this.ivOsSerialInfo = ivOsSerialInfo;
        this.llSponsorParent = llSponsorParent;
        this.rbMarried = rbMarried;
        this.rbNotSponsor = rbNotSponsor;
        this.rbSingle = rbSingle;
        this.rbSponsor = rbSponsor;
        this.rgIsSponsor = rgIsSponsor;
        this.rgOsBesSponsorMaritalStatus = rgOsBesSponsorMaritalStatus;
        this.rvOsCreditCards = rvOsCreditCards;
        this.tvOsBesPaymentAnotherCardConfirm = tvOsBesPaymentAnotherCardConfirm;
        this.tvOsBesPaymentCardNotSponsor = tvOsBesPaymentCardNotSponsor;
        this.tvOsBesPaymentConfirm = tvOsBesPaymentConfirm;
        this.tvOsBesSponsorAddress = tvOsBesSponsorAddress;
        this.tvOsBesSponsorBirthDate = tvOsBesSponsorBirthDate;
        this.tvOsBesSponsorBirthPlace = tvOsBesSponsorBirthPlace;
        this.tvOsBesSponsorCity = tvOsBesSponsorCity;
        this.tvOsBesSponsorCountry = tvOsBesSponsorCountry;
        this.tvOsBesSponsorDistrict = tvOsBesSponsorDistrict;
        this.tvOsBesSponsorEducation = tvOsBesSponsorEducation;
        this.tvOsBesSponsorJob = tvOsBesSponsorJob;
        this.tvOsBesSponsorSgk = tvOsBesSponsorSgk;
    }

    /**
     * Returns the root narrowed to LinearLayout, which the ViewBinding interface allows because
     * the return type is covariant.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. Under standard LayoutInflater behaviour, the root element's layout_
     * attributes then have no parent to build LayoutParams from.
     */
    @NonNull
    public static FragmentOsBesPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a non-null parent, the inflater uses it to build the root's LayoutParams even when
     * attachToParent is false.
     */
    @NonNull
    public static FragmentOsBesPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater. With true, the inflater would return the parent
        // instead of the layout root, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_os_bes_payment_info, parent, false);
        // Attaching happens here, after inflation, so the returned view stays the layout root
        // while the caller still gets the attach behaviour it asked for.
        if (attachToParent) {
            parent.addView(root);
        }
        // Sends freshly inflated views through the same checks as views handed in from outside.
        return bind(root);
    }

    /**
     * rootView must be the root of this layout and must be a LinearLayout, or the cast before
     * construction throws ClassCastException. The lookups do not check the root itself, only its
     * descendants.
     */
    @NonNull
    public static FragmentOsBesPaymentInfoBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        // A labeled block. Any break skips the return and falls through to the throw after the
        // block, with id still holding the id whose lookup failed.
        missingId: {
            id = R.id.btn_os_pay_info_contunie;
            // findChildViewById is generic, so its result is cast to the declared local type on
            // assignment. If the layout has a different view class under this id, a
            // ClassCastException is thrown here instead of the missing-view error.
            Button btnOsPayInfoContunie = ViewBindings.findChildViewById(rootView, id);
            // The first null result stops the search. If several views are missing, only the first
            // in this lookup order is reported.
            if (btnOsPayInfoContunie == null) {
                break missingId;
            }

            id = R.id.cb_os_bes_payment_another_card_confirm;
            CheckBox cbOsBesPaymentAnotherCardConfirm = ViewBindings.findChildViewById(rootView, id);
            if (cbOsBesPaymentAnotherCardConfirm == null) {
                break missingId;
            }

            id = R.id.cb_os_bes_payment_confirm;
            CheckBox cbOsBesPaymentConfirm = ViewBindings.findChildViewById(rootView, id);
            if (cbOsBesPaymentConfirm == null) {
                break missingId;
            }

            id = R.id.cb_os_bes_sponsor;
            CheckBox cbOsBesSponsor = ViewBindings.findChildViewById(rootView, id);
            if (cbOsBesSponsor == null) {
                break missingId;
            }

            id = R.id.cb_os_bes_sponsor2;
            CheckBox cbOsBesSponsor2 = ViewBindings.findChildViewById(rootView, id);
            if (cbOsBesSponsor2 == null) {
                break missingId;
            }

            id = R.id.ct_os_payment_day;
            CustomTextView ctOsPaymentDay = ViewBindings.findChildViewById(rootView, id);
            if (ctOsPaymentDay == null) {
                break missingId;
            }

            id = R.id.el_os_sponsor;
            // The assignment fixes the expected class to ExpandableLayout. The view under
            // el_os_sponsor must be that class or a subclass.
            ExpandableLayout elOsSponsor = ViewBindings.findChildViewById(rootView, id);
            if (elOsSponsor == null) {
                break missingId;
            }

            id = R.id.et_os_bes_sponsor_birth_place;
            CustomEditText etOsBesSponsorBirthPlace = ViewBindings.findChildViewById(rootView, id);
            if (etOsBesSponsorBirthPlace == null) {
                break missingId;
            }

            id = R.id.et_os_bes_sponsor_father_name;
            CustomEditText etOsBesSponsorFatherName = ViewBindings.findChildViewById(rootView, id);
            if (etOsBesSponsorFatherName == null) {
                break missingId;
            }

            id = R.id.et_os_bes_sponsor_id;
            CustomEditText etOsBesSponsorId = ViewBindings.findChildViewById(rootView, id);
            if (etOsBesSponsorId == null) {
                break missingId;
            }

            id = R.id.et_os_bes_sponsor_income;
            CustomEditText etOsBesSponsorIncome = ViewBindings.findChildViewById(rootView, id);
            if (etOsBesSponsorIncome == null) {
                break missingId;
            }

            id = R.id.et_os_bes_sponsor_mail;
            CustomEditText etOsBesSponsorMail = ViewBindings.findChildViewById(rootView, id);
            if (etOsBesSponsorMail == null) {
                break missingId;
            }

            id = R.id.et_os_bes_sponsor_mother_name;
            CustomEditText etOsBesSponsorMotherName = ViewBindings.findChildViewById(rootView, id);
            if (etOsBesSponsorMotherName == null) {
                break missingId;
            }

            id = R.id.et_os_bes_sponsor_name;
            CustomEditText etOsBesSponsorName = ViewBindings.findChildViewById(rootView, id);
            if (etOsBesSponsorName == null) {
                break missingId;
            }

            id = R.id.et_os_bes_sponsor_phone;
            CustomEditText etOsBesSponsorPhone = ViewBindings.findChildViewById(rootView, id);
            if (etOsBesSponsorPhone == null) {
                break missingId;
            }

            id = R.id.et_os_bes_sponsor_serial;
            CustomEditText etOsBesSponsorSerial = ViewBindings.findChildViewById(rootView, id);
            if (etOsBesSponsorSerial == null) {
                break missingId;
            }

            id = R.id.et_os_bes_sponsor_surname;
            CustomEditText etOsBesSponsorSurname = ViewBindings.findChildViewById(rootView, id);
            if (etOsBesSponsorSurname == null) {
                break missingId;
            }

            id = R.id.iv_os_pay_info;
            ImageView ivOsPayInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivOsPayInfo == null) {
                break missingId;
            }

            id = R.id.iv_os_serial_info;
            ImageView ivOsSerialInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivOsSerialInfo == null) {
                break missingId;
            }

            id = R.id.ll_sponsor_parent;
            LinearLayout llSponsorParent = ViewBindings.findChildViewById(rootView, id);
            if (llSponsorParent == null) {
                break missingId;
            }

            id = R.id.rb_married;
            RadioButton rbMarried = ViewBindings.findChildViewById(rootView, id);
            if (rbMarried == null) {
                break missingId;
            }

            id = R.id.rb_not_sponsor;
            RadioButton rbNotSponsor = ViewBindings.findChildViewById(rootView, id);
            if (rbNotSponsor == null) {
                break missingId;
            }

            id = R.id.rb_single;
            RadioButton rbSingle = ViewBindings.findChildViewById(rootView, id);
            if (rbSingle == null) {
                break missingId;
            }

            id = R.id.rb_sponsor;
            RadioButton rbSponsor = ViewBindings.findChildViewById(rootView, id);
            if (rbSponsor == null) {
                break missingId;
            }

            id = R.id.rg_is_sponsor;
            RadioGroup rgIsSponsor = ViewBindings.findChildViewById(rootView, id);
            if (rgIsSponsor == null) {
                break missingId;
            }

            id = R.id.rg_os_bes_sponsor_maritalStatus;
            RadioGroup rgOsBesSponsorMaritalStatus = ViewBindings.findChildViewById(rootView, id);
            if (rgOsBesSponsorMaritalStatus == null) {
                break missingId;
            }

            id = R.id.rv_os_credit_cards;
            RecyclerView rvOsCreditCards = ViewBindings.findChildViewById(rootView, id);
            if (rvOsCreditCards == null) {
                break missingId;
            }

            id = R.id.tv_os_bes_payment_another_card_confirm;
            TextView tvOsBesPaymentAnotherCardConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvOsBesPaymentAnotherCardConfirm == null) {
                break missingId;
            }

            id = R.id.tv_os_bes_payment_card_not_sponsor;
            TextView tvOsBesPaymentCardNotSponsor = ViewBindings.findChildViewById(rootView, id);
            if (tvOsBesPaymentCardNotSponsor == null) {
                break missingId;
            }

            id = R.id.tv_os_bes_payment_confirm;
            TextView tvOsBesPaymentConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvOsBesPaymentConfirm == null) {
                break missingId;
            }

            id = R.id.tv_os_bes_sponsor_address;
            // The assignment expects a CustomEditText. This matches the field's declared type, not
            // its tv prefix.
            CustomEditText tvOsBesSponsorAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvOsBesSponsorAddress == null) {
                break missingId;
            }

            id = R.id.tv_os_bes_sponsor_birth_date;
            CustomTextView tvOsBesSponsorBirthDate = ViewBindings.findChildViewById(rootView, id);
            if (tvOsBesSponsorBirthDate == null) {
                break missingId;
            }

            id = R.id.tv_os_bes_sponsor_birth_place;
            // A plain TextView is enough here, so any TextView subclass placed under this id in
            // the layout is accepted.
            TextView tvOsBesSponsorBirthPlace = ViewBindings.findChildViewById(rootView, id);
            if (tvOsBesSponsorBirthPlace == null) {
                break missingId;
            }

            id = R.id.tv_os_bes_sponsor_city;
            CustomTextView tvOsBesSponsorCity = ViewBindings.findChildViewById(rootView, id);
            if (tvOsBesSponsorCity == null) {
                break missingId;
            }

            id = R.id.tv_os_bes_sponsor_country;
            CustomTextView tvOsBesSponsorCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvOsBesSponsorCountry == null) {
                break missingId;
            }

            id = R.id.tv_os_bes_sponsor_district;
            CustomTextView tvOsBesSponsorDistrict = ViewBindings.findChildViewById(rootView, id);
            if (tvOsBesSponsorDistrict == null) {
                break missingId;
            }

            id = R.id.tv_os_bes_sponsor_education;
            CustomTextView tvOsBesSponsorEducation = ViewBindings.findChildViewById(rootView, id);
            if (tvOsBesSponsorEducation == null) {
                break missingId;
            }

            id = R.id.tv_os_bes_sponsor_job;
            CustomTextView tvOsBesSponsorJob = ViewBindings.findChildViewById(rootView, id);
            if (tvOsBesSponsorJob == null) {
                break missingId;
            }

            id = R.id.tv_os_bes_sponsor_sgk;
            // The last check. Once it passes, every one of the 39 locals is known to be non-null.
            CustomTextView tvOsBesSponsorSgk = ViewBindings.findChildViewById(rootView, id);
            if (tvOsBesSponsorSgk == null) {
                break missingId;
            }

            // The cast is unchecked until runtime. A root that is not a LinearLayout fails here,
            // after all lookups have already succeeded.
            return new FragmentOsBesPaymentInfoBinding((LinearLayout) rootView, btnOsPayInfoContunie,
                cbOsBesPaymentAnotherCardConfirm, cbOsBesPaymentConfirm, cbOsBesSponsor,
                cbOsBesSponsor2, ctOsPaymentDay, elOsSponsor, etOsBesSponsorBirthPlace,
                etOsBesSponsorFatherName, etOsBesSponsorId, etOsBesSponsorIncome,
                etOsBesSponsorMail, etOsBesSponsorMotherName, etOsBesSponsorName,
                etOsBesSponsorPhone, etOsBesSponsorSerial, etOsBesSponsorSurname, ivOsPayInfo,
                ivOsSerialInfo, llSponsorParent, rbMarried, rbNotSponsor, rbSingle, rbSponsor,
                rgIsSponsor, rgOsBesSponsorMaritalStatus, rvOsCreditCards,
                tvOsBesPaymentAnotherCardConfirm, tvOsBesPaymentCardNotSponsor,
                tvOsBesPaymentConfirm, tvOsBesSponsorAddress, tvOsBesSponsorBirthDate,
                tvOsBesSponsorBirthPlace, tvOsBesSponsorCity, tvOsBesSponsorCountry,
                tvOsBesSponsorDistrict, tvOsBesSponsorEducation, tvOsBesSponsorJob,
                tvOsBesSponsorSgk);
        }
        // Reached only through a break, so id is the id of the failed lookup. getResourceName
        // turns it into the package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException to report the missing view. Callers that build bindings
        // from varied trees must catch it, since bind has no null-returning path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
