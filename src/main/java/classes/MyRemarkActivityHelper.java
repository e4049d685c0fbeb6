/*
 * Backs the memo-editing screen of a NewRemarkActivity by reading and writing that activity's
 * fields directly: the text field, the saved ItemsRemark, the temp_result undo list, the date
 * strings and the remark and reminder DAOs. Saving and deleting a memo also clears or creates that
 * day's reminders through remindDAO and MyAlarmHepler, then refreshes the home-screen widget.
 * Leaving the screen checks for unsaved text, may prompt to save, and then shows an interstitial
 * ad if one finished loading after the constructor started the load. The colour, style and size
 * pickers apply a choice to the screen at once and persist it to SharedPreferences, reassigning
 * the shared spf and edit fields each time. The static NewCalendarActivity.isShowingAd flag is set
 * when an ad is shown and cleared by the ad callbacks.
 */
package classes;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.Calendar;

import layout.MainAppWidget;

import petrov.kristiyan.colorpicker.ColorPicker;

import wtf.kyl.new_yourplanner_madebykongyinlam.NewCalendarActivity;
import wtf.kyl.new_yourplanner_madebykongyinlam.NewRemarkActivity;
import wtf.kyl.new_yourplanner_madebykongyinlam.NewRemindActivity;
import wtf.kyl.new_yourplanner_madebykongyinlam.R;

/**
 * One helper is created per NewRemarkActivity and keeps a reference to it, so every method assumes
 * that activity's fields (field, temp_result, remarkDAO, remindDAO, Year, Month, Day) are already
 * initialised.
 */
public class MyRemarkActivityHelper{

    /**
     * Starts as the activity's own preferences and editor, but the picker and delete callbacks
     * reassign both to other preference files ("background", "remark" or remark.KEY), so after any
     * of them these no longer point at the activity's file.
     */
    public SharedPreferences spf;
    public SharedPreferences.Editor edit;
    public NewRemarkActivity remark;

    private final String TAG = "MyRemarkActivityHelper";

    public int[] color = MyColor.color;
    public Dialog dialog = null;

    /**
     * Null until an ad load succeeds, and set back to null after the ad is dismissed or fails to
     * show, so each loaded ad can be shown at most once.
     */
    public InterstitialAd mInterstitialAd_remark = null;

    /**
     * Copies spf and edit from the activity, so the activity must set those before building the
     * helper. The ad load is asynchronous, so the ad may still be null when the user first leaves
     * the screen.
     */
    public MyRemarkActivityHelper(NewRemarkActivity activity) {
        this.remark = activity;

        spf = activity.spf;
        edit = activity.edit;

        if (!NewCalendarActivity.isTrialVersion)
        {
            initFullScreenAds();
        }
    }//MyRemarkActivityHelper()//

    /**
     * Shows the ad only when one has loaded and initFullScreenAds has set remark.isShowMainAd. The
     * flag is raised before show() so other code sees an ad in progress, and the callbacks clear
     * it. Callers run this just after remark.finish().
     */
    public void showBackAds() {
        if (mInterstitialAd_remark != null && remark.isShowMainAd) {
            NewCalendarActivity.isShowingAd = true;
            mInterstitialAd_remark.show(remark);
            Log.d(TAG, "mInterstitialAd_remark is showing");
        } else {
            Log.d(TAG, "mInterstitialAd_remark is null");
        }
    }

    /**
     * Passes two gates before loading: myUtil.isAdsVersion(), then an AdsParam from MyAdsHelper
     * whose isShowAd must be true. If either fails, no load starts and the field stays null, so
     * showBackAds only logs. isShowMainAd is set true even when AdsParam later declines to show an
     * ad.
     */
    public void initFullScreenAds() {

        Log.d(TAG, "mInterstitialAd_remark initFullScreenAds");

        if (myUtil.isAdsVersion()) {

            Log.d(TAG, "mInterstitialAd_remark is ad version");

            remark.isShowMainAd = true;

            MyAdsHelper adsHelper = new MyAdsHelper();
            // Passes the screen name and NewCalendarActivity.rProbability_remark. A null result or
            // isShowAd false skips the load, and a non-null result also supplies the ad unit id
            // and request.
            AdsParam adsParam = adsHelper.getAdMobFullScreen(this.remark, "nRemarkActivity", NewCalendarActivity.rProbability_remark);

            if (adsParam != null && adsParam.isShowAd) {
                // Returns at once; one of the two callbacks below runs later, on success or on
                // failure.
                InterstitialAd.load(remark, adsParam.adUnitId, adsParam.request,
                        new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.

                        if (ad != null) {
                            mInterstitialAd_remark = ad;
                            Log.d(TAG, "mInterstitialAd_remark onAdLoaded SSS");
                        }

                        // The content callback is attached to the stored ad, so the dismiss and
                        // failure handlers can reset the shared field and flag.
                        mInterstitialAd_remark.setFullScreenContentCallback(new FullScreenContentCallback() {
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
                                mInterstitialAd_remark = null;
                                // Cleared on both dismissal and show failure, so the flag raised
                                // in showBackAds does not stay set after the ad is gone.
                                NewCalendarActivity.isShowingAd = false;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when ad fails to show.
                                Log.e(TAG, "Ad failed to show fullscreen content.");
                                mInterstitialAd_remark = null;
                                NewCalendarActivity.isShowingAd = false;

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
                                // Re-raises the flag once the ad is actually visible and calls
                                // NewCalendarActivity.stopHomeTimerRun with a label that names
                                // this screen.
                                NewCalendarActivity.isShowingAd = true;
                                NewCalendarActivity.stopHomeTimerRun("RemarkActivity - ad showed");
                            }

                        }); // FullScreenContentCallback

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i(TAG, loadAdError.getMessage());
                        // A failed load leaves the field null, so a later showBackAds call skips
                        // showing.
                        mInterstitialAd_remark = null;

                        Log.d(TAG, "mInterstitialAd is null");

                    } // onAdFailedToLoad

                }); //InterstitialAd.load
            } // adsParam != null && adsParam.isShowAd

        } else {
            Log.d(TAG, "mInterstitialAd_remark is trial version");
        } // isAdsVersion
    } // initFullScreenAds

    /**
     * Stores the dialog on remark.progressDialog so the activity can dismiss it later. Any
     * exception while building or showing it is logged and swallowed, so callers get no signal of
     * failure.
     */
    public void showProgressDialogWithProgress(String title, String msg) {
        try {

            this.remark.progressDialog = new ProgressDialog(this.remark);
            this.remark.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            this.remark.progressDialog.setCancelable(true);
            this.remark.progressDialog.setMessage(msg);
            this.remark.progressDialog.setMax(100);
            this.remark.progressDialog.show();

        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    } // showProgressDialogWithProgress

    /**
     * Compares the saved text (empty when nothing is saved) with the field as typed and with the
     * field trimmed. Only the current text is trimmed: saved "abc" and field "abc  " count as
     * equal and the screen closes, but saved "abc " and field "abc" do not, so the save prompt
     * opens.
     */
    public void checkEditText() {

        String old_remark="";
        // With no saved memo, a blank field compares equal to "" and the screen closes without
        // asking.
        if (remark.itemRemark == null) {
            old_remark = "";
        } else {
            old_remark = remark.itemRemark.getRemark();
        }

        String current_remark = remark.field.getText().toString();

        //check both text is equal
        if (old_remark.equals(current_remark) || old_remark.equals(current_remark.trim())) {
            //nothing changed, just leave
            remark.finish();

            showBackAds();

        } else {
            //open dialog, ask to save or not
            openEditTextDialog();
        }
    }//checkEditText()//

    /**
     * Returns true only when the memo's date is strictly before today; today itself is not
     * expired. Example: on 10 May a memo dated 9 May returns true and one dated 10 May returns
     * false. Year, Month and Day are parsed with Integer.parseInt, so non-numeric text throws
     * NumberFormatException.
     */
    public boolean checkDayIsExpired() {

        Calendar AfterMidnightCalendar = Calendar.getInstance();
        // Today at midnight; remark.Month is one-based, so it is set with 1 taken off below.
        AfterMidnightCalendar.set(AfterMidnightCalendar.get(Calendar.YEAR), AfterMidnightCalendar.get(Calendar.MONTH), AfterMidnightCalendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        long now_time = AfterMidnightCalendar.getTimeInMillis();

        // Reuses the same Calendar after now_time has been read, replacing only the date fields.
        AfterMidnightCalendar.set(Integer.parseInt(remark.Year), Integer.parseInt(remark.Month) - 1, Integer.parseInt(remark.Day), 0, 0, 0);
        long day_time = AfterMidnightCalendar.getTimeInMillis();

        if (now_time > day_time) {
            return true;
        }

        return false;
    }

    /**
     * Undo that uses temp_result as a stack. With more than one entry it restores the newest and
     * pops it, so ["a","ab","abc"] puts "abc" in the field and leaves ["a","ab"]. With exactly one
     * entry it restores that entry without removing it, so the original text stays as the floor.
     * With none, it only shows a toast.
     */
    public void performRepairClick() {

        AlertDialog.Builder dialog = new AlertDialog.Builder(this.remark);
        dialog.setTitle(Localer.getWord("common.alert.attention"))
                .setIcon(R.drawable.ic_warning_black_24dp)
                .setMessage(Localer.getWord("remark.alert_do_you_revert_data"))
                .setNegativeButton(Localer.getWord("remark.btn_revert"), new DialogInterface.OnClickListener() {
                    // Revert sits on the negative button; the positive exit button only closes the
                    // dialog.
                    public void onClick(DialogInterface dialog, int whichButton) {
                        int size = remark.temp_result.size();
                        if (size > 1) {

                            remark.field.setText(remark.temp_result.get(size - 1));

                            remark.temp_result.remove(size - 1);

                            Toast.makeText(remark, Localer.getWord("remark.already_repaired"), Toast.LENGTH_SHORT).show();

                        } else if (size == 1) {
                            // Prefixing with "" turns the Editable into a String, so the toast can
                            // tell whether the field already equals the original.
                            if (("" + remark.field.getText()).equals(remark.temp_result.get(0))) {
                                Toast.makeText(remark, Localer.getWord("remark.already_original"), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(remark, Localer.getWord("remark.already_repaired"), Toast.LENGTH_SHORT).show();
                            }
                            remark.field.setText(remark.temp_result.get(0).toString());
                        } else {

                            Toast.makeText(remark, Localer.getWord("remark.already_original"), Toast.LENGTH_SHORT).show();
                        }
                    }//onClick()//
                }) //setNegativeButton()//
                .setPositiveButton(Localer.getWord("common.alert.btn_exit"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {}
                })
                .show();

    }//performRepairClick()//

    /**
     * Saving blank text deletes an existing memo and that day's alarms; saving non-blank text
     * inserts or updates the memo and, for today or later, adds a default reminder when the day
     * has none. The widget is refreshed in every case.
     */
    public void performSaveClick() {

        remark.result = remark.field.getText().toString();

        // Pushes the text onto the undo list only when it differs from the newest entry, so saving
        // the same text twice does not stack duplicates. This expects temp_result to hold at least
        // one entry already.
        if (!remark.temp_result.get(remark.temp_result.size() - 1).toString().equals(remark.result))
        {
            remark.temp_result.add(remark.result);
        }

        // One timestamp is shared by the memo row, any default reminder and setLastModifiy, so all
        // of them record the same time.
        long currentTime = System.currentTimeMillis();

        // Whitespace-only text counts as empty. With no saved memo the user is only asked to fill
        // it in; with a saved memo the memo is deleted instead of being stored blank.
        if ("".equals(remark.result.trim())) {

            if (remark.itemRemark == null) {

                Toast.makeText(remark, Localer.getWord("remark.please_fill_memo"), Toast.LENGTH_LONG).show();
            } else {

                // Only a successful delete clears itemRemark and removes the day's alarms and
                // reminders; on failure the memo reference is kept.
                if (remark.remarkDAO.delete(remark.itemRemark.getId())) {

                    remark.itemRemark = null;
                    Toast.makeText(remark, Localer.getWord("remark.this_memo_is_cleared"), Toast.LENGTH_LONG).show();

                    //day clear so clear all reminder

                    MyAlarmHepler.deleteAllDayAlarmByDate(remark, remark.remindDAO,
                            remark.Year, remark.Month, remark.Day);
                    // Runs after MyAlarmHepler.deleteAllDayAlarmByDate, which is handed remindDAO,
                    // so the day's reminder rows still exist when that call runs.
                    remark.remindDAO.deleteDayAllAlarm(remark.Year, remark.Month, remark.Day);

                } else {

                    Toast.makeText(remark, Localer.getWord("remark.data_invaild"), Toast.LENGTH_LONG).show();

                }
                // Updated whether or not the delete succeeded.
                remark.setLastModifiy("" + currentTime);
            }
        } else {

            ItemsRemark tempnote = null;

            // Inserts when nothing is saved yet or when the saved memo's id no longer exists in
            // the remark table; otherwise it updates the row, keeping the same id.
            if (remark.itemRemark == null || !remark.remarkDAO.isExists("select * from remark where remark_id = " + remark.itemRemark.getId())) {

                // The text is passed through MyDBHelper.escapeSpecialChars before it is stored,
                // and the new item becomes itemRemark so later saves take the update path.
                tempnote = new ItemsRemark(remark.Year, remark.Month, remark.Day,
                        MyDBHelper.escapeSpecialChars(remark.field.getText().toString()), "" + currentTime);
                remark.remarkDAO.insert(tempnote);

                remark.itemRemark = tempnote;

            } else {

                tempnote = new ItemsRemark(remark.itemRemark.getId(), remark.Year, remark.Month, remark.Day,
                        MyDBHelper.escapeSpecialChars(remark.field.getText().toString()), "" + currentTime);
                remark.remarkDAO.update(tempnote);

                remark.itemRemark = tempnote;

            }

            Toast.makeText(remark, Localer.getWord("remark.already_saved"), Toast.LENGTH_SHORT).show();

            // A default reminder is added only for today or later dates; past days are saved
            // without one.
            if (!checkDayIsExpired()) {

                remark.itemRemindList.clear();
                // Clears the old list and then replaces the reference with a fresh query for this
                // date, so the size check below sees what is in the database now.
                remark.itemRemindList = remark.remindDAO.getSetData("remark_year = ? AND remark_month = ? AND remark_day =?", new String[]{remark.Year, remark.Month, remark.Day});

                // no reminder for this day yet, add one at the default time
                if (remark.itemRemindList.size() <= 0) {
                    // The date is passed twice, together with the default hour and minute from
                    // myUtil.
                    remark.remindDAO.insert(new ItemsRemind(remark.Year, remark.Month,
                            remark.Day, remark.Year, remark.Month, remark.Day,
                            myUtil.CUR_DEFAULT_ALARM_HOUR, myUtil.CUR_DEFAULT_ALARM_MIN, "00", "" + currentTime));

                    // Fills the {h} and {i} placeholders with the default hour and minute
                    // formatted by myUtil.getFullTime.
                    Toast.makeText(remark, Localer.getWordWithReplace("remark.already_added_default_time",
                            new String[]{"{h}", "{i}"},
                            new String[]{"" + myUtil.getFullTime(myUtil.CUR_DEFAULT_ALARM_HOUR),
                                    "" + myUtil.getFullTime(myUtil.CUR_DEFAULT_ALARM_MIN)}), Toast.LENGTH_LONG).show();

                    // Runs only when a default reminder was just inserted, passing remindDAO,
                    // which now holds the new row.
                    MyAlarmHepler.resetFutureRemarkAlarm(remark, remark.remindDAO);

                }

            }

            // Recorded after both the insert and update paths.
            remark.setLastModifiy("" + currentTime);

        }

        //update widget
        MainAppWidget.updateMyWidget(remark);

    }//performSaveClick()//

    /**
     * Passes three checks before opening the reminder page: there is memo text or a saved memo,
     * the field matches the saved text exactly, and the date is not in the past. Each failed check
     * shows its own warning dialog.
     */
    public void performAddRemindClick() {

        //open warning box if there isn't any data to save in database
        if ("".equals(remark.field.getText().toString().trim()) && remark.itemRemark == null) {

            AlertDialog.Builder dialog = new AlertDialog.Builder(remark);
            dialog.setTitle(Localer.getWord("common.alert.attention"))
                    .setMessage(Localer.getWord("remark.no_memo_added"))
                    .setIcon(R.drawable.ic_warning_black_24dp)
                    .setNegativeButton(Localer.getWord("common.alert.btn_okay"), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {}
                    }).show();

        } else {

            // Compares the raw field to the stored text without trimming, so any unsaved edit,
            // even trailing spaces, requires a save first.
            if (remark.itemRemark == null || !remark.field.getText().toString().equals(remark.itemRemark.getRemark())) {

                AlertDialog.Builder dialog = new AlertDialog.Builder(remark);
                dialog.setTitle(Localer.getWord("common.alert.attention"))
                        .setMessage(Localer.getWord("remark.please_save_memo_first"))
                        .setIcon(R.drawable.ic_warning_black_24dp)
                        .setNegativeButton(Localer.getWord("common.alert.btn_okay"), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {}
                        })
                        .show();

            } else {

                // Same-day or future dates open the reminder page; past dates get a warning
                // instead.
                if (!checkDayIsExpired()) {
                    Log.e("set>now", "set>now");
                    go_to_remind_page();
                } else {
                    Log.e("now>set", "now>set");

                    AlertDialog.Builder dialog = new AlertDialog.Builder(remark);
                    dialog.setTitle(Localer.getWord("common.alert.attention"))
                            .setMessage(Localer.getWord("remark.cannot_add_remind_expired_data"))
                            .setIcon(R.drawable.ic_warning_black_24dp)
                            .setNegativeButton(Localer.getWord("common.alert.btn_okay"), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {}
                            })
                            .show();
                }

            }

        }

    }//performAddRemindClick()//

    /**
     * Hands the memo's date strings and DayOfWeek to NewRemindActivity as extras, with
     * FLAG_ACTIVITY_FORWARD_RESULT set, and starts it with startActivity.
     */
    private void go_to_remind_page() {

        Intent intent = new Intent(remark, NewRemindActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);

        Bundle bundleRemind = new Bundle();
        bundleRemind.putString("YEAR", remark.Year);
        bundleRemind.putString("MONTH", remark.Month);
        bundleRemind.putString("DAY", remark.Day);
        bundleRemind.putString("DAYOFWEEK", remark.DayOfWeek);

        intent.putExtras(bundleRemind);
        remark.startActivity(intent);

    }//go_to_remind_page()//

    /**
     * Offers the MyColor.color palette in five columns. A pick tints the action bar at once and
     * stores the colour as a hex string under new_remark_color in the "background" preferences.
     * Cancel does nothing.
     */
    public void performSetTopBottomBGColor() {
        ColorPicker colorPicker = new ColorPicker(remark);

        final ArrayList<String> colorList = MyColor.returnColorArrayList(this.remark, MyColor.color);

        colorPicker.setColors(colorList);
        colorPicker.setTitle(Localer.getWord("remark.set_top_bg_color"));

        colorPicker.setOnFastChooseColorListener(new ColorPicker.OnFastChooseColorListener() {
            @Override
            public void setOnFastChooseColorListener(int position, int color) {

                String mycolor = MyColor.convertIntToHexString(color);            // load color
                remark.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(color));             // set the chosen color to remark activity

                spf = remark.getSharedPreferences("background", 0);
                edit = spf.edit();

                // The key is removed and then rewritten in the same editor, and commit() writes
                // synchronously before the callback returns.
                edit.remove("new_remark_color");
                edit.putString("new_remark_color", mycolor);
                edit.commit();

            }

            @Override
            public void onCancel() {}
        })
                .setDefaultColorButton(Color.parseColor("#f84c44"))
                .setColumns(5)
                .show();

    }//performSetTopBottomBGColor()//

    /**
     * A pick wraps the current action-bar title in a font tag of the chosen colour. Joining
     * getTitle() into a String uses its plain text, so an earlier colour markup is dropped rather
     * than nested. The hex value is stored under new_remark_top_text_color in "background".
     */
    public void performSetTopBottomTextColor() {
        ColorPicker colorPicker = new ColorPicker(remark);    // colour picker library

        final ArrayList<String> colorList = MyColor.returnColorArrayList(this.remark, MyColor.color);

        colorPicker.setColors(colorList);
        colorPicker.setTitle(Localer.getWord("remark.set_top_text_color"));

        colorPicker.setOnFastChooseColorListener(new ColorPicker.OnFastChooseColorListener() {

            @Override
            public void setOnFastChooseColorListener(int position, int color) {

                String remarkcolor = MyColor.convertIntToHexString(color);
                remark.getSupportActionBar().setTitle( Html.fromHtml("<font color='"+ remarkcolor + "'>" +
                                remark.getSupportActionBar().getTitle() +"</font>"));

                // The back arrow is tinted only on API 23 and above; on older devices only the
                // title changes colour.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Drawable drawable = remark.getResources().getDrawable(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
                    drawable.setColorFilter(Color.parseColor(remarkcolor), PorterDuff.Mode.SRC_ATOP);
                    remark.getSupportActionBar().setHomeAsUpIndicator(drawable);
                }

                spf = remark.getSharedPreferences("background", 0);
                edit = spf.edit();

                edit.remove("new_remark_top_text_color");
                edit.putString("new_remark_top_text_color", remarkcolor);
                edit.commit();

            }

            @Override
            public void onCancel() {}
        })
                .setDefaultColorButton(Color.parseColor("#f84c44"))
                .setColumns(5)
                .show();

    }//performSetTopBottomTextColor()//

    /**
     * Uses the MyColor.middle_color palette and tints the text field's background. The value goes
     * to the "remark" preferences through the application context, a different file from the
     * "background" one the top-bar pickers use.
     */
    public void performSetMiddleBGColor() {
        ColorPicker colorPicker = new ColorPicker(remark);

        final ArrayList<String> colorList = MyColor.returnColorArrayList(this.remark, MyColor.middle_color);
        colorPicker.setColors(colorList);
        colorPicker.setTitle(Localer.getWord("remark.set_middle_bg_color"));

        colorPicker.setOnFastChooseColorListener(new ColorPicker.OnFastChooseColorListener() {

            @Override
            public void setOnFastChooseColorListener(int position, int color) {

                String middlecolor = MyColor.convertIntToHexString(color);
                // The picked int is turned into a hex string, which is stored, and then parsed
                // back to apply it.
                remark.field.setBackgroundColor(Color.parseColor(middlecolor));

                spf = remark.getApplication().getSharedPreferences("remark", 0);
                edit = spf.edit();

                edit.remove("new_middlecolor");
                edit.putString("new_middlecolor", middlecolor);
                edit.commit();

            }

            @Override
            public void onCancel() {}
        })
                .setDefaultColorButton(Color.parseColor("#f84c44"))
                .setColumns(5)
                .show();

    }//performSetMiddleBGColor()//

    /**
     * Uses the MyColor.text_color palette, applies the pick to the field's text and stores it
     * under new_textcolor in the "remark" preferences.
     */
    public void performSetTextColor() {
        ColorPicker colorPicker = new ColorPicker(remark);

        final ArrayList<String> colorList = MyColor.returnColorArrayList(this.remark, MyColor.text_color);
        colorPicker.setColors(colorList);
        colorPicker.setTitle(Localer.getWord("remark.set_text_color"));

        colorPicker.setOnFastChooseColorListener(new ColorPicker.OnFastChooseColorListener() {

            @Override
            public void setOnFastChooseColorListener(int position, int color) {

                String textcolor = MyColor.convertIntToHexString(color);
                remark.field.setTextColor(Color.parseColor(textcolor));

                spf = remark.getApplication().getSharedPreferences("remark", 0);
                edit = spf.edit();

                edit.remove("new_textcolor");
                edit.putString("new_textcolor", textcolor);
                edit.commit();
            }

            @Override
            public void onCancel() {}
        })
                .setDefaultColorButton(Color.parseColor("#f84c44"))
                .setColumns(5)
                .show();

    }//performSetTextColor()//

    /**
     * The list index selects both the Typeface constant and the stored name: 0 normal, 1 bold, 2
     * italic, 3 bolditalic. A null family in setTypeface keeps the default font family with the
     * chosen style.
     */
    public void performSetTextStyle() {

        final String[] Font_Style = {Localer.getWord("remark.text_style_normal"), Localer.getWord("remark.text_style_bold"), Localer.getWord("remark.text_style_italic"), Localer.getWord("remark.text_style_bold_italic")};

        AlertDialog.Builder builder = new AlertDialog.Builder(remark);
        builder.setTitle(Localer.getWord("remark.set_text_style"))
                .setItems(Font_Style, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The 'which' argument contains the index position
                        // of the selected item
                        String textStyle = "";
                        switch (which) {

                            case 0:
                                remark.field.setTypeface(null, Typeface.NORMAL);
                                textStyle = "normal";
                                break;

                            case 1:
                                remark.field.setTypeface(null, Typeface.BOLD);
                                textStyle = "bold";
                                break;

                            case 2:
                                remark.field.setTypeface(null, Typeface.ITALIC);
                                textStyle = "italic";
                                break;

                            case 3:
                                remark.field.setTypeface(null, Typeface.BOLD_ITALIC);
                                textStyle = "bolditalic";
                                break;
                        }

                        // Saved to the "remark" preferences under textstyle, using the names set
                        // in the switch rather than the localised labels.
                        spf = remark.getApplication().getSharedPreferences("remark", 0);
                        edit = spf.edit();

                        edit.remove("textstyle");
                        edit.putString("textstyle", textStyle);
                        edit.commit();

                    }
                })
                .show();

    }//performSetTextStyle()//

    /**
     * Builds sizes from 12 to 100 in steps of 2, which is (100-12)/2+1 = 45 entries, exactly
     * filling the array. Each label has a leading space for display, which is trimmed before
     * parsing. The title shows the stored textsize, or 20 when none is saved.
     */
    public void performSetTextSize() {

        int i = 0;
        final String[] sizeItems = new String[45];

        for (int x = 12; x <= 100; x = x + 2) {

            sizeItems[i] = " " + Integer.toString(x);
            i = i + 1;

        }

        spf = remark.getApplication().getSharedPreferences("remark", 0);
        int current_size = spf.getInt("textsize", 20);

        AlertDialog.Builder builder = new AlertDialog.Builder(remark);
        builder.setTitle("" + Localer.getWordWithReplace("remark.current_font_size_is", "{size}", "" + current_size));

        DialogInterface.OnClickListener itemListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped row index, so it always falls within 0..44.
                String selection = sizeItems[which].trim();

                spf = remark.getApplication().getSharedPreferences("remark", 0);
                edit = spf.edit();

                edit.remove("textsize");
                // Stored as an int, so the textsize value read with getInt when the dialog opens
                // round-trips.
                edit.putInt("textsize", Integer.parseInt(selection));
                edit.commit();

                // setTextSize with a plain number uses scaled-pixel units, so a pick of " 24" sets
                // 24sp.
                remark.field.setTextSize(Integer.parseInt(selection));

            }
        };

        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {}
        };

        builder.setItems(sizeItems, itemListener);//Dialog has items
        // The neutral Cancel button only closes the list without changing anything.
        builder.setNeutralButton(Localer.getWord("common.alert.btn_cancel"), cancelListener);//The cancel button
        builder.show();

    }//performSetTextSize()//

    /**
     * A blank field only gets a notice. Otherwise, after confirmation, the current text is pushed
     * onto temp_result before clearing, so performRepairClick can restore it; clearing does not
     * touch the database until the user saves.
     */
    public void performClearField() {

        if ("".equals(remark.field.getText().toString().trim())) {

            AlertDialog.Builder dialog = new AlertDialog.Builder(remark);
            dialog.setIcon(R.drawable.ic_warning_black_24dp)
                    .setTitle(Localer.getWord("common.alert.attention"))
                    .setMessage(Localer.getWord("remark.the_memo_already_blank"))
                    .setNeutralButton(Localer.getWord("common.alert.btn_okay"), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {}
                    })
                    .show();

        } else {

            AlertDialog.Builder dialog = new AlertDialog.Builder(remark);
            dialog.setTitle(Localer.getWord("common.alert.attention"))
                    .setIcon(R.drawable.ic_warning_black_24dp)
                    .setMessage(Localer.getWord("remark.are_you_sure_to_clear_and_you_can_recovery"))
                    .setPositiveButton(Localer.getWord("common.alert.btn_exit"), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {}
                    })
                    .setNegativeButton(Localer.getWord("common.alert.btn_clear"), new DialogInterface.OnClickListener() {
                        // Pushing before setText("") is what allows the cleared text to be
                        // restored from the undo list.
                        public void onClick(DialogInterface dialog, int whichButton) {
                            remark.temp_result.add("" + remark.field.getText());
                            remark.field.setText("");
                        }
                    })
                    .show();

        }

    }//performClearField()//

    public void performDeleteRemark() {
        // Works on the preference file named by remark.KEY; this reassigns spf and edit, which
        // both branches below rely on.
        spf = remark.getApplication().getSharedPreferences(remark.KEY, 0);
        edit = spf.edit();

        // With no stored key_string, no saved remark and a blank field, there is nothing to lose,
        // so the screen closes without asking.
        if ("".equals(spf.getString("key_string", "")) && "".equals(remark.field.getText().toString().trim())
                && remark.itemRemark == null) {

            // Nothing is stored in the preferences or the database and the field is blank, so the
            // keys are cleared and the screen closes without a dialog.
            edit.remove("key_string");
            edit.remove(remark.KEY);
            edit.commit();

            remark.finish();

        } else {
            AlertDialog.Builder dialog = new AlertDialog.Builder(remark);
            dialog.setTitle(Localer.getWord("common.alert.attention"))
                    .setMessage(Localer.getWord("remark.are_you_sure_to_delete_cannot_recovery"))
                    .setIcon(R.drawable.ic_warning_black_24dp)
                    .setPositiveButton(Localer.getWord("common.alert.btn_exit"), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {}
                    })
                    .setNegativeButton(Localer.getWord("common.alert.btn_delete"), new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int whichButton) {

                            // With no saved memo only the preference keys are cleared; the
                            // database is untouched and the alarm clean-up below still runs for
                            // this date.
                            if (remark.itemRemark == null) {

                                edit.remove("key_string");
                                edit.remove(remark.KEY);
                                edit.commit();

                                remark.finish();

                                Toast.makeText(remark, Localer.getWord("common.already_deleted"), Toast.LENGTH_LONG).show();

                                MainAppWidget.updateMyWidget(remark);

                            } else {

                                // A failed database delete returns early, leaving the screen open
                                // and skipping both the preference and the alarm clean-up.
                                if (remark.remarkDAO.delete(remark.itemRemark.getId())) {

                                    remark.itemRemark = null;

                                    edit.remove("key_string");
                                    edit.remove(remark.KEY);
                                    edit.commit();

                                    remark.finish();

                                    Toast.makeText(remark, Localer.getWord("common.already_deleted"), Toast.LENGTH_LONG).show();

                                    MainAppWidget.updateMyWidget(remark);

                                } else {

                                    Toast.makeText(remark, Localer.getWord("common.database_invalid"), Toast.LENGTH_LONG).show();
                                    return;
                                }

                            }

                            // Alarm and reminder clean-up runs after either branch above, unless
                            // the database delete reported failure.
                            MyAlarmHepler.deleteAllDayAlarmByDate(remark, remark.remindDAO,
                                    remark.Year, remark.Month, remark.Day);

                            remark.remindDAO.deleteDayAllAlarm(remark.Year, remark.Month, remark.Day);

                        }//onClick()//
                    })//setNegativeButton()//
                    .show();

        }//if...else//

    }//performDeleteRemark()//

    /**
     * Both buttons close the screen and then offer the ad. Save runs performSaveClick first, so
     * blank text with no saved memo only shows the fill-in toast before the screen closes.
     */
    public void openEditTextDialog() {

        AlertDialog.Builder dialog = new AlertDialog.Builder(remark);

        dialog.setTitle(Localer.getWord("common.alert.attention"))
                .setMessage(Localer.getWord("remark.you_have_not_save"))
                .setIcon(R.drawable.ic_warning_black_24dp)
                .setNegativeButton(Localer.getWord("common.alert.btn_unsave"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        Toast.makeText(remark, Localer.getWord("common.already_exited"), Toast.LENGTH_LONG).show();

                        remark.finish();

                        showBackAds();

                    }//onClick()//
                })//setNegativeButton
                .setPositiveButton(Localer.getWord("common.alert.btn_save"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        performSaveClick();

                        remark.finish();

                        showBackAds();

                    }//onClick()//
                })//setPositiveButton
                .show();

    }//openEditTextDialog()//

    /**
     * Unlike openEditTextDialog, confirming here saves but leaves the screen open, and no ad is
     * shown.
     */
    public void openAskSaveDialog() {

        AlertDialog.Builder dialog = new AlertDialog.Builder(remark);
        dialog.setTitle(Localer.getWord("common.alert.attention"))
                .setMessage(Localer.getWord("common.are_you_sure_to_save"))
                .setIcon(R.drawable.ic_warning_black_24dp)
                .setNegativeButton(Localer.getWord("common.alert.btn_cancel"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {}//onClick
                })//setNegativeButton
                .setPositiveButton(Localer.getWord("common.alert.btn_save"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        performSaveClick();
                    }//onClick()//
                })//setPositiveButton
                .show();

    }//openAskSaveDialog()//


}//class//
