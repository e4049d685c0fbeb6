/*
 * Plain holder of fortune text fields and date numbers, with lucky numbers defaulting to 8 and 18;
 * print() renders the fields as "name=value" lines joined by ",\n".
 */
package classes;

public class MyFortuneItem {
    public String sr="";
    public String fr="";
    public int y=0, m=0, d=0, w=0;
    public String love = "";
    public String work = "";
    public String money = "";
    public String noble = "";
    public String time_period = "";
    public String dir = "";
    public String luckyColor = "";
    public String luckyColorDesc = "";
    public int luckyNumberOneDigit = 8;
    public int luckyNumberTwoDigit = 18;

    /**
     * The constructors are package-private, so only classes in the classes package can create
     * instances; every String field starts empty rather than null.
     */
    MyFortuneItem() {}
    MyFortuneItem(String sr, String fr) {
        this.sr = sr;
        this.fr = fr;
    }

    /**
     * Leaves out y, m, d and w, and the last line has no trailing comma or newline.
     */
    public String print() {
        String output = "sr=" +sr ;
        output += ",\nfr="+fr ;
        output += ",\nlove="+love ;
        output += ",\nwork="+work ;
        output += ",\nmoney="+money ;
        output += ",\nnoble="+noble ;
        output += ",\ntime_period="+time_period ;
        output += ",\ndir="+dir ;
        output += ",\nluckyColor="+luckyColor ;
        output += ",\nluckyColorDesc="+luckyColorDesc ;
        output += ",\nluckyNumberOneDigit="+luckyNumberOneDigit ;
        output += ",\nluckyNumberTwoDigit="+luckyNumberTwoDigit ;
        return output;
    }
 }
