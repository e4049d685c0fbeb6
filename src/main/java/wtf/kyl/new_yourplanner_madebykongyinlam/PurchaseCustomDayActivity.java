/*
 * Sells the single one-time in-app product "p0002" through Play Billing and records each completed
 * order on a server, with Google sign-in as a prerequisite. Tapping buy starts a one-second timer
 * that cancels checkout once its limit passes. It then either asks for Google sign-in or runs
 * doPurchase, which checks the server before the billing client is connected, the product is
 * queried and the billing flow is launched. Completed purchases return through onPurchasesUpdated,
 * are consumed, and their order data is posted to the server. The public methods
 * showNextStepToPurchase, showSuccessPaid and showFailPaid advance the flow but are not called
 * inside this class. Sign-in results fill myUtil.member, update NewCalendarActivity's navigation
 * drawer and send the member to the server.
 */
package wtf.kyl.new_yourplanner_madebykongyinlam;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import asynctask.AsyncTask_Check_Server;
import asynctask.AsyncTask_Insert_CustomDayOrder;
import asynctask.AsyncTask_Insert_Member;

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
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PurchaseCustomDayActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, PurchasesUpdatedListener {
    /**
     * Used as the log tag and also handed to the server tasks as their tag argument.
     */
    public static final String TAG = "PurchaseCustomDayAct";

    private Button btn_buy, btn_restore;

    /**
     * Replaced by a new dialog on every showProgressDialogWithProgress call, and stays null until
     * the first one; later steps retitle or dismiss whichever dialog is current.
     */
    public ProgressDialog progressDialog;


    // Purchase request code and product IDs
    static final int RESULT_CODE_PURCHASE = 5237;

    /**
     * The only product ID this screen queries, looks up and launches.
     */
    static final String SKU_P0002 = "p0002";

    /**
     * Created only in initInAppPurchase, so querySkuDetails, startPurchase and handlePurchase can
     * only run after that setup has begun.
     */
    private BillingClient billingClient;
    /**
     * Keyed by product ID and filled from the product query; an empty map is treated as "product
     * not available".
     */
    private Map<String, ProductDetails> mSkuDetailsMap = new HashMap<>();


    /**
     * Records which button led to sign-in ("_buy" or "_restore" suffix) and is passed to
     * AsyncTask_Insert_Member once sign-in succeeds.
     */
    String inputTAG ="";

    /**
     * Set to this in onCreate so anonymous listeners and delayed runnables can use the activity as
     * their Context.
     */
    public PurchaseCustomDayActivity activity;

    // Seconds elapsed since checkout started, used to limit the checkout time.
    private int m_nTime = 0, mTimeLimitSec = 600; // 600 = 10mins
    /**
     * Created with the no-argument Handler constructor while the activity is built, so timerRun is
     * posted to that thread's looper once per second.
     */
    private Handler mHandlerTime = new Handler();

    // Google Login
    public static final int RC_SIGN_IN = 1314;
    /**
     * Built lazily on the first doGoogleSignIn call and reused afterwards.
     */
    public GoogleApiClient mGoogleApiClient;
    /**
     * Opened on sign-out only to clear the "login_info" preferences.
     */
    public static SharedPreferences spf;
    public static SharedPreferences.Editor edit;
    /**
     * Intent flags set by doGoogleSignIn before connecting; onConnected acts on them once the
     * asynchronous connect finishes, then resets the one it used.
     */
    public boolean isSignOut = false;
    public boolean isSignIn = false;
    /**
     * Becomes true once the product query returns, whatever its result; startPurchase refuses to
     * launch before that.
     */
    private boolean isInitBilling = false;
    /**
     * Reused across purchases, so each handled purchase overwrites the same five keys before the
     * map is sent.
     */
    Map<String, String> mapPurchasedData = new HashMap<>();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home/up arrow closes this screen.
        if (item.getItemId() == android.R.id.home){
            finish();
            Log.e(TAG, "onOptionsItemSelected");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here: findView must come before setLocale, which sets the button labels,
        // and setLocale runs Localer.init before initComponents reads any localized words.
        setContentView(R.layout.activity_purchase_custom_day);

        CloseApplication.getInstance().addActivity(this);
        activity = this;
        findView();

        setLocale();

        initComponents();
        setListener();
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling super, so back always closes this screen.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy(){
        Log.d(TAG,"onDestroy");
        // Stops the checkout timer so its time-limit dialog cannot be built for an activity that
        // is already gone.
        if(mHandlerTime!=null&&timerRun!=null)
            mHandlerTime.removeCallbacks(timerRun);
        super.onDestroy();
    }

    public void findView(){
        btn_buy = (Button) findViewById(R.id.btn_buy);
        btn_restore = (Button) findViewById(R.id.btn_restore);
    }
    /**
     * Builds the description by joining localized fragments in a fixed order, substituting the
     * support address into the last one, and renders the result as HTML.
     */
    private void initComponents() {

        TextView tv_des = (TextView) findViewById(R.id.tv_des);
        String content = "";
        content += Localer.getWord("purchase_cd.content.heading");
        content += Localer.getWord("purchase_cd.content.p1.n1");
        content += Localer.getWord("purchase_cd.content.p1.n2");
        content += Localer.getWord("purchase_cd.content.p1.n3");
        content += Localer.getWord("purchase_cd.content.p1.n4");
        content += Localer.getWord("purchase_cd.content.p1.n5");
        content += Localer.getWord("purchase_cd.content.p2.n1");
        content += Localer.getWord("purchase_cd.content.p2.n2");
        content += Localer.getWord("purchase_cd.content.p2.n3");
        content += Localer.getWord("purchase_cd.content.p3.n1");
        content += Localer.getWord("purchase_cd.content.p3.n2");
        content += Localer.getWord("purchase_cd.content.p3.n3");
        content += Localer.getWord("purchase_cd.content.p3.n4");
        content += Localer.getWordWithReplace("purchase_cd.content.last_update","{email}","support@planner.example");
        tv_des.setText(Html.fromHtml(content));
    }

    public void setListener() {


        btn_restore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without network the restore tap is ignored silently, unlike the buy tap, which
                // shows a toast.
                if (!myUtil.hasInternetAccess(activity))
                    return;

                // Set before the dialog so that the sign-in result can report that it came from
                // restore.
                inputTAG = "PurchaseCustomDayAct_restore";

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(Localer.getWord("common.alert.attention"))
                        .setMessage(Localer.getWord("purchase_cd.please_login_google_to_update"))

                        .setCancelable(true)
                        .setIcon(R.drawable.alarm_icon_main)
                        .setPositiveButton(
                                Localer.getWord("purchase_cd.btn_login_now")
                                , new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // When a member is already signed in, doGoogleSignIn signs
                                        // out instead, so this button can also log the user out.
                                        doGoogleSignIn();
                                    }
                                });
                builder.show();
            }
        });

        btn_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the network check, so it is updated even when the tap goes no
                // further.
                inputTAG = "PurchaseCustomDayAct_buy";

                if (!myUtil.hasInternetAccess(activity)){
                    Toast.makeText(activity, Localer.getWord("common.please_connect_network"), Toast.LENGTH_SHORT).show();
                    return;
                }

                // The timer starts on the tap, before the sign-in check, so time spent signing in
                // also counts toward the checkout limit.
                mHandlerTime.postDelayed(timerRun,1000);

                // If not signed in yet
                if (myUtil.member==null){

                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(Localer.getWord("common.alert.attention"))
                            .setMessage(Localer.getWord("purchase_cd.please_login_google_to_pay"))

                            .setCancelable(true)
                            .setIcon(R.drawable.alarm_icon_main)
                            .setPositiveButton(
                                    Localer.getWord("purchase_cd.btn_login_now")
                                    , new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            doGoogleSignIn();
                                        }
                                    });
                    builder.show();

                    return;
                } else {
                    doPurchase();
                }
            }
        });



    }


    /**
     * Disables both buttons, which this class never re-enables, then connects the billing client
     * with pending one-time purchases enabled and this activity as the purchase listener. Setup is
     * asynchronous; the product query runs only from onBillingSetupFinished.
     */
    private void initInAppPurchase(){
        btn_buy.setEnabled(false);
        btn_restore.setEnabled(false);

        billingClient = BillingClient.newBuilder(this)
                .setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder()
                        .enableOneTimeProducts()

                        .build())
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                // A disconnect is only logged and no reconnect is attempted.
                Log.d(TAG, "onBillingServiceDisconnected");
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                Log.d(TAG, "onBillingSetupFinished - getResponseCode="+ billingResult.getResponseCode());
                // A setup result other than OK is only logged, so the flow stops here with the
                // buttons still disabled.
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready, query the product details.
                    querySkuDetails();
                }
            }
        });
    }
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Log.d(TAG, "onPurchasesUpdated");
        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null){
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
            // Handle any other error codes.
        }
    }

    /**
     * Asks only for the INAPP product "p0002" and stores whatever details come back, then moves
     * straight on to startPurchase.
     */
    private void querySkuDetails() {
        Log.d(TAG, "queryProductDetails (Updated for v8.0.0)");

        ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        productList.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId(SKU_P0002)

                .setProductType(BillingClient.ProductType.INAPP)
                .build());

        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();

        billingClient.queryProductDetailsAsync(params, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult) {
                Log.d(TAG, "queryProductDetails - responseCode="+billingResult.getResponseCode());
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    List<ProductDetails> productDetailsList = queryProductDetailsResult.getProductDetailsList();
                    // Guards against a null list, which would leave the map empty and trigger the
                    // unavailable message below.
                    if (productDetailsList != null) {
                        for (ProductDetails productDetails : productDetailsList) {
                            Log.d(TAG, "queryProductDetails - getProductId="+productDetails.getProductId());
                            mSkuDetailsMap.put(productDetails.getProductId(), productDetails);
                        }
                    }
                }

                // When nothing was found, startPurchase is still called next and repeats the same
                // unavailable check.
                if (mSkuDetailsMap.size() <= 0){
                    complain(Localer.getWord("purchase_cd.product_is_not_available"));
                }

                // Marks billing as initialised even when the query failed, so startPurchase's own
                // checks decide whether to go on.
                isInitBilling = true;
                startPurchase();

            }
        });
    }

    /**
     * Launches the Play purchase sheet for "p0002" when billing is initialised and its details
     * were loaded; otherwise it shows the unavailable message.
     */
    private void startPurchase(){
        Log.d(TAG, "startPurchase (Updated for v8.0.0)");

        if(!isInitBilling || mSkuDetailsMap.size() <= 0){
            // Billing not initialised or no products available

            complain(Localer.getWord("purchase_cd.product_is_not_available"));
            return;
        }

        Log.d(TAG, "startPurchase - mSkuDetailsMap.size()="+mSkuDetailsMap.size());

        ProductDetails productDetails = mSkuDetailsMap.get(SKU_P0002);

        if (productDetails != null) {
            ArrayList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
            productDetailsParamsList.add(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .build()
            );

            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build();

            // The returned code only says whether the sheet was launched; the purchase outcome
            // itself arrives later in onPurchasesUpdated.
            BillingResult billingResult = billingClient.launchBillingFlow(this, billingFlowParams);
            Log.d(TAG, "startPurchase - responseCode=" + billingResult.getResponseCode());

        } else {
            complain(Localer.getWord("purchase_cd.product_is_not_available"));
        }
    }

    /**
     * Only PURCHASED purchases go on. Each is consumed first, so the product can be bought again,
     * and only after a successful consume is its order data posted to the server.
     */
    void handlePurchase(Purchase purchase) {
        Log.d(TAG, "handlePurchase");
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            // Pending or unspecified purchases are not consumed or sent to the server yet.
            Log.d(TAG, "handlePurchase - purchaseState=" + purchase.getPurchaseState());
            return;
        }
        // The progress dialog covers both the consume call and the server insert that follows it.
        showProgressDialogWithProgress(
                "" + Localer.getWord("purchase_cd.system_msg"),
                "" + Localer.getWord("purchase_cd.sending_order_to_server"));

        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())

                .build();


        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Handle the success of the consume operation.
                    Log.d(TAG, "handlePurchase - BillingResponseCode.OK=0");
                    Log.d(TAG, "handlePurchase - BillingResponseCode.OK=" + purchase.getPurchaseToken() + ", " + purchase.getSignature());
                    // Getting the data from purchase
                    mapPurchasedData.put("orderId", purchase.getOrderId());
                    mapPurchasedData.put("productId", purchase.getSkus().get(0));
                    mapPurchasedData.put("purchaseTime", purchase.getPurchaseTime() + "");
                    mapPurchasedData.put("purchaseState", purchase.getPurchaseState() + "");
                    mapPurchasedData.put("purchaseToken", purchase.getPurchaseToken());
                    Log.d(TAG, "handlePurchase -  purchase=" + Arrays.asList(purchase));
                    Log.d(TAG, "handlePurchase -  data=" + Arrays.asList(mapPurchasedData));
                    // Network is checked again here because the consume callback can arrive after
                    // connectivity has changed.
                    if (!myUtil.hasInternetAccess(activity)) {
                        Toast.makeText(getApplicationContext(), "" + Localer.getWord("purchase_cd.no_internet"), Toast.LENGTH_LONG).show();
                        return;
                    }

                    // Sends the order data together with the app-side product mapping for "p0002".
                    new AsyncTask_Insert_CustomDayOrder(activity, TAG, mapPurchasedData, BillingConstants.mapAppProduct_p0002).execute();


                } else {
                    // Handle error.
                    Toast.makeText(getApplicationContext(), "" + Localer.getWord("purchase_cd.purchase_failed"), Toast.LENGTH_LONG).show();
                    // A failed consume shows both a toast and a complain dialog, so confirming it
                    // closes the screen.
                    complain("" + Localer.getWord("purchase_cd.purchase_failed"));
                }
            }
        };

        billingClient.consumeAsync(consumeParams, listener);
    }

    /**
     * Shows the "checking server" progress dialog unless one is already visible, then waits two
     * seconds before starting the server check. The delayed step relies on progressDialog having
     * been created by this or an earlier call.
     */
    public void doPurchase(){

        if (progressDialog == null||!progressDialog.isShowing()){
            showProgressDialogWithProgress(
                    "" + Localer.getWord("purchase_cd.system_msg"),
                    "" + Localer.getWord("purchase_cd.checking_server"));
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                progressDialog.setTitle("" + Localer.getWord("purchase_cd.system_msg"));
                progressDialog.setMessage("" + Localer.getWord("purchase_cd.checking_server"));
                new AsyncTask_Check_Server(activity, TAG).execute();

            }
        }, 2000);
    }

    /**
     * Counts seconds by reposting itself every 1000 ms. With mTimeLimitSec = 600, the check first
     * passes on the 601st run, about ten minutes after the tap. It then stops and shows a
     * non-cancelable dialog that closes the screen.
     */
    private final Runnable timerRun = new Runnable() {
        public void run() {
            m_nTime++;
            Log.d("mHandlerTime", "" + m_nTime);
            if (m_nTime > mTimeLimitSec) {
                mHandlerTime.removeCallbacks(timerRun);

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(Localer.getWord("purchase_cd.time_exceed"))
                        .setMessage(Localer.getWord("purchase_cd.trade_is_cancelled"))

                        .setCancelable(false)
                        .setIcon(R.drawable.ic_warning_yellow_24dp)
                        .setPositiveButton(
                                Localer.getWord("purchase_cd.btn_okay")
                                , new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        activity.finish();
                                    }
                                });
                builder.show();

                return;
            }

            // Each run schedules the next one; the removeCallbacks calls elsewhere are what end
            // the chain.
            mHandlerTime.postDelayed(this, 1000);
        }
    };

    /**
     * After a three-second delay, closes the progress dialog and offers a non-cancelable dialog
     * whose only button starts billing setup. The try block only covers scheduling; exceptions
     * thrown inside run() are not caught here.
     */
    public void showNextStepToPurchase(){
        try{
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {

                    progressDialog.dismiss();

                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle( Localer.getWord("purchase_cd.start_checkout") )
                            .setMessage( Localer.getWord("purchase_cd.checkout_msg") )

                            .setCancelable(false)
                            .setIcon(R.drawable.ic_info_black_24dp)
                            .setPositiveButton(
                                    Localer.getWord("purchase_cd.see_price"),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {


                                            // Billing connects only at this point, after the
                                            // server check, rather than when the screen opens.
                                            initInAppPurchase();

                                        }
                                    });
                    builder.show();
                }
            }, 3000);
        }catch(Exception ex){
            Log.e(TAG, ex.toString());
        }
    }

    /**
     * Each call builds a new non-cancelable spinner dialog and overwrites the progressDialog
     * reference, so a dialog shown earlier stays on screen unless it was dismissed first.
     */
    public void showProgressDialogWithProgress(final String title, final String content) {
        try {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(false);
            progressDialog.setTitle(title);
            progressDialog.setMessage(content);
            progressDialog.setMax(100);
            progressDialog.show();
        }catch(Exception ex){
            Log.e(TAG, ex.toString());
        }
    }

    /**
     * Error dialog that cannot be dismissed without its button, and that button finishes the
     * activity, so every complain call ends this screen.
     */
    public void complain(String message) {

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(message);
            builder.setIcon(R.drawable.ic_warning_yellow_24dp);
            builder.setCancelable(false);
            builder.setPositiveButton(Localer.getWord("common.alert.btn_okay"), new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    activity.finish();
                }
            });

            Log.d(TAG, "Showing complain dialog: " + message);
            AlertDialog alert = builder.create();
            alert.show();

        }catch(Exception ex){
            Log.e(TAG, ex.toString());
        }
    }

    /**
     * Informational dialog whose button only closes the dialog and leaves the activity open.
     */
    public void alert(String message) {

        try {
            AlertDialog.Builder bld = new AlertDialog.Builder(activity);
            bld.setMessage(message);
            bld.setIcon(R.drawable.ic_info_black_24dp);
            bld.setPositiveButton(Localer.getWord("common.alert.btn_okay"), null);
            Log.d(TAG, "Showing alert dialog: " + message);
            bld.create().show();
        }catch(Exception ex){
            Log.e(TAG, ex.toString());
        }
    }

    /**
     * Stops the checkout timer at once, then after 1.5 seconds closes the progress dialog and
     * shows a success dialog whose button finishes the activity.
     */
    public void showSuccessPaid() {
        try {
            mHandlerTime.removeCallbacks(timerRun);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    progressDialog.dismiss();

                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(Localer.getWord("purchase_cd.trade_success"))
                            .setMessage(Localer.getWord("purchase_cd.trade_success_msg"))

                            .setCancelable(false)
                            .setIcon(R.drawable.alarm_icon_main)
                            .setPositiveButton(
                                    Localer.getWord("common.alert.btn_okay")
                                    , new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            activity.finish();
                                        }
                                    });
                    builder.show();
                }
            }, 1500);
        }catch(Exception ex){
            Log.e(TAG, ex.toString());
        }
    }

    public void showFailPaid(final String error_msg) {
        try {
            // The timer is stopped so the time-limit dialog cannot appear over this one.
            mHandlerTime.removeCallbacks(timerRun);

            // Unlike the success path, the progress dialog is closed right away with no delay.
            progressDialog.dismiss();

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // The error text is inserted in place of the "{error_message}" placeholder of the
            // localized message.
            builder.setTitle(Localer.getWord("purchase_cd.trade_fail"))
                    .setMessage(Localer.getWordWithReplace("purchase_cd.trade_fail_msg", "{error_message}", error_msg))

                    .setCancelable(false)
                    .setIcon(R.drawable.ic_warning_yellow_24dp)
                    .setPositiveButton(
                            Localer.getWord("common.alert.btn_okay")
                            , new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    activity.finish();
                                }
                            });
            builder.show();
        }catch(Exception ex){
            Log.e(TAG, ex.toString());
        }
    }

    // Google Login
    public void doGoogleSignIn(){
        // Without network the call does nothing and shows nothing.
        if (!myUtil.hasInternetAccess(activity))
            return;

        // enableAutoManage ties the client's connection to this activity's lifecycle.
        if (mGoogleApiClient == null) {
            // Configure sign-in to request the user's ID, email address, and basic
            // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build();
            // Build a GoogleApiClient with access to the Google Sign-In API and the
            // options specified by gso.
            mGoogleApiClient = new GoogleApiClient.Builder(this)

                    .enableAutoManage(this, this)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
        }


        // Records whether this call should sign out or sign in, for onConnected to act on if the
        // connection is not ready yet.
        if (myUtil.member != null) {
            isSignOut = true;
        } else{
            isSignIn = true;
        }

        // connect() is asynchronous, so when it has just been started the check below usually
        // fails and onConnected carries out the recorded action instead.
        if (!mGoogleApiClient.isConnected()) {
            mGoogleApiClient.connect();
        }

        if (mGoogleApiClient.isConnected()) {
            if (myUtil.member == null){
                Toast.makeText(activity, Localer.getWord("common.connecting"), Toast.LENGTH_SHORT).show();
                Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
                startActivityForResult(signInIntent, RC_SIGN_IN);
            } else {
                signOut();
            }
        }


    }

    /**
     * After Google sign-out completes, clears the stored login preferences, drops myUtil.member
     * and resets NewCalendarActivity's drawer header to the guest state. This relies on
     * NewCalendarActivity.mActivity still existing.
     */
    public void signOut() {
        Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(
                new ResultCallback<Status>() {
                    @Override
                    public void onResult(Status status) {

                        spf = activity.getSharedPreferences("login_info", Context.MODE_PRIVATE);
                        edit = spf.edit();
                        edit.clear();
                        // commit writes the cleared preferences synchronously before the UI is
                        // updated.
                        edit.commit();

                        myUtil.member = null;
                        NewCalendarActivity.mActivity.nav_tv_title.setText(Localer.getWord("main.nav_guest"));
                        NewCalendarActivity.mActivity.nav_tv_subtitle.setText(Localer.getWord("main.nav_please_login_with_google"));
                        NewCalendarActivity.mActivity.item_nav_account.setTitle(Localer.getWord("main.nav_login_google"));
                        NewCalendarActivity.mActivity.nav_iv_icon.setImageResource(R.drawable.user_icon2);

                        Toast.makeText(activity, Localer.getWord("main.logged_out"), Toast.LENGTH_LONG).show();

                    }
                });

    }

    /**
     * Finishes whatever doGoogleSignIn recorded: it opens the sign-in screen only if nobody is
     * signed in yet, otherwise signs out, and clears the flag it used so a later reconnect does
     * not repeat the action.
     */
    public void onConnected(Bundle bundle) {
        if (mGoogleApiClient.isConnected()) {
            // These function will be call after you do mGoogleApiClient.connect();

            if (isSignIn && myUtil.member ==null) {
                // go to login if btn_connect click
                Toast.makeText(activity, Localer.getWord("common.connecting"), Toast.LENGTH_SHORT).show();
                Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
                startActivityForResult(signInIntent, RC_SIGN_IN);
                isSignIn = false;
            } else if (isSignOut) {
                // go to logout
                signOut();
                isSignOut = false;
            }
            Log.d(TAG, "mGoogleApiClient > onConnected");
        }
    }

    public void onConnectionSuspended(int cause) {

        // The toast shows whether the client still reports itself connected.
        Toast.makeText(activity, "onConnectionSuspended " + mGoogleApiClient.isConnected(), Toast.LENGTH_LONG).show();
    }

    public void onConnectionFailed(ConnectionResult result) {
        Toast.makeText(activity, "onConnectionFailed " + mGoogleApiClient.isConnected(), Toast.LENGTH_LONG).show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);

        // Nothing is done for this request code here.
        if (requestCode == RESULT_CODE_PURCHASE) {
            //Purchase OK Do Nothing

        }
        else if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);

            //start action if request_code is same with us
            Log.d(TAG, "onActivityResult > requestCode == RC_SIGN_IN");

            if (result.isSuccess()) {

                GoogleSignInAccount acct = result.getSignInAccount();
                Log.d(TAG, "onActivityResult > personEmail == " + acct.getEmail());

                String id = acct.getId();
                String displayName = acct.getDisplayName();
                String name = acct.getGivenName();
                String familyName = acct.getFamilyName();
                String email = acct.getEmail();
                String photoUrl;
                if (acct.getPhotoUrl() == null)
                    photoUrl = "";
                else
                    photoUrl = acct.getPhotoUrl().toString();

                myUtil.member = new Member(id, displayName, name, familyName, email, photoUrl);

                Toast.makeText(getApplicationContext(), Localer.getWordWithReplace("main.welcome_login","{personName}",displayName), Toast.LENGTH_LONG).show();
                NewCalendarActivity.mActivity.nav_tv_title.setText(displayName);
                NewCalendarActivity.mActivity.nav_tv_subtitle.setText(email);
                NewCalendarActivity.mActivity.item_nav_account.setTitle(Localer.getWord("main.nav_logout_google"));
                // The avatar is loaded only when a photo URL exists, so the drawer icon is left
                // unchanged otherwise.
                if (photoUrl.length() > 0) {
                    Picasso.with(NewCalendarActivity.mActivity).load(photoUrl.toString()).into(NewCalendarActivity.mActivity.nav_iv_icon);
                }


                if (myUtil.hasInternetAccess(activity)){
                    // Send the signed-in member's details to the server
                    showProgressDialogWithProgress(
                            "" + Localer.getWord("purchase_cd.system_msg"),
                            "" + Localer.getWord("purchase_cd.updating_details"));
                    // inputTAG tells the member task whether sign-in started from buy or from
                    // restore.
                    new AsyncTask_Insert_Member(activity, inputTAG).execute();
                } else {
                    complain(Localer.getWord("purchase_cd.no_internet"));
                }

            } else {
                // A failed or cancelled sign-in is only logged; the user sees no message.
                Log.d(TAG, "onActivityResult > fail" + result.getStatus());
            }
        }
    }

    /**
     * Localer.init has to run before any getWord call in this class; a failure is printed and the
     * screen carries on with its default labels.
     */
    private void setLocale() {
        try {

            Localer.init(this);

            setTitle(Localer.getWord("purchase_cd.title"));

            btn_buy.setText(Localer.getWord("purchase_cd.btn_buy"));
            btn_restore.setText(Localer.getWord("purchase_cd.btn_restore"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
