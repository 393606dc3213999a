/*
 * Lets the user take a camera photo or pick a gallery image, sends it through the system crop
 * action at a 2:3 shape, then returns the cropped image to the caller as a saved JPEG path plus
 * Base64 bytes. A click starts the camera (request 2) or the picker (request 1). onActivityResult
 * hands either image to startCrop (request 3), and the crop result goes to handleCropResult. Each
 * path that finishes the screen uses result code 101, and on cancel the extras "data" and
 * "nativePath" are empty. photoPath is shared by the click handler, the result handler and the
 * saved instance state.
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

public class PhotoUploadWeeklyActivity extends BaseActivity  implements View.OnClickListener {

	private LinearLayout operateLayout;
	
	private TextView takePhotoView;
	
	private TextView albumView;
	
	private TextView cancelView;
	
	/**
	 * Target file for the camera shot. It is set just before the camera is launched, read back
	 * when request 2 returns, and kept in the saved state because the activity may be recreated
	 * while the camera app is in front.
	 */
	private String photoPath ;
	
	/**
	 * Root of external storage, read once when the activity is constructed; both the camera file
	 * and the saved crop go directly under it.
	 */
	private String storageDir = Environment.getExternalStorageDirectory().getPath();
	
	private String uploadType = "" ;
	
	
	private String  savedPath ;
	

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
	


	
	/**
	 * The cropped bitmap arrives in the "data" extra because the crop request asked for
	 * return-data. It is written to <storageDir>/<millis>.jpg and also compressed again into
	 * memory; the file path and the Base64 bytes go back to the caller. If the intent has no
	 * extras, nothing happens and the screen stays open.
	 */
	private void handleCropResult(Intent cropIntent ){
		
		Bundle extras = cropIntent.getExtras();  
    	FileOutputStream fos =null;
    	boolean written = false;
        if (extras != null) {  
            Bitmap photo = extras.getParcelable("data");
            
            File dir = new File(storageDir);
            dir.mkdirs();
			savedPath = storageDir+"/"+ System.currentTimeMillis()+".jpg";
			try {
				fos = new FileOutputStream(savedPath);
				written = photo.compress(Bitmap.CompressFormat.JPEG, 50, fos);
				
			} catch (Exception exception) {
				exception.printStackTrace();
			}finally{
				try {
					fos.flush();
					fos.close();
				} catch (Exception e) {
					// A failure while flushing or closing marks the file as unusable, so
					// nativePath is sent back as an empty string.
					written = false;
					e.printStackTrace();
				}
				
	            byte[] data = compressBitmap(photo);
	           
	            Log.e(this.pageTag, data.length+"");
	            // The limit is 2*1024*1024 = 2,097,152 bytes of JPEG. A larger result shows a
	            // toast and returns code 101 with no extras at all, unlike the cancel paths, which
	            // send empty strings.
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
	
	 /**
	  * Encodes the bitmap as JPEG at quality 50 into memory without resizing; the size check and
	  * the Base64 payload use these bytes, not the file on disk.
	  */
	 public static byte[] compressBitmap(Bitmap resizedBitmap){
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			resizedBitmap.compress(Bitmap.CompressFormat.JPEG , 50, baos);
			return baos.toByteArray();
		}
	 
	 
		//裁剪图片文件。
	 public void startCrop(Uri uri) {
	        // 调用系统工具类，进行画面裁剪
	        Intent intent = new Intent("com.android.camera.action.CROP");
	        // 截取画面的URI
	        intent.setDataAndType(uri, "image/*");
	        
	        intent.putExtra("crop", "true"); // 可裁剪
	        // aspectX和aspectY分别表示应用程序裁剪框的宽高比(x:y)
	       
	        intent.putExtra("aspectX", 2);
	        // 2:3 matches the fixed output size of 240 by 360 pixels, so the crop box and the
	        // returned bitmap have the same shape.
	        intent.putExtra("aspectY", 3);
	        intent.putExtra("outputX", 240);
	        intent.putExtra("outputY", 360);
	        // return-data决定裁剪后是否以bitmap方式返回
	        intent.putExtra("return-data", true);
	        // Request code 3 routes the cropped result to handleCropResult.
	        startActivityForResult(intent, 3);
		}
	 
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// A cancelled camera, picker or crop returns here without finishing, so the chooser stays
		// visible for another try.
		if (resultCode != Activity.RESULT_OK) {
            return;
        }
		
		switch (requestCode) {
		case 1:
			try {  
	            // 当选择的是图片或者文件时会走此处  
	            Uri originalUri = data.getData();  
	            this.startCrop(originalUri);
	           
	        } catch (Exception e) {  
	        	e.printStackTrace();
	        } 
			
			break;
		case 2:
			try {
				 // The camera wrote to the file named by photoPath, so the crop is fed a file URI
				 // for it rather than anything from the returned intent.
				 Uri cameraUri = Uri.fromFile(new File( photoPath));  
		         this.startCrop(cameraUri);
			} catch (Exception e) {
				e.printStackTrace();
			}
	        
			break;
		case 3:
			 try {  
	            Log.e(this.pageTag, "裁剪后");
	           
	            if (data != null) {  
	               this.handleCropResult(data);
	            }  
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
				// The camera starts only when external storage is mounted, since its output file
				// lives there.
				if(!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
					Toast.makeText(this.context, "未检测到内存卡", Toast.LENGTH_SHORT).show();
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
				 // Cancel returns code 101 with both extras empty, the same result as the back key
				 // and the nullLinear tap.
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
		// Only the first back press (repeat count 0) is consumed and answered like cancel; repeats
		// and other keys get the default handling.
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
