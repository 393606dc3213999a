/*
 * Holds the full content of one weekly report: its period, numbered task list, summary, three
 * image values, report status, and the schTeaStatus, schTeaRemark, enpTeaStatus and enpTeaRemark
 * values. parseJson fills everything from one JSON object and returns the same instance, or null
 * for null input.
 */
package com.braleto.waiyuan.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 周报详情实体类
 */
public class WeeklyReportDetail extends BaseBean {
    public String weekStartAndEndtime;
    public String reportDate;
    public Long reportStartDate;
    public Long reportEndDate;
    public List weeklyTasks;
    public String summary;
    public String img1;
    public String img2;
    public String img3;
    public String reportStatus;
    public String schTeaStatus;
    public String schTeaRemark;
    public String enpTeaStatus;
    public String enpTeaRemark;

    public WeeklyReportDetail parseJson(JSONObject object) {
        if (object != null) {
            this.weekStartAndEndtime = object.optString("weekStartAndEndtime");
            this.reportDate = object.optString("reportDate");
            // optLong gives 0 for a missing or non-numeric date, so these boxed fields are never
            // null after parsing.
            this.reportStartDate = object.optLong("reportStartDate");
            this.reportEndDate = object.optLong("reportEndDate");
            this.reportStatus = object.optString("reportStatus");
            // weeklyTasks is always a non-null list after parsing, empty when weeklyTask is absent
            // or empty.
            weeklyTasks=new ArrayList<>();
            JSONArray taskArray=object.optJSONArray("weeklyTask");
            if (taskArray!=null&&taskArray.length()>0){
                weeklyTasks=new ArrayList<>();
                for(int i=0;i<taskArray.length();i++){
                    WeeklyTask task=new WeeklyTask();
                    // index must be set before parseJson, which builds the 任务 prefix from it;
                    // numbering is 1-based, so the third element gets index 3 for its prefix.
                    task.index=i+1;
                    task.parseJson(taskArray.optJSONObject(i));
                    // The task is added even when its element is not a JSON object; it then
                    // carries only its index.
                    weeklyTasks.add(task);
                }
            }
            this.summary=object.optString("summary");
            this.img1=object.optString("img1");
            this.img2=object.optString("img2");
            this.img3=object.optString("img3");
            this.schTeaStatus=object.optString("schTeaStatus");
            this.schTeaRemark=object.optString("schTeaRemark");
            this.enpTeaStatus=object.optString("enpTeaStatus");
            this.enpTeaRemark=object.optString("enpTeaRemark");
            return this;
        } else {
            return null;
        }
    }
}
