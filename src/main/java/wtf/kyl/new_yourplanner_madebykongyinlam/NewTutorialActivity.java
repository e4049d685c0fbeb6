/*
 * Shows a screen whose text view displays update details from MyUpdateVersionHelper, rendered as
 * HTML, under a localized title. While it is in the foreground, onResume stops the calendar
 * screen's home timer and onPause restarts it, with any exception from either call ignored.
 */
package wtf.kyl.new_yourplanner_madebykongyinlam;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import classes.Localer;
import classes.MyUpdateVersionHelper;

public class NewTutorialActivity extends AppCompatActivity  {
    public static final String TAG = "TutorialActivity";

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow closes the screen.
                this.finish();
                Log.e(TAG,"onOptionsItemSelected");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CloseApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_new_tutorial);

        TextView textView = findViewById(R.id.tv_des);

        // Localer is initialised here, before the title is set and before the update details are
        // fetched.
        setLocale();

        String update_details = MyUpdateVersionHelper.getUpdateDetails(this);

        // The details string is parsed as HTML, so its markup is rendered as formatting.
        textView.setText(Html.fromHtml(update_details));
    }

    @Override
    public void onBackPressed() {
        // Back closes this screen directly by calling finish.
        this.finish();
    }

    @Override
    protected void onResume() {
        Log.d(TAG,"onResume");
        try {
            NewCalendarActivity.stopHomeTimerRun();
        }catch (Exception e){

        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        Log.d(TAG,"onPause");
        try {
            NewCalendarActivity.restartHomeTimerRun();
        }catch (Exception e){

        }
        super.onPause();
    }

    /**
     * If Localer fails, the stack trace is printed and the default title stays.
     */
    private void setLocale(){
        try {
            Localer.init(this);
            this.setTitle(Localer.getWord("tutorial.title"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
