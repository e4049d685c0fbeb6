package classes;

/**
 * Static helper that maps a Gregorian date to its public-holiday label and its observance or
 * solar-term label. It keeps no state except the shared colour code below.
 */
public class MyCalendarHelper {

    // colour code used for solar-term labels
    public static String color_climate = "fg";

    /**
     * Builds the Hong Kong public holiday and special-day labels for the given date.
     */
    public static DayInfo getHKDayInfo(int Year_30, int MonthOfYear_30, int DayOfMonth_30) {
        // The date passes through three stages. A first chain fills the holiday slot (Vacation /
        // isVacation). A second, independent chain fills the special-day slot (Special_Day /
        // isSpecial_day). A final block handles dates that need two labels: it overwrites both
        // slots and returns early. Months and days are 1-based. Nothing is validated, so a date
        // that matches no branch simply gets no holiday or special-day label.
        DayInfo ChineseDayInfo = new DayInfo();

        if (MonthOfYear_30 == 1 && DayOfMonth_30 == 1) {
            // The fixed-date holidays are tested first and apply to every year, so they win over
            // any year table below that lists the same month and day.
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.Vacation = "元旦節";
        } else if (MonthOfYear_30 == 5 && DayOfMonth_30 == 1) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.Vacation = "勞動節";
        }
        else if (MonthOfYear_30 == 7 && DayOfMonth_30 == 1) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.Vacation = "特區成立";
        } else if (MonthOfYear_30 == 10 && DayOfMonth_30 == 1) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.Vacation = "國慶日";
        } else if (MonthOfYear_30 == 12 && DayOfMonth_30 == 25) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.Vacation = "聖誕節";
        } else if (MonthOfYear_30 == 12 && DayOfMonth_30 == 26) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.Vacation = "聖誕翌日";
        }
        else if (
                Year_30 == 2014 && MonthOfYear_30 == 1 && DayOfMonth_30 == 31 || Year_30 == 2015 && MonthOfYear_30 == 2 && DayOfMonth_30 == 19
                        || Year_30 == 2016 && MonthOfYear_30 == 2 && DayOfMonth_30 == 8 || Year_30 == 2017 && MonthOfYear_30 == 1 && DayOfMonth_30 == 28
                        || Year_30 == 2018 && MonthOfYear_30 == 2 && DayOfMonth_30 == 16 || Year_30 == 2019 && MonthOfYear_30 == 2 && DayOfMonth_30 == 5
                        || Year_30 == 2020 && MonthOfYear_30 == 1 && DayOfMonth_30 == 25 || Year_30 == 2021 && MonthOfYear_30 == 2 && DayOfMonth_30 == 12
                        || Year_30 == 2022 && MonthOfYear_30 == 2 && DayOfMonth_30 == 1 || Year_30 == 2023 && MonthOfYear_30 == 1 && DayOfMonth_30 == 22
                        || Year_30 == 2024 && MonthOfYear_30 == 2 && DayOfMonth_30 == 10 || Year_30 == 2025 && MonthOfYear_30 == 1 && DayOfMonth_30 == 29
                        || Year_30 == 2026 && MonthOfYear_30 == 2 && DayOfMonth_30 == 17 || Year_30 == 2027 && MonthOfYear_30 == 2 && DayOfMonth_30 == 6
                        || Year_30 == 2028 && MonthOfYear_30 == 1 && DayOfMonth_30 == 26 || Year_30 == 2029 && MonthOfYear_30 == 2 && DayOfMonth_30 == 13
                        || Year_30 == 2030 && MonthOfYear_30 == 2 && DayOfMonth_30 == 3 || Year_30 == 2031 && MonthOfYear_30 == 1 && DayOfMonth_30 == 23
                        || Year_30 == 2032 && MonthOfYear_30 == 2 && DayOfMonth_30 == 11 || Year_30 == 2033 && MonthOfYear_30 == 1 && DayOfMonth_30 == 31
                        || Year_30 == 2034 && MonthOfYear_30 == 2 && DayOfMonth_30 == 19 || Year_30 == 2035 && MonthOfYear_30 == 2 && DayOfMonth_30 == 8
                        || Year_30 == 2036 && MonthOfYear_30 == 1 && DayOfMonth_30 == 28 || Year_30 == 2037 && MonthOfYear_30 == 2 && DayOfMonth_30 == 15
                        || Year_30 == 2038 && MonthOfYear_30 == 2 && DayOfMonth_30 == 4 || Year_30 == 2039 && MonthOfYear_30 == 1 && DayOfMonth_30 == 24
                        || Year_30 == 2040 && MonthOfYear_30 == 2 && DayOfMonth_30 == 12
        ) {
            // The lunar new year tables (this one and the next three) are exact year/month/day
            // lists for 2014 to 2040. Any year outside that range gets no lunar holiday label at
            // all.
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.Vacation = "農曆新年";
        } else if ( Year_30 == 2014 && MonthOfYear_30 == 2 && DayOfMonth_30 == 1 || Year_30 == 2015 && MonthOfYear_30 == 2 && DayOfMonth_30 == 20
                || Year_30 == 2016 && MonthOfYear_30 == 2 && DayOfMonth_30 == 9 || Year_30 == 2017 && MonthOfYear_30 == 1 && DayOfMonth_30 == 29
                || Year_30 == 2018 && MonthOfYear_30 == 2 && DayOfMonth_30 == 17 || Year_30 == 2019 && MonthOfYear_30 == 2 && DayOfMonth_30 == 6
                || Year_30 == 2020 && MonthOfYear_30 == 1 && DayOfMonth_30 == 26 || Year_30 == 2021 && MonthOfYear_30 == 2 && DayOfMonth_30 == 13
                || Year_30 == 2022 && MonthOfYear_30 == 2 && DayOfMonth_30 == 2 || Year_30 == 2023 && MonthOfYear_30 == 1 && DayOfMonth_30 == 23
                || Year_30 == 2024 && MonthOfYear_30 == 2 && DayOfMonth_30 == 11 || Year_30 == 2025 && MonthOfYear_30 == 1 && DayOfMonth_30 == 30
                || Year_30 == 2026 && MonthOfYear_30 == 2 && DayOfMonth_30 == 18 || Year_30 == 2027 && MonthOfYear_30 == 2 && DayOfMonth_30 == 7
                || Year_30 == 2028 && MonthOfYear_30 == 1 && DayOfMonth_30 == 27 || Year_30 == 2029 && MonthOfYear_30 == 2 && DayOfMonth_30 == 14
                || Year_30 == 2030 && MonthOfYear_30 == 2 && DayOfMonth_30 == 4 || Year_30 == 2031 && MonthOfYear_30 == 1 && DayOfMonth_30 == 24
                || Year_30 == 2032 && MonthOfYear_30 == 2 && DayOfMonth_30 == 12 || Year_30 == 2033 && MonthOfYear_30 == 2 && DayOfMonth_30 == 1
                || Year_30 == 2034 && MonthOfYear_30 == 2 && DayOfMonth_30 == 20 || Year_30 == 2035 && MonthOfYear_30 == 2 && DayOfMonth_30 == 9
                || Year_30 == 2036 && MonthOfYear_30 == 1 && DayOfMonth_30 == 29 || Year_30 == 2037 && MonthOfYear_30 == 2 && DayOfMonth_30 == 16
                || Year_30 == 2038 && MonthOfYear_30 == 2 && DayOfMonth_30 == 5 || Year_30 == 2039 && MonthOfYear_30 == 1 && DayOfMonth_30 == 25
                || Year_30 == 2040 && MonthOfYear_30 == 2 && DayOfMonth_30 == 13
        ) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.Vacation = "年初二";
        } else if (Year_30 == 2014 && MonthOfYear_30 == 2 && DayOfMonth_30 == 2 || Year_30 == 2015 && MonthOfYear_30 == 2 && DayOfMonth_30 == 21
                || Year_30 == 2016 && MonthOfYear_30 == 2 && DayOfMonth_30 == 10 || Year_30 == 2017 && MonthOfYear_30 == 1 && DayOfMonth_30 == 30
                || Year_30 == 2018 && MonthOfYear_30 == 2 && DayOfMonth_30 == 18 || Year_30 == 2019 && MonthOfYear_30 == 2 && DayOfMonth_30 == 7
                || Year_30 == 2020 && MonthOfYear_30 == 1 && DayOfMonth_30 == 27 || Year_30 == 2021 && MonthOfYear_30 == 2 && DayOfMonth_30 == 14
                || Year_30 == 2022 && MonthOfYear_30 == 2 && DayOfMonth_30 == 3 || Year_30 == 2023 && MonthOfYear_30 == 1 && DayOfMonth_30 == 24
                || Year_30 == 2024 && MonthOfYear_30 == 2 && DayOfMonth_30 == 12 || Year_30 == 2025 && MonthOfYear_30 == 1 && DayOfMonth_30 == 31
                || Year_30 == 2026 && MonthOfYear_30 == 2 && DayOfMonth_30 == 19 || Year_30 == 2027 && MonthOfYear_30 == 2 && DayOfMonth_30 == 8
                || Year_30 == 2028 && MonthOfYear_30 == 1 && DayOfMonth_30 == 28 || Year_30 == 2029 && MonthOfYear_30 == 2 && DayOfMonth_30 == 15
                || Year_30 == 2030 && MonthOfYear_30 == 2 && DayOfMonth_30 == 5 || Year_30 == 2031 && MonthOfYear_30 == 1 && DayOfMonth_30 == 25
                || Year_30 == 2032 && MonthOfYear_30 == 2 && DayOfMonth_30 == 13 || Year_30 == 2033 && MonthOfYear_30 == 2 && DayOfMonth_30 == 2
                || Year_30 == 2034 && MonthOfYear_30 == 2 && DayOfMonth_30 == 21 || Year_30 == 2035 && MonthOfYear_30 == 2 && DayOfMonth_30 == 10
                || Year_30 == 2036 && MonthOfYear_30 == 1 && DayOfMonth_30 == 30 || Year_30 == 2037 && MonthOfYear_30 == 2 && DayOfMonth_30 == 17
                || Year_30 == 2038 && MonthOfYear_30 == 2 && DayOfMonth_30 == 6 || Year_30 == 2039 && MonthOfYear_30 == 1 && DayOfMonth_30 == 26
                || Year_30 == 2040 && MonthOfYear_30 == 2 && DayOfMonth_30 == 14
        ) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.Vacation = "年初三";
        } else if (
                Year_30 == 2014 && MonthOfYear_30 == 2 && DayOfMonth_30 == 3 || Year_30 == 2017 && MonthOfYear_30 == 1 && DayOfMonth_30 == 31
                        || Year_30 == 2018 && MonthOfYear_30 == 2 && DayOfMonth_30 == 19 || Year_30 == 2020 && MonthOfYear_30 == 1 && DayOfMonth_30 == 28
                        || Year_30 == 2021 && MonthOfYear_30 == 2 && DayOfMonth_30 == 15 || Year_30 == 2023 && MonthOfYear_30 == 1 && DayOfMonth_30 == 25
                        || Year_30 == 2024 && MonthOfYear_30 == 2 && DayOfMonth_30 == 13 || Year_30 == 2027 && MonthOfYear_30 == 2 && DayOfMonth_30 == 9
                        || Year_30 == 2030 && MonthOfYear_30 == 2 && DayOfMonth_30 == 6
        ) {
            ChineseDayInfo.isVacation = true;
            // 初四補假 exists only in the listed years. In other years the fourth day of the new year
            // gets no holiday label from this chain.
            ChineseDayInfo.Vacation = "初四補假";
        } else if (Year_30 == 2014 && MonthOfYear_30 == 4 && DayOfMonth_30 == 18 || Year_30 == 2015 && MonthOfYear_30 == 4 && DayOfMonth_30 == 3
                || Year_30 == 2016 && MonthOfYear_30 == 3 && DayOfMonth_30 == 25 || Year_30 == 2017 && MonthOfYear_30 == 4 && DayOfMonth_30 == 14
                || Year_30 == 2018 && MonthOfYear_30 == 3 && DayOfMonth_30 == 30 || Year_30 == 2019 && MonthOfYear_30 == 4 && DayOfMonth_30 == 19
                || Year_30 == 2020 && MonthOfYear_30 == 4 && DayOfMonth_30 == 10 || Year_30 == 2021 && MonthOfYear_30 == 4 && DayOfMonth_30 == 2
                || Year_30 == 2022 && MonthOfYear_30 == 4 && DayOfMonth_30 == 15 || Year_30 == 2023 && MonthOfYear_30 == 4 && DayOfMonth_30 == 7
                || Year_30 == 2024 && MonthOfYear_30 == 3 && DayOfMonth_30 == 29 || Year_30 == 2025 && MonthOfYear_30 == 4 && DayOfMonth_30 == 18
                || Year_30 == 2026 && MonthOfYear_30 == 4 && DayOfMonth_30 == 3 || Year_30 == 2027 && MonthOfYear_30 == 3 && DayOfMonth_30 == 26
                || Year_30 == 2028 && MonthOfYear_30 == 4 && DayOfMonth_30 == 14 || Year_30 == 2029 && MonthOfYear_30 == 3 && DayOfMonth_30 == 30
                || Year_30 == 2030 && MonthOfYear_30 == 4 && DayOfMonth_30 == 19 || Year_30 == 2031 && MonthOfYear_30 == 4 && DayOfMonth_30 == 11
                || Year_30 == 2032 && MonthOfYear_30 == 3 && DayOfMonth_30 == 26 || Year_30 == 2033 && MonthOfYear_30 == 4 && DayOfMonth_30 == 15
                || Year_30 == 2034 && MonthOfYear_30 == 4 && DayOfMonth_30 == 7 || Year_30 == 2035 && MonthOfYear_30 == 3 && DayOfMonth_30 == 23
                || Year_30 == 2036 && MonthOfYear_30 == 4 && DayOfMonth_30 == 11 || Year_30 == 2037 && MonthOfYear_30 == 4 && DayOfMonth_30 == 3
                || Year_30 == 2038 && MonthOfYear_30 == 4 && DayOfMonth_30 == 23 || Year_30 == 2039 && MonthOfYear_30 == 4 && DayOfMonth_30 == 8
                || Year_30 == 2040 && MonthOfYear_30 == 3 && DayOfMonth_30 == 30
        ) {
            ChineseDayInfo.isVacation = true;
            // The Good Friday and following-day tables run to 2040. The 清明, Easter, 佛誕, 端午, 中秋 and
            // 重陽 tables below stop at 2030.
            ChineseDayInfo.Vacation = "受難日";
        } else if (Year_30 == 2014 && MonthOfYear_30 == 4 && DayOfMonth_30 == 19 || Year_30 == 2015 && MonthOfYear_30 == 4 && DayOfMonth_30 == 4
                || Year_30 == 2016 && MonthOfYear_30 == 3 && DayOfMonth_30 == 26 || Year_30 == 2017 && MonthOfYear_30 == 4 && DayOfMonth_30 == 15
                || Year_30 == 2018 && MonthOfYear_30 == 3 && DayOfMonth_30 == 31 || Year_30 == 2019 && MonthOfYear_30 == 4 && DayOfMonth_30 == 20
                || Year_30 == 2020 && MonthOfYear_30 == 4 && DayOfMonth_30 == 11 || Year_30 == 2021 && MonthOfYear_30 == 4 && DayOfMonth_30 == 3
                || Year_30 == 2022 && MonthOfYear_30 == 4 && DayOfMonth_30 == 16 || Year_30 == 2023 && MonthOfYear_30 == 4 && DayOfMonth_30 == 8
                || Year_30 == 2024 && MonthOfYear_30 == 3 && DayOfMonth_30 == 30 || Year_30 == 2025 && MonthOfYear_30 == 4 && DayOfMonth_30 == 19
                || Year_30 == 2026 && MonthOfYear_30 == 4 && DayOfMonth_30 == 4 || Year_30 == 2027 && MonthOfYear_30 == 3 && DayOfMonth_30 == 27
                || Year_30 == 2028 && MonthOfYear_30 == 4 && DayOfMonth_30 == 15 || Year_30 == 2029 && MonthOfYear_30 == 3 && DayOfMonth_30 == 31
                || Year_30 == 2030 && MonthOfYear_30 == 4 && DayOfMonth_30 == 20 || Year_30 == 2031 && MonthOfYear_30 == 4 && DayOfMonth_30 == 12
                || Year_30 == 2032 && MonthOfYear_30 == 3 && DayOfMonth_30 == 27 || Year_30 == 2033 && MonthOfYear_30 == 4 && DayOfMonth_30 == 16
                || Year_30 == 2034 && MonthOfYear_30 == 4 && DayOfMonth_30 == 8 || Year_30 == 2035 && MonthOfYear_30 == 3 && DayOfMonth_30 == 24
                || Year_30 == 2036 && MonthOfYear_30 == 4 && DayOfMonth_30 == 12 || Year_30 == 2037 && MonthOfYear_30 == 4 && DayOfMonth_30 == 4
                || Year_30 == 2038 && MonthOfYear_30 == 4 && DayOfMonth_30 == 24 || Year_30 == 2039 && MonthOfYear_30 == 4 && DayOfMonth_30 == 9
                || Year_30 == 2040 && MonthOfYear_30 == 3 && DayOfMonth_30 == 31
        ) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.Vacation = "受難翌日";
        } else if (
                Year_30 == 2014 && MonthOfYear_30 == 4 && DayOfMonth_30 == 5 || Year_30 == 2016 && MonthOfYear_30 == 4 && DayOfMonth_30 == 4
                        || Year_30 == 2017 && MonthOfYear_30 == 4 && DayOfMonth_30 == 4 || Year_30 == 2018 && MonthOfYear_30 == 4 && DayOfMonth_30 == 5
                        || Year_30 == 2019 && MonthOfYear_30 == 4 && DayOfMonth_30 == 5 || Year_30 == 2020 && MonthOfYear_30 == 4 && DayOfMonth_30 == 4
                        || Year_30 == 2021 && MonthOfYear_30 == 4 && DayOfMonth_30 == 4 || Year_30 == 2022 && MonthOfYear_30 == 4 && DayOfMonth_30 == 5
                        || Year_30 == 2023 && MonthOfYear_30 == 4 && DayOfMonth_30 == 5 || Year_30 == 2024 && MonthOfYear_30 == 4 && DayOfMonth_30 == 4
                        || Year_30 == 2025 && MonthOfYear_30 == 4 && DayOfMonth_30 == 4 || Year_30 == 2027 && MonthOfYear_30 == 4 && DayOfMonth_30 == 5
                        || Year_30 == 2028 && MonthOfYear_30 == 4 && DayOfMonth_30 == 4 || Year_30 == 2029 && MonthOfYear_30 == 4 && DayOfMonth_30 == 4
                        || Year_30 == 2030 && MonthOfYear_30 == 4 && DayOfMonth_30 == 5
        ) {
            ChineseDayInfo.isVacation = true;
            // 2015, 2026 and 2040 onward are absent from this table. The 2015-04-05 and 2026-04-05
            // 清明 labels are set only by the two-label block at the end, together with 復活節.
            ChineseDayInfo.Vacation = "清明";
        } else if (Year_30 == 2015 && MonthOfYear_30 == 4 && DayOfMonth_30 == 6 || Year_30 == 2021 && MonthOfYear_30 == 4 && DayOfMonth_30 == 5
                || Year_30 == 2026 && MonthOfYear_30 == 4 && DayOfMonth_30 == 6
        ) {
            ChineseDayInfo.isVacation = true;
            // These substitute days fall on the day after a 清明 date that has no entry in the table
            // above. For example, 2015-04-06 follows 2015-04-05.
            ChineseDayInfo.Vacation = "清明補假";
        } else if (Year_30 == 2014 && MonthOfYear_30 == 4 && DayOfMonth_30 == 20 || Year_30 == 2016 && MonthOfYear_30 == 3 && DayOfMonth_30 == 27
                || Year_30 == 2017 && MonthOfYear_30 == 4 && DayOfMonth_30 == 16 || Year_30 == 2018 && MonthOfYear_30 == 4 && DayOfMonth_30 == 1
                || Year_30 == 2019 && MonthOfYear_30 == 4 && DayOfMonth_30 == 21 || Year_30 == 2020 && MonthOfYear_30 == 4 && DayOfMonth_30 == 12
                || Year_30 == 2022 && MonthOfYear_30 == 4 && DayOfMonth_30 == 17 || Year_30 == 2023 && MonthOfYear_30 == 4 && DayOfMonth_30 == 9
                || Year_30 == 2024 && MonthOfYear_30 == 3 && DayOfMonth_30 == 31 || Year_30 == 2025 && MonthOfYear_30 == 4 && DayOfMonth_30 == 20
                || Year_30 == 2027 && MonthOfYear_30 == 3 && DayOfMonth_30 == 28 || Year_30 == 2028 && MonthOfYear_30 == 4 && DayOfMonth_30 == 16
                || Year_30 == 2029 && MonthOfYear_30 == 4 && DayOfMonth_30 == 1 || Year_30 == 2030 && MonthOfYear_30 == 4 && DayOfMonth_30 == 21
        ) {
            ChineseDayInfo.isVacation = true;
            // 2015, 2021 and 2026 are missing here. Their 復活節 label comes only from the two-label
            // block that pairs it with 清明.
            ChineseDayInfo.Vacation = "復活節";
        } else if (Year_30 == 2014 && MonthOfYear_30 == 4 && DayOfMonth_30 == 21 || Year_30 == 2015 && MonthOfYear_30 == 4 && DayOfMonth_30 == 7
                || Year_30 == 2016 && MonthOfYear_30 == 3 && DayOfMonth_30 == 28 || Year_30 == 2017 && MonthOfYear_30 == 4 && DayOfMonth_30 == 17
                || Year_30 == 2018 && MonthOfYear_30 == 4 && DayOfMonth_30 == 2 || Year_30 == 2019 && MonthOfYear_30 == 4 && DayOfMonth_30 == 22
                || Year_30 == 2020 && MonthOfYear_30 == 4 && DayOfMonth_30 == 13 || Year_30 == 2021 && MonthOfYear_30 == 4 && DayOfMonth_30 == 6
                || Year_30 == 2022 && MonthOfYear_30 == 4 && DayOfMonth_30 == 18 || Year_30 == 2023 && MonthOfYear_30 == 4 && DayOfMonth_30 == 10
                || Year_30 == 2024 && MonthOfYear_30 == 4 && DayOfMonth_30 == 1 || Year_30 == 2025 && MonthOfYear_30 == 4 && DayOfMonth_30 == 21
                || Year_30 == 2026 && MonthOfYear_30 == 4 && DayOfMonth_30 == 7 || Year_30 == 2027 && MonthOfYear_30 == 3 && DayOfMonth_30 == 29
                || Year_30 == 2028 && MonthOfYear_30 == 4 && DayOfMonth_30 == 17 || Year_30 == 2029 && MonthOfYear_30 == 4 && DayOfMonth_30 == 2
                || Year_30 == 2030 && MonthOfYear_30 == 4 && DayOfMonth_30 == 22
        ) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.Vacation = "復活補假";
        } else if (Year_30 == 2014 && MonthOfYear_30 == 5 && DayOfMonth_30 == 6 || Year_30 == 2015 && MonthOfYear_30 == 5 && DayOfMonth_30 == 25
                || Year_30 == 2016 && MonthOfYear_30 == 5 && DayOfMonth_30 == 14 || Year_30 == 2017 && MonthOfYear_30 == 5 && DayOfMonth_30 == 3
                || Year_30 == 2018 && MonthOfYear_30 == 5 && DayOfMonth_30 == 22 || Year_30 == 2019 && MonthOfYear_30 == 5 && DayOfMonth_30 == 12
                || Year_30 == 2020 && MonthOfYear_30 == 4 && DayOfMonth_30 == 30 || Year_30 == 2021 && MonthOfYear_30 == 5 && DayOfMonth_30 == 19
                || Year_30 == 2022 && MonthOfYear_30 == 5 && DayOfMonth_30 == 8 || Year_30 == 2023 && MonthOfYear_30 == 5 && DayOfMonth_30 == 26
                || Year_30 == 2024 && MonthOfYear_30 == 5 && DayOfMonth_30 == 15 || Year_30 == 2025 && MonthOfYear_30 == 5 && DayOfMonth_30 == 5
                || Year_30 == 2026 && MonthOfYear_30 == 5 && DayOfMonth_30 == 24 || Year_30 == 2027 && MonthOfYear_30 == 5 && DayOfMonth_30 == 13
                || Year_30 == 2028 && MonthOfYear_30 == 5 && DayOfMonth_30 == 2 || Year_30 == 2029 && MonthOfYear_30 == 5 && DayOfMonth_30 == 20
                || Year_30 == 2030 && MonthOfYear_30 == 5 && DayOfMonth_30 == 9
        ) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.Vacation = "佛誕";
        } else if (Year_30 == 2014 && MonthOfYear_30 == 6 && DayOfMonth_30 == 2 || Year_30 == 2015 && MonthOfYear_30 == 6 && DayOfMonth_30 == 20
                || Year_30 == 2016 && MonthOfYear_30 == 6 && DayOfMonth_30 == 9 || Year_30 == 2017 && MonthOfYear_30 == 5 && DayOfMonth_30 == 30
                || Year_30 == 2018 && MonthOfYear_30 == 6 && DayOfMonth_30 == 18 || Year_30 == 2019 && MonthOfYear_30 == 6 && DayOfMonth_30 == 7
                || Year_30 == 2020 && MonthOfYear_30 == 6 && DayOfMonth_30 == 25 || Year_30 == 2021 && MonthOfYear_30 == 6 && DayOfMonth_30 == 14
                || Year_30 == 2022 && MonthOfYear_30 == 6 && DayOfMonth_30 == 3 || Year_30 == 2023 && MonthOfYear_30 == 6 && DayOfMonth_30 == 22
                || Year_30 == 2024 && MonthOfYear_30 == 6 && DayOfMonth_30 == 10 || Year_30 == 2025 && MonthOfYear_30 == 5 && DayOfMonth_30 == 31
                || Year_30 == 2026 && MonthOfYear_30 == 6 && DayOfMonth_30 == 19 || Year_30 == 2027 && MonthOfYear_30 == 6 && DayOfMonth_30 == 9
                || Year_30 == 2028 && MonthOfYear_30 == 5 && DayOfMonth_30 == 28 || Year_30 == 2029 && MonthOfYear_30 == 6 && DayOfMonth_30 == 16
                || Year_30 == 2030 && MonthOfYear_30 == 6 && DayOfMonth_30 == 5
        ) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.Vacation = "端午節";
        }
        else if (Year_30 == 2014 && MonthOfYear_30 == 9 && DayOfMonth_30 == 9
                || Year_30 == 2015 && MonthOfYear_30 == 9 && DayOfMonth_30 == 28
                || Year_30 == 2016 && MonthOfYear_30 == 9 && DayOfMonth_30 == 16
                || Year_30 == 2017 && MonthOfYear_30 == 10 && DayOfMonth_30 == 5
                || Year_30 == 2018 && MonthOfYear_30 == 9 && DayOfMonth_30 == 25
                || Year_30 == 2019 && MonthOfYear_30 == 9 && DayOfMonth_30 == 14
                || Year_30 == 2020 && MonthOfYear_30 == 10 && DayOfMonth_30 == 2
                || Year_30 == 2021 && MonthOfYear_30 == 9 && DayOfMonth_30 == 22
                || Year_30 == 2022 && MonthOfYear_30 == 9 && DayOfMonth_30 == 11
                || Year_30 == 2023 && MonthOfYear_30 == 9 && DayOfMonth_30 == 30
                || Year_30 == 2024 && MonthOfYear_30 == 9 && DayOfMonth_30 == 18
                || Year_30 == 2025 && MonthOfYear_30 == 10 && DayOfMonth_30 == 7
                || Year_30 == 2026 && MonthOfYear_30 == 9 && DayOfMonth_30 == 26
                || Year_30 == 2027 && MonthOfYear_30 == 9 && DayOfMonth_30 == 16
                || Year_30 == 2028 && MonthOfYear_30 == 10 && DayOfMonth_30 == 4
                || Year_30 == 2029 && MonthOfYear_30 == 9 && DayOfMonth_30 == 23
                || Year_30 == 2030 && MonthOfYear_30 == 9 && DayOfMonth_30 == 13
        ) {
            ChineseDayInfo.isVacation = true;
            // In some years this falls in October, for example 2017-10-05 and 2025-10-07. No
            // fixed-date holiday above shares any of these dates, so the label is always reached.
            ChineseDayInfo.Vacation = "中秋翌日";
        } else if (
                        Year_30 == 2022 && MonthOfYear_30 == 9 && DayOfMonth_30 == 12
                        || Year_30 == 2029 && MonthOfYear_30 == 9 && DayOfMonth_30 == 24
        ) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.Vacation = "中秋補假";
        } else if (Year_30 == 2014 && MonthOfYear_30 == 10 && DayOfMonth_30 == 2 || Year_30 == 2015 && MonthOfYear_30 == 10 && DayOfMonth_30 == 21
                || Year_30 == 2016 && MonthOfYear_30 == 10 && DayOfMonth_30 == 9 || Year_30 == 2017 && MonthOfYear_30 == 10 && DayOfMonth_30 == 28
                || Year_30 == 2018 && MonthOfYear_30 == 10 && DayOfMonth_30 == 17 || Year_30 == 2019 && MonthOfYear_30 == 10 && DayOfMonth_30 == 7
                || Year_30 == 2020 && MonthOfYear_30 == 10 && DayOfMonth_30 == 25 || Year_30 == 2021 && MonthOfYear_30 == 10 && DayOfMonth_30 == 14
                || Year_30 == 2022 && MonthOfYear_30 == 10 && DayOfMonth_30 == 4 || Year_30 == 2023 && MonthOfYear_30 == 10 && DayOfMonth_30 == 23
                || Year_30 == 2024 && MonthOfYear_30 == 10 && DayOfMonth_30 == 11 || Year_30 == 2025 && MonthOfYear_30 == 10 && DayOfMonth_30 == 29
                || Year_30 == 2026 && MonthOfYear_30 == 10 && DayOfMonth_30 == 18 || Year_30 == 2027 && MonthOfYear_30 == 10 && DayOfMonth_30 == 8
                || Year_30 == 2028 && MonthOfYear_30 == 10 && DayOfMonth_30 == 26 || Year_30 == 2029 && MonthOfYear_30 == 10 && DayOfMonth_30 == 16
                || Year_30 == 2030 && MonthOfYear_30 == 10 && DayOfMonth_30 == 5
        ) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.Vacation = "重陽節";
        } else if (Year_30 == 2016 && MonthOfYear_30 == 10 && DayOfMonth_30 == 10 || Year_30 == 2020 && MonthOfYear_30 == 10 && DayOfMonth_30 == 26
                || Year_30 == 2026 && MonthOfYear_30 == 10 && DayOfMonth_30 == 19
        ) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.Vacation = "重陽補假";
        } else if (Year_30 == 2023 && MonthOfYear_30 == 10 && DayOfMonth_30 == 2 || Year_30 == 2028 && MonthOfYear_30 == 10 && DayOfMonth_30 == 2 || Year_30 == 2017 && MonthOfYear_30 == 10 && DayOfMonth_30 == 2) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.Vacation = "國慶補假";
        } else if (Year_30 == 2026 && MonthOfYear_30 == 5 && DayOfMonth_30 == 25 || Year_30 == 2029 && MonthOfYear_30 == 5 && DayOfMonth_30 == 21 || Year_30 == 2022 && MonthOfYear_30 == 5 && DayOfMonth_30 == 9
                || Year_30 == 2019 && MonthOfYear_30 == 5 && DayOfMonth_30 == 13) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.Vacation = "佛誕補假";
        }
        else if (Year_30 == 2016 && MonthOfYear_30 == 12 && DayOfMonth_30 == 27 || Year_30 == 2021 && MonthOfYear_30 == 12 && DayOfMonth_30 == 27 || Year_30 == 2022 && MonthOfYear_30 == 12 && DayOfMonth_30 == 27 || Year_30 == 2027 && MonthOfYear_30 == 12 && DayOfMonth_30 == 27) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.Vacation = "聖誕補假";
        } else if (
                Year_30 == 2028 && MonthOfYear_30 == 5 && DayOfMonth_30 == 29
        ) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.Vacation = "端午補假";
        } else if (Year_30 == 2018 && MonthOfYear_30 == 7 && DayOfMonth_30 == 2 || Year_30 == 2029 && MonthOfYear_30 == 7 && DayOfMonth_30 == 2) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.Vacation = "特區補假";
        }
        else if (Year_30 == 2022 && MonthOfYear_30 == 5 && DayOfMonth_30 == 2 || Year_30 == 2016 && MonthOfYear_30 == 5 && DayOfMonth_30 == 2) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.Vacation = "勞動補假";
        } else if (Year_30 == 2023 && MonthOfYear_30 == 1 && DayOfMonth_30 == 2 || Year_30 == 2017 && MonthOfYear_30 == 1 && DayOfMonth_30 == 2 || Year_30 == 2023 && MonthOfYear_30 == 1 && DayOfMonth_30 == 2) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.Vacation = "元旦補假";
        } else {
            // This is the only place the holiday slot is cleared. Every matched branch above sets
            // both fields, so the slot never keeps a value from an earlier step.
            ChineseDayInfo.isVacation = false;
            ChineseDayInfo.Vacation = "";
        }

        // Special Days
        if (MonthOfYear_30 == 2 && DayOfMonth_30 == 14 && Year_30 != 2014)
        {
            // The special-day chain runs whether or not a holiday matched, and the first true
            // branch wins. Year-independent and fixed month/day entries come before the year
            // tables and the solar terms. A table date that coincides with one of them is
            // therefore hidden here, unless the fixed entry excludes that year or the two-label
            // block below handles the date. 2014 is excluded because 2014-02-14 is given 元宵節 + 情人節
            // by that block.
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "情人節";
        } else if (MonthOfYear_30 == 3 && DayOfMonth_30 == 8) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "婦女節";
        } else if (
                Year_30 >= 2014 && MonthOfYear_30 == 4 && DayOfMonth_30 == 4)
        {
            // 4/4 is labelled here from 2014 onward. On 2021-04-04 and 2025-04-04 the two-label
            // block later replaces or recolours this with 清明.
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "兒童節";
        } else if (MonthOfYear_30 == 12 && DayOfMonth_30 == 24)
        {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "平安夜";
        } else if (MonthOfYear_30 == 4 && DayOfMonth_30 == 1) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "愚人節";
        } else if (MonthOfYear_30 == 12 && DayOfMonth_30 == 31) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "元旦前夕";
        } else if (MonthOfYear_30 == 9 && DayOfMonth_30 == 21) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "國際和平日";
        } else if (MonthOfYear_30 == 4 && DayOfMonth_30 == 7) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "衛生日";
        }
        else if (Year_30 >= 2014 && MonthOfYear_30 == 4 && DayOfMonth_30 == 22) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "地球日";
        } else if (Year_30 >= 2014 && MonthOfYear_30 == 5 && DayOfMonth_30 == 31) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "無煙日";
        } else if (Year_30 >= 2014 && MonthOfYear_30 == 10 && DayOfMonth_30 == 15) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "盲人節";
        } else if (
                Year_30 >= 2014 && MonthOfYear_30 == 9 && DayOfMonth_30 == 10) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "教師日";
        } else if (
                Year_30 >= 2014 && MonthOfYear_30 == 5 && DayOfMonth_30 == 4) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "五四青年節";
        } else if (
                Year_30 >= 2014 && MonthOfYear_30 == 10 && DayOfMonth_30 == 20) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "廚師日";
        } else if (
                Year_30 >= 2014 && MonthOfYear_30 == 10 && DayOfMonth_30 == 4) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "動物日";
        } else if (
                Year_30 >= 2014 && MonthOfYear_30 == 12 && DayOfMonth_30 == 20) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "澳門回歸";
        } else if (MonthOfYear_30 == 12 && DayOfMonth_30 == 26) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "";
        } else if (
                Year_30 >= 2014 &&
                        MonthOfYear_30 == 9 && DayOfMonth_30 == 11) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "911襲擊";
        } else if (
                Year_30 >= 2014 && MonthOfYear_30 == 5 && DayOfMonth_30 == 8 && Year_30 != 2022)
        {
            ChineseDayInfo.isSpecial_day = true;
            // 2022 is excluded so that 2022-05-08 falls through to the 母親節 table further down.
            // 2016-05-08 and 2018-05-08 keep this label and are paired with 母親節 or 天后誕 by the
            // two-label block.
            ChineseDayInfo.Special_Day = "紅十字日";
        } else if (
                Year_30 >= 2014 && MonthOfYear_30 == 2 && DayOfMonth_30 == 2 && Year_30 != 2030 && Year_30 != 2019) {
            ChineseDayInfo.isSpecial_day = true;
            // 2019 and 2030 are excluded so that 2/2 reaches the new-year tables. 2019-02-02
            // becomes 年廿八 and 2030-02-02 becomes 除夕日.
            ChineseDayInfo.Special_Day = "濕地日";
        } else if (Year_30 >= 2014 && MonthOfYear_30 == 11 && DayOfMonth_30 == 12) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "孫中山紀念日";
        } else if (Year_30 >= 2014 && MonthOfYear_30 == 11 && DayOfMonth_30 == 10) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "世界青年節";
        } else if (Year_30 >= 2014 && MonthOfYear_30 == 11 && DayOfMonth_30 == 16) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "國際寬容日";
        } else if (Year_30 >= 2014 && MonthOfYear_30 == 11 && DayOfMonth_30 == 21) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "世界問候日";
        } else if (MonthOfYear_30 == 12 && DayOfMonth_30 == 13) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "南京屠殺";
        } else if (
                Year_30 >= 2014 && MonthOfYear_30 == 11 && DayOfMonth_30 == 21) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "國際兒童節";
        } else if (Year_30 >= 2014 && MonthOfYear_30 == 6 && DayOfMonth_30 == 26) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "國際禁毒日";
        } else if (Year_30 >= 2014 && MonthOfYear_30 == 6 && DayOfMonth_30 == 23) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "國際奧林匹克日";
        } else if (Year_30 >= 2014 && MonthOfYear_30 == 6 && DayOfMonth_30 == 1) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "國際兒童節";
        } else if (Year_30 >= 2014 && MonthOfYear_30 == 7 && DayOfMonth_30 == 11) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "世界人口日";
        } else if (Year_30 >= 2014 && MonthOfYear_30 == 7 && DayOfMonth_30 == 8) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "過敏性疾病日";
        } else if (Year_30 >= 2014 && MonthOfYear_30 == 7 && DayOfMonth_30 == 18) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "曼德拉國際日";
        } else if (Year_30 >= 2014 && MonthOfYear_30 == 11 && DayOfMonth_30 == 17) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "國際大學生節";
        } else if (Year_30 >= 2014 && MonthOfYear_30 == 12 && DayOfMonth_30 == 3) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "世界殘疾人日";
        } else if (Year_30 >= 2014 && MonthOfYear_30 == 12 && DayOfMonth_30 == 1) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "世界艾滋病日";
        } else if (MonthOfYear_30 == 2 && DayOfMonth_30 == 29 && ((Year_30 % 4 == 0 && Year_30 % 100 != 0) || (Year_30 % 400 == 0))
                || (MonthOfYear_30 == 2 && DayOfMonth_30 == 28 && ((Year_30 % 100 == 0 && Year_30 % 400 != 0) || Year_30 % 4 != 0))) {  // last day of February
            // This is the last day of February, by the Gregorian leap rule. For example, 2024
            // gives 2/29 and 2023 gives 2/28. 2100 gives 2/28 because it is divisible by 100 but
            // not by 400. 2000 gives 2/29 because it is divisible by 400. && binds tighter than
            // ||, so each month/day test stays tied to its own leap condition.
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "國際罕見病日";
        } else if (MonthOfYear_30 == 1 && DayOfMonth_30 == 14) {
            // The monthly 14th labels apply to every year. They come before the lunar and
            // solar-term tables, so a table date on a 14th shows only this label unless the
            // two-label block pairs them.
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "日記情人";
        } else if (MonthOfYear_30 == 3 && DayOfMonth_30 == 14) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "白色情人";
        } else if (MonthOfYear_30 == 4 && DayOfMonth_30 == 14) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "黑色情人";
        } else if (MonthOfYear_30 == 5 && DayOfMonth_30 == 14) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "玫瑰情人";
        } else if (MonthOfYear_30 == 7 && DayOfMonth_30 == 14) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "銀色情人";
        } else if (MonthOfYear_30 == 8 && DayOfMonth_30 == 14) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "綠色情人";
        } else if (MonthOfYear_30 == 9 && DayOfMonth_30 == 14) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "相片情人";
        } else if (MonthOfYear_30 == 10 && DayOfMonth_30 == 14) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "葡酒情人";
        } else if (MonthOfYear_30 == 12 && DayOfMonth_30 == 14) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "擁抱情人";
        }
        else if (Year_30 >= 2014 && MonthOfYear_30 == 2 && DayOfMonth_30 == 7) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "聲援南非";
        }
        else if (Year_30 >= 2014 && MonthOfYear_30 == 2 && DayOfMonth_30 == 21) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "母語日";
        }
        else if (Year_30 >= 2014 && MonthOfYear_30 == 3 && DayOfMonth_30 == 22) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "世界水日";
        }
        else if (Year_30 >= 2014 && MonthOfYear_30 == 3 && DayOfMonth_30 == 12) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "植樹節";
        }
        else if (Year_30 >= 2014 && MonthOfYear_30 == 3 && DayOfMonth_30 == 15) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "消費日";
        }
        else if (Year_30 >= 2014 && MonthOfYear_30 == 3 && DayOfMonth_30 == 24) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "結核病日";
        }
        else if (Year_30 >= 2014 && MonthOfYear_30 == 4 && DayOfMonth_30 == 11) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "帕金森日";
        }
        else if (Year_30 >= 2014 && MonthOfYear_30 == 5 && DayOfMonth_30 == 12 && Year_30 != 2019 && Year_30 != 2023 && Year_30 != 2024 && Year_30 != 2030) {
            ChineseDayInfo.isSpecial_day = true;
            // These years are excluded because 5/12 is taken by a later table. 2019, 2024 and 2030
            // give 母親節, and 2023-05-12 gives 天后誕.
            ChineseDayInfo.Special_Day = "護士節";
        }
        else if (Year_30 >= 2014 && MonthOfYear_30 == 5 && DayOfMonth_30 == 17) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "電信日";
        }
        else if (Year_30 >= 2014 && MonthOfYear_30 == 6 && DayOfMonth_30 == 25) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "土地日";
        }
        else if (Year_30 >= 2014 && MonthOfYear_30 == 7 && DayOfMonth_30 == 7) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "抗日戰爭";
        }
        else if (Year_30 >= 2014 && MonthOfYear_30 == 10 && DayOfMonth_30 == 24) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "聯合國日";
        } else if (Year_30 >= 2014 && MonthOfYear_30 == 10 && DayOfMonth_30 == 1 && Year_30 != 2020) {
            ChineseDayInfo.isSpecial_day = true;
            // 2020 is excluded so that 2020-10-01 reaches the 中秋節 table. The holiday slot still
            // holds 國慶日 from the first chain.
            ChineseDayInfo.Special_Day = "音樂節";
        } else if (Year_30 >= 2014 && MonthOfYear_30 == 10 && DayOfMonth_30 == 17) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "貧困日";
        }
        else if (Year_30 >= 2014 && MonthOfYear_30 == 10 && DayOfMonth_30 == 16) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "糧食節";
        }
        else if (Year_30 >= 2014 && MonthOfYear_30 == 11 && DayOfMonth_30 == 11) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "光棍節";
        }

        else if (Year_30 == 2014 && MonthOfYear_30 == 1 && DayOfMonth_30 == 28
                || Year_30 == 2015 && MonthOfYear_30 == 2 && DayOfMonth_30 == 16 || Year_30 == 2016 && MonthOfYear_30 == 2 && DayOfMonth_30 == 6
                || Year_30 == 2017 && MonthOfYear_30 == 1 && DayOfMonth_30 == 25 || Year_30 == 2018 && MonthOfYear_30 == 2 && DayOfMonth_30 == 13
                || Year_30 == 2019 && MonthOfYear_30 == 2 && DayOfMonth_30 == 2 || Year_30 == 2020 && MonthOfYear_30 == 1 && DayOfMonth_30 == 22
                || Year_30 == 2021 && MonthOfYear_30 == 2 && DayOfMonth_30 == 9 || Year_30 == 2022 && MonthOfYear_30 == 1 && DayOfMonth_30 == 30
                || Year_30 == 2023 && MonthOfYear_30 == 1 && DayOfMonth_30 == 19 || Year_30 == 2024 && MonthOfYear_30 == 2 && DayOfMonth_30 == 7
                || Year_30 == 2025 && MonthOfYear_30 == 1 && DayOfMonth_30 == 27 || Year_30 == 2026 && MonthOfYear_30 == 2 && DayOfMonth_30 == 15
                || Year_30 == 2027 && MonthOfYear_30 == 2 && DayOfMonth_30 == 4 || Year_30 == 2028 && MonthOfYear_30 == 1 && DayOfMonth_30 == 24
                || Year_30 == 2029 && MonthOfYear_30 == 2 && DayOfMonth_30 == 11 || Year_30 == 2030 && MonthOfYear_30 == 1 && DayOfMonth_30 == 31
        ) {
            ChineseDayInfo.isSpecial_day = true;
            // The lunar tables in this chain cover 2014 to 2030 only. 2022-01-30 is both 年廿八 and
            // 麻風日. It lands here first, which is why the 麻風日 table below omits 2022 and the
            // two-label block adds it back.
            ChineseDayInfo.Special_Day = "年廿八";
        }
        else if (Year_30 == 2014 && MonthOfYear_30 == 1 && DayOfMonth_30 == 29
                || Year_30 == 2015 && MonthOfYear_30 == 2 && DayOfMonth_30 == 17 || Year_30 == 2017 && MonthOfYear_30 == 1 && DayOfMonth_30 == 26
                || Year_30 == 2019 && MonthOfYear_30 == 2 && DayOfMonth_30 == 3 || Year_30 == 2020 && MonthOfYear_30 == 1 && DayOfMonth_30 == 23
                || Year_30 == 2021 && MonthOfYear_30 == 2 && DayOfMonth_30 == 10 || Year_30 == 2023 && MonthOfYear_30 == 1 && DayOfMonth_30 == 20
                || Year_30 == 2024 && MonthOfYear_30 == 2 && DayOfMonth_30 == 8 || Year_30 == 2030 && MonthOfYear_30 == 2 && DayOfMonth_30 == 1
        ) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "年廿九";
        }
        else if (Year_30 == 2014 && MonthOfYear_30 == 1 && DayOfMonth_30 == 30
                || Year_30 == 2015 && MonthOfYear_30 == 2 && DayOfMonth_30 == 18 || Year_30 == 2016 && MonthOfYear_30 == 2 && DayOfMonth_30 == 7
                || Year_30 == 2017 && MonthOfYear_30 == 1 && DayOfMonth_30 == 27 || Year_30 == 2018 && MonthOfYear_30 == 2 && DayOfMonth_30 == 15
                || Year_30 == 2019 && MonthOfYear_30 == 2 && DayOfMonth_30 == 4 || Year_30 == 2020 && MonthOfYear_30 == 1 && DayOfMonth_30 == 24
                || Year_30 == 2021 && MonthOfYear_30 == 2 && DayOfMonth_30 == 11 || Year_30 == 2022 && MonthOfYear_30 == 1 && DayOfMonth_30 == 31
                || Year_30 == 2023 && MonthOfYear_30 == 1 && DayOfMonth_30 == 21 || Year_30 == 2024 && MonthOfYear_30 == 2 && DayOfMonth_30 == 9
                || Year_30 == 2025 && MonthOfYear_30 == 1 && DayOfMonth_30 == 28 || Year_30 == 2026 && MonthOfYear_30 == 2 && DayOfMonth_30 == 16
                || Year_30 == 2027 && MonthOfYear_30 == 2 && DayOfMonth_30 == 5 || Year_30 == 2028 && MonthOfYear_30 == 1 && DayOfMonth_30 == 25
                || Year_30 == 2029 && MonthOfYear_30 == 2 && DayOfMonth_30 == 12 || Year_30 == 2030 && MonthOfYear_30 == 2 && DayOfMonth_30 == 2
        ) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "除夕日";
        }
        else if (
                Year_30 == 2015 && MonthOfYear_30 == 3 && DayOfMonth_30 == 5 || Year_30 == 2016 && MonthOfYear_30 == 2 && DayOfMonth_30 == 22
                        || Year_30 == 2017 && MonthOfYear_30 == 2 && DayOfMonth_30 == 11 || Year_30 == 2018 && MonthOfYear_30 == 3 && DayOfMonth_30 == 2
                        || Year_30 == 2019 && MonthOfYear_30 == 2 && DayOfMonth_30 == 19 || Year_30 == 2020 && MonthOfYear_30 == 2 && DayOfMonth_30 == 8 ||
        Year_30 == 2021 && MonthOfYear_30 == 2 && DayOfMonth_30 == 26 || Year_30 == 2022 && MonthOfYear_30 == 2 && DayOfMonth_30 == 15 ||
        Year_30 == 2023 && MonthOfYear_30 == 2 && DayOfMonth_30 == 5 ||  Year_30 == 2024 && MonthOfYear_30 == 2 && DayOfMonth_30 == 24 ||
        Year_30 == 2025 && MonthOfYear_30 == 2 && DayOfMonth_30 == 12 || Year_30 == 2026 && MonthOfYear_30 == 3 && DayOfMonth_30 == 3 ||
        Year_30 == 2027 && MonthOfYear_30 == 2 && DayOfMonth_30 == 20 || Year_30 == 2028 && MonthOfYear_30 == 2 && DayOfMonth_30 == 9 ||
        Year_30 == 2029 && MonthOfYear_30 == 2 && DayOfMonth_30 == 27 || Year_30 == 2030 && MonthOfYear_30 == 2 && DayOfMonth_30 == 17
        ) {
            ChineseDayInfo.isSpecial_day = true;
            // 2014 has no entry. Its 元宵節 falls on 2014-02-14, which appears only in the two-label
            // block.
            ChineseDayInfo.Special_Day = "元宵節";
        } else if (
                Year_30 == 2014 && MonthOfYear_30 == 5 && DayOfMonth_30 == 11  || Year_30 == 2015 && MonthOfYear_30 == 5 && DayOfMonth_30 == 10
                        || Year_30 == 2016 && MonthOfYear_30 == 5 && DayOfMonth_30 == 8 || Year_30 == 2017 && MonthOfYear_30 == 5 && DayOfMonth_30 == 14
                        || Year_30 == 2018 && MonthOfYear_30 == 5 && DayOfMonth_30 == 13 || Year_30 == 2019 && MonthOfYear_30 == 5 && DayOfMonth_30 == 12
                        || Year_30 == 2020 && MonthOfYear_30 == 5 && DayOfMonth_30 == 10 || Year_30 == 2021 && MonthOfYear_30 == 5 && DayOfMonth_30 == 9 ||
        Year_30 == 2022 && MonthOfYear_30 == 5 && DayOfMonth_30 == 8 || Year_30 == 2023 && MonthOfYear_30 == 5 && DayOfMonth_30 == 14 ||
        Year_30 == 2024 && MonthOfYear_30 == 5 && DayOfMonth_30 == 12 ||  Year_30 == 2025 && MonthOfYear_30 == 5 && DayOfMonth_30 == 11 ||
        Year_30 == 2026 && MonthOfYear_30 == 5 && DayOfMonth_30 == 10 || Year_30 == 2027 && MonthOfYear_30 == 5 && DayOfMonth_30 == 9 ||
        Year_30 == 2028 && MonthOfYear_30 == 5 && DayOfMonth_30 == 14 || Year_30 == 2029 && MonthOfYear_30 == 5 && DayOfMonth_30 == 13 ||
        Year_30 == 2030 && MonthOfYear_30 == 5 && DayOfMonth_30 == 12
        ) {
            ChineseDayInfo.isSpecial_day = true;
            // A 母親節 date that falls on 5/14 (2017, 2023, 2028) is caught earlier by 玫瑰情人. It
            // reappears only through the two-label block.
            ChineseDayInfo.Special_Day = "母親節";
        } else if (Year_30 == 2014 && MonthOfYear_30 == 6 && DayOfMonth_30 == 15  || Year_30 == 2015 && MonthOfYear_30 == 6 && DayOfMonth_30 == 21
                || Year_30 == 2016 && MonthOfYear_30 == 6 && DayOfMonth_30 == 19 || Year_30 == 2017 && MonthOfYear_30 == 6 && DayOfMonth_30 == 18
                || Year_30 == 2018 && MonthOfYear_30 == 6 && DayOfMonth_30 == 17 || Year_30 == 2019 && MonthOfYear_30 == 6 && DayOfMonth_30 == 16
                || Year_30 == 2020 && MonthOfYear_30 == 6 && DayOfMonth_30 == 21 || Year_30 == 2021 && MonthOfYear_30 == 6 && DayOfMonth_30 == 20 ||
        Year_30 == 2022 && MonthOfYear_30 == 6 && DayOfMonth_30 == 19 || Year_30 == 2023 && MonthOfYear_30 == 6 && DayOfMonth_30 == 18 ||
        Year_30 == 2024 && MonthOfYear_30 == 6 && DayOfMonth_30 == 16 ||  Year_30 == 2025 && MonthOfYear_30 == 6 && DayOfMonth_30 == 15 ||
        Year_30 == 2026 && MonthOfYear_30 == 6 && DayOfMonth_30 == 21 || Year_30 == 2027 && MonthOfYear_30 == 6 && DayOfMonth_30 == 20 ||
        Year_30 == 2028 && MonthOfYear_30 == 6 && DayOfMonth_30 == 18 || Year_30 == 2029 && MonthOfYear_30 == 6 && DayOfMonth_30 == 17 ||
        Year_30 == 2030 && MonthOfYear_30 == 6 && DayOfMonth_30 == 16
        ) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "父親節";
        } else if (Year_30 == 2014 && MonthOfYear_30 == 8 && DayOfMonth_30 == 2  || Year_30 == 2015 && MonthOfYear_30 == 8 && DayOfMonth_30 == 20
                || Year_30 == 2016 && MonthOfYear_30 == 8 && DayOfMonth_30 == 9 || Year_30 == 2017 && MonthOfYear_30 == 8 && DayOfMonth_30 == 28
                || Year_30 == 2018 && MonthOfYear_30 == 8 && DayOfMonth_30 == 17 || Year_30 == 2019 && MonthOfYear_30 == 8 && DayOfMonth_30 == 7
                || Year_30 == 2020 && MonthOfYear_30 == 8 && DayOfMonth_30 == 25 || Year_30 == 2021 && MonthOfYear_30 == 8 && DayOfMonth_30 == 14  ||
        Year_30 == 2022 && MonthOfYear_30 == 8 && DayOfMonth_30 == 4 || Year_30 == 2023 && MonthOfYear_30 == 8 && DayOfMonth_30 == 22  ||
        Year_30 == 2024 && MonthOfYear_30 == 8 && DayOfMonth_30 == 10 || Year_30 == 2025 && MonthOfYear_30 == 8 && DayOfMonth_30 == 29  ||
        Year_30 == 2026 && MonthOfYear_30 == 8 && DayOfMonth_30 == 19 || Year_30 == 2027 && MonthOfYear_30 == 8 && DayOfMonth_30 == 8  ||
        Year_30 == 2028 && MonthOfYear_30 == 8 && DayOfMonth_30 == 26 || Year_30 == 2029 && MonthOfYear_30 == 8 && DayOfMonth_30 == 16 ||
        Year_30 == 2030 && MonthOfYear_30 == 8 && DayOfMonth_30 == 5
        ) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "七夕情人";
        } else if (Year_30 == 2014 && MonthOfYear_30 == 9 && DayOfMonth_30 == 8  || Year_30 == 2015 && MonthOfYear_30 == 9 && DayOfMonth_30 == 27
                || Year_30 == 2016 && MonthOfYear_30 == 9 && DayOfMonth_30 == 15 || Year_30 == 2017 && MonthOfYear_30 == 10 && DayOfMonth_30 == 4
                || Year_30 == 2018 && MonthOfYear_30 == 9 && DayOfMonth_30 == 24 || Year_30 == 2019 && MonthOfYear_30 == 9 && DayOfMonth_30 == 13
                || Year_30 == 2020 && MonthOfYear_30 == 10 && DayOfMonth_30 == 1 || Year_30 == 2021 && MonthOfYear_30 == 9 && DayOfMonth_30 == 21  ||
        Year_30 == 2022 && MonthOfYear_30 == 9 && DayOfMonth_30 == 10 || Year_30 == 2023 && MonthOfYear_30 == 9 && DayOfMonth_30 == 29 ||
        Year_30 == 2024 && MonthOfYear_30 == 9 && DayOfMonth_30 == 17 ||  Year_30 == 2025 && MonthOfYear_30 == 10 && DayOfMonth_30 == 6 ||
        Year_30 == 2026 && MonthOfYear_30 == 9 && DayOfMonth_30 == 25 || Year_30 == 2027 && MonthOfYear_30 == 9 && DayOfMonth_30 == 15 ||
        Year_30 == 2028 && MonthOfYear_30 == 10 && DayOfMonth_30 == 3 || Year_30 == 2029 && MonthOfYear_30 == 9 && DayOfMonth_30 == 22 ||
        Year_30 == 2030 && MonthOfYear_30 == 9 && DayOfMonth_30 == 12
        ) {
            ChineseDayInfo.isSpecial_day = true;
            // Several of these dates collide with earlier fixed entries: 2017-10-04 with 動物日,
            // 2021-09-21 with 國際和平日 and 2022-09-10 with 教師日. They show 中秋節 only through the
            // two-label block.
            ChineseDayInfo.Special_Day = "中秋節";
        } else if (Year_30 == 2014 && MonthOfYear_30 == 11 && DayOfMonth_30 == 27 ||
                Year_30 == 2015 && MonthOfYear_30 == 11 && DayOfMonth_30 == 26 || Year_30 == 2016 && MonthOfYear_30 == 11 && DayOfMonth_30 == 24
                || Year_30 == 2017 && MonthOfYear_30 == 11 && DayOfMonth_30 == 23 || Year_30 == 2018 && MonthOfYear_30 == 11 && DayOfMonth_30 == 22
                || Year_30 == 2019 && MonthOfYear_30 == 11 && DayOfMonth_30 == 28 || Year_30 == 2020 && MonthOfYear_30 == 11 && DayOfMonth_30 == 26
                || Year_30 == 2021 && MonthOfYear_30 == 11 && DayOfMonth_30 == 25  || Year_30 == 2022 && MonthOfYear_30 == 11 && DayOfMonth_30 == 24  ||
        Year_30 == 2023 && MonthOfYear_30 == 11 && DayOfMonth_30 == 23 || Year_30 == 2024 && MonthOfYear_30 == 11 && DayOfMonth_30 == 28  ||
        Year_30 == 2025 && MonthOfYear_30 == 11 && DayOfMonth_30 == 27 ||  Year_30 == 2026 && MonthOfYear_30 == 11 && DayOfMonth_30 == 26  ||
        Year_30 == 2027 && MonthOfYear_30 == 11 && DayOfMonth_30 == 25 || Year_30 == 2028 && MonthOfYear_30 == 11 && DayOfMonth_30 == 23  ||
        Year_30 == 2029 && MonthOfYear_30 == 11 && DayOfMonth_30 == 22 || Year_30 == 2030 && MonthOfYear_30 == 11 && DayOfMonth_30 == 28
        ) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "感恩節";
        } else if (Year_30 == 2014 && MonthOfYear_30 == 4 && DayOfMonth_30 == 22 || Year_30 == 2015 && MonthOfYear_30 == 5 && DayOfMonth_30 == 11
                || Year_30 == 2016 && MonthOfYear_30 == 4 && DayOfMonth_30 == 29 || Year_30 == 2017 && MonthOfYear_30 == 4 && DayOfMonth_30 == 19
                || Year_30 == 2018 && MonthOfYear_30 == 5 && DayOfMonth_30 == 8 || Year_30 == 2019 && MonthOfYear_30 == 4 && DayOfMonth_30 == 27
                || Year_30 == 2020 && MonthOfYear_30 == 4 && DayOfMonth_30 == 15 || Year_30 == 2021 && MonthOfYear_30 == 5 && DayOfMonth_30 == 4  ||
        Year_30 == 2022 && MonthOfYear_30 == 4 && DayOfMonth_30 == 23 || Year_30 == 2023 && MonthOfYear_30 == 5 && DayOfMonth_30 == 12  ||
        Year_30 == 2024 && MonthOfYear_30 == 5 && DayOfMonth_30 == 1 ||  Year_30 == 2025 && MonthOfYear_30 == 4 && DayOfMonth_30 == 20  ||
        Year_30 == 2026 && MonthOfYear_30 == 5 && DayOfMonth_30 == 9 || Year_30 == 2027 && MonthOfYear_30 == 4 && DayOfMonth_30 == 29  ||
        Year_30 == 2028 && MonthOfYear_30 == 4 && DayOfMonth_30 == 17 || Year_30 == 2029 && MonthOfYear_30 == 5 && DayOfMonth_30 == 6 ||
        Year_30 == 2030 && MonthOfYear_30 == 4 && DayOfMonth_30 == 25
        ) {
            ChineseDayInfo.isSpecial_day = true;
            // 2021-05-04 collides with 五四青年節 above, so it shows 天后誕 only through the two-label
            // block.
            ChineseDayInfo.Special_Day = "天后誕";
        } else if (Year_30 == 2014 && MonthOfYear_30 == 6 && DayOfMonth_30 == 13 || Year_30 == 2015 && MonthOfYear_30 == 2 && DayOfMonth_30 == 13
                || Year_30 == 2015 && MonthOfYear_30 == 3 && DayOfMonth_30 == 13 || Year_30 == 2015 && MonthOfYear_30 == 11 && DayOfMonth_30 == 13
                || Year_30 == 2016 && MonthOfYear_30 == 5 && DayOfMonth_30 == 13 || Year_30 == 2017 && MonthOfYear_30 == 1 && DayOfMonth_30 == 13
                || Year_30 == 2017 && MonthOfYear_30 == 10 && DayOfMonth_30 == 13 || Year_30 == 2018 && MonthOfYear_30 == 4 && DayOfMonth_30 == 13
                || Year_30 == 2018 && MonthOfYear_30 == 7 && DayOfMonth_30 == 13 || Year_30 == 2019 && MonthOfYear_30 == 12 && DayOfMonth_30 == 13
                || Year_30 == 2020 && MonthOfYear_30 == 3 && DayOfMonth_30 == 13  ||
        Year_30 == 2020 && MonthOfYear_30 == 11 && DayOfMonth_30 == 13 ||
        Year_30 == 2021 && MonthOfYear_30 == 8 && DayOfMonth_30 == 13  || Year_30 == 2022 && MonthOfYear_30 == 5 && DayOfMonth_30 == 13 ||
        Year_30 == 2023 && MonthOfYear_30 == 1 && DayOfMonth_30 == 13 || Year_30 == 2023 && MonthOfYear_30 == 10 && DayOfMonth_30 == 13 ||
        Year_30 == 2024 && MonthOfYear_30 == 9 && DayOfMonth_30 == 13 || Year_30 == 2024 && MonthOfYear_30 == 12 && DayOfMonth_30 == 13 ||
        Year_30 == 2025 && MonthOfYear_30 == 6 && DayOfMonth_30 == 13 ||  Year_30 == 2026 && MonthOfYear_30 == 2 && DayOfMonth_30 == 13  ||
        Year_30 == 2026 && MonthOfYear_30 == 3 && DayOfMonth_30 == 13 ||  Year_30 == 2026 && MonthOfYear_30 == 11 && DayOfMonth_30 == 13  ||
        Year_30 == 2027 && MonthOfYear_30 == 8 && DayOfMonth_30 == 13 ||  Year_30 == 2028 && MonthOfYear_30 == 10 && DayOfMonth_30 == 13 ||
        Year_30 == 2029 && MonthOfYear_30 == 4 && DayOfMonth_30 == 13 ||  Year_30 == 2029 && MonthOfYear_30 == 7 && DayOfMonth_30 == 13 ||
        Year_30 == 2030 && MonthOfYear_30 == 9 && DayOfMonth_30 == 13 ||  Year_30 == 2030 && MonthOfYear_30 == 12 && DayOfMonth_30 == 13
        ) {
            ChineseDayInfo.isSpecial_day = true;
            // The year/month pairs listed are the 13ths that this table treats as Fridays. Any
            // 12/13 is caught earlier by 南京屠殺, so the 2019, 2024 and 2030 December entries here
            // are never reached. They are shown through the two-label block.
            ChineseDayInfo.Special_Day = "黑色週五";
        } else if (SolarTerms.isSmallMouse(Year_30, MonthOfYear_30, DayOfMonth_30)) {
            ChineseDayInfo.isSpecial_day = true;
            // Solar terms are tested only after every fixed and table entry. A solar term on an
            // already labelled date is lost unless the two-label block pairs it. Only these
            // branches set text_color_special_day, which they read from color_climate at call
            // time. Every other branch leaves that field as DayInfo already held it.
            ChineseDayInfo.Special_Day = "小暑";
            ChineseDayInfo.text_color_special_day = color_climate;
        } else if (SolarTerms.isBigMouse(Year_30, MonthOfYear_30, DayOfMonth_30)) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "大暑";
            ChineseDayInfo.text_color_special_day = color_climate;
        } else if (SolarTerms.isSmallCold(Year_30, MonthOfYear_30, DayOfMonth_30)) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "小寒";
            ChineseDayInfo.text_color_special_day = color_climate;
        } else if (SolarTerms.isBigCold(Year_30, MonthOfYear_30, DayOfMonth_30)) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "大寒";
            ChineseDayInfo.text_color_special_day = color_climate;
        } else if (SolarTerms.isStandSpring(Year_30, MonthOfYear_30, DayOfMonth_30)) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "立春";
            ChineseDayInfo.text_color_special_day = color_climate;
        } else if (SolarTerms.isRain(Year_30, MonthOfYear_30, DayOfMonth_30)) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "雨水";
            ChineseDayInfo.text_color_special_day = color_climate;
        } else if (SolarTerms.isSurprise(Year_30, MonthOfYear_30, DayOfMonth_30)) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "驚蟄";
            ChineseDayInfo.text_color_special_day = color_climate;
        } else if (SolarTerms.isSpringDivide(Year_30, MonthOfYear_30, DayOfMonth_30)) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "春分";
            ChineseDayInfo.text_color_special_day = color_climate;
        } else if (SolarTerms.isChingMing(Year_30, MonthOfYear_30, DayOfMonth_30)) {
            ChineseDayInfo.isSpecial_day = true;
            // If isChingMing matches a date that is also in the 清明 holiday table, both slots carry
            // the text 清明: one as a holiday, one as a solar term.
            ChineseDayInfo.Special_Day = "清明";
            ChineseDayInfo.text_color_special_day = color_climate;
        } else if (SolarTerms.isCornRain(Year_30, MonthOfYear_30, DayOfMonth_30)) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "穀雨";
            ChineseDayInfo.text_color_special_day = color_climate;
        } else if (SolarTerms.isStandSummer(Year_30, MonthOfYear_30, DayOfMonth_30)) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "立夏";
            ChineseDayInfo.text_color_special_day = color_climate;
        } else if (SolarTerms.isSmallFull(Year_30, MonthOfYear_30, DayOfMonth_30)) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "小滿";
            ChineseDayInfo.text_color_special_day = color_climate;
        } else if (SolarTerms.isMango(Year_30, MonthOfYear_30, DayOfMonth_30)) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "芒種";
            ChineseDayInfo.text_color_special_day = color_climate;
        } else if (SolarTerms.isSummerArrive(Year_30, MonthOfYear_30, DayOfMonth_30)) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "夏至";
            ChineseDayInfo.text_color_special_day = color_climate;
        } else if (SolarTerms.isStandAutumn(Year_30, MonthOfYear_30, DayOfMonth_30)) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "立秋";
            ChineseDayInfo.text_color_special_day = color_climate;
        } else if (SolarTerms.isInSummer(Year_30, MonthOfYear_30, DayOfMonth_30)) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "處暑";
            ChineseDayInfo.text_color_special_day = color_climate;
        } else if (SolarTerms.isWhiteExposure(Year_30, MonthOfYear_30, DayOfMonth_30)) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "白露";
            ChineseDayInfo.text_color_special_day = color_climate;
        } else if (SolarTerms.isAutumnDivide(Year_30, MonthOfYear_30, DayOfMonth_30)) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "秋分";
            ChineseDayInfo.text_color_special_day = color_climate;
        } else if (SolarTerms.isColdExposure(Year_30, MonthOfYear_30, DayOfMonth_30)) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "寒露";
            ChineseDayInfo.text_color_special_day = color_climate;
        } else if (SolarTerms.isBoxDown(Year_30, MonthOfYear_30, DayOfMonth_30)) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "霜降";
            ChineseDayInfo.text_color_special_day = color_climate;
        } else if (SolarTerms.isStandCold(Year_30, MonthOfYear_30, DayOfMonth_30)) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "立冬";
            ChineseDayInfo.text_color_special_day = color_climate;
        } else if (SolarTerms.isSmallSnow(Year_30, MonthOfYear_30, DayOfMonth_30)) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "小雪";
            ChineseDayInfo.text_color_special_day = color_climate;
        } else if (SolarTerms.isBigSnow(Year_30, MonthOfYear_30, DayOfMonth_30)) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "大雪";
            ChineseDayInfo.text_color_special_day = color_climate;
        } else if (SolarTerms.isColdArrive(Year_30, MonthOfYear_30, DayOfMonth_30)) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "冬至";
            ChineseDayInfo.text_color_special_day = color_climate;
        } else if (Year_30 == 2014 && MonthOfYear_30 == 1 && DayOfMonth_30 == 26 || Year_30 == 2015 && MonthOfYear_30 == 1 && DayOfMonth_30 == 25
                || Year_30 == 2016 && MonthOfYear_30 == 1 && DayOfMonth_30 == 31 || Year_30 == 2017 && MonthOfYear_30 == 1 && DayOfMonth_30 == 29
                || Year_30 == 2018 && MonthOfYear_30 == 1 && DayOfMonth_30 == 28 || Year_30 == 2019 && MonthOfYear_30 == 1 && DayOfMonth_30 == 27
                || Year_30 == 2020 && MonthOfYear_30 == 1 && DayOfMonth_30 == 26 || Year_30 == 2021 && MonthOfYear_30 == 1 && DayOfMonth_30 == 31 ||
        Year_30 == 2023 && MonthOfYear_30 == 1 && DayOfMonth_30 == 29 ||  Year_30 == 2024 && MonthOfYear_30 == 1 && DayOfMonth_30 == 28 ||
        Year_30 == 2025 && MonthOfYear_30 == 1 && DayOfMonth_30 == 26 || Year_30 == 2026 && MonthOfYear_30 == 1 && DayOfMonth_30 == 25  ||
        Year_30 == 2027 && MonthOfYear_30 == 1 && DayOfMonth_30 == 31 || Year_30 == 2028 && MonthOfYear_30 == 1 && DayOfMonth_30 == 30  ||
        Year_30 == 2029 && MonthOfYear_30 == 1 && DayOfMonth_30 == 28 || Year_30 == 2030 && MonthOfYear_30 == 1 && DayOfMonth_30 == 27
        ) {
            ChineseDayInfo.isSpecial_day = true;
            // 2022 is absent because 2022-01-30 is taken by 年廿八 above. The pair is restored by the
            // two-label block.
            ChineseDayInfo.Special_Day = "麻風日";
        } else if (Year_30 == 2014 && MonthOfYear_30 == 5 && DayOfMonth_30 == 18
                || Year_30 == 2016 && MonthOfYear_30 == 5 && DayOfMonth_30 == 15  || Year_30 == 2018 && MonthOfYear_30 == 5 && DayOfMonth_30 == 20
                || Year_30 == 2019 && MonthOfYear_30 == 5 && DayOfMonth_30 == 19  || Year_30 == 2021 && MonthOfYear_30 == 5 && DayOfMonth_30 == 16
                || Year_30 == 2022 && MonthOfYear_30 == 5 && DayOfMonth_30 == 15  || Year_30 == 2024 && MonthOfYear_30 == 5 && DayOfMonth_30 == 19 ||
        Year_30 == 2025 && MonthOfYear_30 == 5 && DayOfMonth_30 == 18 || Year_30 == 2027 && MonthOfYear_30 == 5 && DayOfMonth_30 == 16 ||
        Year_30 == 2028 && MonthOfYear_30 == 5 && DayOfMonth_30 == 21 || Year_30 == 2029 && MonthOfYear_30 == 5 && DayOfMonth_30 == 20 ||
        Year_30 == 2030 && MonthOfYear_30 == 5 && DayOfMonth_30 == 19

        ) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "助殘日";
        }
        else if (Year_30 == 2015 && MonthOfYear_30 == 1 && DayOfMonth_30 == 4
                || Year_30 == 2016 && MonthOfYear_30 == 1 && DayOfMonth_30 == 3 || Year_30 == 2017 && MonthOfYear_30 == 1 && DayOfMonth_30 == 1
                || Year_30 == 2018 && MonthOfYear_30 == 1 && DayOfMonth_30 == 7 || Year_30 == 2019 && MonthOfYear_30 == 1 && DayOfMonth_30 == 6
                || Year_30 == 2020 && MonthOfYear_30 == 1 && DayOfMonth_30 == 5 || Year_30 == 2021 && MonthOfYear_30 == 1 && DayOfMonth_30 == 3 ||
        Year_30 == 2022 && MonthOfYear_30 == 1 && DayOfMonth_30 == 2 || Year_30 == 2023 && MonthOfYear_30 == 1 && DayOfMonth_30 == 1 ||
        Year_30 == 2024 && MonthOfYear_30 == 1 && DayOfMonth_30 == 7 || Year_30 == 2026 && MonthOfYear_30 == 1 && DayOfMonth_30 == 4  ||
        Year_30 == 2027 && MonthOfYear_30 == 1 && DayOfMonth_30 == 3 || Year_30 == 2028 && MonthOfYear_30 == 1 && DayOfMonth_30 == 2  ||
        Year_30 == 2029 && MonthOfYear_30 == 1 && DayOfMonth_30 == 7 || Year_30 == 2030 && MonthOfYear_30 == 1 && DayOfMonth_30 == 6

        ) {
            ChineseDayInfo.isSpecial_day = true;
            // 2025 is absent. 2025-01-05 is labelled 黑人節 together with 小寒 in the two-label block
            // instead.
            ChineseDayInfo.Special_Day = "黑人節";
        }
        else if (MonthOfYear_30 == 2  && DayOfMonth_30 == 4 && (Year_30 == 2029 || Year_30 == 2025 || Year_30 == 2021 || Year_30 == 2017) ) {
            ChineseDayInfo.isSpecial_day = true;
            // 抗癌症日 on its own applies only in these years. Every other 2/4 from 2014 on is paired
            // with 立春 by the last two-label branch. 2019 and 2027 are instead caught by earlier
            // pairs, and 2030 is excluded there.
            ChineseDayInfo.Special_Day = "抗癌症日";
        }
        else if (Year_30 == 2021 && MonthOfYear_30 == 6 && DayOfMonth_30 == 14) {
            ChineseDayInfo.isSpecial_day = true;
            // This is limited to 2021 because every other year's 6/14 is labelled by the two-label
            // block. 2021-06-14 is also 端午節 in the holiday chain, and staying out of that block
            // keeps the holiday label intact.
            ChineseDayInfo.Special_Day = "獻血日";
        }
        else {
            // double_special_day is reset only on this path. A matched branch above leaves it
            // unchanged, so the two-label block is the only code that sets it true.
            ChineseDayInfo.isSpecial_day = false;
            ChineseDayInfo.Special_Day = "";
            ChineseDayInfo.double_special_day = false;
        }

        // Days on which two labels are shown together
        if (Year_30 == 2015 && MonthOfYear_30 == 4 && DayOfMonth_30 == 5 || Year_30 == 2021 && MonthOfYear_30 == 4 && DayOfMonth_30 == 4 || Year_30 == 2026 && MonthOfYear_30 == 4 && DayOfMonth_30 == 5 ) {
            // From here on, each branch replaces both slots regardless of what the chains found,
            // then returns. Only the first matching branch applies, so order matters where
            // conditions overlap. isVacation is set true even when the first label is not a public
            // holiday, so that both slots are treated as filled. 2015 and 2026 have no 清明 or 復活節
            // entry in the chains, so these labels exist only here. 2021-04-04 replaces the
            // chain's 兒童節 with 復活節.
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Vacation = "清明";
            ChineseDayInfo.Special_Day = "復活節";
            // These two 清明 pairs set the colour codes but leave double_special_day untouched,
            // unlike the pairs that follow.
            ChineseDayInfo.text_color_vacation = "R";
            ChineseDayInfo.text_color_special_day = "R";
            return ChineseDayInfo;
        }
        if (Year_30 == 2025 && MonthOfYear_30 == 4 && DayOfMonth_30 == 4) {
            // Both chains already produce 清明 and 兒童節 for 2025-04-04. This branch only adds the
            // colour codes and stops the later branches from running.
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Vacation = "清明";
            ChineseDayInfo.Special_Day = "兒童節";
            ChineseDayInfo.text_color_vacation = "R";
            ChineseDayInfo.text_color_special_day = "G";
            return ChineseDayInfo;
        }

        if (Year_30 == 2022 && MonthOfYear_30 == 1 && DayOfMonth_30 == 30) {
            // This restores 麻風日 for 2022-01-30, which the special-day chain gives to 年廿八.
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Vacation = "年廿八";
            ChineseDayInfo.Special_Day = "麻風日";
            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = "G";
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;
        }
        if (Year_30 == 2014 && MonthOfYear_30 == 2 && DayOfMonth_30 == 14) {
            // This pairs with the 2014 exclusion on 情人節 above. It is the only source of 元宵節 in
            // 2014.
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Vacation = "元宵節";
            ChineseDayInfo.Special_Day = "情人節";
            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = "G";
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;
        }
        if (Year_30 == 2018 && MonthOfYear_30 == 2 && DayOfMonth_30 == 14) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Vacation = "年廿九";
            ChineseDayInfo.Special_Day = "情人節";
            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = "G";
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;
        }
        if (Year_30 == 2019 && MonthOfYear_30 == 2 && DayOfMonth_30 == 4) {
            // 2019-02-04 must be caught before the generic 2/4 branch at the end. That branch also
            // lists 2019 as excluded, so either guard alone keeps 抗癌症日 off this date.
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Vacation = "除夕日";
            ChineseDayInfo.Special_Day = "立春";
            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = color_climate;
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;
        }
        if (Year_30 == 2027 && MonthOfYear_30 == 2 && DayOfMonth_30 == 4) {
            // 2027 is likewise excluded from the generic 2/4 branch at the end.
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Vacation = "年廿八";
            ChineseDayInfo.Special_Day = "立春";
            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = color_climate;
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;
        }
        if (Year_30 == 2019 && MonthOfYear_30 == 2 && DayOfMonth_30 == 19) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Vacation = "元宵節";
            ChineseDayInfo.Special_Day = "雨水";
            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = color_climate;
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;
        }
        if (Year_30 == 2014 && MonthOfYear_30 == 9 && DayOfMonth_30 == 8) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Vacation = "中秋節";
            ChineseDayInfo.Special_Day = "白露";
            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = color_climate;
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;
        }
        if (Year_30 == 2018 && MonthOfYear_30 == 11 && DayOfMonth_30 == 22 || Year_30 == 2029 && MonthOfYear_30 == 11 && DayOfMonth_30 == 22) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Vacation = "感恩節";
            ChineseDayInfo.Special_Day = "小雪";
            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = color_climate;
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;
        }

        if (
                Year_30 >= 2014 && Year_30 == 2020 && MonthOfYear_30 == 6 && DayOfMonth_30 == 21
                        || Year_30 == 2026 && MonthOfYear_30 == 6 && DayOfMonth_30 == 21
        ) {
            // The same pair is used for both years. The Year_30 >= 2014 test binds only to the
            // 2020 alternative, which it does not change.
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Vacation = "父親節";
            ChineseDayInfo.Special_Day = "夏至";
            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = color_climate;
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;
        }
        if (Year_30 >= 2014 && Year_30 == 2023 && MonthOfYear_30 == 1 && DayOfMonth_30 == 20) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Vacation = "年廿九";
            ChineseDayInfo.Special_Day = "大寒";
            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = color_climate;
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;
        }
        if (Year_30 >= 2014 && Year_30 == 2027 && MonthOfYear_30 == 8 && DayOfMonth_30 == 8) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Vacation = "七夕情人";
            ChineseDayInfo.Special_Day = "立秋";
            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = color_climate;
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;
        }
        if (Year_30 == 2019 && MonthOfYear_30 == 9 && DayOfMonth_30 == 13) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Vacation = "中秋節";
            ChineseDayInfo.Special_Day = "黑色週五";
            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = "G";
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;
        }
        if (MonthOfYear_30 == 10 && DayOfMonth_30 == 31) {
            // This applies to every 10/31 in any year, including years before 2014. Neither label
            // appears anywhere else in the file.
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Vacation = "萬聖節";
            ChineseDayInfo.Special_Day = "勤儉日";
            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = "G";
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;
        }
        if (Year_30 == 2021 && MonthOfYear_30 == 9 && DayOfMonth_30 == 21) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Vacation = "中秋節";
            // The label here is 和平日, not the 國際和平日 text that the special-day chain gives on other
            // 9/21 dates.
            ChineseDayInfo.Special_Day = "和平日";
            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = "G";
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;
        }
        if (Year_30 == 2022 && MonthOfYear_30 == 9 && DayOfMonth_30 == 10) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Vacation = "中秋節";
            ChineseDayInfo.Special_Day = "教師日";
            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = "G";
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;
        }
        if (Year_30 == 2021 && MonthOfYear_30 == 5 && DayOfMonth_30 == 4) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Vacation = "天后誕";
            // The label here is 青年節, not the 五四青年節 text that the chain gives on other 5/4 dates.
            ChineseDayInfo.Special_Day = "青年節";
            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = "G";
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;
        }
        if (Year_30 == 2017 && MonthOfYear_30 == 10 && DayOfMonth_30 == 4) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Vacation = "中秋節";
            ChineseDayInfo.Special_Day = "動物日";
            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = "G";
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;
        }
        if (Year_30 == 2019 && MonthOfYear_30 == 12 && DayOfMonth_30 == 13
                || Year_30 == 2024 && MonthOfYear_30 == 12 && DayOfMonth_30 == 13
                || Year_30 == 2030 && MonthOfYear_30 == 12 && DayOfMonth_30 == 13
        ) {
            // 南京屠殺 moves into the first slot here because 12/13 always reaches the fixed 南京屠殺
            // entry before the 黑色週五 table.
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Vacation = "南京屠殺";
            ChineseDayInfo.Special_Day = "黑色週五";
            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = "G";
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;
        }
        if (
                Year_30 == 2016 && MonthOfYear_30 == 5 && DayOfMonth_30 == 8) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            // 2016-05-08 shows 紅十字日 in the chain, because the fixed entry precedes the 母親節 table.
            // This restores 母親節.
            ChineseDayInfo.Vacation = "母親節";
            ChineseDayInfo.Special_Day = "紅十字日";
            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = "G";
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;

        }
        if (
                Year_30 == 2018 && MonthOfYear_30 == 5 && DayOfMonth_30 == 8) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            // On 2018-05-08 the fixed 紅十字日 entry hides the 天后誕 table entry for the same date.
            ChineseDayInfo.Vacation = "天后誕";
            ChineseDayInfo.Special_Day = "紅十字日";
            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = "G";
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;

        }
        if (Year_30 == 2017 && MonthOfYear_30 == 5 && DayOfMonth_30 == 14
                || Year_30 == 2023 && MonthOfYear_30 == 5 && DayOfMonth_30 == 14
                || Year_30 == 2028 && MonthOfYear_30 == 5 && DayOfMonth_30 == 14
        ) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            // These are the years whose 母親節 falls on 5/14, where the chain shows only 玫瑰情人.
            ChineseDayInfo.Vacation = "母親節";
            ChineseDayInfo.Special_Day = "玫瑰情人";
            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = "G";
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;
        }
        if (Year_30 != 2021
                && MonthOfYear_30 == 6 && DayOfMonth_30 == 14) {
            // This applies to every year except 2021. That exclusion keeps 2021-06-14's 端午節
            // holiday from being overwritten and leaves 獻血日 from the chain in the special slot.
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Vacation = "獻血日";
            ChineseDayInfo.Special_Day = "亲亲情人";
            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = "G";
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;

        }
        if (Year_30 == 2021 && MonthOfYear_30 == 8 && DayOfMonth_30 == 14) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            // 2021-08-14 is both 七夕 and 綠色情人. The chain shows only the fixed 綠色情人 entry.
            ChineseDayInfo.Vacation = "七夕情人";
            ChineseDayInfo.Special_Day = "綠色情人";
            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = "G";
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;

        }
        if (MonthOfYear_30 == 11 && DayOfMonth_30 == 14) {
            // This applies to 11/14 in every year. 11/14 has no entry in the monthly 14th list of
            // the chain, so these two labels come only from here.
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Vacation = "糖尿病日";
            ChineseDayInfo.Special_Day = "電影情人";
            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = "G";
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;

        }
        if (Year_30 == 2024 && MonthOfYear_30 == 2 && DayOfMonth_30 == 7) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            // 2024-02-07 is in the 年廿八 table, but the fixed 聲援南非 entry reaches it first.
            ChineseDayInfo.Vacation = "年廿八";
            ChineseDayInfo.Special_Day = "聲援南非";
            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = "G";
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;
        }
        if (
                Year_30 == 2016 && MonthOfYear_30 == 2 && DayOfMonth_30 == 7) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            // Same collision as above, with 2016-02-07 falling in the 除夕日 table.
            ChineseDayInfo.Vacation = "除夕日";
            ChineseDayInfo.Special_Day = "聲援南非";
            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = "G";
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;
        }
        if (Year_30 >= 2014 && Year_30 == 2017 && MonthOfYear_30 == 5 && DayOfMonth_30 == 21
                || Year_30 == 2023 && MonthOfYear_30 == 5 && DayOfMonth_30 == 21
        ) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            // Neither 2017-05-21 nor 2023-05-21 is in the 助殘日 table, so 助殘日 appears on those dates
            // only through this pair.
            ChineseDayInfo.Vacation = "助殘日";
            ChineseDayInfo.Special_Day = "小滿";

            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = color_climate;
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;

        }
        if (Year_30 == 2015 && MonthOfYear_30 == 5 && DayOfMonth_30 == 17
                || Year_30 == 2020 && MonthOfYear_30 == 5 && DayOfMonth_30 == 17
                || Year_30 == 2026 && MonthOfYear_30 == 5 && DayOfMonth_30 == 17
        ) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            // 5/17 in these years is both 助殘日 and 電信日. The chain shows only 電信日, because the fixed
            // entry precedes the 助殘日 table, which omits these years.
            ChineseDayInfo.Vacation = "助殘日";
            ChineseDayInfo.Special_Day = "電信日";

            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = "G";
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;
        }
        if ( Year_30 >= 2014
                && (MonthOfYear_30 == 7 && DayOfMonth_30 == 7 && Year_30 != 2020 && Year_30 != 2024 && Year_30 != 2028)
        ) {
            // This applies to 7/7 from 2014 on, except 2020, 2024 and 2028. Those three years keep
            // the chain's 抗日戰爭 alone, since that entry is tested before the solar terms.
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Vacation = "抗日戰爭";
            ChineseDayInfo.Special_Day = "小暑";
            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = color_climate;
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;
        }
        if (Year_30 >= 2014
                && (Year_30 == 2023 || Year_30 == 2019 || Year_30 == 2015)
                && MonthOfYear_30 == 10 && DayOfMonth_30 == 24
        ) {
            // This applies only to these three years. Every other 10/24 keeps 聯合國日 alone from the
            // chain.
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Vacation = "聯合國日";
            ChineseDayInfo.Special_Day = "霜降";

            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = color_climate;
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;
        }
        if (Year_30 >= 2014
                && Year_30 == 2025 && MonthOfYear_30 == 1 && DayOfMonth_30 == 5
        ) {
            // This is the only place 黑人節 is given for 2025, since the 黑人節 table skips that year.
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Vacation = "黑人節";
            ChineseDayInfo.Special_Day = "小寒";

            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = color_climate;
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;
        }
        if (Year_30 >= 2014
                && MonthOfYear_30 == 2 && DayOfMonth_30 == 4
                && (Year_30 != 2017 && Year_30 != 2019 && Year_30 != 2021 && Year_30 != 2025 && Year_30 != 2027 && Year_30 != 2029 && Year_30 != 2030)
        ) {
            // This covers 2/4 from 2014 on, minus the excluded years. 2017, 2021, 2025 and 2029
            // keep 抗癌症日 alone from the chain. 2019 and 2027 have already returned above. 2030 is
            // excluded so that its 年初二 holiday label is not overwritten. This branch has no
            // return, but it is the last step, so the effect is the same.
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Vacation = "抗癌症日";
            ChineseDayInfo.Special_Day = "立春";

            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = color_climate;
            ChineseDayInfo.double_special_day = true;
        }

        // This is reached when no two-label branch matched, or after the final 2/4 branch. Both
        // slots then hold whatever the two chains set.
        return ChineseDayInfo;
    }
}
