/*
 * Selectable question category with an integer id and a display name. getTypeGroup builds six-item
 * lists by looking up ids through QuestionTypeRow. Each lookup creates fresh objects, so selected
 * flags set on them are not shared. joinIds and joinNames turn a list of types into
 * comma-separated strings and log the result.
 */
package com.braleto.waiyuan.model;

import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuestionType implements Serializable {

    public int id;
    public String name;
    public boolean selected;

    public QuestionType() {

    }

    public QuestionType(int id, String name, boolean checked) {
        this.id = id;
        this.name = name;
        this.selected = checked;
    }

    /**
     * Joins ids with commas and no trailing separator. For types 1 and 3 the result is "1,3", and
     * an empty list gives an empty string.
     */
    public String joinIds(List list) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            sb.append(((QuestionType) list.get(i)).id);
            if (i != list.size() - 1) {
                sb.append(",");
            }
        }
        Log.e("QuestionType", sb.toString());
        return sb.toString();
    }

    /**
     * 查找类型
     */
    private QuestionType findType(int index) {
        // Builds a new row only to reach findById, which rebuilds its table on every call. An id
        // outside 0..5 yields a blank QuestionType with id 0 and a null name.
        QuestionTypeRow row = new QuestionTypeRow();
        return row.findById(index);
    }

    /**
     * Returns the six ids starting at groupIndex and wrapping back to 0, a rotation of 0..5. For
     * example, groupIndex 2 gives ids 2, 3, 4, 5, 0, 1. An index outside 0..5 matches no case and
     * returns an empty list.
     */
    public List getTypeGroup(int groupIndex) {
        List list = new ArrayList();
        switch (groupIndex) {
            case 0:
                list.add(findType(groupIndex));
                list.add(findType(groupIndex + 1));
                list.add(findType(groupIndex + 2));
                list.add(findType(groupIndex + 3));
                list.add(findType(groupIndex + 4));
                list.add(findType(groupIndex + 5));
                break;
            case 1:
                list.add(findType(groupIndex));
                list.add(findType(groupIndex + 1));
                list.add(findType(groupIndex + 2));
                list.add(findType(groupIndex + 3));
                list.add(findType(groupIndex + 4));
                list.add(findType(0));
                break;
            case 2:
                list.add(findType(groupIndex));
                list.add(findType(groupIndex + 1));
                list.add(findType(groupIndex + 2));
                list.add(findType(groupIndex + 3));
                list.add(findType(0));
                list.add(findType(1));
                break;
            case 3:
                list.add(findType(groupIndex));
                list.add(findType(groupIndex + 1));
                list.add(findType(groupIndex + 2));
                list.add(findType(0));
                list.add(findType(1));
                list.add(findType(2));
                break;
            case 4:
                list.add(findType(groupIndex));
                list.add(findType(groupIndex + 1));
                list.add(findType(0));
                list.add(findType(1));
                list.add(findType(2));
                list.add(findType(3));
                break;
            case 5:
                list.add(findType(groupIndex));
                list.add(findType(0));
                list.add(findType(1));
                list.add(findType(2));
                list.add(findType(3));
                list.add(findType(4));
                break;
        }
        return list;
    }

    /**
     * Flips the selected flag in place and returns the same object it was given.
     */
    public QuestionType toggle(QuestionType questionType) {
        questionType.selected = (!questionType.selected);
        return questionType;
    }

    /**
     * Works like joinIds but joins names. For example, names 实习杂谈 and 问题求助 give "实习杂谈,问题求助", and a
     * type with a null name appends the text null.
     */
    public String joinNames(List list) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            sb.append(((QuestionType) list.get(i)).name);
            if (i != list.size() - 1) {
                sb.append(",");
            }
        }
        Log.e("QuestionType", sb.toString());
        return sb.toString();
    }
}
