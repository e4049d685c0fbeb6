/*
 * Drives the calendar screen of NewCalendarActivity: it builds the option and colour-picker
 * dialogs, moves the shown month or year, and wires the grid's touch, tap and long-press handlers.
 * Navigation works on the activity's static year, month (0-based, as Calendar.MONTH) and items
 * list. Each step changes year or month, clears items, has the activity's addItems refill the list
 * and then notifies calendarAdapter. Tap and long-press share cell selection through the
 * activity's highlightedCell and highlightedIndex and each item's Count. A first tap highlights a
 * day and fills the show bar, and a second tap on the same cell opens the remark editor. Chosen
 * colours are applied to the views at once and saved to the "background" preferences.
 */
package classes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import layout.MainAppWidget;

import petrov.kristiyan.colorpicker.ColorPicker;

import wtf.kyl.new_yourplanner_madebykongyinlam.NewCalendarActivity;
import wtf.kyl.new_yourplanner_madebykongyinlam.NewFullRemarkActivity;
import wtf.kyl.new_yourplanner_madebykongyinlam.NewRemarkActivity;
import wtf.kyl.new_yourplanner_madebykongyinlam.NewRemarkIntegratedActivity;
import wtf.kyl.new_yourplanner_madebykongyinlam.R;

/**
 * Holds a reference to the activity and reads and writes its public and static fields directly, so
 * it belongs to that one activity and, because it touches views, must be used on the UI thread.
 */
public class MyMainActivityHelper {

    private String TAG = "MyMainActivityHelper";
    /**
     * Set only by the constructor; every method below reaches views, DAOs and helpers through it.
     */
    public NewCalendarActivity mActivity;

    public SharedPreferences spf;
    public SharedPreferences.Editor edit;

    /**
     * Counter bumped by triggerFullScreenAds on each jump-to-today, previous-month or next-month
     * step.
     */
    public int countOfFullScreenAds = 0;

    /**
     * The cast means the argument must be a NewCalendarActivity; any other Activity throws
     * ClassCastException here.
     */
    public MyMainActivityHelper(Activity activity) {
        this.mActivity = (NewCalendarActivity) activity;
    }



    /**
     * Two-entry menu: index 0 opens the background colour picker, index 1 the text colour picker,
     * and any other index does nothing.
     */
    public void selectThemeOrTextColor() {
        final CharSequence[] items = { Localer.getWord("main.set_main_bg_color"),
                Localer.getWord("main.set_main_text_color") };

        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        // which is the index of the tapped row in items; the lambda runs after the user picks an
        // entry from the shown dialog.
        builder.setItems(items, (dialog, which) -> {
            if (which == 0) {
                selectThemeColor();
            }else {
                if(which == 1) {
                    selectThemeTextColor();
                }
            }
        });
        builder.show();
    }

    /**
     * Four-entry menu: indices 0 and 1 start the full remark and integrated remark screens, each
     * with its own request code from myUtil.getActivityId. Indices 2 and 3 reuse the colour
     * pickers.
     */
    public void selectRemarkChooser(){

        final CharSequence[] items = { Localer.getWord("main.listitem_full_remark"),
                Localer.getWord("main.listitem_simple_remark"),
                Localer.getWord("main.set_main_bg_color"),
                Localer.getWord("main.set_main_text_color") };

        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setItems(items, (dialog, which) -> {
            if (which == 0) {
                Intent intent = new Intent(mActivity, NewFullRemarkActivity.class);
                mActivity.startActivityForResult(intent, myUtil.getActivityId("FullRemarkActivity"));
            } else {
                if(which == 1) {
                    Intent intent = new Intent(mActivity, NewRemarkIntegratedActivity.class);
                    mActivity.startActivityForResult(intent,myUtil.getActivityId("RemarkIntegrated"));
                } else if (which == 2) {
                    selectThemeColor();
                } else {
                    if(which == 3) {
                        selectThemeTextColor();
                    }
                }
            }
        });
        builder.show();
    }

    /**
     * Picks a background colour and applies it to both ralative_up and relative_low before saving
     * it, so the screen changes without being rebuilt.
     */
    public void selectThemeColor(){
        ColorPicker colorPicker = new ColorPicker(mActivity);
        colorPicker.setColors(MyColor.returnColorArrayList(mActivity, MyColor.color));

        colorPicker.setTitle(Localer.getWord("main.set_main_bg_color"));
        colorPicker.setOnFastChooseColorListener(new ColorPicker.OnFastChooseColorListener(){
            @Override
            public void setOnFastChooseColorListener(int position, int color) {
                // The picker hands back an int. It is turned into a hex string because that string
                // is what gets stored, and Color.parseColor turns it back into an int for the
                // views.
                String color_hex_str = MyColor.convertIntToHexString(color);
                mActivity.ralative_up.setBackgroundColor(Color.parseColor(color_hex_str));
                mActivity.relative_low.setBackgroundColor(Color.parseColor(color_hex_str));

                // Reassigns the activity's static preference handles to the "background" file in
                // private mode (0). The old key is removed before the new value is put, and commit
                // writes synchronously before returning.
                NewCalendarActivity.spf_color = mActivity.getApplication().getSharedPreferences("background", 0);
                NewCalendarActivity.edit_color = NewCalendarActivity.spf_color.edit();
                NewCalendarActivity.edit_color.remove("new_main_color");
                NewCalendarActivity.edit_color.putString("new_main_color", color_hex_str);
                NewCalendarActivity.edit_color.commit();
            }

            @Override
            public void onCancel() {

            }
        }).setDefaultColorButton(Color.parseColor("#f84c44")).setColumns(5).show();
    }

    /**
     * Text-colour counterpart of selectThemeColor, using the same colour list, default button and
     * five columns.
     */
    public void selectThemeTextColor(){
        ColorPicker colorPicker = new ColorPicker(mActivity);
        colorPicker.setColors(MyColor.returnColorArrayList(mActivity, MyColor.color));

        colorPicker.setTitle(Localer.getWord("main.set_main_text_color"));
        colorPicker.setOnFastChooseColorListener(new ColorPicker.OnFastChooseColorListener(){
            @Override
            public void setOnFastChooseColorListener(int position, int color) {
                String color_hex_str = MyColor.convertIntToHexString(color);
                // MonthAndYear is a static view on the activity while the two show-bar views are
                // instance fields; all three get the same colour.
                NewCalendarActivity.MonthAndYear.setTextColor(Color.parseColor(color_hex_str));
                mActivity.tv_showBar_detail.setTextColor(Color.parseColor(color_hex_str));
                mActivity.tv_showBar_custom_day.setTextColor(Color.parseColor(color_hex_str));

                // Same save sequence as the background picker, only under the
                // "new_main_text_color" key.
                NewCalendarActivity.spf_color = mActivity.getApplication().getSharedPreferences("background", 0);
                NewCalendarActivity.edit_color = NewCalendarActivity.spf_color.edit();
                NewCalendarActivity.edit_color.remove("new_main_text_color");
                NewCalendarActivity.edit_color.putString("new_main_text_color", color_hex_str);
                NewCalendarActivity.edit_color.commit();
            }

            @Override
            public void onCancel() {

            }
        }).setDefaultColorButton(Color.parseColor("#f84c44")).setColumns(5).show();
    }

    /**
     * Moves the calendar to the current month from the device's default Calendar, selects today
     * and rebuilds items. The order clear, addItems, notifyDataSetChanged matters: notifying
     * before addItems would leave the grid showing the cleared list.
     */
    public void jumpToToDay(){
        triggerFullScreenAds();
        NewCalendarActivity.Count_BackPress = 0;
        // Calendar.MONTH is 0-based, matching the month field used throughout this class (0 =
        // January, 11 = December).
        Calendar c = Calendar.getInstance();
        NewCalendarActivity.year = c.get(Calendar.YEAR);
        NewCalendarActivity.month = c.get(Calendar.MONTH);
        NewCalendarActivity.selecting_day = c.get(Calendar.DAY_OF_MONTH);
        NewCalendarActivity.items.clear();
        // addItems takes the 0-based month; the third argument is 0 at every call in this class.
        mActivity.addItems(NewCalendarActivity.year, NewCalendarActivity.month, 0);
        mActivity.calendarAdapter.notifyDataSetChanged();
        Toast.makeText(mActivity, Localer.getWord("main.jump_back_today"), Toast.LENGTH_SHORT).show();
    }

    /**
     * Only increments countOfFullScreenAds; nothing is shown here.
     */
    public void triggerFullScreenAds() {
        countOfFullScreenAds ++;
    };

    public void goNextMonth() {
        triggerFullScreenAds();
        // The upper end is December 2049 (year 2049, month 11). There a toast appears and year,
        // month and Count_BackPress stay as they were, although triggerFullScreenAds has already
        // counted the step.
        if (NewCalendarActivity.year == 2049 && NewCalendarActivity.month == 11) {
            Toast.makeText(mActivity, Localer.getWord("cal.year_provide_limit"), Toast.LENGTH_SHORT).show();
            return;
        }

        NewCalendarActivity.Count_BackPress = 0;
        // The month wraps: year 2023 month 11 becomes year 2024 month 0; otherwise only the month
        // rises, e.g. 4 to 5.
        if (NewCalendarActivity.month == 11) {
            NewCalendarActivity.year++;
            NewCalendarActivity.month = 0;
        } else {
            NewCalendarActivity.month++;
        }
        // Same rebuild sequence as jumpToToDay, for the new year and month.
        NewCalendarActivity.items.clear();
        mActivity.addItems(NewCalendarActivity.year, NewCalendarActivity.month, 0);
        mActivity.calendarAdapter.notifyDataSetChanged();
    }

    /**
     * Mirror of goNextMonth with the lower end January 1900 (year 1900, month 0).
     */
    public void goPrevMonth() {
        triggerFullScreenAds();
        if (NewCalendarActivity.year == 1900 && NewCalendarActivity.month == 0) {
            Toast.makeText(mActivity, Localer.getWord("cal.year_provide_limit"), Toast.LENGTH_SHORT).show();
            return;
        }

        NewCalendarActivity.Count_BackPress = 0;
        // Example: year 2024 month 0 becomes year 2023 month 11.
        if (NewCalendarActivity.month == 0) {
            NewCalendarActivity.year--;
            NewCalendarActivity.month = 11;
        } else {
            NewCalendarActivity.month--;
        }
        NewCalendarActivity.items.clear();
        mActivity.addItems(NewCalendarActivity.year, NewCalendarActivity.month, 0);
        mActivity.calendarAdapter.notifyDataSetChanged();
    }

    /**
     * Changes only the year and keeps the month, so December 2048 goes to December 2049. Once the
     * year is 2049, the step is refused in any month.
     */
    public void goNextYear() {
        if (NewCalendarActivity.year == 2049) {
            Toast.makeText(mActivity, Localer.getWord("cal.year_provide_limit"), Toast.LENGTH_SHORT).show();
            return;
        }

        NewCalendarActivity.year++;
        NewCalendarActivity.items.clear();
        mActivity.addItems(NewCalendarActivity.year, NewCalendarActivity.month, 0);
        mActivity.calendarAdapter.notifyDataSetChanged();
    }

    /**
     * The lower end is year 1900 in any month. Count_BackPress is reset before the bound check, so
     * it is cleared even when the step is refused.
     */
    public void goPrevYear() {
        NewCalendarActivity.Count_BackPress = 0;
        if (NewCalendarActivity.year == 1900) {
            Toast.makeText(mActivity, Localer.getWord("cal.year_provide_limit"), Toast.LENGTH_SHORT).show();
            return;
        }

        NewCalendarActivity.year--;
        NewCalendarActivity.items.clear();
        mActivity.addItems(NewCalendarActivity.year, NewCalendarActivity.month, 0);
        mActivity.calendarAdapter.notifyDataSetChanged();
    }

    /**
     * Binds the four static navigation views to the step methods above and MonthAndYear to the
     * activity's dialog with id 0. The static views must already be inflated and assigned, since
     * setOnClickListener is called on them directly.
     */
    public void setGeneralButtonOnClickListener() {
        NewCalendarActivity.preMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goPrevMonth();
            }

        });
        NewCalendarActivity.nextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goNextMonth();
            }
        });
        NewCalendarActivity.preYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goPrevYear();
            }
        });

        NewCalendarActivity.nextYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goNextYear();
            }
        });

        NewCalendarActivity.MonthAndYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewCalendarActivity.Count_BackPress = 0;
                // showDialog(0) goes through the Activity dialog-by-id mechanism, so the dialog
                // itself is created by NewCalendarActivity.
                mActivity.showDialog(0);
            }
        });

    }

    /**
     * Forwards every touch on the grid to gd.onTouchEvent and returns its result. When that result
     * is true the listener consumes the event, and the grid's own touch handling does not see it.
     */
    public void setGVOnTouchListener(GridView gridView) {
        gridView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mActivity.gd.onTouchEvent(event);
            }
        });
    }

    /**
     * Tap handler for the month grid. A first tap on a cell highlights it and fills the show bar,
     * and a second tap on the same cell opens NewRemarkActivity for that date. Tapping a different
     * cell first restores the old cell's colours and resets its Count, so the new cell starts at
     * Count 1.
     */
    public void setGVOnItemClickListener(GridView gridView) {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                NewCalendarActivity.Count_BackPress = 0;
                // Alias to the activity's static list; position indexes straight into it, so the
                // grid's cell order must match the items order.
                ArrayList<Items> tmpItems = NewCalendarActivity.items;
                // Taps on items whose i is null or empty change nothing except Count_BackPress;
                // the highlight and both stored fields stay as they were.
                if (tmpItems.get(position).i != null && tmpItems.get(position).i.length() > 0) {
                    // Myday is a string; parseInt throws NumberFormatException if it is not a
                    // plain integer.
                    NewCalendarActivity.selecting_day = Integer.parseInt(tmpItems.get(position).Myday);
                    // highlightedCell and highlightedIndex are the view and list index of the last highlighted cell.
                    // The previous cell is restored from the old highlightedIndex here, before the new values
                    // are stored at the end of the method.
                    if (mActivity.highlightedCell != null) {
                        // A repeat tap on the same cell skips the restore, keeping its colours and
                        // Count, which is what lets that tap reach Count 2.
                        if (v != mActivity.highlightedCell) {
                            final RelativeLayout rl_viewgroup = mActivity.highlightedCell.findViewById(R.id.rl_gvitem_main);
                            final TextView txt = mActivity.highlightedCell.findViewById(R.id.itemtext);
                            final TextView tag_special_day = mActivity.highlightedCell.findViewById(R.id.tag_day_1);
                            final TextView tag_vacaiton = mActivity.highlightedCell.findViewById(R.id.tag_day_2);
                            final TextView tag_custom_day = mActivity.highlightedCell.findViewById(R.id.tag_custom_day);
                            // The restore starts from a white background, then recolours the tags
                            // and the day number from the old item's flags and colour codes.
                            rl_viewgroup.setBackgroundColor(Color.WHITE);
                            // For days that are both vacation and special, tag_day_1 follows
                            // text_color_vacation and tag_day_2 follows text_color_special_day.
                            // "R" gives red, "fg" on the second tag gives forestgreen, and
                            // anything else grey.
                            if (tmpItems.get(mActivity.highlightedIndex).isVacation && tmpItems.get(mActivity.highlightedIndex).isSpecial_day) {
                                if ((tmpItems.get(mActivity.highlightedIndex).text_color_vacation).equals("R")) {
                                    tag_special_day.setTextColor(Color.RED);
                                } else {
                                    tag_special_day.setTextColor(Color.GRAY);
                                }
                                if ((tmpItems.get(mActivity.highlightedIndex).text_color_special_day).equals("R")) {
                                    tag_vacaiton.setTextColor(Color.RED);
                                } else {
                                    if ((tmpItems.get(mActivity.highlightedIndex).text_color_special_day).equals("fg")) {
                                        tag_vacaiton.setTextColor(ContextCompat.getColor(mActivity, R.color.forestgreen));
                                    } else {
                                        tag_vacaiton.setTextColor(Color.GRAY);
                                    }
                                }
                            } else {
                                // Single-flag days: a vacation tag turns red only when its code is
                                // "R" and is otherwise left unchanged here. A special-day tag uses
                                // "G" for grey or a match with color_climate for forestgreen.
                                if (tmpItems.get(mActivity.highlightedIndex).isVacation) {
                                    if (tmpItems.get(mActivity.highlightedIndex).text_color_vacation.equals("R")) {
                                        tag_special_day.setTextColor(Color.RED);
                                    }
                                } else {
                                    if (tmpItems.get(mActivity.highlightedIndex).text_color_special_day.equals("G")) {
                                        tag_special_day.setTextColor(Color.GRAY);
                                    } else {
                                        if ((tmpItems.get(mActivity.highlightedIndex).text_color_special_day).equals(mActivity.color_climate)) {
                                            tag_special_day.setTextColor(ContextCompat.getColor(mActivity, R.color.forestgreen));
                                        }
                                    }
                                }
                            }
                            // Day-number colour by priority. CheckDayColor 7, a plain vacation, or
                            // a vacation coded "R" gives red. CheckDayColor 6 gives blue, except
                            // in ZONE_TW and ZONE_TW_CN, where it is red unless isTwWorkingDay
                            // makes it black. Everything else is black. Example: a CheckDayColor 6
                            // item with isTwWorkingDay in ZONE_TW turns black.
                            int checkDateColor = tmpItems.get(mActivity.highlightedIndex).CheckDayColor;
                            if (checkDateColor == 7 || (tmpItems.get(mActivity.highlightedIndex).isVacation && !tmpItems.get(mActivity.highlightedIndex).double_special_day) || (tmpItems.get(mActivity.highlightedIndex).Vacation.length() > 0 && (tmpItems.get(mActivity.highlightedIndex).text_color_vacation).equals("R"))) {
                                txt.setTextColor(Color.RED);
                            } else if (checkDateColor == 6) {
                                List<String> zone_includes_sat_working_day_list = Arrays.asList(Localer.ZONE_TW, Localer.ZONE_TW_CN);
                                if (zone_includes_sat_working_day_list.contains(myUtil.SELECTED_ZONE)) {
                                    if (tmpItems.get(mActivity.highlightedIndex).isTwWorkingDay) {
                                        txt.setTextColor(Color.BLACK);
                                    } else {
                                        txt.setTextColor(Color.RED);
                                    }
                                } else {
                                    txt.setTextColor(Color.BLUE);
                                }
                            } else {
                                txt.setTextColor(Color.BLACK);
                            }
                            // Resetting the old item's Count means a later tap on it counts from 1
                            // again.
                            tmpItems.get(mActivity.highlightedIndex).Count = 0;
                            // lunar day names (e.g. the 1st to 30th of a lunar month) are not highlighted
                            if (tmpItems.get(mActivity.highlightedIndex).Vacation.length() == 0 && tmpItems.get(mActivity.highlightedIndex).Special_Day.length() > 0 && tmpItems.get(mActivity.highlightedIndex).Special_Day.charAt(0) != '初' && tmpItems.get(mActivity.highlightedIndex).Special_Day.charAt(0) != '十' && tmpItems.get(mActivity.highlightedIndex).Special_Day.charAt(0) != '廿' && tmpItems.get(mActivity.highlightedIndex).Special_Day.charAt(0) != '二' && tmpItems.get(mActivity.highlightedIndex).Special_Day.charAt(0) != '三' && tmpItems.get(mActivity.highlightedIndex).Special_Day.charAt(0) != '卅' || tmpItems.get(mActivity.highlightedIndex).double_special_day && !(tmpItems.get(mActivity.highlightedIndex).text_color_special_day).equals("R") && !(tmpItems.get(mActivity.highlightedIndex).text_color_vacation).equals("R")) {
                                // Reached when either group of the condition holds, since && binds
                                // tighter than ||. The first group needs no vacation and a
                                // non-empty Special_Day not starting with a listed character. The
                                // second needs double_special_day with neither colour code "R".
                                tag_special_day.setTextColor(ContextCompat.getColor(mActivity, R.color.forestgreen));
                            }
                            // tag_day_2 is checked through its current text: any text there turns
                            // forestgreen unless the special-day colour code is "R".
                            if (tag_vacaiton.getText().length() > 0 && !(tmpItems.get(mActivity.highlightedIndex).text_color_special_day).equals("R")) {
                                tag_vacaiton.setTextColor(ContextCompat.getColor(mActivity, R.color.forestgreen));
                            }
                        }
                    }

                    // Count is incremented before it is tested, so 1 means the first tap on this
                    // cell and 2 the second.
                    tmpItems.get(position).Count++;
                    if (tmpItems.get(position).i != "") {

                        if (tmpItems.get(position).Count == 1) {
                            final RelativeLayout rl_viewgroup = v.findViewById(R.id.rl_gvitem_main);
                            TextView txt = v.findViewById(R.id.itemtext);
                            final TextView tag_special_day = v.findViewById(R.id.tag_day_1);
                            final TextView tag_vacaiton = v.findViewById(R.id.tag_day_2);
                            final TextView tag_custom_day = v.findViewById(R.id.tag_custom_day);
                            // Highlight: dodgerblue background with white number and tags, then
                            // the overrides below for vacations and CheckDayColor 7 or 6 days.
                            rl_viewgroup.setBackgroundColor(ContextCompat.getColor(v.getContext(), R.color.dodgerblue));
                            txt.setTextColor(Color.WHITE);

                            tag_special_day.setTextColor(Color.WHITE);
                            tag_vacaiton.setTextColor(Color.WHITE);
                            // A plain vacation (not double_special_day) shows its number in
                            // orangered, and each tag whose code is "R" also turns orangered.
                            if (tmpItems.get(position).isVacation && !tmpItems.get(position).double_special_day) {
                                txt.setTextColor(ContextCompat.getColor(mActivity, R.color.orangered));
                                if (tmpItems.get(position).text_color_vacation.equals("R")) {
                                    tag_special_day.setTextColor(ContextCompat.getColor(mActivity, R.color.orangered));
                                }
                                if (tmpItems.get(position).text_color_special_day.equals("R")) {
                                    tag_vacaiton.setTextColor(ContextCompat.getColor(mActivity, R.color.orangered));
                                }
                            } else {
                                // CheckDayColor 7 in any zone, or 6 in the two TW zones, shows the
                                // number in orangered unless isTwWorkingDay keeps it white. That
                                // white comes from the colour picker library's resources.
                                if(tmpItems.get(position).CheckDayColor == 7 || (Arrays.asList(Localer.ZONE_TW, Localer.ZONE_TW_CN).contains(myUtil.SELECTED_ZONE) && tmpItems.get(position).CheckDayColor == 6)){
                                    if (tmpItems.get(position).isTwWorkingDay) {
                                        txt.setTextColor(ContextCompat.getColor(mActivity, petrov.kristiyan.colorpicker.R.color.white));
                                    } else {
                                        txt.setTextColor(ContextCompat.getColor(mActivity, R.color.orangered));
                                    }
                                }
                            }
                            // A non-null text from getTwentyFourFestivalDetails is shown as a long
                            // toast; null means there is nothing to show.
                            String alertMsg = MyCalendarHelper.getTwentyFourFestivalDetails(tmpItems.get(position).Special_Day, tmpItems.get(position).Vacation);
                            if (alertMsg != null) {
                                Toast.makeText(mActivity, alertMsg, Toast.LENGTH_LONG).show();
                            }

                            // Show bar: when both a remark and custom-day notes exist, both views
                            // are shown. When only one exists, that view is shown and the other
                            // hidden, and with neither the prompt text goes into
                            // tv_showBar_detail. scrollTo(0, 0) puts each view back at its top
                            // after new text.
                            if (tmpItems.get(position).remark.length() > 0 && tmpItems.get(position).CustomDay.length() > 0) {
                                mActivity.tv_showBar_detail.setText(tmpItems.get(position).remark);
                                mActivity.tv_showBar_detail.scrollTo(0, 0);

                                // The custom-day text is HTML built by getCustomDayBarText, so it
                                // goes through Html.fromHtml.
                                mActivity.tv_showBar_custom_day.setText(Html.fromHtml(getCustomDayBarText(tmpItems.get(position).itemCustomDayList)));
                                mActivity.tv_showBar_custom_day.scrollTo(0, 0);

                                mActivity.tv_showBar_detail.setVisibility(View.VISIBLE);
                                mActivity.tv_showBar_custom_day.setVisibility(View.VISIBLE);
                            } else if (tmpItems.get(position).remark.length() > 0) {
                                mActivity.tv_showBar_detail.setText(tmpItems.get(position).remark);
                                mActivity.tv_showBar_detail.scrollTo(0, 0);
                                mActivity.tv_showBar_detail.setVisibility(View.VISIBLE);
                                mActivity.tv_showBar_custom_day.setVisibility(View.GONE);
                            } else if (tmpItems.get(position).CustomDay.length() > 0) {
                                mActivity.tv_showBar_custom_day.setText(Html.fromHtml(getCustomDayBarText(tmpItems.get(position).itemCustomDayList)));
                                mActivity.tv_showBar_custom_day.scrollTo(0, 0);
                                mActivity.tv_showBar_custom_day.setVisibility(View.VISIBLE);
                                mActivity.tv_showBar_detail.setVisibility(View.GONE);
                            } else {
                                mActivity.tv_showBar_detail.setText(Localer.getWord("main.click_to_display_day_remark"));
                                mActivity.tv_showBar_detail.scrollTo(0, 0);
                                mActivity.tv_showBar_detail.setVisibility(View.VISIBLE);
                                mActivity.tv_showBar_custom_day.setVisibility(View.GONE);
                            }

                            // The lunar line is updated only when lunar display is on. Year, month
                            // and day are parsed from the item's strings and passed to
                            // lunarCtor.e2c. A ParseException is printed, and execution goes on to
                            // getLunarDetail.
                            if(myUtil.isShowLunarCalendar()) {
                                try {
                                    mActivity.lunarCtor.e2c(Integer.parseInt(tmpItems.get(position).Myyear), Integer.parseInt(tmpItems.get(position).Mymonth), Integer.parseInt(tmpItems.get(position).Myday));
                                } catch (ParseException pe) {
                                    pe.printStackTrace();
                                }
                                mActivity.tv_showBar_day.setText(mActivity.lunarCtor.getLunarDetail());
                            }

                            // Joins Vacation and Special_Day with ", ": "A" and "B" give "A, B",
                            // only "B" gives "B", and when both are empty tv_showBar_vacation is
                            // cleared.
                            String content_vacation = "";
                            if (("" + tmpItems.get(position).Vacation).length() > 0) {
                                content_vacation += tmpItems.get(position).Vacation;
                            }
                            if (("" + tmpItems.get(position).Special_Day).length() > 0) {
                                content_vacation += (content_vacation.length() > 0 ? ", " : "") + tmpItems.get(position).Special_Day;
                            }
                            if (content_vacation.length() > 0) {
                                mActivity.tv_showBar_vacation.setText(content_vacation);
                            } else {
                                mActivity.tv_showBar_vacation.setText("");
                            }
                        } else if (tmpItems.get(position).Count == 2) {
                            // Second tap: opens NewRemarkActivity with YEAR, MONTH and DAY taken
                            // from the item's strings, then resets Count so the next tap starts
                            // again at 1.
                            Intent intent = new Intent();
                            intent.setClass(mActivity, NewRemarkActivity.class);
                            Bundle b = new Bundle();
                            b.putString("YEAR", tmpItems.get(position).Myyear);
                            b.putString("MONTH", tmpItems.get(position).Mymonth);
                            b.putString("DAY", tmpItems.get(position).Myday);
                            intent.putExtras(b);
                            mActivity.startActivityForResult(intent, myUtil.getActivityId("MainActivity"));
                            tmpItems.get(position).Count = 0;
                        }
                    }
                    // Stored last so that the restore code above still worked on the previous cell
                    // and index.
                    mActivity.highlightedCell = v;
                    mActivity.highlightedIndex = position;
                }
            }

        });
    }

    /**
     * Long-press handler. Only items with haveJob set and isOldVersionJob unset react: the show
     * bar is filled, the highlight moves here, and a one-entry menu offers to delete that day's
     * remark and alarms. It returns true in every case, so the long press is consumed and no item
     * click follows it.
     */
    public void setGVOnItemLongClickListener(GridView gridView) {
        gridView.setLongClickable(true);
        gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View v, int temp_index, long id) {
                NewCalendarActivity.Count_BackPress = 0;
                // Kept in a static field because the delete dialog's callbacks run later and read
                // the item through NewCalendarActivity.temp_index, not through this parameter.
                NewCalendarActivity.temp_index = temp_index;
                ArrayList<Items> tmpItems = NewCalendarActivity.items;


                // Any other item falls through to return true with no visible change.
                if (tmpItems.get(temp_index).haveJob && !tmpItems.get(temp_index).isOldVersionJob) {
                    if (tmpItems.get(temp_index).remark.length() > 0 && tmpItems.get(temp_index).CustomDay.length() > 0) {
                        mActivity.tv_showBar_detail.setText(tmpItems.get(temp_index).remark);
                        mActivity.tv_showBar_detail.scrollTo(0, 0);

                        mActivity.tv_showBar_custom_day.setText(Html.fromHtml(getCustomDayBarText(tmpItems.get(temp_index).itemCustomDayList)));
                        mActivity.tv_showBar_custom_day.scrollTo(0, 0);

                        mActivity.tv_showBar_detail.setVisibility(View.VISIBLE);
                        mActivity.tv_showBar_custom_day.setVisibility(View.VISIBLE);
                    } else if (tmpItems.get(temp_index).remark.length() > 0) {
                        mActivity.tv_showBar_detail.setText(tmpItems.get(temp_index).remark);
                        mActivity.tv_showBar_detail.scrollTo(0, 0);
                        mActivity.tv_showBar_detail.setVisibility(View.VISIBLE);
                        mActivity.tv_showBar_custom_day.setVisibility(View.GONE);
                    } else if (tmpItems.get(temp_index).CustomDay.length() > 0) {
                        mActivity.tv_showBar_custom_day.setText(Html.fromHtml(getCustomDayBarText(tmpItems.get(temp_index).itemCustomDayList)));
                        mActivity.tv_showBar_custom_day.scrollTo(0, 0);
                        mActivity.tv_showBar_custom_day.setVisibility(View.VISIBLE);
                        mActivity.tv_showBar_detail.setVisibility(View.GONE);
                    } else {
                        mActivity.tv_showBar_detail.setText(Localer.getWord("main.click_to_display_day_remark"));
                        mActivity.tv_showBar_detail.scrollTo(0, 0);
                        mActivity.tv_showBar_detail.setVisibility(View.VISIBLE);
                        mActivity.tv_showBar_custom_day.setVisibility(View.GONE);
                    }
                    // selecting_day is updated only when i is not the empty string.
                    if (tmpItems.get(temp_index).i != "") {
                        NewCalendarActivity.selecting_day = Integer.parseInt((tmpItems.get(temp_index).Myday));
                    }

                    Log.e("gv", "onitemlongclick");

                    // Count is set to 1 so that, once this cell is stored as highlightedCell, the
                    // next tap on it increments to 2 and opens the remark editor.
                    tmpItems.get(temp_index).Count = 1;
                    // Same restore of the previously highlighted cell as in the tap handler,
                    // including the Count reset of the old item.
                    if (mActivity.highlightedCell != null) {
                        if (v != mActivity.highlightedCell) {
                            final RelativeLayout rl_viewgroup = mActivity.highlightedCell.findViewById(R.id.rl_gvitem_main);
                            TextView txt = mActivity.highlightedCell.findViewById(R.id.itemtext);
                            final TextView tag_special_day = mActivity.highlightedCell.findViewById(R.id.tag_day_1);
                            final TextView tag_vacaiton = mActivity.highlightedCell.findViewById(R.id.tag_day_2);
                            final TextView tag_custom_day = mActivity.highlightedCell.findViewById(R.id.tag_custom_day);
                            rl_viewgroup.setBackgroundColor(Color.WHITE);
                            if (tmpItems.get(mActivity.highlightedIndex).isVacation && tmpItems.get(mActivity.highlightedIndex).isSpecial_day) {
                                if (tmpItems.get(mActivity.highlightedIndex).text_color_vacation.equals("R")) {
                                    tag_special_day.setTextColor(Color.RED);
                                } else {
                                    tag_special_day.setTextColor(Color.GRAY);
                                }
                                if (tmpItems.get(mActivity.highlightedIndex).text_color_special_day.equals("R")) {
                                    tag_vacaiton.setTextColor(Color.RED);
                                } else {
                                    if (tmpItems.get(mActivity.highlightedIndex).text_color_special_day.equals("fg")) {
                                        tag_vacaiton.setTextColor(ContextCompat.getColor(mActivity, R.color.forestgreen));
                                    } else {
                                        tag_vacaiton.setTextColor(Color.GRAY);
                                    }
                                }
                            } else {
                                if (tmpItems.get(mActivity.highlightedIndex).isVacation) {
                                    if (tmpItems.get(mActivity.highlightedIndex).text_color_vacation.equals("R")) {
                                        tag_special_day.setTextColor(Color.RED);
                                    }
                                } else {
                                    if (tmpItems.get(mActivity.highlightedIndex).text_color_special_day.equals("G")) {
                                        tag_special_day.setTextColor(Color.GRAY);
                                    } else {
                                        if ((tmpItems.get(mActivity.highlightedIndex).text_color_special_day).equals(mActivity.color_climate)) {
                                            tag_special_day.setTextColor(ContextCompat.getColor(mActivity, R.color.forestgreen));
                                        }
                                    }
                                }
                            }

                            int checkDateColor = tmpItems.get(mActivity.highlightedIndex).CheckDayColor;
                            if (checkDateColor == 7 || (tmpItems.get(mActivity.highlightedIndex).isVacation && !tmpItems.get(mActivity.highlightedIndex).double_special_day) || (tmpItems.get(mActivity.highlightedIndex).Vacation.length() > 0 && (tmpItems.get(mActivity.highlightedIndex).text_color_vacation).equals("R"))) {
                                txt.setTextColor(Color.RED);
                            } else if (checkDateColor == 6) {
                                List<String> zone_includes_sat_working_day_list = Arrays.asList(Localer.ZONE_TW, Localer.ZONE_TW_CN);
                                if (zone_includes_sat_working_day_list.contains(myUtil.SELECTED_ZONE)) {
                                    if (tmpItems.get(mActivity.highlightedIndex).isTwWorkingDay) {
                                        txt.setTextColor(Color.BLACK);
                                    } else {
                                        txt.setTextColor(Color.RED);
                                    }
                                } else {
                                    txt.setTextColor(Color.BLUE);
                                }


                            } else {
                                txt.setTextColor(Color.BLACK);
                            }
                            tmpItems.get(mActivity.highlightedIndex).Count = 0;
                            // lunar day names (e.g. the 1st to 30th of a lunar month) are not highlighted
                            if (tmpItems.get(mActivity.highlightedIndex).Vacation.length() == 0 && tmpItems.get(mActivity.highlightedIndex).Special_Day.length() > 0 && tmpItems.get(mActivity.highlightedIndex).Special_Day.charAt(0) != '初' && tmpItems.get(mActivity.highlightedIndex).Special_Day.charAt(0) != '十' && tmpItems.get(mActivity.highlightedIndex).Special_Day.charAt(0) != '廿' && tmpItems.get(mActivity.highlightedIndex).Special_Day.charAt(0) != '二' && tmpItems.get(mActivity.highlightedIndex).Special_Day.charAt(0) != '三' && tmpItems.get(mActivity.highlightedIndex).Special_Day.charAt(0) != '卅' || tmpItems.get(mActivity.highlightedIndex).double_special_day && !(tmpItems.get(mActivity.highlightedIndex).text_color_special_day).equals("R") && !(tmpItems.get(mActivity.highlightedIndex).text_color_vacation).equals("R")) {
                                tag_special_day.setTextColor(ContextCompat.getColor(mActivity, R.color.forestgreen));
                            }
                            if (tag_vacaiton.getText().length() > 0 && !(tmpItems.get(mActivity.highlightedIndex).text_color_special_day).equals("R")) {
                                tag_vacaiton.setTextColor(ContextCompat.getColor(mActivity, R.color.forestgreen));
                            }
                        }
                    }
                    // The pressed cell gets the same highlight colours as a first tap.
                    if (tmpItems.get(temp_index).i != "") {
                        final RelativeLayout rl_viewgroup = v.findViewById(R.id.rl_gvitem_main);
                        TextView txt = v.findViewById(R.id.itemtext);
                        final TextView tag_special_day = v.findViewById(R.id.tag_day_1);
                        final TextView tag_vacaiton = v.findViewById(R.id.tag_day_2);
                        final TextView tag_custom_day = v.findViewById(R.id.tag_custom_day);
                        rl_viewgroup.setBackgroundColor(ContextCompat.getColor(v.getContext(), R.color.dodgerblue));
                        txt.setTextColor(Color.WHITE);

                        tag_special_day.setTextColor(Color.WHITE);
                        tag_vacaiton.setTextColor(Color.WHITE);
                        if (tmpItems.get(temp_index).isVacation && !tmpItems.get(temp_index).double_special_day) {
                            txt.setTextColor(ContextCompat.getColor(mActivity, R.color.orangered));
                            if (tmpItems.get(temp_index).text_color_vacation.equals("R")) {
                                tag_special_day.setTextColor(ContextCompat.getColor(mActivity, R.color.orangered));
                            }
                            if (tmpItems.get(temp_index).text_color_special_day.equals("R")) {
                                tag_vacaiton.setTextColor(ContextCompat.getColor(mActivity, R.color.orangered));
                            }
                        } else {
                            if(tmpItems.get(temp_index).CheckDayColor == 7 || (Arrays.asList(Localer.ZONE_TW, Localer.ZONE_TW_CN).contains(myUtil.SELECTED_ZONE) && tmpItems.get(temp_index).CheckDayColor == 6)) {
                                if (tmpItems.get(temp_index).isTwWorkingDay) {
                                    txt.setTextColor(ContextCompat.getColor(mActivity, petrov.kristiyan.colorpicker.R.color.white));
                                } else {
                                    txt.setTextColor(ContextCompat.getColor(mActivity, R.color.orangered));
                                }
                            }

                        }
                    }
                    // Stored after the restore and highlight so both steps saw the previous cell.
                    mActivity.highlightedCell = v;
                    mActivity.highlightedIndex = temp_index;

                    // Single-entry menu; choosing it opens a confirmation dialog titled with the
                    // item's date and showing its remark.
                    final CharSequence[] items = { Localer.getWord("main.listitem_delete_remark") };

                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                    builder.setItems(items, (dialog, which) -> {
                        if (which == 0) {
                            // Month text is the raw Mymonth string, or its short English name when
                            // myUtil.isEngVersion() is true. It fills {m} in "remark.date_text"
                            // alongside {y} and {d}.
                            String monthWord = NewCalendarActivity.items.get(NewCalendarActivity.temp_index).Mymonth + "";
                            if (myUtil.isEngVersion()) {
                                monthWord = myUtil.convertToMonthShortString(monthWord);
                            }

                            AlertDialog.Builder deleteDialog = new AlertDialog.Builder(mActivity);
                            // The negative button carries the delete action; the positive button
                            // only closes the dialog.
                            deleteDialog.setTitle(Localer.getWordWithReplace("remark.date_text", new String[]{"{y}", "{m}", "{d}"}, new String[]{NewCalendarActivity.items.get(NewCalendarActivity.temp_index).Myyear + "", monthWord, NewCalendarActivity.items.get(NewCalendarActivity.temp_index).Myday})).setMessage(NewCalendarActivity.items.get(NewCalendarActivity.temp_index).remark).setIcon(R.drawable.ic_warning_yellow_24dp).setNegativeButton(Localer.getWord("main.delete_this_remark"), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // Deletion order: the remark row by itemsRemarkID, then
                                    // MyAlarmHepler for that date, then the day's alarm rows.
                                    // Finally the month is rebuilt and
                                    // MainAppWidget.updateMyWidget is called.
                                    mActivity.remarkDAO.delete(NewCalendarActivity.items.get(NewCalendarActivity.temp_index).itemsRemarkID);
                                    // Runs before deleteDayAllAlarm, while the day's rows are
                                    // still in remindDAO, which this call is given.
                                    MyAlarmHepler.deleteAllDayAlarmByDate(mActivity, mActivity.remindDAO, NewCalendarActivity.items.get(NewCalendarActivity.temp_index).Myyear, NewCalendarActivity.items.get(NewCalendarActivity.temp_index).Mymonth, NewCalendarActivity.items.get(NewCalendarActivity.temp_index).Myday);
                                    mActivity.remindDAO.deleteDayAllAlarm(NewCalendarActivity.items.get(NewCalendarActivity.temp_index).Myyear, NewCalendarActivity.items.get(NewCalendarActivity.temp_index).Mymonth, NewCalendarActivity.items.get(NewCalendarActivity.temp_index).Myday);
                                    // Rebuilds items for the month currently shown, so the grid is
                                    // redrawn from the data left after the deletions.
                                    NewCalendarActivity.items.clear();
                                    mActivity.addItems(NewCalendarActivity.year, NewCalendarActivity.month, 0);
                                    mActivity.calendarAdapter.notifyDataSetChanged();
                                    MainAppWidget.updateMyWidget(mActivity);
                                }
                            }).setPositiveButton(Localer.getWord("common.alert.btn_exit"), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).show();

                        }
                    });
                    builder.show();
                }

                return true;
            }

        });
    }

    /**
     * Fixed Chinese-language prompt that is not routed through Localer. The positive button opens
     * the support page through an ACTION_VIEW intent, and the negative one only closes it.
     * setCancelable(true) lets a back press close it too.
     */
    public void showAskingForDonation(){
        new AlertDialog.Builder(mActivity).setTitle("您喜歡此日曆嗎？")
                .setMessage(Html.fromHtml("您的支持與捐助可以讓我們繼續營運本應用程式和開發更多功能！我們接受以PayPal捐款，您的資助亦是我們繼續努力的動力！：）"))
                .setCancelable(true)
                .setIcon(R.drawable.alarm_icon_main).setPositiveButton("好的！立即資助！", (dialog, which) -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://donate.example/support"));
            mActivity.startActivity(intent);
        }).setNegativeButton("下次先", (dialog, which) -> {

        }).show();
    }

    /**
     * Rating prompt with title, message and buttons from Localer; the message is parsed as HTML.
     * The positive button opens the app's store listing through an ACTION_VIEW intent.
     */
    public void praiseUS() {
        String message = Localer.getWord("main.askStarDialog.msg");
        new AlertDialog.Builder(mActivity).setTitle(Localer.getWord("main.askStarDialog.title"))
                .setMessage(Html.fromHtml(message))
                .setCancelable(true)
                .setIcon(R.drawable.alarm_icon_main).setPositiveButton(Localer.getWord("main.askStarDialog.btn_ok"), (dialog, which) -> {
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=APP_PACKAGE_ID")));
        }).setNegativeButton(Localer.getWord("main.askStarDialog.btn_exit"), (dialog, which) -> {
        }).show();
    }

    /**
     * Builds the HTML shown in tv_showBar_custom_day. Each entry is a bold name followed by a line
     * saying when it repeats, and entries are separated by a dashed rule; an empty list gives the
     * empty string. Example with entries A and B: "<strong>A</strong><br>" + A's note, then "
     * <br>-----------------<br> ", then "<strong>B</strong><br>" + B's note.
     */
    public String getCustomDayBarText(ArrayList<ItemsCustomDay> arr) {
        String customDayStr = "";
        for (ItemsCustomDay item: arr) {
            if (customDayStr.length() > 0) {
                customDayStr += " <br>-----------------<br> ";
            }
            customDayStr += "<strong>" + item.getName() + "</strong><br>";
            // "每月" = every month, "每年" = every year, otherwise weekly
            if (item.getType().equals("每月")) {
                // Monthly: only the day number fills {d}.
                customDayStr += Localer.getWordWithReplace("main.customday_note_every_month", "{d}", "" + item.getDay());
            } else if (item.getType().equals("每年")) {
                // Yearly: the month as its raw number, or its short English name in the English
                // version, fills {m}, and the day fills {d}.
                String monthWord = item.getMonth() + "";
                if (myUtil.isEngVersion()) {
                    monthWord = myUtil.convertToMonthShortString(monthWord);
                }
                customDayStr += Localer.getWordWithReplace("main.customday_note_every_year", new String[]{"{m}", "{d}"}, new String[]{monthWord + "", "" + item.getDay()});
            } else {
                // Any other type is read as weekly, using getDay_of_week converted by
                // myUtil.convertToWeekShortString.
                customDayStr += Localer.getWordWithReplace("main.customday_note_every_week", "{w}", myUtil.convertToWeekShortString(item.getDay_of_week()) + "");
            }
            // A non-empty description is appended on its own line after the repeat note; an empty
            // one adds nothing.
            customDayStr += item.getDes().length() > 0 ? "<br>" + item.getDes() : "";
        }

        // The caller passes this through Html.fromHtml, so the <br> and <strong> tags become line
        // breaks and bold text.
        return customDayStr;
    }

    public void connectChromeSqliteDB(Activity activity) {
    }

    public void deleteNotification() {
    }

}
