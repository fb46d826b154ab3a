/*
 * Binds the list_item_rps_option layout to a Guideline, a tick ImageView, two TextViews and a
 * plain View. inflate creates the view tree and hands the root to bind, which resolves the five
 * children in order. bind throws with the first missing id's name, so a returned binding never
 * holds a null field.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemRpsOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * R.id.guideline must exist among this layout's children; the same id may appear in other
   * layouts without clashing, because lookup is limited to this root's subtree.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivRpsTick;

  @NonNull
  public final TextView tvRpsOptionKey;

  @NonNull
  public final TextView tvRpsOptionValue;

  @NonNull
  public final View vRpsOption;

  private ListItemRpsOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivRpsTick,
      @NonNull TextView tvRpsOptionKey, @NonNull TextView tvRpsOptionValue,
      @NonNull View vRpsOption) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivRpsTick = ivRpsTick;
    this.tvRpsOptionKey = tvRpsOptionKey;
    this.tvRpsOptionValue = tvRpsOptionValue;
    this.vRpsOption = vRpsOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRpsOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRpsOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root here because attachToRoot is false; with true it would
    // return parent, and bind would then search parent instead of the item.
    View root = inflater.inflate(R.layout.list_item_rps_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRpsOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block to the throw below, skipping the remaining
    // lookups.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_rps_tick;
      ImageView ivRpsTick = ViewBindings.findChildViewById(rootView, id);
      if (ivRpsTick == null) {
        break missingId;
      }

      id = R.id.tv_rps_option_key;
      TextView tvRpsOptionKey = ViewBindings.findChildViewById(rootView, id);
      if (tvRpsOptionKey == null) {
        break missingId;
      }

      id = R.id.tv_rps_option_value;
      TextView tvRpsOptionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRpsOptionValue == null) {
        break missingId;
      }

      id = R.id.v_rps_option;
      View vRpsOption = ViewBindings.findChildViewById(rootView, id);
      if (vRpsOption == null) {
        break missingId;
      }

      // All five children were found, so every @NonNull field gets a real view.
      return new ListItemRpsOptionBinding((ConstraintLayout) rootView, guideline, ivRpsTick,
          tvRpsOptionKey, tvRpsOptionValue, vRpsOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
