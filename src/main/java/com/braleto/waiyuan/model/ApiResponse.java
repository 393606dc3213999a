/*
 * Parses the common response envelope. fromJson copies the status, the error code, the message and
 * the payload from a JSON object, sets success from the result code, and returns the same instance
 * so the call can be chained.
 */
package com.braleto.waiyuan.model;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

import com.braleto.waiyuan.util.StringUtils;

public class ApiResponse extends BaseBean implements Serializable {
    public String result;	//return value of this data: 1 successful; 0 failed
    public int errorNo;
    public String errorMsg;
    public JSONObject dataObject;
    public JSONArray dataArray;
    public Boolean success = false; //自定义的结果

    /**
     * result must hold a decimal integer, because parseInt throws NumberFormatException on text or
     * on the "" that optString gives for a missing key. A value other than 1 or 0 leaves success
     * as it was, which is false by default.
     */
    public ApiResponse fromJson(JSONObject jsonObject) {
        this.result = jsonObject.optString("result");
        // A missing or empty "error_no" gives 0, and a non-numeric value throws.
        if (!StringUtils.isEmpty(jsonObject.optString("error_no"))) {
            this.errorNo = Integer.parseInt(jsonObject.optString("error_no"));
        } else {
            this.errorNo = 0;
        }
        this.errorMsg = jsonObject.optString("error_msg");
        if (Integer.parseInt(this.result) == 1) {
            this.success = true;
        }
        if (Integer.parseInt(this.result) == 0) {
            this.success = false;
        }
        // Both lines read the same "data" key, and each opt call returns null on a type mismatch.
        // An object payload fills only dataObject, and an array payload fills only dataArray.
        this.dataObject = jsonObject.optJSONObject("data");
        this.dataArray = jsonObject.optJSONArray("data");
        return this;
    }
}
