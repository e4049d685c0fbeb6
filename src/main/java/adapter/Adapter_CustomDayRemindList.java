/*
 * Renders each reminder of one custom day as a single line of text. The format is fixed by the
 * custom_day_type passed to the constructor: "每月" gives the day of month and time, "每年" adds the
 * month, and any other value formats a weekday and time. Hours and minutes go through
 * myUtil.getFullTime before they are placed into the Localer template.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import classes.ItemsCustomDayRemind;
import classes.Localer;
import classes.myUtil;

import java.util.ArrayList;

import wtf.kyl.new_yourplanner_madebykongyinlam.R;

public class Adapter_CustomDayRemindList extends BaseAdapter {

	ArrayList<ItemsCustomDayRemind> item;

	Context context;
	TextView remindText;
	/**
	 * Only the exact strings "每月" and "每年" select the monthly and yearly formats; every other
	 * value is treated as weekly.
	 */
	String custom_day_type;

	public Adapter_CustomDayRemindList(Context context,
			ArrayList<ItemsCustomDayRemind> item, String custom_day_type) {
		this.context = context;
		this.item = item;
		this.custom_day_type = custom_day_type;

		// Localer is initialised before any getView call fills a template from it; unlike
		// setLocale in the other adapters, an exception here leaves the constructor.
		Localer.init(context);
	}

	public void setItemList(ArrayList<ItemsCustomDayRemind> item) {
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
					R.layout.listitem_custom_day_remind, null);
		}

		remindText = (TextView) vi.findViewById(R.id.remindlistitems_text);

		if (custom_day_type.equals("每月")) {
			remindText.setText(Localer
					.getWordWithReplace("custom_day_edit.remind_monthly_text", new String[] {
							"{d}", "{h}", "{i}" }, new String[] {
							item.get(i).getAlarm_day() + "",
							myUtil.getFullTime(item.get(i).getAlarm_hour())
									+ "",
							myUtil.getFullTime(item.get(i).getAlarm_min()) + "" }));

		} else if (custom_day_type.equals("每年")) {

			String display_alarm_month = item.get(i).getAlarm_month() + "";

			// Only the English build replaces the numeric month with its short name.
			if (myUtil.isEngVersion())
				display_alarm_month = myUtil.convertToMonthShortString(display_alarm_month);

			remindText.setText(Localer.getWordWithReplace(
					"custom_day_edit.remind_yearly_text", new String[] { "{m}",
							"{d}", "{h}", "{i}" }, new String[] {
							display_alarm_month + "",
							item.get(i).getAlarm_day() + "",
							myUtil.getFullTime(item.get(i).getAlarm_hour())
									+ "",
							myUtil.getFullTime(item.get(i).getAlarm_min()) + "" }));

		} else {

			String display_day_of_week = myUtil
					.convertToWeekShortString(item.get(i)
							.getAlarm_day_of_week().trim());

			remindText.setText(Localer.getWordWithReplace(
					"custom_day_edit.remind_weekly_text", new String[] { "{w}",
							"{h}", "{i}" }, new String[] {
							display_day_of_week + "",
							myUtil.getFullTime(item.get(i).getAlarm_hour())
									+ "",
							myUtil.getFullTime(item.get(i).getAlarm_min()) + "" }));
		}

		return vi;
	}

}
