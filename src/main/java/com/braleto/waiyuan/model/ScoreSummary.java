/*
 * Parses a plan's score summary, including its list of ScoreItem2 entries, from JSON; returns the
 * same instance, or null for null input.
 */
package com.braleto.waiyuan.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 评分汇总实体类
 */
public class ScoreSummary extends BaseBean {
    public String planName;
    public String score;
    public String sumScore;
    public String name;
    public String percent;
    public List scoreList;

    public ScoreSummary parseJson(JSONObject object) {
        if (object != null) {
            this.planName = object.optString("planName");
            this.score = object.optString("score");
            this.sumScore=object.optString("sumScore");
            this.name = object.optString("name");
            this.percent=object.optString("percent");
            JSONArray array = object.optJSONArray("scoreList");
            // scoreList is always a fresh list after parsing, empty when scoreList is absent or
            // empty; a non-object element adds null, since ScoreItem2.parseJson returns null for
            // it.
            scoreList = new ArrayList();
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    ScoreItem2 future=new ScoreItem2();
                    scoreList.add(future.parseJson(array.optJSONObject(i)));
                }
            }
            return this;
        } else {
            return null;
        }
    }
}
