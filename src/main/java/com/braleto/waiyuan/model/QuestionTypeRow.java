/*
 * Lays question categories out in rows of three and offers lookups on them. Each lookup rebuilds
 * its table from getAllTypes or getPostTypes, so returned objects are new on every call and
 * selection marks never carry over between calls. getAllTypes holds ids 0 to 5, while getPostTypes
 * holds ids 1 to 6 with an unnamed sixth slot. markSelected sets selected on entries whose id
 * appears in a comma-separated string.
 */
package com.braleto.waiyuan.model;

import com.braleto.waiyuan.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuestionTypeRow implements Serializable {

    public QuestionType first;
    public QuestionType second;
    public QuestionType third;

    public QuestionTypeRow() {

    }

    public QuestionTypeRow(QuestionType first, QuestionType second, QuestionType third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Scans rows in order and checks first, second and third within each row, returning the first
     * match. An unknown id returns a new QuestionType that shares id 0 with the real entry 0 but
     * has no name.
     */
    public QuestionType findById(int id) {
        QuestionType questionType = new QuestionType();
        List list = getAllTypes();
        for (int i = 0; i < list.size(); i++) {
            if (((QuestionTypeRow) list.get(i)).first.id == id) {
                questionType = ((QuestionTypeRow) list.get(i)).first;
                return questionType;
            }
            if (((QuestionTypeRow) list.get(i)).second.id == id) {
                questionType = ((QuestionTypeRow) list.get(i)).second;
                return questionType;
            }
            if (((QuestionTypeRow) list.get(i)).third.id == id) {
                questionType = ((QuestionTypeRow) list.get(i)).third;
                return questionType;
            }
        }
        return questionType;
    }

    /**
     * 获取所有问题类型，并标记已选
     */
    public List getSelectedAllTypes(String type) {
        // type is a comma-separated id string such as "1,3". Those entries in the six-item main
        // table come back with selected true, and all others stay false.
        return markSelected(type, getAllTypes());
    }

    /**
     * 获取所有问题类型
     */
    private List getAllTypes() {
        // The main table has two rows, ids 0, 1, 2 and 3, 4, 5. findById and getNameById search
        // only this table, never the post types.
        List list = new ArrayList();
        list.add(new QuestionTypeRow(new QuestionType(0, "全部", false),
                new QuestionType(1, "实习杂谈", false), new QuestionType(2, "问题求助", false)));
        list.add(new QuestionTypeRow(new QuestionType(3, "经验分享", false),
                new QuestionType(4, "校园交友", false), new QuestionType(5, "奇闻趣事",
                false)));
        return list;
    }

    /**
     * 根据Id获取类型名称
     */
    public String getNameById(int id) {
        // An id not in the main table, for example 6, returns the empty string rather than null.
        String name = "";
        List list = getAllTypes();
        for (int i = 0; i < list.size(); i++) {
            if (((QuestionTypeRow) list.get(i)).first.id == id) {
                name = ((QuestionTypeRow) list.get(i)).first.name;
                return name;
            }
            if (((QuestionTypeRow) list.get(i)).second.id == id) {
                name = ((QuestionTypeRow) list.get(i)).second.name;
                return name;
            }
            if (((QuestionTypeRow) list.get(i)).third.id == id) {
                name = ((QuestionTypeRow) list.get(i)).third.name;
                return name;
            }
        }
        return name;
    }

    /**
     * 获取所有帖子类型，并标记已选
     */
    public List getSelectedPostTypes(String type) {
        // Works like getSelectedAllTypes but over the post table, which has no id 0, so "0" in
        // type marks nothing here.
        return markSelected(type, getPostTypes());
    }

    /**
     * 获取所有帖子类型
     */
    private List getPostTypes() {
        List list = new ArrayList();
        list.add(new QuestionTypeRow(new QuestionType(1, "实习杂谈", false),
                new QuestionType(2, "问题求助", false), new QuestionType(3, "经验分享", false)));
        list.add(new QuestionTypeRow(new QuestionType(4, "校园交友", false),
                new QuestionType(5, "奇闻趣事", false), new QuestionType(6, "", false)));
        return list;
    }

    /**
     * 标记已选（questionTypes 为逗号分隔的类型Id）
     */
    private List markSelected(String questionTypes, List allTypes) {
        // Empty or missing input leaves every entry unselected. Ids are compared as exact strings,
        // so "1, 3" selects only id 1, because " 3" with its space matches nothing.
        if (!StringUtils.isEmpty(questionTypes) && questionTypes.length() > 0) {
            String[] array = questionTypes.split(",");
            for (int j = 0; j < array.length; j++) {
                for (int i = 0; i < allTypes.size(); i++) {
                    // Flags are only ever set here, never cleared. An id listed twice, as in
                    // "2,2", simply sets the same entry again.
                    if (array[j].equals(((QuestionTypeRow) allTypes.get(i)).first.id + "")) {
                        ((QuestionTypeRow) allTypes.get(i)).first.selected = true;
                    }
                    if (array[j].equals(((QuestionTypeRow) allTypes.get(i)).second.id + "")) {
                        ((QuestionTypeRow) allTypes.get(i)).second.selected = true;
                    }
                    if (array[j].equals(((QuestionTypeRow) allTypes.get(i)).third.id + "")) {
                        ((QuestionTypeRow) allTypes.get(i)).third.selected = true;
                    }
                }
            }
        }
        return allTypes;
    }
}
