package com.a3733.gamebox.manager;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.a3733.gamebox.helper.PhotoPicker;

import java.io.File;

/**
 * Picks one image from the gallery for screens that do not forward onActivityResult: a hidden
 * fragment added to the activity starts the picker and receives its result. Works with
 * FragmentActivity hosts (all app screens).
 */
public class ImagePicker {

    private static final String TAG = "image_picker";
    private static final int REQUEST_PICK = 0x3734;

    /**
     * Told with the local path of the picked image; nothing is called when the user cancels.
     */
    public interface ResultCallback {
        void onSuccess(String path);
    }

    private ImagePicker() {
    }

    public static void pickImage(Activity activity, ResultCallback callback) {
        if (!(activity instanceof FragmentActivity) || callback == null) {
            return;
        }
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        PickerFragment old = (PickerFragment) fm.findFragmentByTag(TAG);
        if (old != null) {
            fm.beginTransaction().remove(old).commitNowAllowingStateLoss();
        }
        PickerFragment fragment = new PickerFragment();
        fragment.callback = callback;
        fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        fragment.start();
    }

    /**
     * Headless fragment that owns one pick. It removes itself once the result is in.
     */
    public static class PickerFragment extends Fragment {

        ResultCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
        }

        void start() {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            try {
                startActivityForResult(Intent.createChooser(intent, "选择图片"), REQUEST_PICK);
            } catch (ActivityNotFoundException e) {
                finish();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_PICK) {
                return;
            }
            ResultCallback target = callback;
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null
                    && getContext() != null && target != null) {
                File file = PhotoPicker.copyToTemp(getContext(), data.getData());
                if (file != null) {
                    target.onSuccess(file.getAbsolutePath());
                }
            }
            finish();
        }

        private void finish() {
            callback = null;
            FragmentManager fm = getFragmentManager();
            if (fm != null) {
                fm.beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
