/*
 * Binds the fragment_contract_selection layout. inflate creates the tree and hands it to bind,
 * which resolves eight child views by id in field order and stores them, along with the
 * ConstraintLayout root, in final fields. The first id that cannot be found ends the lookup and is
 * reported by resource name in a NullPointerException, so later views are never searched.
 * selectionFragmentRoot is not a child lookup but the root itself, so it and getRoot() refer to
 * the same object.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class FragmentContractSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View rather than a button class, so no type check happens when bind assigns it;
   * callers use it only through View methods or cast it themselves.
   */
  @NonNull
  public final View btnContinue;

  @NonNull
  public final CheckBox btnContractSelectAll;

  @NonNull
  public final Button btnSelected;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final RecyclerView recyclerViewContracts;

  @NonNull
  public final RecyclerView recyclerViewSelectedContracts;

  @NonNull
  public final ConstraintLayout selectionFragmentRoot;

  @NonNull
  public final TextView textView4;

  private FragmentContractSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnContinue, @NonNull CheckBox btnContractSelectAll,
      @NonNull Button btnSelected, @NonNull Guideline guideline16, @NonNull ImageView imageView5,
      @NonNull RecyclerView recyclerViewContracts,
      @NonNull RecyclerView recyclerViewSelectedContracts,
      @NonNull ConstraintLayout selectionFragmentRoot, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnContractSelectAll = btnContractSelectAll;
    this.btnSelected = btnSelected;
    this.guideline16 = guideline16;
    this.imageView5 = imageView5;
    this.recyclerViewContracts = recyclerViewContracts;
    this.recyclerViewSelectedContracts = recyclerViewSelectedContracts;
    this.selectionFragmentRoot = selectionFragmentRoot;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout parameters. The view is
    // added afterwards only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contract_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractSelectionBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds its id for the error message.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters. If, say, both btn_continue
      // and textView4 were absent, the exception would name btn_continue, because the block exits
      // on the first null.
      id = R.id.btn_continue;
      View btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_contract_select_all;
      // Assigning the generic result to a CheckBox variable casts it, so a view of another class
      // under this id throws ClassCastException rather than taking the missing-view path.
      CheckBox btnContractSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnContractSelectAll == null) {
        break missingId;
      }

      id = R.id.btn_selected;
      Button btnSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnSelected == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.recyclerViewContracts;
      RecyclerView recyclerViewContracts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContracts == null) {
        break missingId;
      }

      id = R.id.recyclerViewSelectedContracts;
      RecyclerView recyclerViewSelectedContracts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSelectedContracts == null) {
        break missingId;
      }

      // The root doubles as selectionFragmentRoot, so no lookup is made and id still holds the
      // previous id. This cast and the one in the return both fail with ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout selectionFragmentRoot = (ConstraintLayout) rootView;

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      return new FragmentContractSelectionBinding((ConstraintLayout) rootView, btnContinue,
          btnContractSelectAll, btnSelected, guideline16, imageView5, recyclerViewContracts,
          recyclerViewSelectedContracts, selectionFragmentRoot, textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
