/*
 * Shows a bottom-anchored choice dialog offering camera or album, with one variant for a fragment,
 * one for an activity, and one where the album choice goes to a caller listener. Each open builds
 * a fresh dialog from the same layout, wires its two text views to PhotoUtils (or the listener),
 * clears PhotoUtils.imageUri, then shows it. The dialog and its binding live in static fields, so
 * the latest open replaces them and dismiss acts only on that one. Every click handler calls
 * dismiss after starting its action.
 */
package com.syroza.publiclibrary.widget;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;

import com.syroza.publiclibrary.R;
import com.syroza.publiclibrary.databinding.AppPhotoSelectDialogBinding;
import com.syroza.publiclibrary.utils.authority.PermissionUtils;
import com.syroza.publiclibrary.utils.system.PhotoUtils;

public class PhotoSelectDialog {

    /**
     * Static, so each open overwrites it; it holds the view binding of the most recently built
     * dialog.
     */
    private static AppPhotoSelectDialogBinding dialogBinding;
    private static CommonDialog dialog;

    public static void open(final Fragment fragment) {
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // When checkPermissions returns true for the storage and camera pair, the fragment
        // requests them with request code 0 and no dialog is shown, so the caller must call open
        // again after the permission result.
        if (PermissionUtils.checkPermissions(fragment.getActivity(), permissions)) {
            fragment.requestPermissions(permissions, 0);
        } else {
            dialog = new CommonDialog.Builder(fragment.getActivity())
                    .setWidth(0.85f)
                    .setShape(R.drawable.dialog_shape_tra)
                    .setGravity(Gravity.BOTTOM)
                    .setResId(R.layout.app_photo_select_dialog)
                    .build();
            // The cast relies on the builder's layout being app_photo_select_dialog, set just
            // above.
            dialogBinding = (AppPhotoSelectDialogBinding) dialog.getBinding();
            dialogBinding.tvCamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PhotoUtils.toCamera(fragment);
                    dismiss();
                }
            });
            dialogBinding.tvHhotoALbum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PhotoUtils.toAlbum(fragment);
                    dismiss();
                }
            });
            // Cleared before showing so a uri left by an earlier pick is not taken for this one.
            PhotoUtils.imageUri = null;
            dialog.show();
        }
    }

    /**
     * Unlike the fragment variant, this one makes no permission check before showing.
     */
    public static void open(final Activity activity) {
        dialog = new CommonDialog.Builder(activity)
                .setWidth(0.85f)
                .setShape(R.drawable.dialog_shape_tra)
                .setGravity(Gravity.BOTTOM)
                .setResId(R.layout.app_photo_select_dialog)
                .build();
        dialogBinding = (AppPhotoSelectDialogBinding) dialog.getBinding();
        dialogBinding.tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoUtils.toCamera(activity);
                dismiss();
            }
        });
        dialogBinding.tvHhotoALbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoUtils.toAlbum(activity);
                dismiss();
            }
        });
        PhotoUtils.imageUri = null;
        dialog.show();
    }

    public static void openList(final Activity activity, final OnPhotoListener onPhotoListener) {
        dialog = new CommonDialog.Builder(activity)
                .setWidth(0.85f)
                .setShape(R.drawable.dialog_shape_tra)
                .setGravity(Gravity.BOTTOM)
                .setResId(R.layout.app_photo_select_dialog)
                .build();
        dialogBinding = (AppPhotoSelectDialogBinding) dialog.getBinding();
        dialogBinding.tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoUtils.toCamera(activity);
                dismiss();
            }
        });
        dialogBinding.tvHhotoALbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The album choice goes to the caller instead of PhotoUtils, while the camera
                // choice still goes through PhotoUtils.
                onPhotoListener.onSelect();
                dismiss();
            }
        });
        PhotoUtils.imageUri = null;
        dialog.show();
    }

    /**
     * The null and showing checks make this a no-op before any open or once the dialog is closed;
     * it reaches only the last dialog built.
     */
    public static void dismiss() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    /**
     * Callback for openList, invoked on the album choice before the dialog closes.
     */
    public interface OnPhotoListener {
        void onSelect();
    }
}
