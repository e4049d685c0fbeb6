/*
 * Lists a year's vacations as rows of date, weekday and name, marking each dated row as today, as
 * a count of days left, or struck through in red once passed. Each row of item is a String array
 * with the date text at index 0, the weekday at 1 and the name at 2. reset sets the year and rows
 * and computes today's date and midnight timestamp. It must run before any row whose date contains
 * "月" is bound, because only it creates cal.
 */
package adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import classes.myUtil;

import java.util.Calendar;

import wtf.kyl.new_yourplanner_madebykongyinlam.R;

public class Adapter_vacationList extends BaseAdapter {
    Context context;
    String[][] item;
    TextView tv;
    int selectedYear;
    Calendar cal;
    int todayYear, todayMonth, todayDay;
    /**
     * Today's midnight in milliseconds, set by initData; it stays 0 until reset is called.
     */
    long todayMillis = 0;
    private String TAG = "Adapter_vacationList";

    public Adapter_vacationList(Context context, int selectedYear, String[][] items) {
        this.context = context;
        this.item = items;
        this.selectedYear = selectedYear;

    }

    /**
     * Captures today's year, one-based month and day, then moves cal to today's midnight for the
     * day-count arithmetic in getView.
     */
    private void initData() {
        cal = myUtil.getCalendarWithTimeZone();
        todayYear = cal.get(Calendar.YEAR);
        todayMonth = cal.get(Calendar.MONTH) + 1;
        todayDay = cal.get(Calendar.DAY_OF_MONTH);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        todayMillis = cal.getTimeInMillis();
        Log.d(TAG, "selectedYear=" + selectedYear + ", " + "todayMonth=" + todayMonth + ", todayDay=" + todayDay + ", todayMillis=" + todayMillis);
    }

    /**
     * Replaces the year and rows and recomputes today's values, so a reset on a later day picks up
     * the new date.
     */
    public void reset(int year, String[][] items) {
        Log.d(TAG, "reset");
        this.selectedYear = year;
        this.item = items;
        initData();
    }

    @Override
    public int getCount() {
        // A null row array gives an empty list instead of a NullPointerException.
        return item == null ? 0 : item.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.listitem_vacation, null);

        }

        // Rows without "月" show their three texts as stored with no day count. The strike-through
        // is cleared because the view may be recycled from a past row.
        if (item[position][0].indexOf("月") == -1) {
            TextView vacationText = (TextView) view.findViewById(R.id.tv_vacation);
            tv = (TextView) view.findViewById(R.id.tv_date);
            tv.setText(item[position][0]);
            tv = (TextView) view.findViewById(R.id.tv_week);
            tv.setText(item[position][1]);
            vacationText.setText(item[position][2]);
            vacationText.setPaintFlags(this.tv.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            tv = (TextView) view.findViewById(R.id.tv_leftdays);
            tv.setText("");
            return view;
        }
        // A date such as "3月15日" splits into "3" and "15日", and dropping the last character gives
        // day "15".
        String[] sp = this.item[position][0].split("月");
        String month = sp[0];
        String day = sp[1].substring(0, sp[1].length() - 1);

    tv = view.findViewById(R.id.tv_date);

        tv.setText(myUtil.getFullDate(month) + "月" + myUtil.getFullDate(day) + "日");

        tv = (TextView) view.findViewById(R.id.tv_week);
        tv.setText(item[position][1]);

        TextView vacationText = (TextView) view.findViewById(R.id.tv_vacation);
        vacationText.setText(this.item[position][2]);
        vacationText.setPaintFlags(this.tv.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG); // clear strike-through

        /* 【今天】 */
        tv = view.findViewById(R.id.tv_leftdays);

        // Today is matched on the integer fields, not on timestamps, and gets the today label in
        // forestgreen with no day count.
        if (todayYear == selectedYear && todayMonth == Integer.parseInt(month) && todayDay == Integer.parseInt(day)) {
            tv.setText("今天");
            tv.setTextColor(ContextCompat.getColor(this.context, wtf.kyl.new_yourplanner_madebykongyinlam.R.color.forestgreen));
            vacationText.setTextColor(ContextCompat.getColor(this.context, wtf.kyl.new_yourplanner_madebykongyinlam.R.color.forestgreen));
            return view;
        }
        // Calendar months are zero-based, hence month - 1. MILLISECOND is left untouched both here
        // and in initData, so it cancels in the difference.
        cal.set(this.selectedYear, Integer.parseInt(month) - 1, Integer.parseInt(day), 0, 0, 0);
        long dateMillis = cal.getTimeInMillis();
        long lLeftDates = dateMillis - todayMillis;
        // 86,400,000 ms per day fits in an int. For example, 259,200,000 ms gives 3. Math.round
        // takes the nearest whole day, so past dates give 0 or less.
        int iLeftDates = (int) Math.round(lLeftDates / (1000.0 * 60 * 60 * 24));
        // Rounding also absorbs a daylight-saving shift: a 23-hour gap is about 0.96 days and
        // still counts as 1.
        if (iLeftDates >= 1) {
            tv.setText("【剩" + iLeftDates + "日】");
            tv.setTextColor(ContextCompat.getColor(this.context, wtf.kyl.new_yourplanner_madebykongyinlam.R.color.forestgreen));
            vacationText.setTextColor(ContextCompat.getColor(this.context, wtf.kyl.new_yourplanner_madebykongyinlam.R.color.forestgreen));
        } else {
            tv.setText("");

            vacationText = view.findViewById(R.id.tv_vacation);
            tv = vacationText;
            vacationText.setPaintFlags(vacationText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // strike text
            vacationText.setTextColor(ContextCompat.getColor(this.context, android.R.color.holo_red_light));
        }

        return view;
    }

}
