/*
 * Public-field holder for one day's state: date strings, flags, colour codes, a View and a list of
 * ItemsCustomDay entries, with defaults set for most fields.
 */
package classes;

import android.view.View;

import java.util.ArrayList;

public class Items {
    public String i="";
    public int Count;
    /**
     * Starts null, as does Vacation, while most other string fields start empty.
     */
    public String Special_Day;
    public String Vacation;
    public View click;
    public boolean isSelecting_day=false;
    public boolean haveJob=false;
    public boolean isOldVersionJob=false; //代表JOB為舊版資料, 沒有排序功能。
    public String remark="";
    public long itemsRemarkID=0;
    public boolean isToday;
    public boolean isVacation=false;     //代表為使用者建立的備忘錄, 並不是內建的假日/節日
    public boolean isSpecial_day=false;  //代表為內建的假日/節日
    public boolean isLunar = false;
    public int CheckDayColor;
    public boolean double_special_day=false;
    public boolean isTwWorkingDay=false;
    public String text_color_vacation="R";
    public String text_color_special_day="G";
    public String Myyear="";
    public String Mymonth="";
    public String Myday="";
    public boolean isCustomDay=false;
    public String CustomDay="";
    public ArrayList<ItemsCustomDay> itemCustomDayList = new ArrayList<>();
}
