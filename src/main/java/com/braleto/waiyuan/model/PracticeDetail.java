/*
 * Holds one internship application's full detail: the plan and enterprise ids, the dates, a
 * three-level job classification, the duties, the location and the salary. fromJson copies each
 * key as a string and returns null for null input.
 */
package com.braleto.waiyuan.model;

import org.json.JSONObject;

public class PracticeDetail extends BaseBean {
    public String appId;	//申请id
    public String planId;	//计划id
    public String startDate;	//实习开始时间
    public String endDate;	//	实习结束时间
    public String enterpriseId;	//	企业Id
    public String enterpriseName;	//	企业名称
    public String jobName;	//	岗位名称
    public String jobLargeType;	//	岗位大类型
    public String jobMiddleType;	//	岗位中类型
    public String jobSmallType;	//	岗位小类型
    public String jobDuty;	//	工作内容职责
    public String province;	//	省份
    public String city;	//	城市
    public String detailAddress;	//	详细工作地点
    /**
     * Unlike the Double coordinates in JobDetail and EnterpriseDetail, these stay strings, so a
     * missing key gives "" and callers must parse them before using them as numbers.
     */
    public String addressLon;	//	工作地点经度
    public String addressLat;	//	工作地点纬度
    public String salary;	//	薪资

    public PracticeDetail fromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            this.appId = jsonObject.optString("appId");
            this.planId = jsonObject.optString("planId");
            // The dates are kept as received strings, and nothing here parses or checks their
            // order.
            this.startDate = jsonObject.optString("startDate");
            this.endDate = jsonObject.optString("endDate");
            this.enterpriseId = jsonObject.optString("enterpriseId");
            this.enterpriseName = jsonObject.optString("enterpriseName");
            this.jobName = jsonObject.optString("jobName");
            this.jobLargeType = jsonObject.optString("jobLargeType");
            this.jobMiddleType = jsonObject.optString("jobMiddleType");
            this.jobSmallType = jsonObject.optString("jobSmallType");
            this.jobDuty = jsonObject.optString("jobDuty");
            this.province = jsonObject.optString("province");
            this.city = jsonObject.optString("city");
            this.detailAddress = jsonObject.optString("detailAddress");
            // The keys "addresslon" and "addresslat" are lowercase, and lookups are
            // case-sensitive.
            this.addressLon = jsonObject.optString("addresslon");
            this.addressLat = jsonObject.optString("addresslat");
            this.salary = jsonObject.optString("salary");
        } else {
            return null;
        }
        return this;
    }
}
