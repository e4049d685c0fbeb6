/*
 * Farewell screen: it registers itself with CloseApplication and shows localized text. Tapping the
 * image or the quit text, or pressing back, calls CloseApplication.exit(), which finishes every
 * registered activity, this one included.
 */
package wtf.kyl.new_yourplanner_madebykongyinlam;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.ui.AppBarConfiguration;

import classes.Localer;

public class ByeActivity extends AppCompatActivity {

    private AppBarConfiguration appBarConfiguration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bye);


        CloseApplication ca = CloseApplication.getInstance();
        // Registering here means exit() finishes this screen along with the others.
        ca.addActivity(this);

        // Has to run before the Localer.getWord calls below, and its errors are only printed.
        setLocale();

        ImageView iv =findViewById(R.id.iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CloseApplication ca = CloseApplication.getInstance();
                ca.exit();//關閉所有Activity
            }
        });

        TextView tv_quit =findViewById(R.id.tv_quit);
        tv_quit.setText(Localer.getWord("main.click_one_more_exit"));
        tv_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CloseApplication ca = CloseApplication.getInstance();
                ca.exit();//關閉所有Activity
            }
        });

        TextView tv_thanks =findViewById(R.id.tv_thanks);
        tv_thanks.setText(Localer.getWord("main.thanks_use"));
    }

    @Override
    public void onBackPressed() {

        //關閉所有Activity
        CloseApplication ca = CloseApplication.getInstance();
        ca.exit();
    }

    public void setLocale() {
        try {
            Localer.init(this);//這裡改的言語

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
