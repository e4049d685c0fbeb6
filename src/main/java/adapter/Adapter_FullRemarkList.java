/*
 * Lists dated remarks and colours each row by whether its date is today, past or still ahead. Each
 * row gets a day label, and future rows also get a count of days left. The constructor captures
 * today's year, month and day as strings, along with localised weekday names indexed from Sunday.
 * getView compares each remark's string date with those values. Dates show as year/mm/dd, or as
 * day, short month name and year in the English build.
 */
package adapter;

import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import classes.ItemsRemark;
import classes.Localer;
import classes.myUtil;

import java.util.ArrayList;
import java.util.Calendar;

import wtf.kyl.new_yourplanner_madebykongyinlam.NewFullRemarkActivity;
import wtf.kyl.new_yourplanner_madebykongyinlam.R;

public class Adapter_FullRemarkList extends BaseAdapter {

	/**
	 * Unpadded strings, e.g. "3" for March, compared with equals against the remark's fields, so
	 * today only matches when those are stored in the same form.
	 */
	String todayYear;
	String todayMonth;
	String todayDay;
	
	ArrayList<ItemsRemark> item;
	NewFullRemarkActivity context;
	TextView dateText;
	TextView remarkText;
	TextView dayLabelText;
	
	RelativeLayout rl;
	RelativeLayout rl2;
	
	Calendar todayCal = Calendar.getInstance();
	long todayMillis = 0;
	
	/**
	 * Indexed by Calendar.DAY_OF_WEEK minus one, so index 0 is Sunday.
	 */
	public String weeknames[];
	
	Calendar cal = Calendar.getInstance();
	
	public Adapter_FullRemarkList(NewFullRemarkActivity context,
			ArrayList<ItemsRemark> item) {
		this.context = context;
		this.item = item;

		// The today fields below are captured once, so a list kept past midnight keeps the old
		// "today".
		todayCal.set(Calendar.HOUR_OF_DAY, 0);
		todayCal.set(Calendar.MINUTE, 0);
		todayCal.set(Calendar.SECOND, 0);
		// Milliseconds are not cleared, so todayMillis can sit up to a second past midnight; the
		// Math.round in getView absorbs this.
		todayMillis = todayCal.getTimeInMillis();

		todayYear = todayCal.get(Calendar.YEAR)+"";
		todayMonth = (1+ todayCal.get(Calendar.MONTH))+"";
		todayDay = todayCal.get(Calendar.DATE)+"";

		Localer.init(context);
		
		weeknames = new String[] { Localer.getWord("cal.wsun"), Localer.getWord("cal.wmon"),
				Localer.getWord("cal.wtue"), Localer.getWord("cal.wwed"), Localer.getWord("cal.wthu"),
				Localer.getWord("cal.wfri"), Localer.getWord("cal.wsat") };
		
	}

	public void setItemList(ArrayList<ItemsRemark> item) {
		this.item = item;
	}
	
	@Override
	public int getCount() {
		return item.size();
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
	public View getView(int i, View view, ViewGroup parent) {
		View vi = view;

		if (vi == null) {
			vi = LayoutInflater.from(context).inflate(
					R.layout.listitem_full_remark, null);
		}

		dateText = (TextView) vi.findViewById(R.id.remark_date);
		
		if (!myUtil.isEngVersion()) {
			dateText.setText("[ " + (item.get(i).getYear()
					+ "/" + myUtil.getFullTime(item.get(i).getMonth()) + "/"
					+ myUtil.getFullTime(item.get(i).getDay())) + " ]");
		} else {
			String month_short_string = myUtil.convertToMonthShortString(item
					.get(i).getMonth());

			dateText.setText("[ " + item.get(i).getDay() + " "
					+ month_short_string + " " + item.get(i).getYear() + " ]");
		}

		remarkText = (TextView) vi.findViewById(R.id.remark_text);
		dayLabelText = (TextView) vi.findViewById(R.id.remark_istoday);

		rl = (RelativeLayout) vi.findViewById(R.id.rl_listitem);
		rl2 = (RelativeLayout) vi.findViewById(R.id.rl_remark_date);

		remarkText.setText(item.get(i).getRemark().trim()+"");
		
		// Today needs an exact string match on year, month and day; the date text is then written
		// again in the same format as above.
		if (todayYear.equals(item.get(i).getYear()) &&
			todayMonth.equals(item.get(i).getMonth()) &&
			todayDay.equals(item.get(i).getDay())) {
			
			rl.setBackgroundColor(Color.parseColor("#5bc0de"));
					
			if (!myUtil.isEngVersion()) {
				dateText.setText("[ " + (item.get(i).getYear()
						+ "/" + myUtil.getFullTime(item.get(i).getMonth()) + "/"
						+ myUtil.getFullTime(item.get(i).getDay())) + " ]");
			} else {
				String month_short_string = myUtil.convertToMonthShortString(item
						.get(i).getMonth());

				dateText.setText("[ " + item.get(i).getDay() + " "
						+ month_short_string + " " + item.get(i).getYear() + " ]");
			}
			
			dayLabelText.setText("("+Localer.getWord("full_remark.lists.today")+")");

		} else {
			
			// This set leaves the time of day from cal's earlier use in place; only DAY_OF_WEEK is
			// read from it here.
			cal.set(Integer.parseInt(item.get(i).getYear()), 
					Integer.parseInt(item.get(i).getMonth())-1,
					Integer.parseInt(item.get(i).getDay()));
			
			dayLabelText.setText("("+weeknames[cal.get(Calendar.DAY_OF_WEEK)-1]+")");
			
			// Past when the year is earlier, or the year matches and the month is earlier, or both
			// match and the day is earlier, all compared as integers; e.g. same year, month 5,
			// today day 10 and remark day 3 meets the third test.
			if ((Integer.parseInt(todayYear) > Integer.parseInt(item.get(i).getYear())

					|| (Integer.parseInt(todayYear) == Integer.parseInt(item.get(i).getYear()) && (Integer
							.parseInt(todayMonth) > Integer.parseInt(item.get(i).getMonth())))

					|| ((Integer.parseInt(todayYear) == Integer.parseInt(item.get(i).getYear())
							&& (Integer.parseInt(todayMonth) == Integer.parseInt(item.get(i).getMonth())) 
							&& (Integer.parseInt(todayDay) > Integer.parseInt(item.get(i).getDay())))

					))) {

				// Past rows get only the red background and the weekday label, with no day count.
				rl.setBackgroundColor(Color.parseColor("#dc6460"));

				
			} else {

				rl.setBackgroundColor(Color.parseColor("#6cbf6c"));

				// Reset with the time zeroed so the difference from midnight today is whole days;
				// a remark four days ahead gives 4.
				cal.set(Integer.parseInt(item.get(i).getYear()),
						Integer.parseInt(item.get(i).getMonth()) - 1,
						Integer.parseInt(item.get(i).getDay()), 0, 0, 0);

				int days = (int) Math.round((cal.getTimeInMillis() - todayMillis) / (1000.0 * 60 * 60 * 24));
				// remarkText was set from the remark just above, so the suffix does not pile up on reused
				// views.
				remarkText.setText(Html.fromHtml(
						remarkText.getText() 
						+" <small><font color='#5cb85c'>"
					+ Localer.getWordWithReplace("full_remark.lists.day_left","{d}", "" + days) + "</font></small>")
				);
			}

		}
				
		return vi;
	}

}
