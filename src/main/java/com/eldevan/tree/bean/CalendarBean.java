/*
 * One calendar day stored as the ints Year, Month, Day and Week plus a Select flag; it does not
 * extend BaseBean. Nothing here checks the ints against each other, so Week is stored as given
 * rather than computed from the date.
 */
package com.eldevan.tree.bean;

/**
 * 日历上的一天
 */
public class CalendarBean {

    private int Year;
    private int Month;
    private int Day;
    private int Week;
    private boolean Select;

    public int getYear() {
        return Year;
    }

    public void setYear(int Year) {
        this.Year = Year;
    }

    public int getMonth() {
        return Month;
    }

    public void setMonth(int Month) {
        this.Month = Month;
    }

    public int getDay() {
        return Day;
    }

    public void setDay(int Day) {
        this.Day = Day;
    }

    public int getWeek() {
        return Week;
    }

    public void setWeek(int Week) {
        this.Week = Week;
    }

    public boolean isSelect() {
        return Select;
    }

    public void setSelect(boolean Select) {
        this.Select = Select;
    }
}
