/*
 * Wraps the inflated address-document update screen in an object whose final fields point at its
 * views, with the toolbar held as a nested ToolbarMainBinding. Either inflate overload builds the
 * tree from the layout resource and hands its root to bind. bind resolves each required id under
 * the root in a fixed order. It either constructs the instance or throws NullPointerException with
 * the resource name of the first absent id, and nothing in the instance changes after
 * construction.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

/**
 * A non-null instance means every field points at a view found under one root, because only bind
 * calls the private constructor.
 */
public final class ActivityProfileAddressDocumentUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, so code treating it as a Button will not compile; a click listener
   * still works, since any View accepts one.
   */
  @NonNull
  public final ConstraintLayout btnProfileAdrDoc;

  @NonNull
  public final Button btnProfileAdrDocSave;

  @NonNull
  public final NestedScrollView profileAdrDocScroll;

  @NonNull
  public final ToolbarMainBinding toolbar;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tvChDetailSep;

  @NonNull
  public final TextView tvProfileAdrDoc;

  @NonNull
  public final TextView tvProfileAdrDocLabel;

  @NonNull
  public final TextView tvProfileAdrDocLimits;

  @NonNull
  public final TextView tvProfileAdrDocNote;

  @NonNull
  public final ConstraintLayout vProfileAdrDocGroup;

  @NonNull
  public final ImageView vProfileAdrDocIcon;

  @NonNull
  public final ImageView vProfileAdrDocIcon2;

  /**
   * Stores references only; bind makes sure none is null before calling.
   */
  private ActivityProfileAddressDocumentUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnProfileAdrDoc, @NonNull Button btnProfileAdrDocSave,
      @NonNull NestedScrollView profileAdrDocScroll, @NonNull ToolbarMainBinding toolbar,
      @NonNull View tvChDetailSep, @NonNull TextView tvProfileAdrDoc,
      @NonNull TextView tvProfileAdrDocLabel, @NonNull TextView tvProfileAdrDocLimits,
      @NonNull TextView tvProfileAdrDocNote, @NonNull ConstraintLayout vProfileAdrDocGroup,
      @NonNull ImageView vProfileAdrDocIcon, @NonNull ImageView vProfileAdrDocIcon2) {
    this.rootView = rootView;
    this.btnProfileAdrDoc = btnProfileAdrDoc;
    this.btnProfileAdrDocSave = btnProfileAdrDocSave;
    this.profileAdrDocScroll = profileAdrDocScroll;
    this.toolbar = toolbar;
    this.tvChDetailSep = tvChDetailSep;
    this.tvProfileAdrDoc = tvProfileAdrDoc;
    this.tvProfileAdrDocLabel = tvProfileAdrDocLabel;
    this.tvProfileAdrDocLimits = tvProfileAdrDocLimits;
    this.tvProfileAdrDocNote = tvProfileAdrDocNote;
    this.vProfileAdrDocGroup = vProfileAdrDocGroup;
    this.vProfileAdrDocIcon = vProfileAdrDocIcon;
    this.vProfileAdrDocIcon2 = vProfileAdrDocIcon2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileAddressDocumentUpdateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileAddressDocumentUpdateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root, which bind needs.
    // Attaching is done by hand with addView, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_profile_address_document_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent when bind runs, so a missing view throws after the attach has
    // happened.
    return bind(root);
  }

  @NonNull
  public static ActivityProfileAddressDocumentUpdateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Code after this block runs only when a lookup breaks out, because the successful path
    // returns inside it.
    missingId: {
      id = R.id.btn_profile_adr_doc;
      ConstraintLayout btnProfileAdrDoc = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileAdrDoc == null) {
        break missingId;
      }

      id = R.id.btn_profile_adr_doc_save;
      Button btnProfileAdrDocSave = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileAdrDocSave == null) {
        break missingId;
      }

      id = R.id.profile_adr_doc_scroll;
      NestedScrollView profileAdrDocScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileAdrDocScroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before the separator and text views are checked, so anything
      // ToolbarMainBinding.bind throws comes ahead of a missing tv_ch_detail_sep.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      // Looked up as View, so a view of any class with this id passes the check.
      id = R.id.tv_ch_detail_sep;
      View tvChDetailSep = ViewBindings.findChildViewById(rootView, id);
      if (tvChDetailSep == null) {
        break missingId;
      }

      id = R.id.tv_profile_adr_doc;
      TextView tvProfileAdrDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileAdrDoc == null) {
        break missingId;
      }

      id = R.id.tv_profile_adr_doc_label;
      TextView tvProfileAdrDocLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileAdrDocLabel == null) {
        break missingId;
      }

      id = R.id.tv_profile_adr_doc_limits;
      TextView tvProfileAdrDocLimits = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileAdrDocLimits == null) {
        break missingId;
      }

      id = R.id.tv_profile_adr_doc_note;
      TextView tvProfileAdrDocNote = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileAdrDocNote == null) {
        break missingId;
      }

      id = R.id.v_profile_adr_doc_group;
      ConstraintLayout vProfileAdrDocGroup = ViewBindings.findChildViewById(rootView, id);
      if (vProfileAdrDocGroup == null) {
        break missingId;
      }

      id = R.id.v_profile_adr_doc_icon;
      ImageView vProfileAdrDocIcon = ViewBindings.findChildViewById(rootView, id);
      if (vProfileAdrDocIcon == null) {
        break missingId;
      }

      id = R.id.v_profile_adr_doc_icon2;
      ImageView vProfileAdrDocIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (vProfileAdrDocIcon2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type fails here
      // with ClassCastException even though every child was found.
      return new ActivityProfileAddressDocumentUpdateBinding((ConstraintLayout) rootView,
          btnProfileAdrDoc, btnProfileAdrDocSave, profileAdrDocScroll, binding_toolbar,
          tvChDetailSep, tvProfileAdrDoc, tvProfileAdrDocLabel, tvProfileAdrDocLimits,
          tvProfileAdrDocNote, vProfileAdrDocGroup, vProfileAdrDocIcon, vProfileAdrDocIcon2);
    }
    // If both icons are absent, the first break left id at v_profile_adr_doc_icon, so the message
    // names that id and never the second icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
