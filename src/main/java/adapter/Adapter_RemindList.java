/*
 * Shows each reminder of a remark as one line. When the alarm falls on the remark's own date, the
 * row reads as "that day" with the time. Otherwise the full alarm date and time fill a Localer
 * template. A second label marking the default reminder appears only when the alarm is on the
 * remark's date at myUtil's current default hour and minute.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import classes.ItemsRemind;
import classes.Localer;
import classes.myUtil;

import java.util.ArrayList;

import wtf.kyl.new_yourplanner_madebykongyinlam.R;

public class Adapter_RemindList extends BaseAdapter {

	ArrayList<ItemsRemind> item;

	Context context;
	TextView remindText;

	public Adapter_RemindList(Context context, ArrayList<ItemsRemind> item) {
		this.context = context;
		this.item = item;

		setLocale();
	}

	public void setItemList(ArrayList<ItemsRemind> item) {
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
					R.layout.listitem_remind, null);
		}

		remindText = (TextView) vi.findViewById(R.id.remindlistitems_text);

		// The same-day test compares the year, month and day strings with equals, so they must
		// match in form as well as value.
		if (item.get(i).getAlarm_year()
				.equals(item.get(i).getRemark_year())
				&& item.get(i).getAlarm_month()
						.equals(item.get(i).getRemark_month())
				&& item.get(i).getAlarm_day()
						.equals(item.get(i).getRemark_day())) {

			remindText.setText(Localer.getWord("remind.that_day")+" ("
					+ myUtil.getFullTime(item.get(i).getAlarm_hour())
					+ ":"
					+ myUtil.getFullTime(item.get(i).getAlarm_min())
					+ ")");

		} else {

			String display_alarm_month = item.get(i).getAlarm_month() + "";

			if (myUtil.isEngVersion())
				display_alarm_month = myUtil
						.convertToMonthShortString(display_alarm_month);

			// {y} and {d} are passed as stored; only the month becomes a short name in the English
			// build, and the hour and minute are run through getFullTime.
			remindText.setText(Localer.getWordWithReplace("remind.remind_time_text",
					new String[] { "{y}", "{m}", "{d}", "{h}", "{i}" },
					new String[] { item.get(i).getAlarm_year(),
							display_alarm_month,
							item.get(i).getAlarm_day(),
							myUtil.getFullTime(item.get(i).getAlarm_hour()),
							myUtil.getFullTime(item
									.get(i).getAlarm_min()) }));
		}

		// A local lookup, unlike remindText, which is a shared field overwritten on every row.
		TextView defaultText = (TextView) vi
				.findViewById(R.id.remindlistitems_default_text);

		// Repeats the same-day test and adds the hour and minute, so a same-day alarm at any other
		// time hides the label; visibility is set both ways because rows are recycled.
		if (item.get(i).getAlarm_year()
				.equals(item.get(i).getRemark_year())
				&& item.get(i).getAlarm_month()
						.equals(item.get(i).getRemark_month())
				&& item.get(i).getAlarm_day()
						.equals(item.get(i).getRemark_day())
				&& (item.get(i).getAlarm_hour()
						.equals(myUtil.CUR_DEFAULT_ALARM_HOUR))
				&& (item.get(i).getAlarm_min()
						.equals(myUtil.CUR_DEFAULT_ALARM_MIN))) {

			defaultText.setText(Localer.getWord("remind.default_text"));
			defaultText.setVisibility(View.VISIBLE);
		} else {
			defaultText.setVisibility(View.GONE);
		}

		return vi;
	}

	/**
	 * Exceptions from Localer.init are printed and not rethrown.
	 */
	private void setLocale() {
		try {
			Localer.init(context);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
