/*
 * Sells a one-time "no ads" product: the screen shows a localized description and asks for Google
 * sign-in when no member is stored in myUtil.member. It then checks eligibility with the server,
 * runs a Play Billing purchase, consumes it and posts the order to the server. Control moves from
 * the buy button to doPurchase and AsyncTask_Check_Server, then to showNextStepToPurchase,
 * initInAppPurchase, querySkuDetails, startPurchase, onPurchasesUpdated and handlePurchase, which
 * hands the order to AsyncTask_Insert_NonAdsOrder. The public show* methods end the flow with
 * dialogs. The steps share progressDialog, mapPurchasedData, inputTAG, the static myUtil.member
 * and the drawer views of NewCalendarActivity.mActivity.
 */
package wtf.kyl.new_yourplanner_madebykongyinlam;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import asynctask.AsyncTask_Check_Server;
import asynctask.AsyncTask_Insert_Member;
import asynctask.AsyncTask_Insert_NonAdsOrder;

import classes.BillingConstants;
import classes.Localer;
import classes.Member;
import classes.myUtil;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the Google API client callbacks so the sign-in connection reports here, and
 * PurchasesUpdatedListener so the BillingClient built in initInAppPurchase delivers purchase
 * results to onPurchasesUpdated.
 */
public class PurchaseNonAdsActivity extends AppCompatActivity implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, PurchasesUpdatedListener {
    public static final String TAG = "mPurchaseNonAdsActivity";


    private Button btn_buy, btn_restore;
    /**
     * Reference to this activity, used as the Context for dialogs and handed to the async tasks so
     * they can reach this screen.
     */
    public PurchaseNonAdsActivity activity;
    /**
     * Replaced each time showProgressDialogWithProgress runs; later steps retitle or dismiss
     * whichever dialog is current.
     */
    public ProgressDialog progressDialog;
    /**
     * Passed to AsyncTask_Insert_Member after sign-in, so that task receives the buy or restore
     * tag; each button sets it before starting sign-in.
     */
    String inputTAG = "mPurchaseNonAdsActivity_buy";
    int responseCode = 0;
    String purchaseData = "", dataSignature = "";
    /**
     * Filled in the consume callback with one purchase's order fields and passed to
     * AsyncTask_Insert_NonAdsOrder; keys are overwritten for each purchase.
     */
    Map<String, String> mapPurchasedData = new HashMap<String, String>();

    // 構建一個BillingClient
    private BillingClient billingClient;
    /**
     * Product details keyed by product id, filled by querySkuDetails; startPurchase looks up
     * SKU_P0001 here.
     */
    private Map<String, ProductDetails> mSkuDetailsMap = new HashMap<>();
    /**
     * Becomes true once the product query has answered, whatever the answer; startPurchase refuses
     * to run before then.
     */
    private boolean isInitBilling = false;
    static final String SKU_P0001 = "p0001";  // 去廣告服務

    // 購買計時器，每秒計數一次，超過 6 次停止
    private int m_nTime = 0;
    /**
     * Created with the activity on the main thread, so timerRun ticks on the UI thread.
     */
    private Handler mHandlerTime = new Handler();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow closes the screen, like the back button.
        if (item.getItemId() == android.R.id.home) {
            finish();
            Log.e(TAG, "onOptionsItemSelected");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_non_ads);

        // Registers this activity with the CloseApplication singleton before any view work.
        CloseApplication.getInstance().addActivity(this);
        //活動事件
        activity = this;


        // findView must run first: setLocale and setListener use the button fields it assigns, and
        // setListener would throw on null buttons.
        findView();
        setLocale();
        initComponents();
        setListener();
    }


    @Override
    public void onBackPressed() {
        finish();
    }


    @Override
    protected void onResume() {
        Log.d(TAG, "onResume");
        try {
            // Asks the calendar screen to stop its home timer; any exception is swallowed so
            // resuming never fails on it.
            NewCalendarActivity.stopHomeTimerRun();
        } catch (Exception e) {
        }
        super.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy");
        // Removes pending timer ticks so timerRun does not keep reposting itself after the screen
        // is gone.
        if (mHandlerTime != null && timerRun != null) {
            mHandlerTime.removeCallbacks(timerRun);
        }
        super.onDestroy();
    }


    /**
     * Static preference handles, assigned only in signOut when the login data is cleared.
     */
    public static SharedPreferences spf;
    public static SharedPreferences.Editor edit;


    public GoogleApiClient mGoogleApiClient;
    /**
     * Record which way the next sign-in step goes when the client is not yet connected;
     * onConnected reads and clears them.
     */
    public boolean isSignOut = false, isSignIn = false;

    public void findView() {
            btn_buy = (Button) findViewById(R.id.btn_buy);
            btn_restore = (Button) findViewById(R.id.btn_restore);


    }


    private void initComponents() {
        // The sample image is loaded only for the HK, TW and MO zones; other zones keep the
        // layout's default image.
        if (Arrays.asList(Localer.ZONE_HK, Localer.ZONE_TW, Localer.ZONE_MO).contains(myUtil.SELECTED_ZONE)) {
            ImageView iv_sample = (ImageView) findViewById(R.id.iv_sample);
            String path = "https://app.example/android/img/" + "nonads_sample.jpeg";
            // skipMemoryCache makes Picasso fetch the image instead of reusing a memory-cached
            // copy; both callbacks are empty, so a failed load leaves the view unchanged.
            Picasso.with(this).load(path).skipMemoryCache().into(iv_sample, new Callback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError() {
                }
            });
        }


        TextView tv_des = (TextView) findViewById(R.id.tv_des);
        // The description is built by joining localized fragments in a fixed order: heading, then
        // paragraphs p1 to p3, then the last-update line.
        String msg = "";
        msg += Localer.getWord("purchase_nonads.content.heading");
        msg += Localer.getWord("purchase_nonads.content.p1.n1");
        msg += Localer.getWord("purchase_nonads.content.p1.n2");
        msg += Localer.getWord("purchase_nonads.content.p1.n3");
        msg += Localer.getWord("purchase_nonads.content.p1.n4");
        msg += Localer.getWord("purchase_nonads.content.p1.n5");
        msg += Localer.getWord("purchase_nonads.content.p1.n6");
        msg += Localer.getWord("purchase_nonads.content.p1.n7");
        msg += Localer.getWord("purchase_nonads.content.p2.n1");
        msg += Localer.getWord("purchase_nonads.content.p2.n2");
        msg += Localer.getWord("purchase_nonads.content.p2.n3");
        msg += Localer.getWord("purchase_nonads.content.p3.n1");
        msg += Localer.getWord("purchase_nonads.content.p3.n2");
        msg += Localer.getWord("purchase_nonads.content.p3.n3");
        msg += Localer.getWord("purchase_nonads.content.p3.n4");
        // The last fragment has its {email} placeholder replaced with the support address.
        msg += Localer.getWordWithReplace("purchase_nonads.content.last_update", "{email}", "support@app.example");

        // Html.fromHtml renders any markup carried in the fragments, so line breaks and emphasis
        // come from the localized text.
        tv_des.setText(Html.fromHtml(msg));

    }


    public void setListener() {
            btn_restore.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // With no internet the tap does nothing. Otherwise a sign-in prompt appears,
                    // and confirming it disables the button and starts sign-in, which continues in
                    // onActivityResult with the restore tag.
                    if (myUtil.hasInternetAccess(activity)) {
                        //判斷登入
                        inputTAG = "mPurchaseNonAdsActivity_restore";
                        new AlertDialog.Builder(activity)
                                .setTitle(Localer.getWord("common.alert.attention"))
                                .setMessage(Localer.getWord("purchase_cd.please_login_google_to_update"))
                                .setCancelable(true)
                                .setIcon(R.drawable.alarm_icon_main)
                                .setPositiveButton(Localer.getWord("purchase_cd.btn_login_now"), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        btn_restore.setEnabled(false);
                                        doGoogleSignIn();
                                    }
                                }).show();
                    }
                }
            });



            btn_buy.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    inputTAG = "mPurchaseNonAdsActivity_buy";

                    //確認網絡
                    if (!myUtil.hasInternetAccess(activity)) {
                        Toast.makeText(activity, Localer.getWord("common.please_connect_network"), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    //開始計時
                    mHandlerTime.postDelayed(timerRun, 1000);


                    //判斷登入
                    if (myUtil.member == null) {
                        new AlertDialog.Builder(activity)
                                .setTitle(Localer.getWord("common.alert.attention"))
                                .setMessage(Localer.getWord("purchase_cd.please_login_google_to_pay"))
                                .setCancelable(true)
                                .setIcon(R.drawable.alarm_icon_main)
                                .setPositiveButton(Localer.getWord("purchase_cd.btn_login_now"), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        btn_buy.setEnabled(false);
                                        doGoogleSignIn();
                                    }
                                }).show();
                        return;
                    } else {
                        // The button is disabled so repeat taps cannot start a second flow while
                        // this one runs.
                        btn_buy.setEnabled(false);
                        doPurchase();
                    }


                }
            });


    }
    /**
     * Shows a progress dialog only when none is showing, so a dialog left from sign-in is reused
     * rather than stacked. After 2 seconds it sets the server-check text on the current dialog and
     * starts AsyncTask_Check_Server with this activity and TAG.
     */
    public void doPurchase(){
        //連線訊息
        if(progressDialog == null || !progressDialog.isShowing()) {
            showProgressDialogWithProgress("" + Localer.getWord("purchase_cd.system_msg"), "" + Localer.getWord("purchase_cd.checking_server"));
        }
        // The Handler is built on the calling thread, which must have a Looper; the delayed body
        // therefore runs on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //連線訊息
                progressDialog.setTitle("" + Localer.getWord("purchase_cd.system_msg"));
                progressDialog.setMessage("" + Localer.getWord("purchase_cd.checking_server"));

                //確認是否有購買資格
                AsyncTask_Check_Server checkServer = new AsyncTask_Check_Server(activity, TAG);
                checkServer.execute();
            }
        }, 2000);
    }

    /**
     * Builds a fresh BillingClient on every call, with this activity as the purchase listener and
     * pending one-time purchases enabled. The connection is asynchronous; only an OK setup result
     * leads on to querySkuDetails, and any other code stops the flow with just a log line.
     */
    public void initInAppPurchase() {
        billingClient = BillingClient.newBuilder(this)
            .setListener(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                // A lost connection is only logged; nothing reconnects here.
                Log.d(TAG, "onBillingServiceDisconnected");
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                Log.d(TAG, "onBillingSetupFinished - getResponseCode=" + billingResult.getResponseCode());
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    querySkuDetails();
                }
            }
        });
    }

    /**
     * An OK result with a list sends each purchase to handlePurchase. USER_CANCELED shows the
     * cancelled message. Any other code, or OK with a null list, shows the unknown-error message.
     * Both messages go through complain, which closes the screen.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Log.d(TAG, "onPurchasesUpdated");
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            Log.d(TAG, "onPurchasesUpdated - BillingResponseCode.OK");
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d(TAG, "onPurchasesUpdated - BillingResponseCode.USER_CANCELED");
            complain(Localer.getWord("purchase_cd.trade_cancelled"));
        } else {
            Log.d(TAG, "onPurchasesUpdated - error");
            complain(Localer.getWord("purchase_cd.unknown_error"));
        }
    }

    /**
     * Asks Play for the details of the single in-app product SKU_P0001; the answer arrives in the
     * listener below.
     */
    private void querySkuDetails() {
        Log.d(TAG, "queryProductDetails (Updated for v8.0.0 - SKU_P0001)");
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        productList.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId(SKU_P0001)
                .setProductType(BillingClient.ProductType.INAPP)
                .build());

        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build();

        billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult) {
                Log.d(TAG, "queryProductDetails - responseCode=" + billingResult.getResponseCode());
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    List<ProductDetails> productDetailsList = queryProductDetailsResult.getProductDetailsList();
                    if (productDetailsList != null) {
                        for (ProductDetails productDetail : productDetailsList) {
                            Log.d(TAG, "queryProductDetails - getProductId=" + productDetail.getProductId());
                            mSkuDetailsMap.put(productDetail.getProductId(), productDetail);
                        }
                    }
                }
                // When no product came back, the user is told it is unavailable, but startPurchase
                // is still called and repeats the same check.
                if (mSkuDetailsMap.size() <= 0) {
                    complain(Localer.getWord("purchase_cd.product_is_not_available"));
                }
                isInitBilling = true;
                startPurchase();
            }
        });
    }

    private void startPurchase() {
        Log.d(TAG, "startPurchase (Updated for v8.0.0 - SKU_P0001)");
        // Guards against running before the query answered or with an empty result.
        if (!isInitBilling || mSkuDetailsMap.size() <= 0) {
            complain(Localer.getWord("purchase_cd.product_is_not_available"));
            return;
        }
        Log.d(TAG, "startPurchase - mSkuDetailsMap.size()=" + mSkuDetailsMap.size());
        ProductDetails productDetails = mSkuDetailsMap.get(SKU_P0001);
        if (productDetails != null) {
            List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
            productDetailsParamsList.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .build());

            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build();

            // The launch result is only logged; the outcome of the purchase arrives later in
            // onPurchasesUpdated.
            BillingResult billingResult = billingClient.launchBillingFlow(this, billingFlowParams);
            Log.d(TAG, "startPurchase - responseCode=" + billingResult.getResponseCode());
        } else {
            complain(Localer.getWord("purchase_cd.product_is_not_available"));
        }
    }

    /**
     * Only PURCHASED purchases go on; pending or other states are logged and left alone.
     */
    void handlePurchase(Purchase purchase) {
        Log.d(TAG, "handlePurchase");
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            Log.d(TAG, "handlePurchase - purchaseState=" + purchase.getPurchaseState());
            return;
        }
        showProgressDialogWithProgress("" + Localer.getWord("purchase_cd.system_msg"), "" + Localer.getWord("purchase_cd.sending_order_to_server"));
        // The purchase token is consumed, so the product can be bought again on Play; the app
        // records the order on its own server afterwards.
        ConsumeParams consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.getPurchaseToken())
            .build();

        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.d(TAG, "handlePurchase - BillingResponseCode.OK=0");
                    Log.d(TAG, "handlePurchase - BillingResponseCode.OK=" + purchase.getPurchaseToken() + ", " + purchase.getSignature());
                    //導入/寫入data
                    mapPurchasedData.put("orderId", purchase.getOrderId());
                    mapPurchasedData.put("productId", purchase.getSkus().get(0));
                    mapPurchasedData.put("purchaseTime", "" + purchase.getPurchaseTime());
                    mapPurchasedData.put("purchaseState", "" + purchase.getPurchaseState());
                    mapPurchasedData.put("purchaseToken", purchase.getPurchaseToken());
                    Log.d(TAG, "handlePurchase -  purchase=" + Arrays.asList(purchase));
                    Log.d(TAG, "handlePurchase -  data=" + Arrays.asList(mapPurchasedData));
                    // If the connection dropped after consuming, only a toast is shown and the
                    // order is not sent.
                    if (myUtil.hasInternetAccess(activity)) {
                        AsyncTask_Insert_NonAdsOrder insertNonAdsOrder = new AsyncTask_Insert_NonAdsOrder(activity, TAG, mapPurchasedData, BillingConstants.mapAppProduct_p0001);
                        insertNonAdsOrder.execute();
                    } else {
                        Toast.makeText(getApplicationContext(), "" + Localer.getWord("purchase_cd.no_internet"), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), Localer.getWord("purchase_cd.purchase_failed"), Toast.LENGTH_LONG).show();
                    complain(Localer.getWord("purchase_cd.purchase_failed"));
                }
            }
        };
        // Consumption is asynchronous; the listener above runs once Play answers.
        billingClient.consumeAsync(consumeParams, listener);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Log.d(TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + intent);
        // RC_SIGN_IN matches the request code used in doGoogleSignIn and onConnected, so only
        // sign-in results are handled here.
        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(intent);
            Log.d(TAG, "onActivityResult > requestCode == RC_SIGN_IN");
            if (result.isSuccess()) {
                GoogleSignInAccount googleAccount = result.getSignInAccount();
                Log.d(TAG, "onActivityResult > personEmail == " + googleAccount.getEmail());
                //取回用戶資料
                String personId = googleAccount.getId();
                // Member receives the display name, the given name and the family name in that
                // order, under these local variable names.
                String familyName = googleAccount.getDisplayName();
                String givenName = googleAccount.getGivenName();
                String personName = googleAccount.getFamilyName();
                String personEmail = googleAccount.getEmail();
                String personPhoto = googleAccount.getPhotoUrl() == null ? "" : googleAccount.getPhotoUrl().toString();
                //轉換object
                myUtil.member = new Member(personId, familyName, givenName, personName, personEmail, personPhoto);
                //顯示效果
                Toast.makeText(getApplicationContext(), Localer.getWordWithReplace("main.welcome_login", "{personName}", familyName), Toast.LENGTH_LONG).show();
                // Updates the calendar screen's navigation drawer through its static mActivity,
                // which must already exist.
                NewCalendarActivity.mActivity.nav_tv_title.setText(familyName);
                NewCalendarActivity.mActivity.nav_tv_subtitle.setText(personEmail);
                NewCalendarActivity.mActivity.item_nav_account.setTitle(Localer.getWord("main.nav_logout_google"));


                //讀取圖片
                if (personPhoto.length() > 0) {
                    Picasso.with(NewCalendarActivity.mActivity).load(personPhoto.toString()).into(NewCalendarActivity.mActivity.nav_iv_icon);
                }

                //更新Member
                if (myUtil.hasInternetAccess(activity)) {
                    showProgressDialogWithProgress("" + Localer.getWord("purchase_cd.system_msg"), "" + Localer.getWord("purchase_cd.updating_details"));
                    AsyncTask_Insert_Member insertMember = new AsyncTask_Insert_Member(activity, inputTAG);
                    insertMember.execute();
                } else {
                    complain(Localer.getWord("purchase_cd.no_internet"));
                }


            } else {
                Log.d(TAG, "onActivityResult > fail" + result.getStatus());
            }
        }
    }

    /**
     * Always creates a new non-cancelable spinner dialog and replaces the field without dismissing
     * the previous one; exceptions are logged and ignored.
     */
    private void showProgressDialogWithProgress(String title, String msg) {
        try {
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            //-----------------------------------------------------------------------
            progressDialog.setCancelable(false);
            progressDialog.setTitle(title);
            progressDialog.setMessage(msg);
            progressDialog.setMax(100);
            //-----------------------------------------------------------------------
            progressDialog.show();
        } catch (Exception ex) {
            Log.e(TAG, ex.toString());
        }
    }


    /**
     * The dialog can't be dismissed except by OK, and OK finishes the activity, so every complain
     * call ends the screen.
     */
    public void complain(String message) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(message);
            builder.setIcon(R.drawable.ic_warning_yellow_24dp);
            builder.setCancelable(false);
            builder.setPositiveButton(Localer.getWord("common.alert.btn_okay"), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    finish();
                }
            });
            Log.d(TAG, "Showing complain dialog: " + message);
            builder.create().show();
        } catch (Exception ex) {
            Log.e(TAG, ex.toString());
        }
    }

    /**
     * An informational dialog whose OK button only closes the dialog; the screen stays open.
     */
    public void alert(String message) {
        try {
            AlertDialog.Builder bld = new AlertDialog.Builder(activity);
            bld.setMessage(message);
            bld.setIcon(R.drawable.ic_info_black_24dp);
            bld.setPositiveButton(Localer.getWord("common.alert.btn_okay"), null);
            Log.d(TAG, "Showing alert dialog: " + message);
            bld.create().show();
        } catch (Exception ex) {
            Log.e(TAG, ex.toString());
        }
    }


    public static final int RC_SIGN_IN = 1314;

    /**
     * Builds the sign-in client once, with enableAutoManage tying its lifecycle to this activity.
     * connect() is asynchronous, so on a first call isConnected is usually still false and
     * onConnected performs the step recorded in isSignIn or isSignOut. When already connected, the
     * step runs at once.
     */
    public void doGoogleSignIn() {
        if (myUtil.hasInternetAccess(activity)) {
            if (mGoogleApiClient == null) {
                GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .build();

                mGoogleApiClient = new GoogleApiClient.Builder(this)
                        .enableAutoManage(this,
                                this)
                        .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                        .addConnectionCallbacks(this)
                        .addOnConnectionFailedListener(this)
                        .build();
            }
            //要先登入
            if (myUtil.member != null) isSignOut = true;
            else isSignIn = true;
            if (!mGoogleApiClient.isConnected()) mGoogleApiClient.connect();
            if (mGoogleApiClient.isConnected()) {
                //判斷登入方向
                if (myUtil.member == null) {
                    Toast.makeText(activity, Localer.getWord("common.connecting"), Toast.LENGTH_SHORT).show();
                    startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient), RC_SIGN_IN);
                } else signOut();
            }
        }
    }


    /**
     * When sign-out completes, the "login_info" preferences are cleared, myUtil.member is set to
     * null and the calendar drawer is reset to the guest state.
     */
    public void signOut() {
        try {
            Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(new ResultCallback<Status>() {
                @Override
                public void onResult(Status status) {
                    //清空會員相關資料
                    spf = activity.getSharedPreferences("login_info", MODE_PRIVATE);
                    edit = spf.edit();
                    edit.clear().commit();

                    myUtil.member = null;
                    //顯示效果
                    NewCalendarActivity.mActivity.nav_tv_title.setText(Localer.getWord("main.nav_guest"));
                    NewCalendarActivity.mActivity.nav_tv_subtitle.setText(Localer.getWord("main.nav_please_login_with_google"));
                    NewCalendarActivity.mActivity.item_nav_account.setTitle(Localer.getWord("main.nav_login_google"));
                    NewCalendarActivity.mActivity.nav_iv_icon.setImageResource(R.drawable.user_icon2);
                    Toast.makeText(activity, Localer.getWord("main.logged_out"), Toast.LENGTH_LONG).show();
                }
            });
        } catch (Exception ex) {
            Log.e(TAG, ex.toString());
        }
    }

    /**
     * Carries out the step doGoogleSignIn queued while disconnected, then clears that flag so a
     * reconnection does not repeat it.
     */
    @Override
    public void onConnected(Bundle bundle) {
        if (mGoogleApiClient.isConnected()) {
            //判斷登入方向
            if (isSignIn && myUtil.member == null) {
                Toast.makeText(activity, Localer.getWord("common.connecting"), Toast.LENGTH_SHORT).show();
                startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient), RC_SIGN_IN);
                isSignIn = false;
            } else if (isSignOut) {
                signOut();
                isSignOut = false;
            }

            Log.d(TAG, "mGoogleApiClient > onConnected");
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Only shows a toast with the current connection state.
        Toast.makeText(activity, "onConnectionSuspended " + mGoogleApiClient.isConnected(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Toast.makeText(activity, "onConnectionFailed " + mGoogleApiClient.isConnected(), Toast.LENGTH_LONG).show();
    }


    // 每秒計數一次，超過 6 次後停止
    private final Runnable timerRun = new Runnable() {
        public void run() {
            m_nTime++;

            Log.d("mHandlerTime", m_nTime + "");
            if (m_nTime > 6) {
                mHandlerTime.removeCallbacks(timerRun);
                Log.d("mHandlerTime", "mHandlerTime.removeCallbacks " + m_nTime);
            } else mHandlerTime.postDelayed(this, 1000);

        }
    };


    /**
     * After 3 seconds it dismisses the progress dialog and shows a non-cancelable checkout prompt;
     * its button starts initInAppPurchase. The Handler requires a calling thread with a Looper.
     */
    public void showNextStepToPurchase() {
        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    new AlertDialog.Builder(activity)
                            .setTitle(Localer.getWord("purchase_cd.start_checkout"))
                            .setMessage(Localer.getWord("purchase_cd.checkout_msg"))
                            .setCancelable(false)
                            .setIcon(R.drawable.ic_info_black_24dp)
                            .setPositiveButton(Localer.getWord("purchase_cd.see_price"), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    initInAppPurchase();


                                }
                            }).show();
                }
            }, 3000);
        } catch (Exception ex) {
            Log.e(TAG, ex.toString());
        }
    }

    /**
     * Stops the tick counter, then after 1.5 seconds dismisses the progress dialog and shows a
     * success dialog whose OK button closes the screen.
     */
    public void showSuccessPaid() {
        try {
            //取消計時
            mHandlerTime.removeCallbacks(timerRun);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    new AlertDialog.Builder(activity)
                            .setTitle(Localer.getWord("purchase_cd.trade_success"))
                            .setMessage(Localer.getWord("purchase_cd.trade_success_msg"))
                            .setCancelable(false)
                            .setIcon(R.drawable.alarm_icon_main)
                            .setPositiveButton(Localer.getWord("common.alert.btn_okay"), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    activity.finish();
                                }
                            }).show();
                }
            }, 1500);
        } catch (Exception ex) {
            Log.e(TAG, ex.toString());
        }
    }

    /**
     * Stops the tick counter and shows the failure dialog at once, with error_msg placed into the
     * {error_message} placeholder; OK closes the screen.
     */
    public void showFailPaid(final String error_msg) {
        try {
            //取消計時
            mHandlerTime.removeCallbacks(timerRun);
            new AlertDialog.Builder(activity)
                    .setTitle(Localer.getWord("purchase_cd.trade_fail"))
                    .setMessage(Localer.getWordWithReplace("purchase_cd.trade_fail_msg", "{error_message}", error_msg))
                    .setCancelable(false)
                    .setIcon(R.drawable.ic_warning_yellow_24dp)
                    .setPositiveButton(Localer.getWord("common.alert.btn_okay"), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            activity.finish();
                        }
                    }).show();
        } catch (Exception ex) {
            Log.e(TAG, ex.toString());
        }
    }


    /**
     * Localer.init must come before any getWord call; any failure is printed and the title and
     * buttons keep their layout text.
     */
    private void setLocale() {
        try {
            Localer.init(PurchaseNonAdsActivity.this);
            this.setTitle(Localer.getWord("purchase_nonads.title"));

            btn_buy.setText(Localer.getWord("purchase_cd.btn_buy"));
            btn_restore.setText(Localer.getWord("purchase_cd.btn_restore"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
