/*
 * Binds the mail confirmation dialog layout into one object with ten public view fields under a
 * ConstraintLayout root. These are two buttons, an EditText, an ImageView, two inner
 * ConstraintLayouts, a plain View, two TextViews and the root itself. inflate turns
 * R.layout.dialog_mail_confirm into a view tree, and bind collects the children from it.
 * Construction fails unless every child id is present, so the fields can be used without null
 * checks.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

/**
 * Holds references only; it adds no listeners and sets no text, so callers do all wiring after
 * bind returns.
 */
public final class DialogMailConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNegative;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final EditText editTextMail;

  @NonNull
  public final ImageView ivEmptyHeader;

  @NonNull
  public final ConstraintLayout layoutAnim;

  @NonNull
  public final ConstraintLayout layoutGraph;

  /**
   * Typed as plain View, so callers must cast it themselves before using any animation-specific
   * methods.
   */
  @NonNull
  public final View loadingAnimationView;

  /**
   * The same object as rootView, kept as a field under the root's own id.
   */
  @NonNull
  public final ConstraintLayout rootMailDialog;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * bind passes the same root object twice, once as rootView and once as rootMailDialog. Arguments
   * are positional, so two fields of the same type swapped here would still compile but point at
   * the wrong views.
   */
  private DialogMailConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNegative, @NonNull Button buttonPositive,
      @NonNull EditText editTextMail, @NonNull ImageView ivEmptyHeader,
      @NonNull ConstraintLayout layoutAnim, @NonNull ConstraintLayout layoutGraph,
      @NonNull View loadingAnimationView, @NonNull ConstraintLayout rootMailDialog,
      @NonNull TextView textViewSubtitle, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.editTextMail = editTextMail;
    this.ivEmptyHeader = ivEmptyHeader;
    this.layoutAnim = layoutAnim;
    this.layoutGraph = layoutGraph;
    this.loadingAnimationView = loadingAnimationView;
    this.rootMailDialog = rootMailDialog;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMailConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout params come only from the layout file, and the caller
    // must add the view somewhere, for example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMailConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs. The manual addView then attaches it when asked, and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mail_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMailConfirmBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break carries the failing id down to the message
    // built after the block.
    missingId: {
      id = R.id.button_negative;
      Button buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.button_positive;
      Button buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.editText_mail;
      EditText editTextMail = ViewBindings.findChildViewById(rootView, id);
      if (editTextMail == null) {
        break missingId;
      }

      id = R.id.iv_empty_header;
      ImageView ivEmptyHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyHeader == null) {
        break missingId;
      }

      id = R.id.layout_anim;
      ConstraintLayout layoutAnim = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnim == null) {
        break missingId;
      }

      id = R.id.layout_graph;
      ConstraintLayout layoutGraph = ViewBindings.findChildViewById(rootView, id);
      if (layoutGraph == null) {
        break missingId;
      }

      id = R.id.loading_animation_view;
      View loadingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationView == null) {
        break missingId;
      }

      // The root itself carries this id. findChildViewById searches only beneath the view it is
      // given, so the root is taken by cast instead, needs no null check, and leaves id unchanged.
      ConstraintLayout rootMailDialog = (ConstraintLayout) rootView;

      id = R.id.textView_subtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogMailConfirmBinding((ConstraintLayout) rootView, buttonNegative,
          buttonPositive, editTextMail, ivEmptyHeader, layoutAnim, layoutGraph,
          loadingAnimationView, rootMailDialog, textViewSubtitle, textViewTitle);
    }
    // For example, if only textView_title is absent, every earlier lookup succeeds, id ends as
    // R.id.textView_title, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
