package classes;

/**
 * Holiday tables keyed by calendar date. Each method takes a 1-based month (12 is December) and a
 * day of the month, and does no validation. Each call builds a new DayInfo. A date outside the
 * listed years, or an impossible one such as month 13, matches nothing.
 */
public class MyCalendarHelper {

    // Preprogrammed United Kingdom holidays and bank holidays
    public static DayInfo getUKScotlandDayInfo(int year, int month, int day) {

        // Scotland, 2023 to 2027 only. Each matching block sets the flag and label and returns at
        // once, so the first match wins. The listed dates never overlap, so reordering blocks
        // changes no result. An unmatched date returns the DayInfo as constructed.
        DayInfo dayInfo = new DayInfo();

        // New Year's Day
        if (year == 2023 && month == 1 && day == 2) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "New Year’s Day (substitute day)";
            return dayInfo;
        }

        if ((year == 2024 && month == 1 && day == 1) ||
                (year == 2025 && month == 1 && day == 1) ||
                (year == 2026 && month == 1 && day == 1) ||
                (year == 2027 && month == 1 && day == 1)) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "New Year’s Day";
            return dayInfo;
        }



        // Substitute January Bank Holidays
        if ((year == 2024 && month == 1 && day == 2) ||
                (year == 2025 && month == 1 && day == 2) ||
                (year == 2026 && month == 1 && day == 2)) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "2nd January";
            return dayInfo;
        }
        // In 2027 the 2nd is a Saturday, so the substitute is Monday the 4th. In 2023 the
        // substitute is the 3rd, because the 2nd already carries the New Year substitute.
        if ((year == 2023 && month == 1 && day == 3) ||
                (year == 2027 && month == 1 && day == 4)) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "2nd January (substitute day)";
            return dayInfo;
        }



        // Good Friday
        if ((year == 2023 && month == 4 && day == 7) ||
                (year == 2024 && month == 3 && day == 29) ||
                (year == 2025 && month == 4 && day == 18) ||
                (year == 2026 && month == 4 && day == 3) ||
                (year == 2027 && month == 3 && day == 26)) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Good Friday";
            return dayInfo;
        }



        // Early May Bank Holiday
        if ((year == 2023 && month == 5 && day == 1) ||
                (year == 2024 && month == 5 && day == 6) ||
                (year == 2025 && month == 5 && day == 5) ||
                (year == 2026 && month == 5 && day == 4) ||
                (year == 2027 && month == 5 && day == 3)) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Early May bank holiday";
            return dayInfo;
        }



        // Bank holiday for the Coronation of King Charles III
        if (year == 2023 && month == 5 && day == 8) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Bank holiday for the coronation of King Charles III";
            return dayInfo;
        }



        // Late Spring Bank Holiday
        if ((year == 2023 && month == 5 && day == 29) ||
                (year == 2024 && month == 5 && day == 27) ||
                (year == 2025 && month == 5 && day == 26) ||
                (year == 2026 && month == 5 && day == 25) ||
                (year == 2027 && month == 5 && day == 31)) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Spring bank holiday";
            return dayInfo;
        }



        // August Bank Holiday
        if ((year == 2023 && month == 8 && day == 7) ||
                (year == 2024 && month == 8 && day == 5) ||
                (year == 2025 && month == 8 && day == 4) ||
                (year == 2026 && month == 8 && day == 3) ||
                (year == 2027 && month == 8 && day == 2)) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Summer bank holiday";
            return dayInfo;
        }



        // St Andrews Day
        if ((year == 2023 && month == 11 && day == 30) ||
                (year == 2026 && month == 11 && day == 30) ||
                (year == 2027 && month == 11 && day == 30)) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "St Andrew’s Day";
            return dayInfo;
        }

        // 30 November 2024 is a Saturday and 30 November 2025 a Sunday. Both years therefore
        // appear only here, on the following Monday.
        if ((year == 2024 && month == 12 && day == 2) ||
                (year == 2025 && month == 12 && day == 1)) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "St Andrew’s Day (substitute day)";
            return dayInfo;
        }



        // Christmas Day
        if ((year == 2023 && month == 12 && day == 25) ||
                (year == 2024 && month == 12 && day == 25) ||
                (year == 2025 && month == 12 && day == 25) ||
                (year == 2026 && month == 12 && day == 25)) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Christmas Day";
            return dayInfo;
        }

        // 25 December 2027 is a Saturday, which is why 2027 is absent from the Christmas list
        // above.
        if (year == 2027 && month == 12 && day == 27) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Christmas Day (substitute day)";
            return dayInfo;
        }



        // Boxing Day
        if ((year == 2023 && month == 12 && day == 26) ||
                (year == 2024 && month == 12 && day == 26) ||
                (year == 2025 && month == 12 && day == 26)) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Boxing Day";
            return dayInfo;
        }

        // In 2026 the 26th is a Saturday, so the substitute is Monday the 28th. In 2027 the 26th
        // is a Sunday and Monday the 27th is already the Christmas substitute, so Boxing Day goes
        // to Tuesday the 28th.
        if ((year == 2026 && month == 12 && day == 28) ||
                (year == 2027 && month == 12 && day == 28)) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Boxing Day (substitute day)";
            return dayInfo;
        }



        return dayInfo;
        }

    // Preprogrammed United Kingdom holidays and bank holidays
    public static DayInfo getUKNorthernDayInfo(int year, int month, int day) {

        // Northern Ireland, 2023 to 2027, with the same first-match rule. Unlike the Scotland
        // table, it has St Patrick's Day, Easter Monday and the Boyne holiday. It has no 2 January
        // or St Andrew's Day.
        DayInfo dayInfo = new DayInfo();

        // New Year's Day
        if (year == 2023 && month == 1 && day == 2) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "New Year’s Day (substitute day)";
            return dayInfo;
        }

        if ((year == 2024 && month == 1 && day == 1) ||
                (year == 2025 && month == 1 && day == 1) ||
                (year == 2026 && month == 1 && day == 1) ||
                (year == 2027 && month == 1 && day == 1)) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "New Year’s Day";
            return dayInfo;
        }



        // St Patrick’s Day
        if ((year == 2023 && month == 3 && day == 17) ||
                (year == 2025 && month == 3 && day == 17) ||
                (year == 2026 && month == 3 && day == 17) ||
                (year == 2027 && month == 3 && day == 17)) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "St Patrick’s Day";
            return dayInfo;
        }

        // 17 March 2024 is a Sunday, so the holiday moves to Monday the 18th.
        if (year == 2024 && month == 3 && day == 18) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "St Patrick’s Day (substitute day)";
            return dayInfo;
        }



        // Good Friday
        if ((year == 2023 && month == 4 && day == 7) ||
                (year == 2024 && month == 3 && day == 29) ||
                (year == 2025 && month == 4 && day == 18) ||
                (year == 2026 && month == 4 && day == 3) ||
                (year == 2027 && month == 3 && day == 26)) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Good Friday";
            return dayInfo;
        }



        // Easter Monday
        if ((year == 2023 && month == 4 && day == 10) ||
                (year == 2024 && month == 4 && day == 1) ||
                (year == 2025 && month == 4 && day == 21) ||
                (year == 2026 && month == 4 && day == 6) ||
                (year == 2027 && month == 3 && day == 29)) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Easter Monday";
            return dayInfo;
        }



        // Early May Bank Holiday
        if ((year == 2023 && month == 5 && day == 1) ||
                (year == 2024 && month == 5 && day == 6) ||
                (year == 2025 && month == 5 && day == 5) ||
                (year == 2026 && month == 5 && day == 4) ||
                (year == 2027 && month == 5 && day == 3)) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Early May bank holiday";
            return dayInfo;
        }



        // Bank holiday for the Coronation of King Charles III
        if (year == 2023 && month == 5 && day == 8) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Bank holiday for the coronation of King Charles III";
            return dayInfo;
        }



        // Late Spring Bank Holiday
        if ((year == 2023 && month == 5 && day == 29) ||
                (year == 2024 && month == 5 && day == 27) ||
                (year == 2025 && month == 5 && day == 26) ||
                (year == 2026 && month == 5 && day == 25) ||
                (year == 2027 && month == 5 && day == 31)) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Spring bank holiday";
            return dayInfo;
        }



        // Battle of the Boyne (Orangemen's Day)
        if ((year == 2023 && month == 7 && day == 12) ||
                (year == 2024 && month == 7 && day == 12) ||
                (year == 2027 && month == 7 && day == 12)) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Battle of the Boyne (Orangemen’s Day)";
            return dayInfo;
        }

        // 12 July falls on a Saturday in 2025 and a Sunday in 2026. Both move to the following
        // Monday.
        if ((year == 2025 && month == 7 && day == 14) ||
                (year == 2026 && month == 7 && day == 13)) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Battle of the Boyne (Orangemen’s Day) (substitute day)";
            return dayInfo;
        }



        // August Bank Holiday
        if ((year == 2023 && month == 8 && day == 28) ||
                (year == 2024 && month == 8 && day == 26) ||
                (year == 2025 && month == 8 && day == 25) ||
                (year == 2026 && month == 8 && day == 31) ||
                (year == 2027 && month == 8 && day == 30)) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Summer bank holiday";
            return dayInfo;
        }



        // Christmas Day
        if ((year == 2023 && month == 12 && day == 25) ||
                (year == 2024 && month == 12 && day == 25) ||
                (year == 2025 && month == 12 && day == 25) ||
                (year == 2026 && month == 12 && day == 25)) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Christmas Day";
            return dayInfo;
        }

        if (year == 2027 && month == 12 && day == 27) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Christmas Day (substitute day)";
            return dayInfo;
        }



        // Boxing Day
        if ((year == 2023 && month == 12 && day == 26) ||
                (year == 2024 && month == 12 && day == 26) ||
                (year == 2025 && month == 12 && day == 26)) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Boxing Day";
            return dayInfo;
        }

        if ((year == 2026 && month == 12 && day == 28) ||
                (year == 2027 && month == 12 && day == 28)) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Boxing Day (substitute day)";
            return dayInfo;
        }


        return dayInfo;
    }

// Preprogrammed Philippines holidays and another holidays

    public static DayInfo getPHDayInfo(int year, int month, int day) {

        // Philippines, 2023 only; every other year returns the DayInfo as constructed. Labels
        // marked "(Special Holiday)" set the same vacation flag as regular holidays. Only the
        // label text tells the two kinds apart.
        DayInfo dayInfo = new DayInfo();

        // New Year's Day
        if (year == 2023 && month == 1 && day == 1) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "New Year’s Day";
            return dayInfo;
        }

        // New Year's Day
        if (year == 2023 && month == 1 && day == 2) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "New Year’s Day Holiday (Special Holiday)";
            return dayInfo;
        }



        // EDSA People Power Anniversary
        if (year == 2023 && month == 2 && day == 25) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "EDSA People Power Anniversary (Special Holiday)";
            return dayInfo;
        }



        // Maundy Thursday
        if (year == 2023 && month == 4 && day == 6) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Maundy Thursday";
            return dayInfo;
        }



        // Good Friday
        if (year == 2023 && month == 4 && day == 7) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Good Friday";
            return dayInfo;
        }



        // Black Saturday (Special Holiday)
        if (year == 2023 && month == 4 && day == 8) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Black Saturday (Special Holiday)";
            return dayInfo;
        }



        // Araw ng Kagitingan
        if (year == 2023 && month == 4 && day == 10) {
            // The date tested is the observed day, 10 April. The label records the move, while the
            // flag alone shows only the 10th.
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Araw ng Kagitingan (Moved from April 9)";
            return dayInfo;
        }



        // Labor Day
        if (year == 2023 && month == 5 && day == 1) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Labor Day";
            return dayInfo;
        }



        // Independence Day
        if (year == 2023 && month == 6 && day == 12) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Independence Day";
            return dayInfo;
        }



        // Ninoy Aquino Day
        if (year == 2023 && month == 8 && day == 21) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Ninoy Aquino Day (Special Holiday)";
            return dayInfo;
        }



        // National Heroes' Day
        if (year == 2023 && month == 8 && day == 28) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "National Heroes’ Day";
            return dayInfo;
        }


        // All Saints' Day
        if (year == 2023 && month == 11 && day == 1) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "All Saints’ Day (Special Holiday)";
            return dayInfo;
        }



        // All Souls' Day
        if (year == 2023 && month == 11 && day == 2) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "All Souls’ Day  (Special Holiday)";
            return dayInfo;
        }



        // Bonifacio Day
        if (year == 2023 && month == 11 && day == 27) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Bonifacio Day (Moved from Nov 30)";
            return dayInfo;
        }



        // Feast of the Immaculate Conception of Mary
        if (year == 2023 && month == 12 && day == 8) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = " Feast of the Immaculate Conception of Mary (Special Holiday)";
            return dayInfo;
        }



        // Christmas Day
        if (year == 2023 && month == 12 && day == 25) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Christmas Day";
            return dayInfo;
        }

        // Rizal Day
        if (year == 2023 && month == 12 && day == 30) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Rizal Day";
            return dayInfo;
        }



        // Last Day of the year
        if (year == 2023 && month == 12 && day == 31) {
            // This block has no return of its own. It reaches the final return with the same
            // result.
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Last Day of the Year";
        }

        return dayInfo;
    }


// Preprogrammed China holidays

    public static DayInfo getCNDayInfo(int year, int month, int day) {

        // China, 2023 to 2025. This table does not return early. An if/else chain picks at most
        // one vacation label. A separate check afterwards marks adjusted working days through
        // isSpecial_day and Special_Day. None of the listed working days falls inside a vacation
        // range, so a date gets at most one of the two flags.
        DayInfo dayInfo = new DayInfo();

        // Holiday vacations
        if ((year == 2023 && month == 1 && day == 1)
                || (year == 2023 && month == 1 && day == 2)
                || (year == 2024 && month == 1 && day == 1)
                || (year == 2025 && month == 1 && day == 1)) {

            dayInfo.isVacation = true;
            dayInfo.Vacation = "元旦";

        } else if ((year == 2023 && month == 1 && day >= 21 && day <= 27)
                || (year == 2024 && month == 2 && day >= 10 && day <= 17)
                || (year == 2025 && month == 1 && day >= 28 && day <= 31)
                || (year == 2025 && month == 2 && day >= 1 && day <= 4))
        {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "春节假期";

        } else if ((year == 2023 && month == 4 && day == 5)
                || (year == 2024 && month == 4 && day >= 4 && day <= 6)
                || (year == 2025 && month == 4 && day >= 4 && day <= 6)) {

            dayInfo.isVacation = true;
            dayInfo.Vacation = "清明节假期";

        } else if (
                (year == 2023 && month == 4 && day >= 29 && day <= 30)                  || (year == 2023 && month == 5 && day >= 1 && day <= 3)
                        || (year == 2024 && month == 5 && day >= 1 && day <= 5) || (year == 2025 && month == 5 && day >= 1 && day <= 5))
        {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "劳动节假期";

        } else if (
                (year == 2023 && month == 6 && day >= 22 && day <= 24)                || (year == 2024 && month == 6 && day == 10)                  || (year == 2025 && month == 5 && day == 31)
                        || (year == 2025 && month == 6 && day == 1)||(year == 2025 && month == 6 && day == 2))
        {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "端午节假期";
        }
        else if ((year == 2023 && month == 9 && day >= 29 && day <= 30)
                || (year == 2024 && month == 9 && day >= 15 && day <= 17)
        ) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "中秋节假期";

        }

        else if
        ((year == 2023 && month == 10 && day == 1)
                || (year == 2024 && month == 10 && day == 1)
                || (year == 2025 && month == 10 && day == 1)
        ) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "国庆日";

        }

        else if
        ((year == 2023 && month == 10 && day >= 2 && day <= 6)
                || (year == 2024 && month == 10 && day >= 2 && day <= 7)
                || (year == 2025 && month == 10 && day >= 2 && day <= 8)
        ) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "国庆假期";

        }


        // Holiday working day
        if ((year == 2023 && month == 1 && day == 28)
                || (year == 2023 && month == 1 && day == 29)
                || (year == 2023 && month == 4 && day == 23)
                || (year == 2023 && month == 5 && day == 6)
                || (year == 2023 && month == 6 && day == 25)
                || (year == 2023 && month == 10 && day == 7)
                || (year == 2023 && month == 10 && day == 8)
                || (year == 2024 && month == 2 && day == 4)
                || (year == 2024 && month == 2 && day == 18)
                || (year == 2024 && month == 4 && day == 7)
                || (year == 2024 && month == 4 && day == 28)
                || (year == 2024 && month == 5 && day == 11)
                || (year == 2024 && month == 9 && day == 14)
                || (year == 2024 && month == 9 && day == 29)
                || (year == 2024 && month == 10 && day == 12)
                || (year == 2025 && month == 1 && day == 26)
                || (year == 2025 && month == 2 && day == 8)
                || (year == 2025 && month == 4 && day == 27)
                || (year == 2025 && month == 9 && day == 28)
                || (year == 2025 && month == 10 && day == 11)
        ) {
            dayInfo.isSpecial_day = true;
            dayInfo.Special_Day = "*调整上班 (必须注意)";
        }
            return dayInfo;
        }



    // Preprogrammed Vietnam holidays
    public static DayInfo getVNDayInfo(int year, int month, int day) {

        // Vietnam, 2023 only, with the first match returning. The labels are in Chinese and repeat
        // the China table's wording for New Year and the spring holiday.
        DayInfo dayInfo = new DayInfo();


        // New Year Holiday
        if ((year == 2023 && month == 1 && day == 1)
                || (year == 2023 && month == 1 && day == 2)) {

            dayInfo.isVacation = true;
            dayInfo.Vacation = "元旦";
            return dayInfo;
        }

        // Lunar New Year Holiday
        if ((year == 2023 && month == 1 && day >= 20 && day <= 26))

         {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "春节假期";
            return dayInfo;
        }

        // Hung Kings' Commemoration Day
        if ((year == 2023 && month == 4 && day == 29))

        {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "雄王纪念日";
            return dayInfo;
        }

        // Hung Kings' Commemoration Day (substitute day)
        if ((year == 2023 && month == 5 && day == 2))

        {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "雄王纪念日补假";
            return dayInfo;
        }

        // Reunification Day
        if ((year == 2023 && month == 4 && day == 30))

        {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "南方解放日及国家统一日";
            return dayInfo;
        }

        // Reunification Day
        if ((year == 2023 && month == 5 && day == 3))

        {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "南方解放日补假";
            return dayInfo;
        }

        // Labor Day
        if ((year == 2023 && month == 5 && day == 1))

        {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "劳动节";
            return dayInfo;
        }

        // National Day
        if ((year == 2023 && month == 9 && day >= 1 && day <= 2))

        {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "国庆节";
            return dayInfo;
        }

        // National Day (substitute day)
        if ((year == 2023 && month == 9 && day == 4))

        {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "国庆节补假";
            return dayInfo;
        }

        return dayInfo;
    }
}
