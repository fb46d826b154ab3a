/*
 * Holds typed references to the views of the list_item_notifications layout, whose root is a
 * SwipeLayout. Callers either inflate the layout through one of the inflate overloads or hand an
 * already inflated root to bind. Both paths end in bind, which looks up ten child views by id and
 * fails with the name of the first missing one. Otherwise bind passes them all to the private
 * constructor, and the instance keeps no state beyond these final references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.SwipeLayout;

public final class ListItemNotificationsBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivNotesDetailArrow;

  @NonNull
  public final LinearLayout linearLayoutDelete;

  @NonNull
  public final ConstraintLayout rowBG;

  @NonNull
  public final ConstraintLayout rowFG;

  /**
   * Same object as rootView: bind takes it from the root by cast rather than by an id lookup, so
   * this field and getRoot() return one view.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvNotesDetail;

  @NonNull
  public final TextView tvNotsDateText;

  @NonNull
  public final TextView tvNotsText;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vNotsDot;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ListItemNotificationsBinding(@NonNull SwipeLayout rootView, @NonNull Guideline guideline2,
      @NonNull ImageView ivNotesDetailArrow, @NonNull LinearLayout linearLayoutDelete,
      @NonNull ConstraintLayout rowBG, @NonNull ConstraintLayout rowFG,
      @NonNull SwipeLayout swipeLayout, @NonNull TextView tvNotesDetail,
      @NonNull TextView tvNotsDateText, @NonNull TextView tvNotsText, @NonNull View vLine,
      @NonNull View vNotsDot) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.ivNotesDetailArrow = ivNotesDetailArrow;
    this.linearLayoutDelete = linearLayoutDelete;
    this.rowBG = rowBG;
    this.rowFG = rowFG;
    this.swipeLayout = swipeLayout;
    this.tvNotesDetail = tvNotesDetail;
    this.tvNotsDateText = tvNotsDateText;
    this.tvNotsText = tvNotsText;
    this.vLine = vLine;
    this.vNotsDot = vNotsDot;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attach stays
    // false so the call returns the layout root rather than the parent, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.list_item_notifications, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotificationsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so with several views missing the error names the
      // earliest one; e.g. if both rowBG and tv_notes_detail are absent, id still holds R.id.rowBG
      // when the block is left.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_notes_detail_arrow;
      ImageView ivNotesDetailArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNotesDetailArrow == null) {
        break missingId;
      }

      id = R.id.linearLayout_delete;
      LinearLayout linearLayoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDelete == null) {
        break missingId;
      }

      id = R.id.rowBG;
      ConstraintLayout rowBG = ViewBindings.findChildViewById(rootView, id);
      if (rowBG == null) {
        break missingId;
      }

      id = R.id.rowFG;
      ConstraintLayout rowFG = ViewBindings.findChildViewById(rootView, id);
      if (rowFG == null) {
        break missingId;
      }

      // No lookup here: the root itself is the swipe layout, so this cast throws
      // ClassCastException if the layout's root is of another type.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tv_notes_detail;
      TextView tvNotesDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesDetail == null) {
        break missingId;
      }

      id = R.id.tv_nots_date_text;
      TextView tvNotsDateText = ViewBindings.findChildViewById(rootView, id);
      if (tvNotsDateText == null) {
        break missingId;
      }

      id = R.id.tv_nots_text;
      TextView tvNotsText = ViewBindings.findChildViewById(rootView, id);
      if (tvNotsText == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_nots_dot;
      View vNotsDot = ViewBindings.findChildViewById(rootView, id);
      if (vNotsDot == null) {
        break missingId;
      }

      return new ListItemNotificationsBinding((SwipeLayout) rootView, guideline2,
          ivNotesDetailArrow, linearLayoutDelete, rowBG, rowFG, swipeLayout, tvNotesDetail,
          tvNotsDateText, tvNotsText, vLine, vNotsDot);
    }
    // Reached only through a break; getResourceName turns the numeric id of the absent view into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
