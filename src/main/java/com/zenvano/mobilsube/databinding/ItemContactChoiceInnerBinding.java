/*
 * Binds the item_contact_choice_inner layout to a holder of final fields. Its ConstraintLayout
 * root contains an ImageView, two TextViews and a plain View. The inflate methods hand the new
 * tree to bind, which looks up the four children by id and throws on the first missing one. The
 * root is exposed twice, through getRoot and through itemContactChoiceInnerRootLayout, and both
 * refer to the same object.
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

public final class ItemContactChoiceInnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final TextView itemContactChoiceInnerName;

  @NonNull
  public final TextView itemContactChoiceInnerNo;

  /**
   * Same object as rootView; bind takes it from the root itself rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout itemContactChoiceInnerRootLayout;

  @NonNull
  public final View view20;

  private ItemContactChoiceInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView15, @NonNull TextView itemContactChoiceInnerName,
      @NonNull TextView itemContactChoiceInnerNo,
      @NonNull ConstraintLayout itemContactChoiceInnerRootLayout, @NonNull View view20) {
    this.rootView = rootView;
    this.imageView15 = imageView15;
    this.itemContactChoiceInnerName = itemContactChoiceInnerName;
    this.itemContactChoiceInnerNo = itemContactChoiceInnerNo;
    this.itemContactChoiceInnerRootLayout = itemContactChoiceInnerRootLayout;
    this.view20 = view20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactChoiceInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactChoiceInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment is done below when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_contact_choice_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactChoiceInnerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Checks run in the order imageView15, item_contact_choice_inner_name,
    // item_contact_choice_inner_no, view20; the first one missing is the id reported.
    missingId: {
      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.item_contact_choice_inner_name;
      TextView itemContactChoiceInnerName = ViewBindings.findChildViewById(rootView, id);
      if (itemContactChoiceInnerName == null) {
        break missingId;
      }

      id = R.id.item_contact_choice_inner_no;
      TextView itemContactChoiceInnerNo = ViewBindings.findChildViewById(rootView, id);
      if (itemContactChoiceInnerNo == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById skips the view it is given and
      // searches only its children, so it would never match the root's own id. This step cannot
      // break out, and it leaves id unchanged. If the root is not a ConstraintLayout, the cast
      // throws here before view20 is checked.
      ConstraintLayout itemContactChoiceInnerRootLayout = (ConstraintLayout) rootView;

      id = R.id.view20;
      View view20 = ViewBindings.findChildViewById(rootView, id);
      if (view20 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as itemContactChoiceInnerRootLayout.
      return new ItemContactChoiceInnerBinding((ConstraintLayout) rootView, imageView15,
          itemContactChoiceInnerName, itemContactChoiceInnerNo, itemContactChoiceInnerRootLayout,
          view20);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
