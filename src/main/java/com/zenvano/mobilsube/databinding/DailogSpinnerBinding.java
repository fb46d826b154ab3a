/*
 * Binds the dailog_spinner layout, a LinearLayout root with one RecyclerView child, to typed
 * fields. inflate creates the tree and hands it to bind; bind reuses the root as rootDialogSpinner
 * and looks up the RecyclerView by id, throwing a NullPointerException naming that id if it is
 * absent.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class DailogSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points at the root itself, the same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootDialogSpinner;

  @NonNull
  public final RecyclerView spPensionDetail;

  private DailogSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootDialogSpinner, @NonNull RecyclerView spPensionDetail) {
    this.rootView = rootView;
    this.rootDialogSpinner = rootDialogSpinner;
    this.spPensionDetail = spPensionDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; addView below attaches it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dailog_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogSpinnerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Taken from the root before id is first assigned; the cast needs no lookup, so it never
      // triggers the break.
      LinearLayout rootDialogSpinner = (LinearLayout) rootView;

      id = R.id.sp_pension_detail;
      RecyclerView spPensionDetail = ViewBindings.findChildViewById(rootView, id);
      if (spPensionDetail == null) {
        break missingId;
      }

      // Both LinearLayout arguments are the same root object.
      return new DailogSpinnerBinding((LinearLayout) rootView, rootDialogSpinner, spPensionDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
