/*
 * Gives typed access to the views of the activity_iqfunds layout, so callers can use them without
 * looking each one up again. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child by ID, wraps the included toolbar in its own binding and hands
 * everything to the private constructor. Every field is final and set once, so a binding always
 * matches the tree it was built from. A view inflated again needs a new binding. A missing view
 * stops binding with an exception instead of leaving a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.ExpandableTextView;

public final class ActivityIqfundsBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept apart from the child fields. bind casts it to
   * ConstraintLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGoFreeChoiceIq;

  @NonNull
  public final Button btnIq;

  /**
   * These are constraint-layout groups: changing a group's visibility applies to every view it
   * references, so related views can be shown or hidden together.
   */
  @NonNull
  public final Group groupPrefIq;

  @NonNull
  public final Group groupSuggestionIq;

  @NonNull
  public final LinearLayout llIqMore;

  @NonNull
  public final RecyclerView rvDistPreferenceIq;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView33;

  /**
   * This is the binding of the included toolbar layout, not a view. bind builds it from the view
   * with ID toolbar, and the toolbar's children are reached through this object.
   */
  @NonNull
  public final ToolbarWithTitleCardBinding toolbar;

  @NonNull
  public final TextView tvDateRiskDistributionTitleIq;

  @NonNull
  public final TextView tvGoRpaIq;

  @NonNull
  public final TextView tvInfoRv;

  @NonNull
  public final TextView tvIqFonSuggestion;

  @NonNull
  public final TextView tvIqMoreText;

  @NonNull
  public final ExpandableTextView tvRiskProfileDescIq;

  @NonNull
  public final TextView tvRiskTypeIq;

  @NonNull
  public final ImageView vIqMoreArrow;

  @NonNull
  public final View view17;

  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  @NonNull
  public final View view24;

  @NonNull
  public final View view25;

  @NonNull
  public final View viewx;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * exists. It only stores them.
   */
  private ActivityIqfundsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGoFreeChoiceIq, @NonNull Button btnIq, @NonNull Group groupPrefIq,
      @NonNull Group groupSuggestionIq, @NonNull LinearLayout llIqMore,
      @NonNull RecyclerView rvDistPreferenceIq, @NonNull TextView textView23,
      @NonNull TextView textView33, @NonNull ToolbarWithTitleCardBinding toolbar,
      @NonNull TextView tvDateRiskDistributionTitleIq, @NonNull TextView tvGoRpaIq,
      @NonNull TextView tvInfoRv, @NonNull TextView tvIqFonSuggestion,
      @NonNull TextView tvIqMoreText, @NonNull ExpandableTextView tvRiskProfileDescIq,
      @NonNull TextView tvRiskTypeIq, @NonNull ImageView vIqMoreArrow, @NonNull View view17,
      @NonNull View view18, @NonNull View view19, @NonNull View view24, @NonNull View view25,
      @NonNull View viewx) {
    this.rootView = rootView;
    this.btnGoFreeChoiceIq = btnGoFreeChoiceIq;
    this.btnIq = btnIq;
    this.groupPrefIq = groupPrefIq;
    this.groupSuggestionIq = groupSuggestionIq;
    this.llIqMore = llIqMore;
    this.rvDistPreferenceIq = rvDistPreferenceIq;
    this.textView23 = textView23;
    this.textView33 = textView33;
    this.toolbar = toolbar;
    this.tvDateRiskDistributionTitleIq = tvDateRiskDistributionTitleIq;
    this.tvGoRpaIq = tvGoRpaIq;
    this.tvInfoRv = tvInfoRv;
    this.tvIqFonSuggestion = tvIqFonSuggestion;
    this.tvIqMoreText = tvIqMoreText;
    this.tvRiskProfileDescIq = tvRiskProfileDescIq;
    this.tvRiskTypeIq = tvRiskTypeIq;
    this.vIqMoreArrow = vIqMoreArrow;
    this.view17 = view17;
    this.view18 = view18;
    this.view19 = view19;
    this.view24 = view24;
    this.view25 = view25;
    this.viewx = viewx;
  }

  /**
   * Returns the same view that was passed to bind. All child fields live inside this view, so it
   * is the one to attach or set as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityIqfundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIqfundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // attachToRoot is always false; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_iqfunds, parent, false);
    // If attachToParent is true, parent must not be null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup fails, the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityIqfundsBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the ID being looked up. Lookups run in a fixed order, so when several
    // views are missing, only the first in this sequence is named.
    missingId: {
      id = R.id.btn_go_free_choice_iq;
      // The result is typed by the assignment target. A view with the right ID but a different
      // class would fail with ClassCastException, not come back as null.
      TextView btnGoFreeChoiceIq = ViewBindings.findChildViewById(rootView, id);
      if (btnGoFreeChoiceIq == null) {
        break missingId;
      }

      id = R.id.btn_iq;
      Button btnIq = ViewBindings.findChildViewById(rootView, id);
      if (btnIq == null) {
        break missingId;
      }

      id = R.id.group_pref_iq;
      Group groupPrefIq = ViewBindings.findChildViewById(rootView, id);
      if (groupPrefIq == null) {
        break missingId;
      }

      id = R.id.group_suggestion_iq;
      Group groupSuggestionIq = ViewBindings.findChildViewById(rootView, id);
      if (groupSuggestionIq == null) {
        break missingId;
      }

      id = R.id.ll_iq_more;
      LinearLayout llIqMore = ViewBindings.findChildViewById(rootView, id);
      if (llIqMore == null) {
        break missingId;
      }

      id = R.id.rv_dist_preference_iq;
      RecyclerView rvDistPreferenceIq = ViewBindings.findChildViewById(rootView, id);
      if (rvDistPreferenceIq == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because the include's root goes to
      // ToolbarWithTitleCardBinding.bind, which resolves the toolbar's own children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is made right after its null check and before the remaining lookups,
      // so a failure inside it surfaces before the later views are checked.
      ToolbarWithTitleCardBinding binding_toolbar = ToolbarWithTitleCardBinding.bind(toolbar);

      id = R.id.tv_date_risk_distribution_title_iq;
      TextView tvDateRiskDistributionTitleIq = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRiskDistributionTitleIq == null) {
        break missingId;
      }

      id = R.id.tv_go_rpa_iq;
      TextView tvGoRpaIq = ViewBindings.findChildViewById(rootView, id);
      if (tvGoRpaIq == null) {
        break missingId;
      }

      id = R.id.tv_info_rv;
      TextView tvInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoRv == null) {
        break missingId;
      }

      id = R.id.tv_iq_fon_suggestion;
      TextView tvIqFonSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvIqFonSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_iq_more_text;
      TextView tvIqMoreText = ViewBindings.findChildViewById(rootView, id);
      if (tvIqMoreText == null) {
        break missingId;
      }

      id = R.id.tv_risk_profile_desc_iq;
      ExpandableTextView tvRiskProfileDescIq = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskProfileDescIq == null) {
        break missingId;
      }

      id = R.id.tv_risk_type_iq;
      TextView tvRiskTypeIq = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskTypeIq == null) {
        break missingId;
      }

      id = R.id.v_iq_more_arrow;
      ImageView vIqMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (vIqMoreArrow == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      id = R.id.view24;
      View view24 = ViewBindings.findChildViewById(rootView, id);
      if (view24 == null) {
        break missingId;
      }

      id = R.id.view25;
      View view25 = ViewBindings.findChildViewById(rootView, id);
      if (view25 == null) {
        break missingId;
      }

      id = R.id.viewx;
      View viewx = ViewBindings.findChildViewById(rootView, id);
      if (viewx == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to ConstraintLayout is the only check
      // on the root's type. Arguments must follow the constructor's parameter order: many
      // parameters share the type TextView or View, so a swap would compile but wire the wrong
      // views.
      return new ActivityIqfundsBinding((ConstraintLayout) rootView, btnGoFreeChoiceIq, btnIq,
          groupPrefIq, groupSuggestionIq, llIqMore, rvDistPreferenceIq, textView23, textView33,
          binding_toolbar, tvDateRiskDistributionTitleIq, tvGoRpaIq, tvInfoRv, tvIqFonSuggestion,
          tvIqMoreText, tvRiskProfileDescIq, tvRiskTypeIq, vIqMoreArrow, view17, view18, view19,
          view24, view25, viewx);
    }
    // Reached only through a break, so id holds the first missing view's ID. getResourceName turns
    // it into a name like com.zenvano.mobilsube:id/btn_iq for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so no binding with missing fields is ever returned. The
    // label and the local variable can both be called missingId because Java keeps labels in a
    // separate namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
