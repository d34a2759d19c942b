/*
 * Receives the result of a crop flow: the output image URI, or a failure message.
 */
package com.calneto.me.photocrop;

import android.net.Uri;

public interface PhotoCropCallBack
{
	void onPhotoCropped(Uri pictureUri);
	void onFailed(String message);
}
