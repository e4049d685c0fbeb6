/*
 * Shows today's fortune on a screen with a randomly chosen colour theme, filling its value rows
 * from MyFortune.getTodayFortune, and in the ads build with internet access loads a banner and
 * possibly an interstitial. onCreate runs initView for styling and the zodiac help button, then
 * showMainContent for the data, then the ad setup. The interstitial reference is shared state: the
 * load callback sets it, its dismiss and failure callbacks and onDestroy clear it, and checkQuit
 * shows it once on the way out before finishing the activity.
 */
package wtf.kyl.new_yourplanner_madebykongyinlam;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import classes.AdsParam;
import classes.Localer;
import classes.MyAdsHelper;
import classes.MyFortune;
import classes.MyFortuneItem;
import classes.myUtil;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.Random;

public class FortuneActivity extends AppCompatActivity {

    private String TAG = "FortuneActivity";
    private FortuneActivity mActivity;
    /**
     * Holds a loaded interstitial only until it is shown, fails to show or the activity is
     * destroyed; while it is null, checkQuit skips the ad and just finishes.
     */
    public InterstitialAd mInterstitialAd_fortune = null;
    private AdView mAdView;

    private RelativeLayout adContainerView;
    TextView tv_loading;
    ProgressDialog progressDialog;

    private RewardedAd rewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fortune);
        setLocale();
        setTitle("今日運勢和開運小祕訣");
        mActivity = this;
        CloseApplication.getInstance().addActivity(this);
        initView();

        showMainContent();

        // Ads need both the ads build and a working connection, and the interstitial is further
        // limited to non-trial users, so trial users get only the banner.
        if (myUtil.isAdsVersion() && myUtil.hasInternetAccess(mActivity)) {
            //init ad
            initBannerAds();
            if (!(NewCalendarActivity.isTrialVersion)) {
                createInterstitialAd();
            }
        }

        // By this point showMainContent has already set the flag, so this logs the value it left
        // behind.
        Log.d(TAG, "xxx" + (NewCalendarActivity.isUnlockedFortune ? "true" : "false"));
    }

    private void initView() {
        String one, two, three;

        // pick one of five random colour themes
        Random rand = new Random();
        // nextInt(5) returns 0 to 4: values 1 to 4 pick the explicit themes and 0 falls through to
        // the red else branch, so each of the five themes has the same chance.
        int n = rand.nextInt(5);

        if (n == 1) {
            one = "#e2c2ff";
            two = "#c4f1ff";
            three = "#ffe3e0";
        } else if (n == 2) {
            one = "#f5d464";
            two = "#494949";
            three = "#fff4ce";
        } else if (n == 3) {
            one = "#7db565";
            two = "#3e7c23";
            three = "#fbfffa";
        } else if (n == 4) {
            one = "#8fdaeb";
            two = "#2aabc8";
            three = "#fafcff";
        } else {
            one = "#ff9797";
            two = "#ff5d5d";
            three = "#ffecec";
        }

        // The three colours go to the background bands bg1, bg2 and bg3 in that order.
        tv_loading = findViewById(R.id.tv_loading);
        ((LinearLayout) findViewById(R.id.bg1)).setBackgroundColor(Color.parseColor(one));
        ((LinearLayout) findViewById(R.id.bg2)).setBackgroundColor(Color.parseColor(two));
        ((LinearLayout) findViewById(R.id.bg3)).setBackgroundColor(Color.parseColor(three));

        // Every label gets the same red text whichever theme was picked, so only the backgrounds
        // vary.
        int[] labelIds = {R.id.tv_col_sr, R.id.tv_col_fr, R.id.tv_col_love, R.id.tv_col_work, R.id.tv_col_money, R.id.tv_col_noble, R.id.tv_col_color, R.id.tv_col_oneDigit, R.id.tv_col_twoDigit, R.id.tv_col_dir, R.id.tv_col_period};
        for (int labelId : labelIds) {
            TextView tv = findViewById(labelId);
            tv.setTextColor(Color.parseColor("#ff615e"));
        }

        // Both the unlock and quit controls are hidden, which leaves the back press, through
        // checkQuit, as the way out of this screen.
        Button btnUnlock = findViewById(R.id.btn_unlock);
        btnUnlock.setVisibility(View.GONE);

        TextView btnQuit = findViewById(R.id.btn_quit);
        btnQuit.setVisibility(View.GONE);

        final Button btn_cal = findViewById(R.id.btn_cal);
        btn_cal.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String m = "星座是按陽曆（公曆）的生日劃分。\n\n";
                m = m + "牡羊座：3月21日 - 4月19日 (又稱為白羊座)\n";
                m = m + "金牛座：4月20日 - 5月20日\n";
                m = m + "雙子座：5月21日 - 6月21日\n";
                m = m + "巨蟹座：6月22日 - 7月22日\n";
                m = m + "獅子座：7月23日 - 8月22日\n";
                m = m + "處女座：8月23日 - 9月22日\n";
                m = m + "天秤座：9月23日 - 10月23日\n";
                m = m + "天蠍座：10月24日 - 11月22日\n";
                m = m + "射手座：11月23日 - 12月21日\n";
                m = m + "魔羯座：12月22日 - 1月19日\n";
                m = m + "水瓶座：1月20日 - 2月18日\n";
                m = m + "雙魚座：2月19日 - 3月20日\n";
                m = m + "\n";

                AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);
                alert.setTitle("星座是如何計算?")
                        .setMessage(m)
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {}
                        }).show();
                // Hiding the button after the first tap means the zodiac table can be opened only
                // once per instance of this screen.
                btn_cal.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onResume() {
        Log.d(TAG, "onResume");
        // Any exception from stopping the home timer is swallowed, so resuming this screen always
        // reaches super.onResume.
        try {
            NewCalendarActivity.stopHomeTimerRun();
        } catch (Exception e) {
        }
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        Log.d(TAG, "onBackPressed");
        // checkQuit shows a loaded interstitial and calls finish before the default back handling
        // runs.
        checkQuit();

        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        Log.e(TAG, "onDestroy");
        // Clearing the reference means no ad is kept by an activity that is going away.
        mInterstitialAd_fortune = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        Log.d(TAG, "onPause");
        super.onPause();
    }

    public void setLocale() {
        try {
            // A locale setup failure is only printed, so the screen still opens with whatever
            // locale is in effect.
            Localer.init(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initBannerAds() {
        Log.d(TAG, "initBannerAds");
        // The initialization callback is empty and the banner request below is sent straight away
        // without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void showMainContent() {
        // The flag is set before the row loop reads it, so all twelve rows take the value branch.
        NewCalendarActivity.isUnlockedFortune = true;

        MyFortuneItem mf = MyFortune.getTodayFortune(mActivity);
        String[] strs = new String[12];

        // The loading panel is swapped for the content panel once the fortune has been fetched.
        RelativeLayout rlLoading = findViewById(R.id.rl_loading);
        rlLoading.setVisibility(View.GONE);
        RelativeLayout rlContent = findViewById(R.id.rl_content);
        rlContent.setVisibility(View.VISIBLE);

        // mf.w is used as a 1-based index with 1 meaning Sunday: w=4 picks "三", giving a date line
        // that ends in "(星期三)", and any w outside 1 to 7 would throw
        // ArrayIndexOutOfBoundsException.
        String date_suffix[] = {"日","一","二","三","四","五","六"};

        TextView tvDate = findViewById(R.id.tv_date);
        tvDate.setText(mf.y + "年" + mf.m + "月" + mf.d + "日 (星期" + date_suffix[mf.w-1] + ")");

        // Keep this order in step with strs: valueIds[i] shows strs[i], and both hold 12 entries. Period
        // and direction come before colour here.
        int[] valueIds = {R.id.tv_sr, R.id.tv_fr, R.id.tv_love, R.id.tv_work, R.id.tv_money, R.id.tv_noble, R.id.tv_period, R.id.tv_dir, R.id.tv_color, R.id.tv_color_desc, R.id.tv_oneDigit, R.id.tv_twoDigit};
        strs[0] = mf.sr;
        strs[1] = mf.fr;
        strs[2] = mf.love;
        strs[3] = mf.work;
        strs[4] = mf.money;
        strs[5] = mf.noble;
        strs[6] = mf.time_period;
        strs[7] = mf.dir;
        strs[8] = mf.luckyColor;
        strs[9] = mf.luckyColorDesc;
        // Appending an empty string turns the numeric lucky numbers into text for setText.
        strs[10] = mf.luckyNumberOneDigit + "";
        strs[11] = mf.luckyNumberTwoDigit + "";


        // i advances together with valueIds, so it both indexes strs and tells whether a row is
        // past the first two.
        int i = 0;
        for (int valueId : valueIds) {
            TextView tv = findViewById(valueId);
            // everything after the first two rows stays hidden while locked
            if (i>1 && !(NewCalendarActivity.isUnlockedFortune)) {
                tv.setText("(未解鎖)");
                tv.setTypeface(tv.getTypeface(), Typeface.ITALIC);
                tv.setTextSize(13);
            } else {
                // Shown values use bold 18sp text, while locked rows use italic 13sp, so the two
                // states look different at a glance.
                tv.setText(strs[i]);
                tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
                tv.setTextSize(18);
            }
            i++;
        }
    }

    private void createInterstitialAd() {
        // The ads-build check is repeated so the method does nothing if it is called without the
        // guard used in onCreate.
        if (!myUtil.isAdsVersion()) { return; }
        // A null parameter object or isShowAd false means no load is started and the field stays
        // null, so checkQuit will just finish.
        AdsParam adParam = new MyAdsHelper().getAdMobFullScreen(mActivity, "nFortuneActivity", 1.0);
        if (adParam!=null && adParam.isShowAd) {
            InterstitialAd.load(mActivity, adParam.adUnitId, adParam.request, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    if (interstitialAd != null) {
                        mInterstitialAd_fortune = interstitialAd;
                        Log.d(TAG, "mInterstitialAd_fortune onAdLoaded SSS");
                    }
                    // Attaching this callback lets the dismiss and show-failure handlers clear the
                    // field, so the same ad is never shown twice.
                    mInterstitialAd_fortune.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            // Called when a click is recorded for an ad.
                            Log.d(TAG, "Ad was clicked.");
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            // Set the ad reference to null so you don't show the ad a second time.
                            Log.d(TAG, "Ad dismissed fullscreen content.");
                            mInterstitialAd_fortune = null;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when ad fails to show.
                            // Don't forget to set the ad reference to null so you
                            // don't show the ad a second time.
                            Log.e(TAG, "Ad failed to show fullscreen content.");
                            mInterstitialAd_fortune = null;
                        }

                        @Override
                        public void onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            Log.d(TAG, "Ad recorded an impression.");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            Log.d(TAG, "Ad showed fullscreen content.");
                        }
                    });
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // Handle the error
                    Log.i(TAG, loadAdError.getMessage());
                    // A failed load leaves the field null, so leaving the screen skips the
                    // interstitial.
                    mInterstitialAd_fortune = null;
                    Log.d(TAG, "mInterstitialAd_fortune is null");
                }
            });
        }
    }

    /**
     * finish is called whether or not an ad was available to show.
     */
    void checkQuit() {
        if (mInterstitialAd_fortune !=null) {
            mInterstitialAd_fortune.show(mActivity);
        }
        finish();
    }
}
