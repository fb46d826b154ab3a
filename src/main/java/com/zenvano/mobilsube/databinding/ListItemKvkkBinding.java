/*
 * Wraps one inflated list_item_kvkk layout and keeps typed references to ten of its child views,
 * so callers reach them without repeated lookups. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind finds each child by id in a fixed order and calls the
 * private constructor only when all of them are found, so every instance has all fields non-null.
 * The layout root must be a ConstraintLayout, and instances share no state.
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

/**
 * Every field is final and is assigned once in the constructor, so a binding's references never
 * change after bind returns.
 */
public final class ListItemKvkkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemContactChoiceKvkkConfirmation;

  @NonNull
  public final TextView itemContactChoiceKvkkContent;

  /**
   * This field is a ConstraintLayout, not a Button, so the view with id
   * item_contact_choice_kvkk_document_btn must be a ConstraintLayout; otherwise the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout itemContactChoiceKvkkDocumentBtn;

  @NonNull
  public final TextView itemContactChoiceKvkkDocumentText;

  @NonNull
  public final ImageView itemContactChoiceKvkkOpenDocumentArrow;

  @NonNull
  public final ImageView listItemKvkkTitleCheckImg;

  @NonNull
  public final TextView listItemKvkkTitleCheckTxt;

  @NonNull
  public final TextView tvBsFastAccessTitle;

  /**
   * view54 and view55 are plain View references, so bind only requires that views with these ids
   * exist, whatever their type.
   */
  @NonNull
  public final View view54;

  @NonNull
  public final View view55;

  /**
   * Private, so the only way to get an instance is through bind, which has already rejected every
   * null argument.
   */
  private ListItemKvkkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemContactChoiceKvkkConfirmation,
      @NonNull TextView itemContactChoiceKvkkContent,
      @NonNull ConstraintLayout itemContactChoiceKvkkDocumentBtn,
      @NonNull TextView itemContactChoiceKvkkDocumentText,
      @NonNull ImageView itemContactChoiceKvkkOpenDocumentArrow,
      @NonNull ImageView listItemKvkkTitleCheckImg, @NonNull TextView listItemKvkkTitleCheckTxt,
      @NonNull TextView tvBsFastAccessTitle, @NonNull View view54, @NonNull View view55) {
    this.rootView = rootView;
    this.itemContactChoiceKvkkConfirmation = itemContactChoiceKvkkConfirmation;
    this.itemContactChoiceKvkkContent = itemContactChoiceKvkkContent;
    this.itemContactChoiceKvkkDocumentBtn = itemContactChoiceKvkkDocumentBtn;
    this.itemContactChoiceKvkkDocumentText = itemContactChoiceKvkkDocumentText;
    this.itemContactChoiceKvkkOpenDocumentArrow = itemContactChoiceKvkkOpenDocumentArrow;
    this.listItemKvkkTitleCheckImg = listItemKvkkTitleCheckImg;
    this.listItemKvkkTitleCheckTxt = listItemKvkkTitleCheckTxt;
    this.tvBsFastAccessTitle = tvBsFastAccessTitle;
    this.view54 = view54;
    this.view55 = view55;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater cannot build LayoutParams for the root, and the root's
   * layout_width and layout_height take effect only once a container assigns it params.
   */
  @NonNull
  public static ListItemKvkkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemKvkkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's LayoutParams from the parent
    // and still return the layout root itself; passing true would return parent, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.list_item_kvkk, parent, false);
    // A true attachToParent requires a non-null parent; with null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemKvkkBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the exception.
    int id;
    // Each lookup stores its id before it searches, so a break leaves id on the first absent view;
    // the return at the end of the block runs only after all ten lookups succeed.
    missingId: {
      id = R.id.item_contact_choice_kvkk_confirmation;
      // findChildViewById searches the descendants of rootView for the id and returns null when no
      // view matches.
      TextView itemContactChoiceKvkkConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (itemContactChoiceKvkkConfirmation == null) {
        break missingId;
      }

      id = R.id.item_contact_choice_kvkk_content;
      TextView itemContactChoiceKvkkContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContactChoiceKvkkContent == null) {
        break missingId;
      }

      id = R.id.item_contact_choice_kvkk_document_btn;
      ConstraintLayout itemContactChoiceKvkkDocumentBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemContactChoiceKvkkDocumentBtn == null) {
        break missingId;
      }

      id = R.id.item_contact_choice_kvkk_document_text;
      TextView itemContactChoiceKvkkDocumentText = ViewBindings.findChildViewById(rootView, id);
      if (itemContactChoiceKvkkDocumentText == null) {
        break missingId;
      }

      id = R.id.item_contact_choice_kvkk_open_document_arrow;
      ImageView itemContactChoiceKvkkOpenDocumentArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemContactChoiceKvkkOpenDocumentArrow == null) {
        break missingId;
      }

      id = R.id.list_item_kvkk_title_check_img;
      ImageView listItemKvkkTitleCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (listItemKvkkTitleCheckImg == null) {
        break missingId;
      }

      id = R.id.list_item_kvkk_title_check_txt;
      TextView listItemKvkkTitleCheckTxt = ViewBindings.findChildViewById(rootView, id);
      if (listItemKvkkTitleCheckTxt == null) {
        break missingId;
      }

      id = R.id.tv_bs_fast_access_title;
      TextView tvBsFastAccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBsFastAccessTitle == null) {
        break missingId;
      }

      id = R.id.view54;
      View view54 = ViewBindings.findChildViewById(rootView, id);
      if (view54 == null) {
        break missingId;
      }

      id = R.id.view55;
      View view55 = ViewBindings.findChildViewById(rootView, id);
      if (view55 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even though every child was found.
      return new ListItemKvkkBinding((ConstraintLayout) rootView, itemContactChoiceKvkkConfirmation,
          itemContactChoiceKvkkContent, itemContactChoiceKvkkDocumentBtn,
          itemContactChoiceKvkkDocumentText, itemContactChoiceKvkkOpenDocumentArrow,
          listItemKvkkTitleCheckImg, listItemKvkkTitleCheckTxt, tvBsFastAccessTitle, view54,
          view55);
    }
    // Gives package:type/entry, e.g. com.zenvano.mobilsube:id/view54 when view54 is the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks a required id as a NullPointerException, with the full resource
    // name appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
