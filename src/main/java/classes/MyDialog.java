/*
 * Builds and immediately shows an AlertDialog whose icon follows the given type, attaching only
 * the buttons that have non-empty labels. Each attached button forwards its click, with the dialog
 * and button id, to the matching method of the supplied MyDialogListener, so one listener serves
 * all three buttons.
 */
package classes;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import wtf.kyl.new_yourplanner_madebykongyinlam.R;

public class MyDialog {
    public enum MyDialogType {
        INFO,
        WARNING,
        ERROR
    }
    public static AlertDialog newAlertDialog(
            Context mContext, MyDialogType myDialogType, String title,
            String message, String mypositiveBtnText,
            String mynegativeBtnText, String myneutralBtnText, boolean isCancelable,
            final MyDialogListener listener)  {
        // The INFO icon is set before the switch, so the default branch leaves it in place.
        int iconImg = R.drawable.ic_info_black_24dp;
        switch (myDialogType) {
            case INFO:
                iconImg = R.drawable.ic_info_black_24dp;
                break;
            case WARNING:
                iconImg = R.drawable.ic_warning_yellow_24dp;
                break;
            case ERROR:
                iconImg = R.drawable.ic_error_black_24dp;
                break;
            default:
                break;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(isCancelable)
                .setIcon(iconImg);

        // A null or empty label skips that button, so its listener method is never called. The
        // listener is used only inside the click handlers, so a null listener fails on the first
        // click rather than while the dialog is built.
        if (mynegativeBtnText != null && mynegativeBtnText.length() > 0) {
            builder.setNegativeButton(mynegativeBtnText,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            listener.onNegativeButtonClick(dialog, which);
                        }
                    });
        }
        if (mypositiveBtnText != null && mypositiveBtnText.length() > 0) {
            builder.setPositiveButton(mypositiveBtnText,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            listener.onPositiveButtonClick(dialog, which);
                        }
                    });
        }
        if (myneutralBtnText != null && myneutralBtnText.length() > 0) {
            builder.setNeutralButton(myneutralBtnText,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            listener.onNeutralButtonClick(dialog, which);
                        }
                    });
        }
        // show() creates the dialog and displays it right away; the returned dialog lets the
        // caller dismiss it later.
        return builder.show();
    }
}
