package layout;

import android.content.Intent;
import android.widget.RemoteViewsService;

/**
 * Hands out one factory per collection view, chosen by the intent.
 */
public class GridWidgetService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // WIDGET_GV_WEEK selects the weekday header; any other value, or none, selects the month
        // grid.
        if (intent.getIntExtra("element", MainAppWidget.WIDGET_GV_CALENDAR) == MainAppWidget.WIDGET_GV_WEEK) {
            return new GridWeekRemoteViewsFactory(this.getApplicationContext(),
                    intent);
        } else {
            return new GridRemoteViewsFactory(this.getApplicationContext(),
                    intent);
        }

    }
}
