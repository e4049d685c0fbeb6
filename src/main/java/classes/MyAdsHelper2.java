/*
 * Holds the same tag and flags as MyAdsHelper but no ad logic; its one method has an empty body.
 */
package classes;

import android.app.Activity;

public class MyAdsHelper2
{
    private String TAG = "MyAdsHelper";


    private boolean isTestMode = false;
    private boolean isNonAdsVersion = false;

    public MyAdsHelper2()
    {
    }



    public void initAllAdLocusSetting(Activity inputActivity)
    {
    }

}
