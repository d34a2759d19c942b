/*
 * Runs the system camera through a view-less CaptureFragment attached to the caller's activity and
 * relays the result to that activity as if the activity had started the request itself. The
 * fragment reserves a MediaStore entry as the camera's output and copies the finished photo into
 * the app cache. It then sends the file path through a one-shot PendingIntent from
 * createPendingResult, deletes the MediaStore entry and removes itself.
 */
package com.calneto.lib_base.widget.idcardcamera.camera;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a photo of an identity card with the device's camera app. openCamera(type) (1 front, 2
 * back) shoots the photo; when one was taken the activity's onActivityResult receives
 * requestCode type, resultCode 17 and data from which getImagePath reads the picture's file.
 */
public class IDCardCamera {
    private static final int RESULT_CODE = 17;
    private static final String IMAGE_PATH = "image_path";
    private static final String TAG = "id_card_camera";

    private final FragmentActivity mActivity;

    private IDCardCamera(FragmentActivity activity) {
        mActivity = activity;
    }

    public static IDCardCamera create(FragmentActivity activity) {
        return new IDCardCamera(activity);
    }

    /**
     * The fragment is added without a container, so it has no UI, and commitAllowingStateLoss lets
     * the call go through even after the activity has saved its state. type is kept in the
     * arguments so it survives recreation and later names both the cache file and the requestCode.
     */
    public void openCamera(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        CaptureFragment fragment = new CaptureFragment();
        fragment.setArguments(args);
        mActivity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    /**
     * The picture's file path from the result data, or null.
     */
    public static String getImagePath(Intent data) {
        return data == null ? null : data.getStringExtra(IMAGE_PATH);
    }

    /**
     * A view-less fragment that runs the camera app and hands the picture back to its activity.
     */
    public static class CaptureFragment extends Fragment {
        private static final int REQUEST_CAPTURE = 1;
        private Uri mOutput;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // When the fragment is recreated while the camera app is open, only the output Uri is
            // restored, so the camera is not launched a second time.
            if (savedInstanceState != null) {
                mOutput = savedInstanceState.getParcelable("output");
                return;
            }
            // A failure to create the entry or to start the camera (for example, no app handles
            // the intent) ends the fragment without delivering any result.
            try {
                // The camera app writes the full-size photo into a new gallery entry.
                mOutput = requireContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, mOutput), REQUEST_CAPTURE);
            } catch (RuntimeException e) {
                e.printStackTrace();
                finish();
            }
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            // Saved so onActivityResult can still find the photo after the activity or process was
            // recreated.
            outState.putParcelable("output", mOutput);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Results of other requests are ignored, and the fragment stays attached.
            if (requestCode != REQUEST_CAPTURE) return;
            Activity activity = requireActivity();
            if (resultCode == Activity.RESULT_OK && mOutput != null) {
                // The name depends only on type, so a later photo of the same side replaces the
                // earlier file; for example, type 2 gives idcard_2.jpg in the cache directory.
                File file = new File(activity.getCacheDir(), "idcard_" + requireArguments().getInt("type") + ".jpg");
                if (copy(mOutput, file)) {
                    Intent result = new Intent().putExtra(IMAGE_PATH, file.getAbsolutePath());
                    try {
                        // createPendingResult routes this to the activity's onActivityResult with
                        // requestCode type and resultCode RESULT_CODE. FLAG_IMMUTABLE is added
                        // only from API 23, where the flag exists.
                        activity.createPendingResult(requireArguments().getInt("type"), result,
                                PendingIntent.FLAG_ONE_SHOT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0))
                                .send(activity, RESULT_CODE, null);
                    } catch (PendingIntent.CanceledException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Reached after a cancel, a missing output, a failed copy or a success alike, so each
            // capture request ends by dropping the gallery entry and the fragment.
            finish();
        }

        private boolean copy(Uri from, File to) {
            // Returns false when the resolver gives no stream or when reading or writing throws.
            try (InputStream in = requireContext().getContentResolver().openInputStream(from);
                 OutputStream out = new FileOutputStream(to)) {
                if (in == null) return false;
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        /** Drops the gallery entry the camera wrote into and removes this fragment. */
        private void finish() {
            if (mOutput != null) {
                try {
                    requireContext().getContentResolver().delete(mOutput, null, null);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
            // commitAllowingStateLoss lets the removal go through even after the activity has
            // saved its state.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
