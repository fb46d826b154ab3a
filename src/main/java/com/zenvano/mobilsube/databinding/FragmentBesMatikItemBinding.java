/*
 * Binds the views of the fragment_bes_matik_item layout, a ConstraintLayout root with two
 * LinearLayouts, six TextViews and one plain View, to typed fields. Both inflate overloads inflate
 * the layout and then call bind, which looks up each child by id and builds the object through the
 * private constructor. If any lookup fails, bind throws instead of returning a partly filled
 * binding, so every public field of a returned instance refers to a view found in the tree.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class FragmentBesMatikItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBesmatikPensionValue;

  @NonNull
  public final LinearLayout llBesmatikStateValue;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView tvBesmatikPensionValue;

  @NonNull
  public final TextView tvBesmatikStateValue;

  @NonNull
  public final TextView tvBesmatikTotal;

  @NonNull
  public final View view32;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all nine
   * lookups have succeeded.
   */
  private FragmentBesMatikItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBesmatikPensionValue, @NonNull LinearLayout llBesmatikStateValue,
      @NonNull TextView textView49, @NonNull TextView textView53, @NonNull TextView textView57,
      @NonNull TextView tvBesmatikPensionValue, @NonNull TextView tvBesmatikStateValue,
      @NonNull TextView tvBesmatikTotal, @NonNull View view32) {
    this.rootView = rootView;
    this.llBesmatikPensionValue = llBesmatikPensionValue;
    this.llBesmatikStateValue = llBesmatikStateValue;
    this.textView49 = textView49;
    this.textView53 = textView53;
    this.textView57 = textView57;
    this.tvBesmatikPensionValue = tvBesmatikPensionValue;
    this.tvBesmatikStateValue = tvBesmatikStateValue;
    this.tvBesmatikTotal = tvBesmatikTotal;
    this.view32 = view32;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBesMatikItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBesMatikItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflating with true would return the parent
    // rather than the new root, and bind would then look up ids under the wrong view; the parent
    // is passed only so the root gets matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_bes_matik_item, parent, false);
    // A true flag with a null parent fails on this addView call, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBesMatikItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several views are absent the exception names
      // the earliest one in the list.
      id = R.id.ll_besmatik_pension_value;
      LinearLayout llBesmatikPensionValue = ViewBindings.findChildViewById(rootView, id);
      if (llBesmatikPensionValue == null) {
        break missingId;
      }

      id = R.id.ll_besmatik_state_value;
      LinearLayout llBesmatikStateValue = ViewBindings.findChildViewById(rootView, id);
      if (llBesmatikStateValue == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.tv_besmatik_pension_value;
      TextView tvBesmatikPensionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBesmatikPensionValue == null) {
        break missingId;
      }

      id = R.id.tv_besmatik_state_value;
      TextView tvBesmatikStateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBesmatikStateValue == null) {
        break missingId;
      }

      id = R.id.tv_besmatik_total;
      TextView tvBesmatikTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvBesmatikTotal == null) {
        break missingId;
      }

      id = R.id.view32;
      View view32 = ViewBindings.findChildViewById(rootView, id);
      if (view32 == null) {
        break missingId;
      }

      // The root is cast without a check, so a view that is not a ConstraintLayout makes bind
      // throw ClassCastException even when every child is found.
      return new FragmentBesMatikItemBinding((ConstraintLayout) rootView, llBesmatikPensionValue,
          llBesmatikStateValue, textView49, textView53, textView57, tvBesmatikPensionValue,
          tvBesmatikStateValue, tvBesmatikTotal, view32);
    }
    // If, for example, the first two lookups succeed but textView49 is missing, id still holds
    // R.id.textView49, and the message ends with its full resource name in the form
    // package:id/textView49.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
