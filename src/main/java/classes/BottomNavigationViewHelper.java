/*
 * Makes a BottomNavigationView label every item and clears its private shifting flag through
 * reflection. The label mode is set through the public API first, so it still applies if the
 * reflective write fails. Reflection errors are logged and not thrown, so the caller always gets
 * control back.
 */
package classes;

import android.app.Activity;
import android.util.Log;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

import java.lang.reflect.Field;

public class BottomNavigationViewHelper {

    public static void disableShiftMode(Activity activity, BottomNavigationView bv) {

        // The menu view is taken as the first child of the navigation view and cast, so this
        // relies on the library placing it at index 0.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) bv.getChildAt(0);

        // always show the item labels
        menuView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);

        // buildMenuView rebuilds the item views after the label mode change.
        menuView.buildMenuView();

        try {
            // turn off shifting mode through the private field
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            // Access is opened only for this one write and closed right after, so the field is not
            // left accessible.
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            shiftingMode.setAccessible(false);
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
            }
        } catch (NoSuchFieldException e) {
            // When the field is not found in the library in use, only this log entry results; the
            // labels set above are already applied.
            Log.e("BNVHelper", "Unable to get shift mode field", e);
        } catch (IllegalAccessException e) {
            Log.e("BNVHelper", "Unable to change value of shift mode", e);
        }
    }

}
