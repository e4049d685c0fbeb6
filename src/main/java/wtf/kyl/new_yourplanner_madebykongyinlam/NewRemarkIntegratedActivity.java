/*
 * Runs a single-note memo screen. On creation it loads the one stored remark through
 * RemarkIntegratedDAO, or falls back to an older string kept in SharedPreferences. It then applies
 * colors, typeface and size from the "remark_integrated" and "background" preference files and
 * wires a bottom bar for save, settings and revert. An in-memory list, temp_result, keeps text
 * snapshots that the revert action walks back through. Most handlers reach the activity through
 * the static remark reference, so onCreate must run before any of them. Leaving by back or the
 * home arrow compares the field with the saved remark and asks before discarding unsaved text.
 */
package wtf.kyl.new_yourplanner_madebykongyinlam;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import classes.ItemsRemark;
import classes.Localer;
import classes.MyColor;
import classes.MyDBHelper;
import classes.RemarkIntegratedDAO;
import classes.myUtil;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import petrov.kristiyan.colorpicker.ColorPicker;

public class NewRemarkIntegratedActivity extends AppCompatActivity{

    /**
     * The memo editor. Its text is compared with itemRemark's remark to decide whether there are
     * unsaved changes.
     */
    public EditText field;
    public ActionBar bar;
    /**
     * Holds the older "key_string" value while runDB runs, and the field's text during
     * performSaveClick.
     */
    public String result;
    public static final String TAG = "RemarkIntegrated";
    /**
     * spf and edit are reassigned by many methods to either the "remark_integrated" or the
     * "background" file, so read them only right after the method using them has assigned them.
     */
    public SharedPreferences spf;
    public SharedPreferences.Editor edit;

    /**
     * The database row behind the screen. It is null when no row exists or after a blank save
     * deletes the row. It decides between insert and update and supplies the saved text for
     * unsaved-change checks.
     */
    public ItemsRemark itemRemark = null;

    /**
     * Snapshot history for revert. runDB leaves exactly one baseline entry, saves append differing
     * text, and clearing appends the text it removes. Example: load "a", then save "ab", gives
     * ["a","ab"].
     */
    public ArrayList<String> temp_result = new ArrayList<String>();

    public RemarkIntegratedDAO remarkDAO;

    /**
     * Assigned in onCreate before findView. runDB, setText, setLastModifiy and every dialog
     * listener go through it, so they depend on that assignment.
     */
    public static NewRemarkIntegratedActivity remark;  //靜態的方法和變量需要從一個靜態的對象中調用；只能訪問所屬類的靜態成員變量和成員方法。因為靜態方法不依賴於任何對象就可以進行訪問

    BottomNavigationView navigation;

    /**
     * The last-modified label and its container. runDB hides the label when nothing is stored and
     * turns the container orange for older data.
     */
    public TextView last_modifiy;
    public RelativeLayout rl_last_modifiy;

    public Calendar cal;

    /**
     * Returns the instance stored by onCreate, or null if no instance has been created yet.
     */
    public static NewRemarkIntegratedActivity getInstance() {
        if (remark != null){ return remark; }
        return null;
    }

    /**
     * navigation must be bound here because setLocale, which runs next in onCreate, retitles its
     * menu items.
     */
    private void findView() {
        navigation = (BottomNavigationView) findViewById(R.id.navigation);

        bar = getActionBar();
        field = (EditText) findViewById(R.id.remark_integrated_edittext);

        last_modifiy = (TextView) findViewById(R.id.last_modifiy);
        rl_last_modifiy = (RelativeLayout) findViewById(R.id.rl_last_modifiy);
    }

    /**
     * Styles the editor from the "remark_integrated" file: background from "new_middlecolor", text
     * color from "new_textcolor", plus "textstyle" and "textsize". The two color keys are written
     * by performSetMiddleBGColor and performSetTextColor.
     */
    private void setText() {
        spf = getApplication().getSharedPreferences("remark_integrated",MODE_PRIVATE);
        edit = spf.edit();
        String color = spf.getString("new_middlecolor","");

        // A missing value or one failing the hex check is replaced by the white resource color
        // turned into a hex string, so parseColor below only receives a checked or converted
        // value.
        if (color == "" || !MyColor.isHexColor(color)) {
            int colorInt = ContextCompat.getColor(remark, R.color.white);
            String hexString = MyColor.convertIntToHexString(colorInt);

            color = hexString;
            edit.remove("middlecolor");
            edit.commit();
        }

        field.setBackgroundColor(Color.parseColor(color));

        //獲得文字顏色
        String textcolor = spf.getString("new_textcolor","");

        // Same fallback for text color, using the green_up resource color.
        if(textcolor == "" || !MyColor.isHexColor(textcolor)) {
            int colorInt = ContextCompat.getColor(remark, R.color.green_up);
            String hexString = MyColor.convertIntToHexString(colorInt);

            textcolor = hexString;
            edit.remove("textcolor");
            edit.commit();
        }

        field.setTextColor(Color.parseColor(textcolor));

        // Defaults to "bold" when nothing is stored. Any string other than the four handled below
        // leaves the typeface unchanged.
        String textstyle = spf.getString("textstyle","bold");

        if(textstyle.equals("normal")){
            field.setTypeface(null,Typeface.NORMAL);
        }
        else if(textstyle.equals("bold")){
            field.setTypeface(null,Typeface.BOLD);
        }
        else if(textstyle.equals("italic")){
            field.setTypeface(null,Typeface.ITALIC);
        }
        else if(textstyle.equals("bolditalic")){
            field.setTypeface(null,Typeface.BOLD_ITALIC);
        }

        //獲得文字大小
        int textsize = spf.getInt("textsize",20);
        // The int is widened to float, and TextView.setTextSize(float) treats it as scaled pixels.
        // The default is 20 when nothing is stored.
        field.setTextSize(textsize);
    }

    //獲得預設上下顏色
    private void initDefault(){

        // Colors the action bar from the "background" file, key "new_remark_integrated_color",
        // falling back to colorPrimary. performSetTopBottomBGColor writes that key.
        spf = getApplication().getSharedPreferences("background",MODE_PRIVATE);
        edit = spf.edit();
        String color = spf.getString("new_remark_integrated_color","");

        if (color == "" || !MyColor.isHexColor(color)) {
            int colorInt = ContextCompat.getColor(remark, R.color.colorPrimary);
            String hexString = MyColor.convertIntToHexString(colorInt);

            color = hexString;
            edit.remove("remark_integrated_color");
            edit.commit();
        }

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(color)));

        // A stored title color is applied by wrapping the current title in a font tag. The title
        // must already be localized, which is why setLocale runs before this in onCreate.
        String topColor = spf.getString("new_remark_integrated_top_text_color", null);
        if(topColor != null) {
            getSupportActionBar().setTitle(Html.fromHtml("<font color='" + topColor + "'>" + getSupportActionBar().getTitle() + "</font>"));

            // The back-arrow tint is applied only on API 23 and above. Older devices keep the
            // default arrow color.
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                final Drawable upArrow = getResources().getDrawable(R.drawable.abc_ic_ab_back_material);
                upArrow.setColorFilter(Color.parseColor(topColor), PorterDuff.Mode.SRC_ATOP);
                getSupportActionBar().setHomeAsUpIndicator(upArrow);
            }
        }

    }

    /**
     * Only the first row from getAll is used, so the screen works with a single remark.
     */
    private void runDB(){
        remarkDAO = new RemarkIntegratedDAO(getApplicationContext());

        List<ItemsRemark> itemRemarkList = remarkDAO.getAll();
        // An empty result list leaves itemRemark null, which sends control to the fallback path
        // that reads the older preference string.
        itemRemark = itemRemarkList.size() > 0 ? itemRemarkList.get(0) : null;

        if(itemRemark != null) {
            //讀取資料庫內已儲存的備忘
            field.setText(itemRemark.getRemark());
            // The stored last-modify value is a millisecond timestamp string, which setLastModifiy
            // parses.
            setLastModifiy(itemRemark.getLast_modify());
        } else {
            spf = getApplication().getSharedPreferences("remark_integrated", MODE_PRIVATE);
            result = spf.getString("key_string", "");

            // A non-empty older string is shown with an orange warning banner asking the user to
            // save again. If no older string exists either, the label is hidden.
            if (result != "") {
                // This adds the baseline here so the general add at the end of runDB is skipped
                // for this path.
                if (temp_result.size() == 0) {
                    temp_result.add(result);
                }

                field.setText(result);
                remark.last_modifiy.setText("這是舊版備忘資料，請重新儲存以支援雲端備份！");
                remark.last_modifiy.setTextColor(Color.parseColor("#ffffff"));
                remark.rl_last_modifiy.setBackgroundColor(Color.parseColor("#f0ad4e"));
            } else {
                remark.last_modifiy.setVisibility(View.GONE);
            }
        }

        // On the database path and the empty path the baseline is the field's current text, which
        // is "" when nothing was found. In every branch the list ends with one entry.
        if (temp_result.size() == 0) { temp_result.add(field.getText().toString()); }
    }

    /**
     * Formats a millisecond string into the localized "remark.last_modify" template.
     * Long.parseLong throws on a non-numeric string.
     */
    public void setLastModifiy(String last_milis){

        cal = Calendar.getInstance();
        cal.setTimeInMillis(Long.parseLong(last_milis)); //毫秒数

        // Calendar.MONTH is zero-based, so March gives 2 + 1 = "3". The English build turns that
        // into a short month name.
        String month = cal.get(Calendar.MONTH) + 1 + "";

        if(myUtil.isEngVersion()) {
            month = myUtil.convertToMonthShortString(month);
        }

        // Hour, minute and second are zero-padded when they have one digit. For example, 9:05:07
        // fills {h}, {i} and {s} with "09", "05" and "07".
        remark.last_modifiy.setText(
                Localer.getWordWithReplace("remark.last_modify",
                        new String[]{"{y}", "{m}", "{d}", "{h}", "{i}", "{s}"},
                        new String[]{
                                cal.get(Calendar.YEAR) + "",
                                month + "",
                                cal.get(Calendar.DAY_OF_MONTH) + "",
                                ((""+cal.get(Calendar.HOUR_OF_DAY)).length() == 1 ? "0"+cal.get(Calendar.HOUR_OF_DAY): cal.get(Calendar.HOUR_OF_DAY))+"",
                                ((""+cal.get(Calendar.MINUTE)).length() == 1 ? "0"+cal.get(Calendar.MINUTE): cal.get(Calendar.MINUTE))+"",
                                ((""+cal.get(Calendar.SECOND)).length() == 1 ? "0"+cal.get(Calendar.SECOND): cal.get(Calendar.SECOND))+""
                        })
        );

        // Re-shows the label, which runDB may have hidden when nothing was stored.
        remark.last_modifiy.setVisibility(View.VISIBLE);
    }

    /**
     * The order matters. remark is set before runDB and setText, which use it. findView comes
     * before setLocale, which needs navigation. setLocale comes before initDefault, which wraps
     * the localized title.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_remark_integrated);

        CloseApplication.getInstance().addActivity(this); //add Activity 到程式中
        remark = NewRemarkIntegratedActivity.this;
        findView();
        setLocale();
        runDB();
        setText();
        initDefault();
        // Looks up the same bottom bar again into a local variable and attaches the item handler.
        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // Clears any window-insets listener on the bottom bar.
        navigation.setOnApplyWindowInsetsListener(null);

    }

    //底部導航列按鈕功能
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {

            // Save and repair act directly, while setting opens a list of eight options. Returning
            // true marks an item as handled, and unknown ids return false.
            switch (item.getItemId()) {
                case R.id.save:
                    performSaveClick();
                    return true;
                case R.id.setting:
                    // The order of these eight labels gives indexes 0 to 7, which onCreateDialog
                    // maps to actions.
                    CharSequence[] cs =
                            {
                                    Localer.getWord("remark.item_top_bg_color"),
                                    Localer.getWord("remark.item_top_text_color"),
                                    Localer.getWord("remark.item_middle_bg_color"),
                                    Localer.getWord("remark.item_middle_text_color"),
                                    Localer.getWord("remark.item_text_style"),
                                    Localer.getWord("remark.item_font_size"),
                                    Localer.getWord("remark.item_clear_memo"),
                                    Localer.getWord("remark.item_select_all")
                            };

                    AlertDialog.Builder builder = new AlertDialog.Builder(NewRemarkIntegratedActivity.remark);
                    builder.setItems(cs, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Activity.showDialog calls onCreateDialog with the chosen index.
                            // Because onCreateDialog returns null, nothing is cached and each pick
                            // runs its action again.
                            showDialog(which);
                        }
                    });

                    builder.show();
                    return true;
                case R.id.repair:
                    performRepairClick();
                    return true;
            }
            return false;
        }

    };

    //返回時檢查是否有未儲存的文字
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow goes through the unsaved-text check instead of the default up navigation,
        // and true consumes the event.
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home: {
                checkEditText();
                Log.e(TAG, "onOptionsItemSelected");
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected Dialog onCreateDialog(int id) {

        // Each branch opens its own picker or dialog, or selects all text. The null return means
        // Activity keeps no managed dialog for the id.
        if(id == 0){
            performSetTopBottomBGColor();
        }
        else if(id == 1){
            performSetTopBottomTextColor();
        }
        else if(id == 2){
            performSetMiddleBGColor();
        }
        else if(id == 3){
            performSetTextColor();
        }
        else if(id == 4){
            performSetTextStyle();
        }
        else if(id == 5){
            performSetTextSize();
        }
        else if(id == 6){
            performClearField();
        }
        else if(id == 7){
            field.selectAll();
        }

        return null;
    }

    /**
     * Finishes at once when the field matches the saved remark, exactly or after trimming.
     * Otherwise it prompts the user. With no row, the saved text counts as "", so a blank or
     * whitespace-only field exits directly.
     */
    public void checkEditText(){
        String saved_text = "";

        String current_text = remark.field.getText().toString();

        if(remark.itemRemark == null) {
            saved_text = "";
        } else {
            saved_text = remark.itemRemark.getRemark();
        }

        // The trimmed comparison means a field of "abc  " against a saved "abc" counts as saved.
        if(saved_text.equals(current_text) || saved_text.equals(current_text.trim())){

            remark.finish();
        }

        else{
            openEditTextDialog();
        }
    }

    /**
     * The negative button discards and finishes. The positive button saves and then finishes, even
     * when a blank field with no row only produces the "please fill" toast.
     */
    public void openEditTextDialog(){
        new AlertDialog.Builder(remark)
                .setTitle(Localer.getWord("common.alert.attention"))
                .setMessage(Localer.getWord("remark.you_have_not_save"))
                .setIcon(R.drawable.ic_warning_black_24dp)
                .setNegativeButton(Localer.getWord("common.alert.btn_unsave"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Toast.makeText(remark, Localer.getWord("common.already_exited"), Toast.LENGTH_LONG).show();
                        remark.finish();
                    }
                })
                .setPositiveButton(Localer.getWord("common.alert.btn_save"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        performSaveClick();
                        remark.finish();
                    }})
                .show();
    }

    /**
     * The negative button performs the revert and the positive exit button does nothing. The
     * revert never removes the last remaining snapshot, so temp_result stays non-empty for
     * performSaveClick.
     */
    public void performRepairClick(){
        //還原備忘庫內記事
        new AlertDialog.Builder(remark)
                .setTitle(Localer.getWord("common.alert.attention"))
                .setIcon(R.drawable.ic_warning_black_24dp)
                .setMessage(Localer.getWord("remark.alert_do_you_revert_data"))
                .setNegativeButton(Localer.getWord("remark.btn_revert"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // With more than one snapshot, the field takes the newest one, which is
                        // then dropped. Trace: after saving "ab" over baseline "a", the list is
                        // ["a","ab"]. The first revert sets "ab" and leaves ["a"], and the next
                        // one sets "a".
                        int index = remark.temp_result.size();

                        if (index > 1) {
                            remark.field.setText(remark.temp_result.get(index - 1));
                            remark.temp_result.remove(index - 1);

                            Toast.makeText(remark, Localer.getWord("remark.already_repaired"), Toast.LENGTH_SHORT).show();
                        } else if (index == 1) {
                            String current_text = remark.field.getText() + "";

                            if (current_text.equals(remark.temp_result.get(0))) {
                                Toast.makeText(remark, Localer.getWord("remark.already_original"), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(remark, Localer.getWord("remark.already_repaired"), Toast.LENGTH_SHORT).show();
                            }

                            remark.field.setText(remark.temp_result.get(0).toString());
                        } else {
                            Toast.makeText(remark, Localer.getWord("remark.already_original"), Toast.LENGTH_SHORT).show();
                        }
                    }})

                .setPositiveButton(Localer.getWord("common.alert.btn_exit"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                    }
                })

                .show();
    };

    /**
     * Reads the newest snapshot, which needs a non-empty temp_result. runDB's baseline provides
     * that, and revert keeps it. The current text is appended only when it differs from that
     * snapshot.
     */
    public void performSaveClick(){
        remark.result = remark.field.getText()+"";

        int size_result = remark.temp_result.size();

        String last_result = remark.temp_result.get(size_result - 1).toString();

        if(!last_result.equals(remark.result)){
            remark.temp_result.add(remark.result);
        }

        long current_milis = System.currentTimeMillis();

        // Blank text never creates a row. With no row it only warns; with a row it deletes the row
        // and clears itemRemark, so later checks treat the saved text as "".
        if("".equals(remark.result.trim())){
            if(remark.itemRemark == null) {
                Toast.makeText(remark, Localer.getWord("remark.please_fill_memo"), Toast.LENGTH_LONG).show();
            } else {
                boolean deleted = remark.remarkDAO.delete(remark.itemRemark.getId());

                if(deleted){
                    remark.itemRemark = null;
                    Toast.makeText(remark, Localer.getWord("remark.this_memo_is_cleared"), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(remark, Localer.getWord("remark.data_invaild"), Toast.LENGTH_LONG).show();
                }
            }
        } else {
            // It inserts when there is no itemRemark, or when no row with its id is found.
            // Otherwise it updates the row under the same id. In both cases itemRemark becomes the
            // object just written.
            if (remark.itemRemark == null || false == remark.remarkDAO.isExists("select * from remark_integrated where remark_i_id = "+ remark.itemRemark.getId())) {
                ItemsRemark temp = new ItemsRemark("", MyDBHelper.escapeSpecialChars(remark.field.getText()+""), current_milis+"");
                remark.remarkDAO.insert(temp);
                remark.itemRemark = temp;
            } else {
                ItemsRemark temp = new ItemsRemark(remark.itemRemark.getId(), "", MyDBHelper.escapeSpecialChars(remark.field.getText()+""), current_milis+"");
                remark.remarkDAO.update(temp);
                remark.itemRemark = temp;
            }

            Toast.makeText(remark, Localer.getWord("remark.already_saved"), Toast.LENGTH_SHORT).show();
        }

        // Runs on every branch, so the label shows the time of this save attempt.
        remark.setLastModifiy(current_milis+"");
    }

    /**
     * Shows the MyColor.color palette in five columns. A pick recolors the action bar immediately
     * and stores the hex under the "background" key that initDefault reads on the next launch.
     */
    public void performSetTopBottomBGColor(){
        //設定上下層背景顏色
        final ColorPicker colorPicker = new ColorPicker(remark);
        ArrayList<String> colors = MyColor.returnColorArrayList(remark, MyColor.color);

        colorPicker.setColors(colors);
        colorPicker.setTitle(Localer.getWord("remark.set_top_bg_color"));

        colorPicker.setOnFastChooseColorListener(new ColorPicker.OnFastChooseColorListener() {
            @Override
            public void setOnFastChooseColorListener(int position, int color) {
                String hex = MyColor.convertIntToHexString(color);

                remark.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(color));

                spf = remark.getSharedPreferences("background",Context.MODE_PRIVATE);
                edit = spf.edit();
                edit.remove("new_remark_integrated_color");
                edit.putString("new_remark_integrated_color", hex);
                edit.commit();
            }

            @Override
            public void onCancel(){
            }
        })
        .setDefaultColorButton(Color.parseColor("#f84c44"))
        .setColumns(5)
        .show();
    }

    /**
     * A pick tints the title and, on API 23 and above, the back arrow. It stores the hex under the
     * key initDefault reads for the title color.
     */
    public void performSetTopBottomTextColor(){
        //設定上下層文字顏色
        final ColorPicker colorPicker = new ColorPicker(remark);
        ArrayList<String> colors = MyColor.returnColorArrayList(remark, MyColor.color);

        colorPicker.setColors(colors);
        colorPicker.setTitle(Localer.getWord("remark.set_top_text_color"));

        colorPicker.setOnFastChooseColorListener(new ColorPicker.OnFastChooseColorListener() {
            @Override
            public void setOnFastChooseColorListener(int position, int color) {
                String hex = MyColor.convertIntToHexString(color);

                // Joining the current Spanned title into a String drops its earlier color span, so
                // each pick wraps the plain title text again instead of nesting tags.
                remark.getSupportActionBar().setTitle(
                        Html.fromHtml("<font color='" + hex + "'>" + remark.getSupportActionBar().getTitle() + "</font>")
                );

                if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    final Drawable upArrow = remark.getResources().getDrawable(R.drawable.abc_ic_ab_back_material);
                    upArrow.setColorFilter(Color.parseColor(hex), PorterDuff.Mode.SRC_ATOP);
                    remark.getSupportActionBar().setHomeAsUpIndicator(upArrow);
                }

                spf = remark.getSharedPreferences("background",Context.MODE_PRIVATE);
                edit = spf.edit();
                edit.remove("new_remark_integrated_top_text_color");
                edit.putString("new_remark_integrated_top_text_color", hex);
                edit.commit();
            }

            @Override
            public void onCancel(){
            }
        })
        .setDefaultColorButton(Color.parseColor("#f84c44"))
        .setColumns(5)
        .show();
    }

    /**
     * Uses the middle_color palette. A pick recolors the editor background and stores
     * "new_middlecolor", which setText reads.
     */
    public void performSetMiddleBGColor(){
        //設定中層背景顏色
        final ColorPicker colorPicker = new ColorPicker(remark);
        ArrayList<String> colors = MyColor.returnColorArrayList(remark, MyColor.middle_color);

        colorPicker.setColors(colors);
        colorPicker.setTitle(Localer.getWord("remark.set_middle_bg_color"));

        colorPicker.setOnFastChooseColorListener(new ColorPicker.OnFastChooseColorListener() {
            @Override
            public void setOnFastChooseColorListener(int position, int color) {
                String hex = MyColor.convertIntToHexString(color);

                remark.field.setBackgroundColor(Color.parseColor(hex));

                spf = remark.getApplication().getSharedPreferences("remark_integrated",MODE_PRIVATE);
                edit = spf.edit();
                edit.remove("new_middlecolor");
                edit.putString("new_middlecolor",hex);
                edit.commit();
            }

            @Override
            public void onCancel(){
            }
        })
                .setDefaultColorButton(Color.parseColor("#f84c44"))
                .setColumns(5)
                .show();
    }

    /**
     * Uses the text_color palette. A pick recolors the editor text and stores "new_textcolor",
     * which setText reads.
     */
    public void performSetTextColor(){
        //設定文字顏色
        final ColorPicker colorPicker = new ColorPicker(remark);
        ArrayList<String> colors = MyColor.returnColorArrayList(remark, MyColor.text_color);

        colorPicker.setColors(colors);
        colorPicker.setTitle(Localer.getWord("remark.set_text_color"));

        colorPicker.setOnFastChooseColorListener(new ColorPicker.OnFastChooseColorListener() {
            @Override
            public void setOnFastChooseColorListener(int position, int color) {
                String hex = MyColor.convertIntToHexString(color);

                remark.field.setTextColor(Color.parseColor(hex));

                spf = remark.getApplication().getSharedPreferences("remark_integrated",MODE_PRIVATE);
                edit = spf.edit();
                edit.remove("new_textcolor");
                edit.putString("new_textcolor",hex);
                edit.commit();
            }

            @Override
            public void onCancel(){
            }
        })
                .setDefaultColorButton(Color.parseColor("#f84c44"))
                .setColumns(5)
                .show();
    }

    /**
     * List indexes 0 to 3 map to the four typefaces and to the strings "normal", "bold", "italic"
     * and "bolditalic", which setText recognizes on the next launch.
     */
    public void performSetTextStyle(){
        //設定文字模式
        String[] style_list = {
                Localer.getWord("remark.text_style_normal"),
                Localer.getWord("remark.text_style_bold"),
                Localer.getWord("remark.text_style_italic"),
                Localer.getWord("remark.text_style_bold_italic")
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(remark);
        builder.setTitle(Localer.getWord("remark.set_text_style"));

        builder.setItems(style_list, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String style = "";
                switch (which) {
                    case 0:
                        remark.field.setTypeface(null,Typeface.NORMAL);
                        style = "normal";
                        break;
                    case 1:
                        remark.field.setTypeface(null,Typeface.BOLD);
                        style = "bold";
                        break;
                    case 2:
                        remark.field.setTypeface(null,Typeface.ITALIC);
                        style = "italic";
                        break;
                    case 3:
                        remark.field.setTypeface(null,Typeface.BOLD_ITALIC);
                        style = "bolditalic";
                        break;
                }

                spf = remark.getApplication().getSharedPreferences("remark_integrated",MODE_PRIVATE);
                edit = spf.edit();
                edit.remove("textstyle");
                edit.putString("textstyle",style);
                edit.commit();
            }
        });

        builder.show();
    }

    /**
     * Lists even sizes from 12 to 100, which is (100 - 12) / 2 + 1 = 45 entries, exactly filling
     * the array. The title shows the stored size, defaulting to 20.
     */
    public void performSetTextSize(){
        //設定文字大小
        String[] list = new String[45];
        int begin = 12;
        int count = 0;

        for(int i = begin; i <= 100; i += 2) {
            list[count] = " " + Integer.toString(i);
            count ++;
        }

        spf = getApplication().getSharedPreferences("remark_integrated",MODE_PRIVATE);

        int current_font_size = spf.getInt("textsize", 20);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("" + Localer.getWordWithReplace("remark.current_font_size_is", "{size}", current_font_size +""));

        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Entries carry a leading space that is trimmed before parsing. For example, which
                // = 4 gives " 20", which parses to 20 and is stored and applied.
                String selected = list[which].trim();

                spf = getApplication().getSharedPreferences("remark_integrated",MODE_PRIVATE);
                edit = spf.edit();
                edit.remove("textsize");
                edit.putInt("textsize",Integer.parseInt(selected));
                edit.commit();

                //更新顯示框文字大小
                field.setTextSize(Integer.parseInt(selected));
            }
        };

        //取消按鈕
        DialogInterface.OnClickListener cancel_listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        };
        builder.setItems(list,listener);
        // The neutral button only closes the dialog.
        builder.setNeutralButton("cancel",cancel_listener);

        builder.show();
    }

    /**
     * A non-blank field asks for confirmation. A blank one only shows a notice.
     */
    public void performClearField(){
        Log.e("dialog_clear","clear");

        if (!"".equals(field.getText().toString().trim())) {
            new AlertDialog.Builder(remark)
                    .setTitle(Localer.getWord("common.alert.attention"))
                    .setIcon(R.drawable.ic_warning_black_24dp)
                    .setMessage(Localer.getWord("remark.are_you_sure_to_clear_and_you_can_recovery"))
                    .setPositiveButton(Localer.getWord("common.alert.btn_exit"), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                        }
                    })
                    .setNegativeButton(Localer.getWord("common.alert.btn_clear"), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // Pushes the text onto temp_result before clearing it, so the next
                            // revert, through the branch for more than one snapshot, puts it back.
                            remark.temp_result.add("" + remark.field.getText());
                            remark.field.setText("");
                        }
                    })

                    .show();
        } else {
            new AlertDialog.Builder(remark)
                    .setIcon(R.drawable.ic_warning_black_24dp)
                    .setTitle(Localer.getWord("common.alert.attention"))
                    .setMessage(Localer.getWord("remark.the_memo_already_blank"))
                    .setNeutralButton(Localer.getWord("common.alert.btn_okay"), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                        }
                    })
                    .show();
        }
    }

    /**
     * super is not called. checkEditText decides whether to finish or to prompt about unsaved
     * text.
     */
    @Override
    public void onBackPressed() {
        checkEditText();
        Log.e(TAG, "onBackPressed");
    }

    /**
     * Stops the home timer kept by NewCalendarActivity while this screen is in front. Any
     * exception from that call is ignored.
     */
    @Override
    protected void onResume() {
        Log.d(TAG, "onResume");

        try {
            NewCalendarActivity.stopHomeTimerRun();
        } catch (Exception e) { }

        super.onResume();
    }

    /**
     * Uses the same saved-text comparison as checkEditText. It restarts the home timer when the
     * text is saved and stops it with a reason when it is not. Exceptions are ignored so that
     * super.onPause still runs.
     */
    @Override
    protected void onPause() {
        Log.d(TAG, "onPause");

        try {
            String saved_text = "";

            String current_text = remark.field.getText().toString();

            if (remark.itemRemark == null) {
                saved_text = "";
            } else {
                saved_text = remark.itemRemark.getRemark();
            }

            if (saved_text.equals(current_text) || saved_text.equals(current_text.trim())) {
                NewCalendarActivity.restartHomeTimerRun();
            } else {
                NewCalendarActivity.stopHomeTimerRun("RemarkIntegratedActivity - onPause - text not saved");
            }
        } catch (Exception e) { }

        super.onPause();
    }

    /**
     * Clears the snapshot history held by this instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        Log.e(TAG, "onDestroy");

        temp_result.clear();
    }

    /**
     * Localer.init must run before any getWord call. navigation must already be bound by findView.
     * If anything fails, the stack trace is printed and the titles from resources stay.
     */
    private void setLocale() {
        try {
            Localer.init(this);
            setTitle(Localer.getWord("remark.title_instant"));
            navigation.getMenu().findItem(R.id.setting).setTitle(Localer.getWord("remark.nav_setting"));
            navigation.getMenu().findItem(R.id.repair).setTitle(Localer.getWord("remark.nav_repair"));
            navigation.getMenu().findItem(R.id.save).setTitle(Localer.getWord("remark.nav_save"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
