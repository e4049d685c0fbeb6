/*
 * Runs the daily holiday and special-day reminder and re-arms itself for the next day. onReceive
 * stores today's and tomorrow's dates in fields and calls checkToday() when the "festival" setting
 * is on. Whatever that setting is, it then sets a one-shot alarm for tomorrow at the stored
 * reminder time. checkToday() asks MyCalendarHelper about both dates for the selected zone and
 * builds the result text. Only when either date is a vacation or a special day does it call
 * notification() and the sound and vibration that are switched on; notification() puts today's
 * lunar date in the title and opens NewMainActivity on tap.
 */
package wtf.kyl.new_yourplanner_madebykongyinlam;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;

import classes.DayInfo;
import classes.Localer;
import classes.LunarCalendarConvertor;
import classes.MyCalendarHelper;
import classes.myUtil;

import java.text.ParseException;
import java.util.Calendar;

/**
 * 下日假期和特別日子(next day)
 */
public class AlarmReceiver_VacationAndSpecialDay extends BroadcastReceiver {
    NotificationManager notificationManager;
    Context context;
    SharedPreferences spf;
    /**
     * Today's date with a 1-based month; nextYear, nextMonth and nextDay hold the day after.
     */
    int Year, Month, Day;
    String hour, min;
    int nextYear,nextMonth,nextDay;
    MediaPlayer mMediaPlayer;
    Vibrator vibrator;
    /**
     * Text gathered by checkToday() for the notification body; it starts empty for each receiver
     * object.
     */
    String result = "", SELECTED_ZONE;


    @Override
    public void onReceive(Context context, Intent intent) {//一切由此開始

        this.context = context;

        Calendar mCalender = Calendar.getInstance();
        Year = mCalender.get(Calendar.YEAR);
        Month = mCalender.get(Calendar.MONTH) + 1;
        Day = mCalender.get(Calendar.DAY_OF_MONTH);
        hour = myUtil.getFullTime(mCalender.get(Calendar.HOUR_OF_DAY) + "");
        min = myUtil.getFullTime(mCalender.get(Calendar.MINUTE) + "");

        // Adding to DAY_OF_YEAR rolls over month and year ends, e.g. 31 December 2023 becomes 1
        // January 2024.
        mCalender.add(Calendar.DAY_OF_YEAR,1);//加一天
        nextYear = mCalender.get(Calendar.YEAR);
        nextMonth = mCalender.get(Calendar.MONTH) + 1;
        nextDay = mCalender.get(Calendar.DAY_OF_MONTH);

        spf = context.getSharedPreferences("festival", Context.MODE_PRIVATE);//取得節日提醒狀態
        int status = spf.getInt("festival_status", 0);//status 為 0 表示開啟，1 表示關閉。
        SELECTED_ZONE = Localer.getSelectedZone(context);

        if (status == 0) {//選擇開啟，執行 notification 類別。
            checkToday();
        }


        //再生一個alarm
        spf = context.getSharedPreferences("alarm", Context.MODE_PRIVATE);
        // These locals shadow the hour and min fields; with no stored value the time is 13:00.
        int hour = spf.getInt("festival_hour", 13);
        int min = spf.getInt("festival_min", 0);

        //返轉頭再生一個，留晏下次用。
        Calendar tomorrowDate = Calendar.getInstance();
        // The next alarm is always on tomorrow's date at that time, whatever the time is now.
        tomorrowDate.set(
                nextYear,
                nextMonth - 1,
                nextDay,
                hour,
                min,
                0
        );
        tomorrowDate.set(Calendar.MILLISECOND, 0);

        //重新生ALARM
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(context, AlarmReceiver_VacationAndSpecialDay.class);
        // Request code 0 and the same explicit intent give the same PendingIntent each time, so
        // cancel() removes any pending alarm before the new one is set.
        PendingIntent toPendingIntentRepeat = PendingIntent.getBroadcast(context, 0, alarmIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.cancel(toPendingIntentRepeat);
        // RTC_WAKEUP uses wall-clock time and wakes the device; set() is inexact, so delivery may
        // come later than the set time.
        alarmManager.set(AlarmManager.RTC_WAKEUP, tomorrowDate.getTimeInMillis(), toPendingIntentRepeat);

    }

    public void checkToday() {
        DayInfo mDayInfo = MyCalendarHelper.getDayDetails(SELECTED_ZONE, Year, Month, Day);
        boolean shouldNotify = false;


        // E.g. a day that is vacation A and special day B gives "今天是［A］和［B］"; an empty name adds
        // no brackets, and the joining word needs both names non-empty.
        if (mDayInfo.isVacation || mDayInfo.isSpecial_day) {
            shouldNotify = true;
            result += "今天是";
            if (mDayInfo.isVacation)
                if (mDayInfo.Vacation.length() > 0)
                    result += "［" + mDayInfo.Vacation + "］";
            if (mDayInfo.isSpecial_day)
                if (mDayInfo.Special_Day.length() > 0) {
                    //中間加個和字
                    if (mDayInfo.isVacation)
                        if (mDayInfo.Vacation.length() > 0)
                            result += "和";
                    result += "［" + mDayInfo.Special_Day + "］";
                }
        }

        //明天
        mDayInfo = MyCalendarHelper.getDayDetails(SELECTED_ZONE, nextYear, nextMonth, nextDay);

        if (mDayInfo.isVacation || mDayInfo.isSpecial_day) {
            shouldNotify = true;
            // The newline goes in only when a today line exists, so a tomorrow-only reminder
            // starts directly with its own line.
            if(result.length()>0){
                result += "\n";
            }
            result += "明天是";
            if (mDayInfo.isVacation)
                if (mDayInfo.Vacation.length() > 0)
                    result += "［" + mDayInfo.Vacation + "］";
            if (mDayInfo.isSpecial_day)
                if (mDayInfo.Special_Day.length() > 0) {
                    //中間加個和字
                    if (mDayInfo.isVacation)
                        if (mDayInfo.Vacation.length() > 0)
                            result += "和";
                    result += "［" + mDayInfo.Special_Day + "］";
                }
        }


        // shouldNotify is true when either today or tomorrow is flagged.
        if (shouldNotify) {

            // Both alert settings live in "method", where 0 or a missing key means on.
            spf = context.getSharedPreferences("method", Context.MODE_PRIVATE);
            notification();

            if (spf.getInt("remind_sound", 0) == 0) {//sound
                sound();
            }
            if (spf.getInt("remind_vibrate", 0) == 0) {//震動
                vibration();
            }
        }
    }


    //推送掣
    public void notification() {
        String LunarDetail = "";
        LunarCalendarConvertor mLunarCalendarConvertor = new LunarCalendarConvertor();

        try {
            // Only today's date is converted; on ParseException the error is printed and
            // getLunarDetail() is still read.
            mLunarCalendarConvertor.e2c(Year, Month, Day);//原日翻轉農曆
        } catch (ParseException e) {
            e.printStackTrace();
        }

        LunarDetail=mLunarCalendarConvertor.getLunarDetail();


        notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);

        // 建立 Notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "channel-vacation-and-special-day";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "AlarmReceiver_VacationAndSpecialDay", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                context, "channel-vacation-and-special-day")
                .setSmallIcon(R.drawable.alarm_icon_main)
                .setContentTitle(Year + "年" + Month + "月" + Day + "日 " + LunarDetail)
                .setContentText(result);

        //交比MainActivity
        Intent mIntent = new Intent(context, NewMainActivity.class);


        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(mIntent);
        // A fixed request code 2 with FLAG_UPDATE_CURRENT reuses one PendingIntent every day.
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(
                        2,
                        PendingIntent.FLAG_UPDATE_CURRENT |
                                PendingIntent.FLAG_IMMUTABLE
                );
        builder.setContentIntent(resultPendingIntent);

        // The fixed id 1 makes each day's notification replace the one before.
        notificationManager.notify(1, builder.build());

    }

    public void vibration() {//震動

        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // One vibration of 1500 ms.
        vibrator.vibrate(1500);

    }

    public void sound() {//鈴聲

        try {
            // Plays the default notification sound once on the notification stream; the player
            // releases itself on completion, or at once if set-up or start fails.
            Uri mUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setDataSource(context, mUri);
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
            mMediaPlayer.prepare();
            mMediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mMediaPlayer.start();
        } catch (Exception e) {
            if (mMediaPlayer != null) mMediaPlayer.release();
            e.printStackTrace();
        }
    }
}
