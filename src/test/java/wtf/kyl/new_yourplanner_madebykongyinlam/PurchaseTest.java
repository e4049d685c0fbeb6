/*
 * Exercises sign-in and the in-app purchase flows for the ad-free and custom-day products against
 * an in-process BackendServer, with part of the billing client replaced. Each test starts a fresh
 * backend on a free port, points myUtil.backendUrl at it and marks the network as validated, since
 * myUtil.hasInternetAccess checks that. myUtil.member is a static shared by every screen, so it is
 * cleared before and after each test. Each flow runs in the same order: a button opens a dialog,
 * ok confirms it, the sign-in result is passed to onActivityResult, settle drains the background
 * tasks and the looper, and onPurchasesUpdated delivers a purchase as the store would. Outcomes
 * are read from the backend's members and orders, the "login_info" preferences and
 * myUtil.isAdsVersion.
 */
package wtf.kyl.new_yourplanner_madebykongyinlam;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.AsyncTask;
import android.os.Parcel;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import classes.Localer;
import classes.Member;
import classes.myUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    /**
     * A new server for every test, so members and orders start empty.
     */
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        myUtil.member = null;
        // Port 0 picks a free port; start returns the base address the screens post to.
        backend = new BackendServer(0);
        myUtil.backendUrl = backend.start();
        // a validated network, which myUtil.hasInternetAccess asks for
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Attaches internet and validated capabilities to the active network, so the connectivity
        // check passes.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @After
    public void stopBackend() {
        backend.stop();
        myUtil.backendUrl = null;
        // Clearing the member stops one test's sign-in from leaking into the next.
        myUtil.member = null;
    }

    @Test
    public void signInStoresMemberOnBackendAndInLoginInfo() throws Exception {
        NewCalendarActivity calendar = StartApp.launch();
        PurchaseNonAdsActivity screen = open(calendar, R.id.nav_purchase_non_ads, PurchaseNonAdsActivity.class);
        // Restore asks the user to sign in first; ok confirms that prompt.
        screen.findViewById(R.id.btn_restore).performClick();
        ok();
        screen.onActivityResult(PurchaseNonAdsActivity.RC_SIGN_IN, Activity.RESULT_OK, signInResult());
        settle();

        // The backend registered the account as member 1, with its email and display name in the
        // profile.
        assertEquals("amy@example.com", backend.members.get(1).profile.get("personEmail"));
        assertEquals("Amy Chan", backend.members.get(1).profile.get("personName"));
        SharedPreferences login = calendar.getSharedPreferences("login_info", Context.MODE_PRIVATE);
        // The member id and person id are saved locally, and the drawer title shows the display
        // name.
        assertEquals(1, login.getInt("member_id", 0));
        assertEquals("1234567890", login.getString("personId", null));
        assertEquals("Amy Chan", calendar.nav_tv_title.getText().toString());
        assertTrue(screen.isFinishing());
        // A restored member with no purchases still gets the ads version.
        assertTrue(myUtil.isAdsVersion());
    }

    @Test
    public void purchaseWithoutStoreEndsUnpaid() throws Exception {
        NewCalendarActivity calendar = StartApp.launch();
        PurchaseNonAdsActivity screen = open(calendar, R.id.nav_purchase_non_ads, PurchaseNonAdsActivity.class);
        screen.findViewById(R.id.btn_buy).performClick();
        ok();
        screen.onActivityResult(PurchaseNonAdsActivity.RC_SIGN_IN, Activity.RESULT_OK, signInResult());
        settle();
        // After sign-in the checkout dialog is shown.
        assertEquals(Localer.getWord("purchase_cd.start_checkout"), shadowOf(latestDialog()).getTitle());
        ok(); // see the price: billing finds no store
        settle();

        // No order reaches the backend and the member's limits stay an empty JSON object.
        assertTrue(backend.orders.isEmpty());
        assertEquals("{}", myUtil.member.getPurchased_limits());
        assertTrue(myUtil.isAdsVersion());
    }

    @Test
    @Config(shadows = StoreConsumes.class, instrumentedPackages = "com.android.billingclient.api.BillingClientImpl")
    public void handedPurchasesArePostedAndUnlock() throws Exception {
        NewCalendarActivity calendar = StartApp.launch();
        buyAdFree(calendar);
        // The first order carries the ad-free product id, a success dialog follows, and ads are
        // switched off.
        assertEquals("p0001", backend.orders.get(0).get("google_productId"));
        assertEquals(Localer.getWord("purchase_cd.trade_success"), shadowOf(latestDialog()).getTitle());
        assertFalse(myUtil.isAdsVersion());

        // the custom-day screen as NewCustomDayActivity.showPremium starts it
        PurchaseCustomDayActivity customDay = Robolectric.buildActivity(PurchaseCustomDayActivity.class,
                new Intent().setClass(calendar, PurchaseCustomDayActivity.class)).setup().get();
        // Before the custom-day purchase, a quota of 1001 days is not covered.
        assertFalse(myUtil.isPurchasedCustomDayProductByGooglePlay(myUtil.member.getPurchased_limits(), 1001));
        customDay.findViewById(R.id.btn_buy).performClick();
        settle();
        ok();
        settle();
        // Delivers the custom-day purchase straight to the screen's billing listener.
        customDay.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), Collections.singletonList(purchase("GPA.2", "p0002")));
        settle();
        // The backend records "-2" for this product, which the quota check accepts for any count.
        assertEquals("-2", backend.orders.get(1).get("item_value"));
        assertTrue(myUtil.isPurchasedCustomDayProductByGooglePlay(myUtil.member.getPurchased_limits(), 1001));
        // The locally saved limits match the member's, so the unlock survives a restart.
        assertEquals(myUtil.member.getPurchased_limits(),
                calendar.getSharedPreferences("login_info", Context.MODE_PRIVATE).getString("purchased_limits", null));

        // the server refuses an order it already holds: the custom-day screen reports it
        customDay.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), Collections.singletonList(purchase("GPA.2", "p0002")));
        settle();
        // The repeated order is not stored: the count stays at two.
        assertEquals(2, backend.orders.size());
        assertEquals(Localer.getWord("purchase_cd.trade_fail"), shadowOf(latestDialog()).getTitle());
        // The progress dialog is dismissed even though the order failed.
        assertFalse(customDay.progressDialog.isShowing());
    }

    @Test
    @Config(shadows = StoreConsumes.class, instrumentedPackages = "com.android.billingclient.api.BillingClientImpl")
    public void orderAnswerCutShortIsReported() throws Exception {
        PurchaseNonAdsActivity nonAds = checkOutAdFree(StartApp.launch());

        // the server reads the order, then drops the connection partway through its answer
        ServerSocket cut = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            try (Socket s = cut.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
                int length = 0;
                // Reads header lines up to the blank line and keeps Content-Length; substring(15)
                // skips the 15 characters of "content-length:".
                for (String line; !(line = in.readLine()).isEmpty(); ) {
                    if (line.toLowerCase().startsWith("content-length:")) length = Integer.parseInt(line.substring(15).trim());
                }
                // Reads the whole order body before answering.
                for (int i = 0; i < length; i++) in.read();
                // The reply promises 100 bytes but sends only the start of a JSON object, and the
                // socket then closes, so the app reaches the end of the stream partway through the
                // body.
                s.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\n{\"meta\":".getBytes());
            } catch (IOException ignored) {
            }
        }).start();
        // Redirects the screens to this socket; the real backend keeps running until @After stops
        // it.
        myUtil.backendUrl = "http://127.0.0.1:" + cut.getLocalPort() + "/android/";
        // Counts toasts from here on, since the checkout steps may already have shown some.
        int toasts = ShadowToast.shownToastCount();
        nonAds.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), Collections.singletonList(purchase("GPA.1", "p0001")));
        settle();
        cut.close();

        // the read error, then the empty answer when the task ends
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        assertEquals("Error in receiving user data from server", ShadowToast.getTextOfLatestToast());
        // A failed order leaves ads on.
        assertTrue(myUtil.isAdsVersion());
    }

    @Test
    @Config(shadows = StoreConsumes.class, instrumentedPackages = "com.android.billingclient.api.BillingClientImpl")
    public void adFreeMemberGetsNonAdsBarOnRestart() throws Exception {
        NewCalendarActivity guest = StartApp.launch();
        // As a guest, the calendar shows the ad banner and hides the ad-free bottom bar.
        assertEquals(View.GONE, guest.findViewById(R.id.bottom_navigation_nonads_version).getVisibility());
        assertEquals(View.VISIBLE, guest.findViewById(R.id.adView).getVisibility());

        buyAdFree(guest);

        // A fresh launch reads the member's limits; settle lets its background member check finish
        // before the bars are checked.
        NewCalendarActivity calendar = StartApp.launch();
        settle();
        BottomNavigationView bar = calendar.findViewById(R.id.bottom_navigation_nonads_version);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.GONE, calendar.findViewById(R.id.adView).getVisibility());
        // The ad-free bar opens the holiday list, which shows the same bar.
        bar.findViewById(R.id.nav_nonads_vacation).performClick();
        Intent next = shadowOf(calendar).getNextStartedActivity();
        assertEquals(NewVacationActivity.class.getName(), next.getComponent().getClassName());
        NewVacationActivity vacation = Robolectric.buildActivity(NewVacationActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, vacation.findViewById(R.id.bottom_navigation_nonads_version).getVisibility());
    }

    @Test
    public void restoreReadsPurchasesAndRecordsShowThem() throws Exception {
        // Member 1 is stored in advance with the same person id as the sign-in result, so
        // restoring finds it along with its deadline, custom-day limit and one purchase item.
        BackendServer.Member held = new BackendServer.Member();
        held.memberId = 1;
        held.profile.put("personId", "1234567890");
        held.nonAds = "2999-12-31";
        held.customDay = "-2";
        Map<String, String> item = new LinkedHashMap<>();
        item.put("item_title", "Ad-free version (1 year)");
        item.put("google_orderId", "GPA.7");
        item.put("google_purchaseTime", "1750000000000");
        held.items.add(item);
        backend.members.put(1, held);

        NewCalendarActivity calendar = StartApp.launch();
        PurchaseCustomDayActivity customDay = Robolectric.buildActivity(PurchaseCustomDayActivity.class,
                new Intent().setClass(calendar, PurchaseCustomDayActivity.class)).setup().get();
        customDay.findViewById(R.id.btn_restore).performClick();
        ok();
        // Restoring on the custom-day screen loads the stored purchases and then closes the
        // screen.
        customDay.onActivityResult(PurchaseCustomDayActivity.RC_SIGN_IN, Activity.RESULT_OK, signInResult());
        settle();
        assertTrue(customDay.isFinishing());
        assertFalse(myUtil.isAdsVersion());

        PurchaseRecordsActivity records = open(calendar, R.id.nav_purchase_records, PurchaseRecordsActivity.class);
        // The records screen shows the ad-free deadline and the word for an unlimited custom-day
        // allowance, and lists the stored order.
        String limits = ((TextView) records.findViewById(R.id.tv_deadline)).getText().toString();
        assertTrue(limits, limits.contains("2999-12-31"));
        assertTrue(limits, limits.contains(Localer.getWord("custom_day.unlimited")));
        ListView list = records.findViewById(R.id.listview);
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(list.getAdapter().getItem(0).toString().contains("GPA.7"));
    }

    @Test
    public void adFreeDeadlineAndCustomDayQuota() {
        // The ad-free product counts as active only while its non_ads deadline is still ahead.
        assertTrue(myUtil.isPurchasedAndNotExpiredProductByGooglePlay("{\"non_ads\":\"2999-12-31\"}", "p0001"));
        assertFalse(myUtil.isPurchasedAndNotExpiredProductByGooglePlay("{\"non_ads\":\"2000-01-31\"}", "p0001"));
        // malformed deadlines count as expired
        assertFalse(myUtil.isPurchasedAndNotExpiredProductByGooglePlay("{\"non_ads\":\"2999-1-1\"}", "p0001"));
        assertFalse(myUtil.isPurchasedAndNotExpiredProductByGooglePlay("{\"non_ads\":\"2999/12/31\"}", "p0001"));
        // A custom_day entry alone does not unlock the ad-free product, and empty limits unlock
        // nothing.
        assertFalse(myUtil.isPurchasedAndNotExpiredProductByGooglePlay("{\"custom_day\":\"-2\"}", "p0001"));
        assertFalse(myUtil.isPurchasedAndNotExpiredProductByGooglePlay("", "p0001"));

        // An active member with a future deadline gets no ads; marking the member INACTIVE brings
        // ads back whatever the limits say.
        myUtil.member = new Member("1", "Amy Chan", "Amy", "Chan", "amy@example.com", "");
        myUtil.member.setPurchased_limits("{\"non_ads\":\"2999-12-31\"}");
        assertFalse(myUtil.isAdsVersion());
        myUtil.member.setActive(myUtil.INACTIVE);
        assertTrue(myUtil.isAdsVersion());

        // "-2" covers any count; a numeric quota covers counts up to and including itself, so 1500
        // passes and 1501 fails, and a missing custom_day entry never passes.
        assertTrue(myUtil.isPurchasedCustomDayProductByGooglePlay("{\"custom_day\":\"-2\"}", 100000));
        assertTrue(myUtil.isPurchasedCustomDayProductByGooglePlay("{\"custom_day\":\"1500\"}", 1500));
        assertFalse(myUtil.isPurchasedCustomDayProductByGooglePlay("{\"custom_day\":\"1500\"}", 1501));
        assertFalse(myUtil.isPurchasedCustomDayProductByGooglePlay("{\"non_ads\":\"2999-12-31\"}", 1));
    }

    /** The store's answer to consuming a purchase the test handed in. */
    @Implements(className = "com.android.billingclient.api.BillingClientImpl", isInAndroidSdk = false)
    public static class StoreConsumes {
        /**
         * Answers OK at once on the calling thread with the purchase's own token, without
         * contacting any store.
         */
        @Implementation
        public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
            listener.onConsumeResponse(result(BillingClient.BillingResponseCode.OK), params.getPurchaseToken());
        }
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    /**
     * Builds a purchase from JSON shaped like the store's: state 0, and a token made from the
     * order id, so "GPA.1" gives "token-GPA.1".
     */
    private static Purchase purchase(String orderId, String productId) throws Exception {
        return new Purchase("{\"orderId\":\"" + orderId + "\",\"packageName\":\"wtf.kyl.new_yourplanner_madebykongyinlam\","
                + "\"productId\":\"" + productId + "\",\"purchaseTime\":1750000000000,\"purchaseState\":0,"
                + "\"purchaseToken\":\"token-" + orderId + "\"}", "signature");
    }

    /**
     * What the sign-in screen returns: the account under "googleSignInAccount", where
     * Auth.GoogleSignInApi.getSignInResultFromIntent reads it. No public factory sets an id or
     * names, so the account is read from its parcel form.
     */
    private static Intent signInResult() {
        Parcel parcel = Parcel.obtain();
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, 3);
        SafeParcelWriter.writeString(parcel, 2, "1234567890", false);
        SafeParcelWriter.writeString(parcel, 4, "amy@example.com", false);
        SafeParcelWriter.writeString(parcel, 5, "Amy Chan", false);
        SafeParcelWriter.writeString(parcel, 11, "Amy", false);
        SafeParcelWriter.writeString(parcel, 12, "Chan", false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        // Rewinds to the start so createFromParcel reads from the beginning of what was written.
        parcel.setDataPosition(0);
        GoogleSignInAccount account = GoogleSignInAccount.CREATOR.createFromParcel(parcel);
        // The parcel goes back to its pool once the account has been read from it.
        parcel.recycle();
        return new Intent().putExtra("googleSignInAccount", account);
    }

    /**
     * Same as the drawer helper in the other tests but without idling the looper afterwards;
     * callers settle when they need to.
     */
    private static <T extends Activity> T open(NewCalendarActivity calendar, int item, Class<T> screen) {
        ((NavigationView) calendar.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        Intent next = shadowOf(calendar).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Signs in on the ad-free screen, sees the price and hands in the store's p0001 purchase. */
    /** Signs in on the ad-free screen and confirms the checkout, up to Google Play's answer. */
    private static PurchaseNonAdsActivity checkOutAdFree(NewCalendarActivity calendar) throws Exception {
        // Buy, confirm the sign-in prompt, hand in the sign-in result, settle, confirm the price
        // dialog and settle again; the screen is then waiting for onPurchasesUpdated.
        PurchaseNonAdsActivity nonAds = open(calendar, R.id.nav_purchase_non_ads, PurchaseNonAdsActivity.class);
        nonAds.findViewById(R.id.btn_buy).performClick();
        ok();
        nonAds.onActivityResult(PurchaseNonAdsActivity.RC_SIGN_IN, Activity.RESULT_OK, signInResult());
        settle();
        ok();
        settle();
        return nonAds;
    }

    private static void buyAdFree(NewCalendarActivity calendar) throws Exception {
        // Hands in order GPA.1 for p0001, then lets the order post and its dialogs run.
        checkOutAdFree(calendar).onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), Collections.singletonList(purchase("GPA.1", "p0001")));
        settle();
    }

    private static AlertDialog latestDialog() {
        // Throws ClassCastException if the latest dialog is not an AlertDialog.
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private static void ok() {
        // Idling runs what the button's handler posted before the next step.
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Lets the asynctasks finish on their real executor and runs what they and the screens post,
     * a second of looper time per round (the screens wait up to 3 s between steps).
     */
    private static void settle() throws InterruptedException {
        // Twelve rounds give 12 s of looper time, which covers several steps that each wait up to
        // 3 s. Each round queues a marker on the serial executor, so every task queued earlier has
        // finished before the looper advances.
        for (int i = 0; i < 12; i++) {
            CountDownLatch done = new CountDownLatch(1);
            AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
            // Fails the test if an earlier task keeps the executor busy for 30 s.
            assertTrue(done.await(30, TimeUnit.SECONDS));
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }
}
