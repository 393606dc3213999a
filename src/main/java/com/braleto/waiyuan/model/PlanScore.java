package com.braleto.waiyuan.model;

/**
 * 实习计划成绩组成：签到考勤、周报情况、企业评价、总结报告，各自是否选中及所占百分比
 */
public class PlanScore extends BaseBean {
    public boolean workChecked;
    public int workPercent;
    public boolean weeklyChecked;
    public int weeklyPercent;
    public boolean appChecked;
    public int appPercent;
    public boolean sumChecked;
    public int sumPercent;

    public PlanScore(boolean workChecked, int workPercent, boolean weeklyChecked, int weeklyPercent, boolean appChecked, int appPercent, boolean sumChecked, int sumPercent) {
        this.workChecked = workChecked;
        this.workPercent = workPercent;
        this.weeklyChecked = weeklyChecked;
        this.weeklyPercent = weeklyPercent;
        this.appChecked = appChecked;
        this.appPercent = appPercent;
        this.sumChecked = sumChecked;
        this.sumPercent = sumPercent;
    }
}
