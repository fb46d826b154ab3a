/*
 * Binds the bottom_sheet_termination_birikim layout: a LinearLayout root holding a close
 * ImageView, two Buttons and a TextView. inflate builds the tree and passes its root to bind,
 * which looks up the four children by id in order and only then calls the private constructor. The
 * first missing id stops bind with a NullPointerException naming that id.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class BottomSheetTerminationBirikimBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind. A root that is not a LinearLayout fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView terminationBirikimClose;

  @NonNull
  public final Button terminationBirikimFirstBtn;

  @NonNull
  public final Button terminationBirikimSecondBtn;

  @NonNull
  public final TextView terminationBirikimTxt;

  /**
   * bind calls this only after all four lookups returned non-null, so no checks are repeated here.
   */
  private BottomSheetTerminationBirikimBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView terminationBirikimClose, @NonNull Button terminationBirikimFirstBtn,
      @NonNull Button terminationBirikimSecondBtn, @NonNull TextView terminationBirikimTxt) {
    this.rootView = rootView;
    this.terminationBirikimClose = terminationBirikimClose;
    this.terminationBirikimFirstBtn = terminationBirikimFirstBtn;
    this.terminationBirikimSecondBtn = terminationBirikimSecondBtn;
    this.terminationBirikimTxt = terminationBirikimTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTerminationBirikimBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTerminationBirikimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. The root is added to it by hand, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_termination_birikim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTerminationBirikimBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If termination_birikim_close is absent, the
      // error names it even when later ids are also missing.
      id = R.id.termination_birikim_close;
      ImageView terminationBirikimClose = ViewBindings.findChildViewById(rootView, id);
      if (terminationBirikimClose == null) {
        break missingId;
      }

      id = R.id.termination_birikim_first_btn;
      Button terminationBirikimFirstBtn = ViewBindings.findChildViewById(rootView, id);
      if (terminationBirikimFirstBtn == null) {
        break missingId;
      }

      id = R.id.termination_birikim_second_btn;
      Button terminationBirikimSecondBtn = ViewBindings.findChildViewById(rootView, id);
      if (terminationBirikimSecondBtn == null) {
        break missingId;
      }

      id = R.id.termination_birikim_txt;
      TextView terminationBirikimTxt = ViewBindings.findChildViewById(rootView, id);
      if (terminationBirikimTxt == null) {
        break missingId;
      }

      // This is reached only after every one of the four children was found.
      return new BottomSheetTerminationBirikimBinding((LinearLayout) rootView,
          terminationBirikimClose, terminationBirikimFirstBtn, terminationBirikimSecondBtn,
          terminationBirikimTxt);
    }
    // The full resource name, in package:type/entry form, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
