/*
 * Binds the list_item_text_button layout, whose root is a ConstraintLayout, to nine typed fields,
 * one of which is the root itself. Both inflate methods end in bind, which can also be called on a
 * tree inflated elsewhere. bind finds eight child ids in sequence, including a ConstraintLayout
 * Barrier helper, and takes the base layout field from a cast of the root rather than a lookup.
 * The first absent id ends binding with a NullPointerException naming it.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemTextButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a View subclass, so it is found and checked like any other child.
   */
  @NonNull
  public final Barrier barrier4;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final View infoView21;

  @NonNull
  public final ImageView ivActionButton;

  /**
   * Holds the same object that getRoot returns, exposed under its own name.
   */
  @NonNull
  public final ConstraintLayout listItemTextButtonBaseLayout;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvActionButton;

  @NonNull
  public final TextView tvActionButtonInfo;

  @NonNull
  public final View view54;

  /**
   * Receives the root twice, once as rootView and once as listItemTextButtonBaseLayout.
   */
  private ListItemTextButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier4, @NonNull ImageView imageView11, @NonNull View infoView21,
      @NonNull ImageView ivActionButton, @NonNull ConstraintLayout listItemTextButtonBaseLayout,
      @NonNull LinearLayout llInfo, @NonNull TextView tvActionButton,
      @NonNull TextView tvActionButtonInfo, @NonNull View view54) {
    this.rootView = rootView;
    this.barrier4 = barrier4;
    this.imageView11 = imageView11;
    this.infoView21 = infoView21;
    this.ivActionButton = ivActionButton;
    this.listItemTextButtonBaseLayout = listItemTextButtonBaseLayout;
    this.llInfo = llInfo;
    this.tvActionButton = tvActionButton;
    this.tvActionButtonInfo = tvActionButtonInfo;
    this.view54 = view54;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false keeps the returned view the layout root instead of the parent; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.list_item_text_button, parent, false);
    // A null parent together with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTextButtonBinding bind(@NonNull View rootView) {
    // On a failed lookup, 'id' still holds the missing view's id for the error message.
    int id;
    missingId: {
      id = R.id.barrier4;
      // The lookup searches only the root's descendants; a view of another class under barrier4
      // throws a ClassCastException instead of breaking out.
      Barrier barrier4 = ViewBindings.findChildViewById(rootView, id);
      if (barrier4 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.info_view21;
      View infoView21 = ViewBindings.findChildViewById(rootView, id);
      if (infoView21 == null) {
        break missingId;
      }

      id = R.id.iv_action_button;
      ImageView ivActionButton = ViewBindings.findChildViewById(rootView, id);
      if (ivActionButton == null) {
        break missingId;
      }

      // findChildViewById never returns the root itself, and this field is the root, so a cast is
      // used instead of a lookup. The cast sits before the ll_info check, so a root of the wrong
      // type throws a ClassCastException here even if later ids are also missing.
      ConstraintLayout listItemTextButtonBaseLayout = (ConstraintLayout) rootView;

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_action_button;
      TextView tvActionButton = ViewBindings.findChildViewById(rootView, id);
      if (tvActionButton == null) {
        break missingId;
      }

      id = R.id.tv_action_button_info;
      TextView tvActionButtonInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvActionButtonInfo == null) {
        break missingId;
      }

      id = R.id.view54;
      View view54 = ViewBindings.findChildViewById(rootView, id);
      if (view54 == null) {
        break missingId;
      }

      // rootView has already been cast above, so this second cast cannot fail.
      return new ListItemTextButtonBinding((ConstraintLayout) rootView, barrier4, imageView11,
          infoView21, ivActionButton, listItemTextButtonBaseLayout, llInfo, tvActionButton,
          tvActionButtonInfo, view54);
    }
    // Reports the id left from the last failed lookup, for example one ending in ":id/ll_info" if
    // only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
