/*
 * Binds the views of the control panel layout to typed fields. inflate creates the layout's root
 * and passes it to bind. bind looks up eight required children under that root in a fixed order
 * and returns an instance only if each one is found. The first missing id ends the search and
 * becomes a NullPointerException carrying its resource name. No nested bindings are involved, so
 * every field holds a view directly.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ActivityControlPanelBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout after all children
   * are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonYkt;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivControlBack;

  @NonNull
  public final ImageView ivSelectedProfileControl;

  @NonNull
  public final RecyclerView rvControl;

  @NonNull
  public final TextView tvControlName;

  @NonNull
  public final TextView tvInfoControlPanel;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewControl;

  private ActivityControlPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonYkt, @NonNull ImageView imageView8, @NonNull ImageView ivControlBack,
      @NonNull ImageView ivSelectedProfileControl, @NonNull RecyclerView rvControl,
      @NonNull TextView tvControlName, @NonNull TextView tvInfoControlPanel,
      @NonNull View viewControl) {
    this.rootView = rootView;
    this.buttonYkt = buttonYkt;
    this.imageView8 = imageView8;
    this.ivControlBack = ivControlBack;
    this.ivSelectedProfileControl = ivSelectedProfileControl;
    this.rvControl = rvControl;
    this.tvControlName = tvControlName;
    this.tvInfoControlPanel = tvInfoControlPanel;
    this.viewControl = viewControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityControlPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the new root, not parent, reaches bind; attaching happens only
    // through the check below.
    View root = inflater.inflate(R.layout.activity_control_panel, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityControlPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break jumps past the constructor with id unchanged. For example, if button_ykt and
    // imageView8 are found but iv_control_back is not, id stays R.id.iv_control_back and the five
    // later lookups are skipped.
    missingId: {
      id = R.id.button_ykt;
      // The lookup casts to the variable's type, so a view with this id that is not a Button fails
      // with ClassCastException instead of the missing-view error.
      Button buttonYkt = ViewBindings.findChildViewById(rootView, id);
      if (buttonYkt == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.iv_control_back;
      ImageView ivControlBack = ViewBindings.findChildViewById(rootView, id);
      if (ivControlBack == null) {
        break missingId;
      }

      id = R.id.iv_selected_profile_control;
      ImageView ivSelectedProfileControl = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedProfileControl == null) {
        break missingId;
      }

      id = R.id.rv_control;
      RecyclerView rvControl = ViewBindings.findChildViewById(rootView, id);
      if (rvControl == null) {
        break missingId;
      }

      id = R.id.tv_control_name;
      TextView tvControlName = ViewBindings.findChildViewById(rootView, id);
      if (tvControlName == null) {
        break missingId;
      }

      id = R.id.tv_info_control_panel;
      TextView tvInfoControlPanel = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoControlPanel == null) {
        break missingId;
      }

      id = R.id.view_control;
      View viewControl = ViewBindings.findChildViewById(rootView, id);
      if (viewControl == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found, so a missing child is always
      // reported first.
      return new ActivityControlPanelBinding((ConstraintLayout) rootView, buttonYkt, imageView8,
          ivControlBack, ivSelectedProfileControl, rvControl, tvControlName, tvInfoControlPanel,
          viewControl);
    }
    // getResourceName turns the numeric id into package:type/entry form, e.g.
    // com.zenvano.mobilsube:id/rv_control when rv_control is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
