/*
 * Gives typed access to the views of the activity_leave_request_life layout. bind looks up the
 * same IDs as ActivityLeaveRequestBinding, except view76 in place of view75. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each child, wraps the
 * toolbar in ToolbarMainBinding and builds a binding whose fields never change. A missing view
 * throws a NullPointerException naming its ID instead of yielding a binding with null fields.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ActivityLeaveRequestLifeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView leaveReqPlanNameTxt;

  @NonNull
  public final TextView leaveReqPlanNoTxt;

  @NonNull
  public final FrameLayout leaveRequestFrame;

  @NonNull
  public final RecyclerView leaveRequestStateRcy;

  @NonNull
  public final LinearLayout linearLayout16;

  /**
   * This is the binding for the included toolbar layout, not a view. The toolbar's children are
   * reached through this object.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final View view76;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private ActivityLeaveRequestLifeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leaveReqPlanNameTxt, @NonNull TextView leaveReqPlanNoTxt,
      @NonNull FrameLayout leaveRequestFrame, @NonNull RecyclerView leaveRequestStateRcy,
      @NonNull LinearLayout linearLayout16, @NonNull ToolbarMainBinding toolbar,
      @NonNull View view76) {
    this.rootView = rootView;
    this.leaveReqPlanNameTxt = leaveReqPlanNameTxt;
    this.leaveReqPlanNoTxt = leaveReqPlanNoTxt;
    this.leaveRequestFrame = leaveRequestFrame;
    this.leaveRequestStateRcy = leaveRequestStateRcy;
    this.linearLayout16 = linearLayout16;
    this.toolbar = toolbar;
    this.view76 = view76;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveRequestLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveRequestLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the inflater. attachToRoot is always false,
    // and attaching is a separate addView step.
    View root = inflater.inflate(R.layout.activity_leave_request_life, parent, false);
    // If attachToParent is true, parent must not be null, because addView is then called on it.
    // Binding runs afterwards, so a failed lookup leaves the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveRequestLifeBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump past the constructor, with id still holding
    // the ID being looked up. For example, if only view76 is missing, all six earlier lookups
    // succeed, the toolbar is already bound, and the exception names view76.
    missingId: {
      id = R.id.leave_req_plan_name_txt;
      TextView leaveReqPlanNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (leaveReqPlanNameTxt == null) {
        break missingId;
      }

      id = R.id.leave_req_plan_no_txt;
      TextView leaveReqPlanNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (leaveReqPlanNoTxt == null) {
        break missingId;
      }

      id = R.id.leave_request_frame;
      FrameLayout leaveRequestFrame = ViewBindings.findChildViewById(rootView, id);
      if (leaveRequestFrame == null) {
        break missingId;
      }

      id = R.id.leave_request_state_rcy;
      // The result is typed by the assignment target. A view with this ID but a different class
      // would throw ClassCastException, not return null.
      RecyclerView leaveRequestStateRcy = ViewBindings.findChildViewById(rootView, id);
      if (leaveRequestStateRcy == null) {
        break missingId;
      }

      id = R.id.linearLayout16;
      LinearLayout linearLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout16 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own children are resolved by ToolbarMainBinding.bind before view76 is looked
      // up.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.view76;
      View view76 = ViewBindings.findChildViewById(rootView, id);
      if (view76 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the only check on the root's type. Arguments must follow
      // the constructor's order, since the adjacent TextView parameters would still compile if
      // swapped.
      return new ActivityLeaveRequestLifeBinding((ConstraintLayout) rootView, leaveReqPlanNameTxt,
          leaveReqPlanNoTxt, leaveRequestFrame, leaveRequestStateRcy, linearLayout16,
          binding_toolbar, view76);
    }
    // Reachable only through a break, so id is the first missing view's ID. Here it becomes its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
