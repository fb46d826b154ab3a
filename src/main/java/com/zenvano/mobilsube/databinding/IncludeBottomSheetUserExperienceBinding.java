/*
 * Binds the include_bottom_sheet_user_experience layout: a ConstraintLayout root holding a send
 * button, five emoji image views, two guidelines, a user photo, and four text views. Both inflate
 * overloads inflate the layout and pass it to bind. bind finds all thirteen children in a fixed
 * order and builds the binding through the private constructor. If any child is absent, bind
 * throws before the constructor runs, so every public field in a returned binding is set.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class IncludeBottomSheetUserExperienceBinding implements ViewBinding {
    /**
     * Returned by getRoot. It comes from the cast in bind, so the layout root must be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSendRate;

    /**
     * The five emoji fields are separate ImageView references with distinct ids from emoji_1 to
     * emoji_5. Code that treats them as a row has to list each one, since the binding offers no
     * array or list of them.
     */
    @NonNull
    public final ImageView emoji1;

    @NonNull
    public final ImageView emoji2;

    @NonNull
    public final ImageView emoji3;

    @NonNull
    public final ImageView emoji4;

    @NonNull
    public final ImageView emoji5;

    @NonNull
    public final Guideline guideline47;

    @NonNull
    public final Guideline guideline48;

    @NonNull
    public final ImageView imgUserPhoto;

    @NonNull
    public final TextView textView118;

    @NonNull
    public final TextView textView125;

    @NonNull
    public final TextView txtQuestion;

    @NonNull
    public final TextView txtUserName;

    private IncludeBottomSheetUserExperienceBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnSendRate, @NonNull ImageView emoji1, @NonNull ImageView emoji2,
            @NonNull ImageView emoji3, @NonNull ImageView emoji4, @NonNull ImageView emoji5,
            @NonNull Guideline guideline47, @NonNull Guideline guideline48, @NonNull ImageView imgUserPhoto,
            @NonNull TextView textView118, @NonNull TextView textView125, @NonNull TextView txtQuestion,
            @NonNull TextView txtUserName) {
        this.rootView = rootView;
        this.btnSendRate = btnSendRate;
        this.emoji1 = emoji1;
        this.emoji2 = emoji2;
        this.emoji3 = emoji3;
        this.emoji4 = emoji4;
        this.emoji5 = emoji5;
        this.guideline47 = guideline47;
        this.guideline48 = guideline48;
        this.imgUserPhoto = imgUserPhoto;
        this.textView118 = textView118;
        this.textView125 = textView125;
        this.txtQuestion = txtQuestion;
        this.txtUserName = txtUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeBottomSheetUserExperienceBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so XML layout parameters on the root are not applied
        // and the caller must add the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeBottomSheetUserExperienceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here because attachToRoot is false. The view is
        // attached below only when attachToParent is true, which fails at addView if parent is
        // null.
        View root = inflater.inflate(R.layout.include_bottom_sheet_user_experience, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeBottomSheetUserExperienceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Thirteen lookups run in field order, and each absent child exits the block with its id
        // kept. For example, if btn_send_rate and emoji_1 through emoji_3 are found but emoji_4 is
        // not, the message names emoji_4 and the last eight ids are never searched.
        missingId: {
            id = R.id.btn_send_rate;
            Button btnSendRate = ViewBindings.findChildViewById(rootView, id);
            if (btnSendRate == null) {
                break missingId;
            }

            id = R.id.emoji_1;
            ImageView emoji1 = ViewBindings.findChildViewById(rootView, id);
            if (emoji1 == null) {
                break missingId;
            }

            id = R.id.emoji_2;
            ImageView emoji2 = ViewBindings.findChildViewById(rootView, id);
            if (emoji2 == null) {
                break missingId;
            }

            id = R.id.emoji_3;
            ImageView emoji3 = ViewBindings.findChildViewById(rootView, id);
            if (emoji3 == null) {
                break missingId;
            }

            id = R.id.emoji_4;
            ImageView emoji4 = ViewBindings.findChildViewById(rootView, id);
            if (emoji4 == null) {
                break missingId;
            }

            id = R.id.emoji_5;
            ImageView emoji5 = ViewBindings.findChildViewById(rootView, id);
            if (emoji5 == null) {
                break missingId;
            }

            id = R.id.guideline47;
            Guideline guideline47 = ViewBindings.findChildViewById(rootView, id);
            if (guideline47 == null) {
                break missingId;
            }

            id = R.id.guideline48;
            Guideline guideline48 = ViewBindings.findChildViewById(rootView, id);
            if (guideline48 == null) {
                break missingId;
            }

            id = R.id.img_user_photo;
            ImageView imgUserPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imgUserPhoto == null) {
                break missingId;
            }

            id = R.id.textView118;
            TextView textView118 = ViewBindings.findChildViewById(rootView, id);
            if (textView118 == null) {
                break missingId;
            }

            id = R.id.textView125;
            TextView textView125 = ViewBindings.findChildViewById(rootView, id);
            if (textView125 == null) {
                break missingId;
            }

            id = R.id.txt_question;
            TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
            if (txtQuestion == null) {
                break missingId;
            }

            id = R.id.txt_user_name;
            TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
            if (txtUserName == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. The five emoji views and
            // the four text views share a type, so swapping two of them would still compile but
            // put the wrong view in a field.
            return new IncludeBottomSheetUserExperienceBinding((ConstraintLayout) rootView, btnSendRate,
                    emoji1, emoji2, emoji3, emoji4, emoji5, guideline47, guideline48, imgUserPhoto, textView118,
                    textView125, txtQuestion, txtUserName);
        }
        // Runs only after a break, with id naming the first absent child. getResourceName renders
        // it as package:id/name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
