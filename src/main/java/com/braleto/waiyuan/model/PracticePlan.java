/*
 * Holds a practice plan's data and converts parts of it: practiceTypeName maps a type code to its
 * label, and classIdsToJson and tasksToJson turn lists of ClassInfo and Task objects into JSON
 * arrays with one small object per entry, in list order. None of these methods read the instance's
 * own fields; the values are passed in.
 */
package com.braleto.waiyuan.model;

import com.braleto.waiyuan.util.StringUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PracticePlan extends BaseBean {
    public String planId;
    public String status;//当前计划状态
    public String name;//实习计划名称
    public String description;//自定义实习类型
    public String planContent;//实习计划说明
    public List tasks;//实习计划任务集合
    public long startTime;//开始时间
    public long endTime;//结束时间
    public String planTime;//显示时间段
    public String planType;//实习计划类型
    public List classes;//参与实习学生班级集合
    public Grade grade;//实习计划年级
    public PlanScore planScore;//成绩组成

    public String practiceTypeName(String planType) {
        String name = "";
        // Codes "1" to "4" have labels; any other code returns "", and a null code throws
        // NullPointerException from the string switch.
        switch (planType) {
            case "1":
                name = "顶岗实习";
                break;
            case "2":
                name = "跟岗实习";
                break;
            case "3":
                name = "认知实习";
                break;
            case "4":
                name = "其他";
                break;
        }
        return name;
    }

    public JSONArray classIdsToJson(List classes) {
        JSONArray array = new JSONArray();
        // Elements must be ClassInfo; each becomes an object holding only classId, at the same
        // index. A JSONException is printed and the loop goes on with the next element.
        for (int i = 0; i < classes.size(); i++) {
            JSONObject object = new JSONObject();
            try {
                object.put("classId", ((ClassInfo) classes.get(i)).classId);
                array.put(i, object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return array;
    }

    public JSONArray tasksToJson(List tasks) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < tasks.size(); i++) {
            JSONObject object = new JSONObject();
            try {
                // An empty chooseTaskId is sent as "0"; taskContent takes chooseTaskName.
                object.put("taskId", !StringUtils.isEmpty(((Task) tasks.get(i)).chooseTaskId) ? ((Task) tasks.get(i)).chooseTaskId : "0");
                object.put("taskContent", ((Task) tasks.get(i)).chooseTaskName);
                array.put(i, object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return array;
    }
}
