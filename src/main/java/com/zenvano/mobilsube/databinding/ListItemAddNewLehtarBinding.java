/*
 * Binds the list_item_add_new_lehtar layout: a LinearLayout root with an image child and a text
 * child. The root is also exposed as listItemAddLehtarRoot. inflate builds the tree and bind
 * resolves the two children in order, throwing with the first absent one's resource name. The
 * three view fields and getRoot give callers typed access without further lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemAddNewLehtarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final LinearLayout listItemAddLehtarRoot;

  @NonNull
  public final TextView textView55;

  private ListItemAddNewLehtarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView18, @NonNull LinearLayout listItemAddLehtarRoot,
      @NonNull TextView textView55) {
    this.rootView = rootView;
    this.imageView18 = imageView18;
    this.listItemAddLehtarRoot = listItemAddLehtarRoot;
    this.textView55 = textView55;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddNewLehtarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAddNewLehtarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only, because attach is false; attachToParent true adds
    // the root afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_add_new_lehtar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddNewLehtarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      // This field is the root view itself, cast, with no lookup, so it is the same object as
      // rootView and can never be missing. It sets no id, and a missing textView55 is still named
      // correctly because id is reassigned before that lookup.
      LinearLayout listItemAddLehtarRoot = (LinearLayout) rootView;

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      // The root is cast only after both child lookups succeed.
      return new ListItemAddNewLehtarBinding((LinearLayout) rootView, imageView18,
          listItemAddLehtarRoot, textView55);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
