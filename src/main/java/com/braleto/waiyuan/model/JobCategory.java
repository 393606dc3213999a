/*
 * Models job categories as a flat list whose entries point at their parent through parentId, with
 * "0" marking the top level. parseJson fills one entry; filterTopLevel and filterByParent pick out
 * one level at a time so callers can walk down the tree, and findNameById maps an id back to its
 * name. toString returns jobName.
 */
package com.braleto.waiyuan.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 企业行业职位分类（包括多级）
 */
public class JobCategory extends BaseBean {
    public String dreamJobId;
    public String jobName;
    public String parentId;

    /**
     * A null object still returns this, with all three fields left null.
     */
    public JobCategory parseJson(JSONObject object) {
        if (object != null) {
            this.dreamJobId = object.optString("dreamJobId");
            this.jobName = object.optString("jobName");
            this.parentId = object.optString("parentId");
        }
        return this;
    }

    /**
     * 从行业列表中通过ID筛选出名称
     */
    public String findNameById(List sourceList, String id) {
        // Scans the whole list, so when several entries share the id the last one's name wins; no
        // match, a null list or an empty list gives "". Entries must be JobCategory objects.
        String name = "";
        if (sourceList != null && sourceList.size() > 0) {
            for (int i = 0; i < sourceList.size(); i++) {
                if (((JobCategory) sourceList.get(i)).dreamJobId.equals(id)) {
                    name = ((JobCategory) sourceList.get(i)).jobName;
                }
            }
        }
        return name;
    }

    /**
     * 过滤最顶层分类
     */
    public List filterTopLevel(List sourceList) {
        List destiList = new ArrayList();
        // A null or empty source returns null rather than an empty list, so callers must check for
        // null.
        if (sourceList != null && sourceList.size() > 0) {
            for (int i = 0; i < sourceList.size(); i++) {
                if (((JobCategory) sourceList.get(i)).parentId.equals("0")) {
                    destiList.add(sourceList.get(i));
                }
            }
        } else {
            destiList = null;
        }
        return destiList;
    }
    /**
     * 根据父id过滤下一列表
     */
    public List filterByParent(List sourceList, String previousParentId) {
        List destiList = new ArrayList();
        // sourceList must not be null; unlike filterTopLevel, an empty list here gives an empty
        // result.
        for (int i = 0; i < sourceList.size(); i++) {
            if (((JobCategory) sourceList.get(i)).parentId.equals(previousParentId)) {
                destiList.add(sourceList.get(i));
            }
        }
        return destiList;
    }

    @Override
    public String toString() {
        return this.jobName;
    }
}
