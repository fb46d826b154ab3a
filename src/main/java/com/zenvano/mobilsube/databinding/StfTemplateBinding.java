/*
 * Binds the five views of the stf_template layout once the layout has been inflated into a
 * caller's parent group, and that parent becomes the binding's root. inflate adds the layout's
 * content directly into the given parent and passes the parent to bind. bind looks up each
 * required child by id and fails on the first one it cannot find. A binding is created only when
 * all five views are found, and its fields then hold those references.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.airbnb.lottie.LottieAnimationView;

public final class StfTemplateBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or the view given to bind, rather than a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView stButton;

  @NonNull
  public final LinearLayout stContainer;

  @NonNull
  public final ImageView stImage;

  @NonNull
  public final TextView stMessage;

  @NonNull
  public final LottieAnimationView stProgress;

  private StfTemplateBinding(@NonNull View rootView, @NonNull TextView stButton,
      @NonNull LinearLayout stContainer, @NonNull ImageView stImage, @NonNull TextView stMessage,
      @NonNull LottieAnimationView stProgress) {
    this.rootView = rootView;
    this.stButton = stButton;
    this.stContainer = stContainer;
    this.stImage = stImage;
    this.stMessage = stMessage;
    this.stProgress = stProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StfTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's content goes into it and it serves as the root.
    // A null parent fails here, naming "parent", instead of failing somewhere inside inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the inflated content to
    // parent, so no separate addView call is needed.
    inflater.inflate(R.layout.stf_template, parent);
    return bind(parent);
  }

  @NonNull
  public static StfTemplateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.stButton;
      TextView stButton = ViewBindings.findChildViewById(rootView, id);
      if (stButton == null) {
        break missingId;
      }

      id = R.id.stContainer;
      LinearLayout stContainer = ViewBindings.findChildViewById(rootView, id);
      if (stContainer == null) {
        break missingId;
      }

      id = R.id.stImage;
      ImageView stImage = ViewBindings.findChildViewById(rootView, id);
      if (stImage == null) {
        break missingId;
      }

      id = R.id.stMessage;
      TextView stMessage = ViewBindings.findChildViewById(rootView, id);
      if (stMessage == null) {
        break missingId;
      }

      id = R.id.stProgress;
      LottieAnimationView stProgress = ViewBindings.findChildViewById(rootView, id);
      if (stProgress == null) {
        break missingId;
      }

      return new StfTemplateBinding(rootView, stButton, stContainer, stImage, stMessage, stProgress
      );
    }
    // id holds the last id assigned. For example, it is R.id.stImage when stButton and stContainer
    // were found but stImage was not, and its full resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
