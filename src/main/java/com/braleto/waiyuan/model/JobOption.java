/*
 * A selectable job entry tied to an enterprise id. fromJson fills the three strings and returns
 * null for null input, while selected is left for the UI to set.
 */
package com.braleto.waiyuan.model;

import org.json.JSONObject;

public class JobOption extends BaseBean {

    public String id;
    public String jobName;
    public String enterpriseId;
    public boolean selected;

    public JobOption fromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            this.id = jsonObject.optString("id");
            this.jobName = jsonObject.optString("jobName");
            this.enterpriseId = jsonObject.optString("enterpriseId");
        } else {
            return null;
        }
        return this;
    }
}
