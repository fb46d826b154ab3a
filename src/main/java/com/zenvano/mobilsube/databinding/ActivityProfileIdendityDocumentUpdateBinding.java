/*
 * Gives typed, non-null access to the sixteen child views of the
 * activity_profile_idendity_document_update layout, plus its root. Each inflate overload inflates
 * the layout and passes the root to bind. bind tries the ids in a fixed order: the back and front
 * containers, then the save button, scroll view, toolbar and texts, and last the four icons. The
 * first lookup that returns null stops the sequence and raises an error naming that id, so no
 * partly filled instance is built. On success the root is cast to ConstraintLayout and handed,
 * with every found view, to the private constructor.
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

public final class ActivityProfileIdendityDocumentUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, not Button. The view with this id must be a ConstraintLayout, or
   * the typed local in bind fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ConstraintLayout btnProfileIdentityUpdateBack;

  @NonNull
  public final ConstraintLayout btnProfileIdentityUpdateFront;

  @NonNull
  public final Button btnProfileIdentityUpdateSave;

  @NonNull
  public final NestedScrollView profileIdeUpdateScroll;

  /**
   * Wraps the view with id toolbar, so the toolbar's own children are reached as fields of this
   * sub-binding.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  /**
   * Declared as plain View, so whatever view class carries tv_ch_detail_sep in the layout is
   * accepted without a cast check.
   */
  @NonNull
  public final View tvChDetailSep;

  @NonNull
  public final TextView tvProfileIdentityUpdateBack;

  @NonNull
  public final TextView tvProfileIdentityUpdateFront;

  @NonNull
  public final TextView tvProfileIdentityUpdateLabel;

  @NonNull
  public final TextView tvProfileIdentityUpdateLimits;

  @NonNull
  public final TextView tvProfileIdentityUpdateNote;

  @NonNull
  public final ConstraintLayout vProfileIdeUpdateGroup;

  @NonNull
  public final ImageView vProfileIdentityUpdateIcon;

  @NonNull
  public final ImageView vProfileIdentityUpdateIcon2;

  @NonNull
  public final ImageView vProfileIdentityUpdateIcon3;

  @NonNull
  public final ImageView vProfileIdentityUpdateIcon4;

  /**
   * Private, so an instance comes only from bind after all sixteen lookups succeeded.
   */
  private ActivityProfileIdendityDocumentUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnProfileIdentityUpdateBack,
      @NonNull ConstraintLayout btnProfileIdentityUpdateFront,
      @NonNull Button btnProfileIdentityUpdateSave,
      @NonNull NestedScrollView profileIdeUpdateScroll, @NonNull ToolbarMainBinding toolbar,
      @NonNull View tvChDetailSep, @NonNull TextView tvProfileIdentityUpdateBack,
      @NonNull TextView tvProfileIdentityUpdateFront, @NonNull TextView tvProfileIdentityUpdateLabel,
      @NonNull TextView tvProfileIdentityUpdateLimits, @NonNull TextView tvProfileIdentityUpdateNote,
      @NonNull ConstraintLayout vProfileIdeUpdateGroup,
      @NonNull ImageView vProfileIdentityUpdateIcon, @NonNull ImageView vProfileIdentityUpdateIcon2,
      @NonNull ImageView vProfileIdentityUpdateIcon3, @NonNull ImageView vProfileIdentityUpdateIcon4) {
    // Plain assignment in parameter order. The fields are final, so a binding's views cannot be
    // swapped after construction.
    this.rootView = rootView;
    this.btnProfileIdentityUpdateBack = btnProfileIdentityUpdateBack;
    this.btnProfileIdentityUpdateFront = btnProfileIdentityUpdateFront;
    this.btnProfileIdentityUpdateSave = btnProfileIdentityUpdateSave;
    this.profileIdeUpdateScroll = profileIdeUpdateScroll;
    this.toolbar = toolbar;
    this.tvChDetailSep = tvChDetailSep;
    this.tvProfileIdentityUpdateBack = tvProfileIdentityUpdateBack;
    this.tvProfileIdentityUpdateFront = tvProfileIdentityUpdateFront;
    this.tvProfileIdentityUpdateLabel = tvProfileIdentityUpdateLabel;
    this.tvProfileIdentityUpdateLimits = tvProfileIdentityUpdateLimits;
    this.tvProfileIdentityUpdateNote = tvProfileIdentityUpdateNote;
    this.vProfileIdeUpdateGroup = vProfileIdeUpdateGroup;
    this.vProfileIdentityUpdateIcon = vProfileIdentityUpdateIcon;
    this.vProfileIdentityUpdateIcon2 = vProfileIdentityUpdateIcon2;
    this.vProfileIdentityUpdateIcon3 = vProfileIdentityUpdateIcon3;
    this.vProfileIdentityUpdateIcon4 = vProfileIdentityUpdateIcon4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileIdendityDocumentUpdateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false; the
    // caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileIdendityDocumentUpdateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater uses parent only for layout params. A
    // true attachToParent then adds the root below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile_idendity_document_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileIdendityDocumentUpdateBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor call to the error code, while id
    // keeps the id that was just tried.
    missingId: {
      id = R.id.btn_profile_identity_update_back;
      ConstraintLayout btnProfileIdentityUpdateBack = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileIdentityUpdateBack == null) {
        break missingId;
      }

      id = R.id.btn_profile_identity_update_front;
      ConstraintLayout btnProfileIdentityUpdateFront = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileIdentityUpdateFront == null) {
        break missingId;
      }

      id = R.id.btn_profile_identity_update_save;
      Button btnProfileIdentityUpdateSave = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileIdentityUpdateSave == null) {
        break missingId;
      }

      id = R.id.profile_ide_update_scroll;
      NestedScrollView profileIdeUpdateScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileIdeUpdateScroll == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View first, so its presence is checked here before
      // ToolbarMainBinding.bind looks inside it.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_ch_detail_sep;
      View tvChDetailSep = ViewBindings.findChildViewById(rootView, id);
      if (tvChDetailSep == null) {
        break missingId;
      }

      id = R.id.tv_profile_identity_update_back;
      TextView tvProfileIdentityUpdateBack = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileIdentityUpdateBack == null) {
        break missingId;
      }

      id = R.id.tv_profile_identity_update_front;
      TextView tvProfileIdentityUpdateFront = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileIdentityUpdateFront == null) {
        break missingId;
      }

      id = R.id.tv_profile_identity_update_label;
      TextView tvProfileIdentityUpdateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileIdentityUpdateLabel == null) {
        break missingId;
      }

      id = R.id.tv_profile_identity_update_limits;
      TextView tvProfileIdentityUpdateLimits = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileIdentityUpdateLimits == null) {
        break missingId;
      }

      id = R.id.tv_profile_identity_update_note;
      TextView tvProfileIdentityUpdateNote = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileIdentityUpdateNote == null) {
        break missingId;
      }

      id = R.id.v_profile_ide_update_group;
      ConstraintLayout vProfileIdeUpdateGroup = ViewBindings.findChildViewById(rootView, id);
      if (vProfileIdeUpdateGroup == null) {
        break missingId;
      }

      // The four icon ids are separate entries checked one after another. If, say, icon3 is
      // absent, icon and icon2 were found but the error names v_profile_identity_update_icon3.
      id = R.id.v_profile_identity_update_icon;
      ImageView vProfileIdentityUpdateIcon = ViewBindings.findChildViewById(rootView, id);
      if (vProfileIdentityUpdateIcon == null) {
        break missingId;
      }

      id = R.id.v_profile_identity_update_icon2;
      ImageView vProfileIdentityUpdateIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (vProfileIdentityUpdateIcon2 == null) {
        break missingId;
      }

      id = R.id.v_profile_identity_update_icon3;
      ImageView vProfileIdentityUpdateIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (vProfileIdentityUpdateIcon3 == null) {
        break missingId;
      }

      id = R.id.v_profile_identity_update_icon4;
      ImageView vProfileIdentityUpdateIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (vProfileIdentityUpdateIcon4 == null) {
        break missingId;
      }

      // Casts the root the caller passed. A root that is not a ConstraintLayout throws
      // ClassCastException here, even after every child was found.
      return new ActivityProfileIdendityDocumentUpdateBinding((ConstraintLayout) rootView,
          btnProfileIdentityUpdateBack, btnProfileIdentityUpdateFront,
          btnProfileIdentityUpdateSave, profileIdeUpdateScroll, binding_toolbar, tvChDetailSep,
          tvProfileIdentityUpdateBack, tvProfileIdentityUpdateFront, tvProfileIdentityUpdateLabel,
          tvProfileIdentityUpdateLimits, tvProfileIdentityUpdateNote, vProfileIdeUpdateGroup,
          vProfileIdentityUpdateIcon, vProfileIdentityUpdateIcon2, vProfileIdentityUpdateIcon3,
          vProfileIdentityUpdateIcon4);
    }
    // Builds the message from the resource name of the id that failed. For example, it ends in
    // :id/btn_profile_identity_update_save when the save button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
