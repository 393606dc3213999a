/*
 * Shows and edits the internship intention as six list rows: place, industry, company type, job,
 * salary and ideal company. initData creates the callbacks and adapter and requests the stored
 * intention; fillFromInfo turns an EmploymentIntention into the rows and copies its values and ids
 * into fields. onActivityResult writes picker results into both the fields and the row at a fixed
 * index, and submitPractice sends the fields, not the row texts, to the save call.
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
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.model.EmploymentIntention;
import com.braleto.waiyuan.model.FormItem;
import com.braleto.waiyuan.view.TopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置实习意向
 */
public class EditPracticeActivity extends BaseActivity {


    @Bind(R.id.topBar)
    TopBar topBar;
    @Bind(R.id.tvNext)
    TextView tvNext;
    @Bind(R.id.list)
    ListView listPersonInfo;
    /**
     * Row order is fixed by fillFromInfo; onActivityResult relies on indices 0 to 5 matching it.
     */
    PersonInfoAdapter adapter;
    private ResponseHandler loadCallback;
    /**
     * Start as empty strings rather than null, so the place label never reads "null".
     */
    private String province = "", city = "";  //首选实习地点省份、城市
    private String industryId;    //首选实习行业分类Id
    private String subIndustryId;  //首选实习行业分类子类Id
    private String companyType;
    private String largeDreamJob;  //意向岗位分类
    private String middleDreamJob;  //意向岗位分类
    private String smallDreamJob;  //意向岗位分类
    private String salary;
    private String idealCompany;
    /**
     * Set whenever a picker returns data with result code 3000 or 101.
     */
    boolean dataChanged = false;

    /**
     * Each row shows a display name while the matching ids go into fields, so an unchanged row is
     * resent as loaded. The place row joins province and city with no separator, e.g. "A" and "B"
     * show as "AB".
     */
    void fillFromInfo(EmploymentIntention customInfo) {
        List<FormItem> items = new ArrayList<>();

        FormItem item = new FormItem("首选实习地点", customInfo.province + customInfo.city, false);
        province = customInfo.province;
        city = customInfo.city;
        items.add(item);

        //首选实习行业
        item = new FormItem("首选行业", customInfo.largeIndustry, false);
        industryId = customInfo.largeIndustryId;
        subIndustryId = customInfo.smallIndustryId;
        items.add(item);

        item = new FormItem("首选企业类型", customInfo.enterpriseType, false);
        companyType = customInfo.enterpriseType;
        items.add(item);

        item = new FormItem("意向岗位", customInfo.largeDreamJob, false);
        items.add(item);

        item = new FormItem("期望薪资", customInfo.salary, false);
        // These job ids belong to the job row above; they are only assigned next to the salary
        // row.
        largeDreamJob = customInfo.largeDreamJobId;
        middleDreamJob = customInfo.middleDreamJobId;
        smallDreamJob = customInfo.smallDreamJobId;
        salary = customInfo.salary;
        items.add(item);

        item = new FormItem("理想企业", customInfo.dreamEnterprise, false);
        idealCompany = customInfo.dreamEnterprise;
        items.add(item);


        refreshList(items);

    }

    //刷新列表
    private void refreshList(List<FormItem> items) {
        // Replaces the adapter's own list contents in place, then notifies the list to redraw.
        adapter.getItems().clear();
        adapter.getItems().addAll(items);
        adapter.notifyDataSetChanged();
    }

    private void loadData() {
        new ApiClient().getMyPracticePurpose(context, loadCallback);
    }

    /**
     * Sends the stored fields; row texts edited in the list are not read here.
     */
    final void submitPractice() {

        new ApiClient().myPracticePurposeSave(context, province, city,
                industryId, subIndustryId,
                companyType, largeDreamJob,
                middleDreamJob, smallDreamJob,
                salary, idealCompany, requestCallback);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_list_no_refresh;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, "实习意向");
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new EditPracticeBackListener(this));
        tvNext.setText("确定");
        tvNext.setOnClickListener(new EditPracticeSubmitListener(this));
        listPersonInfo.setOnItemClickListener(new EditPracticeItemClickListener(this));

    }

    @Override
    protected void initData() {
        // Callbacks must exist before loadData and before any submit, since both calls take them
        // as arguments.
        loadCallback = new EditPracticeLoadCallback(this, context, true);
        requestCallback = new EditPracticeFinishCallback(this, context, true);
        adapter = new PersonInfoAdapter(this, R.layout.item_person_info);
        listPersonInfo.setAdapter(adapter);
        //读取实习意向
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result 3000 only updates a row for request code 6, the ideal-company row at index 5;
        // other request codes just mark the data changed.
        if (resultCode == 3000 && data != null) {   //如果在理想企业输入单位
            String content = data.getStringExtra("content");
            dataChanged = true;
            if (requestCode == 6) {
                adapter.getItems().get(5).value = content;
                idealCompany = content;
            }

        }

        // Request codes 1 to 5 map to rows 0 to 4.
        if (resultCode == 101 && data != null) {
            dataChanged = true;

            switch (requestCode) {
                case 1:     //首选实习地点
                    // A missing or empty extra becomes "", so choosing only a province shows just
                    // the province in row 0.
                    province = !StringUtils.isEmpty(data.getExtras().
                            getString("province")) ? data.getExtras().
                            getString("province") : "";
                    city = !StringUtils.isEmpty(data.getExtras().
                            getString("city")) ? data.getExtras().
                            getString("city") : "";
                    Log.e(pageTag, "province =" + province + " | city = " + city);
                    adapter.getItems().get(0).value = province + city;
                    break;

                case 2:     //首选实习行业
                    // Ids come back under parentId and childId and are stored as given; the row
                    // shows the "city" extra, logged as the sub-industry name.
                    industryId = data.getExtras().getString("parentId");
                    subIndustryId = data.getExtras().getString("childId");
                    Log.e(pageTag, "largeIndersty = " + data.getExtras().
                            getString("province") + "->" + industryId + " | " +
                            "smallIndersty = " + data.getExtras().getString("city") + "->" + subIndustryId);
                    adapter.getItems().get(1).value = data.getExtras().getString("city");

                    break;

                case 3:     //首选企业类型
                    companyType = !StringUtils.isEmpty(data.getExtras().
                            getString("companyType")) ? data.getExtras().
                            getString("companyType") : "";
                    Log.e(pageTag, "enterpriseType =" + companyType);

                    adapter.getItems().get(2).value = companyType;
                    break;


                case 4:     //填写意向岗位
                    largeDreamJob = !StringUtils.isEmpty(data.getExtras().
                            getString("largeDreamJob")) ? data.getExtras().
                            getString("largeDreamJob") : "";
                    middleDreamJob = !StringUtils.isEmpty(data.getExtras().
                            getString("middleDreamJob")) ? data.getExtras().
                            getString("middleDreamJob") : "";
                    smallDreamJob = !StringUtils.isEmpty(data.getExtras().
                            getString("smallDreamJob")) ? data.getExtras().
                            getString("smallDreamJob") : "";
                    Log.e(pageTag, "largeDreamJob = " + data.getExtras().
                            getString("province") + "->" + largeDreamJob + " | " +
                            "middleDreamJob = " + data.getExtras().getString("city") + "->" + middleDreamJob + " | " +
                            "smallDreamJob = " + data.getExtras().getString("area") + "->" + smallDreamJob);

                    // The row shows the "province" extra, logged as the large job name, while the
                    // three ids are stored in fields.
                    adapter.getItems().get(3).value = data.getExtras().getString("province");
                    break;

                case 5:     //期望薪资
                    salary = !StringUtils.isEmpty(data.getExtras().
                            getString("wantMoney")) ? data.getExtras().
                            getString("wantMoney") : "";
                    Log.e(pageTag, "salary =" + salary);

                    adapter.getItems().get(4).value = salary;
                    break;

                default:
                    break;
            }

        }
        // Runs for every result, including cancelled ones, so the list always redraws.
        adapter.notifyDataSetChanged();

    }
}
