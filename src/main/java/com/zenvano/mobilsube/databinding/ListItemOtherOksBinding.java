/*
 * Inflates the list_item_other_oks layout and keeps typed references to its RecyclerView and title
 * TextView, under a CardView root. Both inflate overloads end in bind, and bind can also be called
 * directly on a view inflated elsewhere. bind either finds every child or throws, so a returned
 * binding never holds a null field.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemOtherOksBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvOtherOksDetails;

  @NonNull
  public final TextView tvOtherOksTitle;

  private ListItemOtherOksBinding(@NonNull CardView rootView,
      @NonNull RecyclerView rvOtherOksDetails, @NonNull TextView tvOtherOksTitle) {
    this.rootView = rootView;
    this.rvOtherOksDetails = rvOtherOksDetails;
    this.tvOtherOksTitle = tvOtherOksTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOtherOksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOtherOksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent is passed only so the root's layout
    // parameters are built for that container. Adding happens separately below, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_other_oks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOtherOksBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first view that
    // was not found, and that id goes into the error.
    missingId: {
      id = R.id.rv_other_oks_details;
      RecyclerView rvOtherOksDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherOksDetails == null) {
        break missingId;
      }

      id = R.id.tv_other_oks_title;
      TextView tvOtherOksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherOksTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a layout whose root is not a CardView throws
      // ClassCastException here.
      return new ListItemOtherOksBinding((CardView) rootView, rvOtherOksDetails, tvOtherOksTitle);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
