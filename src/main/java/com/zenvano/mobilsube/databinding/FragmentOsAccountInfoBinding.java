/*
 * Binds the fragment_os_account_info layout under a ConstraintLayout root: a continue button, a
 * CustomEditText, two radio groups, seven radio buttons (rb1Month to rb12Month, rbEur, rbTl,
 * rbUsd) and three text views. bind finds all fourteen children by id from the root and then calls
 * the private constructor, so a binding exists only when every field is non-null. The inflate
 * overloads just create the tree and feed its root to bind.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomEditTextView.CustomEditText;

public final class FragmentOsAccountInfoBinding implements ViewBinding {
    /**
     * Private and exposed only by getRoot, typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnOsBesAccContuniue;

    @NonNull
    public final CustomEditText etContribution;

    /**
     * The radio buttons and their groups are separate fields found independently, so this class
     * holds no link between a button and a group; which button sits in which group is set by the
     * layout.
     */
    @NonNull
    public final RadioButton rb12Month;

    @NonNull
    public final RadioButton rb1Month;

    @NonNull
    public final RadioButton rb3Month;

    @NonNull
    public final RadioButton rb6Month;

    @NonNull
    public final RadioButton rbEur;

    @NonNull
    public final RadioButton rbTl;

    @NonNull
    public final RadioButton rbUsd;

    @NonNull
    public final RadioGroup rgCurrency;

    @NonNull
    public final RadioGroup rgPaymentFrequency;

    @NonNull
    public final TextView tvContBesInfo;

    @NonNull
    public final TextView tvContInfoFirst;

    @NonNull
    public final TextView tvContInfoSecond;

    /**
     * Private; the fourteen views plus the root arrive from bind already null-checked and are only
     * stored.
     */
    private FragmentOsAccountInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOsBesAccContuniue,
            @NonNull CustomEditText etContribution, @NonNull RadioButton rb12Month, @NonNull RadioButton rb1Month,
            @NonNull RadioButton rb3Month, @NonNull RadioButton rb6Month, @NonNull RadioButton rbEur,
            @NonNull RadioButton rbTl, @NonNull RadioButton rbUsd, @NonNull RadioGroup rgCurrency,
            @NonNull RadioGroup rgPaymentFrequency, @NonNull TextView tvContBesInfo,
            @NonNull TextView tvContInfoFirst, @NonNull TextView tvContInfoSecond) {
        this.rootView = rootView;
        this.btnOsBesAccContuniue = btnOsBesAccContuniue;
        this.etContribution = etContribution;
        this.rb12Month = rb12Month;
        this.rb1Month = rb1Month;
        this.rb3Month = rb3Month;
        this.rb6Month = rb6Month;
        this.rbEur = rbEur;
        this.rbTl = rbTl;
        this.rbUsd = rbUsd;
        this.rgCurrency = rgCurrency;
        this.rgPaymentFrequency = rgPaymentFrequency;
        this.tvContBesInfo = tvContBesInfo;
        this.tvContInfoFirst = tvContInfoFirst;
        this.tvContInfoSecond = tvContInfoSecond;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOsAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, leaving it to the caller to add getRoot() to
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOsAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A given parent only supplies LayoutParams for the root here; attaching waits for the
        // check below, so the ConstraintLayout root is what reaches bind.
        View root = inflater.inflate(R.layout.fragment_os_account_info, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException from this call,
            // before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOsAccountInfoBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // On any failed lookup the break leaves id at that view's id, and the code after the block
        // turns it into the message.
        missingId: {
            id = R.id.btn_os_bes_acc_contuniue;
            Button btnOsBesAccContuniue = ViewBindings.findChildViewById(rootView, id);
            if (btnOsBesAccContuniue == null) {
                break missingId;
            }

            id = R.id.et_contribution;
            CustomEditText etContribution = ViewBindings.findChildViewById(rootView, id);
            if (etContribution == null) {
                break missingId;
            }

            // The lookup order matches sorting the id names as strings, which is why rb_12_month
            // is checked before rb_1_month: at their fifth character, '2' sorts before '_'. This
            // order decides which id is reported when several are missing.
            id = R.id.rb_12_month;
            RadioButton rb12Month = ViewBindings.findChildViewById(rootView, id);
            if (rb12Month == null) {
                break missingId;
            }

            id = R.id.rb_1_month;
            RadioButton rb1Month = ViewBindings.findChildViewById(rootView, id);
            if (rb1Month == null) {
                break missingId;
            }

            id = R.id.rb_3_month;
            RadioButton rb3Month = ViewBindings.findChildViewById(rootView, id);
            if (rb3Month == null) {
                break missingId;
            }

            id = R.id.rb_6_month;
            RadioButton rb6Month = ViewBindings.findChildViewById(rootView, id);
            if (rb6Month == null) {
                break missingId;
            }

            id = R.id.rb_eur;
            RadioButton rbEur = ViewBindings.findChildViewById(rootView, id);
            if (rbEur == null) {
                break missingId;
            }

            id = R.id.rb_tl;
            RadioButton rbTl = ViewBindings.findChildViewById(rootView, id);
            if (rbTl == null) {
                break missingId;
            }

            id = R.id.rb_usd;
            RadioButton rbUsd = ViewBindings.findChildViewById(rootView, id);
            if (rbUsd == null) {
                break missingId;
            }

            // The groups are looked up after all seven buttons, so a missing rg_currency is
            // reported only when every radio button was found.
            id = R.id.rg_currency;
            RadioGroup rgCurrency = ViewBindings.findChildViewById(rootView, id);
            if (rgCurrency == null) {
                break missingId;
            }

            id = R.id.rg_payment_frequency;
            RadioGroup rgPaymentFrequency = ViewBindings.findChildViewById(rootView, id);
            if (rgPaymentFrequency == null) {
                break missingId;
            }

            id = R.id.tv_cont_bes_info;
            TextView tvContBesInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvContBesInfo == null) {
                break missingId;
            }

            id = R.id.tv_cont_info_first;
            TextView tvContInfoFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvContInfoFirst == null) {
                break missingId;
            }

            id = R.id.tv_cont_info_second;
            TextView tvContInfoSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvContInfoSecond == null) {
                break missingId;
            }

            // The root cast comes last; a root that is not a ConstraintLayout throws
            // ClassCastException after all fourteen lookups pass.
            return new FragmentOsAccountInfoBinding((ConstraintLayout) rootView, btnOsBesAccContuniue, etContribution,
                    rb12Month, rb1Month, rb3Month, rb6Month, rbEur, rbTl, rbUsd, rgCurrency, rgPaymentFrequency,
                    tvContBesInfo, tvContInfoFirst, tvContInfoSecond);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException carrying the full resource name. For
        // example, a layout without tv_cont_info_second fails here with that id's name after the
        // other thirteen were found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
