/*
 * Lets a teacher send a text message to chosen students of a practice plan. initData creates the
 * callbacks and requests all practice plans. The user then picks a plan and opens
 * ReceiverListActivity with that plan's ID to pick students, and the picked list comes back
 * through onActivityResult. Sending needs non-empty text and at least one chosen student. It posts
 * the student IDs and the text through ApiClient, with requestCallback handling the reply.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.PlanInfo;
import com.braleto.waiyuan.model.StudentInfo;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.view.ListSelectDialog;
import com.braleto.waiyuan.view.TopBar;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SendMsgActivity extends BaseActivity {

    @Bind(R.id.tvSendMsgPlan) TextView tvSendMsgPlan;
    @Bind(R.id.tvSendMsgCheck) TextView tvSendMsgCheck;
    @Bind(R.id.etSendMsg) EditText etSendMsg;

    @Bind(R.id.topBar) TopBar topBar;

    private ResponseHandler studentCallback;

    /**
     * Holds the students returned by the receiver list. It stays null until a non-empty list
     * arrives, and that null is what the send check tests.
     */
    private List checkedStudents;
    ListSelectDialog planDialog;
    List plans;
    private String planId;

    /**
     * Replaces the whole selection and shows its size. For example, three students give the label
     * 已选择3人.
     */
    private void setCheckedStudents(List studentInfoList){
        checkedStudents=studentInfoList;
        tvSendMsgCheck.setText("已选择"+ checkedStudents.size() +"人");
    }

    /**
     * Builds one {"stuId": ...} object per selected student, placed at the same index as the
     * student. With no selection it returns an empty array, but onClick only calls sendMessage
     * once a selection exists.
     */
    private JSONArray buildStuIdArray(){
        JSONArray jsonArray=new JSONArray();
        if (checkedStudents!=null&&checkedStudents.size()>0) {
            for (int i=0;i<checkedStudents.size();i++){
                StudentInfo studentInfo=(StudentInfo) checkedStudents.get(i);
                JSONObject jsonObject=new JSONObject();
                try{
                    jsonObject.put("stuId", studentInfo.stuId);
                    jsonArray.put(i, jsonObject);
                }
                catch (JSONException e){
                    e.printStackTrace();
                }
            }
        }
        return jsonArray;
    }

    /**
     * Stores the chosen plan's ID, which must be set before the receiver list can be opened, and
     * shows the plan's name.
     */
    public void onPlanSelected(PlanInfo info){
        planId=info.planId;
        tvSendMsgPlan.setText(info.planName);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_send_msg;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, "发送消息");
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new SendMsgBackListener(this));
    }

    @Override
    protected void initData() {
        // Both callbacks must exist before loadStudents runs, because the request is handed
        // studentCallback immediately.
        requestCallback=new SendMsgSubmitCallback(this, context, true);
        studentCallback=new SendMsgPracticeListCallback(this, context, false);
        loadStudents();
    }

    void sendMessage(){
        ApiClient apiClient=new ApiClient();
        apiClient.sendMessageToSomeOne(context, buildStuIdArray(), etSendMsg.getText().toString(), requestCallback);
    }

    void loadStudents(){
        ApiClient apiClient=new ApiClient();
        apiClient.getAllPracticePlans(context, studentCallback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from the receiver list (request 7000) with result code 7001 and non-null
        // data is used. An empty or missing list leaves the earlier selection unchanged.
        if (requestCode==7000&&resultCode==7001&&data!=null){
            List<StudentInfo> students=(List<StudentInfo>)data.getExtras().getSerializable("check_student_list");
            if (students!=null&&students.size()>0){
                setCheckedStudents(students);
            }
        }
    }

    @OnClick({R.id.rlSendMsgPlan, R.id.rlSendMsgUser, R.id.tvSendMsg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlSendMsgPlan:
                // This assumes planDialog exists whenever plans is non-empty. Neither field is
                // assigned in this class.
                if (plans!=null&&plans.size()>0)planDialog.show();
                else showToast("当前无可选择的计划");
                break;
            case R.id.rlSendMsgUser:
                // A plan must be chosen first, because its ID is passed to the receiver list as
                // KEY_PLAN_ID.
                if (StringUtils.isEmpty(planId)){
                    showToast("请选择计划");
                    return;
                }
                Intent intent=new Intent(context, ReceiverListActivity.class);
                intent.putExtra("KEY_PLAN_ID", planId);
                startActivityForResult(intent, 7000);
                break;
            case R.id.tvSendMsg:
                // The text is checked before the recipients. If both are missing, only the message
                // prompt appears.
                if (StringUtils.isEmpty(etSendMsg.getText().toString())) {
                    showToast("请输入消息内容");
                    return;
                }
                if (checkedStudents != null && checkedStudents.size() > 0) {
                    sendMessage();
                } else showToast("请选择收信人");
                break;
        }
    }
}
