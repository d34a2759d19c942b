package com.calneto.hegui.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Photos for the compliance web pages.
 */
public class PhotoUtils {

    /**
     * Has the camera app write a photo to imageUri; with useImage the user may pick an existing
     * image instead, which comes back as the result's data. The result reaches the activity's
     * onActivityResult under requestCode.
     */
    public static void takePicture(Activity activity, Uri imageUri, int requestCode, boolean useImage) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (useImage) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
            intent = Intent.createChooser(pick, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{intent});
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
