/*
 * Holds one day's flags and labels: vacation and special-day markers, their color codes, their
 * names, isTwWorkingDay and whether it is today.
 */
package classes;

public class DayInfo {
    public boolean isVacation=false;
    public boolean isSpecial_day=false;
    public boolean double_special_day = false;

    public String text_color_vacation = "R";
    public String text_color_special_day = "G";

    public String Vacation ="" ;
    public String Special_Day ="" ;

    public boolean isTwWorkingDay = false;

    public boolean isToday;
}
