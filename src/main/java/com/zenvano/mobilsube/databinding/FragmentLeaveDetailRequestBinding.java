/*
 * Gives typed access to the views of the fragment_leave_detail_request layout. It declares the
 * same eighteen views, with the same types and ids, as FragmentLeaveDetailLifeRequestBinding, and
 * differs only in the layout it inflates. A caller gets an instance from an inflate method, which
 * inflates the layout and hands the root to bind, or calls bind on a root it already has. bind
 * finds each required view or throws, so a returned binding holds no null field.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class FragmentLeaveDetailRequestBinding implements ViewBinding {
  /**
   * Private and final; getRoot is its only reader.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelCase;

  @NonNull
  public final Button btnCrmSendDocuments;

  /**
   * A Group has no children of its own; it references other views by id and applies its visibility
   * to them.
   */
  @NonNull
  public final Group groupDoc;

  @NonNull
  public final RecyclerView rvDemandDate;

  @NonNull
  public final RecyclerView rvDemandDocument;

  /**
   * One of three RecyclerViews; this class looks them up but leaves adapters and layout managers
   * to the caller.
   */
  @NonNull
  public final RecyclerView rvDemandState;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final TextView tvCaseDesc;

  @NonNull
  public final TextView tvCaseName;

  @NonNull
  public final TextView tvCaseName2;

  @NonNull
  public final TextView tvCaseName3;

  @NonNull
  public final TextView tvCaseProductName;

  @NonNull
  public final TextView tvCaseProductNo;

  @NonNull
  public final TextView tvCaseTicket;

  /**
   * view61, view62, view64 and view68 are bound as View, so callers need a cast to use anything
   * more specific.
   */
  @NonNull
  public final View view61;

  @NonNull
  public final View view62;

  @NonNull
  public final View view64;

  @NonNull
  public final View view68;

  /**
   * Parameters mirror the fields one for one, and the only caller is the return in bind.
   */
  private FragmentLeaveDetailRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelCase, @NonNull Button btnCrmSendDocuments, @NonNull Group groupDoc,
      @NonNull RecyclerView rvDemandDate, @NonNull RecyclerView rvDemandDocument,
      @NonNull RecyclerView rvDemandState, @NonNull TextView textView87,
      @NonNull TextView tvCaseDesc, @NonNull TextView tvCaseName, @NonNull TextView tvCaseName2,
      @NonNull TextView tvCaseName3, @NonNull TextView tvCaseProductName,
      @NonNull TextView tvCaseProductNo, @NonNull TextView tvCaseTicket, @NonNull View view61,
      @NonNull View view62, @NonNull View view64, @NonNull View view68) {
    this.rootView = rootView;
    this.btnCancelCase = btnCancelCase;
    this.btnCrmSendDocuments = btnCrmSendDocuments;
    this.groupDoc = groupDoc;
    this.rvDemandDate = rvDemandDate;
    this.rvDemandDocument = rvDemandDocument;
    this.rvDemandState = rvDemandState;
    this.textView87 = textView87;
    this.tvCaseDesc = tvCaseDesc;
    this.tvCaseName = tvCaseName;
    this.tvCaseName2 = tvCaseName2;
    this.tvCaseName3 = tvCaseName3;
    this.tvCaseProductName = tvCaseProductName;
    this.tvCaseProductNo = tvCaseProductNo;
    this.tvCaseTicket = tvCaseTicket;
    this.view61 = view61;
    this.view62 = view62;
    this.view64 = view64;
    this.view68 = view68;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the ConstraintLayout that bind received, not a new view.
    return rootView;
  }

  @NonNull
  public static FragmentLeaveDetailRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaveDetailRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed here, and every id that bind looks up must exist in it, or each
    // inflate ends in an exception.
    View root = inflater.inflate(R.layout.fragment_leave_detail_request, parent, false);
    if (attachToParent) {
      // Skipped when attachToParent is false, which leaves the caller to add the view later;
      // parent must not be null when the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaveDetailRequestBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Breaking out of this block is the only way to reach the throw; a full pass returns inside
    // it.
    missingId: {
      id = R.id.btn_cancel_case;
      Button btnCancelCase = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelCase == null) {
        break missingId;
      }

      id = R.id.btn_crm_send_documents;
      Button btnCrmSendDocuments = ViewBindings.findChildViewById(rootView, id);
      if (btnCrmSendDocuments == null) {
        break missingId;
      }

      id = R.id.group_doc;
      Group groupDoc = ViewBindings.findChildViewById(rootView, id);
      if (groupDoc == null) {
        break missingId;
      }

      id = R.id.rv_demand_date;
      RecyclerView rvDemandDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDemandDate == null) {
        break missingId;
      }

      id = R.id.rv_demand_document;
      RecyclerView rvDemandDocument = ViewBindings.findChildViewById(rootView, id);
      if (rvDemandDocument == null) {
        break missingId;
      }

      id = R.id.rv_demand_state;
      RecyclerView rvDemandState = ViewBindings.findChildViewById(rootView, id);
      if (rvDemandState == null) {
        break missingId;
      }

      // Worked case: if every earlier id is found but textView87 is absent, the break below leaves
      // id equal to R.id.textView87, and the message names that entry.
      id = R.id.textView87;
      TextView textView87 = ViewBindings.findChildViewById(rootView, id);
      if (textView87 == null) {
        break missingId;
      }

      id = R.id.tv_case_desc;
      TextView tvCaseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseDesc == null) {
        break missingId;
      }

      id = R.id.tv_case_name;
      TextView tvCaseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseName == null) {
        break missingId;
      }

      id = R.id.tv_case_name2;
      TextView tvCaseName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseName2 == null) {
        break missingId;
      }

      id = R.id.tv_case_name3;
      TextView tvCaseName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseName3 == null) {
        break missingId;
      }

      id = R.id.tv_case_product_name;
      TextView tvCaseProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseProductName == null) {
        break missingId;
      }

      id = R.id.tv_case_product_no;
      TextView tvCaseProductNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseProductNo == null) {
        break missingId;
      }

      id = R.id.tv_case_ticket;
      TextView tvCaseTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseTicket == null) {
        break missingId;
      }

      id = R.id.view61;
      View view61 = ViewBindings.findChildViewById(rootView, id);
      if (view61 == null) {
        break missingId;
      }

      id = R.id.view62;
      View view62 = ViewBindings.findChildViewById(rootView, id);
      if (view62 == null) {
        break missingId;
      }

      id = R.id.view64;
      View view64 = ViewBindings.findChildViewById(rootView, id);
      if (view64 == null) {
        break missingId;
      }

      id = R.id.view68;
      View view68 = ViewBindings.findChildViewById(rootView, id);
      if (view68 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though every lookup succeeded.
      return new FragmentLeaveDetailRequestBinding((ConstraintLayout) rootView, btnCancelCase,
          btnCrmSendDocuments, groupDoc, rvDemandDate, rvDemandDocument, rvDemandState, textView87,
          tvCaseDesc, tvCaseName, tvCaseName2, tvCaseName3, tvCaseProductName, tvCaseProductNo,
          tvCaseTicket, view61, view62, view64, view68);
    }
    // The full name has the form package:type/entry, for example
    // com.zenvano.mobilsube:id/tv_case_ticket, and names the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's NonNull return contract for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
