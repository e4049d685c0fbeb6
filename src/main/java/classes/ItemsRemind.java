/*
 * A plain data holder for one reminder record: a numeric id, a remark date split into year, month
 * and day strings, an alarm date and time split into year, month, day, hour, minute and second
 * strings, and a last-modified string. Every value is kept as given; nothing is parsed, checked or
 * converted here. There are two full constructors, one with an id and one without, and each field
 * has a getter and a setter, so the record can be filled at once or piece by piece.
 */
package classes;

public class ItemsRemind {

    /**
     * Stays 0 when either the empty constructor or the constructor without an id is used, until
     * setId assigns one.
     */
    private long id;

    /**
     * The remark date is held as three separate strings; each stays null unless a constructor or
     * setter fills it.
     */
    private String remark_year;
    private String remark_month;
    private String remark_day;

    /**
     * The alarm moment is held as six separate strings; no range check is made, so a value such as
     * "25" for the hour is stored as given.
     */
    private String alarm_year;
    private String alarm_month;
    private String alarm_day;
    private String alarm_hour;
    private String alarm_min;
    private String alarm_second;

    /**
     * Stored and returned as an opaque string; no format is applied.
     */
    private String last_modify;

    /**
     * Leaves every string null and the id at 0.
     */
    public ItemsRemind(){

    }
    public ItemsRemind(long id ,String remark_year,String remark_month,String remark_day,
            String alarm_year ,String alarm_month,String alarm_day,String alarm_hour,
                       String alarm_min,String alarm_second,String last_modify){
        this.id = id;
        this.remark_year = remark_year;
        this.remark_month = remark_month;
        this.remark_day = remark_day;

        this.alarm_year = alarm_year;
        this.alarm_month = alarm_month;
        this.alarm_day = alarm_day;
        this.alarm_hour = alarm_hour;
        this.alarm_min = alarm_min;
        this.alarm_second = alarm_second;
        this.last_modify = last_modify;
    }

    /**
     * Same as the constructor above except that the id is not taken and stays 0.
     */
    public ItemsRemind(String remark_year, String remark_month,
                       String remark_day,
                       String alarm_year, String alarm_month,
                       String alarm_day, String alarm_hour,
                       String alarm_min, String alarm_second,  String last_modify){
        this.remark_year = remark_year;
        this.remark_month = remark_month;
        this.remark_day = remark_day;

        this.alarm_year = alarm_year;
        this.alarm_month = alarm_month;
        this.alarm_day = alarm_day;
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

    public String getRemark_year() {
        return remark_year;
    }

    public void setRemark_year(String remark_year) {
        this.remark_year = remark_year;
    }

    public String getRemark_month() {
        return remark_month;
    }

    public void setRemark_month(String remark_month) {
        this.remark_month = remark_month;
    }

    public String getRemark_day() {
        return remark_day;
    }

    public void setRemark_day(String remark_day) {
        this.remark_day = remark_day;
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
}
