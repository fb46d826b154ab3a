/*
 * Gives typed access to the views of the list_item_general_pension layout: a CardView root and
 * nineteen child views found by id. inflate creates the layout and always hands the root to bind.
 * Bind resolves the children one by one in a fixed order and stops with a NullPointerException at
 * the first id that is absent. Only when every child resolves does it call the private
 * constructor, which stores the references. Callers then read the public final fields directly;
 * the binding never refreshes them, so views added or replaced later are not reflected.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemGeneralPensionBinding implements ViewBinding {
  /**
   * Set only through bind, which casts the view it receives to CardView; this field is what
   * getRoot returns.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View firstBgPension;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references at once.
   */
  @NonNull
  public final Group groupPension;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView222222;

  @NonNull
  public final LinearLayout llEmptyPension;

  @NonNull
  public final LinearLayout llGoCustodial;

  @NonNull
  public final LinearLayout llGoSponsored;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvGeneralPensionAccountValue;

  @NonNull
  public final TextView tvGeneralPensionName;

  @NonNull
  public final TextView tvGeneralPensionSaving;

  @NonNull
  public final TextView tvGeneralPensionStateValue;

  /**
   * Declared and looked up as a LinearLayout; because findChildViewById returns its generic type
   * unchecked, a view of another type under tv_go_sponsored2 fails with ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final LinearLayout tvGoSponsored2;

  @NonNull
  public final View vGeneralPensionDivider;

  @NonNull
  public final View view;

  @NonNull
  public final View view22;

  @NonNull
  public final View view333333;

  @NonNull
  public final View view33333333333333;

  /**
   * Private so that instances exist only after bind has found all nineteen children; arguments are
   * stored without copying or checking.
   */
  private ListItemGeneralPensionBinding(@NonNull CardView rootView, @NonNull View firstBgPension,
      @NonNull Group groupPension, @NonNull ImageView imageView,
      @NonNull ImageView imageView222222, @NonNull LinearLayout llEmptyPension,
      @NonNull LinearLayout llGoCustodial, @NonNull LinearLayout llGoSponsored,
      @NonNull TextView textView5, @NonNull TextView textView7,
      @NonNull TextView tvGeneralPensionAccountValue, @NonNull TextView tvGeneralPensionName,
      @NonNull TextView tvGeneralPensionSaving, @NonNull TextView tvGeneralPensionStateValue,
      @NonNull LinearLayout tvGoSponsored2, @NonNull View vGeneralPensionDivider,
      @NonNull View view, @NonNull View view22, @NonNull View view333333,
      @NonNull View view33333333333333) {
    this.rootView = rootView;
    this.firstBgPension = firstBgPension;
    this.groupPension = groupPension;
    this.imageView = imageView;
    this.imageView222222 = imageView222222;
    this.llEmptyPension = llEmptyPension;
    this.llGoCustodial = llGoCustodial;
    this.llGoSponsored = llGoSponsored;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.tvGeneralPensionAccountValue = tvGeneralPensionAccountValue;
    this.tvGeneralPensionName = tvGeneralPensionName;
    this.tvGeneralPensionSaving = tvGeneralPensionSaving;
    this.tvGeneralPensionStateValue = tvGeneralPensionStateValue;
    this.tvGoSponsored2 = tvGoSponsored2;
    this.vGeneralPensionDivider = vGeneralPensionDivider;
    this.view = view;
    this.view22 = view22;
    this.view333333 = view333333;
    this.view33333333333333 = view33333333333333;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGeneralPensionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and the root is
    // not attached anywhere; getRoot() must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGeneralPensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here even when attaching is wanted. The parent still supplies layout
    // params for the root, and inflate with attach set would return the parent instead of the root
    // that bind needs.
    View root = inflater.inflate(R.layout.list_item_general_pension, parent, false);
    // Attaching adds the root as the parent's last child with the layout params created during
    // inflation; a caller that wants this must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGeneralPensionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id always holds the id of the current lookup, so the error after a break names the first
      // missing view in this order, not every missing view; if both group_pension and view22 are
      // absent, only group_pension is reported.
      id = R.id.first_bg_pension;
      View firstBgPension = ViewBindings.findChildViewById(rootView, id);
      if (firstBgPension == null) {
        break missingId;
      }

      id = R.id.group_pension;
      Group groupPension = ViewBindings.findChildViewById(rootView, id);
      if (groupPension == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView222222;
      ImageView imageView222222 = ViewBindings.findChildViewById(rootView, id);
      if (imageView222222 == null) {
        break missingId;
      }

      id = R.id.ll_empty_pension;
      LinearLayout llEmptyPension = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyPension == null) {
        break missingId;
      }

      id = R.id.ll_go_custodial;
      LinearLayout llGoCustodial = ViewBindings.findChildViewById(rootView, id);
      if (llGoCustodial == null) {
        break missingId;
      }

      id = R.id.ll_go_sponsored;
      LinearLayout llGoSponsored = ViewBindings.findChildViewById(rootView, id);
      if (llGoSponsored == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_general_pension_account_value;
      TextView tvGeneralPensionAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralPensionAccountValue == null) {
        break missingId;
      }

      id = R.id.tv_general_pension_name;
      TextView tvGeneralPensionName = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralPensionName == null) {
        break missingId;
      }

      id = R.id.tv_general_pension_saving;
      TextView tvGeneralPensionSaving = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralPensionSaving == null) {
        break missingId;
      }

      id = R.id.tv_general_pension_state_value;
      TextView tvGeneralPensionStateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralPensionStateValue == null) {
        break missingId;
      }

      id = R.id.tv_go_sponsored2;
      LinearLayout tvGoSponsored2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSponsored2 == null) {
        break missingId;
      }

      id = R.id.v_general_pension_divider;
      View vGeneralPensionDivider = ViewBindings.findChildViewById(rootView, id);
      if (vGeneralPensionDivider == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view22;
      View view22 = ViewBindings.findChildViewById(rootView, id);
      if (view22 == null) {
        break missingId;
      }

      id = R.id.view333333;
      View view333333 = ViewBindings.findChildViewById(rootView, id);
      if (view333333 == null) {
        break missingId;
      }

      id = R.id.view33333333333333;
      View view33333333333333 = ViewBindings.findChildViewById(rootView, id);
      if (view33333333333333 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view; the CardView cast is the one type
      // check the labelled block does not make.
      return new ListItemGeneralPensionBinding((CardView) rootView, firstBgPension, groupPension,
          imageView, imageView222222, llEmptyPension, llGoCustodial, llGoSponsored, textView5,
          textView7, tvGeneralPensionAccountValue, tvGeneralPensionName, tvGeneralPensionSaving,
          tvGeneralPensionStateValue, tvGoSponsored2, vGeneralPensionDivider, view, view22,
          view333333, view33333333333333);
    }
    // Reached only through a break; getResourceName yields a package:type/entry name such as
    // com.zenvano.mobilsube:id/view22. It throws its own Resources.NotFoundException if the id is
    // not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
