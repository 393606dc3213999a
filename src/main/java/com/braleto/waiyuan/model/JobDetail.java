/*
 * Holds one job posting's text fields, its contact number, its address and its coordinates.
 * fromJson copies them from JSON and returns null for null input.
 */
package com.braleto.waiyuan.model;

import org.json.JSONObject;

public class JobDetail extends BaseBean {

    public String jobId;	//	岗位id
    public String jobName;	//	岗位名称
    public String jobArea;	//	岗位所在区域
    public String jobWage;	//	薪资
    public String jobPosition;	//	岗位职位
    public String jobScope;	//	职责范围
    public String jobHiring;	//	招聘要求
    public String jobResponsibilities;	//	岗位职责
    public String jobPhoneNum;	//	岗位联系电话
    /**
     * The coordinates become NaN, not null, when the key is missing or not numeric, because that
     * is optDouble's default.
     */
    public Double jobAddressLon;	//	岗位经度
    public Double jobAddressLat;	//	岗位纬度
    public String jobAddress;	//	岗位具体地点
    /**
     * isChangeJob is kept as the raw server string, not converted to a boolean.
     */
    public String isChangeJob;	//		是否可转岗

    public JobDetail fromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            this.jobId = jsonObject.optString("jobId");
            this.jobName = jsonObject.optString("jobName");
            this.jobArea = jsonObject.optString("jobArea");
            this.jobWage = jsonObject.optString("jobWage");
            this.jobPosition = jsonObject.optString("jobPosition");
            this.jobScope = jsonObject.optString("jobScope");
            this.jobHiring = jsonObject.optString("jobHiring");
            this.jobResponsibilities = jsonObject.optString("jobResponsibilities");
            this.jobPhoneNum = jsonObject.optString("jobPhoneNum");
            // The lookups are case-sensitive: "jobAddresslon" and "jobaddresslat" must match the
            // payload's spelling exactly.
            this.jobAddressLon = jsonObject.optDouble("jobAddresslon");
            this.jobAddressLat = jsonObject.optDouble("jobaddresslat");
            this.jobAddress = jsonObject.optString("jobAddress");
            this.isChangeJob = jsonObject.optString("isChangeJob");
        } else {
            return null;
        }
        return this;
    }
}
