/*
 * Handles a reminder broadcast by looking up the remark saved for the date in the intent's
 * remark_year, remark_month and remark_day extras. When a remark exists, it posts a notification
 * that opens NewMainActivity on that date and wakes and unlocks the screen for 20 seconds.
 * Depending on stored preferences it also plays the notification sound and vibrates. onReceive
 * sets context and itemRemark before notification, sound and vibration run, since those methods
 * read them.
 */
package wtf.kyl.new_yourplanner_madebykongyinlam;

import android.app.KeyguardManager;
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
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.Vibrator;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import classes.ItemsRemark;
import classes.Localer;
import classes.RemarkDAO;
import classes.myUtil;

import java.util.Calendar;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Filled in onReceive from the current time, with hour and minute padded to two digits, e.g.
     * 9:05 gives "09" and "05".
     */
    String year, month, day, hour, min;
    Calendar cal;
    RemarkDAO remarkDAO;

    Context context;
    SharedPreferences spf_method;

    NotificationManager notificationManager;
    Vibrator vibrator;
    MediaPlayer mMediaPlayer;

    PowerManager.WakeLock wl;
    KeyguardManager.KeyguardLock kl;

    /**
     * Created on the thread that builds the receiver, so the delayed release posted in
     * notification runs on that thread's looper.
     */
    Handler handler = new Handler();
    ItemsRemark itemRemark = null;

    public AlarmReceiver() {
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        this.context = context;

        remarkDAO = new RemarkDAO(context);

        setLocale();

        cal = Calendar.getInstance();
        year = Integer.toString(cal.get(Calendar.YEAR));
        month = Integer.toString(cal.get(Calendar.MONTH) + 1);
        day = Integer.toString(cal.get(Calendar.DATE));
        hour = Integer.toString(cal.get(Calendar.HOUR_OF_DAY));
        min = Integer.toString(cal.get(Calendar.MINUTE));

        if (hour.length() == 1) hour = "0" + hour;
        if (min.length() == 1) min = "0" + min;

        // The lookup runs only when all three date extras are present; otherwise itemRemark stays
        // null and nothing is shown.
        if (intent.hasExtra("remark_year") && intent.hasExtra("remark_month") && intent.hasExtra("remark_day")) {
            itemRemark = remarkDAO.get("SELECT *  FROM  remark WHERE year = ? AND month = ? AND day =?", new String[]{
                    intent.getStringExtra("remark_year"),
                    intent.getStringExtra("remark_month"),
                    intent.getStringExtra("remark_day"),
            });
        }

        Log.i("AlarmReceiver", "loaded");

        if (itemRemark != null) {
            spf_method = context.getSharedPreferences("method", 0);
            notification();

            // In the "method" preferences a stored 0, which is also the default when nothing is
            // stored, means the sound is on; any other value turns it off. The vibrate setting
            // works the same way.
            if (spf_method.getInt("remind_sound", 0) == 0) {
                sound();
                Log.d("remind_sound", "on");
            }

            if (spf_method.getInt("remind_vibrate", 0) == 0) {
                vibration();
            }
        }

    }

    public void notification() {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The id is the year and the two-digit month and day joined and parsed, e.g. 2026, "11" and
        // "01" give 20261101. A later alarm for the same day replaces this notification.
        int notificationId = Integer.parseInt(itemRemark.getYear() + myUtil.getFullTime(itemRemark.getMonth()) + myUtil.getFullTime(itemRemark.getDay())); // 做通知對應資料包
        final String NOTIFICATION_CHANNEL_ID = "channel-remark";
        final String NOTIFICATION_CHANNEL_NAME = "AlarmReceiver";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);

        String monthDisplay = "" + itemRemark.getMonth();

        if (myUtil.isEngVersion()) {
            monthDisplay = myUtil.convertToMonthShortString(monthDisplay);
        }

        mBuilder.setSmallIcon(R.drawable.alarm_icon_main)
                .setContentTitle(
                        Localer.getWordWithReplace("alarm.remark.title",
                                new String[]{"{y}", "{m}", "{d}"},
                                new String[]{itemRemark.getYear(), monthDisplay, itemRemark.getDay()}
                        )
                )
                .setContentText(itemRemark.getRemark().trim());


        Intent intent = new Intent(context, NewMainActivity.class);
        Bundle b = new Bundle();

        b.putInt("selecting_year", Integer.parseInt(itemRemark.getYear()));
        // The remark keeps a 1-based month while the activity takes a zero-based one, e.g. "11"
        // becomes 10 (November).
        b.putInt("selecting_month", Integer.parseInt(itemRemark.getMonth()) - 1);
        b.putInt("selecting_day", Integer.parseInt(itemRemark.getDay()));

        intent.putExtras(b);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(intent);

        // The request code is the notification id, so each day's notification keeps its own
        // PendingIntent; FLAG_CANCEL_CURRENT only replaces a later one for the same day.
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        mBuilder.setContentIntent(resultPendingIntent);

        notificationManager.notify(notificationId, mBuilder.build());

        /* 叫醒屏幕和解锁 */
        PowerManager pm;
        pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // ACQUIRE_CAUSES_WAKEUP turns the screen on as the lock is taken, and ON_AFTER_RELEASE
        // keeps it lit briefly after release.
        wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE |
                PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "appname::WakeLock");
        wl.acquire(); //唤醒
        KeyguardManager mKeyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        kl = mKeyguardManager.newKeyguardLock("unLock");
        kl.disableKeyguard(); //解锁

        // The thread only posts the task; after 20 seconds the handler's looper restores the
        // keyguard and releases the wake lock.
        new Thread(new Runnable() { //延迟20s执行
            @Override
            public void run() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        kl.reenableKeyguard();
                        wl.release();
                    }
                }, 20 * 1000);
            }
        }).start();
    }

    public void vibration() { //震动
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // One vibration lasting 1500 ms.
        vibrator.vibrate(1500);
    }

    public void sound() { //音效
        try {
            Uri alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setDataSource(context, alert);
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);

            mMediaPlayer.prepare();
            // The player releases itself when playback ends; if any step above fails, the catch
            // releases it.
            mMediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mMediaPlayer.start();

        } catch (Exception e) {
            if (mMediaPlayer != null) mMediaPlayer.release();
            e.printStackTrace();
        }
    }

    private void setLocale() {
        try {
            Localer.init(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
