/*
 * Builds list rows for custom days that repeat yearly, monthly or weekly. Each row shows a
 * numbered name, the repeat rule with a green count of days until the next occurrence, an optional
 * description and a last-modified stamp. The constructor pins todayCal to local midnight and
 * initialises Localer. getView then finds the next occurrence for each row by its type, using a
 * date difference whenever the branch did not already produce the text.
 */
package adapter;

import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import classes.ItemsCustomDay;
import classes.Localer;
import classes.myUtil;

import java.util.ArrayList;
import java.util.Calendar;

import wtf.kyl.new_yourplanner_madebykongyinlam.NewCustomDayActivity;
import wtf.kyl.new_yourplanner_madebykongyinlam.R;

public class Adapter_CustomDayList extends BaseAdapter {

	ArrayList<ItemsCustomDay> item;
	NewCustomDayActivity context;
	TextView nameText;
	TextView typeText;
	TextView desText;

	TextView lastModifyText;
	RelativeLayout rl;
	RelativeLayout rl2;
	/**
	 * Set to local midnight in the constructor and never moved afterwards, so every row measures
	 * from the day the adapter was built.
	 */
	Calendar todayCal = Calendar.getInstance();
	Calendar cal = Calendar.getInstance();

	long todayMillis = 0;

	public Adapter_CustomDayList(NewCustomDayActivity context,
			ArrayList<ItemsCustomDay> item) {
		this.context = context;
		this.item = item;

		todayCal.set(Calendar.HOUR_OF_DAY, 0);
		todayCal.set(Calendar.MINUTE, 0);
		todayCal.set(Calendar.SECOND, 0);
		todayCal.set(Calendar.MILLISECOND, 0);
		
		setLocale();
	}

	/**
	 * Only swaps the reference; as with any BaseAdapter, notifyDataSetChanged is still needed for
	 * the list to redraw.
	 */
	public void setItemList(ArrayList<ItemsCustomDay> item) {
		this.item = item;
	}

	@Override
	public int getCount() {
		return item.size();
	}

	/**
	 * Gives no row object and id 0 for every position; getView reads rows straight from the list
	 * by index.
	 */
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

		// A recycled row is reused as it is; every view below is rewritten, so nothing from its
		// previous item shows through.
		if (vi == null) {
			vi = LayoutInflater.from(context).inflate(
					R.layout.listitem_custom_day, null);
		}

		// day_left_text stays null unless a branch decides the text itself; temp_year and
		// temp_month then hold the next occurrence for the date difference further down.
		String day_left_text = null;
		int temp_year = -1;
		int temp_month = -1;

		// "每年"/"eachyear" and "每月"/"eachmonth" select the yearly and monthly branches here, as
		// in the display below. Any other type goes to the weekly branch.
		if (item.get(i).getType().equals("每年") || item.get(i).getType().equals("eachyear")) {

			// Yearly: a later month falls in this year, the same month stays in this year while
			// the day has not passed, and anything earlier moves to next year; for example, on 20
			// December, month 1 day 5 takes the A4 path to next January.
			if (item.get(i).getMonth().equals(todayCal.get(Calendar.MONTH) + 1 + "")
					&& item.get(i).getDay().equals(todayCal.get(Calendar.DAY_OF_MONTH) + "")) {
				day_left_text = Localer
						.getWord("custom_day.lists.today");
			} else if (Integer.parseInt(item.get(i).getMonth()) > todayCal
					.get(Calendar.MONTH) + 1) {
				temp_year = todayCal.get(Calendar.YEAR);
				temp_month = Integer.parseInt(item.get(i).getMonth());

				Log.e("Adapter_CustomDayList", item.get(i).getName() + " >> A1");
			} else if (Integer.parseInt(item.get(i).getMonth()) == todayCal
					.get(Calendar.MONTH) + 1) {
				if (Integer.parseInt(item.get(i).getDay()) >= todayCal
						.get(Calendar.DAY_OF_MONTH)) {
					temp_year = todayCal.get(Calendar.YEAR);
					temp_month = Integer.parseInt(item.get(i).getMonth());

					Log.e("Adapter_CustomDayList", item.get(i).getName()
							+ " >> A2");
				} else {
					temp_year = todayCal.get(Calendar.YEAR) + 1;
					temp_month = Integer.parseInt(item.get(i).getMonth());

					Log.e("Adapter_CustomDayList", item.get(i).getName()
							+ " >> A3");
				}
			} else {
				temp_year = todayCal.get(Calendar.YEAR) + 1;
				temp_month = Integer.parseInt(item.get(i).getMonth());

				Log.e("Adapter_CustomDayList", item.get(i).getName() + " >> A4");
			}
		} else if (item.get(i).getType().equals("每月") || item.get(i).getType().equals("eachmonth")) {
			// Monthly: a day still ahead stays in this month, otherwise it moves to next month,
			// wrapping December to January; on 28 December, day 3 takes A6.
			if (item.get(i).getDay().equals(todayCal.get(Calendar.DAY_OF_MONTH) + ""))
			{
				day_left_text = Localer
						.getWord("custom_day.lists.today");
			} else if (Integer.parseInt(item.get(i).getDay()) >= todayCal
					.get(Calendar.DAY_OF_MONTH)) {
				temp_year = todayCal.get(Calendar.YEAR);
				temp_month = 1 + todayCal.get(Calendar.MONTH);

				Log.e("Adapter_CustomDayList", item.get(i).getName() + " >> A5");
			} else {
				if (1 + todayCal.get(Calendar.MONTH) == 12) {
					temp_year = todayCal.get(Calendar.YEAR) + 1;
					temp_month = 1;

					Log.e("Adapter_CustomDayList", item.get(i).getName()
							+ " >> A6");
				} else {
					temp_year = todayCal.get(Calendar.YEAR);
					temp_month = (1 + todayCal.get(Calendar.MONTH)) + 1;

					Log.e("Adapter_CustomDayList", item.get(i).getName()
							+ " >> A7");

				}
			}
		} else {
			// Weekly values are compared with Calendar.DAY_OF_WEEK, which runs from 1 for Sunday
			// to 7 for Saturday; this branch writes its own text and never reaches the date
			// difference.
			int goalDayOfWeek = myUtil.getDayOfWeekByName(item.get(i)
					.getDay_of_week());
			int currentDay = todayCal.get(Calendar.DAY_OF_WEEK);

			if (goalDayOfWeek == currentDay) {
				day_left_text = Localer.getWord("custom_day.lists.today");
				
			}	else if (goalDayOfWeek > currentDay) {
				// A later weekday in the same week is a plain subtraction, e.g. Tuesday (3) to
				// Friday (6) gives 3.
				int left_days = goalDayOfWeek - currentDay;			
				day_left_text = "" + Localer.getWordWithReplace("custom_day.lists.day_left","{d}", "" + left_days);
				
			} else {
				// count days forward, wrapping from Saturday back to Sunday
				int days = 0;
				int curDay = currentDay;
				// Ends only when curDay meets goalDayOfWeek, so the goal must lie in 1 to 7;
				// Friday (6) to Monday (2) steps through 7 and 1 and counts 3.
				while (true) {
					if (curDay == goalDayOfWeek)
						break;

					days++;

					if (curDay == 7) {
						curDay = 0;
					}
					curDay++;
				}
				day_left_text = "" + Localer.getWordWithReplace("custom_day.lists.day_left","{d}", "" + days);
			}

		}

		if (day_left_text == null) {
			// temp_month is 1-based, hence the minus one; Calendar is lenient by default, so a day
			// past the month's end rolls into the next month.
			cal.set(temp_year, temp_month - 1,
					Integer.parseInt(item.get(i).getDay()), 0, 0, 0);
			cal.set(Calendar.MILLISECOND, 0);
	
			todayMillis = todayCal.getTimeInMillis();

			// Both ends are at midnight, so the difference divides by 86,400,000 ms per day,
			// rounded as a daylight-saving change makes one day 23 or 25 hours. For example,
			// Mar 10 to Mar 15 gives 5.
			int days = (int) Math.round((cal.getTimeInMillis() - todayMillis) / (1000.0 * 60 * 60 * 24));
			day_left_text = "" + Localer.getWordWithReplace("custom_day.lists.day_left","{d}", "" + days);
		}

		// Wraps the count in parentheses and an HTML font tag, which is why every typeText branch
		// below goes through Html.fromHtml.
		day_left_text = " <font color='#5cb85c'>(" + day_left_text + ")</font>";
		
		nameText = (TextView) vi.findViewById(R.id.custom_day_name);
		typeText = (TextView) vi.findViewById(R.id.custom_day_type);
		desText = (TextView) vi.findViewById(R.id.custom_day_des);

		lastModifyText = (TextView) vi.findViewById(R.id.custom_day_lastmodify);

		nameText.setText((i + 1) + ". " + item.get(i).getName());

		
		if ((item.get(i).getType().equals("每年") || item.get(i).getType()
				.equals("eachyear"))) {
			String display_month = item.get(i).getMonth() + "";
			if (myUtil.isEngVersion())
				display_month = myUtil.convertToMonthShortString(display_month);

			typeText.setText(Html.fromHtml(Localer.getWordWithReplace(
					"main.customday_note_every_year", new String[] { "{m}",
							"{d}" }, new String[] { display_month,
							item.get(i).getDay().trim() })+day_left_text));
		} else if ((item.get(i).getType().equals("每月") || item.get(i).getType()
				.equals("eachmonth"))) {
			typeText.setText(Html.fromHtml(Localer.getWordWithReplace(
					"main.customday_note_every_month", new String[] { "{d}" },
					new String[] { item.get(i).getDay().trim() })+day_left_text));
		} else
		{
			String display_day_of_week = myUtil
					.convertToWeekShortString(item.get(i).getDay_of_week()
							.trim());
			
			typeText.setText(Html.fromHtml(
					Localer.getWordWithReplace(
							"main.customday_note_every_week", new String[] { "{w}" },
							new String[] { display_day_of_week }				
				)+day_left_text
			));
		}

		// Blank or whitespace-only descriptions hide the view; it is made visible again explicitly
		// because the row may be recycled.
		if (item.get(i).getDes().trim().length() > 0) {
			desText.setText(item.get(i).getDes() + "");
			desText.setVisibility(View.VISIBLE);
		} else {
			desText.setVisibility(View.GONE);
		}

		// Reads last_modify as epoch milliseconds into the shared cal, so this has to come after
		// the day-left calculation that also uses cal.
		cal.setTimeInMillis(Long.parseLong(item.get(i).getLast_modify()));
		String year_in_month = cal.get(Calendar.MONTH) + 1 + "";
		
		if (myUtil.isEngVersion())
			year_in_month = myUtil.convertToMonthShortString(year_in_month);
		
		// Hour, minute and second are padded to two digits, e.g. 7 becomes 07; year, month and day
		// go in unpadded.
		lastModifyText.setText(Localer.getWordWithReplace("custom_day.lists.last_modify",
			new String[] { "{y}", "{m}", "{d}", "{h}", "{i}", "{s}" },
			new String[] { cal.get(Calendar.YEAR)+"", year_in_month+"", cal.get(Calendar.DAY_OF_MONTH)+"",
			
					
					(cal.get(Calendar.HOUR_OF_DAY)+"").length() == 1? "0"+cal.get(Calendar.HOUR_OF_DAY) : ""+cal.get(Calendar.HOUR_OF_DAY),
				
					(cal.get(Calendar.MINUTE)+"").length() == 1? "0"+cal.get(Calendar.MINUTE) : ""+cal.get(Calendar.MINUTE), 
							
					(cal.get(Calendar.SECOND)+"").length() == 1? "0"+cal.get(Calendar.SECOND) : ""+cal.get(Calendar.SECOND)   
			
					}));
		

		return vi;
	}

	/**
	 * Any exception from Localer.init is printed and swallowed, so the adapter is still built.
	 */
	private void setLocale() {
		try {
			Localer.init(context);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
