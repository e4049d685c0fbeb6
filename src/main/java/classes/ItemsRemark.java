package classes;

/**
 * One row of the remark table (year, month, day, remark) or of the remark_integrated table
 * (title, remark). Month is 1-based; every value is kept as a String.
 */
public class ItemsRemark {

    private long id;

    private String year;
    private String month;
    private String day;
    private String title;
    private String remark;
    private String last_modify;

    /**
     * Leaves id at 0 and every string null.
     */
    public ItemsRemark(){

    }

    public ItemsRemark(String year, String month, String day, String remark, String last_modify){
        this.year = year;
        this.month = month;
        this.day = day;
        this.remark = remark;
        this.last_modify = last_modify;
    }

    public ItemsRemark(long id, String year, String month, String day, String remark, String last_modify){
        this(year, month, day, remark, last_modify);
        this.id = id;
    }

    public ItemsRemark(String title, String remark, String last_modify){
        this.title = title;
        this.remark = remark;
        this.last_modify = last_modify;
    }

    public ItemsRemark(long id, String title, String remark, String last_modify){
        this(title, remark, last_modify);
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLast_modify() {
        return last_modify;
    }

    public void setLast_modify(String last_modify) {
        this.last_modify = last_modify;
    }
}
