/*
 * Binds activity_contact_info_detail, whose required children are two TextViews, a Button, a
 * FrameLayout and an ImageView; unlike the other bindings here, it has no toolbar binding. Either
 * inflate overload inflates the layout and passes its root to bind. bind looks each id up in turn
 * and throws a NullPointerException naming the first one missing. The private constructor runs
 * only when all five are found.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ActivityContactInfoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactInfoActivityTitle;

  @NonNull
  public final TextView contactInfoActivityTitle2;

  @NonNull
  public final Button contactInfoDetailActivityBtnSave;

  /**
   * Typed FrameLayout; bind assigns the found view to this type, so a different widget class under
   * this id fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final FrameLayout contactInfoDetailActivityFrame;

  @NonNull
  public final ImageView ivHeaderBack;

  private ActivityContactInfoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactInfoActivityTitle, @NonNull TextView contactInfoActivityTitle2,
      @NonNull Button contactInfoDetailActivityBtnSave,
      @NonNull FrameLayout contactInfoDetailActivityFrame, @NonNull ImageView ivHeaderBack) {
    this.rootView = rootView;
    this.contactInfoActivityTitle = contactInfoActivityTitle;
    this.contactInfoActivityTitle2 = contactInfoActivityTitle2;
    this.contactInfoDetailActivityBtnSave = contactInfoDetailActivityBtnSave;
    this.contactInfoDetailActivityFrame = contactInfoDetailActivityFrame;
    this.ivHeaderBack = ivHeaderBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: there is no parent, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; attaching, when asked for, happens by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_contact_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactInfoDetailBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing id breaks out to the error below.
    int id;
    // The checks run in the order title, title2, save button, frame, back image. If title2 and the
    // frame are both absent, the break happens at title2, so only that name is reported.
    missingId: {
      id = R.id.contact_info_activity_title;
      TextView contactInfoActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoActivityTitle == null) {
        break missingId;
      }

      id = R.id.contact_info_activity_title2;
      TextView contactInfoActivityTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoActivityTitle2 == null) {
        break missingId;
      }

      id = R.id.contact_info_detail_activity_btn_save;
      Button contactInfoDetailActivityBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoDetailActivityBtnSave == null) {
        break missingId;
      }

      id = R.id.contact_info_detail_activity_frame;
      FrameLayout contactInfoDetailActivityFrame = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoDetailActivityFrame == null) {
        break missingId;
      }

      id = R.id.iv_header_back;
      ImageView ivHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      // Each argument is non-null here; the root must also be a ConstraintLayout for this cast.
      return new ActivityContactInfoDetailBinding((ConstraintLayout) rootView,
          contactInfoActivityTitle, contactInfoActivityTitle2, contactInfoDetailActivityBtnSave,
          contactInfoDetailActivityFrame, ivHeaderBack);
    }
    // getResourceName yields the package:type/entry form of the id that failed, which becomes the
    // end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
