/*
 * Holds one score entry's name, score and percent as strings parsed from JSON.
 */
package com.braleto.waiyuan.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评分项实体类
 */
public class ScoreItem2 extends BaseBean {
    public String name;
    public String score;
    public String percent;

    public ScoreItem2 parseJson(JSONObject object) {
        if (object != null) {
            this.name = object.optString("name");
            this.score = object.optString("score");
            this.percent = object.optString("percent");
            return this;
        } else {
            return null;
        }
    }

    /**
     * Serializes the argument, not this instance, and writes only name and score; percent is left
     * out. A null argument throws NullPointerException.
     */
    public JSONObject toJson(ScoreItem2 scoreItem) {
        JSONObject object = new JSONObject();
        try {
            object.put("name", scoreItem.name);
            object.put("score", scoreItem.score);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
