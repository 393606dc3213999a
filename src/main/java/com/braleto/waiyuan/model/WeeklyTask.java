/*
 * Holds one task of a weekly report, with selection, expansion and lock flags. parseJson prefixes
 * the title and content with 任务, the Chinese number for index and a colon, while taskContent keeps
 * the raw text sent.
 */
package com.braleto.waiyuan.model;

import com.braleto.waiyuan.util.StringUtils;

import org.json.JSONObject;

/**
 * 周报任务实体类
 */
public class WeeklyTask extends BaseBean {
    public String taskId;//任务ID
    public String title;//任务标题
    public String content;//任务内容
    public String taskContent;//原始任务内容

    public String taskComplete;
    public int index;
    public boolean selected = false;//选择状态
    public boolean expanded = false;//展开状态
    public boolean locked = false;//锁定状态

    public WeeklyTask() {
    }

    /**
     * Sets taskId to "0" and taskContent to "", using title and content as given.
     */
    public WeeklyTask(String title, String content) {
        this.taskId = "0";
        this.title = title;
        this.content = content;
        this.taskContent = "";
    }

    /**
     * The taskContent argument goes into content; the taskContent field and title stay null.
     */
    public WeeklyTask(String taskId, String taskContent, String taskComplete) {
        this.taskId = taskId;
        this.content = taskContent;
        this.taskComplete = taskComplete;
    }

    public WeeklyTask parseJson(JSONObject object) {
        if (object != null) {
            this.taskId = object.optString("taskId");
            // index must be set first; on a new instance it is 0, and that value is what goes to
            // StringUtils.toChineseNumber.
            this.content = "任务" + StringUtils.toChineseNumber(index) + "：" + object.optString("taskContent");
            this.title = "任务" + StringUtils.toChineseNumber(index) + "：" + object.optString("taskTitle");
            this.taskComplete = object.optString("taskComplete");
            this.taskContent = object.optString("taskContent");

            return this;
        } else {
            return null;
        }
    }
}
