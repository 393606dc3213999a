/*
 * An industry node whose parentId links it into a tree, with "0" marking a root. fromJson fills a
 * node, the two filters pick the roots or the children of one parent from a flat list, and
 * toString returns the name so a list of nodes shows as names.
 */
package com.braleto.waiyuan.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Industry extends BaseBean {
    public String industryId;
    public String industryName;
    public String parentId;

    /**
     * Unlike the other beans, null input returns this unchanged instead of null.
     */
    public Industry fromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            this.industryId = jsonObject.optString("industryId");
            this.industryName = jsonObject.optString("industryName");
            this.parentId = jsonObject.optString("parentId");
        }
        return this;
    }

    /**
     * Returns null for a null or empty input but an empty list when nothing matches, so callers
     * must handle both. Each element must be an Industry with a non-null parentId.
     */
    public List filterTopLevel(List list) {
        List<Industry> words = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (((Industry) list.get(i)).parentId.equals("0")) {
                    words.add((Industry) list.get(i));
                }
            }
        } else {
            words = null;
        }
        return words;
    }

    /**
     * The list must be non-null. Matching is exact equality, so "12" matches a parentId of "12"
     * but not "120".
     */
    public List filterByParentId(List list, String parentIdLike) {
        List<Industry> list2 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (((Industry) list.get(i)).parentId.equals(parentIdLike)) {
                list2.add((Industry) list.get(i));
            }
        }
        return list2;
    }

    @Override
    public String toString() {
        // Returns null if industryName was never set.
        return this.industryName;
    }
}
