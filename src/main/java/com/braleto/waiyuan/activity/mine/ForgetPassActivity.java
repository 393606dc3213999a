/*
 * Password reset screen. It holds the form's validators along with the state shared with its
 * helper objects: the code that was sent, a 60-second countdown value, a handler and a runnable,
 * each built with this activity. Each check shows a toast and returns false at the first rule the
 * input fails. The fields that have no modifier are package-private, so those helpers in this
 * package can reach them.
 */
package com.braleto.waiyuan.activity.mine;

import android.os.Handler;
import android.widget.EditText;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.view.TopBar;

import net.tsz.afinal.annotation.view.ViewInject;

/**
 * 忘记密码页面
 */
public class ForgetPassActivity extends BaseActivity{
	@ViewInject(id=R.id.topBar) private TopBar topBar;
	@ViewInject(id=R.id.etForgetPassMobile) EditText mobileEdit;
	@ViewInject(id=R.id.etForgetPassCode) private EditText codeEdit;
	@ViewInject(id=R.id.etForgetPassNewPass) EditText newPassEdit;
	@ViewInject(id=R.id.etForgetPassConfirmPass) private EditText confirmPassEdit;
	@ViewInject(id=R.id.tvForgetPassSendCode) TextView sendCodeText;
	@ViewInject(id=R.id.tvForgetPassSubmit) private TextView submitText;
	ResponseHandler requestTask;
	/**
	 * Compared by checkCode. While it is null, String.equals returns false, so every entered code
	 * is rejected as wrong.
	 */
	String sentCode;
	/**
	 计时器
	 */
	Handler handler = new ForgetPassHandler(this);
	/**
	 * 验证码 剩余秒数
	 */
    int countdownSeconds = 60;
    
    Runnable countdownRunnable = new ForgetPassCountdownRunnable(this);
    /**
	 * 检验手机号
	 * @return
	 */
	final boolean checkMobile(){
		// Compares the number now in the field with the inherited mobile field. If the number was
		// edited after the code was sent, the user must send the code again.
		if(!mobileEdit.getText().toString().equals(mobile)){
			showToast("手机号已更改，请重新发送验证码");
			return false;
		}else {
			return true;
		}
	}
	
	/**
	 * 校验验证码
	 * @return
	 */
	final boolean checkCode(){
		String code = codeEdit.getText().toString();
		// For example, "123" fails the length check and gets the "enter code" toast. A code of
		// four or more characters must also equal sentCode exactly.
		if(StringUtils.isEmpty(code) || code.length()<4){
			showToast("请输入验证码");
			return false;
		}else if(!code.equals(sentCode)){
			showToast("验证码输入错误");
			return false;
		}else{
			return true;
		}
	}
	
	/**
	 * 检验新密码
	 * @return
	 */
	final boolean checkNewPass(){
		String pass = newPassEdit.getText().toString();
		String passConfirm = confirmPassEdit.getText().toString();
		// Both fields need at least 6 characters, and either short field gives the same toast. For
		// example, "abc12" fails because it has 5 characters. Only two long-enough fields that
		// differ get the mismatch toast.
		if(StringUtils.isEmpty(pass) || pass.length()<6){
			showToast("请输入新密码");
			return false;
		}else if(StringUtils.isEmpty(passConfirm) || passConfirm.length()<6){
			showToast("请输入新密码");
			return false;
		}else if(!pass.equals(passConfirm)){
			showToast("两次密码输入不一致");
			return false;
		}else {
			return true;
		}
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.ac_forget_pass;
	}

	@Override
	protected void initViews() {
		topBar.setTextById(R.id.tv_title, getResString(R.string.forget_pass));
		topBar.showView(R.id.iv_left);
		topBar.setViewClickListener(R.id.iv_left, new ForgetPassBackListener(this));
	}

	@Override
	protected void initData() {
		requestTask = new ForgetPassCodeCallback(this,context, true);
		requestCallback = new ForgetPassResetCallback(this,context, true);
		submitText.setOnClickListener(new ForgetPassSubmitListener(this));
		sendCodeText.setOnClickListener(new ForgetPassSendCodeListener(this));
	}
}
