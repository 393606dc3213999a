/*
 * An enterprise id and name pair, built either from JSON or from the two-argument constructor,
 * with a helper that narrows a list of such pairs by name. fromJson does not touch selected, so it
 * stays false unless a caller sets it.
 */
package com.braleto.waiyuan.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Enterprise extends BaseBean {

    public String enpId;//		string	企业id
    public String enterpriseName;//		string	企业名称
    public boolean selected;

    public Enterprise() {

    }

    public Enterprise(String id, String name) {
        this.enpId = id;
        this.enterpriseName = name;
    }

    public Enterprise fromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            this.enpId = jsonObject.optString("enpId");
            this.enterpriseName = jsonObject.optString("enterpriseName");
        } else {
            return null;
        }
        return this;
    }

    /**
     * Keeps, in their original order, the elements whose enterpriseName contains nameLike as a
     * case-sensitive substring. For example, names ["ABC Ltd", "XYZ"] with "BC" give ["ABC Ltd"],
     * and "" matches all of them. A null or empty list gives a new empty list. Each element must
     * be an Enterprise with a non-null name, and nameLike must be non-null, or a
     * ClassCastException or NullPointerException results.
     */
    public List filterByName(List originList, String nameLike) {
        List outList = new ArrayList();
        if (originList != null && originList.size() > 0) {
            for (int i = 0; i < originList.size(); i++) {
                if (((Enterprise) originList.get(i)).enterpriseName.contains(nameLike)) {
                    outList.add(originList.get(i));
                }
            }
        }
        return outList;
    }
}
