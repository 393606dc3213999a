/*
 * Collects a student's internship preferences in a six-row list. Row taps go to
 * PracticeItemClickListener, and each picker screen answers through onActivityResult, which stores
 * the choice in a field and copies its display text into the matching row. The row order set in
 * loadDefaultItems is the index contract that both onActivityResult and submitData rely on, so
 * changing the order means updating both. submitData posts the stored fields and the free-text
 * sixth row through ApiClient, and the reply goes to the PracticeCallback created in initData.
 */
package com.braleto.waiyuan.activity.complete;

import android.content.Intent;
import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.adapter.PersonInfoAdapter;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.util.PrefUtils;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.model.FormItem;
import com.braleto.waiyuan.model.UserInfo;
import com.braleto.waiyuan.view.TopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 进入实习意向
 */

public class CompletePracticeActivity extends BaseActivity {

    /**
     * Package-private because the generated binder assigns these fields directly.
     */
    @Bind(R.id.topBar)
    TopBar topBar;
    @Bind(R.id.tvNext)
    TextView tvNext;
    @Bind(R.id.list)
    ListView listPersonInfo;
    /**
     * Created in initData; every index access below assumes loadDefaultItems has already filled it
     * with six rows.
     */
    PersonInfoAdapter adapter;
    /**
     * 省份
     */
    private String province = "";
    /**
     * 城市
     */
    private String city = "";
    /**
     * 大行业Id
     */
    private String parentIndustryId;
    /**
     * 小行业ID
     */
    private String childIndustryId;
    /**
     * 实习企业类型
     */
    private String companyType;
    /**
     * 大梦想工作
     */
    private String largeDreamJob;
    /**
     * 中梦想工作
     */
    private String middleDreamJob;
    /**
     * 小梦想工作
     */
    private String smallDreamJob;
    /**
     * 期望薪资
     */
    private String salary;
    /**
     * Set to true whenever a picker returns result code 3000 or 101 with non-null data.
     */
    boolean changed = false;


    /**
     * 保存设置的用户信息
     */
    void saveUserInfo(UserInfo userInfo) {

        // Copies the user record into preferences under fixed keys. The coordinates are turned
        // into strings with + "", and startTime and endTime are unboxed with longValue(), which
        // throws NullPointerException if either is null.
        PrefUtils.save(context, "KEY_UID", userInfo.uid);
        PrefUtils.save(context, "KEY_USER_TYPE", userInfo.userType);
        PrefUtils.save(context, "KEY_NICKNAME", userInfo.stuName);
        PrefUtils.save(context, "KEY_HEAD_IMG_URL", userInfo.headImgUrl);
        PrefUtils.save(context, "KEY_MOBILE", userInfo.phone);
        PrefUtils.save(context, "KEY_DEVICE_TOKEN", userInfo.session);
        PrefUtils.save(context, "KEY_ADDRESS_RANGE", userInfo.addressRange);
        PrefUtils.save(context, "KEY_ADDRESS_COMPANY_LAT", userInfo.companyLatitude + "");
        PrefUtils.save(context, "KEY_ADDRESS_COMPANY_LON", userInfo.companyLongitude + "");
        PrefUtils.save(context, "KEY_START_TIME", userInfo.startTime.longValue());
        PrefUtils.save(context, "KEY_END_TIME", userInfo.endTime.longValue());
        PrefUtils.save(context, "KEY_PLAN_START_TIME", userInfo.planStartTime);
        PrefUtils.save(context, "KEY_PLAN_END_TIME", userInfo.planEndTime);
        PrefUtils.save(context, "PLAN_STATUS", userInfo.planStatus);
        PrefUtils.save(context, "KEY_SEX", userInfo.gender);
        PrefUtils.save(context, "KEY_PLAN_ID", userInfo.planId);
        PrefUtils.save(context, "KEY_APP_ID", userInfo.appId);
        PrefUtils.save(context, "KEY_TODAY_SIGN_DATE", userInfo.todaySignDate);
        PrefUtils.save(context, "KEY_TODAY_SIGN_ADDRESS", userInfo.todaySignAddress);
        PrefUtils.save(context, "KEY_BINDDING", userInfo.binding);
        PrefUtils.save(context, "KEY_REG_CHECK_STATUS", userInfo.regCheckStatus);
        PrefUtils.save(context, "KEY_DEP_NAME", userInfo.department);
    }

    private void showItems(List<FormItem> items) {
        // Replaces the adapter's items through getItems() and then notifies the ListView so it
        // redraws.
        adapter.getItems().clear();
        adapter.getItems().addAll(items);
        adapter.notifyDataSetChanged();
    }

    private void loadDefaultItems() {
        List<FormItem> items = new ArrayList<>();
        // Row indices used later: 0 place, 1 industry, 2 company type, 3 job, 4 salary, 5 ideal
        // company. The last row starts empty rather than with the "请选择" placeholder, so submitData
        // sends "" if it is never filled.
        items.add(new FormItem("首选实习地点", "请选择", false));
        items.add(new FormItem("首选行业", "请选择", false));
        items.add(new FormItem("首选企业类型", "请选择", false));
        items.add(new FormItem("意向岗位", "请选择", false));
        items.add(new FormItem("期望薪资", "请选择", false));
        items.add(new FormItem("理想企业", "", false));
        showItems(items);
    }


    /**
     * 上传数据
     */
    final void submitData() {

        // The ideal-company text is kept in no field; it is read from row 5, which
        // onActivityResult sets for request code 6 with result 3000. Industry, company type, job
        // and salary fields are still null if their pickers never returned, while province and
        // city default to "".
        new ApiClient().goIntoYouShiXiTop(context, province, city, parentIndustryId, childIndustryId, companyType, largeDreamJob, middleDreamJob, smallDreamJob, salary, adapter.getItems().get(5).value, requestCallback);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_list_no_refresh;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, "实习意向");
        // Back, next and row-tap handling are delegated to listener objects that receive this
        // activity.
        topBar.setViewClickListener(R.id.iv_left, new PracticeBackListener(this));
        tvNext.setText("进入首页");
        tvNext.setOnClickListener(new PracticeNextListener(this));
        listPersonInfo.setOnItemClickListener(new PracticeItemClickListener(this));
    }

    @Override
    protected void initData() {
        // Assigned to the inherited requestCallback field so that submitData can hand it to
        // ApiClient.
        requestCallback = new PracticeCallback(this, context, true);
        adapter = new PersonInfoAdapter(CompletePracticeActivity.this, R.layout.item_person_info);
        listPersonInfo.setAdapter(adapter);
        loadDefaultItems();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 3000 carries a single "content" string, and only request code 6, the
        // ideal-company row, uses it here.
        if (resultCode == 3000 && data != null) {
            String result = data.getStringExtra("content");
            changed = true;
            switch (requestCode) {
                case 6:
                    adapter.getItems().get(5).value = result;
                    break;

            }
        }
//      选择实习地点返回
        if (resultCode == 101 && data != null) {
            // Result code 101 carries picker extras, with request codes 1 to 5 feeding rows 0 to
            // 4.
            changed = true;
            switch (requestCode) {
                case 1:
                    // A missing or empty province or city falls back to "", so row 0 shows their
                    // plain concatenation, or only the part that is present.
                    province = !StringUtils.isEmpty(data.getExtras().getString("province")) ? data.getExtras().getString("province") : "";
                    city = !StringUtils.isEmpty(data.getExtras().getString("city")) ? data.getExtras().getString("city") : "";
                    Log.e(pageTag, "province =" + province + " | city = " + city);
                    adapter.getItems().get(0).value = province + city;

                    break;
                case 2:

                    // Only the industry ids are stored; the child industry's name arrives in the
                    // "city" extra and becomes row 1's text.
                    parentIndustryId = data.getExtras().getString("parentId");
                    childIndustryId = data.getExtras().getString("childId");

                    Log.e(pageTag, "largeIndersty = " + data.getExtras().getString("province") + "->" + parentIndustryId + " | smallIndersty = " + data.getExtras().getString("city") + "->" + childIndustryId);
                    adapter.getItems().get(1).value = data.getExtras().getString("city");
                    break;
                case 3:

                    companyType = !StringUtils.isEmpty(data.getExtras().getString("companyType")) ? data.getExtras().getString("companyType") : "";
                    Log.e(pageTag, "enterpriseType =" + companyType);
                    adapter.getItems().get(2).value = companyType;
                    break;
                case 4:
                    largeDreamJob = !StringUtils.isEmpty(data.getExtras().getString("largeDreamJob")) ? data.getExtras().getString("largeDreamJob") : "";
                    middleDreamJob = !StringUtils.isEmpty(data.getExtras().getString("middleDreamJob")) ? data.getExtras().getString("middleDreamJob") : "";
                    smallDreamJob = !StringUtils.isEmpty(data.getExtras().getString("smallDreamJob")) ? data.getExtras().getString("smallDreamJob") : "";
                    Log.e(pageTag, "largeDreamJob = " + data.getExtras().getString("province") + "->" + largeDreamJob + " | middleDreamJob = " + data.getExtras().getString("city") + "->" + middleDreamJob + " | smallDreamJob = " + data.getExtras().getString("area") + "->" + smallDreamJob);
                    // Row 3 shows the "province" extra, the one logged next to largeDreamJob,
                    // rather than any of the three stored job values.
                    adapter.getItems().get(3).value = data.getExtras().getString("province");
                    break;
                case 5:

                    salary = !StringUtils.isEmpty(data.getExtras().getString("wantMoney")) ? data.getExtras().getString("wantMoney") : "";
                    Log.e(pageTag, "salary =" + salary);
                    adapter.getItems().get(4).value = salary;
                    break;
            }
        }
        // Runs after every result, including unmatched codes, so any row value changed above is
        // redrawn.
        adapter.notifyDataSetChanged();
    }


}
