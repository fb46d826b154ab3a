/*
 * Turns the activity_demand_detail layout into a typed holder of its views. inflate builds the
 * view tree and hands its root to bind, which looks up each required child by ID, wraps the
 * included toolbar in its own binding, and passes everything to the private constructor. Every
 * field is set once and never reassigned, so callers read views straight from the fields instead
 * of searching the tree. If any required child is absent, bind stops at the first one it misses
 * and throws instead of returning a partly filled holder.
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

public final class ActivityDemandDetailBinding implements ViewBinding {
  /**
   * The layout's root, also returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelCase;

  @NonNull
  public final Button btnCrmSendDocuments;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references in the
   * layout, so those views can be shown or hidden as one through this field.
   */
  @NonNull
  public final Group groupDoc;

  @NonNull
  public final RecyclerView rvDemandDate;

  @NonNull
  public final RecyclerView rvDemandDocument;

  @NonNull
  public final RecyclerView rvDemandState;

  @NonNull
  public final TextView textView87;

  /**
   * Not a view but the nested binding for the included toolbar layout, so its inner views are
   * reached through this object's own fields.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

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

  @NonNull
  public final View view61;

  @NonNull
  public final View view62;

  @NonNull
  public final View view64;

  @NonNull
  public final View view68;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field of a
   * constructed instance is null.
   */
  private ActivityDemandDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelCase, @NonNull Button btnCrmSendDocuments, @NonNull Group groupDoc,
      @NonNull RecyclerView rvDemandDate, @NonNull RecyclerView rvDemandDocument,
      @NonNull RecyclerView rvDemandState, @NonNull TextView textView87,
      @NonNull ToolbarMainBinding toolbar, @NonNull TextView tvCaseDesc,
      @NonNull TextView tvCaseName, @NonNull TextView tvCaseName2, @NonNull TextView tvCaseName3,
      @NonNull TextView tvCaseProductName, @NonNull TextView tvCaseProductNo,
      @NonNull TextView tvCaseTicket, @NonNull View view61, @NonNull View view62,
      @NonNull View view64, @NonNull View view68) {
    this.rootView = rootView;
    this.btnCancelCase = btnCancelCase;
    this.btnCrmSendDocuments = btnCrmSendDocuments;
    this.groupDoc = groupDoc;
    this.rvDemandDate = rvDemandDate;
    this.rvDemandDocument = rvDemandDocument;
    this.rvDemandState = rvDemandState;
    this.textView87 = textView87;
    this.toolbar = toolbar;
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
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no layout parameters
   * from a container; the caller has to place getRoot() itself.
   */
  @NonNull
  public static ActivityDemandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand, so the binding's root is the
    // inflated layout rather than the parent; a given parent still supplies layout parameters, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_demand_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required views in the order written below; the labeled block lets any failed check
   * jump to the error path while id still holds the ID that failed. Example: if the layout lacks
   * tv_case_desc, the lookups up to toolbar succeed, id becomes R.id.tv_case_desc, the check
   * breaks out, and the message names that resource. On success the block returns, so the code
   * after it runs only on failure.
   */
  @NonNull
  public static ActivityDemandDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel_case;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view has the ID; the target type is inferred, so a view of another class under
      // this ID fails with ClassCastException.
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

      id = R.id.textView87;
      TextView textView87 = ViewBindings.findChildViewById(rootView, id);
      if (textView87 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar is found as a plain View first and only then wrapped, before the
      // remaining lookups run.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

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

      // The root is cast only here, after all nineteen lookups, so a root that is not a
      // ConstraintLayout passes every check and then fails with ClassCastException.
      return new ActivityDemandDetailBinding((ConstraintLayout) rootView, btnCancelCase,
          btnCrmSendDocuments, groupDoc, rvDemandDate, rvDemandDocument, rvDemandState, textView87,
          binding_toolbar, tvCaseDesc, tvCaseName, tvCaseName2, tvCaseName3, tvCaseProductName,
          tvCaseProductNo, tvCaseTicket, view61, view62, view64, view68);
    }
    // getResourceName gives the package-qualified name of the ID, such as package:id/name, so the
    // message points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding with a null field is ever handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
