/*
 * Holds typed references to the views of the fragment_left_helper layout: a LinearLayoutCompat
 * root, three radio buttons, their radio group, four switches and a timer text view. Both inflate
 * overloads create the view tree and hand its root to bind. bind looks up the nine children by id
 * and casts the root before it calls the private constructor, so every instance has all fields
 * non-null. A layout lacking any of those ids fails in bind with an exception instead of producing
 * a partly filled binding.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class FragmentLeftHelperBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which returns it with the narrower
     * LinearLayoutCompat type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RadioButton leftHelperRadioBtnDefault;

    @NonNull
    public final RadioButton leftHelperRadioBtnLong;

    @NonNull
    public final RadioButton leftHelperRadioBtnNormal;

    @NonNull
    public final RadioGroup leftHelperRadioGroup;

    @NonNull
    public final SwitchCompat leftHelperSalesSwitch;

    @NonNull
    public final TextView leftHelperTimerText;

    @NonNull
    public final SwitchCompat swChildbesFeature;

    @NonNull
    public final SwitchCompat swCrash;

    @NonNull
    public final SwitchCompat swService;

    /**
     * Private, so instances come only from bind, which has already null-checked each argument; the
     * constructor just stores the references.
     */
    private FragmentLeftHelperBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RadioButton leftHelperRadioBtnDefault,
            @NonNull RadioButton leftHelperRadioBtnLong, @NonNull RadioButton leftHelperRadioBtnNormal,
            @NonNull RadioGroup leftHelperRadioGroup, @NonNull SwitchCompat leftHelperSalesSwitch,
            @NonNull TextView leftHelperTimerText, @NonNull SwitchCompat swChildbesFeature,
            @NonNull SwitchCompat swCrash, @NonNull SwitchCompat swService) {
        this.rootView = rootView;
        this.leftHelperRadioBtnDefault = leftHelperRadioBtnDefault;
        this.leftHelperRadioBtnLong = leftHelperRadioBtnLong;
        this.leftHelperRadioBtnNormal = leftHelperRadioBtnNormal;
        this.leftHelperRadioGroup = leftHelperRadioGroup;
        this.leftHelperSalesSwitch = leftHelperSalesSwitch;
        this.leftHelperTimerText = leftHelperTimerText;
        this.swChildbesFeature = swChildbesFeature;
        this.swCrash = swCrash;
        this.swService = swService;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLeftHelperBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater builds no LayoutParams for the root from its layout_
        // attributes; they are set later, when the caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLeftHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, so the parent only supplies LayoutParams for the
        // root. Attaching is done by hand below, which lets bind receive the inflated root itself;
        // with attachToRoot true the inflater would return parent instead.
        View root = inflater.inflate(R.layout.fragment_left_helper, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLeftHelperBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path after it,
        // skipping the remaining lookups and the constructor, while id keeps the id that failed.
        missingId: {
            // Lookups run in this fixed order, so when several ids are absent only the earliest is
            // reported. For example, if both left_helper_radio_btn_long and sw_crash are missing,
            // the message names the long button.
            id = R.id.left_helper_radio_btn_default;
            // findChildViewById searches beneath rootView, not rootView itself; a view of another
            // class than RadioButton under this id throws ClassCastException at this assignment.
            RadioButton leftHelperRadioBtnDefault = ViewBindings.findChildViewById(rootView, id);
            if (leftHelperRadioBtnDefault == null) {
                break missingId;
            }

            id = R.id.left_helper_radio_btn_long;
            RadioButton leftHelperRadioBtnLong = ViewBindings.findChildViewById(rootView, id);
            if (leftHelperRadioBtnLong == null) {
                break missingId;
            }

            id = R.id.left_helper_radio_btn_normal;
            RadioButton leftHelperRadioBtnNormal = ViewBindings.findChildViewById(rootView, id);
            if (leftHelperRadioBtnNormal == null) {
                break missingId;
            }

            id = R.id.left_helper_radio_group;
            RadioGroup leftHelperRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (leftHelperRadioGroup == null) {
                break missingId;
            }

            id = R.id.left_helper_sales_switch;
            SwitchCompat leftHelperSalesSwitch = ViewBindings.findChildViewById(rootView, id);
            if (leftHelperSalesSwitch == null) {
                break missingId;
            }

            id = R.id.left_helper_timer_text;
            TextView leftHelperTimerText = ViewBindings.findChildViewById(rootView, id);
            if (leftHelperTimerText == null) {
                break missingId;
            }

            id = R.id.sw_childbes_feature;
            SwitchCompat swChildbesFeature = ViewBindings.findChildViewById(rootView, id);
            if (swChildbesFeature == null) {
                break missingId;
            }

            id = R.id.sw_crash;
            SwitchCompat swCrash = ViewBindings.findChildViewById(rootView, id);
            if (swCrash == null) {
                break missingId;
            }

            id = R.id.sw_service;
            SwitchCompat swService = ViewBindings.findChildViewById(rootView, id);
            if (swService == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the cast throws ClassCastException if
            // bind was given a root that is not a LinearLayoutCompat.
            return new FragmentLeftHelperBinding((LinearLayoutCompat) rootView, leftHelperRadioBtnDefault,
                    leftHelperRadioBtnLong, leftHelperRadioBtnNormal, leftHelperRadioGroup, leftHelperSalesSwitch,
                    leftHelperTimerText, swChildbesFeature, swCrash, swService);
        }
        // getResourceName turns the integer id into its package:type/entry name for the message,
        // and throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
