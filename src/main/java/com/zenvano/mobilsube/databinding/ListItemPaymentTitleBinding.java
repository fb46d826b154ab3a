/*
 * Holds references into the list_item_payment_title layout: an ImageView, two TextViews named
 * textView51 and textView52, and a View named view22, under a ConstraintLayout root. Both inflate
 * overloads build the tree and hand it to bind. bind requires all four children and throws when
 * one is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemPaymentTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final View view22;

  private ListItemPaymentTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView16, @NonNull TextView textView51, @NonNull TextView textView52,
      @NonNull View view22) {
    this.rootView = rootView;
    this.imageView16 = imageView16;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.view22 = view22;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPaymentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the row is created detached and without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPaymentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; whether the row joins the parent is
    // decided by attachToParent alone.
    View root = inflater.inflate(R.layout.list_item_payment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPaymentTitleBinding bind(@NonNull View rootView) {
    int id;
    // The four checks run in field order, so with both text views absent the message names
    // textView51, the first one checked.
    missingId: {
      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.view22;
      View view22 = ViewBindings.findChildViewById(rootView, id);
      if (view22 == null) {
        break missingId;
      }

      // Field values follow the constructor's parameter order, so reordering the lookups is fine
      // but swapping the arguments would mix up the two TextViews.
      return new ListItemPaymentTitleBinding((ConstraintLayout) rootView, imageView16, textView51,
          textView52, view22);
    }
    // The message names the missing view, for example "com.zenvano.mobilsube:id/textView52".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
