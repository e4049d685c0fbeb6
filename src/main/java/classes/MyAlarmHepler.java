/*
 * Schedules, cancels and prunes alarms through AlarmManager for three receivers: dated remark
 * reminders, recurring custom-day reminders and one daily festival alarm. Each reminder alarm is a
 * one-shot broadcast whose request code is the reminder row id cast to int. The delete methods
 * rebuild a PendingIntent with the same receiver class and code to cancel it. The reset methods
 * read all rows from their DAO, compute each alarm time with Calendar and set an RTC_WAKEUP alarm;
 * the remark reset also deletes expired rows. All methods share the static fields, so concurrent
 * calls read and overwrite the same values.
 */
package classes;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.Calendar;

import wtf.kyl.new_yourplanner_madebykongyinlam.AlarmReceiver;
import wtf.kyl.new_yourplanner_madebykongyinlam.AlarmReceiver_CustomDay;
import wtf.kyl.new_yourplanner_madebykongyinlam.AlarmReceiver_VacationAndSpecialDay;

public class MyAlarmHepler
{
    /**
     * Set by the reset methods to the DAO they last used, either the one passed in or a newly made
     * one, and left in place afterwards.
     */
    public static RemindDAO remindDAO = null;
    public static CustomDayRemindDAO customDayRemindDAO = null;
    /**
     * Scratch values reused by every method; each method assigns am and pi before using them, and
     * the two reset-future methods set am back to null at the end.
     */
    public static AlarmManager am = null;
    public static PendingIntent pi;
    public static final String TAG="MyAlarmHepler";
    /**
     * Reused as the target-time calendar by both reset-future methods; each use sets every date
     * and time field and the milliseconds before reading it.
     */
    public static Calendar cal ;
    public static String thisAlarm;

    public static SharedPreferences spf;
    public static SharedPreferences.Editor edit;


    /**
     * Builds a PendingIntent with the same receiver class and request code as the one
     * resetFutureCustomDayAlarm schedules (extras do not count in intent matching). It cancels the
     * alarm, then cancels the PendingIntent itself so a later getBroadcast makes a new one. The
     * cast keeps only the low 32 bits of the id.
     */
    public static void deleteAlarmByCustomDayRemindId(Context context, long customDayRemindId)
    {
        am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        pi = PendingIntent.getBroadcast(context, (int) customDayRemindId, new Intent(context, AlarmReceiver_CustomDay.class), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        am.cancel(pi);
        pi.cancel();
        pi = null;
        Log.i("CustomDayRemindTAG","deleteCustomDayRemind - Deleted an alarm > " + customDayRemindId +"\n");
    }
    /**
     * Runs the same cancel sequence for remark reminders scheduled by resetFutureRemarkAlarm,
     * matched by AlarmReceiver and the row id as request code.
     */
    public static void deleteAlarmByRemindId(Context context,RemindDAO remindDAO,long remindId)
    {
        am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        pi = PendingIntent.getBroadcast(context, (int) remindId, new Intent(context, AlarmReceiver.class), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        am.cancel(pi);
        pi.cancel();
        pi = null;
        Log.i("deleteAlarmByRemindId","Deleted an alarm > " + remindId +"\n");
    }
    /**
     * Cancels the alarm of each reminder row returned for that custom day id. The rows stay in the
     * database, and an empty result cancels nothing.
     */
    public static void deleteAllCustomDayAlarmById(Context context,CustomDayRemindDAO customDayRemindDAO,String customDayId)
    {
        Log.i("CustomDayRemindTAG","deleteAllCustomDayAlarmById"+"\n");
        ArrayList<ItemsCustomDayRemind> items = customDayRemindDAO.getSetData("custom_day_id = ?", new String[]{customDayId});
        for(ItemsCustomDayRemind item : items)
        {
            deleteAlarmByCustomDayRemindId(context,item.getId());
        }
    }
    public static void deleteAllDayAlarmByDate(Context context,RemindDAO remindDAO,String year,String month,String day)
    {
        // Rows are selected by their remark date, not their alarm date. Each one's alarm is
        // cancelled without deleting the row, while the log line prints the alarm date.
        ArrayList<ItemsRemind> items = remindDAO.getSetData("remark_year = ? AND remark_month = ? AND remark_day = ?", new String[]{""+year, ""+month, ""+day});
        for(ItemsRemind item : items)
        {
            deleteAlarmByRemindId(context,remindDAO,item.getId());
            Log.i("deleteAllDayAlarmByDate","Deleted an alarm > " + item.getAlarm_year()+"-"+item.getAlarm_month()+"-"+item.getAlarm_day()+
                    " "+item.getAlarm_hour()+":"+item.getAlarm_min()+"\n");
        }
    }
    /**
     * Re-arms every stored remark reminder still in the future. For expired ones it cancels any
     * pending alarm and deletes the row unless its alarm date is today. Returns true on
     * completion; a non-numeric date or time field throws NumberFormatException out of the method,
     * with earlier rows already processed.
     */
    public static boolean resetFutureRemarkAlarm(Context context,RemindDAO givenRemindDAO)
    {
        Log.i("resetFutureRemarkAlarm","load resetFutureRemarkAlarm");

        // A null argument makes a new DAO; either way it is kept in the static field, which the
        // row delete below uses.
        remindDAO = (givenRemindDAO == null) ? new RemindDAO(context) : givenRemindDAO;
        ArrayList<ItemsRemind> items = remindDAO.getAll();

        cal = Calendar.getInstance();
        boolean isExpired;
        // This first pass only builds a log listing of the rows; scheduling happens in the second
        // loop.
        String existedAlarms="";
        for (ItemsRemind alarmRemindItems : items)
        {
            existedAlarms +="[ ";
            existedAlarms += alarmRemindItems.getRemark_year() + "-" + alarmRemindItems.getRemark_month() + "-" + alarmRemindItems.getRemark_day() + " ";
            existedAlarms +=": ";
            existedAlarms += alarmRemindItems.getAlarm_year() + "-" + alarmRemindItems.getAlarm_month() + "-" + alarmRemindItems.getAlarm_day() + " " ;
            existedAlarms +=alarmRemindItems.getAlarm_hour() + ":" + alarmRemindItems.getAlarm_min();
            existedAlarms +=" ]\n";
        }
        Log.i("setFutureRemarkAlarm","Existing alarms:" +"\n"+ existedAlarms);

        am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        int cur_day=0;
        for (ItemsRemind item : items)
        {
            // Stored months are 1-based, so 1 is subtracted to match Calendar's 0-based month,
            // both here and in cal.set below.
            isExpired = myUtil.checkDayIsExpired(   Integer.parseInt(item.getAlarm_year()),
                    Integer.parseInt(item.getAlarm_month())-1,
                    Integer.parseInt(item.getAlarm_day()),
                    Integer.parseInt(item.getAlarm_hour()),
                    Integer.parseInt(item.getAlarm_min()),
                    Integer.parseInt(item.getAlarm_second()));

            // The intent carries the remark date, not the alarm date, so the receiver learns which
            // day the reminder belongs to.
            Intent intent = new Intent(context, AlarmReceiver.class);
            intent.putExtra("remark_year", item.getRemark_year());
            intent.putExtra("remark_month", item.getRemark_month());
            intent.putExtra("remark_day", item.getRemark_day());

            if (!isExpired)
            {
                cal.set(Integer.parseInt(item.getAlarm_year()), Integer.parseInt(item.getAlarm_month()) - 1, Integer.parseInt(item.getAlarm_day()), Integer.parseInt(item.getAlarm_hour()), Integer.parseInt(item.getAlarm_min()), Integer.parseInt(item.getAlarm_second()));
                // Calendar.getInstance keeps the current milliseconds, so they are zeroed to make
                // the alarm time fall exactly on the stored second.
                cal.set(Calendar.MILLISECOND, 0);
                // Setting an alarm with an equal PendingIntent replaces its earlier alarm instead
                // of adding a second one. AlarmManager.set is inexact on newer Android versions,
                // so delivery may be delayed somewhat.
                pi = PendingIntent.getBroadcast(context, (int) item.getId(), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                am.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pi);
                Log.i("setFutureRemarkAlarm", "Created an alarm > (" +item.getId()+") "+ item.getAlarm_year() + "-" + item.getAlarm_month() + "-" + item.getAlarm_day() + " "
                        + item.getAlarm_hour() + ":" + item.getAlarm_min() + "\n");
            }
            else
            {
                // Cancels any alarm still pending for an expired row so it cannot fire after the
                // row is handled.
                pi = PendingIntent.getBroadcast(context, (int) item.getId(), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                am.cancel(pi);
                pi.cancel();
                pi = null;
                // cal is reused for scheduling above, so read today's date from a fresh instance
                Calendar today = Calendar.getInstance();
                // For example, if today is the 5th, a row stored as day "5" of this month and year
                // is kept, while one for the 4th is deleted.
                cur_day = today.get(Calendar.DATE);
                // A row that expired earlier today keeps its row (unpadded text, as stored); the
                // expired rows of any other date are deleted.
                if (!(item.getAlarm_day().equals(""+cur_day) && item.getAlarm_month().equals(""+(today.get(Calendar.MONTH)+1))
                        && item.getAlarm_year().equals(""+today.get(Calendar.YEAR))))
                {
                    if (remindDAO != null) remindDAO.delete(item.getId());
                    Log.i("setFutureRemarkAlarm", "Deleted an alarm > " + item.getAlarm_year() + "-" + item.getAlarm_month() + "-" + item.getAlarm_day() + " " + item.getAlarm_hour() + ":" + item.getAlarm_min() + "\n");

                }
            }
        }

        // Drops the shared service reference; the next method call fetches the service again.
        am = null;
        return true;
    }
    /**
     * Arms one daily festival alarm at the saved hour and minute, only when the selected zone is
     * one of the six listed Localer zones. Other zones schedule nothing and leave any existing
     * festival alarm as it is. The method also writes the detected zone into myUtil.SELECTED_ZONE.
     */
    public static void resetVacationAndSpecialDayAlarm(Context context)
    {
        myUtil.SELECTED_ZONE = Localer.getSelectedZone(context);

        if(  myUtil.SELECTED_ZONE.equals(Localer.ZONE_TW)
                || myUtil.SELECTED_ZONE.equals(Localer.ZONE_TW_CN)
                ||myUtil.SELECTED_ZONE.equals(Localer.ZONE_HK)
                ||myUtil.SELECTED_ZONE.equals(Localer.ZONE_HK_CN)
                ||myUtil.SELECTED_ZONE.equals(Localer.ZONE_MO)
                ||myUtil.SELECTED_ZONE.equals(Localer.ZONE_MO_CN)
                )
        {


            spf = context.getSharedPreferences("alarm",  Context.MODE_PRIVATE);
            // The myUtil default hour and minute apply when the key is missing from the "alarm"
            // preferences.
            int default_festival_hour = spf.getInt("festival_hour",myUtil.DEFAULT_FESTIVAL_ALARM_HOUR);
            int default_festival_min = spf.getInt("festival_min",myUtil.DEFAULT_FESTIVAL_ALARM_MIN);

            Calendar currentDate = Calendar.getInstance();
            int cur_hour = currentDate.get(Calendar.HOUR_OF_DAY);
            int cur_min = currentDate.get(Calendar.MINUTE);


            // The time counts as passed when now is at or after the festival time. With 9:00 set,
            // a call at exactly 9:00 moves the alarm to tomorrow, while 8:59 keeps it today.
            boolean isTimeExpired = false;
            if(cur_hour > default_festival_hour)
            {
                isTimeExpired=true;
            }
            else if(cur_hour == default_festival_hour && cur_min >= default_festival_min)
            {
                isTimeExpired=true;
            }


            Log.i("resetVacationAndSpecial","\n");
            Log.i("resetVacationAndSpecial","default_festival_hour="+default_festival_hour);
            Log.i("resetVacationAndSpecial","default_festival_min="+default_festival_min);
            Log.i("resetVacationAndSpecial","nowHour="+cur_hour);
            Log.i("resetVacationAndSpecial","nowMin="+cur_min);
            Log.i("resetVacationAndSpecial","isExpired="+isTimeExpired);
            Log.i("resetVacationAndSpecial","\n");

            if(isTimeExpired)
            {
                // Calendar.add rolls the month and year over, so the last day of a month becomes
                // the first day of the next.
                currentDate.add(Calendar.DATE,1);  // number of days to add
            }

            int currentYear = currentDate.get(Calendar.YEAR);
            int currentMonth = currentDate.get(Calendar.MONTH);
            int currentDay = currentDate.get(Calendar.DAY_OF_MONTH);

            // A fresh calendar takes the chosen day plus the festival time, with seconds and
            // milliseconds zeroed.
            Calendar futureAlarmDate = Calendar.getInstance();
            futureAlarmDate.set(currentYear,currentMonth,currentDay, default_festival_hour, default_festival_min,0);
            futureAlarmDate.set(Calendar.MILLISECOND, 0);

            // Request code 0 with its own receiver class. A repeat call sets the same
            // PendingIntent, which replaces the previous festival alarm. It does not match the
            // reminder alarms, which target other receiver classes.
            pi = PendingIntent.getBroadcast(context, 0, new Intent(context, AlarmReceiver_VacationAndSpecialDay.class), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
            am.set(AlarmManager.RTC_WAKEUP,futureAlarmDate.getTimeInMillis(),pi);


            Log.i("resetVacationAndSpecial","Created an alarm");

        }
    }

    /**
     * Schedules the next occurrence of every custom-day reminder and returns true. If any step
     * throws, for example on a non-numeric field, it logs the exception and returns false; rows
     * handled before the failure keep their new alarms. A row is yearly when alarm_month is not
     * -1, weekly when alarm_month and alarm_day are both -1, and monthly when only alarm_month is
     * -1.
     */
    public static boolean resetFutureCustomDayAlarm(Context context,CustomDayRemindDAO givenCustomDayRemindDAO)
    {
        try{
            Log.d("CustomDayRemindTAG","load resetFutureCustomDayAlarm");

            customDayRemindDAO = (givenCustomDayRemindDAO == null) ? new CustomDayRemindDAO(context) : givenCustomDayRemindDAO;
            ArrayList<ItemsCustomDayRemind> items = customDayRemindDAO.getAll();

            cal = Calendar.getInstance();

            // Today's date is read once before the loop, so every row is judged against the same
            // year, month and weekday.
            int cur_year = cal.get(Calendar.YEAR);
            int cur_month =cal.get(Calendar.MONTH);  // January is 0
            int cur_month_int = cur_month+1;
            int cur_week = cal.get(Calendar.DAY_OF_WEEK);
            Log.i("CustomDayRemindTAG","resetFutureCustomDayAlarm --> todayWeek= "+cur_week);

            am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);

            String existedAlarms="";

            for (ItemsCustomDayRemind item : items)
            {
                int final_alarm_day ;
                int final_alarm_month ;
                int final_alarm_year ;

                int alarm_day = Integer.parseInt(item.getAlarm_day());
                // each year
                if(Integer.parseInt(item.getAlarm_month()) != -1)
                {
                    final_alarm_day = alarm_day;

                    // The 1-based stored month is converted for the check. If this year's day and
                    // time have passed, the same month and day next year is used instead.
                    if(myUtil.checkDayIsExpired(cur_year,Integer.parseInt(item.getAlarm_month())-1,alarm_day,Integer.parseInt(item.getAlarm_hour()),Integer.parseInt(item.getAlarm_min()),0))
                    {
                        // -------------------expired, go to next year
                        final_alarm_year = cur_year + 1;
                        final_alarm_month = Integer.parseInt(item.getAlarm_month());
                        Log.i("CustomDayRemindTAG","each year --> is expired");
                    }
                    else
                    {
                        final_alarm_year = cur_year;
                        final_alarm_month = Integer.parseInt(item.getAlarm_month());
                        Log.i("CustomDayRemindTAG","each year --> not expired");
                    }
                }
                // each month or each week
                else
                {
                    if(alarm_day == -1)
                    {
                        // is each week
                        Log.i("CustomDayRemindTAG","CustomDayRemindID -->  "+item.getId()+" each week --> remind week ="+item.getAlarm_day_of_week());

                        // A separate calendar starting at now is walked forward day by day to find
                        // the reminder's weekday; cal is left for the final time.
                        Calendar thisIterationDate = Calendar.getInstance();

                        // getDayOfWeekByName must return a Calendar DAY_OF_WEEK value (1 to 7) for
                        // the search loops below to stop. On the reminder's own weekday, a passed
                        // hour, or the same hour with the minute reached, moves seven days on to
                        // next week; otherwise today is kept.
                        if(cur_week== myUtil.getDayOfWeekByName(item.getAlarm_day_of_week()))
                        {
                            if(thisIterationDate.get(Calendar.HOUR_OF_DAY) > Integer.parseInt(item.getAlarm_hour()))
                            {
                                //----------expired , go to find next week
                                Log.i("CustomDayRemindTAG","CustomDayRemindID -->  "+item.getId()+" each week --> is today , hour is expired");
                                do
                                {
                                    thisIterationDate.add(Calendar.DAY_OF_MONTH,1);
                                }
                                while (thisIterationDate.get(Calendar.DAY_OF_WEEK) != myUtil.getDayOfWeekByName(item.getAlarm_day_of_week()));


                            }
                            else if(thisIterationDate.get(Calendar.HOUR_OF_DAY) == Integer.parseInt(item.getAlarm_hour())
                                    && thisIterationDate.get(Calendar.MINUTE) >= Integer.parseInt(item.getAlarm_min()))  //if expired , go to next
                            {
                                Log.i("CustomDayRemindTAG","CustomDayRemindID -->  "+item.getId()+" each week --> is today , min is expired");
                                do
                                {
                                    thisIterationDate.add(Calendar.DAY_OF_MONTH,1);
                                }
                                while (thisIterationDate.get(Calendar.DAY_OF_WEEK) != myUtil.getDayOfWeekByName(item.getAlarm_day_of_week()));
                            }
                            else //not expired , let's alarm this week day
                            {
                                // ---------not expired
                                Log.i("CustomDayRemindTAG","CustomDayRemindID -->  "+item.getId()+" each week --> is today , but not expired");
                                // Today already matches the weekday, so this loop normally runs
                                // zero times and today stays the target.
                                while (thisIterationDate.get(Calendar.DAY_OF_WEEK) != myUtil.getDayOfWeekByName(item.getAlarm_day_of_week()))
                                {
                                    thisIterationDate.add(Calendar.DAY_OF_MONTH,1);
                                }
                            }
                        }
                        else
                        {
                            // go to next week day
                            do
                            {
                                // On any other weekday the do-while advances at least one day and
                                // at most six; from a Monday to a Thursday reminder it steps three
                                // days.
                                thisIterationDate.add(Calendar.DAY_OF_MONTH,1);
                            }
                            while (thisIterationDate.get(Calendar.DAY_OF_WEEK) != myUtil.getDayOfWeekByName(item.getAlarm_day_of_week()));
                        }

                        final_alarm_year = thisIterationDate.get(Calendar.YEAR);
                        // Calendar months are 0-based, so 1 is added to match the 1-based month
                        // used by the other kinds; cal.set below subtracts it again.
                        final_alarm_month= thisIterationDate.get(Calendar.MONTH)+1;
                        final_alarm_day= thisIterationDate.get(Calendar.DATE);
                    }
                    else
                    {
                        final_alarm_day = alarm_day;

                        // cur_month is already 0-based here. If this month's day and time have
                        // passed, the alarm moves to the next month, and December (12) rolls to
                        // January of the following year.
                        if(myUtil.checkDayIsExpired(cur_year,cur_month,alarm_day,Integer.parseInt(item.getAlarm_hour()),Integer.parseInt(item.getAlarm_min()),0))
                        {
                            // ------------if expired,go to next year or next month
                            if(cur_month_int == 12)
                            {
                                final_alarm_year = cur_year + 1;
                                Log.i("CustomDayRemindTAG","each month --> expired ==12");
                                final_alarm_month = 1;
                            }
                            else
                            {
                                final_alarm_year = cur_year;
                                final_alarm_month = cur_month_int + 1;
                                Log.i("CustomDayRemindTAG","each month --> expired !=12");
                            }
                        }
                        else
                        {
                            final_alarm_year = cur_year;
                            final_alarm_month = cur_month_int;
                            Log.i("CustomDayRemindTAG","each month --> not expired");
                        }
                    }
                }

                existedAlarms +="[CustomDayRemindID --> ";
                existedAlarms += item.getId();
                existedAlarms += "  |  ";
                existedAlarms +=  "CustomDay Id: ";
                existedAlarms += item.getCustom_day_id();
                existedAlarms+=" --> ";
                existedAlarms += final_alarm_year +"年"+ final_alarm_month  +"月"+ final_alarm_day+"日" + " ";
                existedAlarms +=item.getAlarm_hour() + ":" + item.getAlarm_min();
                existedAlarms +=" ]\n";

                Intent intent = new Intent(context, AlarmReceiver_CustomDay.class);
                // Every extra is put as a string, including the numeric id and the computed date,
                // so the receiver has to read them with getStringExtra.
                intent.putExtra("custom_day_remind_id", "" + item.getId());
                intent.putExtra("custom_day_id", "" + item.getCustom_day_id());
                intent.putExtra("custom_day_alarm_year", "" + final_alarm_year);
                intent.putExtra("custom_day_alarm_month", "" + final_alarm_month);
                intent.putExtra("custom_day_alarm_day", "" + final_alarm_day);

                // Calendar is lenient by default, so a day too large for the target month rolls
                // forward: day 31 with month 4 becomes cal.set(year, 3, 31), which lands on May 1.
                cal.set(final_alarm_year, final_alarm_month-1, final_alarm_day, Integer.parseInt(item.getAlarm_hour()), Integer.parseInt(item.getAlarm_min()), Integer.parseInt(item.getAlarm_second()));
                cal.set(Calendar.MILLISECOND, 0);
                // The request code equals the reminder id, matching
                // deleteAlarmByCustomDayRemindId. Re-running replaces the earlier alarm and its
                // extras.
                pi = PendingIntent.getBroadcast(context, (int) item.getId(), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                am.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pi);

                Log.i("CustomDayRemindTAG", "Created an alarm > (RemindID "+item.getId()+") "+ final_alarm_year + "-" + final_alarm_month + "-" + final_alarm_day + " "
                        + item.getAlarm_hour() + ":" + item.getAlarm_min() + "\n");
            }

            // am is cleared only when the loop finishes; after an exception it keeps the service
            // reference.
            am = null;
            Log.i("CustomDayRemindTAG","Existing custom day alarms:" +"\n"+ existedAlarms +"\n\n\n");
            return true;

        }
        catch (Exception e)
        {
            Log.e("CustomDayRemindTAG",""+e.toString());
        }
        return false;
    }
}
