package com.calneto.market.model.stock;

import java.util.List;

/**
 * One year of the company's business breakdown as CompanyManageViewAdapter charts it: a bar per
 * segment (revenue), a line over them (share of the total), the segment names, bar colours and
 * share texts.
 */
public class CompnayManageBean {
    private final String yearName;
    private final List<Float> barChartYList;
    private final List<Float> lineChartYList;
    private final List<String> xAxisValues;
    private final List<Integer> barColor;
    private final List<String> barPercent;

    public CompnayManageBean(String yearName, List<Float> barChartYList, List<Float> lineChartYList,
                             List<String> xAxisValues, List<Integer> barColor, List<String> barPercent) {
        this.yearName = yearName;
        this.barChartYList = barChartYList;
        this.lineChartYList = lineChartYList;
        this.xAxisValues = xAxisValues;
        this.barColor = barColor;
        this.barPercent = barPercent;
    }

    public String getYearName() {
        return yearName;
    }

    public List<Float> getBarChartYList() {
        return barChartYList;
    }

    public List<Float> getLineChartYList() {
        return lineChartYList;
    }

    public List<String> getxAxisValues() {
        return xAxisValues;
    }

    public List<Integer> getBarColor() {
        return barColor;
    }

    public List<String> getBarPercent() {
        return barPercent;
    }
}
