/*
 * Binds radio_group_3_elements, a LinearLayout holding a RadioGroup, three RadioButtons and a
 * title TextView. bind finds each view by ID: the group first, then buttons 1 to 3, then the
 * title. It throws a NullPointerException naming the first missing one. The buttons are searched
 * for from the root rather than from inside the group, so bind does not check that they sit in
 * rdGroup.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class RadioGroup3ElementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup rdGroup;

  /**
   * The three buttons share one type and differ only by ID, so the _1, _2 and _3 IDs in the layout
   * fix which button goes into which field.
   */
  @NonNull
  public final RadioButton rdGroupBtn1;

  @NonNull
  public final RadioButton rdGroupBtn2;

  @NonNull
  public final RadioButton rdGroupBtn3;

  @NonNull
  public final TextView rdGroupTitle;

  private RadioGroup3ElementsBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup rdGroup,
      @NonNull RadioButton rdGroupBtn1, @NonNull RadioButton rdGroupBtn2,
      @NonNull RadioButton rdGroupBtn3, @NonNull TextView rdGroupTitle) {
    this.rootView = rootView;
    this.rdGroup = rdGroup;
    this.rdGroupBtn1 = rdGroupBtn1;
    this.rdGroupBtn2 = rdGroupBtn2;
    this.rdGroupBtn3 = rdGroupBtn3;
    this.rdGroupTitle = rdGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioGroup3ElementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioGroup3ElementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.radio_group_3_elements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioGroup3ElementsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rd_group;
      // Finding the group does not change its selection, so the checked state stays as the layout
      // defines it.
      RadioGroup rdGroup = ViewBindings.findChildViewById(rootView, id);
      if (rdGroup == null) {
        break missingId;
      }

      id = R.id.rd_group_btn_1;
      RadioButton rdGroupBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (rdGroupBtn1 == null) {
        break missingId;
      }

      id = R.id.rd_group_btn_2;
      RadioButton rdGroupBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (rdGroupBtn2 == null) {
        break missingId;
      }

      id = R.id.rd_group_btn_3;
      RadioButton rdGroupBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (rdGroupBtn3 == null) {
        break missingId;
      }

      // The title is checked last, so in a layout missing both the group and the title, the
      // message names rd_group.
      id = R.id.rd_group_title;
      TextView rdGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (rdGroupTitle == null) {
        break missingId;
      }

      return new RadioGroup3ElementsBinding((LinearLayout) rootView, rdGroup, rdGroupBtn1,
          rdGroupBtn2, rdGroupBtn3, rdGroupTitle);
    }
    // For example, with the group and buttons 1 and 2 present but rd_group_btn_3 absent, the chain
    // breaks at the fourth check and the message ends in id/rd_group_btn_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
