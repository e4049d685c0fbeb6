/*
 * Exercises the Drive backup and restore screen end to end under Robolectric. Each test opens the
 * screen from the calendar's drawer, fakes the sign-in result and confirms the dialogs. drain()
 * then waits on the Drive helper's executor, reached by reflection, and idles the main looper so
 * any posted listeners run. Backups are checked by opening the uploaded SQLite file. Restores are
 * checked by handing the screen a picked document through a test content provider, then reading
 * the rows and alarms back. The database connection is static, so setUp closes it before every
 * launch.
 */
package wtf.kyl.new_yourplanner_madebykongyinlam;

import android.accounts.Account;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import classes.CustomDayRemindDAO;
import classes.ItemsCustomDay;
import classes.ItemsCustomDayRemind;
import classes.ItemsRemark;
import classes.ItemsRemind;
import classes.MyDBHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CloudBackupTest {
    /**
     * The calendar activity launched in setUp; its DAOs seed the rows and read them back.
     */
    private NewCalendarActivity calendar;

    @Before
    public void setUp() {
        // MyDBHelper keeps its connection in a static field: drop the one an earlier test opened
        MyDBHelper.getDatabase(RuntimeEnvironment.getApplication()).close();
        calendar = StartApp.launch();
        // started activities are listed app-wide: forget those the launch made
        while (shadowOf(calendar).getNextStartedActivityForResult() != null) ;
        // hasInternetAccess asks for a validated network
        ConnectivityManager cm = calendar.getSystemService(ConnectivityManager.class);
        // Both capabilities are set on the network that cm.getActiveNetwork() returns, so the
        // screen sees the device as online.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @Test
    public void backupPutsTheDatabaseIntoDriveUnderTheDatedName() throws Exception {
        // A remark to find again inside the uploaded copy.
        calendar.remarkDAO.insert(new ItemsRemark("2031", "5", "6", "dentist", "1"));
        NewCloudBackupActivity screen = openFromDrawer();
        signIn(screen, R.id.btn_save);
        // Confirms the backup dialog that appears after sign-in.
        clickPositive();
        drain(screen);

        // The test expects each upload as its own folder under filesDir/drive, holding the named
        // file and a .meta entry; the filter skips the .meta entry.
        File[] uploads = new File(screen.getFilesDir(), "drive").listFiles();
        assertEquals(1, uploads.length);
        String name = uploads[0].list((dir, n) -> !n.equals(".meta"))[0];
        Calendar now = Calendar.getInstance();
        // The date parts are not zero-padded and the month is one-based, e.g. "Backup 2031-5-6
        // 09:07:03"; only the time is matched as two-digit fields.
        String date = now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1) + "-" + now.get(Calendar.DAY_OF_MONTH);
        assertTrue(name, name.matches("Backup " + date + " \\d\\d:\\d\\d:\\d\\d"));
        assertEquals(List.of("dentist"), remarksIn(new File(uploads[0], name)));
        assertEquals("Saved to Google Drive as:\n" + name,
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void restoreBringsTheBackupsRowsBackWithTheirAlarms() throws Exception {
        // The rows are dated a year ahead so the seeded reminder's time is still to come.
        String year = "" + (Calendar.getInstance().get(Calendar.YEAR) + 1);
        calendar.remarkDAO.insert(new ItemsRemark(year, "5", "6", "from backup", "1"));
        calendar.remindDAO.insert(new ItemsRemind(year, "5", "6", year, "5", "6", "9", "0", "0", "1"));
        // The custom day's id links the reminder row below to it.
        long dayId = calendar.customDayDAO.insert(new ItemsCustomDay("0", "5", "6", "", "birthday", "", "1", "", "")).getId();
        CustomDayRemindDAO dayReminds = new CustomDayRemindDAO(calendar);
        dayReminds.insert(new ItemsCustomDayRemind("" + dayId, "", "5", "6", "", "9", "0", "0", "1"));
        // A copy of the live database file under a name in the backup format; this is the content
        // the picker will hand back.
        File backup = new File(calendar.getCacheDir(), "Backup 2030-1-2 03:04:05");
        Files.copy(calendar.getDatabasePath("yourplanner.db").toPath(), backup.toPath());
        // the rows change after the backup was made
        calendar.remarkDAO.delete(calendar.remarkDAO.getAll().get(0).getId());
        calendar.remarkDAO.insert(new ItemsRemark(year, "7", "8", "after backup", "2"));
        calendar.customDayDAO.delete(dayId);
        calendar.remindDAO.delete(calendar.remindDAO.getAll().get(0).getId());

        NewCloudBackupActivity screen = openFromDrawer();
        pick(screen, backup.getName(), backup);
        // The confirm dialog names the file using the DISPLAY_NAME row from PickedDocuments.
        assertEquals("Restore from this file?\n" + backup.getName() + "\n\nThe data on this device will be replaced.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        clickPositive();
        drain(screen);

        // A successful restore finishes the screen.
        assertTrue(screen.isFinishing());
        List<String> remarks = new ArrayList<>();
        for (ItemsRemark r : calendar.remarkDAO.getAll()) remarks.add(r.getRemark());
        assertEquals(List.of("from backup"), remarks);
        assertEquals("birthday", calendar.customDayDAO.getAll().get(0).getName());
        assertEquals(1, calendar.remindDAO.getAll().size());
        List<String> alarms = new ArrayList<>();
        ShadowAlarmManager am = shadowOf(calendar.getSystemService(AlarmManager.class));
        // Alarms are identified by their receiver's short class name. The restored reminder and
        // the restored custom-day reminder should each have one.
        for (ShadowAlarmManager.ScheduledAlarm a : am.getScheduledAlarms()) {
            alarms.add(shadowOf(a.operation).getSavedIntent().getComponent().getShortClassName());
        }
        assertTrue(alarms.toString(), alarms.contains(".AlarmReceiver") && alarms.contains(".AlarmReceiver_CustomDay"));
    }

    @Test
    public void cancelledSignInAndAPickedDocumentThatGivesNoBackup() throws Exception {
        NewCloudBackupActivity screen = openFromDrawer();
        screen.findViewById(R.id.btn_save).performClick();
        // RESULT_CANCELED with no data stands for a cancelled sign-in.
        Intent signIn = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        assertEquals("Google sign-in failed. Please try again.", ShadowToast.getTextOfLatestToast());
        // the button asks for a sign-in again
        screen.findViewById(R.id.btn_save).performClick();
        // No account was kept, so the same sign-in activity is started again.
        assertEquals(signIn.getComponent(), shadowOf(screen).getNextStartedActivityForResult().intent.getComponent());

        // a document whose content cannot be read: the restore fails and the data stays
        screen = openFromDrawer();
        calendar.remarkDAO.insert(new ItemsRemark("2031", "5", "6", "kept", "1"));
        // No stream is registered for this URI, so reading the picked document fails with
        // FileNotFoundException even though the name query still answers.
        pick(screen, "notes.txt", null);
        clickPositive();
        drain(screen);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("java.io.FileNotFoundException"));
        // After the failure the screen stays open and the earlier rows are untouched.
        assertFalse(screen.isFinishing());
        assertEquals("kept", calendar.remarkDAO.getAll().get(0).getRemark());
    }

    private NewCloudBackupActivity openFromDrawer() {
        NavigationView nav = calendar.findViewById(R.id.nav_view);
        // The drawer item starts the screen for a result. The intent is taken from the calendar's
        // queue and the screen is built from it.
        nav.getMenu().performIdentifierAction(R.id.nav_cloud_backup, 0);
        Intent intent = shadowOf(calendar).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(NewCloudBackupActivity.class, intent).setup().get();
    }

    /** Taps the button, then hands back the signed-in account as the sign-in screen would. */
    private static void signIn(NewCloudBackupActivity screen, int button) {
        screen.findViewById(button).performClick();
        // Replying to the very intent that was started for a result routes the reply to the
        // screen.
        Intent signIn = shadowOf(screen).getNextStartedActivityForResult().intent;
        Intent result = new Intent()
                .putExtra("googleSignInAccount", GoogleSignInAccount.fromAccount(new Account("user@example.com", "com.google")))
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        shadowOf(screen).receiveResult(signIn, Activity.RESULT_OK, result);
        // Lets the listeners posted by the sign-in result run before the caller continues.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Restore: signs in, opens the picker and hands back a document as the picker would: its name
     * through the provider's query, its bytes (if any) through the resolver.
     */
    private static void pick(NewCloudBackupActivity screen, String name, File document) throws Exception {
        signIn(screen, R.id.btn_restore);
        // Confirms the dialog shown after signing in for a restore, which is what opens the
        // picker.
        clickPositive();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        assertEquals("application/x-sqlite3", picker.getType());
        Uri uri = Uri.parse("content://picked.documents/1");
        // The field is static because Robolectric creates the provider itself. It is set before
        // setup so that query() reports this name.
        PickedDocuments.name = name;
        Robolectric.setupContentProvider(PickedDocuments.class, "picked.documents");
        if (document != null) {
            // The resolver opens a new stream on the file each time the supplier is called.
            shadowOf(screen.getContentResolver()).registerInputStreamSupplier(uri, () -> {
                try {
                    return new FileInputStream(document);
                } catch (FileNotFoundException e) {
                    throw new RuntimeException(e);
                }
            });
        }
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        // Draining here lets the work started by the picked result finish before the caller reads
        // the confirm dialog.
        drain(screen);
    }

    private static void clickPositive() {
        // This is always the most recently shown dialog, so call it right after the dialog that is
        // meant appears.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Waits for the Drive helper's worker thread, then runs the listeners it posted. */
    private static void drain(NewCloudBackupActivity screen) throws Exception {
        // Private fields are reached by reflection: the container, its helper, then the helper's
        // executor. Renaming any of them breaks every test here. The latch task queues behind
        // earlier work, and its run is taken to mean that work has finished. That holds only if
        // the executor runs tasks one at a time in order.
        Object helper = field(field(screen, "mDriveServiceContainer"), "mDriveServiceHelper");
        CountDownLatch done = new CountDownLatch(1);
        ((Executor) field(helper, "mExecutor")).execute(done::countDown);
        // The 30-second bound fails the test instead of letting it hang on a stuck worker.
        assertTrue(done.await(30, TimeUnit.SECONDS));
        ShadowLooper.idleMainLooper();
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class, not its superclasses, so a field
        // declared in a parent class throws NoSuchFieldException.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    private static List<String> remarksIn(File db) {
        List<String> remarks = new ArrayList<>();
        // The file is opened read-only, and both the database and the cursor close on exit even if
        // the query throws.
        try (SQLiteDatabase copy = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = copy.rawQuery("SELECT remark FROM remark", null)) {
            while (c.moveToNext()) remarks.add(c.getString(0));
        }
        return remarks;
    }

    /** The picker's documents provider: the picked document's display name (its bytes are registered above). */
    public static class PickedDocuments extends ContentProvider {
        static String name;

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Whatever URI or projection is asked for, one row with the display name comes back.
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{name});
            return cursor;
        }

        /**
         * The same type the picker intent was asked to filter on.
         */
        @Override public String getType(Uri uri) { return "application/x-sqlite3"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
