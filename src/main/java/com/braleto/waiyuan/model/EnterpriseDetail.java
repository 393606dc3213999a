/*
 * Holds one enterprise's profile, its contact data, its map coordinates and five average ratings.
 * fromJson fills them from JSON and returns null for null input, and isAppraise tells the caller
 * whether this user has already rated the enterprise.
 */
package com.braleto.waiyuan.model;

import org.json.JSONObject;

public class EnterpriseDetail extends BaseBean {

    public String enpName; //企业名称
    public String enpIndustry; //	行业类别
    public String enpProperty; //	企业性质
    public String enpScale; //	企业规模
    public String enpAddress; //	企业地址
    public String enpWebsite; //	企业网址
    public String enpProfile; //	企业简介
    public String enpPhone; //	联系电话
    /**
     * The coordinates are boxed Doubles, but fromJson stores NaN rather than null when a key is
     * missing or not numeric, because that is optDouble's default. Check Double.isNaN before
     * placing a map marker.
     */
    public Double enpAddressLon; //	企业地址经度
    public Double enpAddressLat; //	企业地址纬度
    public int skillsGrowth; //	技能成长
    public int professionDev; //	专业发展
    public int environment; //	实习环境
    public int salary; //	薪资福利
    public int prospects; //	发展前景
    /**
     * isAppraise is kept as the raw server string, not converted to a boolean.
     */
    public String isAppraise; //	是否已评价

    public EnterpriseDetail fromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            this.enpName = jsonObject.optString("enpName");
            this.enpIndustry = jsonObject.optString("enpIndustry");
            this.enpProperty = jsonObject.optString("enpProperty");
            this.enpScale = jsonObject.optString("enpScale");
            this.enpAddress = jsonObject.optString("enpAddress");
            this.enpWebsite = jsonObject.optString("enpWebsite");
            this.enpProfile = jsonObject.optString("enpProfile");
            this.enpPhone = jsonObject.optString("enpPhone");
            // The keys "enpAddresslon" and "enpaddresslat" use different casing from each other,
            // and lookups are case-sensitive, so each must match the payload exactly.
            this.enpAddressLon = jsonObject.optDouble("enpAddresslon");
            this.enpAddressLat = jsonObject.optDouble("enpaddresslat");
            // The ratings are read with all-lowercase keys, and a missing or non-numeric value
            // gives 0.
            this.skillsGrowth = jsonObject.optInt("skillsgrowth");
            this.professionDev = jsonObject.optInt("professiondev");
            this.environment = jsonObject.optInt("environment");
            this.salary = jsonObject.optInt("salary");
            this.prospects = jsonObject.optInt("prospects");
            this.isAppraise = jsonObject.optString("isAppraise");
        } else {
            return null;
        }
        return this;
    }
}
