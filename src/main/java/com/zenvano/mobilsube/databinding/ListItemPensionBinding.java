/*
 * Binds the list_item_pension layout to nine final fields so callers reach its child views without
 * repeated id lookups. Both inflate overloads create the layout and pass its top view to bind.
 * bind resolves each required id beneath that view in a fixed order, then either builds the holder
 * or throws, naming the first id it could not find.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemPensionBinding implements ViewBinding {
  /**
   * Private so the root is reached through getRoot, which returns it with the ConstraintLayout
   * type that bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final TextView tvItemPensionName;

  @NonNull
  public final TextView tvItemPensionNo;

  @NonNull
  public final TextView tvItemPensionPersonName;

  @NonNull
  public final TextView tvItemPensionSaving;

  @NonNull
  public final TextView tvItemPensionSavingTitle;

  @NonNull
  public final TextView tvItemPensionTemlik;

  @NonNull
  public final View view20;

  /**
   * Every argument has already passed a null check in bind, so each public field is non-null once
   * construction finishes.
   */
  private ListItemPensionBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView imageView15, @NonNull TextView tvItemPensionName,
      @NonNull TextView tvItemPensionNo, @NonNull TextView tvItemPensionPersonName,
      @NonNull TextView tvItemPensionSaving, @NonNull TextView tvItemPensionSavingTitle,
      @NonNull TextView tvItemPensionTemlik, @NonNull View view20) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.imageView15 = imageView15;
    this.tvItemPensionName = tvItemPensionName;
    this.tvItemPensionNo = tvItemPensionNo;
    this.tvItemPensionPersonName = tvItemPensionPersonName;
    this.tvItemPensionSaving = tvItemPensionSaving;
    this.tvItemPensionSavingTitle = tvItemPensionSavingTitle;
    this.tvItemPensionTemlik = tvItemPensionTemlik;
    this.view20 = view20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPensionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given container layout params; the
    // caller adds it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to LayoutInflater, because with attachToRoot true it returns the
    // parent rather than the layout's top view, which bind needs. parent is still passed so the
    // root gets layout params for that container, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.list_item_pension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPensionBinding bind(@NonNull View rootView) {
    int id;
    // break leaves this labelled block, skipping the return and reaching the exception below,
    // while id keeps the value of the failed lookup.
    missingId: {
      id = R.id.barrier;
      // findChildViewById looks through rootView's descendants, and null means the id is absent.
      // Lookups run in field order, so if both barrier and view20 were missing, only R.id.barrier
      // would be reported.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.tv_item_pension_name;
      TextView tvItemPensionName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPensionName == null) {
        break missingId;
      }

      id = R.id.tv_item_pension_no;
      TextView tvItemPensionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPensionNo == null) {
        break missingId;
      }

      id = R.id.tv_item_pension_person_name;
      TextView tvItemPensionPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPensionPersonName == null) {
        break missingId;
      }

      id = R.id.tv_item_pension_saving;
      TextView tvItemPensionSaving = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPensionSaving == null) {
        break missingId;
      }

      id = R.id.tv_item_pension_saving_title;
      TextView tvItemPensionSavingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPensionSavingTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_pension_temlik;
      TextView tvItemPensionTemlik = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPensionTemlik == null) {
        break missingId;
      }

      id = R.id.view20;
      View view20 = ViewBindings.findChildViewById(rootView, id);
      if (view20 == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout; another type fails here
      // with ClassCastException instead of the missing-view error.
      return new ListItemPensionBinding((ConstraintLayout) rootView, barrier, imageView15,
          tvItemPensionName, tvItemPensionNo, tvItemPensionPersonName, tvItemPensionSaving,
          tvItemPensionSavingTitle, tvItemPensionTemlik, view20);
    }
    // Turns the int id into a readable name such as "com.zenvano.mobilsube:id/barrier" for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
