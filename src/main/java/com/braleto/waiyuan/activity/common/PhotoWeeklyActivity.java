/*
 * Same chooser as the cropping variant, but with no crop step: the picked or captured image is
 * loaded at full size from its URI, written as a quality-50 JPEG under external storage, and
 * returned to the caller. onClick starts the camera (request 2, writing to photoPath) or the
 * picker (request 1). onActivityResult loads the bitmap with loadBitmap and passes it to
 * saveBitmap, which finishes with result code 101. Cancel, the nullLinear tap and the back key
 * return 101 with both extras empty.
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
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class PhotoWeeklyActivity extends BaseActivity  implements View.OnClickListener {

	private LinearLayout operateLayout;
	
	private TextView takePhotoView;
	
	private TextView albumView;
	
	private TextView cancelView;
	
	/**
	 * Camera output file; it is restored in onCreate if the activity was recreated while the
	 * camera ran.
	 */
	private String photoPath ;
	
	private String storageDir = Environment.getExternalStorageDirectory().getPath();
	
	private String uploadType = "" ;
	
	
	private String  savedPath ;
	
	/**
	 * Decodes the whole image behind the URI through the content resolver; any failure is logged
	 * and yields null.
	 */
	private Bitmap loadBitmap(Uri photoUri){
		 Bitmap photoBitmap = null;
		 try {
			photoBitmap =  MediaStore.Images.Media.getBitmap(this.getContentResolver(), photoUri);
		} catch (Exception e) {
			 Log.e("[PHOTO]", e.getMessage());
	          Log.e("[PHOTO]", "目录为：" + photoUri);
	          e.printStackTrace();
		}
		 return photoBitmap;
	}
	
	 /**
	  * Encodes as JPEG at quality 50 into memory at the bitmap's own size; this byte array, not
	  * the file, is what gets size-checked and Base64-encoded.
	  */
	 public static byte[] compressBitmap(Bitmap resizedBitmap){
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		resizedBitmap.compress(Bitmap.CompressFormat.JPEG , 50, baos);
		return baos.toByteArray();
	}
	
	/**
	 * A null bitmap is ignored, so a failed load leaves the chooser open with no result set.
	 * Otherwise the image goes to <storageDir>/<millis>.jpg and the activity finishes.
	 */
	private void saveBitmap(Bitmap photoBitmap){
		if (photoBitmap != null) {
            File dir = new File(storageDir);
            dir.mkdirs();
			savedPath = storageDir+"/"+ System.currentTimeMillis()+".jpg";
			FileOutputStream fos =null;
			boolean written = false;
			try {
				fos = new FileOutputStream(savedPath);
				written = photoBitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
				
			} catch (Exception exception) {
				exception.printStackTrace();
			}finally{
				try {
					fos.flush();
					fos.close();
				} catch (Exception e) {
					// If flushing or closing the file fails, nativePath goes back empty while the
					// in-memory bytes are still returned.
					written = false;
					e.printStackTrace();
				}
				
	           byte[] data = compressBitmap(photoBitmap);
	           Log.e(this.pageTag, data.length+"");
	           // Above 2,097,152 bytes (2*1024*1024) the caller gets code 101 with no extras.
	           // Since nothing is cropped, the size follows the source image's dimensions.
	           if(data.length > 2*1024*1024){
	           	  this.showToast("图片不能大于2MB");
	                 Intent backIntent = new Intent();
	                 this.setResult(101, backIntent);
	                 this.finish();
	           } else {
		           Intent backIntent = new Intent();
		           backIntent.putExtra("nativePath", written ? savedPath : "");
		           backIntent.putExtra("data",  Base64.encodeToString(data, Base64.DEFAULT));
		           this.setResult(101, backIntent);
		           this.finish();
	           }
			}
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.dialog_upload_photo_choose;
	}

	@Override
	protected void initViews() {
		operateLayout = (LinearLayout) this.findViewById(R.id.operateLinear);
		takePhotoView = (TextView) this.findViewById(R.id.textview_dialog_take_picture);
		albumView = (TextView) this.findViewById(R.id.textview_dialog_album);
		cancelView = (TextView) this.findViewById(R.id.textview_dialog_cancel);
		takePhotoView.setOnClickListener(this);
		albumView.setOnClickListener(this);
		cancelView.setOnClickListener(this);
		this.findViewById(R.id.nullLinear).setOnClickListener(this);
	}

	@Override
	protected void initData() {

	}

	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Cancelled camera or picker results return early and keep the chooser open.
		if (resultCode != Activity.RESULT_OK) {
            return;
        }
		
		switch (requestCode) {
		case 1:
			try {  
	            // 当选择的是图片或者文件时会走此处  
	            Uri originalUri = data.getData();
	            // The picked image's content URI is decoded directly.
	            Bitmap photoBitmap = this.loadBitmap(originalUri);
	            this.saveBitmap(photoBitmap);
	           
	        } catch (Exception e) {  
	        	e.printStackTrace();
	        } 
			
			break;
		case 2:
			try {
				 // The camera saved to photoPath, so the file URI is built from it; photoPath
				 // survives recreation through the saved instance state.
				 Uri cameraUri = Uri.fromFile(new File( photoPath)); 
		           
				 Bitmap photoBitmap = this.loadBitmap(cameraUri);
				 this.saveBitmap(photoBitmap);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			break;
		default:
			break;
		}
		
		
	}

	@SuppressLint("ShowToast")
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.textview_dialog_take_picture:
				// Camera capture needs mounted external storage because its target file is under
				// storageDir.
				if(!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
					Toast.makeText(this, "未检测到内存卡", Toast.LENGTH_SHORT).show();
				}else{
					Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); 
					//指定存放拍摄照片的位置
					photoPath = storageDir+"/IMG"+ System.currentTimeMillis()+".jpg"; 
					cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,Uri.fromFile(new File(photoPath)) ); 
					this.startActivityForResult(cameraIntent, 2); 
				}
			break;
			case R.id.textview_dialog_album:
				Intent photoIntent = new Intent(Intent.ACTION_PICK, null);  
				photoIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");  
				photoPath = this.getIntent().getStringExtra("data");
				this.startActivityForResult(photoIntent, 1);
			break;
			case  R.id.textview_dialog_cancel:
				 Intent backIntent = new Intent();
				 backIntent.putExtra("data", "");
				 backIntent.putExtra("nativePath", "");
				 
				 this.setResult(101, backIntent);
				 this.finish();
				 
				break;
				
			case R.id.nullLinear:
				Intent nullIntent = new Intent();
				nullIntent.putExtra("data", "");
				nullIntent.putExtra("nativePath", "");
				this.setResult(101, nullIntent);
				this.finish();
				break;
		default:
			break;
		}
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		uploadType = this.getIntent().getStringExtra("type");
		if (savedInstanceState != null) {
			photoPath = savedInstanceState.getString("photoPath");
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("photoPath", photoPath);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back press is handled here, and it is answered like cancel with empty
		// extras.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			Intent backIntent = new Intent();
			backIntent.putExtra("data", "");
			 backIntent.putExtra("nativePath", "");
			this.setResult(101, backIntent);
			this.finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	
}
