/*
 * Drives a home-screen month calendar widget whose shown month lives in static fields shared by
 * every widget instance and every broadcast. Taps on the header and arrow buttons come back as
 * broadcasts to onReceive, which moves year and month (or resets them to today) and then rebuilds
 * every instance through updateMyWidget and updateSingleWidget. Each rebuild binds two grids to
 * GridWidgetService, one for the month's days and one for the weekday row, and wires the click
 * broadcasts. Tapping a day cell sends TOAST_ACTION, which opens NewMainActivity on that date. A
 * one-shot alarm at the next local midnight sends ACTION_UPDATE, which redraws every instance and
 * arms the alarm again.
 */
package layout;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import classes.Localer;
import classes.myUtil;

import java.util.Calendar;

import wtf.kyl.new_yourplanner_madebykongyinlam.NewMainActivity;
import wtf.kyl.new_yourplanner_madebykongyinlam.R;

/**
 * Implementation of App Widget functionality.
 */
public class MainAppWidget extends AppWidgetProvider {
    public static final String TAG = "MainAppWidget";
    public static final String WIDGET_BUTTON_NEXT = "layout.WIDGET_BUTTON_NEXT";
    public static final String WIDGET_BUTTON_PREV = "layout.WIDGET_BUTTON_PREV";
    public static final String WIDGET_BUTTON_TODAY = "layout.WIDGET_BUTTON_TODAY";
    public static final String TOAST_ACTION = "layout.TOAST_ACTION";
    public static final String EXTRA_ITEM = "layout.EXTRA_ITEM";
    /**
     * Static state, set once when the class loads and then changed only by the handlers below, so
     * it lasts only as long as the process; month is zero-based as in Calendar.MONTH (0 is
     * January).
     */
    public static Calendar cal = myUtil.getCalendarWithTimeZone();
    public static int year = cal.get(Calendar.YEAR), month = cal.get(Calendar.MONTH), selecting_day = cal.get(Calendar.DATE);

    /**
     * Action of the midnight alarm built by getAlarmIntent; onReceive answers it by redrawing
     * every instance and scheduling the next alarm.
     */
    public static final String ACTION_UPDATE = "com.appsrox.dailyvocab.action.UPDATE";
    /**
     * Sent as the "element" extra so the day-grid and weekday-row service intents differ from each
     * other.
     */
    public static final int WIDGET_GV_CALENDAR = 1;
    public static final int WIDGET_GV_WEEK = 2;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "onReceive - " + intent.getAction());

        // Localer is loaded before any branch because the toasts and the header text look words up
        // through it; a failure is only printed and handling goes on.
        try {
            Localer.init(context);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);

        if (intent.getAction().equals(TOAST_ACTION)) {
            Log.d(TAG, "onReceive - intent.getAction().equals(TOAST_ACTION)"+intent.getIntExtra("selecting_year", -1));
            // The date extras are expected from the tapped cell's fill-in intent merged into the
            // template set in updateSingleWidget; when selecting_year is absent (-1) the tap does
            // nothing.
            if (intent.getIntExtra("selecting_year", -1) != -1) {
                Log.d(TAG, "onReceive - intent.getIntExtra(selecting_year, -1) != -1");
                Toast.makeText(context, Localer.getWord("common.loading"), Toast.LENGTH_SHORT).show();

                Intent openIntent = new Intent(context, NewMainActivity.class);

                Bundle b = new Bundle();
                // A missing month or day falls back to the widget's current static month or day.
                b.putInt("selecting_year", intent.getIntExtra("selecting_year", year));
                b.putInt("selecting_month", intent.getIntExtra("selecting_month", month));
                b.putInt("selecting_day", intent.getIntExtra("selecting_day", selecting_day));

                openIntent.putExtras(b);
                // NEW_TASK is required because the activity is started from a receiver context
                // rather than from an activity.
                openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(openIntent);
            }
        } else if (intent.getAction().equals(WIDGET_BUTTON_NEXT)) {
            setNextMonth(context);
        } else if (intent.getAction().equals(WIDGET_BUTTON_PREV)) {
            setPrevMonth(context);
        } else if (intent.getAction().equals(WIDGET_BUTTON_TODAY)) {
            setToday(context);
        } else if (ACTION_UPDATE.equals(intent.getAction())) {
            Log.e(TAG, "ACTION_UPDATE.equals(intent.getAction()");

            // All instances are redrawn first, and the alarm is set again afterwards because
            // resetAppWidgetUpdateSchedule schedules only one firing.
            onUpdate(context, widgetManager,
                    widgetManager.getAppWidgetIds(new ComponentName(context.getPackageName(), MainAppWidget.class.getName()))
            );

            resetAppWidgetUpdateSchedule(context);
        }

        // The base class sends the standard widget broadcasts on to onUpdate, onEnabled,
        // onDisabled and onDeleted.
        super.onReceive(context, intent);
    }

    /**
     * Only this path refreshes selecting_day; the month arrows change year and month alone.
     */
    public void setToday(Context context) {
        cal = myUtil.getCalendarWithTimeZone();

        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH);
        selecting_day = cal.get(Calendar.DATE);

        updateMyWidget(context);

        Toast.makeText(context, Localer.getWord("widget.back_to_this_month"), Toast.LENGTH_SHORT).show();
    }

    public void setNextMonth(Context context) {

        // December 2049 is the upper limit: the toast is shown and the state stays unchanged.
        if (year == 2049 && month == 11) {
            Toast.makeText(context, Localer.getWord("cal.year_provide_limit"), Toast.LENGTH_SHORT).show();
            return;
        }

        // Wraps the year, e.g. year 2024 with month 11 becomes year 2025 with month 0.
        if (month == 11) {
            year++;
            month = 0;
        } else month++;

        updateMyWidget(context);
    }

    public void setPrevMonth(Context context) {

        // January 1900 is the lower limit; from year 2024 with month 0 the step gives year 2023
        // with month 11.
        if (year == 1900 && month == 0) {
            Toast.makeText(context, Localer.getWord("cal.year_provide_limit"), Toast.LENGTH_SHORT).show();
            return;
        }

        if (month == 0) {
            year--;
            month = 11;
        } else month--;

        updateMyWidget(context);
    }

    /**
     * Every instance is rebuilt from the same static fields, so all instances show the same month.
     */
    public static void updateMyWidget(Context ctx) {
        Log.e(TAG, "updateMyWidget");

        AppWidgetManager widgetManager = AppWidgetManager.getInstance(ctx);
        int[] ids = widgetManager.getAppWidgetIds(new ComponentName(ctx.getPackageName(), MainAppWidget.class.getName()));

        if (ids.length > 0) {
            for (int appWidgetId : ids) { // loop all instances of the widget
                updateSingleWidget(ctx, widgetManager, appWidgetId);
            }
        }
    }

    private static void updateSingleWidget(Context context, AppWidgetManager appWidgetManager, int widgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.main_app_widget);

        /************************** Calender **************************/
        Intent serviceIntent = new Intent(context, GridWidgetService.class);
        serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        serviceIntent.putExtra("element", WIDGET_GV_CALENDAR);
        serviceIntent.putExtra("year", year);
        serviceIntent.putExtra("month", month);
        // Intent.filterEquals ignores extras, so the year and month are added to the data URI,
        // e.g. ".../2025/0"; intents for different widgets or months then stay distinct and the
        // adapter does not reuse the factory from an earlier month.
        serviceIntent.setData(Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME) + "/" + year + "/" + month));

        views.setRemoteAdapter(R.id.gridview, serviceIntent); // Set up calendar adapter
        views.setEmptyView(R.id.gridview, android.R.id.empty);

        /************************** Cell line of weekdays **************************/
        Intent weekdaysServiceIntent = new Intent(context, GridWidgetService.class);
        weekdaysServiceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        weekdaysServiceIntent.putExtra("element", WIDGET_GV_WEEK);
        // This URI holds only the widget id, so the weekday intent stays the same from month to
        // month.
        weekdaysServiceIntent.setData(Uri.parse(weekdaysServiceIntent.toUri(Intent.URI_INTENT_SCHEME)));

        views.setRemoteAdapter(R.id.gridview_weekdays, weekdaysServiceIntent); // Set up weekdays (MON, WED, THUR...) adapter
        views.setEmptyView(R.id.gridview_weekdays, android.R.id.empty);

        // Turns the zero-based month into the shown number, e.g. 0 becomes "1", which the English
        // version then turns into a short month name.
        int currentPureMonth = month + 1;

        String monthDisplay = Integer.toString(currentPureMonth);

        if (myUtil.isEngVersion()) {
            monthDisplay = myUtil.convertToMonthShortString(monthDisplay);
        }

        views.setTextViewText(R.id.upperMY, Localer.getWordWithReplace("cal.month_and_year",
                new String[]{"{year}", "{month}"},
                new String[]{"" + year, "" + monthDisplay})
        );

        // Each broadcast uses its own request code (1 to 4; the alarm uses 0), and
        // FLAG_UPDATE_CURRENT refreshes an existing PendingIntent with the same code and intent.
        views.setOnClickPendingIntent(R.id.upperMY, PendingIntent.getBroadcast(context, 1,
                new Intent(context, MainAppWidget.class).setAction(MainAppWidget.WIDGET_BUTTON_TODAY),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
        ));

        views.setOnClickPendingIntent(R.id.nextmonth, PendingIntent.getBroadcast(context, 2,
                new Intent(context, MainAppWidget.class).setAction(MainAppWidget.WIDGET_BUTTON_NEXT),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
        ));

        views.setOnClickPendingIntent(R.id.premonth, PendingIntent.getBroadcast(context, 3,
                new Intent(context, MainAppWidget.class).setAction(MainAppWidget.WIDGET_BUTTON_PREV),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
        ));

        // To Handle the Item Clicked Event
        Intent clickIntent = new Intent(context, MainAppWidget.class);
        clickIntent.setAction(MainAppWidget.TOAST_ACTION);
        clickIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);

        // The template has to be mutable so that each cell's fill-in extras can be merged into it
        // when the cell is tapped.
        PendingIntent clickPI = PendingIntent.getBroadcast(context, 4,
                clickIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        views.setPendingIntentTemplate(R.id.gridview, clickPI);

        appWidgetManager.updateAppWidget(widgetId, views);
        // Makes the day grid's factory reload for the new month; the weekday row does not depend
        // on the month and is not reloaded.
        appWidgetManager.notifyAppWidgetViewDataChanged(widgetId, R.id.gridview);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Log.d(TAG, "onUpdate ");

        if (appWidgetIds != null) {
            Log.d(TAG, "onUpdate - appWidgetIds.length=" + appWidgetIds.length);

            for (int appWidgetId : appWidgetIds) {
                updateSingleWidget(context, appWidgetManager, appWidgetId);
            }
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
    }

    /**
     * The same action and request code 0 on each call give a PendingIntent that matches the
     * scheduled one, which lets cancel remove it.
     */
    public static PendingIntent getAlarmIntent(Context context) {
        Intent intent = new Intent(context, MainAppWidget.class);

        intent.setAction(ACTION_UPDATE);

        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    public static void resetAppWidgetUpdateSchedule(Context context) {
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = getAlarmIntent(context); //PendingIntent初始化

        alarmMgr.cancel(pendingIntent); //cancel previous schedule

        // HOUR is the 12-hour field, so HOUR 0 with AM gives midnight of today; adding a day gives
        // the next midnight, e.g. 15:30 on the 10th becomes 00:00:00 on the 11th.
        Calendar calendar = Calendar.getInstance(); //将calendar设置到00:00:00
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.AM_PM, Calendar.AM);
        calendar.add(Calendar.DAY_OF_YEAR, 1); // 加1天。

        // RTC_WAKEUP wakes the device at that wall-clock time, and set fires only once.
        alarmMgr.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent); // 只设置一次

        Log.d(TAG, "Created an widget alarm at " + calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日 " + calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE) + ":" + calendar.get(Calendar.SECOND));
    }

    public static void clearUpdateSchedule(Context context) {
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = getAlarmIntent(context); //PendingIntent初始化

        alarmMgr.cancel(pendingIntent); //cancel previous schedule

        Log.i(TAG, "Clear an widget alarm");
    }

    /**
     * Runs when the first instance is placed; onDisabled runs when the last one is removed and
     * cancels the alarm.
     */
    @Override
    public void onEnabled(Context context) {
        resetAppWidgetUpdateSchedule(context);
    }

    @Override
    public void onDisabled(Context context) {
        clearUpdateSchedule(context);
    }
}
