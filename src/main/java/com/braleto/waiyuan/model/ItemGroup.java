package com.braleto.waiyuan.model;

import java.util.List;

/**
 * 分组实体类
 */
public class ItemGroup extends BaseBean {
    /**
     * Plain holder with no parsing of its own.
     */
    public String code;
    public String title;
    public String summary;
    /**
     * Raw list; this class does not fix the element type.
     */
    public List items;
    /**
     * A weekly report as writeWeeklyTask sends it: the week's dates, the summary above and the tasks.
     */
    public String reportStartDate;
    public String reportEndDate;
    public List<WeeklyTask> taskList;
}
