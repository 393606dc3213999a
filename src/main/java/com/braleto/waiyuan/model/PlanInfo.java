/*
 * Describes an internship plan, built from JSON or from the three-argument constructor. fromJson
 * replaces the numeric planType code with its label, and the time strings are stored as received.
 */
package com.braleto.waiyuan.model;

import org.json.JSONObject;

public class PlanInfo extends BaseBean {

    public String planId; //计划Id
    public String planName; //计划名称
    public String startTime; //起始时间
    public String endTime; //结束时间
    public String startAndEndTime; //起止时间
    public String planType; //计划类型1顶岗实习；2跟岗实习；3认知实习；4其他
    /**
     * enabled is set only by the constructor, because fromJson does not read it.
     */
    public boolean enabled;

    public PlanInfo() {

    }

    public PlanInfo(String planId, String planName, boolean enabled) {
        this.planId = planId;
        this.planName = planName;
        this.enabled = enabled;
    }

    public PlanInfo fromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            this.planId = jsonObject.optString("planId");
            this.planName = jsonObject.optString("planName");
            this.startTime = jsonObject.optString("startTime");
            this.endTime = jsonObject.optString("endTime");

            this.startAndEndTime = jsonObject.optString("startAndEndTime");
            // planType first takes the raw code, and the switch then replaces codes "1" to "4"
            // with labels; for example, "2" becomes "跟岗实习". Any other value, including "" for a
            // missing key, stays as it was. optString never returns null, so the switch cannot
            // throw.
            this.planType = jsonObject.optString("planType");
            switch (jsonObject.optString("planType")) {
                case "1":
                    this.planType = "顶岗实习";
                    break;
                case "2":
                    this.planType = "跟岗实习";
                    break;
                case "3":
                    this.planType = "认知实习";
                    break;
                case "4":
                    this.planType = "其他";
                    break;
            }
        } else {
            return null;
        }
        return this;
    }
}
