/*
 * Gives typed access to the views of the list_item_general_insurance layout: a CardView root and
 * fifteen child views with ids. Both inflate methods inflate the layout and pass the root to bind.
 * Bind looks up every child by id and throws a NullPointerException naming the first id it cannot
 * find. Otherwise it passes all views to the private constructor. The instance keeps final
 * references only, so it reflects the view tree as it was when bound and never searches it again.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemGeneralInsuranceBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to CardView, so a root of any other type
   * fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnMainRefresh;

  @NonNull
  public final View firstBgInsurance;

  /**
   * A ConstraintLayout Group; changing its visibility changes the visibility of every view it
   * references, not just one view.
   */
  @NonNull
  public final Group groupInsurance;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout llEmptyInsurance;

  @NonNull
  public final LinearLayout llUs400Error;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView tvGeneralPensionSavingValue;

  @NonNull
  public final TextView tvInsuranceCoverageValue;

  @NonNull
  public final TextView tvUs400Error;

  @NonNull
  public final View view4;

  @NonNull
  public final View view6;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null; the
   * views are stored as given with no further checks.
   */
  private ListItemGeneralInsuranceBinding(@NonNull CardView rootView,
      @NonNull Button btnMainRefresh, @NonNull View firstBgInsurance, @NonNull Group groupInsurance,
      @NonNull ImageView imageView26, @NonNull ImageView imageView7,
      @NonNull LinearLayout llEmptyInsurance, @NonNull LinearLayout llUs400Error,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView tvGeneralPensionSavingValue, @NonNull TextView tvInsuranceCoverageValue,
      @NonNull TextView tvUs400Error, @NonNull View view4, @NonNull View view6) {
    this.rootView = rootView;
    this.btnMainRefresh = btnMainRefresh;
    this.firstBgInsurance = firstBgInsurance;
    this.groupInsurance = groupInsurance;
    this.imageView26 = imageView26;
    this.imageView7 = imageView7;
    this.llEmptyInsurance = llEmptyInsurance;
    this.llUs400Error = llUs400Error;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.tvGeneralPensionSavingValue = tvGeneralPensionSavingValue;
    this.tvInsuranceCoverageValue = tvInsuranceCoverageValue;
    this.tvUs400Error = tvUs400Error;
    this.view4 = view4;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes get no container to resolve against and
   * the root is left detached; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ListItemGeneralInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGeneralInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only supplies layout params for
    // the root, and attaching happens below, so bind receives the root rather than the parent that
    // inflate would return when attaching.
    View root = inflater.inflate(R.layout.list_item_general_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as it is a CardView holding all fifteen ids;
   * ViewBindings.findChildViewById searches the children of rootView, not rootView itself.
   */
  @NonNull
  public static ListItemGeneralInsuranceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view that was missing; if
      // btn_main_refresh is found but first_bg_insurance is not, id is still
      // R.id.first_bg_insurance when control leaves the block.
      id = R.id.btn_main_refresh;
      Button btnMainRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnMainRefresh == null) {
        break missingId;
      }

      id = R.id.first_bg_insurance;
      View firstBgInsurance = ViewBindings.findChildViewById(rootView, id);
      if (firstBgInsurance == null) {
        break missingId;
      }

      id = R.id.group_insurance;
      Group groupInsurance = ViewBindings.findChildViewById(rootView, id);
      if (groupInsurance == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.ll_empty_insurance;
      LinearLayout llEmptyInsurance = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyInsurance == null) {
        break missingId;
      }

      id = R.id.ll_us400_error;
      LinearLayout llUs400Error = ViewBindings.findChildViewById(rootView, id);
      if (llUs400Error == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.tv_general_pension_saving_value;
      TextView tvGeneralPensionSavingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralPensionSavingValue == null) {
        break missingId;
      }

      id = R.id.tv_insurance_coverage_value;
      TextView tvInsuranceCoverageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceCoverageValue == null) {
        break missingId;
      }

      id = R.id.tv_us400_error;
      TextView tvUs400Error = ViewBindings.findChildViewById(rootView, id);
      if (tvUs400Error == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views; the cast to CardView is the one
      // check the labelled block does not make.
      return new ListItemGeneralInsuranceBinding((CardView) rootView, btnMainRefresh,
          firstBgInsurance, groupInsurance, imageView26, imageView7, llEmptyInsurance, llUs400Error,
          textView11, textView12, textView13, tvGeneralPensionSavingValue, tvInsuranceCoverageValue,
          tvUs400Error, view4, view6);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:type/entry
    // name, so a missing view6 gives a message ending in com.zenvano.mobilsube:id/view6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
