/*
 * Binds a simple bottom sheet with a close image, a Lottie animation and a text under a
 * LinearLayout root. Both inflate overloads inflate the layout and pass the root to bind. bind
 * finds the three children by id in order and throws, naming the first missing id, if any is
 * absent. The resulting binding holds final references that callers use directly.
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
import com.airbnb.lottie.LottieAnimationView;

public final class BottomSheetSimpleTextWithCloseblaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btCloseImage;

  @NonNull
  public final LottieAnimationView btLottie;

  @NonNull
  public final TextView btText;

  private BottomSheetSimpleTextWithCloseblaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btCloseImage, @NonNull LottieAnimationView btLottie,
      @NonNull TextView btText) {
    this.rootView = rootView;
    this.btCloseImage = btCloseImage;
    this.btLottie = btLottie;
    this.btText = btText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSimpleTextWithCloseblaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must attach getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSimpleTextWithCloseblaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attach is false. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_simple_text_with_closebla, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSimpleTextWithCloseblaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If only the text is missing, the close image and Lottie view are found first and then
    // discarded when the exception names the text's id.
    missingId: {
      id = R.id.bt_close_image;
      ImageView btCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (btCloseImage == null) {
        break missingId;
      }

      id = R.id.bt_lottie;
      LottieAnimationView btLottie = ViewBindings.findChildViewById(rootView, id);
      if (btLottie == null) {
        break missingId;
      }

      id = R.id.bt_text;
      TextView btText = ViewBindings.findChildViewById(rootView, id);
      if (btText == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout, or this cast throws ClassCastException.
      return new BottomSheetSimpleTextWithCloseblaBinding((LinearLayout) rootView, btCloseImage,
          btLottie, btText);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
