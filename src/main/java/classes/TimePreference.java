/*
 * A dialog preference that edits one of two reminder times with a 24-hour TimePicker, chosen by
 * its key. The festival time is kept as ints in the alarm preferences, and the remark time as
 * strings in the default preferences. The constructor loads both times into string fields and
 * shows the matching one as the summary. onBindDialogView sets the picker from those fields, and
 * onDialogClosed, on confirm, persists the time, refreshes the cache and summary, and rewrites
 * that key's own preference file.
 */
package classes;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

public class TimePreference extends DialogPreference {
	/**
	 * These are static and reassigned by each instance before use, so they hold whichever file was
	 * opened last.
	 */
	public static SharedPreferences spf;
	public static SharedPreferences.Editor edit;

	public Context context;

	private int lastHour = 0;
	private int lastMinute = 0;
	private TimePicker picker = null;

	/**
	 * Cached as strings and parsed by Integer.parseInt when the dialog opens, so they must stay
	 * plain digit strings.
	 */
	String default_festival_hour, default_festival_min;
	String default_alarm_hour, default_alarm_min;
	
	public TimePreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// Localer.init has to run before the Localer.getWord calls for the button labels below.
		setLocale();

		setDialogTitle("");

		spf = this.context.getSharedPreferences("default", Context.MODE_PRIVATE);
		default_alarm_hour = spf.getString("default_alarm_hour", "12");
		default_alarm_min = spf.getString("default_alarm_min", "30");

		spf = this.context.getSharedPreferences("alarm", Context.MODE_PRIVATE);
		// Ints are read here and turned into strings with "" + so both keys share the same string
		// handling.
		default_festival_hour = ""+spf.getInt("festival_hour", myUtil.DEFAULT_FESTIVAL_ALARM_HOUR);
		default_festival_min = ""+spf.getInt("festival_min", myUtil.DEFAULT_FESTIVAL_ALARM_MIN);

		// A key matching neither name gets no summary.
		if (getKey().equals("pref_alarm_default_festival_time")) {
			setSummary(myUtil.getFullTime(default_festival_hour) + ":" + myUtil.getFullTime(default_festival_min));
		} else if (getKey().equals("pref_alarm_default_remark_time")) {
			setSummary(myUtil.getFullTime(default_alarm_hour) + ":" + myUtil.getFullTime(default_alarm_min));
		}

		setPositiveButtonText(Localer.getWord("setting.pref_alarm_default_festival_time.btn_set"));
		setNegativeButtonText(Localer.getWord("setting.pref_alarm_default_festival_time.btn_cancel"));
	}

	@Override
	protected View onCreateDialogView() {
		this.picker = new TimePicker(getContext());
		this.picker.setIs24HourView(true);
		return (this.picker);
	}

	@Override
	protected void onBindDialogView(View v) {
		super.onBindDialogView(v);
		if (getKey().equals("pref_alarm_default_festival_time")) {
			// The picker takes the cached fields, not the persisted string, so the dialog opens at
			// the last loaded or confirmed time.
			picker.setCurrentHour(Integer.parseInt(default_festival_hour));
			picker.setCurrentMinute(Integer.parseInt(default_festival_min));
			
		} else if (getKey().equals("pref_alarm_default_remark_time")) {
			picker.setCurrentHour(Integer.parseInt(default_alarm_hour));
			picker.setCurrentMinute(Integer.parseInt(default_alarm_min));
		}

	}

	@Override
	protected void onDialogClosed(boolean positiveResult) {
		super.onDialogClosed(positiveResult);

		if (positiveResult) {
			lastHour = picker.getCurrentHour();
			lastMinute = picker.getCurrentMinute();

			// For example, hour 7 and minute 5 become myUtil.getFullTime("7") + ":" +
			// myUtil.getFullTime("5").
			String time = myUtil.getFullTime(String.valueOf(lastHour)) + ":" + myUtil.getFullTime(String.valueOf(lastMinute));

			// The string is persisted only if the change listener accepts it, but the summary
			// changes either way.
			if (callChangeListener(time)) persistString(time);
			setSummary(time);

			if (getKey().equals("pref_alarm_default_festival_time")) {
				default_festival_hour = lastHour + "";
				default_festival_min = lastMinute + "";

				// commit writes synchronously, so the reset call below runs after the new hour and
				// minute are stored.
				spf = context.getSharedPreferences("alarm", Context.MODE_PRIVATE);
				edit = spf.edit();
				edit.remove("festival_hour");
				edit.remove("festival_min");

				edit.putInt("festival_hour", lastHour);
				edit.putInt("festival_min", lastMinute);

				edit.commit();

				MyAlarmHepler.resetVacationAndSpecialDayAlarm(context);

				Toast.makeText(context, Localer.getWord("setting.pref_alarm_default_festival_time.reminder_is_updated"), Toast.LENGTH_LONG).show();

			} else if (getKey().equals("pref_alarm_default_remark_time")) {
				default_alarm_hour = lastHour + "";
				default_alarm_min = lastMinute + "";

				spf = context.getSharedPreferences("default", Context.MODE_PRIVATE);
				edit = spf.edit();
				edit.remove("default_alarm_hour");
				edit.remove("default_alarm_min");

				edit.putString("default_alarm_hour", lastHour + "");
				edit.putString("default_alarm_min", lastMinute + "");

				edit.commit();

				// The new time is also copied into myUtil's static fields.
				myUtil.CUR_DEFAULT_ALARM_HOUR = lastHour + "";
				myUtil.CUR_DEFAULT_ALARM_MIN = lastMinute + "";
				Toast.makeText(context, Localer.getWord("setting.pref_alarm_default_festival_time.reminder_is_updated"), Toast.LENGTH_LONG).show();
			}
		}
	}

	@Override
	protected Object onGetDefaultValue(TypedArray a, int index) {
		return a.getString(index);
	}

	private void setLocale() {
		// Any exception from Localer.init is printed and swallowed, so the preference is still
		// built.
		try {
			Localer.init(context);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
