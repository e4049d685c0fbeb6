/*
 * Supplies the 42 cells of a month-calendar widget grid. onDataSetChanged takes the displayed year
 * and month from MainAppWidget's static fields, using the current date when a field is -1.
 * addItems then rebuilds the items list from that month's remark records, all custom days, holiday
 * details and lunar data. getViewAt turns one entry into a RemoteViews cell: text colours, tag
 * labels, job icons, and a fill-in intent carrying the tapped date. The items list, the scratch
 * Calendar cal and toCal are shared state, so getViewAt relies on addItems having run first, which
 * is also what sets toCal.
 */
package layout;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import classes.CustomDayDAO;
import classes.Items;
import classes.ItemsCustomDay;
import classes.ItemsRemark;
import classes.Localer;
import classes.LunarCalendarConvertor;
import classes.MyCalendarHelper;
import classes.RemarkDAO;
import classes.myUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import wtf.kyl.new_yourplanner_madebykongyinlam.R;

public class GridRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    private static final String TAG = "GridRemoteViewsFactory";
    /**
     * Cells in row-major order with Sunday in column 0, because leading empty cells are counted
     * from DAY_OF_WEEK. addItems rebuilds it in place; getCount and getViewAt read it.
     */
    private ArrayList<Items> items = new ArrayList<Items>();
    private Context mContext;
    private int mAppWidgetId;
    /**
     * Six weeks of seven days is enough for any month: a 31-day month starting on Saturday needs
     * an offset of 6, so 6 + 31 = 37 cells.
     */
    private static final int mCount = 42;
    /**
     * Scratch calendar that addItems and getViewAt both overwrite with set calls, so its value
     * between calls carries no meaning.
     */
    Calendar cal = Calendar.getInstance();
    /**
     * Current date from myUtil's zone. addItems refreshes it for every cell and getViewAt reads
     * it, so it is null until addItems has run.
     */
    Calendar toCal;
    /**
     * Static, so all instances share them. month is zero-based like Calendar.MONTH.
     */
    static int year, month;  // 当前显示年月
    public ArrayList<ItemsRemark> itemRemarkList = new ArrayList<ItemsRemark>();  // 备忘记事
    public ArrayList<ItemsCustomDay> itemCustomDayList = new ArrayList<ItemsCustomDay>();
    public RemarkDAO remarkDAO;
    public CustomDayDAO customDayDAO;
    public LunarCalendarConvertor lunarCtor;
    public SharedPreferences spf;


    // Initialize the adapter
    public GridRemoteViewsFactory(Context context, Intent intent) {
        mContext = context;
        mAppWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        this.lunarCtor = new LunarCalendarConvertor();
        this.remarkDAO = new RemarkDAO(mContext);
        this.customDayDAO = new CustomDayDAO(mContext);
        // Starting month comes from the intent extras, defaulting to today. onDataSetChanged
        // replaces both values from MainAppWidget.
        year = intent.getIntExtra("year", cal.get(Calendar.YEAR));
        month = intent.getIntExtra("month", cal.get(Calendar.MONTH));

        spf = mContext.getSharedPreferences("festival", Context.MODE_PRIVATE);
        // Each flag is true when its stored value is 0, which is also the default for a missing
        // key, so every display option starts switched on.
        myUtil.isShowVacation = spf.getInt("show_vacation", 0) == 0;
        myUtil.isShowSpecialday = spf.getInt("show_specialday", 0) == 0;
        myUtil.isShowLunar = spf.getInt("show_lunar", 0) == 0;
        myUtil.isShow24Festival = spf.getInt("show_24festival", 0) == 0;

        // getViewAt compares this zone when deciding Saturday colours.
        myUtil.SELECTED_ZONE = Localer.getSelectedZone(mContext);


    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDataSetChanged() {
        // A fresh instance makes the fallback use the current date, not the time the factory was
        // built.
        cal = Calendar.getInstance();
        // -1 in MainAppWidget means no month has been chosen there.
        year = MainAppWidget.year == -1 ? cal.get(Calendar.YEAR) : MainAppWidget.year;
        month = MainAppWidget.month == -1 ? cal.get(Calendar.MONTH) : MainAppWidget.month;
        Log.i("onDataSetChanged", "additems\n" + year + "\n" + month + "\n\n");

        addItems();
    }


    @Override
    public int getCount() {
        // 42 after addItems has run, 0 before.
        return items.size();
    }

    /*
     *Similar to getView of Adapter where instead of View
     *we return RemoteViews
     *
     */
    @Override
    public RemoteViews getViewAt(int position) {
        final RemoteViews views =
                new RemoteViews(mContext.getPackageName(), R.layout.listitem_widget);

        views.setTextViewText(R.id.itemtext, items.get(position).i);

        // The old-version warning takes priority over the job icons and leaves havejob_yesorno
        // untouched.
        if (items.get(position).isOldVersionJob) {
            views.setImageViewResource(R.id.image, R.drawable.ic_warning_yellow_24dp);
        } else if (items.get(position).haveJob) {
            // Get today date
            cal.set(toCal.get(Calendar.YEAR), toCal.get(Calendar.MONTH) + 1, toCal.get(Calendar.DATE), 0, 0, 0);
            long today = cal.getTimeInMillis();

            // Get remark date
            cal.set(Integer.parseInt(items.get(position).Myyear), Integer.parseInt(items.get(position).Mymonth), Integer.parseInt(items.get(position).Myday), 0, 0, 0);
            long remarkday = cal.getTimeInMillis();

            // Remark dates before today get the havejob_no marker; today and later get
            // havejob_yes.
            if (today > remarkday) {
                views.setImageViewResource(R.id.image, R.drawable.havejob2);
                views.setImageViewResource(R.id.havejob_yesorno, R.drawable.havejob_no);
            } else {
                views.setImageViewResource(R.id.image, R.drawable.havejob2);
                views.setImageViewResource(R.id.havejob_yesorno, R.drawable.havejob_yes);
            }
        } else if (!items.get(position).haveJob) {
            // The transparent resource blanks both icon slots for days without a job.
            views.setImageViewResource(R.id.image, android.R.color.transparent);
            views.setImageViewResource(R.id.havejob_yesorno, android.R.color.transparent);
        }

        // Today gets a rounded background; every other cell gets a transparent one.
        if (items.get(position).isToday) {
            views.setInt(R.id.itemtext, "setBackgroundResource", R.drawable.rounded_corner);
        } else if (!items.get(position).isToday) {
            views.setInt(R.id.itemtext, "setBackgroundResource", android.R.color.transparent);
        }

        // addItems gives column 0 the value 7 and column 6 the value 6, so Sundays are red.
        // Saturdays are blue, except in ZONE_TW and ZONE_TW_CN, where isTwWorkingDay picks black
        // or red.
        if (items.get(position).CheckDayColor == 7) {
            views.setTextColor(R.id.itemtext, Color.RED);
        } else if (items.get(position).CheckDayColor == 6) {
            if (Arrays.asList(new String[]{Localer.ZONE_TW, Localer.ZONE_TW_CN}).contains(myUtil.SELECTED_ZONE)) {
                if (items.get(position).isTwWorkingDay) {
                    views.setTextColor(R.id.itemtext, Color.BLACK);
                } else {
                    views.setTextColor(R.id.itemtext, Color.RED);
                }
            } else {
                views.setTextColor(R.id.itemtext, Color.BLUE);
            }
        } else {
            views.setTextColor(R.id.itemtext, Color.BLACK);
        }


        // 如果当天是假日而且當天也有傳統節日的話
        if (items.get(position).isVacation && items.get(position).isSpecial_day) {

            // 假如不是雙重傳統節日
            if (!items.get(position).double_special_day) {
                // A double traditional festival keeps the day-number colour chosen above.
                views.setTextColor(R.id.itemtext, Color.RED);
            }

            // With both kinds present, the vacation goes to tag_day_1 and the special day to
            // tag_day_2.
            views.setTextViewText(R.id.tag_day_1, items.get(position).Vacation);
            views.setTextViewText(R.id.tag_day_2, items.get(position).Special_Day);

            // Colour codes: "R" is red and anything else is gray. For the special day, "fg" is
            // forest green.
            if (items.get(position).text_color_vacation.equals("R")) {
                views.setTextColor(R.id.tag_day_1, Color.RED);
            } else {
                views.setTextColor(R.id.tag_day_1, Color.GRAY);
            }

            if (items.get(position).text_color_special_day.equals("R")) {
                views.setTextColor(R.id.tag_day_2, Color.RED);
            } else if (items.get(position).text_color_special_day.equals("fg")) {
                views.setTextColor(R.id.tag_day_2, Color.parseColor("#228B22"));
            } else {
                views.setTextColor(R.id.tag_day_2, Color.GRAY);
            }

        } else { // 否則的話,如果只有一項是假日
            if (items.get(position).isVacation) {
                views.setTextColor(R.id.itemtext, Color.RED);

                // Vacation only: tag_day_2 is cleared, and tag_day_1 keeps the layout's default
                // colour unless the code is "R".
                views.setTextViewText(R.id.tag_day_1, items.get(position).Vacation);
                views.setTextViewText(R.id.tag_day_2, "");
                if (items.get(position).text_color_vacation.equals("R")) {
                    views.setTextColor(R.id.tag_day_1, Color.RED);
                }

            } else {
                // 否則的話,如果只有一項是特別日子
                if (items.get(position).isSpecial_day) {
                    views.setTextViewText(R.id.tag_day_1, items.get(position).Special_Day);
                    views.setTextViewText(R.id.tag_day_2, "");

                    // Special day only: "G" gives gray and "fg" gives green; any other code, such
                    // as "R", keeps the layout default.
                    if (items.get(position).text_color_special_day.equals("G")) {
                        views.setTextColor(R.id.tag_day_1, Color.GRAY);
                    } else if (items.get(position).text_color_special_day.equals("fg")) {
                        views.setTextColor(R.id.tag_day_1, Color.parseColor("#228B22"));
                    }

                } else { // 否則的話,如果也不是特別日子
                    views.setTextViewText(R.id.tag_day_1, "");
                    views.setTextViewText(R.id.tag_day_2, "");
                }
            }
        }

        // 如果特别日子不是农历日期，调整颜色
        if (items.get(position).Vacation.length() == 0
                && items.get(position).Special_Day.length() > 0
                &&  items.get(position).Special_Day.charAt(0) != '初'
                && items.get(position).Special_Day.charAt(0) != '十'
                && items.get(position).Special_Day.charAt(0) != '廿'
                && items.get(position).Special_Day.charAt(0) != '二'
                && items.get(position).Special_Day.charAt(0) != '三'
                && items.get(position).Special_Day.charAt(0) != '卅'
                || (items.get(position).double_special_day && !items.get(position).text_color_special_day.equals("R"))) {

            // && binds tighter than ||. Green therefore applies either when there is no vacation
            // and the special-day text begins with none of the listed characters, or when it is a
            // double special day not coded "R". Text beginning with 初, for example, keeps its
            // earlier colour. This overrides any tag_day_1 colour set above.
            views.setTextColor(R.id.tag_day_1, Color.parseColor("#228B22"));
        }

        // 调整颜色
        if (items.get(position).Special_Day.length() > 0 && !items.get(position).text_color_special_day.equals("R")) {
            // Runs after the branches above, so it replaces the gray that an uncoded special day
            // got in the vacation-plus-special case.
            views.setTextColor(R.id.tag_day_2, Color.parseColor("#228B22"));
        }

        // 显示调休上班信息
        if (items.get(position).isTwWorkingDay) {
            // Placed last among the tag steps, so this label replaces whatever tag_day_2 showed.
            views.setTextViewText(R.id.tag_day_2, "調整上班");
        }

        // CustomDay Name
        if (items.get(position).isCustomDay) {
            views.setTextViewText(R.id.tag_custom_day, items.get(position).CustomDay);
            // GONE rather than INVISIBLE removes the custom-day tag's space when there is no name.
            views.setViewVisibility(R.id.tag_custom_day, View.VISIBLE);
        } else {
            views.setTextViewText(R.id.tag_custom_day, "");
            views.setViewVisibility(R.id.tag_custom_day, View.GONE);
        }

        Log.d(TAG, "items.get(position).i.length()= " + items.get(position).i.length());

        final Bundle extras = new Bundle();
        // Position is always sent. The date goes only for cells inside the month, and
        // selecting_year -1 marks an empty cell. The month goes back to zero-based: Mymonth "3" is
        // sent as 2.
        extras.putInt(MainAppWidget.EXTRA_ITEM, position);
        if (items.get(position).i.length() > 0) {
            Log.d(TAG, "selecting_year =" + Integer.parseInt(items.get(position).Myyear));

            extras.putInt("selecting_year", Integer.parseInt(items.get(position).Myyear));

            //月,天
            extras.putInt("selecting_month", Integer.parseInt(items.get(position).Mymonth) - 1);
            extras.putInt("selecting_day", Integer.parseInt(items.get(position).Myday));
        } else {
            extras.putInt("selecting_year", -1);
        }

        final Intent fillInIntent = new Intent();
        fillInIntent.putExtras(extras);

        // Make it possible to distinguish the individual on-click
        // action of a given item
        views.setOnClickFillInIntent(R.id.MyGridItem, fillInIntent);
        return views;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null makes the host show its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids. They stay stable because each rebuild fills the same 42 slots.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public void onDestroy() {
    }

    public void addItems() {


        Log.i(TAG, "additems\n" + year + "\n" + month + "\n\n");
        Items item;

        // Clearing first keeps the count at 42 instead of appending a second month.
        items.clear();

        itemRemarkList.clear();
        // Remarks are queried with a one-based month, so zero-based month 0 is sent as "1".
        itemRemarkList = remarkDAO.getSetData(
                "year = ? AND month = ?",
                new String[]{year + "", (month + 1) + ""});

        itemCustomDayList.clear();
        // All custom days are loaded; the cell loop below filters them.
        itemCustomDayList = customDayDAO.getAll();

        // Only year, month and day are set, so the time fields keep their old values. DAY_OF_WEEK
        // gives 1 for Sunday through 7 for Saturday.
        cal.set(year, month, 1);
        int maxDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        int startDay = cal.get(Calendar.DAY_OF_WEEK);
        int day;

        for (int idx = 0; idx < mCount; idx++) {

            item = new Items();

            // Example: a 30-day month starting Wednesday has startDay 4, so cells 0–2 stay empty,
            // cells 3–32 hold days 1–30, and cells 33–41 are empty.
            if (idx < startDay - 1 || idx >= maxDay + startDay - 1) {
                // Don't fill any date
                item.i = "";
            } else {
                // Inverse of the offset: idx 3 with startDay 4 gives day 1.
                day = idx - startDay + 2;
                item.i = String.valueOf(day);
                item.Myyear = Integer.toString(year);
                item.Mymonth = Integer.toString(month + 1);
                item.Myday = Integer.toString(day);
            }

            // Every column-0 cell gets 7. Column 6 gets 6 from the list or, for idx 41, from 41 %
            // 7 = 6. Columns 1–5 get their column number.
            if (idx == 0 || idx == 7 || idx == 14 || idx == 21 || idx == 28 || idx == 35) {
                item.CheckDayColor = 7;
            } else if (idx == 6 || idx == 13 || idx == 20 || idx == 27 || idx == 34) {
                item.CheckDayColor = 6;
            } else {
                item.CheckDayColor = idx % 7;
            }

            // 防推送到桌面的選取日子錯誤的情況
            while (MainAppWidget.selecting_day > maxDay) {
                // Clamps the selected day to the month's length, so 31 becomes 30 in a 30-day
                // month. This writes back to MainAppWidget's static field and only changes
                // anything on the first pass.
                MainAppWidget.selecting_day = MainAppWidget.selecting_day - 1;
            }
            // 选取日子
            if (idx == MainAppWidget.selecting_day + startDay - 2) {
                // Same offset as the day formula solved for idx, so selected day 1 with startDay 4
                // marks cell 3.
                item.isSelecting_day = true;
            } else {
                item.isSelecting_day = false;
            }


            // 今天
            toCal = myUtil.getCalendarWithTimeZone();

            // Today is marked only when the displayed year and month equal the current ones.
            int value_year = toCal.get(Calendar.YEAR);
            int value_month = toCal.get(Calendar.MONTH);

            // 本月则显示本日
            if (idx == toCal.get(Calendar.DATE) + startDay - 2
                    && year == value_year
                    && month == value_month)
                item.isToday = true;
            else
                item.isToday = false;

            // Reset before setDayRemark, which reads this month's remarks for the cell.
            item.haveJob = false;
            MyCalendarHelper.setDayRemark(item, itemRemarkList);

            // 格子对应的日子（月外格子亦照算）
            day = idx - startDay + 2;
            // Cells outside the month also get details. Their day may be zero, negative or past
            // maxDay; for example, idx 0 with startDay 4 gives day -2.
            MyCalendarHelper.setDayDetails(item, year, month + 1, day);

            // 显示每日采纳的农历传统节日
            // 如果当日已有现成的传统节日(节假日)，就取代农历传统节日作显示，如果否则显示农历传统节日
            try {
                // A ParseException is printed and the cell is still built.
                lunarCtor.e2c(year, month + 1, day);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The lunar date appears only when both lunar switches allow it, the day has no
            // vacation or special day, and the cell holds a date.
            if (myUtil.isShowLunarCalendar()) {
                if (myUtil.isShowLunar &&
                        item.isVacation == false && item.isSpecial_day == false &&
                        item.i != "") {
                    MyCalendarHelper.addLunarDate(item, lunarCtor.getLunarDate());
                }
            }

            // 自定义节日显示最后一层
            if (item.i.length() > 0) {
                // "每年" entries match month and day, and "每月" entries match the day only. Any other
                // type matches the weekday: column + 1 equals Calendar's day-of-week, with Sunday
                // as 1. Several matches are joined with " / ", newest first: "A" then "B" gives "B
                // / A".
                for (ItemsCustomDay customDay : itemCustomDayList) {
                    if (customDay.getType().equals("每年")) {
                        if ((month + 1) == Integer.parseInt(customDay.getMonth()) && day == Integer.parseInt(customDay.getDay())) {
                            item.isCustomDay = true;
                            item.CustomDay = item.CustomDay.length() > 0 ? customDay.getName() + " / " + item.CustomDay : customDay.getName();
                        }
                    } else if (customDay.getType().equals("每月")) {
                        if (day == Integer.parseInt(customDay.getDay())) {
                            item.isCustomDay = true;
                            item.CustomDay = item.CustomDay.length() > 0 ? customDay.getName() + " / " + item.CustomDay : customDay.getName();
                        }
                    } else {
                        if ((idx % 7) + 1 == myUtil.getDayOfWeekByName(customDay.getDay_of_week())) {
                            item.isCustomDay = true;
                            item.CustomDay = item.CustomDay.length() > 0 ? customDay.getName() + " / " + item.CustomDay : customDay.getName();
                        }
                    }
                }
            }

            // Cells are appended in index order, so list position equals grid position.
            items.add(item);


        }
        Log.i("finish", "additem");

    }
}
