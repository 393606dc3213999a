/*
 * Lets the user take a photo with the camera or pick one from the gallery. The image is decoded to
 * a Bitmap, saved as a JPEG under external storage, and a confirmation dialog is shown. The
 * dialog's confirm listener receives the JPEG bytes; upload replies go to PhotoRequestCallback.
 * Request code 1 is the gallery pick and 2 is the camera. Cancel, a tap on the empty area, or Back
 * all end the page with result 101 and empty "data" and "nativePath" extras. photoPath is saved
 * and restored across recreation, because the camera writes the image to that path while this page
 * is in the background.
 */
package com.braleto.waiyuan.activity.common;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.view.PromptDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class PhotoActivity extends BaseActivity implements View.OnClickListener {
	private LinearLayout operateLayout;
	
	private TextView takePictureView;
	private TextView albumView;
	private TextView cancelView;
	
	private String photoPath;
	/**
	 * Files are written to the root of external storage.
	 */
	private String storageDir = Environment.getExternalStorageDirectory()
			.getPath();
	/**
	 * Replaced in onCreate by the "type" extra, which is null when the extra is absent.
	 */
	private String type = "";
	
	/**
	 * 根据Uri取得图像，转换为Bitmap
	 */
	private Bitmap getBitmapFromUri(Uri uri) {
		// Returns null if decoding fails; saveAndUpload does nothing with a null bitmap.
		Bitmap bitmap = null;
		try {
			bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
		} catch (Exception e) {
			Log.e("[PHOTO]", e.getMessage());
			Log.e("[PHOTO]", "目录为：" + uri);
			e.printStackTrace();
		}
		return bitmap;
	}
	
	String imagePath;
	PromptDialog uploadDialog;
	
	/**
	 * 将Bitmap转换为byte[]
	 */
	public static byte[] bitmapToBytes(Bitmap bitmap) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// Encodes as JPEG at quality 50, the same settings used for the saved file.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
		return baos.toByteArray();
	}
	
	/**
	 * Writes the bitmap to storageDir, then asks whether to upload. The listener gets the bytes,
	 * not the saved file.
	 */
	private void saveAndUpload(Bitmap bitmap) {
		if (bitmap != null) {
			File dir = new File(storageDir);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			
			// The name is the current time in milliseconds, giving storageDir + "/<millis>.jpg".
			imagePath = storageDir + "/" + System.currentTimeMillis()
					+ ".jpg";
			FileOutputStream fileOutputStream = null;
			try {
				fileOutputStream = new FileOutputStream(imagePath);
				bitmap.compress(Bitmap.CompressFormat.JPEG, 50,
						fileOutputStream);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// If opening the file failed, the stream is null. The exception from flush is
				// caught here, so the dialog below still appears.
				try {
					fileOutputStream.flush();
					fileOutputStream.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				// Placed in finally, so the dialog is shown even when writing the file failed.
				byte[] photoBytes = bitmapToBytes(bitmap);
				String title="确定要上传吗";
				uploadDialog = new PromptDialog(context, "", title, "确定", "取消",
						new PhotoSaveClickListener(this,photoBytes), new PhotoDismissClickListener(this));
				uploadDialog.show();
			}
		}
		
	}
	
	/**
	 * Uploads the file at path through uploadHeadface; the reply arrives at the requestCallback
	 * set in initData.
	 */
	void uploadImage(String path) {
		ApiClient apiClient = new ApiClient();
		apiClient.uploadHeadface(context, path, requestCallback);
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.dialog_upload_photo_choose;
	}
	
	@Override
	protected void initViews() {
		operateLayout = (LinearLayout) findViewById(R.id.operateLinear);
		takePictureView = (TextView) findViewById(R.id.textview_dialog_take_picture);
		albumView = (TextView) findViewById(R.id.textview_dialog_album);
		cancelView = (TextView) findViewById(R.id.textview_dialog_cancel);
		takePictureView.setOnClickListener(this);
		albumView.setOnClickListener(this);
		cancelView.setOnClickListener(this);
		findViewById(R.id.nullLinear).setOnClickListener(this);
		
		
		
	}
	
	@Override
	protected void initData() {
		// Must run before any upload, because uploadImage passes this callback to the API call.
		requestCallback = new PhotoRequestCallback(this, context, true);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		
		// A cancelled camera or gallery step is ignored, and the chooser stays open.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 1:
				try {
					Uri uri = intent.getData();
					// The gallery result carries the chosen image's URI in its data.
					saveAndUpload(getBitmapFromUri(uri));
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 2:
				try {
					// The camera result carries no URI, so the image is read from the file it
					// wrote at photoPath. That path may have been restored in onCreate.
					Uri uri = Uri.fromFile(new File(photoPath));
					saveAndUpload(getBitmapFromUri(uri));
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			default:
				break;
			}
		}
	}
	
	@SuppressLint("ShowToast")
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.textview_dialog_take_picture:
			// The camera writes into storageDir, so it needs mounted external storage.
			if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				Toast.makeText(context, "未检测到内存卡", Toast.LENGTH_SHORT).show();
			} else {
				Intent takePictureIntent = new Intent(
						MediaStore.ACTION_IMAGE_CAPTURE);
				photoPath = storageDir + "/IMG" + System.currentTimeMillis()
						+ ".jpg";
				// EXTRA_OUTPUT makes the camera save the full image to photoPath instead of
				// returning it in the result.
				takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(photoPath)));
				startActivityForResult(takePictureIntent, 2);
			}
			break;
		case R.id.textview_dialog_album:
			Intent albumIntent = new Intent(Intent.ACTION_PICK, null);
			albumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					"image/*");
			// photoPath is replaced by the "data" extra here; the gallery branch in
			// onActivityResult reads the URI, not photoPath.
			photoPath = getIntent().getStringExtra("data");
			startActivityForResult(albumIntent, 1);
			break;
		case R.id.textview_dialog_cancel:
			Intent intentCancel = new Intent();
			intentCancel.putExtra("data", "");
			intentCancel.putExtra("nativePath", "");
			// Result 101 with empty "data" and "nativePath" tells the caller no photo was chosen.
			setResult(101, intentCancel);
			finish();
			break;
		case R.id.nullLinear:
			Intent intentNull = new Intent();
			intentNull.putExtra("data", "");
			intentNull.putExtra("nativePath", "");
			setResult(101, intentNull);
			finish();
			break;
		default:
			break;
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Checking for a repeat count of 0 acts only on the first Back press event, not on repeats
		// while the key is held.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			Intent intentNull = new Intent();
			intentNull.putExtra("data", "");
			intentNull.putExtra("nativePath", "");
			setResult(101, intentNull);
			finish();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		type = getIntent().getStringExtra("type");
		if (savedInstanceState != null) {
			// Restores the camera target path if the page was recreated while the camera was open.
			photoPath = savedInstanceState.getString("photoPath");
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("photoPath", photoPath);
	}
}
