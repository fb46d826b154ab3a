/*
 * Gives typed access to the bottom_sheet_profile_image_options layout, whose LinearLayout root
 * holds three ConstraintLayouts named as camera, delete and gallery buttons. Three ImageViews are
 * paired with them by name. inflate builds the tree and passes its root to bind, which looks up
 * all six views in a fixed order, containers first. bind either returns a binding or throws,
 * naming the first missing id. The fields are final, so each binding stays tied to the tree it was
 * built from.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class BottomSheetProfileImageOptionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout btnProfilePhotoCamera;

    @NonNull
    public final ConstraintLayout btnProfilePhotoDelete;

    @NonNull
    public final ConstraintLayout btnProfilePhotoGallery;

    @NonNull
    public final ImageView vProfilePhotoCamera;

    @NonNull
    public final ImageView vProfilePhotoDelete;

    @NonNull
    public final ImageView vProfilePhotoGallery;

    private BottomSheetProfileImageOptionsBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout btnProfilePhotoCamera, @NonNull ConstraintLayout btnProfilePhotoDelete,
            @NonNull ConstraintLayout btnProfilePhotoGallery, @NonNull ImageView vProfilePhotoCamera,
            @NonNull ImageView vProfilePhotoDelete, @NonNull ImageView vProfilePhotoGallery) {
        this.rootView = rootView;
        this.btnProfilePhotoCamera = btnProfilePhotoCamera;
        this.btnProfilePhotoDelete = btnProfilePhotoDelete;
        this.btnProfilePhotoGallery = btnProfilePhotoGallery;
        this.vProfilePhotoCamera = vProfilePhotoCamera;
        this.vProfilePhotoDelete = vProfilePhotoDelete;
        this.vProfilePhotoGallery = vProfilePhotoGallery;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetProfileImageOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetProfileImageOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the parent only shapes layout parameters. addView attaches
        // the view on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.bottom_sheet_profile_image_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetProfileImageOptionsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        // Every null check leaves this labelled block by the same break, so reaching the return
        // proves all six views exist.
        missingId: {
            id = R.id.btn_profile_photo_camera;
            // The generic findChildViewById takes ConstraintLayout from the variable type. A view
            // with this id but another class fails with ClassCastException, not with the
            // missing-view message.
            ConstraintLayout btnProfilePhotoCamera = ViewBindings.findChildViewById(rootView, id);
            if (btnProfilePhotoCamera == null) {
                break missingId;
            }

            id = R.id.btn_profile_photo_delete;
            ConstraintLayout btnProfilePhotoDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnProfilePhotoDelete == null) {
                break missingId;
            }

            id = R.id.btn_profile_photo_gallery;
            ConstraintLayout btnProfilePhotoGallery = ViewBindings.findChildViewById(rootView, id);
            if (btnProfilePhotoGallery == null) {
                break missingId;
            }

            // The ImageView lookups run only after all three containers were found, so a missing
            // container hides any later missing icon from the message.
            id = R.id.v_profile_photo_camera;
            ImageView vProfilePhotoCamera = ViewBindings.findChildViewById(rootView, id);
            if (vProfilePhotoCamera == null) {
                break missingId;
            }

            id = R.id.v_profile_photo_delete;
            ImageView vProfilePhotoDelete = ViewBindings.findChildViewById(rootView, id);
            if (vProfilePhotoDelete == null) {
                break missingId;
            }

            id = R.id.v_profile_photo_gallery;
            ImageView vProfilePhotoGallery = ViewBindings.findChildViewById(rootView, id);
            if (vProfilePhotoGallery == null) {
                break missingId;
            }

            // The LinearLayout cast comes last, so a root of another type fails here only after
            // all six lookups succeed.
            return new BottomSheetProfileImageOptionsBinding((LinearLayout) rootView, btnProfilePhotoCamera,
                    btnProfilePhotoDelete, btnProfilePhotoGallery, vProfilePhotoCamera, vProfilePhotoDelete,
                    vProfilePhotoGallery);
        }
        // getResourceName turns the failed id into package:type/entry form, for example naming
        // v_profile_photo_delete when only that icon is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
