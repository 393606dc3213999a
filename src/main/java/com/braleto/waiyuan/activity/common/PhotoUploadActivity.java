/*
 * Lets the user take a photo with the camera or pick one from the gallery. Either image then goes
 * to a crop activity at a 2:3 ratio, and the crop returns a 240x360 Bitmap inside its result. The
 * cropped Bitmap is saved as a JPEG under external storage, and a dialog asks whether to upload
 * it. The confirm listener gets the JPEG bytes; upload replies go to PhotoUploadRequestCallback.
 * Request codes 1, 2 and 3 mark the gallery, camera and crop steps. Cancel, the empty area, or
 * Back end the page with result 101 and empty extras. photoPath is kept across recreation for the
 * camera step.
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

public class PhotoUploadActivity extends BaseActivity implements View.OnClickListener {
	private LinearLayout operateLayout;
	
	private TextView takePictureView;
	private TextView albumView;
	private TextView cancelView;
	
	private String photoPath;
	/**
	 * Files are written to the root of external storage.
	 */
	private String storageDir = Environment.getExternalStorageDirectory().getPath();
	/**
	 * Replaced in onCreate by the "type" extra, which is null when the extra is absent.
	 */
	private String type = "";
	
	String imagePath;
	PromptDialog uploadDialog;
	
	/**
	 * Reads the Bitmap the crop activity put in its result's "data" extra. When the result has no
	 * extras, nothing is saved or shown.
	 */
	private void saveCroppedBitmap(Intent intent) {
		Bundle extras = intent.getExtras();
		if (extras != null) {
			Bitmap bitmap = extras.getParcelable("data");
			
			File dir = new File(storageDir);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			// The file name is the current time in milliseconds, giving storageDir +
			// "/<millis>.jpg".
			imagePath = storageDir + "/" + System.currentTimeMillis() + ".jpg";
			FileOutputStream fileOutputStream = null;
			
			try {
				fileOutputStream = new FileOutputStream(imagePath);
				bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fileOutputStream);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// If opening the file failed, the stream is null. The exception from flush is
				// caught here, so the confirmation dialog is still built.
				try {
					fileOutputStream.flush();
					fileOutputStream.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				// The dialog's confirm listener gets the same bitmap re-encoded as JPEG bytes, not
				// the saved file.
				byte[] photoBytes = bitmapToBytes(bitmap);
				uploadDialog = new PromptDialog(this.context, "", "确定要上传吗", "确定", "取消", new PhotoUploadSaveClickListener(this, photoBytes), new PhotoUploadDismissClickListener(this));
				uploadDialog.show();
			}
		}
		
	}
	
	/**
	 * Encodes the bitmap as JPEG at quality 50 into an in-memory byte array.
	 */
	public static byte[] bitmapToBytes(Bitmap bitmap) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
		return baos.toByteArray();
	}
	
	/**
	 * Sends the file at path through uploadHeadface; the reply goes to the requestCallback set in
	 * initData.
	 */
	final void uploadImage(String path) {
		ApiClient apiClient = new ApiClient();
		apiClient.uploadHeadface(this.context, path, this.requestCallback);
	}
	
	public void startCrop(Uri uri) {
		// Starts a crop activity through this action string; its result comes back under request
		// code 3.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		// An aspect of 2:3 matches the 240x360 output, since 240/360 = 2/3, so the crop is not
		// distorted.
		intent.putExtra("aspectX", 2);
		intent.putExtra("aspectY", 3);
		intent.putExtra("outputX", 240);
		intent.putExtra("outputY", 360);
		// return-data true asks for the cropped Bitmap inside the result Intent, which
		// saveCroppedBitmap reads from "data".
		intent.putExtra("return-data", true);
		this.startActivityForResult(intent, 3);
	}
	
	protected int getLayoutId() {
		return R.layout.dialog_upload_photo_choose;
	}
	
	protected void initViews() {
		this.operateLayout = (LinearLayout) this.findViewById(R.id.operateLinear);
		this.takePictureView = (TextView) this.findViewById(R.id.textview_dialog_take_picture);
		this.albumView = (TextView) this.findViewById(R.id.textview_dialog_album);
		this.cancelView = (TextView) this.findViewById(R.id.textview_dialog_cancel);
		this.takePictureView.setOnClickListener(this);
		this.albumView.setOnClickListener(this);
		this.cancelView.setOnClickListener(this);
		this.findViewById(R.id.nullLinear).setOnClickListener(this);
	}
	
	protected void initData() {
		// Set here so uploadImage has a callback to pass to the API.
		this.requestCallback = new PhotoUploadRequestCallback(this, this.context, true);
	}
	
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Cancelled steps are ignored and the page stays open.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case 1:
					try {
						// The gallery's URI goes straight to the crop step.
						this.startCrop(intent.getData());
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case 2:
					try {
						// The camera gives back no URI, so its output file at photoPath is
						// cropped. That path may have been restored in onCreate.
						this.startCrop(Uri.fromFile(new File(this.photoPath)));
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case 3:
					try {
						// Logs an error-level entry that the crop has returned.
						Log.e(this.pageTag, "裁剪后");
						// Without a result Intent there is no cropped Bitmap to read, so nothing
						// is saved.
						if (intent != null) {
							this.saveCroppedBitmap(intent);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
			}
		}
		
	}
	
	@SuppressLint("ShowToast")
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
			case R.id.textview_dialog_take_picture:
				// The camera writes to photoPath.
				if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
					Toast.makeText(this.context, "未检测到内存卡", Toast.LENGTH_SHORT).show();
				} else {
					intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					// A name like storageDir + "/IMG<millis>.jpg" gives each capture its own file.
					this.photoPath = this.storageDir + "/IMG" + System.currentTimeMillis() + ".jpg";
					intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(this.photoPath)));
					this.startActivityForResult(intent, 2);
				}
				break;
			case R.id.textview_dialog_album:
				intent = new Intent(Intent.ACTION_PICK, null);
				intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
				// photoPath is replaced by the "data" extra; the gallery branch reads the result
				// URI, not photoPath.
				this.photoPath = this.getIntent().getStringExtra("data");
				this.startActivityForResult(intent, 1);
				break;
			case R.id.textview_dialog_cancel:
				intent = new Intent();
				intent.putExtra("data", "");
				intent.putExtra("nativePath", "");
				// Result 101 with empty "data" and "nativePath" tells the caller no photo was
				// chosen.
				this.setResult(101, intent);
				this.finish();
				break;
			case R.id.nullLinear:
				intent = new Intent();
				intent.putExtra("data", "");
				intent.putExtra("nativePath", "");
				this.setResult(101, intent);
				this.finish();
		}
		
	}
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.type = this.getIntent().getStringExtra("type");
		if (savedInstanceState != null) {
			// Restores the camera target path if the page was recreated while the camera was open.
			this.photoPath = savedInstanceState.getString("photoPath");
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Keeps photoPath so the camera result can still find its file after recreation.
		outState.putString("photoPath", this.photoPath);
	}
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Repeat count 0 stops a held key from finishing twice.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			Intent intentNull = new Intent();
			intentNull.putExtra("data", "");
			intentNull.putExtra("nativePath", "");
			this.setResult(101, intentNull);
			this.finish();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
