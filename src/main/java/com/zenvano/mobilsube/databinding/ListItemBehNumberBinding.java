/*
 * Holds typed references to the views of one list_item_beh_number layout, whose root is a
 * CardView: two guidelines and four text views. inflate creates the tree and passes it to bind.
 * bind must find all six children before the private constructor runs. Otherwise it throws a
 * NullPointerException that names the first missing id. getRoot returns that CardView.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemBehNumberBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final Guideline guideline24;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvBehNo;

  @NonNull
  public final TextView tvTotalSaving;

  /**
   * Four of the parameters are TextViews, so an argument swap in the call from bind would compile
   * silently; keep this order matched to that call.
   */
  private ListItemBehNumberBinding(@NonNull CardView rootView, @NonNull Guideline guideline23,
      @NonNull Guideline guideline24, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView tvBehNo, @NonNull TextView tvTotalSaving) {
    this.rootView = rootView;
    this.guideline23 = guideline23;
    this.guideline24 = guideline24;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvBehNo = tvBehNo;
    this.tvTotalSaving = tvTotalSaving;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBehNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBehNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the CardView root itself for bind; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_beh_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBehNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if tv_beh_no is missing, the checks for guideline23, guideline24, textView8 and
    // textView9 pass, id is left at R.id.tv_beh_no, and the break skips to the throw.
    missingId: {
      id = R.id.guideline23;
      Guideline guideline23 = ViewBindings.findChildViewById(rootView, id);
      if (guideline23 == null) {
        break missingId;
      }

      id = R.id.guideline24;
      Guideline guideline24 = ViewBindings.findChildViewById(rootView, id);
      if (guideline24 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_beh_no;
      TextView tvBehNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBehNo == null) {
        break missingId;
      }

      id = R.id.tv_total_saving;
      TextView tvTotalSaving = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSaving == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all lookups succeed, so a layout with
      // another root type fails with ClassCastException.
      return new ListItemBehNumberBinding((CardView) rootView, guideline23, guideline24, textView8,
          textView9, tvBehNo, tvTotalSaving);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
