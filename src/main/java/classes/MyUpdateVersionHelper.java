/*
 * Shows one-time and counter-gated dialogs on an Android activity: a what's-new notice, a zone
 * picker, rating, share, permission and fortune-page prompts, a trial check, and a consent request
 * through the User Messaging Platform. Progress is kept in the SharedPreferences files "update"
 * and "app_configs" through the static spf_update and edit_update fields, which each method points
 * at the file it needs before use. The counter methods all follow one pattern: read an int, add
 * one, commit it while under a cap, and show a dialog only when the count hits set values. The
 * zone picker saves selected_zone both to preferences and to myUtil.SELECTED_ZONE and then
 * restarts the activity; the what's-new dialog opens the picker when no zone is stored yet.
 */
package classes;

import static android.content.Context.MODE_PRIVATE;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.Arrays;
import java.util.List;

import wtf.kyl.new_yourplanner_madebykongyinlam.FortuneActivity;
import wtf.kyl.new_yourplanner_madebykongyinlam.NewCalendarActivity;
import wtf.kyl.new_yourplanner_madebykongyinlam.NewTutorialActivity;
import wtf.kyl.new_yourplanner_madebykongyinlam.PermissionActivity;
import wtf.kyl.new_yourplanner_madebykongyinlam.R;

public class MyUpdateVersionHelper {

    /**
     * Zone codes in the same order as the labels in showSelectZone: picker row i stores
     * zoneList.get(i). Both hold 23 entries, so a new zone needs a code here and a label at the
     * same position there, or rows and codes will no longer match.
     */
    public static List<String> zoneList = Arrays.asList(
            Localer.ZONE_HK,
            Localer.ZONE_HK_CN,
            Localer.ZONE_TW,
            Localer.ZONE_TW_CN,
            Localer.ZONE_MO,
            Localer.ZONE_MO_CN,
            Localer.ZONE_CN,
            Localer.ZONE_CA,
            Localer.ZONE_SG,
            Localer.ZONE_SG_CN,
            Localer.ZONE_US,
            Localer.ZONE_UK_ENGLAND,
            Localer.ZONE_UK_SCOTLAND,
            Localer.ZONE_UK_NORTHERN,
            Localer.ZONE_MY_EN,
            Localer.ZONE_MY_CN,
            Localer.ZONE_PH,
            Localer.ZONE_PH_CN,
            Localer.ZONE_VN_EN,
            Localer.ZONE_VN_CN,
            Localer.ZONE_IN_EN,
            Localer.ZONE_other,
            Localer.ZONE_other_CN
    );
    /**
     * Shared by every method here, and each one reassigns it to either the "update" or the
     * "app_configs" file. A listener that reads it later sees whichever file was assigned last.
     */
    public static SharedPreferences spf_update;
    /**
     * Editor taken from spf_update at the time of assignment; it is reassigned in the same places
     * as spf_update.
     */
    public static SharedPreferences.Editor edit_update;

    /**
     * Returns true only on the call that actually shows the what's-new dialog, which is the first
     * call while the "2.9.2" key is absent. Every later call finds the key and returns false
     * without showing anything.
     */
    public static boolean showUpdateDetails(Activity mActivity) {

        boolean showAlertDialog = false;
        spf_update = mActivity.getSharedPreferences("update", MODE_PRIVATE);
        // The key "2.9.2" works as a flag: any stored value, not just "finished", means the dialog
        // has already been shown.
        String gotVersion = spf_update.getString("2.9.2", null);
        if (gotVersion == null) {

            edit_update = spf_update.edit();

            edit_update.putString(
                    "2.9.2"
                    , "finished");

            // The flag is committed synchronously before the dialog opens, so the dialog will not
            // come back even if the app is closed while it is still on screen.
            edit_update.commit();

            String details = getUpdateDetails(mActivity);
            // Not cancelable, so the only way out is the agree button, which always runs the zone
            // check below.
            new AlertDialog.Builder(mActivity)
                    .setTitle("YourPlanner")
                    .setMessage(
                            Html.fromHtml(details)
                    )
                    .setCancelable(false)
                    .setIcon(R.drawable.alarm_icon_main)
                    .setNegativeButton(Localer.getWord("update.btn_agree_terms"),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // Points the shared field at "app_configs", where the zone is
                                    // stored, instead of the "update" file used above.
                                    spf_update = mActivity.getSharedPreferences("app_configs", MODE_PRIVATE);
                                    // True only when no zone has ever been saved.
                                    boolean ask_zone = (spf_update.getString("selected_zone", null) == null);
                                    if (ask_zone) {
                                        // Passing false makes the picker non-cancelable, so a
                                        // first-time user has to choose a zone.
                                        showSelectZone(mActivity, false);
                                        Toast.makeText(mActivity, Localer.getWord("update.select_zone"), Toast.LENGTH_LONG).show();
                                    }
                                }
                            })
                    .show();
            showAlertDialog = true;
        }
        return showAlertDialog;
    }

    /**
     * With isCancelable false the dialog has no cancel button and cannot be dismissed, so the
     * select button is the only exit.
     */
    public static void showSelectZone(Activity mActivity, boolean isCancelable) {

        // Labels shown in the picker; position i maps to zoneList.get(i) when the choice is saved.
        CharSequence[] item = {
                "1. 香港日曆",
                "2. 香港日历 (简体中文)",
                "3. 台灣日曆",
                "4. 台湾日历 (简体中文)",
                "5. 澳門日曆",
                "6. 澳门日历 (简体中文)",
                "7. 中国日历 (China)",
                "8. Canada",
                "9. Singapore",
                "10. 新加坡 (简体中文)",
                "11. United States",
                "12. UK England and Wales",
                "13. UK Scotland",
                "14. UK Northern Ireland",
                "15. Malaysia",
                "16. 马来西亚 (简体中文)",
                "17. Philippines",
                "18. 菲律宾 (简体中文)",
                "19. Vietnam",
                "20. 越南 (简体中文)",
                "21. India",
                "22. Other",
                "23. 其他 (简体中文)"
        };

        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);

        // preselect the currently selected zone, defaulting to the first one
        int checkedItem = 0;
        // If myUtil.SELECTED_ZONE matches no entry, for example when it is null, checkedItem stays
        // 0 and the first row is preselected. equals is called on the list element, so a null
        // selection does not throw.
        for (int i = 0; i < zoneList.size(); i++) {

            if (zoneList.get(i).equals(myUtil.SELECTED_ZONE)) {
                checkedItem = i;
                break;
            }
        }

        alert.setTitle(Localer.getWord("update.please_select_zone") + "\n")
                .setIcon(R.drawable.ic_language_black_24dp)
                .setCancelable(isCancelable)
                .setSingleChoiceItems(item, checkedItem, new DialogInterface.OnClickListener() {

                    // Does nothing: the choice is read from the list view when the select button
                    // is pressed, not when a row is tapped.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //the which argument contains the index position of the selected items
                    }
                })
                .setPositiveButton(Localer.getWord("update.btn_select"), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {

                        AlertDialog alert = (AlertDialog) dialog;
                        // Reads the radio row checked at that moment. For example, tapping "4.
                        // 台湾日历 (简体中文)" gives position 3, which saves Localer.ZONE_TW_CN.
                        int selectedPosition = alert.getListView().getCheckedItemPosition();

                        spf_update = mActivity.getSharedPreferences("app_configs", MODE_PRIVATE);
                        edit_update = spf_update.edit();
                        edit_update.putString("selected_zone", zoneList.get(selectedPosition));
                        // The commit finishes before the in-memory field is updated, so stored and
                        // in-memory zones agree before the restart.
                        edit_update.commit();
                        myUtil.SELECTED_ZONE = zoneList.get(selectedPosition);

                        //refresh
                        mActivity.finish();
                        // Finishing and then restarting with the same intent rebuilds the
                        // activity, so its content is loaded again under the new zone.
                        mActivity.startActivity(mActivity.getIntent());
                    }
                });
        // The cancel button is added only in cancelable mode. It does nothing beyond the default
        // dismiss, so the stored zone is left unchanged.
        if (isCancelable) {

            alert.setNegativeButton(Localer.getWord("common.alert.btn_cancel"), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {

                    // Canceled.
                }
            });
        }
        alert.show();
    }

    /**
     * Builds one HTML string by joining localized fragments in a fixed order; the caller renders
     * it with Html.fromHtml. The first fragment of each of the six sections gets its number
     * through the "{i}" placeholder, so the numbers run from 1 to 6 in the order of the calls
     * below.
     */
    public static String getUpdateDetails(Activity activity) {
        String details = "";

        // The heading fills its "{v}" placeholder with the version text passed here.
        details += Localer.getWordWithReplace("update.intro.heading", "{v}", "8.1.3");
        details += Localer.getWordWithReplace("update.intro.main.n1", "{i}", 1 + "");
        details += Localer.getWord("update.intro.main.n2");
        details += Localer.getWord("update.intro.main.n3");
        details += Localer.getWord("update.intro.main.n4");
        details += Localer.getWord("update.intro.main.n5");
        details += Localer.getWord("update.intro.main.n6");
        details += Localer.getWord("update.intro.main.n7");
        // Section 2 starts here. Moving or adding a section means renumbering the "{i}" values
        // after it.
        details += Localer.getWordWithReplace("update.intro.custom_day.n1", "{i}", 2 + "");
        details += Localer.getWord("update.intro.custom_day.n2");
        details += Localer.getWord("update.intro.custom_day.n3");
        details += Localer.getWordWithReplace("update.intro.remind.n1", "{i}", 3 + "");
        details += Localer.getWord("update.intro.remind.n2");
        details += Localer.getWord("update.intro.remind.n3");
        details += Localer.getWord("update.intro.remind.n4");
        details += Localer.getWord("update.intro.remind.n5");
        details += Localer.getWord("update.intro.remind.n6");
        details += Localer.getWord("update.intro.remind.n7");
        details += Localer.getWordWithReplace("update.intro.tool.n1", "{i}", 4 + "");
        details += Localer.getWord("update.intro.tool.n2");
        details += Localer.getWordWithReplace("update.intro.policy.n1", "{i}", 5 + "");
        details += Localer.getWord("update.intro.policy.n2");
        details += Localer.getWord("update.intro.policy.n3");
        details += Localer.getWord("update.intro.policy.n4");
        details += Localer.getWord("update.intro.policy.n5");
        details += Localer.getWord("update.intro.policy.n6");
        details += Localer.getWord("update.intro.policy.n7");
        details += Localer.getWord("update.intro.policy.n8");
        details += Localer.getWord("update.intro.policy.n9");
        details += Localer.getWordWithReplace("update.intro.error.n1", "{i}", 6 + "");
        details += Localer.getWord("update.intro.error.n2");
        // The closing fragment has its "{email}" placeholder replaced with the contact address.
        details += Localer.getWordWithReplace("update.intro.last_update", "{email}", "support@mail.example");
        return details;
    }


    //--------------------------------------------------------------------------------------------------------//

    /**
     * Show asking for 5 star
     *
     * @param mActivity
     */
    public static void showAskingFor5starNew(Activity mActivity) {

        spf_update = mActivity.getSharedPreferences("update", MODE_PRIVATE);

        // Defaults to 0, so the very first call raises it to 1.
        int requestCount = spf_update.getInt("ask5starNewCount", 0);
        edit_update = spf_update.edit();
        Log.d("showAskingFor5start", "ask5starNewCount=" + requestCount);
        requestCount += 1;
        Log.d("showAskingFor5start", "ask5starNewCount +1 =" + requestCount);
        // Cap on the count: once the stored value reaches 301, later calls compute 302, write
        // nothing and show nothing, so the stored value stays at 301. For example, a stored 99
        // becomes 100, is committed, and shows the dialog.
        if (requestCount <= 301) {

            edit_update.putInt("ask5starNewCount", requestCount);
            edit_update.commit();

            // The rating prompt appears only on the 100th and the 250th call.
            if (requestCount == 100 || requestCount == 250) {
                String details = Localer.getWord("update.dialog_star.msg");
                new AlertDialog.Builder(mActivity)
                        .setTitle(Localer.getWord("update.dialog_star.title"))
                        .setMessage(Html.fromHtml(details))
                        .setCancelable(true)
                        .setIcon(R.drawable.alarm_icon_main)
                        .setPositiveButton(Localer.getWord("update.dialog_star.btn_yes"),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Opens the store listing with a view intent; whatever app
                                        // handles the link shows it.
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.planner"));
                                        mActivity.startActivity(intent);
                                    }
                                })
                        .setNegativeButton(Localer.getWord("update.dialog_star.btn_quit"),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Only closes the prompt; the counter has already moved
                                        // on, so the prompt returns only at the next trigger
                                        // count.
                                        dialog.dismiss();
                                    }
                                }
                        )
                        .show();
            }
        }
    }

    /**
     * Is trial limit
     *
     * @param mActivity
     * @return true:免費
     */
    public static boolean isTrial(Activity mActivity) {

        // Trial state lives in the "update" file: a "trial" string plus a "trialNewCount" counter.
        spf_update = mActivity.getSharedPreferences("update", MODE_PRIVATE);

        String detail = spf_update.getString("trial", null);

        edit_update = spf_update.edit();
        Log.d("isTrial", "detail = " + (detail != null ? detail : ""));

        // A stored "trial" value of exactly "try_2" turns counting off and returns false. A null
        // or any other value goes on to count.
        if (detail == null || !detail.equals("try_2")) {

            int requestCount = spf_update.getInt("trialNewCount", 0);
            Log.d("isTrial", "trialNewCount=" + requestCount);
            requestCount += 1;
            Log.d("isTrial", "trialNewCount=" + requestCount);
            edit_update.putInt("trialNewCount", requestCount);
            edit_update.commit();
            // The counter is raised and committed on every call with no cap. For example, a stored
            // 29 becomes 30 and returns true, while a stored 30 becomes 31 and returns false, as
            // does every call after that.
            return requestCount <= 30; //Trial=30//true=trial
        } else {
            return false;
        }
    }


    public static void showAskingForShare(Activity mActivity) {

        spf_update = mActivity.getSharedPreferences("update", MODE_PRIVATE);

        int requestCount = spf_update.getInt("askShareNewCount", 0);
        edit_update = spf_update.edit();
        Log.d("showAskingForShare", "askShareNewCount=" + requestCount);
        requestCount += 1;
        Log.d("showAskingForShare", "askShareNewCount +1 =" + requestCount);
        // Cap of 260 on the share counter; beyond it nothing is written and no dialog appears.
        if (requestCount <= 260) {

            edit_update.putInt("askShareNewCount", requestCount);
            edit_update.commit();

            // The share dialog opens on the 130th and 200th call only.
            if (requestCount == 130 || requestCount == 200) {
                showAskForShareDialog(mActivity);
            }
        }
    }

    /**
     * Builds a share dialog from a custom layout. Its buttons send the copy text to one messaging
     * app, open a link-based share in another, or copy the text to the clipboard; only the cancel
     * button closes it.
     */
    public static void showAskForShareDialog(
            Activity mActivity
    ) {
        String content = Localer.getWord("update.dialog_share.msg");
        String text2copy = Localer.getWord("update.dialog_share.copy_text");
        AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
        // Inflated with a null parent because the dialog itself becomes the container through
        // setView.
        View customeLayout = mActivity.getLayoutInflater().inflate(R.layout.dialog_ask_for_share, null);
        dialog.setView(customeLayout);
        // Not cancelable, so back presses and outside taps do nothing; the sharing buttons leave
        // the dialog open, and only btn_cancel dismisses it.
        dialog.setCancelable(false);
        // Created before the listeners are wired so that the cancel listener can capture the final
        // alertDialog and dismiss it.
        final AlertDialog alertDialog = dialog.create();

        ((TextView) customeLayout.findViewById(R.id.btn_ws)).setText(Localer.getWord("update.dialog_share.share_to_whatsapp"));
        ((TextView) customeLayout.findViewById(R.id.btn_line)).setText(Localer.getWord("update.dialog_share.share_to_line"));
        ((TextView) customeLayout.findViewById(R.id.btn_other)).setText(Localer.getWord("update.dialog_share.share_by_yourself"));
        ((TextView) customeLayout.findViewById(R.id.btn_cancel)).setText(Localer.getWord("update.dialog_share.share_cancel"));
        ((TextView) customeLayout.findViewById(R.id.tv_title)).setText(Localer.getWord("update.dialog_share.title"));

        ((TextView) customeLayout.findViewById(R.id.tv_content)).setText(Html.fromHtml(content));

        ((Button) customeLayout.findViewById(R.id.btn_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        ((Button) customeLayout.findViewById(R.id.btn_ws)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain-text send intent limited to a single package. If that app is not
                // installed, startActivity throws and the catch shows a failure toast instead.
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.setPackage("com.whatsapp");
                sendIntent.putExtra(Intent.EXTRA_TEXT, text2copy);
                try {
                    mActivity.startActivity(sendIntent);
                } catch (Exception e) {
                    Toast.makeText(mActivity, Localer.getWord("update.dialog_share.share_fail_whatsapp"), Toast.LENGTH_LONG).show();
                }
            }
        });

        ((Button) customeLayout.findViewById(R.id.btn_line)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The share text is appended as-is to the link path and opened with a view
                    // intent. Any failure to start it is caught and reported with a toast.
                    Uri uri = Uri.parse("line://msg/text/" + text2copy);
                    mActivity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Exception e) {
                    Toast.makeText(mActivity, Localer.getWord("update.dialog_share.share_fail_line"), Toast.LENGTH_LONG).show();
                }
            }
        });

        ((Button) customeLayout.findViewById(R.id.btn_other)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the share text to the clipboard so the user can paste it into any app;
                // the dialog stays open.
                ClipboardManager cb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", text2copy);
                cb.setPrimaryClip(clip);
                Toast.makeText(mActivity, Localer.getWord("update.dialog_share.copied"), Toast.LENGTH_LONG).show();
            }
        });

        alertDialog.show();
    }


    /**
     * Show asking for permission
     *
     * @param mActivity
     * @return true: no permission needs to be asked for, the dialog is hidden by the user,
     * or the dialog has been shown;
     * false: the dialog was not shown this time.
     */
    public static boolean showAskingForPermission(Activity mActivity) {
        // Any exception inside is swallowed and execution falls through to return false.
        try {
            // A null list means no permission needs to be requested, so the method returns true
            // without touching preferences.
            if (NewCalendarActivity.getRequestPermissionsList(mActivity) == null) {
                return true;
            } else {

                spf_update = mActivity.getSharedPreferences("update", MODE_PRIVATE);

                // Set through the dialog's checkbox; once true, every call returns true early.
                boolean do_not_show = spf_update.getBoolean("askPermission_hidden2", false);
                if (do_not_show) {
                    return true;
                } else {

                    if (!do_not_show) {
                        // Raised and committed on every call with no cap. The first call stores 1
                        // and falls through to return false, and from the second call on the
                        // dialog shows every time; for example, a stored 1 becomes 2, shows the
                        // dialog and returns true.
                        int tally = spf_update.getInt("askPermission2", 0);
                        edit_update = spf_update.edit();
                        Log.d("showAskingForPermission", "askPermission2 = " + tally);
                        tally += 1;

                        edit_update.putInt("askPermission2", tally);
                        edit_update.commit();
                        if (tally >= 2) {
                            String content = Localer.getWord("update.permission.desc");
                            AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
                            View customeLayout = mActivity.getLayoutInflater().inflate(R.layout.dialog_ask_for_permission, null);
                            dialog.setView(customeLayout);
                            // Cancelable, unlike the share dialog, so the user can simply dismiss
                            // it.
                            dialog.setCancelable(true);
                            final AlertDialog alertDialog = dialog.create();
                            ((TextView) customeLayout.findViewById(R.id.tv_title)).setText(Localer.getWord("update.permission.title"));
                            ((TextView) customeLayout.findViewById(R.id.tv_content)).setText(Html.fromHtml(content));
                            ((Button) customeLayout.findViewById(R.id.btn_ok)).setText(Localer.getWord("update.permission.btn_set"));
                            ((Button) customeLayout.findViewById(R.id.btn_ok)).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Dismisses before launching the permission screen, with a
                                    // request code from myUtil.getActivityId("MainActivity") for
                                    // the caller's result handling.
                                    alertDialog.dismiss();
                                    Intent intent = new Intent();
                                    intent.setClass(mActivity, PermissionActivity.class);
                                    mActivity.startActivityForResult(intent, myUtil.getActivityId("MainActivity"));
                                }
                            });
                            ((Button) customeLayout.findViewById(R.id.btn_cancel)).setText(Localer.getWord("update.permission.btn_read"));
                            ((Button) customeLayout.findViewById(R.id.btn_cancel)).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Opens the tutorial with the same request code but leaves the
                                    // dialog open behind it.
                                    Intent intent = new Intent(mActivity, NewTutorialActivity.class);
                                    mActivity.startActivityForResult(intent, myUtil.getActivityId("MainActivity"));
                                }
                            });
                            ((CheckBox) customeLayout.findViewById(R.id.checkbox_hidden)).setText(Localer.getWord("update.permission.btn_do_not_show"));
                            ((CheckBox) customeLayout.findViewById(R.id.checkbox_hidden)).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Each click writes the box's current state, so checking stops
                                    // future dialogs and unchecking turns them back on.
                                    if (((CheckBox) v).isChecked()) {

                                        edit_update.putBoolean("askPermission_hidden2", true);
                                        edit_update.commit();
                                    } else {
                                        edit_update.putBoolean("askPermission_hidden2", false);
                                        edit_update.commit();
                                    }
                                }
                            });
                            alertDialog.show();
                            return true;

                        }
                    }
                }

            }
        } catch (Exception e) {
        }

        return false;
    }

    public static void showUMPDialog(Activity activity) {

        Log.d("showUMPDialog", "showUMPDialog");

        // Debug settings for the consent flow, fixed to the EEA geography and a set of test
        // devices.
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(activity)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId("664E22F164DF7ED3EFAA4D8A275E2FE9")
                .addTestDeviceHashedId("8A255ED2F4D14C8825EE2BA3AA0F3C91")
                .build();


        // Set tag for under age of consent. false means users are not under age
        // of consent.
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        // The consent request runs asynchronously. The success callback then loads and shows the
        // consent form only if the platform says one is required.
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);

        // Request an update to the consent information.
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                () -> {
                    // The consent information state was updated.
                    // You are now ready to check if a form is available.

                    Log.d("showUMPDialog", "Load and show the consent form");
                    // Load and show the consent form.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            activity,
                            loadAndShowError -> {
                                // A null error means the form was shown or was not needed. The
                                // "gathered" log line below runs in both cases, including after an
                                // error.
                                if (loadAndShowError != null) {
                                    // Consent gathering failed.
                                    Log.d("showUMPDialog", String.format("%s: %s",
                                            loadAndShowError.getErrorCode(),
                                            loadAndShowError.getMessage()));
                                }

                                Log.d("showUMPDialog", "Consent has been gathered.");
                            }
                    );
                },
                requestConsentError -> {
                    // Consent gathering failed.
                    Log.d("showUMPDialog", String.format("%s: %s",
                            requestConsentError.getErrorCode(),
                            requestConsentError.getMessage()));
                });
    }


    public static void showAskingForFortunePage(Activity mActivity) {

        spf_update = mActivity.getSharedPreferences("update", MODE_PRIVATE);

        // Same pattern as the other counters, kept under its own key in the "update" file.
        int requestCount = spf_update.getInt("askFortunePageCount", 0);
        edit_update = spf_update.edit();
        Log.d("showAskingForFortune", "askFortunePageCount=" + requestCount);
        requestCount += 1;
        Log.d("showAskingForFortune", "askFortunePageCount +1 =" + requestCount);
        // Cap of 6; after the sixth call the counter stops being written.
        if (requestCount <= 6) {

            edit_update.putInt("askFortunePageCount", requestCount);
            edit_update.commit();

            // The invite appears only once, on the fourth call.
            if (requestCount == 4) {
                String details = Localer.getWord("fortune.inviteDialog.msg");
                new AlertDialog.Builder(mActivity)
                        .setTitle(Localer.getWord("fortune.inviteDialog.title"))
                        .setMessage(Html.fromHtml(details)
                        )
                        .setCancelable(false)
                        .setIcon(R.drawable.alarm_icon_main)
                        .setPositiveButton(Localer.getWord("fortune.inviteDialog.btn_go"),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(mActivity, FortuneActivity.class);
                                        // Request code 9987 lets the calling activity recognize
                                        // the result coming back from the fortune page.
                                        mActivity.startActivityForResult(intent, 9987);
                                    }
                                })
                        .setNegativeButton(Localer.getWord("fortune.inviteDialog.btn_okay"),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Closes the invite without opening the page; since the
                                        // count only reaches 4 once, the invite never appears
                                        // again.
                                        dialog.dismiss();
                                    }
                                }
                        )
                        .show();
            }
        }
    }

}
