/*
 * Dialog-styled screen that gets a photo from the camera or the gallery, crops it and asks whether
 * to upload it. A tap on take-picture or album starts request 2 or 1. onActivityResult sends
 * either result to startCrop, which starts request 3. That crop result goes to saveCroppedBitmap,
 * which writes a JPEG file and opens a confirm dialog. The dialog's listener gets the cropped
 * image encoded as JPEG bytes. Back, cancel and a tap on the empty area all finish with RESULT_OK
 * and empty "data" and "nativePath" extras.
 */
package com.braleto.waiyuan.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.view.PromptDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * 上传相片的Dialog
 */
public class FeedbackPhotoUploadActivity extends BaseActivity implements
		View.OnClickListener {
	private LinearLayout operateLayout;

	private TextView takePictureText;

	private TextView albumText;

	private TextView cancelText;

	/**
	 * Output file handed to the camera app. It is kept in the saved state so that case 2 can still
	 * find the file if this activity is recreated while the camera is in front.
	 */
	private String tempPhotoPath;

	/**
	 * Root of external storage, read once when the object is built. Both the camera file and the
	 * cropped file are written directly into it.
	 */
	private String photoDir = Environment.getExternalStorageDirectory()
			.getPath();

	/**
	 * Path of the last cropped JPEG written, or "" when writing it failed.
	 */
	String croppedPhotoPath;

	PromptDialog confirmDialog3;
	private String uploadType = "";

	@Override
	protected int getLayoutId() {
		return R.layout.dialog_upload_photo_choose;
	}

	@Override
	protected void initViews() {
		operateLayout = (LinearLayout) findViewById(R.id.operateLinear);
		takePictureText = (TextView) findViewById(R.id.textview_dialog_take_picture);
		albumText = (TextView) findViewById(R.id.textview_dialog_album);
		cancelText = (TextView) findViewById(R.id.textview_dialog_cancel);
		
		takePictureText.setOnClickListener(this);
		albumText.setOnClickListener(this);
		cancelText.setOnClickListener(this);
		findViewById(R.id.nullLinear).setOnClickListener(this);
	}

	@Override
	protected void initData() {
		requestCallback = new FeedbackPhotoUploadCallback(this,context,true);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		uploadType = getIntent().getStringExtra("type");
		// Without this restore, tempPhotoPath would be null after recreation, and new File(null)
		// in case 2 would throw inside its catch, so no crop would start.
		if (savedInstanceState != null) {
			tempPhotoPath = savedInstanceState.getString("tempPhotoPath");
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("tempPhotoPath", tempPhotoPath);
	}

	/**
	 * 按返回键的响应
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Checking for a repeat count of 0 makes a held key finish the screen only once. The reply
		// is RESULT_OK with empty extras rather than RESULT_CANCELED, so the caller's OK branch
		// runs and sees an empty "data".
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			Intent intent = new Intent();
			intent.putExtra("data", "");
			intent.putExtra("nativePath", "");
			setResult(RESULT_OK, intent);
			finish();
			return true;
		} else
			return super.onKeyDown(keyCode, event);
	}

	/**
	 * 保存裁剪的图片
	 * 
	 * @param picdata
	 */
	private void saveCroppedBitmap(Intent picdata) {
		// If there are no extras, nothing is saved and no dialog appears.
		Bundle extras = picdata.getExtras();
		if (extras != null) {
			// The cropped bitmap arrives here because startCrop asks for "return-data".
			Bitmap photo = extras.getParcelable("data");
			new File(photoDir).mkdirs();

			// The name is the current millis plus ".jpg" without the "IMG" prefix, so it does not
			// clash with camera files in the same folder.
			croppedPhotoPath = photoDir + "/" + System.currentTimeMillis()
					+ ".jpg";
			FileOutputStream fOut = null;
			boolean saved = false;

			try {
				fOut = new FileOutputStream(croppedPhotoPath);
				saved = photo.compress(Bitmap.CompressFormat.JPEG, 100, fOut);

			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				try {
					// If the FileOutputStream constructor threw, fOut is null. The exception from
					// flush is then caught here, which marks the save as failed.
					fOut.flush();
					fOut.close();
				} catch (Exception e) {
					e.printStackTrace();
					saved = false;
				}
				if (!saved) {
					croppedPhotoPath = "";
				}

				// The upload bytes are re-encoded from the bitmap in memory. So the bytes are
				// built and the dialog is shown even when the file could not be written;
				// croppedPhotoPath only records the file.
				byte[] photoData = toJpegBytes(photo);

				confirmDialog3 = new PromptDialog(
						context,
						"",
						"确定要上传吗",
						"确定",
						"取消",
						new PhotoUploadConfirmListener(this, photoData),
						new PhotoUploadDismissListener(this));
				confirmDialog3.show();

			}
		}
	}
	
	/**
	 * Encodes the whole bitmap at quality 100 into a byte array held in memory.
	 */
	public static byte[] toJpegBytes(Bitmap scaledBitmap) {
		ByteArrayOutputStream baosCompress = new ByteArrayOutputStream();
		scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baosCompress);
		return baosCompress.toByteArray();

	}

	/**
	 * 开始裁剪
	 * 
	 * @param uri
	 */
	public void startCrop(Uri uri) {
		// Aspect 2:3 matches the 240x360 output, since 240/360 is 2/3, so the crop is not
		// stretched. "return-data" makes the cropper send the bitmap back in the extras, where
		// case 3 reads it.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 2);
		intent.putExtra("aspectY", 3);
		intent.putExtra("outputX", 240);
		intent.putExtra("outputY", 360);
		intent.putExtra("return-data", true);
		startActivityForResult(intent, 3);
	}

	/**
	 * 处理返回值
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick, camera or crop is ignored, and this activity stays open without
		// replying.
		if (resultCode == RESULT_OK) { // 结果码不等于取消时候
			switch (requestCode) {
			case 1: // 本地相册
				try {
					// The gallery's picked content Uri. Any exception, such as one from a null
					// data intent, is printed and swallowed.
					startCrop(data.getData());
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 2: // 调用相机拍照
				try {
					// The camera wrote to the EXTRA_OUTPUT file, so the data intent is not read
					// here.
					startCrop(Uri.fromFile(new File(tempPhotoPath)));
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 3: // 取得裁剪后的图片
				try {
					Log.e(pageTag, "裁剪后");
					if (data != null) {
						saveCroppedBitmap(data);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}
		}
	}

	@SuppressLint("ShowToast")
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.textview_dialog_take_picture: {
			// The camera needs mounted storage because its output file goes into photoDir.
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				// A new timestamped path is built on every tap and stored before the camera
				// starts, so case 2 crops this latest file.
				tempPhotoPath = photoDir + "/IMG"
						+ System.currentTimeMillis() + ".jpg";
				intent.putExtra(MediaStore.EXTRA_OUTPUT,
						Uri.fromFile(new File(tempPhotoPath)));
				startActivityForResult(intent, 2);
			} else {
				Toast.makeText(this, "未检测到内存卡", Toast.LENGTH_SHORT).show();
			}
			break;
		}
		case R.id.textview_dialog_album: {
			Intent intent = new Intent(Intent.ACTION_PICK, null);
			intent.setDataAndType(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
			// Case 1 reads the picked Uri, not this field.
			tempPhotoPath = getIntent().getStringExtra("data");
			startActivityForResult(intent, 1);
			break;
		}
		// The cancel button and a tap on nullLinear send the same empty reply as the back key.
		case R.id.textview_dialog_cancel: {
			Intent intent = new Intent();
			intent.putExtra("data", "");
			intent.putExtra("nativePath", "");
			setResult(RESULT_OK, intent);
			finish();
			break;
		}
		case R.id.nullLinear: {
			Intent intent = new Intent();
			intent.putExtra("data", "");
			intent.putExtra("nativePath", "");
			setResult(RESULT_OK, intent);
			finish();
			break;
		}
		}
	}
}
