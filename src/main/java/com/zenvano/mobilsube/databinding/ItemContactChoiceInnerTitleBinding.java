/*
 * Binds the item_contact_choice_inner_title layout, a LinearLayout root with two TextViews and a
 * plain View, to a holder exposing each as a final field. Whichever inflate method is used, the
 * tree ends in bind. bind requires all three children and throws, naming the first absent id.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ItemContactChoiceInnerTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemContactChoiceInfoTxt;

  @NonNull
  public final TextView itemContactChoiceInnerTitleTxt;

  /**
   * Typed View, so the lookup accepts any widget class at that id.
   */
  @NonNull
  public final View view21;

  private ItemContactChoiceInnerTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemContactChoiceInfoTxt,
      @NonNull TextView itemContactChoiceInnerTitleTxt, @NonNull View view21) {
    this.rootView = rootView;
    this.itemContactChoiceInfoTxt = itemContactChoiceInfoTxt;
    this.itemContactChoiceInnerTitleTxt = itemContactChoiceInnerTitleTxt;
    this.view21 = view21;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactChoiceInnerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactChoiceInnerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact_choice_inner_title, parent, false);
    // With attachToParent true and a null parent, this throws NullPointerException, because the
    // inflate call above never attaches on its own.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactChoiceInnerTitleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Checks item_contact_choice_info_txt, then item_contact_choice_inner_title_txt, then view21.
    // With the first two present and view21 absent, id holds R.id.view21 when control leaves the
    // block.
    missingId: {
      id = R.id.item_contact_choice_info_txt;
      TextView itemContactChoiceInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemContactChoiceInfoTxt == null) {
        break missingId;
      }

      id = R.id.item_contact_choice_inner_title_txt;
      TextView itemContactChoiceInnerTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemContactChoiceInnerTitleTxt == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the check comes only after all
      // three children were found.
      return new ItemContactChoiceInnerTitleBinding((LinearLayout) rootView,
          itemContactChoiceInfoTxt, itemContactChoiceInnerTitleTxt, view21);
    }
    // The failing id is turned into its package:type/entry name so the message shows which layout
    // entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
