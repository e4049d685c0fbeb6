/*
 * Mutable record of one reminder tied to a custom day through custom_day_id. It holds the alarm's
 * date, weekday and time parts and last_modify as strings, plus a long id. It only stores values;
 * nothing here parses or checks them.
 */
package classes;

public class ItemsCustomDayRemind {
    /**
     * Stays 0 when either constructor without an id is used, until setId assigns one.
     */
    private long id;
    /**
     * Every part, numeric ones included, is kept as text and has no default, so any of them can be
     * null.
     */
    private String custom_day_id, alarm_year, alarm_month, alarm_day, alarm_day_of_week, alarm_hour, alarm_min, alarm_second, last_modify;

    /**
     * Leaves every string null and id at 0; callers fill the fields through the setters.
     */
    public ItemsCustomDayRemind(){}

    /**
     * Sets every field, including the id.
     */
    public ItemsCustomDayRemind(long id, String custom_day_id, String alarm_year, String alarm_month, String alarm_day,
                                String alarm_day_of_week, String alarm_hour, String alarm_min, String alarm_second, String last_modify) {
        this.id = id;
        this.custom_day_id = custom_day_id;
        this.alarm_year = alarm_year;
        this.alarm_month = alarm_month;
        this.alarm_day = alarm_day;
        this.alarm_day_of_week = alarm_day_of_week;
        this.alarm_hour = alarm_hour;
        this.alarm_min = alarm_min;
        this.alarm_second = alarm_second;
        this.last_modify = last_modify;
    }

    /**
     * Sets the same fields as the full constructor except id, which stays 0.
     */
    public ItemsCustomDayRemind(String custom_day_id, String alarm_year, String alarm_month, String alarm_day,
                                String alarm_day_of_week, String alarm_hour, String alarm_min, String alarm_second, String last_modify) {
        this.custom_day_id = custom_day_id;
        this.alarm_year = alarm_year;
        this.alarm_month = alarm_month;
        this.alarm_day = alarm_day;
        this.alarm_day_of_week = alarm_day_of_week;
        this.alarm_hour = alarm_hour;
        this.alarm_min = alarm_min;
        this.alarm_second = alarm_second;
        this.last_modify = last_modify;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCustom_day_id() {
        return custom_day_id;
    }

    public void setCustom_day_id(String custom_day_id) {
        this.custom_day_id = custom_day_id;
    }

    public String getAlarm_year() {
        return alarm_year;
    }

    public void setAlarm_year(String alarm_year) {
        this.alarm_year = alarm_year;
    }

    public String getAlarm_month() {
        return alarm_month;
    }

    public void setAlarm_month(String alarm_month) {
        this.alarm_month = alarm_month;
    }

    public String getAlarm_day() {
        return alarm_day;
    }

    public void setAlarm_day(String alarm_day) {
        this.alarm_day = alarm_day;
    }

    public String getAlarm_hour() {
        return alarm_hour;
    }

    public void setAlarm_hour(String alarm_hour) {
        this.alarm_hour = alarm_hour;
    }

    public String getAlarm_min() {
        return alarm_min;
    }

    public void setAlarm_min(String alarm_min) {
        this.alarm_min = alarm_min;
    }

    public String getAlarm_second() {
        return alarm_second;
    }

    public void setAlarm_second(String alarm_second) {
        this.alarm_second = alarm_second;
    }

    public String getLast_modify() {
        return last_modify;
    }

    public void setLast_modify(String last_modify) {
        this.last_modify = last_modify;
    }

    public String getAlarm_day_of_week() {
        return alarm_day_of_week;
    }

    public void setAlarm_day_of_week(String alarm_day_of_week) {
        this.alarm_day_of_week = alarm_day_of_week;
    }
}
