/*
 * Fills a 49-cell grid for one month of a year view, reading items[month][position] for each cell.
 * Each cell's array holds the date text at index 0, a type at 1, a name at 2, a today flag at 3
 * and a TW working-day flag at 4. getView colours the date by column and zone, paints the today
 * background, and writes a shortened name underneath. Type and name colours override the column
 * colour.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import classes.Localer;
import classes.myUtil;

import java.util.Arrays;

import wtf.kyl.new_yourplanner_madebykongyinlam.R;

public class Adapter_yearview extends BaseAdapter {
    Context context;
    int month;
    String[][][] items;
    TextView tv;
    LayoutInflater layoutInflater;
    TextView date;

    public Adapter_yearview(Context context, int month, String[][][] items) {
        this.context = context;
        this.month = month;
        this.items = items;

    }

    @Override
    public int getCount() {
        // Fixed at 49 cells, seven rows of seven, so items[month] must hold at least 49 arrays.
        return 49;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if (view == null) {
            layoutInflater = LayoutInflater.from(this.context);
            view = layoutInflater.inflate(wtf.kyl.new_yourplanner_madebykongyinlam.R.layout.gridlistitem_yearview, null);
        }
        // date and tv are fields reassigned per call and point at the last bound cell.
        date = (TextView) view.findViewById(wtf.kyl.new_yourplanner_madebykongyinlam.R.id.date);

        date.setText(this.items[this.month][position][0]);

        // Only cells from position 7 on, past the first row, carry their date text as the view
        // tag.
        if (position >= 7) {
            view.setTag(this.items[this.month][position][0]);
        }

        // Column 0 (positions 0, 7, 14, ...) is always red; both zone branches set the same
        // colour.
        if (position == 0 || position % 7 == 0) {
            if (Arrays.asList(Localer.ZONE_other, Localer.ZONE_other_CN).contains(myUtil.SELECTED_ZONE)) {
                date.setTextColor(Color.RED);
            } else {
                date.setTextColor(Color.RED);
            }

        } else if (Arrays.asList(Localer.ZONE_HK, Localer.ZONE_HK_CN, Localer.ZONE_CN, Localer.ZONE_CA, Localer.ZONE_SG, Localer.ZONE_SG_CN, Localer.ZONE_US, Localer.ZONE_UK_ENGLAND, Localer.ZONE_UK_SCOTLAND, Localer.ZONE_UK_NORTHERN, Localer.ZONE_MY_EN, Localer.ZONE_MY_CN, Localer.ZONE_VN_CN, Localer.ZONE_VN_EN, Localer.ZONE_IN_EN, Localer.ZONE_PH, Localer.ZONE_PH_CN, Localer.ZONE_other, Localer.ZONE_other_CN).contains(myUtil.SELECTED_ZONE) && (position == 6 || position == 13 || position == 20 || position == 27 || position == 34 || position == 41 || position == 48)) {
            // Last column is blue in these zones.
            date.setTextColor(Color.BLUE);
        } else if (Arrays.asList(Localer.ZONE_TW, Localer.ZONE_TW_CN).contains(myUtil.SELECTED_ZONE) && (position == 6 || position == 13 || position == 20 || position == 27 || position == 34 || position == 41 || position == 48)) {
            // is_twWorkingDay
            String workingDayFlag = this.items[this.month][position][4];
            // Positions 6, 13, ..., 48 form the last column. In TW zones a cell there is black
            // only when index 4 equals "is_twWorkingDay", and red otherwise, including when the
            // flag is null.
            if (workingDayFlag != null && workingDayFlag.equals("is_twWorkingDay")) {
                date.setTextColor(Color.BLACK);
            } else {
                date.setTextColor(Color.RED);
            }
        } else {
            // Every other cell resets to black, which matters when a recycled view arrives already
            // coloured.
            date.setTextColor(Color.BLACK);
        }

        RelativeLayout rlitem = view.findViewById(wtf.kyl.new_yourplanner_madebykongyinlam.R.id.rl_main);
        String todayFlag = this.items[this.month][position][3];
        // Only the exact flag "is_today" gives the yellow background; null or anything else resets
        // to white.
        if (todayFlag != null && todayFlag.equals("is_today")) {
            rlitem.setBackgroundColor(Color.YELLOW);
        } else {
            rlitem.setBackgroundColor(Color.WHITE);
        }
        /* 描述 */
        tv = (TextView) view.findViewById(wtf.kyl.new_yourplanner_madebykongyinlam.R.id.detail);
        // Resets the detail colour on every call, since the branches below set it only in some
        // cases.
        tv.setTextColor(Color.parseColor("#1c1c1c"));

        String itemType = this.items[this.month][position][1];

        // A null type leaves the detail empty. Otherwise the type picks the colour, and the name
        // at index 2 is usually shortened.
        if (itemType != null) {
            // vacation
            if (itemType.equals("vacation")) {
                date.setTextColor(Color.RED);
                tv.setTextColor(Color.RED);
                // A name longer than three characters keeps its first three; shorter names show in
                // full.
                String shortName = this.items[this.month][position][2].length() > 3 ? this.items[this.month][position][2].substring(0, 3) : this.items[this.month][position][2];
                tv.setText(Html.fromHtml("<small>" + shortName + "</small>"));
            } else if (this.items[this.month][position][1].equals("special")) {// special
                tv.setTextColor(Color.parseColor("#5cb85c"));
                String shortName = this.items[this.month][position][2].length() > 3 ? this.items[this.month][position][2].substring(0, 3) : this.items[this.month][position][2];
                tv.setText(Html.fromHtml("<small>" + shortName + "</small>"));
            } else /// none detected start
            {
                // For untyped cells these four festival names always show their first three
                // characters. They turn red, along with the date, only in the HK, TW and MO zones.
                if (this.items[this.month][position][2].equals("農曆新年")
                        || this.items[this.month][position][2].equals("年初二")
                        || this.items[this.month][position][2].equals("年初三")
                        || this.items[this.month][position][2].equals("端午節")) {
                    this.tv.setText(Html.fromHtml("<small>" + this.items[this.month][position][2].substring(0, 3) + "</small>"));
                    if (Arrays.asList(Localer.ZONE_HK, Localer.ZONE_HK_CN, Localer.ZONE_TW, Localer.ZONE_TW_CN, Localer.ZONE_MO, Localer.ZONE_MO_CN).contains(myUtil.SELECTED_ZONE)) {
                        date.setTextColor(Color.RED);
                        tv.setTextColor(Color.RED);
                    }
                } else if (Arrays.asList(Localer.ZONE_TW, Localer.ZONE_TW_CN).contains(myUtil.SELECTED_ZONE) && (this.items[this.month][position][2].equals("除夕") || this.items[this.month][position][2].equals("中秋節"))) {
                    // In TW zones these two names show whole in red. This test runs before the
                    // green list, so 中秋節 is red in TW and green elsewhere.
                    tv.setText(Html.fromHtml("<small>" + this.items[this.month][position][2] + "</small>"));
                    date.setTextColor(Color.RED);
                    tv.setTextColor(Color.RED);
                } else if (this.items[this.month][position][2].equals("元宵節") || this.items[this.month][position][2].equals("媽祖生") || this.items[this.month][position][2].equals("七夕情人") || this.items[this.month][position][2].equals("重陽節") || this.items[this.month][position][2].equals("中秋節")) {
                    // Remaining festival names on this list show in green, cut to at most three
                    // characters.
                    tv.setTextColor(Color.parseColor("#5cb85c"));
                    String shortName = this.items[this.month][position][2].length() > 3 ? this.items[this.month][position][2].substring(0, 3) : this.items[this.month][position][2];
                    tv.setText(Html.fromHtml("<small>" + shortName + "</small>"));
                } else {//others
                    // Any other name shows only the text after its first "/": "A/B" shows "B".
                    // With no slash, indexOf gives -1, so substring(0) shows the whole name.
                    int slashIndex = this.items[this.month][position][2].indexOf("/");
                    String name = this.items[this.month][position][2];
                    this.tv.setText(Html.fromHtml("<small>" + name.substring(slashIndex + 1) + "</small>"));
                }
            }  /* none detected end*/
        } else {
            // Clears the detail so a recycled view doesn't keep an earlier name.
            tv.setText("");
        }

        return view;
    }
}
