/*
 * Renders each cell of a 42-cell month grid from a list of Items, one Items per position, into a
 * recycled listitem layout. getView sets these in order: the custom-day tag, the job icons, the
 * today background, the base day-number colour, the vacation and special-day labels, and last the
 * selection highlight. Each later step can override colours set earlier. One scratch Calendar and
 * the most recently bound views live in fields, so every binding shares that state. A selected
 * cell also writes itself into NewCalendarActivity.mActivity, which must exist while a selected
 * item is bound.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import classes.Items;
import classes.Localer;
import classes.myUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import wtf.kyl.new_yourplanner_madebykongyinlam.NewCalendarActivity;
import wtf.kyl.new_yourplanner_madebykongyinlam.R;

public class Adapter_calendar extends BaseAdapter {
    Context context;
    ArrayList<Items> items;
    /**
     * Scratch calendar reused by every job comparison in getView; its fields change with each
     * bound cell.
     */
    Calendar cal;
    /**
     * todayCal is only read after construction, so "today" for the job markers stays the day the
     * adapter was created.
     */
    Calendar todayCal;
    /**
     * These view fields are reassigned on every getView call and point at the most recently bound
     * cell, not at any fixed position.
     */
    TextView dayText;
    ImageView img, havejobYesNo, todayCircle;
    String new_main_color, new_main_text_color;

    public Adapter_calendar(Context context, ArrayList<Items> items, String new_main_color, String new_main_text_color) {
        cal = Calendar.getInstance();
        todayCal = Calendar.getInstance();
        this.context = context;
        this.items = items;
        this.cal = myUtil.getCalendarWithTimeZone();
        this.todayCal = myUtil.getCalendarWithTimeZone();
        this.new_main_color = new_main_color;
        this.new_main_text_color = new_main_text_color;

    }

    /**
     * Fixed at 42 cells, six rows of seven, whatever the size of items, so items must hold at
     * least 42 entries or getView throws IndexOutOfBoundsException.
     */
    public int getCount() {
        return 42;
    }

    /**
     * Cells read their data straight from items by position, so getItem and getItemId return the
     * constant 0 for every position.
     */
    public Object getItem(int i) {
        return 0;
    }

    public long getItemId(int i) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // A recycled view keeps whatever its previous position set, which is why the branches
        // below write text, icons and colours explicitly.
        View view = convertView == null ? LayoutInflater.from(this.context).inflate(wtf.kyl.new_yourplanner_madebykongyinlam.R.layout.listitem, null) : convertView;
        TextView t1 = view.findViewById(wtf.kyl.new_yourplanner_madebykongyinlam.R.id.tag_day_1);
        TextView t2 = view.findViewById(wtf.kyl.new_yourplanner_madebykongyinlam.R.id.tag_day_2);
        TextView customDayText = view.findViewById(wtf.kyl.new_yourplanner_madebykongyinlam.R.id.tag_custom_day);
        if (items.get(position).isCustomDay) {
            customDayText.setText(items.get(position).CustomDay);
            customDayText.setVisibility(View.VISIBLE);
        } else {
            // Clearing the text as well as hiding the view stops a recycled cell from showing
            // another day's custom label.
            customDayText.setText("");
            customDayText.setVisibility(View.GONE);
        }

        dayText = (TextView) view.findViewById(wtf.kyl.new_yourplanner_madebykongyinlam.R.id.itemtext);
        dayText.setText(this.items.get(position).i);
        img = view.findViewById(wtf.kyl.new_yourplanner_madebykongyinlam.R.id.image);
        havejobYesNo = view.findViewById(wtf.kyl.new_yourplanner_madebykongyinlam.R.id.havejob_yesorno);

        // Old-version jobs take precedence over haveJob: they get the warning icon and no yes/no
        // marker, even when haveJob is also true.
        if (items.get(position).isOldVersionJob) {
            img.setImageResource(wtf.kyl.new_yourplanner_madebykongyinlam.R.drawable.ic_warning_yellow_24dp);
            havejobYesNo.setImageBitmap(null);
        } else if (view != null && this.items.get(position).haveJob == true) {
            // todayMillis is built from todayCal's fields at midnight. jobMillis is built the same way
            // from the item's Myyear/Mymonth/Myday strings.
            this.cal.set(this.todayCal.get(Calendar.YEAR), this.todayCal.get(Calendar.MONTH) + 1, this.todayCal.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
            long todayMillis = this.cal.getTimeInMillis();
            // Parses the item's stored date strings, so a non-numeric Myyear, Mymonth or Myday
            // throws NumberFormatException. The same cal is set both times and Calendar.set leaves
            // MILLISECOND untouched, so the leftover milliseconds are equal in both timestamps and
            // cancel in the comparison.
            this.cal.set(Integer.parseInt(this.items.get(position).Myyear), Integer.parseInt(this.items.get(position).Mymonth), Integer.parseInt(this.items.get(position).Myday), 0, 0, 0);
            long jobMillis = this.cal.getTimeInMillis();
            this.img.setImageResource(wtf.kyl.new_yourplanner_madebykongyinlam.R.drawable.havejob2);
            // Strictly greater, so a job whose timestamp equals todayMillis still gets the yes marker.
            if (todayMillis > jobMillis) {
                havejobYesNo.setImageResource(wtf.kyl.new_yourplanner_madebykongyinlam.R.drawable.havejob_no);
            } else {
                havejobYesNo.setImageResource(wtf.kyl.new_yourplanner_madebykongyinlam.R.drawable.havejob_yes);
            }
        } else if (this.items.get(position).haveJob == false) {
            // Clears both icons so a recycled cell drops the previous day's job markers.
            img.setImageBitmap(null);
            havejobYesNo.setImageBitmap(null);
        }
        todayCircle = view.findViewById(R.id.today_circle);
        // The today circle is hidden for every cell; today is marked instead by the rounded
        // background on dayText below.
        todayCircle.setVisibility(View.GONE);
        if (this.items.get(position).isToday == true) {
            this.dayText.setBackgroundResource(wtf.kyl.new_yourplanner_madebykongyinlam.R.drawable.rounded_corner);
        } else if (this.items.get(position).isToday == false) {

            this.dayText.setBackgroundResource(android.R.color.transparent);
        }

        // Base number colour by CheckDayColor: 7 is red in every zone, and 6 is red in the TW
        // zones unless the day is a TW working day (then black), text_blue elsewhere. Any other
        // value is black. The vacation, special-day and selection steps below can still override
        // it.
        if (this.items.get(position).CheckDayColor == 7) {

            this.dayText.setTextColor(ContextCompat.getColor(this.context, wtf.kyl.new_yourplanner_madebykongyinlam.R.color.red));
        } else if (this.items.get(position).CheckDayColor == 6) {
            if (Arrays.asList(Localer.ZONE_TW, Localer.ZONE_TW_CN).contains(myUtil.SELECTED_ZONE)) {
                if (items.get(position).isTwWorkingDay == true) {
                    this.dayText.setTextColor(Color.BLACK);
                } else {
                    this.dayText.setTextColor(ContextCompat.getColor(this.context, wtf.kyl.new_yourplanner_madebykongyinlam.R.color.red));
                }
            } else {
                this.dayText.setTextColor(ContextCompat.getColor(this.context, wtf.kyl.new_yourplanner_madebykongyinlam.R.color.text_blue));
            }
        } else {
            this.dayText.setTextColor(Color.BLACK);
        }
        // When a day is both a vacation and a special day, t1 carries the vacation name and t2 the
        // special-day name, each coloured by its own code: "R" red, "fg" forestgreen (special day
        // only), anything else gray. The day number turns red if either code is "R".
        if (this.items.get(position).isVacation && this.items.get(position).isSpecial_day) {
            if (this.items.get(position).text_color_vacation.equals("R") || this.items.get(position).text_color_special_day.equals("R")) {
                this.dayText.setTextColor(ContextCompat.getColor(this.context, wtf.kyl.new_yourplanner_madebykongyinlam.R.color.red));
            }

            t1.setText(this.items.get(position).Vacation);
            t2.setText(this.items.get(position).Special_Day);
            if (this.items.get(position).text_color_vacation.equals("R")) {

                t1.setTextColor(ContextCompat.getColor(this.context, wtf.kyl.new_yourplanner_madebykongyinlam.R.color.red));
            } else {

                t1.setTextColor(Color.GRAY);
            }

            if (this.items.get(position).text_color_special_day.equals("R")) {
                t2.setTextColor(ContextCompat.getColor(this.context, wtf.kyl.new_yourplanner_madebykongyinlam.R.color.red));

            } else if (this.items.get(position).text_color_special_day.equals("fg")) {

                t2.setTextColor(ContextCompat.getColor(this.context, wtf.kyl.new_yourplanner_madebykongyinlam.R.color.forestgreen));
            } else {

                t2.setTextColor(Color.GRAY);
            }
        } else if (this.items.get(position).isVacation) {
            // A vacation on its own always turns the day number red, whatever its code; only t1's
            // colour follows text_color_vacation.
            this.dayText.setTextColor(ContextCompat.getColor(this.context, wtf.kyl.new_yourplanner_madebykongyinlam.R.color.red));
            t1.setText(this.items.get(position).Vacation);
            t2.setText("");
            if (this.items.get(position).text_color_vacation.equals("R")) {
                t1.setTextColor(ContextCompat.getColor(this.context, wtf.kyl.new_yourplanner_madebykongyinlam.R.color.red));

            } else {
                t1.setTextColor(Color.GRAY);
            }

        } else if (this.items.get(position).isSpecial_day) {
            t1.setText(this.items.get(position).Special_Day);
            t2.setText("");
            // For a lone special day only "G" and "fg" set t1's colour; any other code leaves the
            // colour t1 already had.
            if (this.items.get(position).text_color_special_day.equals("G")) {
                t1.setTextColor(Color.GRAY);

            } else if (this.items.get(position).text_color_special_day.equals("fg")) {
                t1.setTextColor(ContextCompat.getColor(this.context, wtf.kyl.new_yourplanner_madebykongyinlam.R.color.forestgreen));

            }
        } else {
            t1.setText("");
            t2.setText("");
        }
        // A TW working day replaces whatever t2 held, including the special-day name set in the
        // vacation-and-special branch.
        if (this.items.get(position).isTwWorkingDay) {
            t2.setText("調整上班");
        }
        // special days that are not lunar day names, or double special days, show in forestgreen
        if (this.items.get(position).Vacation.length() == 0 && this.items.get(position).Special_Day.length() > 0 && this.items.get(position).Special_Day.charAt(0) != '初' && this.items.get(position).Special_Day.charAt(0) != '十' && this.items.get(position).Special_Day.charAt(0) != '廿' && this.items.get(position).Special_Day.charAt(0) != '二' && this.items.get(position).Special_Day.charAt(0) != '三' && this.items.get(position).Special_Day.charAt(0) != '卅' || this.items.get(position).double_special_day && !this.items.get(position).text_color_special_day.equals("R")) {
            t1.setTextColor(ContextCompat.getColor(this.context, wtf.kyl.new_yourplanner_madebykongyinlam.R.color.forestgreen));

        }
        // t2 forestgreen unless red
        if (t2.getText().length() > 0 && !this.items.get(position).text_color_special_day.equals("R")) {

            // This also overrides the gray set for t2 in the vacation-and-special branch, and it
            // colours the working-day label.
            t2.setTextColor(ContextCompat.getColor(this.context, wtf.kyl.new_yourplanner_madebykongyinlam.R.color.forestgreen));
        }
        RelativeLayout rlitem = view.findViewById(wtf.kyl.new_yourplanner_madebykongyinlam.R.id.rl_gvitem_main);
        // Selection comes last so its white-on-dodgerblue scheme wins over every colour chosen
        // above.
        if (this.items.get(position).isSelecting_day) {
            rlitem.setBackgroundColor(ContextCompat.getColor(this.context, wtf.kyl.new_yourplanner_madebykongyinlam.R.color.dodgerblue));
            this.dayText.setTextColor(ContextCompat.getColor(this.context, wtf.kyl.new_yourplanner_madebykongyinlam.R.color.white));
            t1.setTextColor(ContextCompat.getColor(this.context, wtf.kyl.new_yourplanner_madebykongyinlam.R.color.white));
            t2.setTextColor(ContextCompat.getColor(this.context, wtf.kyl.new_yourplanner_madebykongyinlam.R.color.white));

            // Records the highlighted cell and its index on the activity instance, which needs
            // NewCalendarActivity.mActivity to be non-null.
            NewCalendarActivity.mActivity.highlightedCell = view;
            NewCalendarActivity.mActivity.highlightedIndex = position;
            items.get(position).Count = 1;
            // On a selected vacation whose code is "R", the day number and t1 turn orangered
            // instead of white. t2 does too when the special-day code is also "R".
            if (items.get(position).text_color_vacation.equals("R") && items.get(position).isVacation) {
                this.dayText.setTextColor(ContextCompat.getColor(this.context, wtf.kyl.new_yourplanner_madebykongyinlam.R.color.orangered));
                if (items.get(position).text_color_vacation.equals("R")) {
                    t1.setTextColor(ContextCompat.getColor(this.context, wtf.kyl.new_yourplanner_madebykongyinlam.R.color.orangered));

                }
                if (items.get(position).text_color_special_day.equals("R")) {
                    t2.setTextColor(ContextCompat.getColor(this.context, wtf.kyl.new_yourplanner_madebykongyinlam.R.color.orangered));
                }
            } else if (this.items.get(position).CheckDayColor == 7 || (Arrays.asList(Localer.ZONE_TW, Localer.ZONE_TW_CN).contains(myUtil.SELECTED_ZONE) && this.items.get(position).CheckDayColor == 6)) {

                // Reached for a selected cell whose CheckDayColor is 7, or 6 in a TW zone: a TW
                // working day keeps its white number, any other turns orangered.
                if (items.get(position).isTwWorkingDay == true) {
                    this.dayText.setTextColor(ContextCompat.getColor(this.context, wtf.kyl.new_yourplanner_madebykongyinlam.R.color.white));
                } else {
                    this.dayText.setTextColor(ContextCompat.getColor(this.context, wtf.kyl.new_yourplanner_madebykongyinlam.R.color.orangered));
                }
            }
        } else {
            // Non-selected cells reset to a white background so a recycled, previously selected
            // view loses its highlight.
            rlitem.setBackgroundColor(Color.WHITE);
        }


        return view;
    }


}
