/*
 * Callback contract used by MyDialog, with one method per button kind, each given the dialog and
 * the clicked button's id.
 */
package classes;

import android.content.DialogInterface;

public interface MyDialogListener {
    void onPositiveButtonClick(DialogInterface dialog, int which);
    void onNegativeButtonClick(DialogInterface dialog, int which);
    void onNeutralButtonClick(DialogInterface dialog, int which);
}
