/*
 * A task entry that pairs a task with the chosen task's id and name. It is filled by fromJson,
 * which returns null for null input, and selected is left for the UI to set.
 */
package com.braleto.waiyuan.model;

import org.json.JSONObject;

public class Task extends BaseBean {

    public String taskId;
    public String taskName;
    public String chooseTaskId;
    public String chooseTaskName;
    public boolean selected;

    public Task() {

    }

    /**
     * Stores its single argument in chooseTaskId, not in taskName, and leaves the other strings
     * null.
     */
    public Task(String name) {
        this.chooseTaskId = name;
    }

    public Task fromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            this.taskId = jsonObject.optString("taskId");
            this.taskName = jsonObject.optString("taskName");
            this.chooseTaskId = jsonObject.optString("chooseTaskId");
            this.chooseTaskName = jsonObject.optString("chooseTaskName");
        } else {
            return null;
        }
        return this;
    }
}
