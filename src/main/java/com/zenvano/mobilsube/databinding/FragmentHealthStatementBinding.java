/*
 * Binds the health_statement layout, a LinearLayout root with a required button and a
 * RecyclerView. inflate builds the tree and then calls bind. bind finds both children by id and
 * throws, naming the first one that is missing.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class FragmentHealthStatementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOsHealth;

  @NonNull
  public final RecyclerView rvHealthQuestion;

  /**
   * Private, so instances come only from bind, after both views were found non-null.
   */
  private FragmentHealthStatementBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOsHealth, @NonNull RecyclerView rvHealthQuestion) {
    this.rootView = rootView;
    this.btnOsHealth = btnOsHealth;
    this.rvHealthQuestion = rvHealthQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root for bind instead of the parent. When
    // attachToParent is true, addView then attaches the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_health_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthStatementBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      // The button is checked before the list, so if both are absent only btn_os_health appears in
      // the error.
      id = R.id.btn_os_health;
      Button btnOsHealth = ViewBindings.findChildViewById(rootView, id);
      if (btnOsHealth == null) {
        break missingId;
      }

      id = R.id.rv_health_question;
      RecyclerView rvHealthQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvHealthQuestion == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentHealthStatementBinding((LinearLayout) rootView, btnOsHealth,
          rvHealthQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
