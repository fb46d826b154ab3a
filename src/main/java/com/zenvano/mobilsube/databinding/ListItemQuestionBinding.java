/*
 * Binds the list_item_question layout to a divider View and a question TextView. Either inflate
 * overload creates the views and calls bind, which resolves the two children in order and throws
 * with the first missing id's name, so every returned binding has both fields set.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get just View methods such as visibility without a cast.
   */
  @NonNull
  public final View dividerQuestion;

  @NonNull
  public final TextView textViewQuestion;

  private ListItemQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerQuestion, @NonNull TextView textViewQuestion) {
    this.rootView = rootView;
    this.dividerQuestion = dividerQuestion;
    this.textViewQuestion = textViewQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the check below so the
    // returned view is the item root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.divider_question;
      View dividerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (dividerQuestion == null) {
        break missingId;
      }

      id = R.id.textView_question;
      TextView textViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestion == null) {
        break missingId;
      }

      // rootView is used as is for the root field; findChildViewById only searched its children.
      return new ListItemQuestionBinding((ConstraintLayout) rootView, dividerQuestion,
          textViewQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
