/*
 * Wraps item_point_point_custom_button. bind looks up two images, a linear layout and two text
 * views by id and keeps them, with the ConstraintLayout root, in final fields. Lookups run in
 * field order, and the first one that fails stops binding with a NullPointerException naming its
 * id, so later views are never searched. inflate goes through the same check, so every binding
 * instance holds five non-null views.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ItemPointPointCustomButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCloseBtn;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final LinearLayout linearBtn;

  @NonNull
  public final TextView txtImageDetail;

  @NonNull
  public final TextView txtUploadedImageName;

  private ItemPointPointCustomButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCloseBtn, @NonNull ImageView imgPlus,
      @NonNull LinearLayout linearBtn, @NonNull TextView txtImageDetail,
      @NonNull TextView txtUploadedImageName) {
    this.rootView = rootView;
    this.imgCloseBtn = imgCloseBtn;
    this.imgPlus = imgPlus;
    this.linearBtn = linearBtn;
    this.txtImageDetail = txtImageDetail;
    this.txtUploadedImageName = txtUploadedImageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointPointCustomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointPointCustomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because an attached inflate returns the parent instead of the new
    // root. The optional addView below attaches the root afterwards.
    View root = inflater.inflate(R.layout.item_point_point_custom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointPointCustomButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if img_close_btn and img_plus resolve but linear_btn does not, the break leaves id
    // equal to linear_btn, and only that name appears in the message. txt_image_detail and
    // txt_uploaded_image_name are not searched.
    missingId: {
      id = R.id.img_close_btn;
      ImageView imgCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseBtn == null) {
        break missingId;
      }

      id = R.id.img_plus;
      ImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.linear_btn;
      LinearLayout linearBtn = ViewBindings.findChildViewById(rootView, id);
      if (linearBtn == null) {
        break missingId;
      }

      id = R.id.txt_image_detail;
      TextView txtImageDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtImageDetail == null) {
        break missingId;
      }

      id = R.id.txt_uploaded_image_name;
      TextView txtUploadedImageName = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadedImageName == null) {
        break missingId;
      }

      return new ItemPointPointCustomButtonBinding((ConstraintLayout) rootView, imgCloseBtn, imgPlus,
          linearBtn, txtImageDetail, txtUploadedImageName);
    }
    // getResourceName gives a package:type/name string, so the message shows the layout id by name
    // rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
