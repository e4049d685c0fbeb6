package classes;

/**
 * One row of the custom_day table. type is 每年, 每月 or 每星期; month, day and day_of_week are
 * Strings ("-1" where unused); last_modify is epoch milliseconds as a String.
 */
public class ItemsCustomDay {

    private long id;

    private String type;
    private String month;
    private String day;
    private String day_of_week;
    private String name;
    private String des;
    private String last_modify;
    private String bg_color;
    private String text_color;

    /**
     * Leaves id at 0 and every string null.
     */
    public ItemsCustomDay(){

    }

    public ItemsCustomDay(long id, String type, String month, String day, String day_of_week,
                          String name, String des, String last_modify, String bg_color, String text_color){
        this(type, month, day, day_of_week, name, des, last_modify, bg_color, text_color);
        this.id = id;
    }

    /**
     * Same as the full constructor but without an id, so id stays 0 until setId is called.
     */
    public ItemsCustomDay(String type, String month, String day, String day_of_week,
                          String name, String des, String last_modify, String bg_color, String text_color){
        this.type = type;
        this.month = month;
        this.day = day;
        this.day_of_week = day_of_week;
        this.name = name;
        this.des = des;
        this.last_modify = last_modify;
        this.bg_color = bg_color;
        this.text_color = text_color;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDay_of_week() {
        return day_of_week;
    }

    public void setDay_of_week(String day_of_week) {
        this.day_of_week = day_of_week;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getLast_modify() {
        return last_modify;
    }

    public void setLast_modify(String last_modify) {
        this.last_modify = last_modify;
    }

    public String getBg_color() {
        return bg_color;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public String getText_color() {
        return text_color;
    }

    public void setText_color(String text_color) {
        this.text_color = text_color;
    }
}
