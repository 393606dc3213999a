/*
 * One score line parsed from scoreName, scorePercent and score, all kept as the strings sent.
 * parseFromJson returns null for a null object.
 */
package com.braleto.waiyuan.model;

import org.json.JSONObject;

public class ScoreItem extends BaseBean {

    public String name;
    public String percent;
    public String score;

    public ScoreItem parseFromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            this.name = jsonObject.optString("scoreName");
            this.percent = jsonObject.optString("scorePercent");
            this.score = jsonObject.optString("score");
        } else {
            return null;
        }
        return this;
    }
}
