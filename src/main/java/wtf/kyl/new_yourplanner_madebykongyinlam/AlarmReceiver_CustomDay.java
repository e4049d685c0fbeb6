/*
 * Shows the reminder for one stored custom day when its alarm fires, then asks the alarm helper to
 * re-arm the future custom-day alarms. onReceive reads the id extras and loads that row. Only if a
 * row comes back does it call notification(), then sound() and vibration() as the "method"
 * preferences allow. notification() first moves the realYear/realMonth/realDay fields from today
 * to the row's next occurrence. It then posts a notification and an overlay dialog that both open
 * NewMainActivity on that date, and keeps the screen on with the keyguard off for 20 seconds.
 * These fields are shared state, so notification() relies on onReceive having filled them first.
 */
package wtf.kyl.new_yourplanner_madebykongyinlam;

import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.Vibrator;
import android.util.Log;
import android.view.WindowManager;

import androidx.core.app.NotificationCompat;

import classes.CustomDayDAO;
import classes.ItemsCustomDay;
import classes.Localer;
import classes.MyAlarmHepler;
import classes.myUtil;

import java.util.Calendar;

/**
 * 自定義
 */
public class AlarmReceiver_CustomDay extends BroadcastReceiver {
    NotificationManager notificationManager;
    Context context;
    KeyguardManager.KeyguardLock kl;
    PowerManager.WakeLock wl;
    /**
     * Bound to the looper of the thread that constructs the receiver; the delayed wake-lock
     * release in notification() runs there.
     */
    Handler handler = new Handler();
    CustomDayDAO customDayDAO;
    /**
     * Stays null when the intent lacks the id extras or the query finds no row, and then no alert
     * of any kind is shown.
     */
    ItemsCustomDay itemsCustomDay = null;

    Calendar cal = null;
    /**
     * These start as today's date, with a 1-based month, and notification() moves them to the next
     * date the custom day falls on.
     */
    int realYear = 0;
    int realMonth = 0;
    int realDay = 0;
    /**
     * Today's day of month, kept fixed while realDay is overwritten, for the "already passed"
     * tests.
     */
    int todayDay = 0;

    String custom_day_remind_id = "";
    String custom_day_id = "";
    int custom_day_alarm_year = 0;
    int custom_day_alarm_month = 0;
    int custom_day_alarm_day = 0;

    SharedPreferences spf_method;
    MediaPlayer mMediaPlayer;
    String year, month, day;
    Vibrator vibrator;
    String hour, min;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;

        customDayDAO = new CustomDayDAO(context);

        // Localer has to be initialised before the Localer.getWord calls made in notification().
        setLocale();
        cal = Calendar.getInstance();
        realYear = cal.get(Calendar.YEAR);
        realMonth = cal.get(Calendar.MONTH) + 1;
        realDay = cal.get(Calendar.DAY_OF_MONTH);
        todayDay = cal.get(Calendar.DAY_OF_MONTH);

        // Only the two ids are checked; the three alarm date extras are then parsed without a
        // check, so a missing or non-numeric one makes parseInt throw NumberFormatException.
        if (intent.hasExtra("custom_day_remind_id") && intent.hasExtra("custom_day_id")) {

            custom_day_remind_id = intent.getStringExtra("custom_day_remind_id");
            custom_day_id = intent.getStringExtra("custom_day_id");

            custom_day_alarm_year = Integer.parseInt(intent.getStringExtra("custom_day_alarm_year"));
            custom_day_alarm_month = Integer.parseInt(intent.getStringExtra("custom_day_alarm_month"));
            custom_day_alarm_day = Integer.parseInt(intent.getStringExtra("custom_day_alarm_day"));

            String sql = "SELECT *  FROM  custom_day WHERE custom_day_id = ?";
            String[] params = {custom_day_id};

            itemsCustomDay = customDayDAO.get(sql, params);
        }


        Log.i("CustomDayRemindTAG", "AlarmReceiver_CustomDay loaded --> custom_day_remind_id=" + custom_day_remind_id + " | custom_day_id=" + custom_day_id);

        // An unknown or deleted custom day shows nothing, but the re-arm call below still runs.
        if (!(itemsCustomDay == null)) {

            spf_method = context.getSharedPreferences("method", Context.MODE_PRIVATE);

            notification();

            // For both settings 0 means on, and a missing key also reads as 0.
            if (spf_method.getInt("remind_sound", 0) == 0) {
                sound();
                Log.d("remind_sound", "on");
            }
            if (spf_method.getInt("remind_vibrate", 0) == 0) {
                vibration();
            }
        }

        // Runs on every broadcast, even when no row was found.
        MyAlarmHepler.resetFutureCustomDayAlarm(context,null);

    }

    //推送掣
    public void notification() {

        //先要處理呢個日子係甚麼，然度用佢去生一個easy go的匿名OBJ比MainActivity去用。

        if (itemsCustomDay.getType().equals("每月")) {

            // Monthly: a day earlier than today has already passed this month, so the month
            // advances and December wraps to January of the next year; e.g. on 20 December a day
            // of 5 gives next year, month 1, day 5.
            if (Integer.parseInt(itemsCustomDay.getDay()) < todayDay) {
                if (realMonth == 12) {
                    realYear += 1;
                    realMonth = 1;
                } else {
                    realMonth += 1;
                }
            }

            realDay = Integer.parseInt(itemsCustomDay.getDay());

        } else if (itemsCustomDay.getType().equals("每年")) {


            // Yearly: the year advances when the month is before the current one, or is the
            // current one with an earlier day; e.g. on 10 May, month 5 day 3 and month 4 day 30 go
            // to next year, while month 5 day 10 stays this year.
            if (Integer.parseInt(itemsCustomDay.getMonth()) <= realMonth) {
                if (Integer.parseInt(itemsCustomDay.getMonth()) == realMonth) {
                    if (Integer.parseInt(itemsCustomDay.getDay()) < todayDay) {
                        realYear += 1;
                    }
                } else {
                    realYear += 1;
                }
            }


            realMonth = Integer.parseInt(itemsCustomDay.getMonth());
            realDay = Integer.parseInt(itemsCustomDay.getDay());

        } else {

            //weekly
            boolean foundNextDay = false;
            // Weekly: if today is not the stored weekday, cal steps forward one day at a time
            // until it is, so at most six days ahead; when today matches, foundNextDay stays false
            // and the fields keep today's date.
            if (myUtil.getDayOfWeekByName(itemsCustomDay.getDay_of_week()) != cal.get(Calendar.DAY_OF_WEEK)) {
                //not just this day ,print next day.
                while (true) {
                    cal.add(Calendar.DAY_OF_MONTH, 1);
                    if (cal.get(Calendar.DAY_OF_WEEK) == myUtil.getDayOfWeekByName(itemsCustomDay.getDay_of_week())) {
                        foundNextDay = true;
                        break;
                    }
                }
            }

            if (foundNextDay) {
                realYear = cal.get(Calendar.YEAR);
                realMonth = cal.get(Calendar.MONTH) + 1;
                realDay = cal.get(Calendar.DAY_OF_MONTH);
            }
        }

        //交比MainActivity
        Intent mIntent = new Intent(context, NewMainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("selecting_year", realYear);
        // The activity gets a 0-based month, as Calendar.MONTH uses, while realMonth is 1-based.
        bundle.putInt("selecting_month", (realMonth - 1));
        bundle.putInt("selecting_day", realDay);
        mIntent.putExtras(bundle);

        String type_str = "";
        if (itemsCustomDay.getType().equals("每年")) {
            String month_str = itemsCustomDay.getMonth() + "";

            // On the English version the month number is replaced by a short month name before it
            // goes into the template.
            if (myUtil.isEngVersion()) {
                month_str = myUtil.convertToMonthShortString(month_str);
            }
            type_str = Localer.getWordWithReplace("main.customday_note_every_year", new String[]{"{m}", "{d}"}, new String[]{month_str, itemsCustomDay.getDay()});
        } else if (itemsCustomDay.getType().equals("每月")) {
            type_str = Localer.getWordWithReplace("main.customday_note_every_month", new String[]{"{d}"}, new String[]{itemsCustomDay.getDay()});
        } else {
            type_str = Localer.getWordWithReplace("main.customday_note_every_week", new String[]{"{w}"}, new String[]{myUtil.convertToWeekShortString(itemsCustomDay.getDay_of_week())});
        }
        // The description is appended after " - " only when non-empty; length is checked before
        // trim, so a description of only spaces still adds the separator.
        String customday_notification_text = type_str + (itemsCustomDay.getDes().length() > 0 ? " - " + itemsCustomDay.getDes().trim() : "");


        notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);

        // 建立 Notification channel
        int id = Integer.parseInt("9" + realYear + myUtil.getFullTime("" + realMonth) + myUtil.getFullTime("" + realDay));
        // Notification channels exist only from Android 8.0; creating one again with the same id
        // does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "channel-customday";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "AlarmReceiver_CustomDay", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }


        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                context, "channel-customday")
                .setSmallIcon(R.drawable.alarm_icon_main)
                .setContentTitle(Localer.getWord("alarm.custom_day.title") + " " + itemsCustomDay.getName())
                .setContentText(customday_notification_text);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        stackBuilder.addNextIntent(mIntent);
        // The request code is the notification id, so each day's notification keeps its own
        // PendingIntent; FLAG_CANCEL_CURRENT only replaces a later one for the same day.
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(
                        id,
                        PendingIntent.FLAG_CANCEL_CURRENT |
                                PendingIntent.FLAG_IMMUTABLE
                );

        builder.setContentIntent(resultPendingIntent);
        // The id is the parsed string "9" + year + getFullTime(month) + getFullTime(day), so each
        // occurrence date has its own notification and a second alert for the same date replaces
        // it.
        notificationManager.notify(id, builder.build());


        //以下是dialog
        //亮屏
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired, and
        // ON_AFTER_RELEASE keeps it lit briefly after the release 20 seconds later.
        wl = pm.newWakeLock(
                PowerManager.FULL_WAKE_LOCK
                        | PowerManager.ACQUIRE_CAUSES_WAKEUP
                        | PowerManager.ON_AFTER_RELEASE, "appname::WakeLock"
        );
        wl.acquire();
        KeyguardManager manager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        kl = manager.newKeyguardLock("unLock");
        // Dismissing the keyguard lets the dialog be seen without unlocking; it is re-enabled
        // together with the wake-lock release.
        kl.disableKeyguard();


        String str_dialog_info = "";  //弹窗
        if (itemsCustomDay.getType().equals("每年")) {
            String month = itemsCustomDay.getMonth() + "";

            if (myUtil.isEngVersion()) {
                month = myUtil.convertToMonthShortString(month);
            }

            str_dialog_info = Localer.getWordWithReplace("main.customday_note_every_year", new String[]{"{m}", "{d}"}, new String[]{month, itemsCustomDay.getDay()});
        } else if (itemsCustomDay.getType().equals("每月")) {
            str_dialog_info = Localer.getWordWithReplace("main.customday_note_every_month", new String[]{"{d}"}, new String[]{itemsCustomDay.getDay()});
        } else {
            str_dialog_info = Localer.getWordWithReplace("main.customday_note_every_week", new String[]{"{w}"}, new String[]{myUtil.convertToWeekShortString(itemsCustomDay.getDay_of_week())});
        }
        // Unlike the notification text, the dialog always appends two newlines and the trimmed
        // description, even an empty one.
        str_dialog_info += "\n\n" + itemsCustomDay.getDes().trim();


        AlertDialog.Builder builder_dialog = new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);

        builder_dialog.setIcon(R.drawable.alarm_icon_main);
        builder_dialog.setTitle(Localer.getWord("alarm.custom_day.title") + itemsCustomDay.getName());
        builder_dialog.setCancelable(false);//使提示窗口無法被取消
        builder_dialog.setMessage(str_dialog_info);
        // No action here; pressing either button closes the dialog.
        builder_dialog.setNegativeButton(Localer.getWord("alarm.custom_day.btn_exit"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder_dialog.setPositiveButton(Localer.getWord("alarm.custom_day.btn_read"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Rebuilds the same date extras from the fields at click time; the receiver's
                // context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is needed to start one.
                Intent mIntent = new Intent(context, NewMainActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("selecting_year", realYear);
                bundle.putInt("selecting_month", (realMonth - 1));
                bundle.putInt("selecting_day", realDay);
                mIntent.putExtras(bundle);

                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(mIntent);
            }
        });

        AlertDialog alertDialog = builder_dialog.create();

        // 視窗類型
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A receiver has no window token, so the dialog gets a system window type: an
            // application overlay from Android 8.0, a toast window before that.
            alertDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            alertDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_TOAST);

        }

        // If the window cannot be added, show() throws and the error is only printed; the
        // notification has already been posted by then.
        try {
            alertDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The new thread only posts to handler; the runnable itself runs on handler's looper after
        // 20000 ms.
        new Thread(new Runnable() {
            public void run() {

                handler.postDelayed(new Runnable() {
                    public void run() {
                        kl.reenableKeyguard();
                        wl.release();
                    }

                }, 20000);

            }
        }).start();
    }


    public void vibration() {//震動

        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // One vibration of 1500 ms.
        vibrator.vibrate(1500);

    }

    public void sound() {//鈴聲

        try {
            // Plays the default notification sound once on the notification stream; prepare()
            // blocks until ready, and the player releases itself when playback completes.
            Uri mUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setDataSource(context, mUri);
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
            mMediaPlayer.prepare();
            mMediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mMediaPlayer.start();
        } catch (Exception e) {
            // On any failure during set-up or start, the player is released if one was created.
            if (mMediaPlayer != null) mMediaPlayer.release();
            e.printStackTrace();
        }
    }

    private void setLocale() {
        try {
            // Initialisation errors are only printed, so onReceive carries on.
            Localer.init(this.context);

        } catch (Exception e) {
            e.printStackTrace();

        }
    }
}
