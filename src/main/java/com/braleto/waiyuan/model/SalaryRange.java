/*
 * Wraps one salary range label; presetSalaryRanges builds the fixed choices, eleven of them, from
 * 无薪资 through 5000元以上 in rising order.
 */
package com.braleto.waiyuan.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 薪资待遇 数值范围
 */
public class SalaryRange extends BaseBean {
    public String range;

    public SalaryRange() {
    }

    public SalaryRange(String range) {
        this.range = range;
    }

    /**
     * Builds a new list on every call and ignores this instance's range, so an instance made with
     * the empty constructor is enough to call it.
     */
    public List presetSalaryRanges() {
        List<SalaryRange> ranges = new ArrayList<>();
        SalaryRange noSalary = new SalaryRange("无薪资");
        SalaryRange salaryRange1000 = new SalaryRange("1-1000");
        SalaryRange salaryRange1000_1500 = new SalaryRange("1000-1500");
        SalaryRange salaryRange1500_2000 = new SalaryRange("1500-2000");
        SalaryRange salaryRange2000_2500 = new SalaryRange("2000-2500");
        SalaryRange salaryRange2500_3000 = new SalaryRange("2500-3000");
        SalaryRange salaryRange3000_3500 = new SalaryRange("3000-3500");
        SalaryRange salaryRange3500_4000 = new SalaryRange("3500-4000");
        SalaryRange salaryRange4000_4500 = new SalaryRange("4000-4500");
        SalaryRange salaryRange4500_5000 = new SalaryRange("4500-5000");
        SalaryRange salaryRange5000 = new SalaryRange("5000元以上");

        // The list keeps this insertion order: 无薪资 first, then 1-1000, then each 500-wide band up
        // to 4500-5000, then 5000元以上.
        ranges.add(noSalary);
        ranges.add(salaryRange1000);
        ranges.add(salaryRange1000_1500);
        ranges.add(salaryRange1500_2000);
        ranges.add(salaryRange2000_2500);
        ranges.add(salaryRange2500_3000);
        ranges.add(salaryRange3000_3500);
        ranges.add(salaryRange3500_4000);
        ranges.add(salaryRange4000_4500);
        ranges.add(salaryRange4500_5000);
        ranges.add(salaryRange5000);

        return ranges;
    }
}
