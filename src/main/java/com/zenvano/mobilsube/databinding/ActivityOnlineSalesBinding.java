/*
 * Binds the activity_online_sales layout: two Buttons, a RecyclerView, a ViewPagerStepper, and the
 * toolbar, which is wrapped in a ToolbarMainBinding. inflate builds the view tree and hands it to
 * bind. bind finds each child by ID once and keeps it in a final field, and getRoot returns the
 * ConstraintLayout at the top of the tree. Any absent ID aborts bind with an exception, so a
 * binding that is returned has every field set.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.CustomViews.Stepper.animation.ViewPagerStepper;
import com.zenvano.mobilsube.R;

public final class ActivityOnlineSalesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button5;

  @NonNull
  public final Button button7;

  @NonNull
  public final RecyclerView rvOsState;

  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final ViewPagerStepper vpOs;

  /**
   * button5 and button7 are both Buttons, so argument positions must stay matched to the field
   * assignments. The compiler cannot catch a swap.
   */
  private ActivityOnlineSalesBinding(@NonNull ConstraintLayout rootView, @NonNull Button button5,
      @NonNull Button button7, @NonNull RecyclerView rvOsState,
      @NonNull ToolbarMainBinding toolbar, @NonNull ViewPagerStepper vpOs) {
    this.rootView = rootView;
    this.button5 = button5;
    this.button7 = button7;
    this.rvOsState = rvOsState;
    this.toolbar = toolbar;
    this.vpOs = vpOs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself. Any attaching happens
    // manually on the next lines.
    View root = inflater.inflate(R.layout.activity_online_sales, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineSalesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an exception naming its ID.
    int id;
    // Lookup order decides which ID is reported. If both button7 and vp_os are absent, the first
    // check to fail is button7, so the message names button7.
    missingId: {
      id = R.id.button5;
      Button button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button7;
      Button button7 = ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.rv_os_state;
      RecyclerView rvOsState = ViewBindings.findChildViewById(rootView, id);
      if (rvOsState == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping the toolbar view in its own binding makes the toolbar field a ToolbarMainBinding.
      // Failures inside that call bypass the missingId message.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.vp_os;
      ViewPagerStepper vpOs = ViewBindings.findChildViewById(rootView, id);
      if (vpOs == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a ConstraintLayout
      // fails with ClassCastException, not the missing-ID message.
      return new ActivityOnlineSalesBinding((ConstraintLayout) rootView, button5, button7,
          rvOsState, binding_toolbar, vpOs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
