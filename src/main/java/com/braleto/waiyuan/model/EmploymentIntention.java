package com.braleto.waiyuan.model;

import org.json.JSONObject;

/**
 * 就业意向
 * <p/>
 * largeIndustryId; // 大行业编号<br>
 * largeIndustry; // 大行业名称<br>
 * smallIndustryId; // 小行业编号<br>
 * smallIndustry; // 小行业名称<br>
 * enterpriseType; // 喜好的企业类型<br>
 * province; // 所在城市的省<br>
 * city; // 所在城市的市<br>
 * salary; // 期望薪资<br>
 * largeDreamJobId; // 大专业编号<br>
 * largeDreamJob; // 大专业名称<br>
 * middleDreamJobId; // 中专业编号<br>
 * middleDreamJob; // 中专业名称<br>
 * smallDreamJobId; // 小专业编号<br>
 * smallDreamJob; // 小专业名称<br>
 * dreamEnterprise; // 梦想中的企业
 */
public class EmploymentIntention extends BaseBean {

	public String largeIndustryId; // 大行业编号
	public String largeIndustry; // 大行业名称
	public String smallIndustryId; // 小行业编号
	public String smallIndustry; // 小行业名称
	public String enterpriseType; // 喜好的企业类型
	public String province; // 所在城市的省
	public String city; // 所在城市的市
	public String salary; // 期望薪资
	public String largeDreamJobId; // 大专业编号
	public String largeDreamJob; // 大专业名称
	public String middleDreamJobId; // 中专业编号
	public String middleDreamJob; // 中专业名称
	public String smallDreamJobId; // 小专业编号
	public String smallDreamJob; // 小专业名称
	public String dreamEnterprise; // 梦想中的企业

	/**
	 * Fills every field from the object. Missing keys become empty strings, and a null object
	 * returns null.
	 */
	public EmploymentIntention parseFromJson(JSONObject jsonObject) {
		if (jsonObject != null) {
			this.province = jsonObject.optString("province");
			this.city = jsonObject.optString("city");
			// The industry keys differ in spelling from the field names and must match the
			// server's keys exactly.
			this.largeIndustryId = jsonObject.optString("largeInderstyId");
			this.largeIndustry = jsonObject.optString("largeIndersty");
			this.smallIndustryId = jsonObject.optString("smallInderstyId");
			this.smallIndustry = jsonObject.optString("smallIndersty");
			this.enterpriseType = jsonObject.optString("enterpriseType");
			this.largeDreamJobId = jsonObject.optString("largeDreamJobId");
			this.largeDreamJob = jsonObject.optString("largeDreamJob");
			this.middleDreamJobId = jsonObject.optString("middleDreamJobId");
			this.middleDreamJob = jsonObject.optString("middleDreamJob");
			this.smallDreamJobId = jsonObject.optString("smallDreamJobId");
			this.smallDreamJob = jsonObject.optString("smallDreamJob");
			this.salary = jsonObject.optString("salary");
			this.dreamEnterprise = jsonObject.optString("dreamEnterprise");
			return this;
		}
		return null;
	}
}
