/*
 * Binds a selection-button row: a LinearLayout root containing an inner LinearLayout and a
 * TextView. inflate creates the row and passes it to bind, which finds both children by id and
 * throws if either is absent.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemFreeFundsSelectionBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout freeFundsSelectionBtn;

  @NonNull
  public final TextView freeFundsSelectionTxt;

  private ListItemFreeFundsSelectionBtnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout freeFundsSelectionBtn, @NonNull TextView freeFundsSelectionTxt) {
    this.rootView = rootView;
    this.freeFundsSelectionBtn = freeFundsSelectionBtn;
    this.freeFundsSelectionTxt = freeFundsSelectionTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFreeFundsSelectionBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFreeFundsSelectionBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens in the addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_free_funds_selection_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFreeFundsSelectionBtnBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the code after the block can name the missing view.
    int id;
    missingId: {
      // The inner layout is looked up first; if it is missing, the text lookup never runs and the
      // inner layout's id is the one reported.
      id = R.id.free_funds_selection_btn;
      LinearLayout freeFundsSelectionBtn = ViewBindings.findChildViewById(rootView, id);
      if (freeFundsSelectionBtn == null) {
        break missingId;
      }

      id = R.id.free_funds_selection_txt;
      TextView freeFundsSelectionTxt = ViewBindings.findChildViewById(rootView, id);
      if (freeFundsSelectionTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ListItemFreeFundsSelectionBtnBinding((LinearLayout) rootView, freeFundsSelectionBtn,
          freeFundsSelectionTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
