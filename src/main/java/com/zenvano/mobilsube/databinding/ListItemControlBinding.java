/*
 * Collects typed references to the views of the list_item_control layout, including a
 * SwitchCompat, under a RelativeLayout root. inflate builds the tree from that resource, adds it
 * to a parent only when asked, and passes it to bind. bind checks seven ids one after another and
 * constructs the instance only when all are present. A missing view stops the checks and causes a
 * NullPointerException that names that id. Because every field is final and non-null, callers can
 * use each view without null checks.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAccIc;

  @NonNull
  public final ImageView ivInfoControl;

  /**
   * Typed as SwitchCompat, so bind's lookup of sw_acc relies on the view being that class or a
   * subclass.
   */
  @NonNull
  public final SwitchCompat swAcc;

  @NonNull
  public final TextView tvControlAccName;

  @NonNull
  public final TextView tvControlDesc;

  @NonNull
  public final TextView tvSwitch;

  /**
   * Plain View found under the id view, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  private ListItemControlBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAccIc,
      @NonNull ImageView ivInfoControl, @NonNull SwitchCompat swAcc,
      @NonNull TextView tvControlAccName, @NonNull TextView tvControlDesc,
      @NonNull TextView tvSwitch, @NonNull View view) {
    this.rootView = rootView;
    this.ivAccIc = ivAccIc;
    this.ivInfoControl = ivInfoControl;
    this.swAcc = swAcc;
    this.tvControlAccName = tvControlAccName;
    this.tvControlDesc = tvControlDesc;
    this.tvSwitch = tvSwitch;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of the layout from the given {@link LayoutInflater}.
   */
  @NonNull
  public static ListItemControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent, so it is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the layout from the given {@link LayoutInflater} into the
   * {@code parent}. If {@code attachToParent} is true, the inflated layout will be attached to
   * {@code parent}.
   */
  @NonNull
  public static ListItemControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater. A non-null parent still determines the root's layout
    // params.
    View root = inflater.inflate(R.layout.list_item_control, parent, false);
    // A true flag with a null parent makes this addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemControlBinding bind(@NonNull View rootView) {
    // Written before each lookup so the throw at the end can name the failing view.
    int id;
    missingId: {
      id = R.id.iv_acc_ic;
      ImageView ivAccIc = ViewBindings.findChildViewById(rootView, id);
      if (ivAccIc == null) {
        break missingId;
      }

      id = R.id.iv_info_control;
      ImageView ivInfoControl = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoControl == null) {
        break missingId;
      }

      id = R.id.sw_acc;
      SwitchCompat swAcc = ViewBindings.findChildViewById(rootView, id);
      if (swAcc == null) {
        break missingId;
      }

      id = R.id.tv_control_acc_name;
      TextView tvControlAccName = ViewBindings.findChildViewById(rootView, id);
      if (tvControlAccName == null) {
        break missingId;
      }

      id = R.id.tv_control_desc;
      TextView tvControlDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvControlDesc == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      // Last of the seven lookups. If it fails, id stays R.id.view and that name is reported.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast requires the root to be a
      // RelativeLayout.
      return new ListItemControlBinding((RelativeLayout) rootView, ivAccIc, ivInfoControl, swAcc,
          tvControlAccName, tvControlDesc, tvSwitch, view);
    }
    // Turns the numeric id into its resource name, and throws Resources.NotFoundException if the
    // id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
