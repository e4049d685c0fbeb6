/*
 * Shows an information page in a WebView and, in the ads build, ties banner and interstitial ads
 * to the pages the user visits. onCreate parses the JSON held in NewCalendarActivity.urlResult
 * into IPageItem rules before anything reads them, then loads the page and sets up ads. Each
 * in-page navigation is matched against these rules to swap the banner unit and, with the rule's
 * probability, show its preloaded interstitial and load a replacement. Back presses step through
 * WebView history except on landing pages, and resume and pause stop and restart the home screen
 * timer.
 */
package wtf.kyl.new_yourplanner_madebykongyinlam;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.view.WindowMetrics;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import classes.Localer;
import classes.myUtil;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class InfoActivity extends AppCompatActivity {
    private String TAG = "InfoActivity";
    private InfoActivity mActivity;
    private com.google.android.gms.ads.AdView adView;
    private RelativeLayout adContainerView;
    /**
     * Guards the one-time banner load in updateBanner's layout listener; reset to false each time
     * a new AdView is built.
     */
    private boolean initialLayoutComplete = false;
    /**
     * Raw JSON copied from NewCalendarActivity.urlResult in onCreate and read only by
     * parseJsonString.
     */
    public String jsonString = "";
    /**
     * Ad unit id of the banner currently built; compared against a rule's banId so the banner is
     * rebuilt only when the id changes.
     */
    private String currentBanId = "";
    /**
     * Page rules in config order; getIPageItemByUrl returns the first match, so order decides
     * which rule wins when links overlap.
     */
    ArrayList<IPageItem> IPageItems = new ArrayList<>();
    WebView webView;
    private List<String> previous = new ArrayList<>();
    /**
     * Last URL reached, set on in-page clicks and on every finished load; onBackPressed tests it
     * against the landing rules.
     */
    private String currentPage = "";
    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        // Localer.init must run before the Localer.getWord call in setTitle.
        setLocale();
        setTitle(Localer.getWord("main.nav_information"));
        mActivity = this;
        CloseApplication.getInstance().addActivity(this);

        jsonString = NewCalendarActivity.urlResult;
        // Must run before initAds and before any navigation, since both read IPageItems.
        parseJsonString();

        initWebView();

        //ads
        if (myUtil.isAdsVersion()) {
            initAds();
        }
    }

    /**
     * Walks every rule once: landing rules with a non-empty banId different from the current one
     * trigger updateBanner, and every rule with a non-empty interId gets an interstitial
     * preloaded, landing or not. Because loadBanner reads currentBanId when layout happens, the
     * last such landing rule's id is the one that loads.
     */
    private void initAds() {
        Log.d(TAG, "initAds - ");
        // The completion listener is empty, so banner and interstitial loads below do not wait for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) { }
        });
        for (int i = 0; i < IPageItems.size(); i++) {
            if (IPageItems.get(i).isLand) {
                Log.d(TAG, "initAds - " + IPageItems.get(i).link + " is landing.");
                if (IPageItems.get(i).banId.length() > 0 && !currentBanId.equals(IPageItems.get(i).banId)) {
                    currentBanId = IPageItems.get(i).banId;
                    updateBanner();
                }
            }
            if (IPageItems.get(i).interId.length() > 0) {
                createInterstitial(IPageItems.get(i));
            }
        }
    }

    /**
     * Reads zoo.sbt[i].ipage_i into IPageItems. Every key is required: a missing key makes
     * getDouble, getString or getInt throw, the catch only logs it, and the items added before the
     * failure stay in the list.
     */
    private void parseJsonString() {
        Log.d(TAG, "parseJsonString - ");

        try {
            JSONObject jsonObject = new JSONObject(jsonString);

            JSONArray sbts = jsonObject.getJSONObject("zoo").getJSONArray("sbt");

            for (int i = 0; i < sbts.length(); i++) {
                JSONObject sbtItem = sbts.getJSONObject(i);
                JSONObject ipageJson = sbtItem.getJSONObject("ipage_i");

                IPageItem ipageItem = new IPageItem();
                ipageItem.prob = ipageJson.getDouble("prob");
                ipageItem.link = ipageJson.getString("link");
                // link_equal is true only for the value 1, while isLand below is true for any
                // nonzero value.
                ipageItem.link_equal = (ipageJson.getInt("link_equal") == 1);
                ipageItem.interId = ipageJson.getString("interId");
                ipageItem.banId = ipageJson.getString("banId");
                ipageItem.isLand = (ipageJson.getInt("isLand") != 0);
                ipageItem.linkVerHash = ipageJson.getString("linkVerHash");
                // An empty hash is replaced by the current time in milliseconds as text.
                if (ipageItem.linkVerHash.length() <= 0) {
                    ipageItem.linkVerHash = System.currentTimeMillis() + "";
                }
                IPageItems.add(ipageItem);
            }

        } catch (Exception e) {
            Log.d(TAG, "parseJsonString - " + e.getMessage());
        }
    }

    private void initWebView() {
        webView = (WebView) findViewById(R.id.webview);
        // The current time as the ver parameter makes each open request a distinct URL, and
        // LOAD_NO_CACHE below keeps the WebView from serving a stored copy.
        String url = "https://planner-content.example/webview.html?ver=" + System.currentTimeMillis();
        Log.d(TAG, "initWebView - " + url);
        webView.loadUrl(url);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading here and returning true keeps navigation inside this WebView and lets
                // currentPage follow it. The initial loadUrl and steps back do not pass through
                // here; onPageFinished sets currentPage for those.
                view.loadUrl(url);
                currentPage = url;
                Log.d(TAG, "currentPage = " + currentPage);
                Log.d(TAG, "currentBanId = " + currentBanId);
                if (myUtil.isAdsVersion()) {
                    // Only the ads build matches the URL against the rules; otherwise navigation
                    // just loads.
                    IPageItem ipageItem = getIPageItemByUrl(url);
                    if (ipageItem != null) {
                        if (!currentBanId.equals(ipageItem.banId)) {
                            currentBanId = ipageItem.banId;
                            updateBanner();
                            Log.d(TAG, "banner id changed to = " + ipageItem.link + ", item.banId" + ipageItem.banId);
                        }

                        // An interstitial shows only once loaded; after showing, a new load for
                        // the same rule starts, and its callback replaces mInterstitialAd when it
                        // arrives.
                        if (ipageItem.mInterstitialAd != null) {
                            if (showInterWithProb(ipageItem.prob)) {
                                ipageItem.mInterstitialAd.show(mActivity);//show interstitial ad
                                if (ipageItem.interId.length() > 0) {
                                    createInterstitial(ipageItem);
                                }
                            }
                        }
                    }
                }

                return true;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                currentPage = url;
            }
        });
    }

    /**
     * Returns true with chance prob: nextDouble is uniform in [0, 1), so prob 0.3 shows when d <=
     * 0.3, about three calls in ten. Values above 1 are clamped to 1 and always show; 0 shows only
     * when d is exactly 0.0, and a negative value never shows.
     */
    private boolean showInterWithProb(double _prob) {
        double prob = _prob;
        if(prob > 1){  prob = 1;}

        Random r = new Random();
        double d = r.nextDouble();
        Log.d(TAG, "showInterWithProb - _prob=" + _prob + ", d=" + d);
        if(d <= prob){
            Log.d(TAG, "showInterWithProb - show ");
            return true;
        }else{
            Log.d(TAG, "showInterWithProb - don't show");
            return false;
        }
    }

    /**
     * Replaces the banner with a new AdView and defers loadBanner to the container's next global
     * layout, when the container has been measured; loadBanner then uses whatever currentBanId
     * holds at that moment.
     */
    private void updateBanner() {
        Log.d(TAG, "updateBanner - currentBanId = " + currentBanId);
        // Reset so the listener added below loads once for this AdView.
        initialLayoutComplete = false;
        adContainerView = findViewById(R.id.ad_view_container);
        // Remove the previous ad.
        adContainerView.removeAllViews();
        // Create an ad view.
        adView = new com.google.android.gms.ads.AdView(this);
        adContainerView.addView(adView);
        adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Ensure we only load the banner once by setting initialLayoutComplete to true after
                // we've loaded the banner for the first time.
                if (!initialLayoutComplete) {
                    initialLayoutComplete = true;
                    adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    loadBanner();
                    Log.d(TAG, "updateBanner - " + currentBanId + " is showing.");
                }
            }
        });
    }

    private void loadBanner() {
        // The unit id and size are set on the fresh AdView before loadAd; each banner id change
        // builds a new AdView in updateBanner rather than reusing this one.
        adView.setAdUnitId(currentBanId);
        adView.setAdSize(AdSize.BANNER);

        // Request the ad to show this banner.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Computes an adaptive banner size from the container width in dp. If the container is not yet
     * laid out (width 0) on API 30 and later, the window bounds width is used instead; for example
     * 1080 px at density 2.75 gives (int) 392.7 = 392 dp.
     */
    private com.google.android.gms.ads.AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        WindowMetrics windowMetrics = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            windowMetrics = getWindowManager().getCurrentWindowMetrics();
        }
        Rect bounds = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            bounds = windowMetrics.getBounds();
        }
        float widthPixels = adContainerView.getWidth();
        if(bounds != null ){
            if(widthPixels==0){
                widthPixels = bounds.width();
            }
        }

        // Determine the screen density.
        float density = getResources().getDisplayMetrics().density;

        // Determine the ad size.
        int adWidth = (int) (widthPixels / density);
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Starts an asynchronous interstitial load for item.interId; the result is stored on the item
     * itself, so each rule keeps at most one ready interstitial.
     */
    private void createInterstitial(IPageItem item) {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) { }
        });
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();

        Log.d(TAG, "created interAds - " + item.link + " , interId" + item.interId);
        InterstitialAd.load(this, item.interId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until an ad is loaded.
                item.mInterstitialAd = interstitialAd;
                if (item.mInterstitialAd != null) {
                    item.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            Log.d(TAG, "Ad was clicked.");
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(TAG, "Ad dismissed fullscreen content.");
                            // The reference is cleared because a shown or failed interstitial
                            // cannot be shown again, unless it already holds the replacement.
                            if (item.mInterstitialAd == interstitialAd) item.mInterstitialAd = null;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Log.e(TAG, "Ad failed to show fullscreen content.");
                            if (item.mInterstitialAd == interstitialAd) item.mInterstitialAd = null;
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d(TAG, "Ad recorded an impression.");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(TAG, "Ad showed fullscreen content.");

                            //stop main timer
                            NewCalendarActivity.stopHomeTimerRun("InfoActivity-" + item.link);
                        }
                    });
                }
            }
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                item.mInterstitialAd = null;
            }
        });
    }

    /**
     * Checks only rules with isLand set. An exact rule matches when the URL equals its link; other
     * rules match when the URL contains the link but is not equal to it, so link "abc" matches
     * "xabcy" but not "abc" itself.
     */
    private boolean isLandingPage(String url) {
        ArrayList<IPageItem> landingPages = getIPageLandingItem();
        for(int i=0 ; i<landingPages.size() ; i++){
            Log.d(TAG, "isLandingPage - url=" + url + ", link=" + landingPages.get(i).link);
            if(landingPages.get(i).link_equal){
                if(url.equals(landingPages.get(i).link)){
                    return true;
                }
            }else{
                if(url.contains(landingPages.get(i).link) && !url.equals(landingPages.get(i).link)){
                    return true;
                }
            }
        }

        return false;
    }

    private ArrayList<IPageItem> getIPageLandingItem() {
        ArrayList<IPageItem> landingPages = new ArrayList<>();
        for(int i=0 ; i<IPageItems.size() ; i++){
            if(IPageItems.get(i).isLand){
                landingPages.add(IPageItems.get(i));
                Log.d(TAG, IPageItems.get(i).link + " is landing page.");
            }
        }
        return landingPages;
    }

    /**
     * Same matching as isLandingPage but over all rules, returning the first match or null when
     * none fits.
     */
    private IPageItem getIPageItemByUrl(String url) {
        for(int i=0 ; i<IPageItems.size() ; i++){
            if(IPageItems.get(i).link_equal){
                if(url.equals(IPageItems.get(i).link)){
                    return IPageItems.get(i);
                }
            }else{
                if(url.contains(IPageItems.get(i).link) && !url.equals(IPageItems.get(i).link)){
                    return IPageItems.get(i);
                }
            }
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        Log.d(TAG, "onBackPressed - currentPage=" + currentPage);
        // On a landing page the activity closes even when the WebView still has history.
        if (!isLandingPage(currentPage) && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        Log.d(TAG, "onResume");
        try {
            // Any exception from the timer call is swallowed so resuming never fails on it.
            NewCalendarActivity.stopHomeTimerRun();
        } catch (Exception e) {}

        super.onResume();
    }

    @Override
    protected void onPause() {
        Log.d(TAG, "onPause");
        try {
            // Restarts the timer that onResume stopped; exceptions are swallowed here too.
            NewCalendarActivity.restartHomeTimerRun();
        } catch (Exception e) {}

        super.onPause();
    }

    /**
     * Errors from Localer.init are only printed, so later getWord calls run with whatever state
     * Localer has.
     */
    public void setLocale() {
        try {
            Localer.init(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
