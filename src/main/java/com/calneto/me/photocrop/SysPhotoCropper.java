/*
 * Drives a two-step pick-and-crop flow through system activities. The image comes either from the
 * camera, which writes to a fixed file under external storage, or from the gallery picker. It is
 * then handed to the system crop action, which writes its JPEG result to the output URI. The host
 * activity must forward every onActivityResult call to handlerOnActivtyResult, which chains the
 * steps by request code and finally calls onPhotoCropped with the output URI.
 */
package com.calneto.me.photocrop;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.widget.idcardcamera.global.Constant;
import com.calneto.netlib.utils.SharedPreferenceUtil;

import java.io.File;

public class SysPhotoCropper
{
	/**
	 * These request codes share the host activity's request-code space, so they must not clash
	 * with codes the activity uses itself.
	 */
	private static final int REQUEST_TYPE_CAMERA = 311;
	private static final int REQUEST_TYPE_GALLERY = 312;
	private static final int REQUEST_TYPE_CROP = 313;
	/**
	 * Both names are computed once, when the class is first loaded, from the member id at that
	 * moment. TMP_FILE receives the crop result and TMP_FILE_PHOTO the camera capture.
	 */
	public static final String TMP_FILE = BaseApplication.getInstance().getMember_id() + ".jpg";
	public static final String TMP_FILE_PHOTO = BaseApplication.getInstance().getMember_id() + "photo.jpg";
	private Uri mDefaultOutPutUri;
	private Activity mActivity;
	private PhotoCropCallBack mPhotoCropCallBack;
	/**
	 * Size and aspect values reach the crop intent only while iscrop is true, and only setCropSize
	 * sets it.
	 */
	private int mDefaultSizeX = 150;
	private int mDefaultSizeY = 150;
	private int cropX = 1;
	private int cropY = 1;
	private boolean iscrop = false;
	private SysPhotoCropper()
	{

	}
	private File tmpFile;
	/**
	 * Base directory for both temporary files, on the external storage root.
	 */
	private String filePath= Environment.getExternalStorageDirectory()+ File.separator+ Constant.BASE_DIR;

	public SysPhotoCropper(Activity activity, PhotoCropCallBack callBack)
	{
		mActivity = activity;
		mPhotoCropCallBack = callBack;
		init();
	}

	private void init()
	{
		tmpFile = new File(filePath, TMP_FILE);
		// Call setOutPutUri before a flow starts: the crop intent captures the URI when it is
		// built, and onPhotoCropped reports the value held when the result arrives.
		mDefaultOutPutUri = Uri.fromFile(tmpFile);

	}
	/**
	 * For example, setCropSize(1, 1, 300, 300, true) requests a square selection scaled to
	 * 300x300. Passing false leaves all four extras off the crop intent.
	 */
	public void setCropSize(int cropX,int cropY,int cropOutputX,int cropOutputY,boolean iscrop){
		this.cropX=cropX;
		this.cropY=cropY;
		this.mDefaultSizeX=cropOutputX;
		this.mDefaultSizeY=cropOutputY;
		this.iscrop=iscrop;
	}
	public void setOutPutUri(Uri uri)
	{
		mDefaultOutPutUri = uri;
	}

	public void cropForCamera()
	{
		String state = Environment.getExternalStorageState();
		if (state.equalsIgnoreCase(Environment.MEDIA_MOUNTED))
		{
			// If the stored "ReadPrivateWaring" flag is not true, the method returns without
			// starting anything or calling the callback.
			if(!SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("ReadPrivateWaring",false)){
				return;
			}
			// A missing camera only shows a toast; onFailed is not called in this case.
			if (!mActivity.getPackageManager().hasSystemFeature(
					PackageManager.FEATURE_CAMERA))
			{
				Toast.makeText(mActivity, "获取相机失败", Toast.LENGTH_LONG)
						.show();
				return;
			}
			Intent intent = new Intent(
					MediaStore.ACTION_IMAGE_CAPTURE);// 调用android的相机
			intent.putExtra("android.intent.extras.CAMERA_FACING_FRONT", 1);
			File file = new File(filePath,
					TMP_FILE_PHOTO);
			Uri photoUri;
			if (Build.VERSION.SDK_INT >= 24) {
				photoUri = FileProvider.getUriForFile(mActivity, "com.calneto.gujing.JSharefileprovider", file);
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//android7.0需主动申请读权限
			} else {
				photoUri = Uri.fromFile(file);
			}
			intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
			mActivity.startActivityForResult(intent, REQUEST_TYPE_CAMERA);
		} else
		{
			// Reached only when external storage is not mounted.
			mPhotoCropCallBack.onFailed("sdcard not found");
		}
	}

	public void cropForGallery()
	{
		try
		{
			Intent intent = getPhotoPickIntent();
			mActivity.startActivityForResult(intent, REQUEST_TYPE_GALLERY);
		} catch (ActivityNotFoundException e)
		{
			mPhotoCropCallBack.onFailed("Gallery not found");
		}

	}

	private Intent getPhotoPickIntent()
	{
		Intent intent = new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

		return intent;
	}

	private Intent getCropImageIntent(Uri photoUri)
	{
		// With return-data false, the crop app writes to the EXTRA_OUTPUT URI instead of returning
		// a bitmap in the result intent.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(photoUri, "image/*");

		intent.putExtra("crop", "true");
		if(iscrop) {
			intent.putExtra("aspectX", cropX);
			intent.putExtra("aspectY", cropY);
			intent.putExtra("outputX", mDefaultSizeX); // 保存图片的宽和高
			intent.putExtra("outputY", mDefaultSizeY);
		}
		intent.putExtra("scaleUpIfNeeded",true);  // 去黑边
		intent.putExtra("return-data", false);
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//android7.0需主动申请读权限
		intent.putExtra(MediaStore.EXTRA_OUTPUT, mDefaultOutPutUri);

		return intent;
	}

	private void doCropPhoto()
	{
		try
		{
			// Rebuilds the URI of the same TMP_FILE_PHOTO file the camera wrote to, so both steps
			// depend on the same filePath.
			File file = new File(filePath,
					TMP_FILE_PHOTO);
			Uri photoUri;
			if (Build.VERSION.SDK_INT >= 24) {
				photoUri = FileProvider.getUriForFile(mActivity, "com.calneto.gujing.JSharefileprovider", file);
				Log.e("mDefaultOutPutUri", "picURI=" + photoUri.toString());
			} else {
				photoUri = Uri.fromFile(file);
			}
			Intent intent = getCropImageIntent(photoUri);
			intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
			mActivity.startActivityForResult(intent, REQUEST_TYPE_CROP);

		} catch (Exception e)
		{
			// Any exception is reported under this one message, including getUriForFile rejecting
			// a path outside the provider's configured roots or a missing crop activity.
			mPhotoCropCallBack.onFailed("cannot crop image");
		}
	}

	public void handlerOnActivtyResult(int requestCode, int resultCode,
			Intent intent)
	{

		// Cancelled steps return here with no callback, so onFailed never reports them.
		if (resultCode != Activity.RESULT_OK)
		{
			return;
		}

		switch (requestCode)
		{

		case REQUEST_TYPE_CAMERA:
			doCropPhoto();
			break;
		// The picked content URI is cropped directly, without first being copied to a temporary
		// file.
		case REQUEST_TYPE_GALLERY:
			Uri imageUri = intent.getData();
			Log.e("imageUri","imageUri="+imageUri.toString());
			Intent intent1 = getCropImageIntent(imageUri);
			intent1.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
			mActivity.startActivityForResult(intent1, REQUEST_TYPE_CROP);
			break;
		// The URI reported is the field's current value; the result intent is not read.
		case REQUEST_TYPE_CROP:
			Log.e("mDefaultOutPutUri--",mDefaultOutPutUri.toString());
			mPhotoCropCallBack.onPhotoCropped(mDefaultOutPutUri);
			break;
		}
	}

}
