/*
 * Collects school enrollment details in a nine-row list, one row per item from school to class.
 * Row taps go to SchoolItemClickListener. Each input or picker screen answers with result code
 * 3000, and onActivityResult maps request codes 1 to 9 onto rows 0 to 8, filling both a field and
 * the row's display value. Tapping tvNext runs submit through the generated binder; submit blocks
 * until every value is present and then posts them through ApiClient.bindSchool, with
 * SchoolCallback receiving the reply.
 */
package com.braleto.waiyuan.activity.complete;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.adapter.PersonInfoAdapter;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.model.FormItem;
import com.braleto.waiyuan.model.UserInfo;
import com.braleto.waiyuan.view.TopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定学校
 */
public class CompleteSchoolActivity extends BaseActivity {

    /**
     * Package-private because the generated binder assigns these fields directly.
     */
    @Bind(R.id.topBar)
    TopBar topBar;
    @Bind(R.id.tvNext)
    TextView tvNext;
    @Bind(R.id.list)
    ListView listPersonInfo;

    PersonInfoAdapter adapter;

    /**
     * 学校名称
     */
    private String schoolName;

    /**
     * 学校ID
     */
    String schoolId;

    /**
     * 姓名
     */
    private String name;

    /**
     * 性别
     */
    private String gender;

    /**
     * 年龄
     */
    private String age;

    /**
     * 学号
     */
    private String studentNo;

    /**
     * 院系
     */
    private String departmentName;
    /**
     * Each id is kept next to its display name because bindSchool sends both.
     */
    String departmentId;
    /**
     * 年级
     */
    private String grade = "2016";

    /**
     * 专业
     */
    private String majorName;
    String majorId;

    /**
     * 班级
     */
    private String className;
    private String classId;

    private void loadDefaultItems() {
        List<FormItem> items = new ArrayList<>();
        // Each row's index equals its request code minus one in onActivityResult. Every row starts
        // empty, including grade, even though its field defaults to "2016".
        items.add(new FormItem("学校", "", true));
        items.add(new FormItem("姓名", "", true));
        items.add(new FormItem("性别", "", true));
        items.add(new FormItem("年龄", "", true));
        items.add(new FormItem("学号", "", true));
        items.add(new FormItem("院系", "", true));
        items.add(new FormItem("年级", "", true));
        items.add(new FormItem("专业", "", true));
        items.add(new FormItem("班级", "", true));
        adapter.getItems().clear();
        adapter.getItems().addAll(items);
        adapter.notifyDataSetChanged();
    }


    /**
     * 上传数据
     */
    private void submitData() {

        // Gender is stored as the row's display text and is converted with UserInfo.genderCode
        // only when the form is sent.
        new ApiClient().bindSchool(context, schoolName, schoolId, name, new UserInfo().genderCode(gender), age, studentNo, departmentName, departmentId, grade, majorName, majorId, className, classId, requestCallback);


    }


    @Override
    protected int getLayoutId() {
        return R.layout.ac_list_no_refresh;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, "绑定学校");
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new SchoolBackListener(this));

        tvNext.setText("提交");
        // The click on tvNext is wired by the binder through @OnClick, so only its label is set
        // here.
        listPersonInfo.setOnItemClickListener(new SchoolItemClickListener(this));

    }

    @Override
    protected void initData() {
        // Set here so that submitData can pass it on once submit's checks pass.
        requestCallback = new SchoolCallback(this, context, true);
        adapter = new PersonInfoAdapter(this, R.layout.item_person_info);
        listPersonInfo.setAdapter(adapter);
        loadDefaultItems();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cases 2 to 5 take the generic "content" string, and the others read their own id and
        // name extras. A different result code or a null intent leaves everything unchanged.
        if (resultCode == 3000 && data != null) {
            String result = data.getStringExtra("content");
            switch (requestCode) {
                case 1:
                    schoolId = data.getStringExtra("schoolId");
                    schoolName = data.getStringExtra("schoolName");
                    adapter.getItems().get(0).value = schoolName;
                    break;
                case 2:
                    name = result;
                    adapter.getItems().get(1).value = result;
                    break;
                case 3:
                    gender = result;
                    adapter.getItems().get(2).value = result;
                    break;
                case 4:
                    age = result;
                    adapter.getItems().get(3).value = result;
                    break;
                case 5:
                    studentNo = result;
                    adapter.getItems().get(4).value = result;
                    break;
                case 6:
                    departmentId = data.getStringExtra("depId");
                    departmentName = data.getStringExtra("depName");

                    adapter.getItems().get(5).value = departmentName;
                    break;
                case 7:
                    // If the extra is missing, grade becomes null, and submit then rejects the
                    // form until a grade is picked again.
                    grade = data.getStringExtra("grade");
                    adapter.getItems().get(6).value = grade;
                    break;
                case 8:
                    majorId = data.getStringExtra("proId");
                    majorName = data.getStringExtra("proName");
                    adapter.getItems().get(7).value = majorName;
                    break;
                case 9:

                    classId = data.getStringExtra("classId");
                    className = data.getStringExtra("className");
                    adapter.getItems().get(8).value = className;
                    break;

            }
            adapter.notifyDataSetChanged();
        }

    }

    @OnClick(R.id.tvNext)
    void submit() {
        // All thirteen values, each id together with its name, must pass StringUtils.isEmpty as
        // non-empty. grade passes without being picked because of its "2016" default.
        if (StringUtils.isEmpty(schoolName) || StringUtils.isEmpty(schoolId) || StringUtils.isEmpty(name) || StringUtils.isEmpty(gender) || StringUtils.isEmpty(age) || StringUtils.isEmpty(studentNo) || StringUtils.isEmpty(departmentName) || StringUtils.isEmpty(departmentId) || StringUtils.isEmpty(grade) || StringUtils.isEmpty(majorName) || StringUtils.isEmpty(majorId) || StringUtils.isEmpty(className) || StringUtils.isEmpty(classId)) {
            showToast("带＊为必填项，请填写完整");
            return;
        }
        submitData();
    }


}
