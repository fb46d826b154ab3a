/*
 * Binds the primary-device bottom sheet: two buttons and their container, a checkbox, an image, a
 * phone-section layout, a ScrollView and two texts, all under a ConstraintLayout root. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up the nine children
 * by id in a fixed order and builds the binding only when every one is found. Otherwise it throws
 * with the resource name of the first missing view. All fields are final and refer to views inside
 * the single tree returned by getRoot().
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class BottomSheetSetPrimaryDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBsPrimaryDeviceNo;

  @NonNull
  public final Button btnBsPrimaryDeviceYes;

  @NonNull
  public final LinearLayout butonLayout;

  @NonNull
  public final CheckBox cbPrimaryDeviceQuestion;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout phoneLl;

  /**
   * A ScrollView found among the root's children, not the root itself, which is a
   * ConstraintLayout.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBsPrimaryDevice;

  @NonNull
  public final TextView tvBsPrimaryDeviceTitle;

  private BottomSheetSetPrimaryDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBsPrimaryDeviceNo, @NonNull Button btnBsPrimaryDeviceYes,
      @NonNull LinearLayout butonLayout, @NonNull CheckBox cbPrimaryDeviceQuestion,
      @NonNull ImageView imageView9, @NonNull LinearLayout phoneLl, @NonNull ScrollView scrollView,
      @NonNull TextView tvBsPrimaryDevice, @NonNull TextView tvBsPrimaryDeviceTitle) {
    this.rootView = rootView;
    this.btnBsPrimaryDeviceNo = btnBsPrimaryDeviceNo;
    this.btnBsPrimaryDeviceYes = btnBsPrimaryDeviceYes;
    this.butonLayout = butonLayout;
    this.cbPrimaryDeviceQuestion = cbPrimaryDeviceQuestion;
    this.imageView9 = imageView9;
    this.phoneLl = phoneLl;
    this.scrollView = scrollView;
    this.tvBsPrimaryDevice = tvBsPrimaryDevice;
    this.tvBsPrimaryDeviceTitle = tvBsPrimaryDeviceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSetPrimaryDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no layout params from a container until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSetPrimaryDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs; the explicit
    // addView below does the attaching. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_set_primary_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSetPrimaryDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With nine lookups in sequence, a missing buton_layout means both buttons already found are
    // dropped. The exception then names buton_layout, and the checkbox and later views are never
    // searched.
    missingId: {
      id = R.id.btn_bs_primary_device_no;
      Button btnBsPrimaryDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (btnBsPrimaryDeviceNo == null) {
        break missingId;
      }

      id = R.id.btn_bs_primary_device_yes;
      Button btnBsPrimaryDeviceYes = ViewBindings.findChildViewById(rootView, id);
      if (btnBsPrimaryDeviceYes == null) {
        break missingId;
      }

      id = R.id.buton_layout;
      LinearLayout butonLayout = ViewBindings.findChildViewById(rootView, id);
      if (butonLayout == null) {
        break missingId;
      }

      // The checkbox's checked state is not read here; bind only checks that the view exists.
      id = R.id.cb_primary_device_question;
      CheckBox cbPrimaryDeviceQuestion = ViewBindings.findChildViewById(rootView, id);
      if (cbPrimaryDeviceQuestion == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.phone_ll;
      LinearLayout phoneLl = ViewBindings.findChildViewById(rootView, id);
      if (phoneLl == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_bs_primary_device;
      TextView tvBsPrimaryDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvBsPrimaryDevice == null) {
        break missingId;
      }

      id = R.id.tv_bs_primary_device_title;
      TextView tvBsPrimaryDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBsPrimaryDeviceTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown after all nine lookups have succeeded.
      return new BottomSheetSetPrimaryDeviceBinding((ConstraintLayout) rootView,
          btnBsPrimaryDeviceNo, btnBsPrimaryDeviceYes, butonLayout, cbPrimaryDeviceQuestion,
          imageView9, phoneLl, scrollView, tvBsPrimaryDevice, tvBsPrimaryDeviceTitle);
    }
    // The id still holds the last value assigned before the break, which is the missing view's id,
    // so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
