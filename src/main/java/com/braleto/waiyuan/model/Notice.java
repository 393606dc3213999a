/*
 * A notice summary whose numeric type code is turned into a display label when parsed. fromJson
 * returns null for null input.
 */
package com.braleto.waiyuan.model;

import org.json.JSONObject;

public class Notice extends BaseBean {

    public String noticeId;
    public String theme;
    public String typeName;
    public Notice fromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            this.noticeId = jsonObject.optString("noticeId");
            this.theme = jsonObject.optString("theme");
            // Codes "1", "2" and "3" each set their own label. Any other code, including the ""
            // for a missing key, leaves typeName null.
            if(jsonObject.optString("type").equals("1")) this.typeName = "安全条例";
            if(jsonObject.optString("type").equals("2")) this.typeName = "重要通知";
            if(jsonObject.optString("type").equals("3")) this.typeName = "管理制度";
        } else {
            return null;
        }
        return this;
    }
}
