/*
 * Keeps fixed palettes of Android color resource IDs and turns them into "#RRGGBB" strings for
 * display or comparison. A caller hands one of the three arrays and an Activity to
 * returnColorArrayList, which resolves each ID through the Activity's resources and formats it
 * with convertIntToHexString. The resulting strings suit isHexColor and isDeepColor, whose fixed
 * list is written in the same six-digit form. The arrays are static and shared by every user of
 * the class, and text_color and middle_color are not final, so reassigning either changes what all
 * later callers see.
 */
package classes;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import petrov.kristiyan.colorpicker.R;

public class MyColor {

    /**
     * These are resource IDs, not ARGB values, so they must pass through ContextCompat.getColor,
     * as returnColorArrayList does, before use as colors. The first entry comes from the color
     * picker library's R and the rest from the app's R. palegreen sits at two positions here and
     * yellow_up also appears in text_color, so converted lists can hold repeated strings. The
     * final modifier fixes only the reference; elements can still be overwritten.
     */
    public final static int[] color = {
            R.color.white,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.snow,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.mygrey,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.lightgray,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.silver,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.gray,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.black_up,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.paleblack,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.slategray,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.lightslategray,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.azure,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.lightcyan,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.paleturquoise,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.powderblue,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.turquoise,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.mediumturquoise,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.darkturquoise,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.skyblue,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.cadetblue,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.darkcyan,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.lightblue,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.lightskyblue,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.deepskyblue,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.dodgerblue,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.cornflowerblue,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.rayalblue,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.mediumblue,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.darkblue,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.navy,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.midnightblue,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.palegreen,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.lightgreen,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.springgreen,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.aquamarine,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.palegreen,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.mediumspringgreen,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.lawngreen,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.chartreuse,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.lime,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.limegreen,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.seagreen,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.forestgreen,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.lightyellow,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.lightgoldenrodyellow,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.lemonchiffon,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.antuquewhite,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.bisque,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.peachpuff,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.navajowhite,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.moccasin,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.wheat,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.tan,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.burlywood,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.palegoldenrod,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.khaki,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.yellow,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.gold,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.yellow_up,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.goldenrod,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.darkgoldenrod,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.chocolate,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.lightpink,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.pink,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.hotpink,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.plum,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.violet,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.mediumorchid,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.darkviolet,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.darkmagenta,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.tomato,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.orangered,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.red,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.crimson,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.firebrick,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.brown,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.darkred,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.maroon
    };

    /**
     * The first seven entries use the same base names, in the same order, as the first seven of
     * middle_color, so one index reaches both; the remaining eight are the text_ entries.
     */
    public static int[] text_color = {
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.red_up,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.yellow_up,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.purple_up,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.blue_up,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.green_up,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.grey_up,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.white_up,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.text_white,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.text_black,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.text_grey,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.text_purple,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.text_blue,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.text_green,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.text_yellow,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.text_red,
    };
    /**
     * The last entry reuses text_black, which text_color also holds, at index 7 here and index 8
     * there.
     */
    public static int[] middle_color = {
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.red_low,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.yellow_low,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.purple_low,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.blue_low,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.green_low,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.grey_low,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.white_low,
            wtf.kyl.new_yourplanner_madebykongyinlam.R.color.text_black
    };


    /**
     * Masks off the alpha byte and prints the low 24 bits as six upper-case hex digits,
     * zero-padded, so opaque and translucent versions of a color give the same string. Example:
     * 0xFF1C1C1C becomes 0x1C1C1C and then "#1C1C1C", while 0xFF000080 gives "#000080" because
     * %06X keeps the leading zeros. Negative ints, which every fully opaque color is, work because
     * the mask clears the sign bits.
     */
    public static String convertIntToHexString(int color)
    {
        return String.format("#%06X", (0xFFFFFF & color));
    }

    /**
     * The output order matches colorArray index for index, and an empty array gives an empty list.
     * Each ID is resolved against the Activity's resources; an ID that is not a color resource
     * makes getColor throw Resources.NotFoundException, and a null array throws on length. Alpha
     * is dropped during conversion.
     */
    public static ArrayList<String> returnColorArrayList(Activity activity, int[] colorArray) {
        ArrayList<String> colorArrayList = new ArrayList<>();

        for(int i = 0; i < colorArray.length; i++) {
            colorArrayList.add(convertIntToHexString(ContextCompat.getColor(activity, colorArray[i])));
        }
        return colorArrayList;
    }

    /**
     * Checks shape only: it accepts any seven-character string that begins with '#', and the other
     * six characters are not inspected. An eight-digit form with alpha such as "#FF1C1C1C" fails,
     * and a null argument throws NullPointerException.
     */
    public static boolean isHexColor(String s) {
        return s.length() == 7 && s.charAt(0) == '#';
    }

    /**
     * Returns true only for an exact, case-insensitive match with one of the listed six-digit
     * strings. Both "#1c1c1c" and the "#1C1C1C" produced by convertIntToHexString match, while an
     * eight-digit "#FF1C1C1C" or a near shade returns false. A null argument throws
     * NullPointerException.
     */
    public static boolean isDeepColor(String color) {
        return    color.equalsIgnoreCase("#1c1c1c") //PALE BLACK
                || color.equalsIgnoreCase("#0000CD") // MediumBlue
                || color.equalsIgnoreCase("#00008B") // DarkBlue
                || color.equalsIgnoreCase("#000080") // Navy
                || color.equalsIgnoreCase("#DC143C") // Crimson
                || color.equalsIgnoreCase("#FF0000") // Red
                    || color.equalsIgnoreCase("#B22222") // Firebrick
                    || color.equalsIgnoreCase("#A52A2A") // Brown
                    || color.equalsIgnoreCase("#8B0000") // DarkRed
                    || color.equalsIgnoreCase("#800000") // Maroon
                    || color.equalsIgnoreCase("#228B22") // ForestGreen
                    || color.equalsIgnoreCase("#191970") // MidnightBlue
                    || color.equalsIgnoreCase("#404040") // Dark Grey
                ;
    }
}
