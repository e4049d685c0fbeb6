/*
 * Supplies a fixed seven-cell header row of localized weekday names, Sunday first, matching the
 * month grid's columns. The constructor looks the names up once after Localer.init. Each getViewAt
 * call wraps one name in a RemoteViews cell with dark text on a white background. The data never
 * changes, so the lifecycle hooks are empty.
 */
package layout;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import classes.Localer;

import wtf.kyl.new_yourplanner_madebykongyinlam.R;

public class GridWeekRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    /**
     * Indexed by grid position, so its order must stay Sunday first to line up with the calendar
     * columns below it.
     */
    public String[] weeknames;
    private Context mContext;
    private int mAppWidgetId;


    /**
     * One cell per weekday; getCount reports this constant.
     */
    private static final int mCount = 7;

    // Initialize the adapter
    public GridWeekRemoteViewsFactory(Context context, Intent intent) {
        mContext = context;
        mAppWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

        // setup text
        Localer.init(mContext);
        weeknames =
                new String[]{
                        Localer.getWord("cal.wsun"),
                        Localer.getWord("cal.wmon"),
                        Localer.getWord("cal.wtue"),
                        Localer.getWord("cal.wwed"),
                        Localer.getWord("cal.wthu"),
                        Localer.getWord("cal.wfri"),
                        Localer.getWord("cal.wsat")
                };
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null lets the host use its default loading view.
        return null;
    }

    /*
     *Similar to getView of Adapter where instead of View
     *we return RemoteViews
     *
     */
    @Override
    public RemoteViews getViewAt(int position) {
        final RemoteViews views =
                new RemoteViews(mContext.getPackageName(), R.layout.weekdays_gridlistitem);
        // Positions run 0–6 from getCount and index weeknames directly.
        views.setTextViewText(R.id.daynames, weeknames[position]);
        views.setTextColor(R.id.daynames, Color.parseColor("#1c1c1c"));

        views.setInt(R.id.weekdays_gridlistitem, "setBackgroundColor", Color.WHITE);

        return views;
    }

    @Override
    public int getCount() {
        return mCount;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDataSetChanged() {
    }

    @Override
    public void onDestroy() {
    }
}
