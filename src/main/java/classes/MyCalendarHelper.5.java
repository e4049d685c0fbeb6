package classes;

/**
 * Static holiday tables for several regions, keyed on calendar year, 1-based month (January is 1,
 * unlike java.util.Calendar.MONTH) and day of month. Nothing is computed: each date is listed by
 * hand, so years outside a method's listed range never report a holiday. Within a method the first
 * matching block returns, and no date currently appears in two blocks, so block order does not
 * change any result; a date added to an earlier block would shadow a later label for it.
 */
public class MyCalendarHelper {
    /**
     * Covers 2023 to 2025 only.
     */
    public static DayInfo getCADayInfo(int year, int month, int day) {
        DayInfo dayInfo = new DayInfo();
        if ((year == 2023 && month == 1 && day == 1)||(year == 2024 && month == 1 && day == 1)||(year == 2025 && month == 1 && day == 1)) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "New Year";
            return dayInfo;
        }
        if ((year == 2023 && month == 4 && day == 7)||(year == 2024 && month == 3 && day == 29)||(year == 2025 && month == 4 && day == 18)) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Good Friday";
            return dayInfo;
        }

        if ((year == 2023 && month == 4 && day == 10)||(year == 2024 && month == 4 && day == 1)||(year == 2025 && month == 4 && day == 21)) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Easter Monday";
            return dayInfo;
        }

        if ((year == 2023 && month == 5 && day == 22)||(year == 2024 && month == 5 && day == 20)||(year == 2025 && month == 5 && day == 19)) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Victoria Day";
            return dayInfo;
        }

        // Returned to every caller of this method; the province restriction exists only in the
        // label text.
        if ((year == 2023 && month == 6 && day == 24)||(year == 2024 && month == 6 && day == 24)||(year == 2025 && month == 6 && day == 24)) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Saint-Jean-Baptiste Day (Quebec only)";
            return dayInfo;
        }
        if ((year == 2023 && month == 7 && day == 1)||(year == 2024 && month == 7 && day == 1)||(year == 2025 && month == 7 && day == 1)) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Canada Day";
            return dayInfo;
        }

        // 2023 is absent here; that year's date sits in the next block with its own label.
        if ((year == 2024 && month == 8 && day == 5)||(year == 2025 && month == 8 && day == 4)) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Civic Holiday(excluding Quebec)";
            return dayInfo;
        }
        // Only 2023 Aug 7 gets the "(Optional)" label; adding 2023 to the block above would hide
        // it.
        if ((year == 2023 && month == 8 && day == 7)) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "(Optional) Civic Holiday";
            return dayInfo;
        }
        if ((year == 2023 && month == 9 && day == 4)||(year == 2024 && month == 9 && day == 2)||(year == 2025 && month == 9 && day == 1)) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Labour Day";
            return dayInfo;
        }
        if ((year == 2023 && month == 9 && day == 30)||(year == 2024 && month == 9 && day == 30)||(year == 2025 && month == 9 && day == 30)) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "National Day for Truth and Reconciliation";
            return dayInfo;
        }
        if ((year == 2023 && month == 10 && day == 9)||(year == 2024 && month == 10 && day == 14)||(year == 2025 && month == 10 && day == 13)) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Thanksgiving Day";
            return dayInfo;
        }
        if ((year == 2023 && month == 11 && day == 11)||(year == 2024 && month == 11 && day == 11)||(year == 2025 && month == 11 && day == 11)) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Remembrance Day";
            return dayInfo;
        }
        if ((year == 2023 && month == 12 && day == 25)||(year == 2024 && month == 12 && day == 25)||(year == 2025 && month == 12 && day == 25)) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Christmas Day";
            return dayInfo;
        }
        if ((year == 2023 && month == 12 && day == 26)||(year == 2024 && month == 12 && day == 26)||(year == 2025 && month == 12 && day == 26)) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Boxing Day";
            return dayInfo;
        }
        // No match: the DayInfo comes back as constructed, with neither field set here.
        return dayInfo;
    }
    /**
     * Covers 2023 to 2027. Dates are the same for both language zones; only the label strings
     * differ.
     */
    public static DayInfo getSGDayInfo(int year, int month, int day) {
        // Read on every call, so the label language follows whatever zone is selected at call
        // time.
        boolean isChineseZone = myUtil.SELECTED_ZONE.equals(Localer.ZONE_SG_CN);

        DayInfo dayInfo = new DayInfo();
        if ((year == 2023 && month == 1 && day == 1)
                ||(year == 2024 && month == 1 && day == 1)
                ||(year == 2025 && month == 1 && day == 1)
                ||(year == 2026 && month == 1 && day == 1)
                ||(year == 2027 && month == 1 && day == 1)) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = isChineseZone ? "新年"  :"New Year's Day";
            return dayInfo;
        }
        if ((year == 2023 && month == 1 && day == 2)) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = isChineseZone ? "新年 (补假)"  :"New Year Holiday";
            return dayInfo;
        }
        // Some years list two dates here (2024 Feb 10 and 11) while others list one (2023 Jan 22),
        // with the following days in the next block. Which block holds a date decides its label,
        // so move a date between blocks to relabel it.
        if ((year == 2023 && month == 1 && day == 22)
                ||(year == 2024 && month == 2 && day == 10)||(year == 2024 && month == 2 && day == 11)
                ||(year == 2025 && month == 1 && day == 29)
                ||(year == 2026 && month == 2 && day == 17)||(year == 2026 && month == 2 && day == 18)
                ||(year == 2027 && month == 2 && day == 6)||(year == 2027 && month == 2 && day == 7)
        ) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = isChineseZone ? "农历新年"  :"Chinese New Year";
            return dayInfo;
        }
        // Days after the ones above, e.g. 2023 Jan 23 and 24 following Jan 22. No 2026 date is
        // listed here.
        if ((year == 2023 && month == 1 && day == 23)||(year == 2023 && month == 1 && day == 24)
                ||(year == 2024 && month == 2 && day == 12) ||(year == 2025 && month == 1 && day == 30)

                ||(year == 2027 && month == 2 && day == 8)
        ) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = isChineseZone ? "新年假期"  :"Chinese New Year Holiday";
            return dayInfo;
        }

        if ((year == 2023 && month == 4 && day == 7)||(year == 2024 && month == 3 && day == 29)
                ||(year == 2025 && month == 4 && day == 18)
                ||(year == 2026 && month == 4 && day == 3)
                ||(year == 2027 && month == 3 && day == 26)
        ) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = isChineseZone ? "耶稣受难日" :"Good Friday";
            return dayInfo;
        }

        if ((year == 2023 && month == 4 && day == 22)||(year == 2024 && month == 4 && day == 10)
                ||(year == 2025 && month == 3 && day == 31)
                ||(year == 2026 && month == 3 && day == 21)
                ||(year == 2027 && month == 3 && day == 10)
        ) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = isChineseZone ? "开斋节" :"Hari Raya Puasa";
            return dayInfo;
        }


        if ((year == 2023 && month == 5 && day == 1)
                ||(year == 2024 && month == 5 && day == 1)
                ||(year == 2025 && month == 5 && day == 1)
                ||(year == 2026 && month == 5 && day == 1)
                ||(year == 2027 && month == 5 && day == 1)
        ) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = isChineseZone ? "劳动节" :"Labour Day";
            return dayInfo;
        }

        if ((year == 2023 && month == 6 && day == 2)||(year == 2024 && month == 5 && day == 22)
                ||(year == 2025 && month == 5 && day == 12)
                ||(year == 2026 && month == 5 && day == 31)
                ||(year == 2027 && month == 5 && day == 20)
        ) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = isChineseZone ? "卫塞节" :"Vesak Day";
            return dayInfo;
        }
        // The day after the 2026 Vesak Day entry (May 31), labelled separately as compensatory.
        if ((year == 2026 && month == 6 && day == 1)
        ) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = isChineseZone ? "卫塞节 (个别补假)" :"Vesak Day (compensatory holiday)";
            return dayInfo;
        }



        if ((year == 2023 && month == 6 && day == 29)||(year == 2024 && month == 6 && day == 17)
                ||(year == 2025 && month == 6 && day == 7)
                ||(year == 2026 && month == 5 && day == 27)
                ||(year == 2027 && month == 5 && day == 17)
        ) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = isChineseZone ? "哈芝节" :"Hari Raya Haji";
            return dayInfo;
        }
        if ((year == 2023 && month == 8 && day == 9) || (year == 2024 && month == 8 && day == 9)
                || (year == 2025 && month == 8 && day == 9)
                || (year == 2026 && month == 8 && day == 9)
                || (year == 2027 && month == 8 && day == 9)
        ) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = isChineseZone ? "国庆日" : "National Day";
            return dayInfo;
        }
        // Follows the 2026 Aug 9 National Day entry.
        if ((year == 2026 && month == 8 && day == 10)) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = isChineseZone ? "国庆日 (个别补假)"  :"National Day (compensatory holiday)";
            return dayInfo;
        }
        if ((year == 2023 && month == 11 && day == 12)||(year == 2024 && month == 10 && day == 31)
                ||(year == 2025 && month == 10 && day == 20)
                ||(year == 2026 && month == 11 && day == 8)
                ||(year == 2027 && month == 10 && day == 28)
        ) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = isChineseZone ? "屠妖节" :"Deepavali";
            return dayInfo;
        }
        // Follows the listed Deepavali dates for 2023 (Nov 12) and 2026 (Nov 8); other years have
        // no such day.
        if ((year == 2023 && month == 11 && day == 13)

                ||(year == 2026 && month == 11 && day == 9)
        ) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = isChineseZone ? "屠妖节 (个别补假)"  :"Deepavali (compensatory holiday)";
            return dayInfo;
        }


        if ((year == 2023 && month == 12 && day == 25)||(year == 2024 && month == 12 && day == 25)
                ||(year == 2025 && month == 12 && day == 25)
                ||(year == 2026 && month == 12 && day == 25)
                ||(year == 2027 && month == 12 && day == 25)
        ) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = isChineseZone ? "圣诞节"  :"Christmas Day";
            return dayInfo;
        }

        // No match: the DayInfo comes back as constructed.
        return dayInfo;
    }

    /**
     * Covers 2023 to 2027. Fixed-date holidays are listed on the day given here, which in some
     * years is not the anniversary itself, and the label does not say so. Asking for the
     * anniversary in those years returns no holiday.
     */
    public static DayInfo getUSDayInfo(int year, int month, int day) {
        DayInfo dayInfo = new DayInfo();
        // 2023 lists Jan 2, not Jan 1, so 2023 Jan 1 returns no holiday.
        if ((year == 2023 && month == 1 && day == 2)
                ||(year == 2024 && month == 1 && day == 1)
                ||(year == 2025 && month == 1 && day == 1)
                ||(year == 2026 && month == 1 && day == 1)
                ||(year == 2027 && month == 1 && day == 1)
        ) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "New Year’s Day (Federal)";
            return dayInfo;
        }


        // 2025 is absent here, so the combined label below is the only one that date gets.
        if ((year == 2023 && month == 1 && day == 16)||(year == 2024 && month == 1 && day == 15)
                ||(year == 2026 && month == 1 && day == 19)
                ||(year == 2027 && month == 1 && day == 18)
        ) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Birthday of Martin Luther King, Jr. (Federal)";
            return dayInfo;
        }
        if ((year == 2025 && month == 1 && day == 20)
        ) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Birthday of Martin Luther King, Jr. / Inauguration Day (Federal)";
            return dayInfo;
        }
        if ((year == 2023 && month == 2 && day == 20)||(year == 2024 && month == 2 && day == 19)
                ||(year == 2025 && month == 2 && day == 17)
                ||(year == 2026 && month == 2 && day == 16)
                ||(year == 2027 && month == 2 && day == 15)
        ) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Washington’s Birthday (Federal)";
            return dayInfo;
        }

        if ((year == 2023 && month == 5 && day == 29)||(year == 2024 && month == 5 && day == 27)
                ||(year == 2025 && month == 5 && day == 26)
                ||(year == 2026 && month == 5 && day == 25)
                ||(year == 2027 && month == 5 && day == 31)

        ) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Memorial Day (Federal)";
            return dayInfo;
        }
        // 2027 lists June 18, so 2027 June 19 returns no holiday.
        if ((year == 2023 && month == 6 && day == 19)||(year == 2024 && month == 6 && day == 19)
                ||(year == 2025 && month == 6 && day == 19)
                ||(year == 2026 && month == 6 && day == 19)
                ||(year == 2027 && month == 6 && day == 18)

        ) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Juneteenth National Independence Day (Federal)";
            return dayInfo;
        }
        // 2026 lists July 3 and 2027 July 5; July 4 of those years returns no holiday.
        if ((year == 2023 && month == 7 && day == 4)||(year == 2024 && month == 7 && day == 4)
                ||(year == 2025 && month == 7 && day == 4)
                ||(year == 2026 && month == 7 && day == 3)
                ||(year == 2027 && month == 7 && day == 5)

        ) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Independence Day (Federal)";
            return dayInfo;
        }
        if ((year == 2023 && month == 9 && day == 4)||(year == 2024 && month == 9 && day == 2)
                ||(year == 2025 && month == 9 && day == 1)
                ||(year == 2026 && month == 9 && day == 7)
                ||(year == 2027 && month == 9 && day == 6)

        ) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Labor Day (Federal)";
            return dayInfo;
        }
        if ((year == 2023 && month == 10 && day == 9)||(year == 2024 && month == 10 && day == 14)
                ||(year == 2025 && month == 10 && day == 13)
                ||(year == 2026 && month == 10 && day == 12)
                ||(year == 2027 && month == 10 && day == 11)

        ) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Columbus Day (Federal)";
            return dayInfo;
        }
        // 2023 lists Nov 10, so 2023 Nov 11 returns no holiday.
        if ((year == 2023 && month == 11 && day == 10)||(year == 2024 && month == 11 && day == 11)
                ||(year == 2025 && month == 11 && day == 11)
                ||(year == 2026 && month == 11 && day == 11)
                ||(year == 2027 && month == 11 && day == 11)

        ) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Veterans Day (Federal)";
            return dayInfo;
        }
        if ((year == 2023 && month == 11 && day == 23)||(year == 2024 && month == 11 && day == 28)
                ||(year == 2025 && month == 11 && day == 27)
                ||(year == 2026 && month == 11 && day == 26)
                ||(year == 2027 && month == 11 && day == 25)
        ) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Thanksgiving Day (Federal)";
            return dayInfo;
        }
        // 2027 lists Dec 24, so 2027 Dec 25 returns no holiday.
        if ((year == 2023 && month == 12 && day == 25)||(year == 2024 && month == 12 && day == 25)
                ||(year == 2025 && month == 12 && day ==25)
        ||(year == 2026 && month == 12 && day ==25)
                ||(year == 2027 && month == 12 && day ==24)

        ) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Christmas Day (Federal)";
            return dayInfo;
        }
        return dayInfo;
    }

    /**
     * Covers 2023 to 2027. Unlike the US table, a moved date gets a separate "(substitute day)"
     * label and block instead of sharing the main one.
     */
    public static DayInfo getUKEnglandDayInfo(int year, int month, int day) {
        DayInfo dayInfo = new DayInfo();
        // 2023 has no Jan 1 entry; only this substitute date is listed for that year.
        if ((year == 2023 && month == 1 && day == 2)){
            dayInfo.isVacation = true;
            dayInfo.Vacation = "New Year’s Day (substitute day)";
            return dayInfo;
        }
        if ((year == 2024 && month == 1 && day == 1)
                ||(year == 2025 && month == 1 && day == 1)
                ||(year == 2026 && month == 1 && day == 1)
                ||(year == 2027 && month == 1 && day == 1)){
            dayInfo.isVacation = true;
            dayInfo.Vacation = "New Year’s Day";
            return dayInfo;
        }
        if ((year == 2023 && month == 4 && day == 7)||(year == 2024 && month == 3 && day == 29)
                ||(year == 2025 && month == 4 && day == 18)
                ||(year == 2026 && month == 4 && day == 3)
                ||(year == 2027 && month == 3 && day == 26)){
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Good Friday";
            return dayInfo;
        }
        if ((year == 2023 && month == 4 && day == 10)||(year == 2024 && month == 4 && day == 1)
                ||(year == 2025 && month == 4 && day == 21)
                ||(year == 2026 && month == 4 && day == 6)
                ||(year == 2027 && month == 3 && day == 29)){
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Easter Monday";
            return dayInfo;
        }
        if ((year == 2023 && month == 5 && day == 1)||(year == 2024 && month == 5 && day == 6)
                ||(year == 2025 && month == 5 && day == 5)
                ||(year == 2026 && month == 5 && day == 4)
                ||(year == 2027 && month == 5 && day == 3)){
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Early May bank holiday";
            return dayInfo;
        }
        // One-off entry for 2023 only.
        if ((year == 2023 && month == 5 && day == 8)){
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Bank holiday for the coronation of King Charles III";
            return dayInfo;
        }
        if ((year == 2023 && month == 5 && day == 29)||(year == 2024 && month == 5 && day == 27)
                ||(year == 2025 && month == 5 && day == 26)
                ||(year == 2026 && month == 5 && day == 25)
                ||(year == 2027 && month == 5 && day == 31)){
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Spring bank holiday";
            return dayInfo;
        }
        if ((year == 2023 && month == 8 && day == 28)||(year == 2024 && month == 8 && day == 26)
                ||(year == 2025 && month == 8 && day == 25)
                ||(year == 2026 && month == 8 && day == 31)
                ||(year == 2027 && month == 8 && day == 30)){
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Summer bank holiday";
            return dayInfo;
        }
        // Listed through 2026 only. For 2027 only the substitute date Dec 27 is listed, so 2027
        // Dec 25 returns no holiday.
        if ((year == 2023 && month == 12 && day == 25)||(year == 2024 && month == 12 && day == 25)
                ||(year == 2025 && month == 12 && day == 25)
                ||(year == 2026 && month == 12 && day == 25)){
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Christmas Day";
            return dayInfo;
        }
        if ((year == 2027 && month == 12 && day == 27)){
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Christmas Day (substitute day)";
            return dayInfo;
        }
        // Listed through 2025 only; later years appear in the substitute block below.
        if ((year == 2023 && month == 12 && day == 26)||(year == 2024 && month == 12 && day == 26)
                ||(year == 2025 && month == 12 && day == 26)){
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Boxing Day";
            return dayInfo;
        }
        // 2026 gets Dec 28 as a substitute while its Christmas stays on Dec 25. 2027 gets Dec 28
        // after the Dec 27 Christmas substitute.
        if ((year == 2026 && month == 12 && day == 28)||(year == 2027 && month == 12 && day == 28)){
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Boxing Day (substitute day)";
            return dayInfo;
        }
        // No match: the DayInfo comes back as constructed.
        return dayInfo;
    }


}
