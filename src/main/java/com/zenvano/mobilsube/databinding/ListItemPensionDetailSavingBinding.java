/*
 * Binds the list_item_pension_detail_saving layout to final fields: a ConstraintLayout root
 * holding a nested ConstraintLayout, a RecyclerView and the project's ExpandableLayout and
 * StatefulLayout views. The inflate overloads create the layout and hand its top view to bind.
 * bind resolves the nine required ids in turn and throws on the first one absent, so a returned
 * instance never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.ExpandableLayout.ExpandableLayout;
import com.zenvano.mobilsube.presentation.ui.CustomViews.StatefulLayout.StatefulLayout;

public final class ListItemPensionDetailSavingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableLayout exPensionDetail;

  /**
   * A ConstraintLayout found by id beneath the root, so it is a separate view from rootView even
   * though both share the type.
   */
  @NonNull
  public final ConstraintLayout headListPensionDetailSaving;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final RecyclerView rvSavingDetail;

  @NonNull
  public final StatefulLayout slPensionDetailSaving;

  @NonNull
  public final TextView tvItemPensionSavingName;

  @NonNull
  public final TextView tvItemPensionSavingValue;

  @NonNull
  public final View vItemPensionHead;

  @NonNull
  public final View view27;

  /**
   * Called only from bind after every lookup succeeded; it stores references and does no checks of
   * its own.
   */
  private ListItemPensionDetailSavingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableLayout exPensionDetail,
      @NonNull ConstraintLayout headListPensionDetailSaving, @NonNull ImageView imageView19,
      @NonNull RecyclerView rvSavingDetail, @NonNull StatefulLayout slPensionDetailSaving,
      @NonNull TextView tvItemPensionSavingName, @NonNull TextView tvItemPensionSavingValue,
      @NonNull View vItemPensionHead, @NonNull View view27) {
    this.rootView = rootView;
    this.exPensionDetail = exPensionDetail;
    this.headListPensionDetailSaving = headListPensionDetailSaving;
    this.imageView19 = imageView19;
    this.rvSavingDetail = rvSavingDetail;
    this.slPensionDetailSaving = slPensionDetailSaving;
    this.tvItemPensionSavingName = tvItemPensionSavingName;
    this.tvItemPensionSavingValue = tvItemPensionSavingValue;
    this.vItemPensionHead = vItemPensionHead;
    this.view27 = view27;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPensionDetailSavingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place the root in a
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPensionDetailSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own top view rather than
    // parent. Attaching is done by addView just below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_pension_detail_saving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPensionDetailSavingBinding bind(@NonNull View rootView) {
    int id;
    // An early break lands after this block at the exception, with id still holding the id that
    // failed.
    missingId: {
      id = R.id.ex_pension_detail;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id that is not an ExpandableLayout fails with ClassCastException rather
      // than reaching the null check.
      ExpandableLayout exPensionDetail = ViewBindings.findChildViewById(rootView, id);
      if (exPensionDetail == null) {
        break missingId;
      }

      id = R.id.head_list_pension_detail_saving;
      ConstraintLayout headListPensionDetailSaving = ViewBindings.findChildViewById(rootView, id);
      if (headListPensionDetailSaving == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.rv_saving_detail;
      RecyclerView rvSavingDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvSavingDetail == null) {
        break missingId;
      }

      id = R.id.sl_pension_detail_saving;
      // If both sl_pension_detail_saving and view27 were missing, the lookup order means only
      // sl_pension_detail_saving would be named in the exception.
      StatefulLayout slPensionDetailSaving = ViewBindings.findChildViewById(rootView, id);
      if (slPensionDetailSaving == null) {
        break missingId;
      }

      id = R.id.tv_item_pension_saving_name;
      TextView tvItemPensionSavingName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPensionSavingName == null) {
        break missingId;
      }

      id = R.id.tv_item_pension_saving_value;
      TextView tvItemPensionSavingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPensionSavingValue == null) {
        break missingId;
      }

      id = R.id.v_item_pension_head;
      View vItemPensionHead = ViewBindings.findChildViewById(rootView, id);
      if (vItemPensionHead == null) {
        break missingId;
      }

      id = R.id.view27;
      View view27 = ViewBindings.findChildViewById(rootView, id);
      if (view27 == null) {
        break missingId;
      }

      // Requires the inflated layout's top view to be a ConstraintLayout; the cast throws
      // ClassCastException otherwise.
      return new ListItemPensionDetailSavingBinding((ConstraintLayout) rootView, exPensionDetail,
          headListPensionDetailSaving, imageView19, rvSavingDetail, slPensionDetailSaving,
          tvItemPensionSavingName, tvItemPensionSavingValue, vItemPensionHead, view27);
    }
    // getResourceName yields "package:type/entry", for example
    // "com.zenvano.mobilsube:id/rv_saving_detail", which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
