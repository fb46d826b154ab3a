/*
 * Binds a text-only selection row: a LinearLayout root with one TextView. inflate builds the row
 * and hands it to bind, which looks up that single child and throws a NullPointerException naming
 * its id when it is absent.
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

public final class ListItemFreeFundsSelectionTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView freeFundsSelectionTxt;

  private ListItemFreeFundsSelectionTxtBinding(@NonNull LinearLayout rootView,
      @NonNull TextView freeFundsSelectionTxt) {
    this.rootView = rootView;
    this.freeFundsSelectionTxt = freeFundsSelectionTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFreeFundsSelectionTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFreeFundsSelectionTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view manually, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.list_item_free_funds_selection_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFreeFundsSelectionTxtBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id that can reach the error path is free_funds_selection_txt.
    missingId: {
      id = R.id.free_funds_selection_txt;
      TextView freeFundsSelectionTxt = ViewBindings.findChildViewById(rootView, id);
      if (freeFundsSelectionTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListItemFreeFundsSelectionTxtBinding((LinearLayout) rootView, freeFundsSelectionTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
