/*
 * Acts as a launch screen that immediately starts NewCalendarActivity, forwarding any extras it
 * was launched with. When that activity returns, with any request or result code, showContent
 * reveals the main layout with a random sentence from MySentence. Tapping any shown view, or
 * pressing back, calls CloseApplication to exit the app.
 */
package wtf.kyl.new_yourplanner_madebykongyinlam;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import classes.Localer;
import classes.MySentence;

public class NewMainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        setTitle("YourPlanner");
        CloseApplication.getInstance().addActivity(this);

        // Runs before showContent, which needs Localer for the quit label.
        setLocale();

        Intent intent = new Intent(NewMainActivity.this, NewCalendarActivity.class);
        try{
            // Copies the launch extras so NewCalendarActivity receives whatever this activity was
            // started with; exceptions are ignored and the launch continues without extras.
            Bundle extras = getIntent().getExtras();
            if(extras != null)
                intent.putExtras(extras);
        }catch(Exception e){}

        startActivityForResult(intent,9115);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode and resultCode are not checked, so any return from a started activity shows
        // the exit content.
        showContent();
    }

    public void showContent(){
        try{
            RelativeLayout layout = (RelativeLayout) findViewById(R.id.layout_main);
            // The layout is made visible only here in this class, after the calendar returns.
            layout.setVisibility(View.VISIBLE);

            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CloseApplication.getInstance().exit();
                }
            });

            String s = MySentence.getRandomGoldenSentence();
            TextView tv = (TextView) findViewById(R.id.tv_golden);
            tv.setText(s);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CloseApplication.getInstance().exit();
                }
            });

            TextView quitView = (TextView) findViewById(R.id.btn_quit);
            // Wraps the localized exit hint in parentheses.
            quitView.setText("(" + Localer.getWord("main.click_one_more_exit") + ")");
            quitView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CloseApplication.getInstance().exit();
                }
            });

            ImageButton imageButton = (ImageButton) findViewById(R.id.btn_close);
            imageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CloseApplication.getInstance().exit();
                }
            });

        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        Log.d("NewMainActivity","backpressed");
        CloseApplication.getInstance().exit();
    }

    public void setLocale(){
        try{
            Localer.init(this);
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
