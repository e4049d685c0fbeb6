/*
 * Decides whether a full-screen ad should be shown for a named screen and, if so, prepares its
 * request; it can also load a banner into a given view. getAdMobFullScreen maps the screen name to
 * an ad unit id and rolls a random number against the given probability. Only on a win does it
 * initialize the Mobile Ads SDK and return an AdsParam with the request and unit id; otherwise it
 * returns null. Both ad paths apply the same fixed test-device list from getTestDeviceIds before
 * building a request.
 */
package classes;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class MyAdsHelper
{
    private String TAG = "MyAdsHelper";


    private boolean isTestMode = false;
    private boolean isNonAdsVersion = false;

    public MyAdsHelper()
    {
    }


    /**
     * Returns null for an unmapped screen, a lost roll or any exception, so callers must check for
     * null before reading the result. A null pageName throws inside the try and also ends in that
     * null return.
     */
    public AdsParam getAdMobFullScreen(Activity inputActivity, String pageName, double probabilityOfShowThisAds)
    {
        try
        {
            String ad_id = "";

            // Exact string matches turn the screen name into an index; an unknown name gives -1,
            // which no case below handles.
            int pageId =    pageName.equals("nFortuneActivity") ? 0 :
                            pageName.equals("nXXXActivity") ? 1 :
                            pageName.equals("nInfoActivity") ? 2 :
                            pageName.equals("nHomePressed") ? 3 :
                            pageName.equals("nHomeReturned") ? 4 :
                            pageName.equals("nMainActivity_Backpressed_v2") ? 5 :
                            pageName.equals("nMainActivity_Backpressed_v3") ? 6 :
                            pageName.equals("nMainActivity_Backpressed") ? 7 :
                            pageName.equals("nMainActivity") ? 8 :
                            pageName.equals("VacationActivity") ? 9 :
                            pageName.equals("YearCalendarActivity") ? 10 :
                            pageName.equals("FullRemarkActivity") ? 11 :
                            pageName.equals("nRemarkActivity") ? 12 :
                            pageName.equals("CloudBackupActivity") ? 13 :
                            pageName.equals("RemindActivity") ? 14 :
                            -1;

            // Only indexes 0 to 6, 8 and 12 get an ad unit; 7, 9 to 11, 13, 14 and -1 leave ad_id
            // empty. So "nMainActivity_Backpressed" (7) never shows an ad. Cases 3 and 4 fall
            // through to share one id, as do 5 and 6.
            switch (pageId)
            {
                case 0:
                    ad_id = "YOUR_FULLSCREEN_AD_UNIT_ID_1";
                    break;
                case 1:
                    ad_id = "YOUR_FULLSCREEN_AD_UNIT_ID_2";
                    break;
                case 2:
                    ad_id = "YOUR_FULLSCREEN_AD_UNIT_ID_3";
                    break;
                case 3:
                case 4:
                    ad_id = "ca-app-pub-3940256099942544/1033173712"; //testingFullScreenId
                    break;
                case 5:
                case 6:
                    ad_id = "YOUR_FULLSCREEN_AD_UNIT_ID_4";
                    break;

                case 8:  // nMainActivity
                    ad_id = "YOUR_FULLSCREEN_AD_UNIT_ID_5";
                    break;
                case 12:  // nRemarkActivity
                    ad_id = "YOUR_FULLSCREEN_AD_UNIT_ID_6";
                    break;
            }

            if (ad_id.length() == 0) return null;

            // nextDouble is in [0, 1) and the test below is d <= probability. A probability of 0.3
            // shows the ad about 30% of the time, 1.0 or more always shows it, and a negative
            // value never does.
            if (probabilityOfShowThisAds > 1.0) probabilityOfShowThisAds = 1.0;
            double d = new Random().nextDouble();
            Log.d(TAG, "probability - readAdsPobability d= "+ d + " , probability="+probabilityOfShowThisAds + " , page = "+pageName);
            if (d <= probabilityOfShowThisAds)
            {
                Log.d(TAG, "probability - readAdsPobability - show  , page = "+pageName);

                // The SDK is initialized and muted only when an ad will be shown, and the request
                // is built right after without waiting for the empty completion callback.
                MobileAds.initialize(inputActivity, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {

                    }
                });
                MobileAds.setAppMuted(true);

                List  testDevices = getTestDeviceIds();
                MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDevices).build());

                AdRequest adRequest = new AdRequest.Builder().build();

                // The ad is not loaded here; the caller receives the request and unit id in these
                // three fields and does the loading.
                AdsParam adsParam = new AdsParam();
                adsParam.isShowAd = true;
                adsParam.request = adRequest;
                adsParam.adUnitId = ad_id;
                return adsParam;
            }
            else
            {
                Log.d(TAG, "probability - readAdsPobability - don't show  , page = "+pageName);
            }

        }
        catch(Exception e)
        {

        }
        return null;
    }


    /**
     * Has an empty body, so calling it has no effect.
     */
    public void initAllAdLocusSetting(Activity inputActivity)
    {
    }

    /**
     * Initializes the SDK, applies the test-device list and loads a fresh request into the given
     * banner view, which must be non-null. The load is issued at once, not from the completion
     * callback.
     */
    public void initAllBannerSetting(Activity inputActivity,       AdView mAdView)
    {
        MobileAds.initialize(inputActivity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        List testDevices = getTestDeviceIds();
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDevices).build());


        AdRequest adRequest = new AdRequest.Builder().build();

        // Only logs whether the device counts as a test device; the load goes ahead either way.
        if (adRequest.isTestDevice(inputActivity)) {
            Log.i("admob", "This is a test device");
        }
        mAdView.loadAd(adRequest);


    }


    /**
     * Builds a new fixed-size list backed by an array on each call, so adding to or removing from
     * it throws UnsupportedOperationException.
     */
    public List getTestDeviceIds()
    {
        String[] testDevices = {
                "66174DC15125E54692308726CFF270FE",
                "A70A2AA0A626FBADC1C6A0DBBBA60905",
                "ADEB306381A3B3FA15B5661143CFD22A"
        };
        return Arrays.asList(testDevices);
    }


}
