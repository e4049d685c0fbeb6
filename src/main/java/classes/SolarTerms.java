/*
 * Answers, for each of 24 seasonal markers named in the Javadoc, whether a given year, month and
 * day is that marker's date, using dates written into the code rather than computed from any
 * formula. Every method has the same shape: a result flag starts false, a run of independent
 * if-blocks each tests a year or a set of years and then one exact month and day, and the flag is
 * returned only after every block has run. Years 1970 to 2013 are mostly grouped into shared year
 * lists, one list per possible day. From 2014 most methods give each year its own block. The class
 * has no fields, so the methods share no state and can be called in any order or concurrently.
 */
package classes;

/**
 * Every method compares the month against 1-based numbers (January is 1, December is 12), so a
 * zero-based month such as java.util.Calendar.MONTH must be incremented before the call or no date
 * will ever match. Impossible dates such as (2021, 2, 30) are not rejected; they just return
 * false. Years before 1970 return false in every method. Years after 2049 return false in most of
 * them, but isBigCold, isSmallSnow, isColdDew and isStandWinter have year tests with no upper
 * bound and keep answering true for one fixed date in every later year.
 */
public class SolarTerms {

    /**
     * 秋分
     */
    public static boolean isAutumnDivide(int year, int month, int day) {
        // The flag is only ever switched to true, never back to false, so the result is true
        // exactly when some block's year test and its month/day test both pass. Example: (2008, 9,
        // 23) is not in the first list, passes the 2008 block's year test but not its day 22, and
        // returns false. (2008, 9, 22) returns true from that same block.
        boolean result = false;
        // Shared list for 1970–2013 on 23 September. Together with the separate 1971, 2008 and
        // 2012 blocks below, it covers each year of that span exactly once. Each year must stay in
        // exactly one block. If a year were added here without its own block being removed, two
        // different September days would both answer true for that year.
        if ((year == 1970) || ((year >= 1972) && (year <= 2007)) || (year == 2009) || (year == 2010) || (year == 2011) || (year == 2013)) {
            // Only the 23rd of the 9th month counts. Any other day, or the same day in another
            // month, leaves result false for the listed years.
            if (month == 9 && day == 23) {
                result = true;
            }
        }
        // 1971 is the only year in this table that uses 24 September. Example: (1971, 9, 23) fails
        // here and, since 1971 is missing from the list above, returns false.
        if (year == 1971) {
            if (month == 9 && day == 24) {
                result = true;
            }
        }
        // 2008 falls a day earlier than its neighbours and is kept as its own block rather than
        // folded into the shared list.
        if (year == 2008) {
            if (month == 9 && day == 22) {
                result = true;
            }
        }
        // 2012 is likewise a day earlier; 2009–2011 and 2013, around it, are in the shared list on
        // the 23rd.
        if (year == 2012) {
            if (month == 9 && day == 22) {
                result = true;
            }
        }
        // From here each year 2014–2049 has its own block. The 22nd appears in every leap year
        // from 2016 to 2048, and also in 2041, 2045 and 2049; every other year uses the 23rd.
        if (year == 2014) {
            if (month == 9 && day == 23) {
                result = true;
            }
        }
        if (year == 2015) {
            if (month == 9 && day == 23) {
                result = true;
            }
        }
        // 2016 is the first leap year in the per-year run. Example: (2016, 9, 22) returns true
        // here, while (2016, 9, 23) matches no block and returns false.
        if (year == 2016) {
            if (month == 9 && day == 22) {
                result = true;
            }
        }
        if (year == 2017) {
            if (month == 9 && day == 23) {
                result = true;
            }
        }
        if (year == 2018) {
            if (month == 9 && day == 23) {
                result = true;
            }
        }
        if (year == 2019) {
            if (month == 9 && day == 23) {
                result = true;
            }
        }
        if (year == 2020) {
            if (month == 9 && day == 22) {
                result = true;
            }
        }
        if (year == 2021) {
            if (month == 9 && day == 23) {
                result = true;
            }
        }
        if (year == 2022) {
            if (month == 9 && day == 23) {
                result = true;
            }
        }
        if (year == 2023) {
            if (month == 9 && day == 23) {
                result = true;
            }
        }
        if (year == 2024) {
            if (month == 9 && day == 22) {
                result = true;
            }
        }
        if (year == 2025) {
            if (month == 9 && day == 23) {
                result = true;
            }
        }
        if (year == 2026) {
            if (month == 9 && day == 23) {
                result = true;
            }
        }
        if (year == 2027) {
            if (month == 9 && day == 23) {
                result = true;
            }
        }
        if (year == 2028) {
            if (month == 9 && day == 22) {
                result = true;
            }
        }
        if (year == 2029) {
            if (month == 9 && day == 23) {
                result = true;
            }
        }
        if (year == 2030) {
            if (month == 9 && day == 23) {
                result = true;
            }
        }
        if (year == 2031) {
            if (month == 9 && day == 23) {
                result = true;
            }
        }
        if (year == 2032) {
            if (month == 9 && day == 22) {
                result = true;
            }
        }
        if (year == 2033) {
            if (month == 9 && day == 23) {
                result = true;
            }
        }
        if (year == 2034) {
            if (month == 9 && day == 23) {
                result = true;
            }
        }
        if (year == 2035) {
            if (month == 9 && day == 23) {
                result = true;
            }
        }
        if (year == 2036) {
            if (month == 9 && day == 22) {
                result = true;
            }
        }
        if (year == 2037) {
            if (month == 9 && day == 23) {
                result = true;
            }
        }
        if (year == 2038) {
            if (month == 9 && day == 23) {
                result = true;
            }
        }
        if (year == 2039) {
            if (month == 9 && day == 23) {
                result = true;
            }
        }
        // 2040 and 2041 both take the 22nd. This is the first time a leap year and the year after
        // it share the earlier day; 2044/2045 and 2048/2049 repeat the pairing.
        if (year == 2040) {
            if (month == 9 && day == 22) {
                result = true;
            }
        }
        // 2041 is not a leap year but still uses the 22nd, unlike 2017, 2021 and the other years
        // just after a leap year before it.
        if (year == 2041) {
            if (month == 9 && day == 22) {
                result = true;
            }
        }
        if (year == 2042) {
            if (month == 9 && day == 23) {
                result = true;
            }
        }
        if (year == 2043) {
            if (month == 9 && day == 23) {
                result = true;
            }
        }
        if (year == 2044) {
            if (month == 9 && day == 22) {
                result = true;
            }
        }
        if (year == 2045) {
            if (month == 9 && day == 22) {
                result = true;
            }
        }
        if (year == 2046) {
            if (month == 9 && day == 23) {
                result = true;
            }
        }
        if (year == 2047) {
            if (month == 9 && day == 23) {
                result = true;
            }
        }
        if (year == 2048) {
            if (month == 9 && day == 22) {
                result = true;
            }
        }
        if (year == 2049) {
            if (month == 9 && day == 22) {
                result = true;
            }
        }

        // No block reaches past 2049, so any later year, like any year before 1970, returns false
        // for every month and day.
        return result;
    }

    /**
     * 大寒
     */
    public static boolean isBigCold(int year, int month, int day) {
        // Month is fixed at 1, and the matching day is the 19th, 20th or 21st depending on the
        // year. Example: (2012, 1, 21) matches the first list, the other three blocks leave result
        // alone, and true is returned. (2012, 1, 20) fails the first list's day test and, because
        // 2012 is in no other block, returns false.
        boolean result = false;
        // 1月21日
        if (((year >= 1971) && (year <= 1972)) || ((year >= 1975) && (year <= 1976))
                || (year == 1980)
                || (year == 1980)
                || (year == 1984)
                || (year == 1988)
                || (year == 1992)
                || (year == 1996)
                || (year == 2000)
                || (year == 2004)
                || (year == 2008)
                || (year == 2012)) {
            // Reached for 1971–1972, 1975–1976 and every fourth year from 1980 to 2012. Only 21
            // January of those years answers true.
            if (month == 1 && day == 21) {
                result = true;
            }
        }
        // 1月20日
        if ((year == 1970) || (year == 1973) || (year == 1974)
                || (year == 1977) || (year == 1978) || (year == 1979)
                || (year == 1981) || (year == 1982) || (year == 1983)
                || (year == 1985)
                || (year == 1986) || (year == 1987) || (year == 1989)
                || (year == 1990) || (year == 1991) || (year == 1993)
                || (year == 1994) || (year == 1995) || (year == 1997)
                || (year == 1998) || (year == 1999) || (year == 2001)
                || (year == 2002) || (year == 2003) || (year == 2005)
                || (year == 2006) || (year == 2007) || (year == 2009)
                || (year == 2010) || (year == 2011)
                || (year == 2013)) {
            // Reached for the 1970–2013 years not in the list above. The two lists share no year,
            // so each year of that span has exactly one true day. Example: (1986, 1, 20) passes
            // here and returns true.
            if (month == 1 && day == 20) {
                result = true;
            }
        }
        // 2014 1月20日 2049 1月19日
        if ((year >= 2014) && (year != 2049)) {
            // The year test has no upper bound, so 2050 and every later year also answer true on
            // 20 January. Only 2049 is kept out, and it is handled by the next block.
            if (month == 1 && day == 20) {
                result = true;
            }
        }
        // 2049 is the single year in the table whose date is the 19th. If the exclusion above were
        // dropped, both the 19th and the 20th would be true for 2049.
        if (year == 2049) {
            if (month == 1 && day == 19) {
                result = true;
            }
        }

        // Years before 1970 match none of the four blocks and return false.
        return result;
    }

    /**
     * 大雪
     */
    public static boolean isBigSnow(int year, int month, int day) {
        // December only, with the 6th, 7th or 8th as the possible day. Example: (2024, 12, 6)
        // reaches the 2024 block, whose day matches, and returns true. (2024, 12, 7) fails there
        // and, because 2024 is in no other block, returns false.
        boolean result = false;
        // Covers the 1970–2013 years that use 7 December. The next block takes the remaining four
        // years, 1971, 1975, 1979 and 1983, so no year in the span is left out or counted twice.
        // The same two year sets appear in isSmallHeat for July.
        if ((year == 1970) || (year == 1972) || (year == 1973)
                || (year == 1974) || (year == 1976) || (year == 1977)
                || (year == 1978) || (year == 1980) || (year == 1981)
                || (year == 1982) || ((year >= 1984) && (year <= 2013))) {
            if (month == 12 && day == 7) {
                result = true;
            }
        }
        // Every fourth year from 1971 to 1983 falls on the 8th. After 1983 no year in the table
        // uses the 8th.
        if ((year == 1971) || (year == 1975) || (year == 1979)
                || (year == 1983)) {
            if (month == 12 && day == 8) {
                result = true;
            }
        }

        // Per-year blocks from 2014 to 2049 use 7 December, except each leap year from 2024 to
        // 2048, which uses the 6th. The leap years 2016 and 2020 stay on the 7th.
        if (year == 2014) {
            if (month == 12 && day == 7) {
                result = true;
            }
        }
        if (year == 2015) {
            if (month == 12 && day == 7) {
                result = true;
            }
        }

        if (year == 2016) {
            if (month == 12 && day == 7) {
                result = true;
            }
        }
        if (year == 2017) {
            if (month == 12 && day == 7) {
                result = true;
            }
        }
        if (year == 2018) {
            if (month == 12 && day == 7) {
                result = true;
            }
        }
        if (year == 2019) {
            if (month == 12 && day == 7) {
                result = true;
            }
        }
        if (year == 2020) {
            if (month == 12 && day == 7) {
                result = true;
            }
        }
        if (year == 2021) {
            if (month == 12 && day == 7) {
                result = true;
            }
        }
        if (year == 2022) {
            if (month == 12 && day == 7) {
                result = true;
            }
        }
        if (year == 2023) {
            if (month == 12 && day == 7) {
                result = true;
            }
        }
        // 2024 is the first year in the table to use the 6th. Example: (2024, 12, 6) is true here,
        // while (2023, 12, 6) fails the 2023 block and returns false.
        if (year == 2024) {
            if (month == 12 && day == 6) {
                result = true;
            }
        }
        if (year == 2025) {
            if (month == 12 && day == 7) {
                result = true;
            }
        }
        if (year == 2026) {
            if (month == 12 && day == 7) {
                result = true;
            }
        }
        if (year == 2027) {
            if (month == 12 && day == 7) {
                result = true;
            }
        }
        if (year == 2028) {
            if (month == 12 && day == 6) {
                result = true;
            }
        }
        if (year == 2029) {
            if (month == 12 && day == 7) {
                result = true;
            }
        }
        if (year == 2030) {
            if (month == 12 && day == 7) {
                result = true;
            }
        }
        if (year == 2031) {
            if (month == 12 && day == 7) {
                result = true;
            }
        }
        if (year == 2032) {
            if (month == 12 && day == 6) {
                result = true;
            }
        }
        if (year == 2033) {
            if (month == 12 && day == 7) {
                result = true;
            }
        }
        if (year == 2034) {
            if (month == 12 && day == 7) {
                result = true;
            }
        }
        if (year == 2035) {
            if (month == 12 && day == 7) {
                result = true;
            }
        }
        if (year == 2036) {
            if (month == 12 && day == 6) {
                result = true;
            }
        }
        if (year == 2037) {
            if (month == 12 && day == 7) {
                result = true;
            }
        }
        if (year == 2038) {
            if (month == 12 && day == 7) {
                result = true;
            }
        }
        if (year == 2039) {
            if (month == 12 && day == 7) {
                result = true;
            }
        }
        if (year == 2040) {
            if (month == 12 && day == 6) {
                result = true;
            }
        }
        if (year == 2041) {
            if (month == 12 && day == 7) {
                result = true;
            }
        }
        if (year == 2042) {
            if (month == 12 && day == 7) {
                result = true;
            }
        }
        if (year == 2043) {
            if (month == 12 && day == 7) {
                result = true;
            }
        }
        if (year == 2044) {
            if (month == 12 && day == 6) {
                result = true;
            }
        }
        if (year == 2045) {
            if (month == 12 && day == 7) {
                result = true;
            }
        }
        if (year == 2046) {
            if (month == 12 && day == 7) {
                result = true;
            }
        }
        if (year == 2047) {
            if (month == 12 && day == 7) {
                result = true;
            }
        }
        if (year == 2048) {
            if (month == 12 && day == 6) {
                result = true;
            }
        }
        if (year == 2049) {
            if (month == 12 && day == 7) {
                result = true;
            }
        }

        // Outside 1970–2049 no block matches, and the result stays false.
        return result;
    }

    /**
     * 谷雨
     */
    public static boolean isCornRain(int year, int month, int day) {
        // April only, and the answer day is 19, 20 or 21. Example: (1975, 4, 21) skips the first
        // list, matches the 1971/1975/1979 block and returns true. (1975, 4, 20) fails both and
        // returns false.
        boolean result = false;
        // The 20th for 1970, 1972–1974, 1976–1978 and 1980–2013. Only the three years in the next
        // block are missing from these ranges, so the two lists together cover 1970–2013 once
        // each.
        if ((year == 1970) || ((year >= 1972) && (year <= 1974))
                || ((year >= 1976) && (year <= 1978))
                || ((year >= 1980) && (year <= 2013))) {
            if (month == 4 && day == 20) {
                result = true;
            }
        }
        // These three years, four apart, use the 21st. From 1980 on, no year in the table does.
        if ((year == 1971) || (year == 1975) || (year == 1979)) {
            if (month == 4 && day == 21) {
                result = true;
            }
        }
        // One block per year from 2014. The 19th is used in every leap year 2016–2048 and also in
        // 2045 and 2049; the 20th is used otherwise.
        if (year == 2014) {
            if (month == 4 && day == 20) {
                result = true;
            }
        }
        if (year == 2015) {
            if (month == 4 && day == 20) {
                result = true;
            }
        }
        // 2016 is the first year in the table on the 19th. Example: (2016, 4, 19) returns true,
        // and (2016, 4, 20) returns false.
        if (year == 2016) {
            if (month == 4 && day == 19) {
                result = true;
            }
        }
        if (year == 2017) {
            if (month == 4 && day == 20) {
                result = true;
            }
        }
        if (year == 2018) {
            if (month == 4 && day == 20) {
                result = true;
            }
        }
        if (year == 2019) {
            if (month == 4 && day == 20) {
                result = true;
            }
        }
        if (year == 2020) {
            if (month == 4 && day == 19) {
                result = true;
            }
        }
        if (year == 2021) {
            if (month == 4 && day == 20) {
                result = true;
            }
        }
        if (year == 2022) {
            if (month == 4 && day == 20) {
                result = true;
            }
        }
        if (year == 2023) {
            if (month == 4 && day == 20) {
                result = true;
            }
        }
        if (year == 2024) {
            if (month == 4 && day == 19) {
                result = true;
            }
        }
        if (year == 2025) {
            if (month == 4 && day == 20) {
                result = true;
            }
        }
        if (year == 2026) {
            if (month == 4 && day == 20) {
                result = true;
            }
        }
        if (year == 2027) {
            if (month == 4 && day == 20) {
                result = true;
            }
        }
        if (year == 2028) {
            if (month == 4 && day == 19) {
                result = true;
            }
        }
        if (year == 2029) {
            if (month == 4 && day == 20) {
                result = true;
            }
        }
        if (year == 2030) {
            if (month == 4 && day == 20) {
                result = true;
            }
        }
        if (year == 2031) {
            if (month == 4 && day == 20) {
                result = true;
            }
        }
        if (year == 2032) {
            if (month == 4 && day == 19) {
                result = true;
            }
        }
        if (year == 2033) {
            if (month == 4 && day == 20) {
                result = true;
            }
        }
        if (year == 2034) {
            if (month == 4 && day == 20) {
                result = true;
            }
        }
        if (year == 2035) {
            if (month == 4 && day == 20) {
                result = true;
            }
        }
        if (year == 2036) {
            if (month == 4 && day == 19) {
                result = true;
            }
        }
        if (year == 2037) {
            if (month == 4 && day == 20) {
                result = true;
            }
        }
        if (year == 2038) {
            if (month == 4 && day == 20) {
                result = true;
            }
        }
        if (year == 2039) {
            if (month == 4 && day == 20) {
                result = true;
            }
        }
        if (year == 2040) {
            if (month == 4 && day == 19) {
                result = true;
            }
        }
        if (year == 2041) {
            if (month == 4 && day == 20) {
                result = true;
            }
        }
        if (year == 2042) {
            if (month == 4 && day == 20) {
                result = true;
            }
        }
        if (year == 2043) {
            if (month == 4 && day == 20) {
                result = true;
            }
        }
        if (year == 2044) {
            if (month == 4 && day == 19) {
                result = true;
            }
        }
        // 2045 takes the 19th even though it is not a leap year, like 2049 later. Example: (2045,
        // 4, 20) returns false.
        if (year == 2045) {
            if (month == 4 && day == 19) {
                result = true;
            }
        }
        if (year == 2046) {
            if (month == 4 && day == 20) {
                result = true;
            }
        }
        if (year == 2047) {
            if (month == 4 && day == 20) {
                result = true;
            }
        }
        if (year == 2048) {
            if (month == 4 && day == 19) {
                result = true;
            }
        }
        if (year == 2049) {
            if (month == 4 && day == 19) {
                result = true;
            }
        }

        // Years outside 1970–2049 fall through every block and return false.
        return result;
    }

    /**
     * 清明
     */
    public static boolean isChingMing(int year, int month, int day) {
        // April only; the two lists below decide between the 5th and the 4th. Example: (2024, 4,
        // 4) finds 2024 in the second list and returns true. (2023, 4, 4) finds 2023 only in the
        // first list, where the required day is 5, and returns false.
        boolean result = false;
        // Together with the list below, this covers every year from 1970 to 2049, with no year in
        // both lists.
        if ((year == 1970) || (year == 1971) || (year == 1972)
                || (year == 1973) || (year == 1974) || (year == 1975)
                || (year == 1977) || (year == 1978) || (year == 1979)
                || (year == 1981) || (year == 1982) || (year == 1983)
                || (year == 1985) || (year == 1986) || (year == 1987)
                || (year == 1989) || (year == 1990) || (year == 1991)
                || (year == 1993) || (year == 1994) || (year == 1995)
                || (year == 1997) || (year == 1998) || (year == 1999)
                || (year == 2001) || (year == 2002) || (year == 2003)
                || (year == 2005) || (year == 2006) || (year == 2007)
                || (year == 2010) || (year == 2011) || (year == 2014)
                || (year == 2015) || (year == 2018) || (year == 2019)
                || (year == 2022) || (year == 2023) || (year == 2026)
                || (year == 2027) || (year == 2030) || (year == 2031)
                || (year == 2034) || (year == 2035) || (year == 2038)
                || (year == 2039) || (year == 2043) || (year == 2047)) {
            // Only the 5th of April counts for years in the first list.
            if (month == 4 && day == 5) {
                result = true;
            }
        }
        // Leap years from 1976 fall on the 4th. 2009 and 2013 join them, and from 2016 the year
        // after each leap year too.
        if ((year == 1976) || (year == 1980) || (year == 1984)
                || (year == 1988) || (year == 1992) || (year == 1996)
                || (year == 2000) || (year == 2004) || (year == 2008)
                || (year == 2009) || (year == 2012) || (year == 2013)
                || (year == 2016) || (year == 2017) || (year == 2020)
                || (year == 2021) || (year == 2024) || (year == 2025)
                || (year == 2028) || (year == 2029) || (year == 2032)
                || (year == 2033) || (year == 2036) || (year == 2037)
                || (year == 2040) || (year == 2041) || (year == 2042)
                || (year == 2044) || (year == 2045) || (year == 2046)
                || (year == 2048) || (year == 2049)) {
            // The 4th counts for years in the second list. Adding a year here without removing it
            // from the first list would make both the 4th and the 5th true for that year.
            if (month == 4 && day == 4) {
                result = true;
            }
        }

        // Unlike most methods here, this one has no per-year blocks, so changing a year's date
        // means moving it between the two lists. Years outside 1970–2049 are in neither list and
        // yield false.
        return result;
    }

    /**
     * 小雪
     */
    public static boolean isSmallSnow(int year, int month, int day) {
        // November only, with the 21st, 22nd or 23rd as the possible day. Example: (2048, 11, 22)
        // is kept out of the open-ended block by its year != 2048 test, fails the 2048 block's day
        // 21, and returns false.
        boolean result = false;
        // The 23rd for 1970, 1971, 1974, 1975, 1978, 1979 and every fourth year from 1983 to 2011.
        if ((year == 1970) || (year == 1971) || (year == 1974)
                || (year == 1975) || (year == 1978) || (year == 1979)
                || (year == 1983) || (year == 1987) || (year == 1991)
                || (year == 1995) || (year == 1999) || (year == 2003)
                || (year == 2007) || (year == 2011)) {
            // Only 23 November counts here. Example: (1999, 11, 23) returns true.
            if (month == 11 && day == 23) {
                result = true;
            }
        }
        // The 22nd for the other years from 1972 to 2013. With the list above, this covers each
        // year of 1970–2013 once.
        if ((year == 1972) || (year == 1973) || (year == 1976)
                || (year == 1977) || (year == 1980) || (year == 1981)
                || (year == 1982) || (year == 1984) || (year == 1985)
                || (year == 1986) || (year == 1988) || (year == 1989)
                || (year == 1990) || (year == 1992) || (year == 1993)
                || (year == 1994) || (year == 1996) || (year == 1997)
                || (year == 1998) || (year == 2000) || (year == 2001)
                || (year == 2002) || (year == 2004) || (year == 2005)
                || (year == 2006) || (year == 2008) || (year == 2009)
                || (year == 2010) || (year == 2012) || (year == 2013)) {
            if (month == 11 && day == 22) {
                result = true;
            }
        }
        // 2048 是11月21日
        if ((year >= 2014) && (year != 2048)) {
            // The year test has no upper bound. Every year from 2014 on, including 2049 and any
            // later year, is true on 22 November unless it is 2048.
            if (month == 11 && day == 22) {
                result = true;
            }
        }
        // 2048 is the single year in the open range with its own block, using the 21st.
        if (year == 2048) {
            if (month == 11 && day == 21) {
                result = true;
            }
        }

        // Only years before 1970 are left with no matching block, and they return false.
        return result;
    }

    /**
     * 立春
     */
    public static boolean isStandSpring(int year, int month, int day) {
        // February only, and the answer is the 3rd, 4th or 5th. Example: (2021, 2, 3) matches the
        // 2021 block and returns true. (2021, 2, 4) fails that block and returns false, because
        // 2021 appears nowhere else.
        boolean result = false;
        // The first pair has no parentheses of its own, but && binds tighter than ||, so it still
        // reads as the range 1970–1971. Together the ranges give the 4th for every year 1970–2013
        // except 1972, 1976 and 1980.
        if ((year >= 1970) && (year <= 1971) || ((year >= 1973) && (year <= 1975)) || ((year >= 1977) && (year <= 1979))
                || ((year >= 1981) && (year <= 2013))) {
            if (month == 2 && day == 4) {
                result = true;
            }
        }
        // The leap years 1972, 1976 and 1980 take the 5th. No other year in the table does.
        if ((year == 1972) || (year == 1976) || (year == 1980)) {
            if (month == 2 && day == 5) {
                result = true;
            }
        }
        // Per-year blocks start here. 2014, 2015 and 2016 keep the 4th.
        if (year == 2014) {
            if (month == 2 && day == 4) {
                result = true;
            }
        }
        if (year == 2015) {
            if (month == 2 && day == 4) {
                result = true;
            }
        }
        if (year == 2016) {
            if (month == 2 && day == 4) {
                result = true;
            }
        }
        // From 2017, every fourth year (2017, 2021, …, 2049) takes the 3rd, and all other years
        // 2014–2049 use the 4th. Example: (2017, 2, 4) returns false.
        if (year == 2017) {
            if (month == 2 && day == 3) {
                result = true;
            }
        }
        if (year == 2018) {
            if (month == 2 && day == 4) {
                result = true;
            }
        }
        if (year == 2019) {
            if (month == 2 && day == 4) {
                result = true;
            }
        }
        if (year == 2020) {
            if (month == 2 && day == 4) {
                result = true;
            }
        }
        if (year == 2021) {
            if (month == 2 && day == 3) {
                result = true;
            }
        }
        if (year == 2022) {
            if (month == 2 && day == 4) {
                result = true;
            }
        }
        if (year == 2023) {
            if (month == 2 && day == 4) {
                result = true;
            }
        }
        // Leap years in the per-year run, such as 2024, stay on the 4th.
        if (year == 2024) {
            if (month == 2 && day == 4) {
                result = true;
            }
        }
        if (year == 2025) {
            if (month == 2 && day == 3) {
                result = true;
            }
        }
        if (year == 2026) {
            if (month == 2 && day == 4) {
                result = true;
            }
        }
        if (year == 2027) {
            if (month == 2 && day == 4) {
                result = true;
            }
        }
        if (year == 2028) {
            if (month == 2 && day == 4) {
                result = true;
            }
        }
        if (year == 2029) {
            if (month == 2 && day == 3) {
                result = true;
            }
        }
        if (year == 2030) {
            if (month == 2 && day == 4) {
                result = true;
            }
        }
        if (year == 2031) {
            if (month == 2 && day == 4) {
                result = true;
            }
        }
        if (year == 2032) {
            if (month == 2 && day == 4) {
                result = true;
            }
        }
        if (year == 2033) {
            if (month == 2 && day == 3) {
                result = true;
            }
        }
        if (year == 2034) {
            if (month == 2 && day == 4) {
                result = true;
            }
        }
        if (year == 2035) {
            if (month == 2 && day == 4) {
                result = true;
            }
        }
        if (year == 2036) {
            if (month == 2 && day == 4) {
                result = true;
            }
        }
        if (year == 2037) {
            if (month == 2 && day == 3) {
                result = true;
            }
        }
        if (year == 2038) {
            if (month == 2 && day == 4) {
                result = true;
            }
        }
        if (year == 2039) {
            if (month == 2 && day == 4) {
                result = true;
            }
        }
        if (year == 2040) {
            if (month == 2 && day == 4) {
                result = true;
            }
        }
        if (year == 2041) {
            if (month == 2 && day == 3) {
                result = true;
            }
        }
        if (year == 2042) {
            if (month == 2 && day == 4) {
                result = true;
            }
        }
        if (year == 2043) {
            if (month == 2 && day == 4) {
                result = true;
            }
        }
        if (year == 2044) {
            if (month == 2 && day == 4) {
                result = true;
            }
        }
        if (year == 2045) {
            if (month == 2 && day == 3) {
                result = true;
            }
        }
        if (year == 2046) {
            if (month == 2 && day == 4) {
                result = true;
            }
        }
        if (year == 2047) {
            if (month == 2 && day == 4) {
                result = true;
            }
        }
        if (year == 2048) {
            if (month == 2 && day == 4) {
                result = true;
            }
        }
        if (year == 2049) {
            if (month == 2 && day == 3) {
                result = true;
            }
        }

        // Years before 1970 or after 2049 fall through and return false.
        return result;
    }

    /**
     * 立夏
     */
    public static boolean isStandSummer(int year, int month, int day) {
        // May only, with the 5th or 6th as the answer. Example: (2010, 5, 5) matches the second
        // list and returns true. (2011, 5, 5) finds 2011 only in the first list, where the day
        // must be 6, and returns false.
        boolean result = false;
        // The 6th for the pairs 1970–71, 1974–75, … 2002–03, then for 2007 and 2011 alone.
        if ((year == 1970) || (year == 1971) || (year == 1974)
                || (year == 1975) || (year == 1978) || (year == 1979)
                || (year == 1982) || (year == 1983) || (year == 1986)
                || (year == 1987) || (year == 1990) || (year == 1991)
                || (year == 1994) || (year == 1995) || (year == 1998)
                || (year == 1999) || (year == 2002) || (year == 2003)
                || (year == 2007) || (year == 2011)) {
            if (month == 5 && day == 6) {
                result = true;
            }
        }
        // The 5th for the remaining 1970–2013 years: pairs 1972–73 through 2000–01, then runs
        // 2004–06, 2008–10 and 2012–13. With the list above, each year of the span appears once.
        if ((year == 1972) || (year == 1973) || (year == 1976)
                || (year == 1977) || (year == 1980) || (year == 1981)
                || (year == 1984) || (year == 1985) || (year == 1988)
                || (year == 1989) || (year == 1992) || (year == 1993)
                || (year == 1996) || (year == 1997) || (year == 2000)
                || (year == 2001) || (year == 2004) || (year == 2005)
                || (year == 2006) || (year == 2008) || (year == 2009)
                || (year == 2010) || (year == 2012) || (year == 2013)) {
            if (month == 5 && day == 5) {
                result = true;
            }
        }
        // Per-year blocks follow. The 6th is used only in 2015, 2019, 2023, 2027 and 2031; every
        // other year from 2014 to 2049 uses the 5th.
        if (year == 2014) {
            if (month == 5 && day == 5) {
                result = true;
            }
        }
        if (year == 2015) {
            if (month == 5 && day == 6) {
                result = true;
            }
        }
        if (year == 2016) {
            if (month == 5 && day == 5) {
                result = true;
            }
        }
        if (year == 2017) {
            if (month == 5 && day == 5) {
                result = true;
            }
        }
        if (year == 2018) {
            if (month == 5 && day == 5) {
                result = true;
            }
        }
        if (year == 2019) {
            if (month == 5 && day == 6) {
                result = true;
            }
        }
        if (year == 2020) {
            if (month == 5 && day == 5) {
                result = true;
            }
        }
        if (year == 2021) {
            if (month == 5 && day == 5) {
                result = true;
            }
        }
        if (year == 2022) {
            if (month == 5 && day == 5) {
                result = true;
            }
        }
        if (year == 2023) {
            if (month == 5 && day == 6) {
                result = true;
            }
        }
        if (year == 2024) {
            if (month == 5 && day == 5) {
                result = true;
            }
        }
        if (year == 2025) {
            if (month == 5 && day == 5) {
                result = true;
            }
        }
        if (year == 2026) {
            if (month == 5 && day == 5) {
                result = true;
            }
        }
        if (year == 2027) {
            if (month == 5 && day == 6) {
                result = true;
            }
        }
        if (year == 2028) {
            if (month == 5 && day == 5) {
                result = true;
            }
        }
        if (year == 2029) {
            if (month == 5 && day == 5) {
                result = true;
            }
        }
        if (year == 2030) {
            if (month == 5 && day == 5) {
                result = true;
            }
        }
        // 2031 is the last year in the table on the 6th. Example: (2035, 5, 6) fails the 2035
        // block and returns false.
        if (year == 2031) {
            if (month == 5 && day == 6) {
                result = true;
            }
        }
        if (year == 2032) {
            if (month == 5 && day == 5) {
                result = true;
            }
        }
        if (year == 2033) {
            if (month == 5 && day == 5) {
                result = true;
            }
        }
        if (year == 2034) {
            if (month == 5 && day == 5) {
                result = true;
            }
        }
        if (year == 2035) {
            if (month == 5 && day == 5) {
                result = true;
            }
        }
        if (year == 2036) {
            if (month == 5 && day == 5) {
                result = true;
            }
        }
        if (year == 2037) {
            if (month == 5 && day == 5) {
                result = true;
            }
        }
        if (year == 2038) {
            if (month == 5 && day == 5) {
                result = true;
            }
        }
        if (year == 2039) {
            if (month == 5 && day == 5) {
                result = true;
            }
        }
        if (year == 2040) {
            if (month == 5 && day == 5) {
                result = true;
            }
        }
        if (year == 2041) {
            if (month == 5 && day == 5) {
                result = true;
            }
        }
        if (year == 2042) {
            if (month == 5 && day == 5) {
                result = true;
            }
        }
        if (year == 2043) {
            if (month == 5 && day == 5) {
                result = true;
            }
        }
        if (year == 2044) {
            if (month == 5 && day == 5) {
                result = true;
            }
        }
        if (year == 2045) {
            if (month == 5 && day == 5) {
                result = true;
            }
        }
        if (year == 2046) {
            if (month == 5 && day == 5) {
                result = true;
            }
        }
        if (year == 2047) {
            if (month == 5 && day == 5) {
                result = true;
            }
        }
        if (year == 2048) {
            if (month == 5 && day == 5) {
                result = true;
            }
        }
        if (year == 2049) {
            if (month == 5 && day == 5) {
                result = true;
            }
        }

        // No block covers years outside 1970–2049, so they return false.
        return result;
    }

    /**
     * 大暑
     */
    public static boolean isBigHeat(int year, int month, int day) {
        // July only, and the answer is the 22nd or 23rd. Example: (2046, 7, 22) matches the 2046
        // block and returns true, though 2046 is not a leap year.
        boolean result = false;
        // && binds tighter than ||, so the unparenthesised first pair still means 1970–1983. The
        // ranges skip 1984 and every fourth year after it up to 2012, and also 2013; the next
        // block gives those years the 22nd.
        if ((year >= 1970) && (year <= 1983) || ((year >= 1985) && (year <= 1987)) || ((year >= 1989) && (year <= 1991))
                || ((year >= 1993) && (year <= 1995))
                || ((year >= 1997) && (year <= 1999))
                || ((year >= 2001) && (year <= 2003))
                || ((year >= 2005) && (year <= 2007))
                || ((year >= 2009) && (year <= 2011))) {
            if (month == 7 && day == 23) {
                result = true;
            }
        }
        // The 22nd for the leap years 1984–2012 and for 2013.
        if ((year == 1984) || (year == 1988) || (year == 1992)
                || (year == 1996) || (year == 2000) || (year == 2004)
                || (year == 2008) || (year == 2012) || (year == 2013)) {
            if (month == 7 && day == 22) {
                result = true;
            }
        }
        // Per-year blocks start with 2014 and 2015 on the 23rd.
        if (year == 2014) {
            if (month == 7 && day == 23) {
                result = true;
            }
        }
        if (year == 2015) {
            if (month == 7 && day == 23) {
                result = true;
            }
        }
        // From 2016, each leap year and the year after it take the 22nd, and the two years in
        // between take the 23rd. From 2046 on, only 2047 uses the 23rd.
        if (year == 2016) {
            if (month == 7 && day == 22) {
                result = true;
            }
        }
        if (year == 2017) {
            if (month == 7 && day == 22) {
                result = true;
            }
        }
        if (year == 2018) {
            if (month == 7 && day == 23) {
                result = true;
            }
        }
        if (year == 2019) {
            if (month == 7 && day == 23) {
                result = true;
            }
        }
        if (year == 2020) {
            if (month == 7 && day == 22) {
                result = true;
            }
        }
        if (year == 2021) {
            if (month == 7 && day == 22) {
                result = true;
            }
        }
        if (year == 2022) {
            if (month == 7 && day == 23) {
                result = true;
            }
        }
        if (year == 2023) {
            if (month == 7 && day == 23) {
                result = true;
            }
        }
        if (year == 2024) {
            if (month == 7 && day == 22) {
                result = true;
            }
        }
        if (year == 2025) {
            if (month == 7 && day == 22) {
                result = true;
            }
        }
        if (year == 2026) {
            if (month == 7 && day == 23) {
                result = true;
            }
        }
        if (year == 2027) {
            if (month == 7 && day == 23) {
                result = true;
            }
        }
        if (year == 2028) {
            if (month == 7 && day == 22) {
                result = true;
            }
        }
        if (year == 2029) {
            if (month == 7 && day == 22) {
                result = true;
            }
        }
        if (year == 2030) {
            if (month == 7 && day == 23) {
                result = true;
            }
        }
        if (year == 2031) {
            if (month == 7 && day == 23) {
                result = true;
            }
        }
        if (year == 2032) {
            if (month == 7 && day == 22) {
                result = true;
            }
        }
        if (year == 2033) {
            if (month == 7 && day == 22) {
                result = true;
            }
        }
        if (year == 2034) {
            if (month == 7 && day == 23) {
                result = true;
            }
        }
        if (year == 2035) {
            if (month == 7 && day == 23) {
                result = true;
            }
        }
        if (year == 2036) {
            if (month == 7 && day == 22) {
                result = true;
            }
        }
        if (year == 2037) {
            if (month == 7 && day == 22) {
                result = true;
            }
        }
        if (year == 2038) {
            if (month == 7 && day == 23) {
                result = true;
            }
        }
        if (year == 2039) {
            if (month == 7 && day == 23) {
                result = true;
            }
        }
        if (year == 2040) {
            if (month == 7 && day == 22) {
                result = true;
            }
        }
        if (year == 2041) {
            if (month == 7 && day == 22) {
                result = true;
            }
        }
        if (year == 2042) {
            if (month == 7 && day == 23) {
                result = true;
            }
        }
        if (year == 2043) {
            if (month == 7 && day == 23) {
                result = true;
            }
        }
        if (year == 2044) {
            if (month == 7 && day == 22) {
                result = true;
            }
        }
        if (year == 2045) {
            if (month == 7 && day == 22) {
                result = true;
            }
        }
        // 2046 joins 2044 and 2045 on the 22nd, making a run of three. Example: (2046, 7, 23)
        // returns false.
        if (year == 2046) {
            if (month == 7 && day == 22) {
                result = true;
            }
        }
        if (year == 2047) {
            if (month == 7 && day == 23) {
                result = true;
            }
        }
        if (year == 2048) {
            if (month == 7 && day == 22) {
                result = true;
            }
        }
        if (year == 2049) {
            if (month == 7 && day == 22) {
                result = true;
            }
        }

        // Years outside 1970–2049 never set the flag and return false.
        return result;
    }

    /**
     * 小暑
     */
    public static boolean isSmallHeat(int year, int month, int day) {
        // July only, with the 6th, 7th or 8th. Example: (2049, 7, 6) matches the 2049 block and
        // returns true, even though 2049 is not a leap year.
        boolean result = false;
        // The 7th for the 1970–2013 years except 1971, 1975, 1979 and 1983, which the next block
        // takes. These are the same year sets isBigSnow uses.
        if ((year == 1970) || (year == 1972) || (year == 1973)
                || (year == 1974) || (year == 1976) || (year == 1977)
                || (year == 1978) || (year == 1980) || (year == 1981)
                || (year == 1982) || ((year >= 1984) && (year <= 2013))) {
            if (month == 7 && day == 7) {
                result = true;
            }
        }
        if ((year == 1971) || (year == 1975) || (year == 1979)
                || (year == 1983)) {
            // Only the 8th counts for those four years. Example: (1983, 7, 7) returns false.
            if (month == 7 && day == 8) {
                result = true;
            }
        }
        // One block per year from 2014. The 6th is used in every leap year 2020–2048 and in 2049;
        // the 7th is used otherwise, and the leap year 2016 stays on the 7th.
        if (year == 2014) {
            if (month == 7 && day == 7) {
                result = true;
            }
        }
        if (year == 2015) {
            if (month == 7 && day == 7) {
                result = true;
            }
        }
        if (year == 2016) {
            if (month == 7 && day == 7) {
                result = true;
            }
        }
        if (year == 2017) {
            if (month == 7 && day == 7) {
                result = true;
            }
        }
        if (year == 2018) {
            if (month == 7 && day == 7) {
                result = true;
            }
        }
        if (year == 2019) {
            if (month == 7 && day == 7) {
                result = true;
            }
        }
        // 2020 is the first year in the table on the 6th.
        if (year == 2020) {
            if (month == 7 && day == 6) {
                result = true;
            }
        }
        if (year == 2021) {
            if (month == 7 && day == 7) {
                result = true;
            }
        }
        if (year == 2022) {
            if (month == 7 && day == 7) {
                result = true;
            }
        }
        if (year == 2023) {
            if (month == 7 && day == 7) {
                result = true;
            }
        }
        if (year == 2024) {
            if (month == 7 && day == 6) {
                result = true;
            }
        }
        if (year == 2025) {
            if (month == 7 && day == 7) {
                result = true;
            }
        }
        if (year == 2026) {
            if (month == 7 && day == 7) {
                result = true;
            }
        }
        if (year == 2027) {
            if (month == 7 && day == 7) {
                result = true;
            }
        }
        if (year == 2028) {
            if (month == 7 && day == 6) {
                result = true;
            }
        }
        if (year == 2029) {
            if (month == 7 && day == 7) {
                result = true;
            }
        }
        if (year == 2030) {
            if (month == 7 && day == 7) {
                result = true;
            }
        }
        if (year == 2031) {
            if (month == 7 && day == 7) {
                result = true;
            }
        }
        if (year == 2032) {
            if (month == 7 && day == 6) {
                result = true;
            }
        }
        if (year == 2033) {
            if (month == 7 && day == 7) {
                result = true;
            }
        }
        if (year == 2034) {
            if (month == 7 && day == 7) {
                result = true;
            }
        }
        if (year == 2035) {
            if (month == 7 && day == 7) {
                result = true;
            }
        }
        if (year == 2036) {
            if (month == 7 && day == 6) {
                result = true;
            }
        }
        if (year == 2037) {
            if (month == 7 && day == 7) {
                result = true;
            }
        }
        if (year == 2038) {
            if (month == 7 && day == 7) {
                result = true;
            }
        }
        if (year == 2039) {
            if (month == 7 && day == 7) {
                result = true;
            }
        }
        if (year == 2040) {
            if (month == 7 && day == 6) {
                result = true;
            }
        }
        if (year == 2041) {
            if (month == 7 && day == 7) {
                result = true;
            }
        }
        if (year == 2042) {
            if (month == 7 && day == 7) {
                result = true;
            }
        }
        if (year == 2043) {
            if (month == 7 && day == 7) {
                result = true;
            }
        }
        if (year == 2044) {
            if (month == 7 && day == 6) {
                result = true;
            }
        }
        if (year == 2045) {
            if (month == 7 && day == 7) {
                result = true;
            }
        }
        if (year == 2046) {
            if (month == 7 && day == 7) {
                result = true;
            }
        }
        if (year == 2047) {
            if (month == 7 && day == 7) {
                result = true;
            }
        }
        if (year == 2048) {
            if (month == 7 && day == 6) {
                result = true;
            }
        }
        if (year == 2049) {
            if (month == 7 && day == 6) {
                result = true;
            }
        }

        // Years before 1970 or after 2049 return false for every date.
        return result;
    }

    /**
     * 寒露
     */
    public static boolean isColdDew(int year, int month, int day) {
        // October only, and the day is the 7th, 8th or 9th. Example: (2044, 10, 8) is kept out of
        // the open range by year != 2044, fails the 2044 block's day 7, and returns false.
        boolean result = false;
        // The 9th for 1970, 1971, 1974, 1975 and every fourth year from 1979 to 2007.
        if ((year == 1970) || (year == 1971) || (year == 1974)
                || (year == 1975) || (year == 1979) || (year == 1983)
                || (year == 1987) || (year == 1991) || (year == 1995)
                || (year == 1999) || (year == 2003) || (year == 2007)) {
            if (month == 10 && day == 9) {
                result = true;
            }
        }
        // The 8th for the remaining years 1972–2013, including 2011, so the two lists cover each
        // year of that span once.
        if ((year == 1972) || (year == 1973) || (year == 1976)
                || (year == 1977) || (year == 1978) || (year == 1980)
                || (year == 1981) || (year == 1982) || (year == 1984)
                || (year == 1985) || (year == 1986) || (year == 1988)
                || (year == 1989) || (year == 1990) || (year == 1992)
                || (year == 1993) || (year == 1994) || (year == 1996)
                || (year == 1997) || (year == 1998) || (year == 2000)
                || (year == 2001) || (year == 2002) || (year == 2004)
                || (year == 2005) || (year == 2006) || (year == 2008)
                || (year == 2009) || (year == 2010) || (year == 2011)
                || (year == 2012) || (year == 2013)) {
            if (month == 10 && day == 8) {
                result = true;
            }
        }
        // 2044和2048 是10月7日
        if ((year >= 2014) && (year != 2044) && (year != 2048)) {
            // With no upper bound, every year from 2014 except 2044 and 2048 answers true on 8
            // October, including years past 2049.
            if (month == 10 && day == 8) {
                result = true;
            }
        }
        // 2044 and 2048, excluded above, each get their own block for the 7th. Removing either
        // exclusion from the open range would make both the 7th and the 8th true for that year.
        if (year == 2044) {
            if (month == 10 && day == 7) {
                result = true;
            }
        }
        if (year == 2048) {
            if (month == 10 && day == 7) {
                result = true;
            }
        }

        // Only years before 1970 match nothing and return false.
        return result;
    }

    /**
     * 白露
     */
    public static boolean isWhiteDew(int year, int month, int day) {
        // September only, on the 7th or 8th. Example: (1989, 9, 7) finds 1989 in the second list
        // and returns true. (1989, 9, 8) is in neither list for that day and returns false.
        boolean result = false;
        // The 8th for each 1970–2013 year that is neither a leap year nor, from 1989 on, the year
        // just after one.
        if ((year == 1970) || (year == 1971) || (year == 1973)
                || (year == 1974) || (year == 1975) || (year == 1977)
                || (year == 1978) || (year == 1979) || (year == 1981)
                || (year == 1982) || (year == 1983) || (year == 1985)
                || (year == 1986) || (year == 1987) || (year == 1990)
                || (year == 1991) || (year == 1994) || (year == 1995)
                || (year == 1998) || (year == 1999) || (year == 2002)
                || (year == 2003) || (year == 2006) || (year == 2007)
                || (year == 2010) || (year == 2011)) {
            if (month == 9 && day == 8) {
                result = true;
            }
        }
        // The 7th for the leap years 1972–2012 and, from 1989, for the year after each of them.
        if ((year == 1972) || (year == 1976) || (year == 1980)
                || (year == 1984) || (year == 1988) || (year == 1989)
                || (year == 1992) || (year == 1993) || (year == 1996)
                || (year == 1997) || (year == 2000) || (year == 2001)
                || (year == 2004) || (year == 2005) || (year == 2008)
                || (year == 2009) || (year == 2012) || (year == 2013)) {
            if (month == 9 && day == 7) {
                result = true;
            }
        }
        // Per-year blocks start here. The 8th comes in 2014, 2015, 2018 and 2019, then one year in
        // four from 2023 to 2047.
        if (year == 2014) {
            if (month == 9 && day == 8) {
                result = true;
            }
        }
        if (year == 2015) {
            if (month == 9 && day == 8) {
                result = true;
            }
        }

        if (year == 2016) {
            if (month == 9 && day == 7) {
                result = true;
            }
        }
        if (year == 2017) {
            if (month == 9 && day == 7) {
                result = true;
            }
        }

        if (year == 2018) {
            if (month == 9 && day == 8) {
                result = true;
            }
        }
        if (year == 2019) {
            if (month == 9 && day == 8) {
                result = true;
            }
        }

        if (year == 2020) {
            if (month == 9 && day == 7) {
                result = true;
            }
        }
        if (year == 2021) {
            if (month == 9 && day == 7) {
                result = true;
            }
        }

        // 2022 takes the 7th, stretching 2020–2021 into a run of three. Each later four-year group
        // repeats that shape, for example 2024–2026 on the 7th and then 2027 on the 8th.
        if (year == 2022) {
            if (month == 9 && day == 7) {
                result = true;
            }
        }

        if (year == 2023) {
            if (month == 9 && day == 8) {
                result = true;
            }
        }

        if (year == 2024) {
            if (month == 9 && day == 7) {
                result = true;
            }
        }

        if (year == 2025) {
            if (month == 9 && day == 7) {
                result = true;
            }
        }

        if (year == 2026) {
            if (month == 9 && day == 7) {
                result = true;
            }
        }

        if (year == 2027) {
            if (month == 9 && day == 8) {
                result = true;
            }
        }
        if (year == 2028) {
            if (month == 9 && day == 7) {
                result = true;
            }
        }

        if (year == 2029) {
            if (month == 9 && day == 7) {
                result = true;
            }
        }

        if (year == 2030) {
            if (month == 9 && day == 7) {
                result = true;
            }
        }

        if (year == 2031) {
            if (month == 9 && day == 8) {
                result = true;
            }
        }

        if (year == 2032) {
            if (month == 9 && day == 7) {
                result = true;
            }
        }

        if (year == 2033) {
            if (month == 9 && day == 7) {
                result = true;
            }
        }

        if (year == 2034) {
            if (month == 9 && day == 7) {
                result = true;
            }
        }

        if (year == 2035) {
            if (month == 9 && day == 8) {
                result = true;
            }
        }

        if (year == 2036) {
            if (month == 9 && day == 7) {
                result = true;
            }
        }

        if (year == 2037) {
            if (month == 9 && day == 7) {
                result = true;
            }
        }

        if (year == 2038) {
            if (month == 9 && day == 7) {
                result = true;
            }
        }

        if (year == 2039) {
            if (month == 9 && day == 8) {
                result = true;
            }
        }

        if (year == 2040) {
            if (month == 9 && day == 7) {
                result = true;
            }
        }

        if (year == 2041) {
            if (month == 9 && day == 7) {
                result = true;
            }
        }

        if (year == 2042) {
            if (month == 9 && day == 7) {
                result = true;
            }
        }

        if (year == 2043) {
            if (month == 9 && day == 8) {
                result = true;
            }
        }

        if (year == 2044) {
            if (month == 9 && day == 7) {
                result = true;
            }
        }

        if (year == 2045) {
            if (month == 9 && day == 7) {
                result = true;
            }
        }

        if (year == 2046) {
            if (month == 9 && day == 7) {
                result = true;
            }
        }

        if (year == 2047) {
            if (month == 9 && day == 8) {
                result = true;
            }
        }

        if (year == 2048) {
            if (month == 9 && day == 7) {
                result = true;
            }
        }

        if (year == 2049) {
            if (month == 9 && day == 7) {
                result = true;
            }
        }

        // Years outside 1970–2049 return false.
        return result;
    }

    /**
     * 小满
     */
    public static boolean isSmallFull(int year, int month, int day) {
        // May only, with three possible days: 20, 21 or 22. Example: (2012, 5, 21) is not in the
        // first list, fails the 2012 block's day 20, and returns false.
        boolean result = false;
        // The 21st for 1970, 1972–1974, 1976–2011 and 2013. 2012 is the gap, handled by its own
        // block below.
        if ((year == 1970) || (year == 1972) || (year == 1973)
                || (year == 1974) || ((year >= 1976) && (year <= 2011))
                || (year == 2013)) {
            if (month == 5 && day == 21) {
                result = true;
            }
        }
        // 1971 and 1975 take the 22nd. No other year in the table does.
        if ((year == 1971) || (year == 1975)) {
            if (month == 5 && day == 22) {
                result = true;
            }
        }
        // 2012 is the first year in the table on the 20th.
        if (year == 2012) {
            if (month == 5 && day == 20) {
                result = true;
            }
        }
        if (year == 2014) {
            if (month == 5 && day == 21) {
                result = true;
            }
        }
        if (year == 2015) {
            if (month == 5 && day == 21) {
                result = true;
            }
        }
        // One block per year from 2014. The 20th is used in each leap year 2016–2048 and in 2041,
        // 2045 and 2049; the 21st is used otherwise.
        if (year == 2016) {
            if (month == 5 && day == 20) {
                result = true;
            }
        }
        if (year == 2017) {
            if (month == 5 && day == 21) {
                result = true;
            }
        }
        if (year == 2018) {
            if (month == 5 && day == 21) {
                result = true;
            }
        }
        if (year == 2019) {
            if (month == 5 && day == 21) {
                result = true;
            }
        }
        if (year == 2020) {
            if (month == 5 && day == 20) {
                result = true;
            }
        }
        if (year == 2021) {
            if (month == 5 && day == 21) {
                result = true;
            }
        }
        if (year == 2022) {
            if (month == 5 && day == 21) {
                result = true;
            }
        }
        if (year == 2023) {
            if (month == 5 && day == 21) {
                result = true;
            }
        }
        if (year == 2024) {
            if (month == 5 && day == 20) {
                result = true;
            }
        }
        if (year == 2025) {
            if (month == 5 && day == 21) {
                result = true;
            }
        }
        if (year == 2026) {
            if (month == 5 && day == 21) {
                result = true;
            }
        }
        if (year == 2027) {
            if (month == 5 && day == 21) {
                result = true;
            }
        }
        if (year == 2028) {
            if (month == 5 && day == 20) {
                result = true;
            }
        }
        if (year == 2029) {
            if (month == 5 && day == 21) {
                result = true;
            }
        }
        if (year == 2030) {
            if (month == 5 && day == 21) {
                result = true;
            }
        }
        if (year == 2031) {
            if (month == 5 && day == 21) {
                result = true;
            }
        }
        if (year == 2032) {
            if (month == 5 && day == 20) {
                result = true;
            }
        }
        if (year == 2033) {
            if (month == 5 && day == 21) {
                result = true;
            }
        }
        if (year == 2034) {
            if (month == 5 && day == 21) {
                result = true;
            }
        }
        if (year == 2035) {
            if (month == 5 && day == 21) {
                result = true;
            }
        }
        if (year == 2036) {
            if (month == 5 && day == 20) {
                result = true;
            }
        }
        if (year == 2037) {
            if (month == 5 && day == 21) {
                result = true;
            }
        }
        if (year == 2038) {
            if (month == 5 && day == 21) {
                result = true;
            }
        }
        if (year == 2039) {
            if (month == 5 && day == 21) {
                result = true;
            }
        }
        if (year == 2040) {
            if (month == 5 && day == 20) {
                result = true;
            }
        }
        // 2041 uses the 20th along with 2040. This is the first non-leap year after 2012 to do so.
        if (year == 2041) {
            if (month == 5 && day == 20) {
                result = true;
            }
        }
        if (year == 2042) {
            if (month == 5 && day == 21) {
                result = true;
            }
        }
        if (year == 2043) {
            if (month == 5 && day == 21) {
                result = true;
            }
        }
        if (year == 2044) {
            if (month == 5 && day == 20) {
                result = true;
            }
        }
        if (year == 2045) {
            if (month == 5 && day == 20) {
                result = true;
            }
        }
        if (year == 2046) {
            if (month == 5 && day == 21) {
                result = true;
            }
        }
        if (year == 2047) {
            if (month == 5 && day == 21) {
                result = true;
            }
        }
        if (year == 2048) {
            if (month == 5 && day == 20) {
                result = true;
            }
        }
        if (year == 2049) {
            if (month == 5 && day == 20) {
                result = true;
            }
        }

        // Years outside 1970–2049 never set the flag.
        return result;
    }

    /**
     * 小寒
     */
    public static boolean isSmallCold(int year, int month, int day) {
        // January only, on the 5th or 6th. Example: (2015, 1, 6) matches the 2015 block and
        // returns true. (2017, 1, 6) fails the 2017 block's day 5 and returns false.
        boolean result = false;
        // && binds tighter than ||, so the first unparenthesised pair still means 1970–1972. The
        // ranges and single years give the 6th: runs of three up to 1982–1984, then pairs from
        // 1987–88 to 2011–12.
        if ((year >= 1970) && (year <= 1972) || ((year >= 1974) && (year <= 1976)) || ((year >= 1978) && (year <= 1980))
                || ((year >= 1982) && (year <= 1984)) || ((year >= 1987) && (year <= 1988))
                || ((year >= 1991) && (year <= 1992))
                || ((year >= 1995) && (year <= 1996))
                || ((year >= 1999) && (year <= 2000)) || (year == 2003)
                || (year == 2004) || (year == 2007) || (year == 2008)
                || (year == 2011) || (year == 2012)) {
            if (month == 1 && day == 6) {
                result = true;
            }
        }
        // The 5th for the remaining 1970–2013 years: 1973, 1977 and 1981, then pairs 1985–86
        // through 2009–10, then 2013.
        if ((year == 1973) || (year == 1977) || (year == 1981)
                || (year == 1985) || (year == 1986) || (year == 1989)
                || (year == 1990) || (year == 1993) || (year == 1994)
                || (year == 1997) || (year == 1998) || (year == 2001)
                || (year == 2002) || (year == 2005) || (year == 2006)
                || (year == 2009) || (year == 2010) || (year == 2013)) {
            if (month == 1 && day == 5) {
                result = true;
            }
        }

        if (year == 2014) {
            if (month == 1 && day == 5) {
                result = true;
            }
        }

        // 2015 and 2016 both take the 6th. From 2017, only the leap years 2020–2048 do.
        if (year == 2015) {
            if (month == 1 && day == 6) {
                result = true;
            }
        }

        if (year == 2016) {
            if (month == 1 && day == 6) {
                result = true;
            }
        }

        if (year == 2017) {
            if (month == 1 && day == 5) {
                result = true;
            }
        }

        if (year == 2018) {
            if (month == 1 && day == 5) {
                result = true;
            }
        }

        if (year == 2019) {
            if (month == 1 && day == 5) {
                result = true;
            }
        }

        // 2020 starts the run in which only leap years take the 6th. Example: (2021, 1, 6) returns
        // false.
        if (year == 2020) {
            if (month == 1 && day == 6) {
                result = true;
            }
        }

        if (year == 2021) {
            if (month == 1 && day == 5) {
                result = true;
            }
        }

        if (year == 2022) {
            if (month == 1 && day == 5) {
                result = true;
            }
        }

        if (year == 2023) {
            if (month == 1 && day == 5) {
                result = true;
            }
        }

        if (year == 2024) {
            if (month == 1 && day == 6) {
                result = true;
            }
        }

        if (year == 2025) {
            if (month == 1 && day == 5) {
                result = true;
            }
        }

        if (year == 2026) {
            if (month == 1 && day == 5) {
                result = true;
            }
        }

        if (year == 2027) {
            if (month == 1 && day == 5) {
                result = true;
            }
        }

        if (year == 2028) {
            if (month == 1 && day == 6) {
                result = true;
            }
        }

        if (year == 2029) {
            if (month == 1 && day == 5) {
                result = true;
            }
        }

        if (year == 2030) {
            if (month == 1 && day == 5) {
                result = true;
            }
        }

        if (year == 2031) {
            if (month == 1 && day == 5) {
                result = true;
            }
        }

        if (year == 2032) {
            if (month == 1 && day == 6) {
                result = true;
            }
        }

        if (year == 2033) {
            if (month == 1 && day == 5) {
                result = true;
            }
        }

        if (year == 2034) {
            if (month == 1 && day == 5) {
                result = true;
            }
        }

        if (year == 2035) {
            if (month == 1 && day == 5) {
                result = true;
            }
        }

        if (year == 2036) {
            if (month == 1 && day == 6) {
                result = true;
            }
        }

        if (year == 2037) {
            if (month == 1 && day == 5) {
                result = true;
            }
        }

        if (year == 2038) {
            if (month == 1 && day == 5) {
                result = true;
            }
        }

        if (year == 2039) {
            if (month == 1 && day == 5) {
                result = true;
            }
        }

        if (year == 2040) {
            if (month == 1 && day == 6) {
                result = true;
            }
        }

        if (year == 2041) {
            if (month == 1 && day == 5) {
                result = true;
            }
        }

        if (year == 2042) {
            if (month == 1 && day == 5) {
                result = true;
            }
        }

        if (year == 2043) {
            if (month == 1 && day == 5) {
                result = true;
            }
        }

        if (year == 2044) {
            if (month == 1 && day == 6) {
                result = true;
            }
        }

        if (year == 2045) {
            if (month == 1 && day == 5) {
                result = true;
            }
        }

        if (year == 2046) {
            if (month == 1 && day == 5) {
                result = true;
            }
        }

        if (year == 2047) {
            if (month == 1 && day == 5) {
                result = true;
            }
        }

        if (year == 2048) {
            if (month == 1 && day == 6) {
                result = true;
            }
        }

        if (year == 2049) {
            if (month == 1 && day == 5) {
                result = true;
            }
        }

        // Years outside 1970–2049 return false.
        return result;
    }

    /**
     * 惊蛰
     */
    public static boolean isInsectsAwaken(int year, int month, int day) {
        // March only, on the 5th or 6th. Example: (1985, 3, 5) finds 1985 in the second list and
        // returns true.
        boolean result = false;
        // && binds tighter than ||, so the first pair still means 1970–1971. The 6th is used for
        // 1970–1983 except the leap years, then for the pairs 1986–87 through 2010–11.
        if ((year >= 1970) && (year <= 1971) || ((year >= 1973) && (year <= 1975)) || (year == 1977)
                || (year == 1978) || (year == 1979)
                || ((year >= 1981) && (year <= 1983)) || (year == 1986)
                || (year == 1987) || (year == 1990) || (year == 1991)
                || (year == 1994) || (year == 1995) || (year == 1998)
                || (year == 1999) || (year == 2002) || (year == 2003)
                || (year == 2006) || (year == 2007) || (year == 2010)
                || (year == 2011)) {
            if (month == 3 && day == 6) {
                result = true;
            }
        }
        // The 5th for the leap years 1972–2012 and, from 1985, for the year after each of them.
        if ((year == 1972) || (year == 1976) || (year == 1980)
                || (year == 1984) || (year == 1985) || (year == 1988)
                || (year == 1989) || (year == 1992) || (year == 1993)
                || (year == 1996) || (year == 1997) || (year == 2000)
                || (year == 2001) || (year == 2004) || (year == 2005)
                || (year == 2008) || (year == 2009) || (year == 2012)
                || (year == 2013)) {
            if (month == 3 && day == 5) {
                result = true;
            }
        }
        // Per-year blocks start here. The 6th comes in 2014 and once every four years (2015, 2019,
        // 2023 up to 2047), and every other year takes the 5th.
        if (year == 2014) {
            if (month == 3 && day == 6) {
                result = true;
            }
        }
        if (year == 2015) {
            if (month == 3 && day == 6) {
                result = true;
            }
        }
        // Example: (2016, 3, 6) fails here and returns false, since 2016 is in no other block.
        if (year == 2016) {
            if (month == 3 && day == 5) {
                result = true;
            }
        }
        if (year == 2017) {
            if (month == 3 && day == 5) {
                result = true;
            }
        }
        if (year == 2018) {
            if (month == 3 && day == 5) {
                result = true;
            }
        }
        if (year == 2019) {
            if (month == 3 && day == 6) {
                result = true;
            }
        }
        if (year == 2020) {
            if (month == 3 && day == 5) {
                result = true;
            }
        }
        if (year == 2021) {
            if (month == 3 && day == 5) {
                result = true;
            }
        }
        if (year == 2022) {
            if (month == 3 && day == 5) {
                result = true;
            }
        }
        if (year == 2023) {
            if (month == 3 && day == 6) {
                result = true;
            }
        }
        if (year == 2024) {
            if (month == 3 && day == 5) {
                result = true;
            }
        }
        if (year == 2025) {
            if (month == 3 && day == 5) {
                result = true;
            }
        }
        if (year == 2026) {
            if (month == 3 && day == 5) {
                result = true;
            }
        }
        if (year == 2027) {
            if (month == 3 && day == 6) {
                result = true;
            }
        }
        if (year == 2028) {
            if (month == 3 && day == 5) {
                result = true;
            }
        }
        if (year == 2029) {
            if (month == 3 && day == 5) {
                result = true;
            }
        }
        if (year == 2030) {
            if (month == 3 && day == 5) {
                result = true;
            }
        }
        if (year == 2031) {
            if (month == 3 && day == 6) {
                result = true;
            }
        }
        if (year == 2032) {
            if (month == 3 && day == 5) {
                result = true;
            }
        }
        if (year == 2033) {
            if (month == 3 && day == 5) {
                result = true;
            }
        }
        if (year == 2034) {
            if (month == 3 && day == 5) {
                result = true;
            }
        }
        if (year == 2035) {
            if (month == 3 && day == 6) {
                result = true;
            }
        }
        if (year == 2036) {
            if (month == 3 && day == 5) {
                result = true;
            }
        }
        if (year == 2037) {
            if (month == 3 && day == 5) {
                result = true;
            }
        }
        if (year == 2038) {
            if (month == 3 && day == 5) {
                result = true;
            }
        }
        if (year == 2039) {
            if (month == 3 && day == 6) {
                result = true;
            }
        }
        if (year == 2040) {
            if (month == 3 && day == 5) {
                result = true;
            }
        }
        if (year == 2041) {
            if (month == 3 && day == 5) {
                result = true;
            }
        }
        if (year == 2042) {
            if (month == 3 && day == 5) {
                result = true;
            }
        }
        if (year == 2043) {
            if (month == 3 && day == 6) {
                result = true;
            }
        }
        if (year == 2044) {
            if (month == 3 && day == 5) {
                result = true;
            }
        }
        if (year == 2045) {
            if (month == 3 && day == 5) {
                result = true;
            }
        }
        if (year == 2046) {
            if (month == 3 && day == 5) {
                result = true;
            }
        }
        if (year == 2047) {
            if (month == 3 && day == 6) {
                result = true;
            }
        }
        if (year == 2048) {
            if (month == 3 && day == 5) {
                result = true;
            }
        }
        if (year == 2049) {
            if (month == 3 && day == 5) {
                result = true;
            }
        }

        // Years outside 1970–2049 fall through and return false.
        return result;
    }

    /**
     * 立秋
     */
    public static boolean isStandAutumn(int year, int month, int day) {
        // August only, on the 7th or 8th. Example: (2031, 8, 8) matches the 2031 block and returns
        // true; from 2032, no year in the table uses the 8th.
        boolean result = false;
        // The 8th for 1970, 1971 and 1973–1975, then the pairs 1978–79 through 2002–03, with 2007
        // and 2011 alone.
        if ((year == 1970) || (year == 1971) || (year == 1973)
                || (year == 1974) || (year == 1975) || (year == 1978)
                || (year == 1979) || (year == 1982) || (year == 1983)
                || (year == 1986) || (year == 1987) || (year == 1990)
                || (year == 1991) || (year == 1994) || (year == 1995)
                || (year == 1998) || (year == 1999) || (year == 2002)
                || (year == 2003) || (year == 2007) || (year == 2011)) {
            if (month == 8 && day == 8) {
                result = true;
            }
        }
        // From 1976, each leap year and the year after it fall on the 7th. 2006 and 2010 extend
        // 2004/2005 and 2008/2009 into runs of three.
        if ((year == 1972) || (year == 1976) || (year == 1977)
                || (year == 1980) || (year == 1981) || (year == 1984)
                || (year == 1985) || (year == 1988) || (year == 1989)
                || (year == 1992) || (year == 1993) || (year == 1996)
                || (year == 1997) || (year == 2000) || (year == 2001)
                || (year == 2004) || (year == 2005) || (year == 2006)
                || (year == 2008) || (year == 2009) || (year == 2010)
                || (year == 2012) || (year == 2013)) {
            if (month == 8 && day == 7) {
                result = true;
            }
        }
        // Per-year blocks follow. The 8th is used only in 2015, 2019, 2023, 2027 and 2031; every
        // other year from 2014 to 2049 uses the 7th.
        if (year == 2014) {
            if (month == 8 && day == 7) {
                result = true;
            }
        }
        if (year == 2015) {
            if (month == 8 && day == 8) {
                result = true;
            }
        }
        if (year == 2016) {
            if (month == 8 && day == 7) {
                result = true;
            }
        }
        if (year == 2017) {
            if (month == 8 && day == 7) {
                result = true;
            }
        }
        if (year == 2018) {
            if (month == 8 && day == 7) {
                result = true;
            }
        }
        if (year == 2019) {
            if (month == 8 && day == 8) {
                result = true;
            }
        }
        if (year == 2020) {
            if (month == 8 && day == 7) {
                result = true;
            }
        }
        if (year == 2021) {
            if (month == 8 && day == 7) {
                result = true;
            }
        }
        if (year == 2022) {
            if (month == 8 && day == 7) {
                result = true;
            }
        }
        if (year == 2023) {
            if (month == 8 && day == 8) {
                result = true;
            }
        }
        if (year == 2024) {
            if (month == 8 && day == 7) {
                result = true;
            }
        }
        if (year == 2025) {
            if (month == 8 && day == 7) {
                result = true;
            }
        }
        if (year == 2026) {
            if (month == 8 && day == 7) {
                result = true;
            }
        }
        if (year == 2027) {
            if (month == 8 && day == 8) {
                result = true;
            }
        }
        if (year == 2028) {
            if (month == 8 && day == 7) {
                result = true;
            }
        }
        if (year == 2029) {
            if (month == 8 && day == 7) {
                result = true;
            }
        }
        if (year == 2030) {
            if (month == 8 && day == 7) {
                result = true;
            }
        }
        // 2031 is the last 8th in the table. Example: (2035, 8, 8) fails the 2035 block and
        // returns false.
        if (year == 2031) {
            if (month == 8 && day == 8) {
                result = true;
            }
        }
        if (year == 2032) {
            if (month == 8 && day == 7) {
                result = true;
            }
        }
        if (year == 2033) {
            if (month == 8 && day == 7) {
                result = true;
            }
        }
        if (year == 2034) {
            if (month == 8 && day == 7) {
                result = true;
            }
        }
        if (year == 2035) {
            if (month == 8 && day == 7) {
                result = true;
            }
        }
        if (year == 2036) {
            if (month == 8 && day == 7) {
                result = true;
            }
        }
        if (year == 2037) {
            if (month == 8 && day == 7) {
                result = true;
            }
        }
        if (year == 2038) {
            if (month == 8 && day == 7) {
                result = true;
            }
        }
        if (year == 2039) {
            if (month == 8 && day == 7) {
                result = true;
            }
        }
        if (year == 2040) {
            if (month == 8 && day == 7) {
                result = true;
            }
        }
        if (year == 2041) {
            if (month == 8 && day == 7) {
                result = true;
            }
        }
        if (year == 2042) {
            if (month == 8 && day == 7) {
                result = true;
            }
        }
        if (year == 2043) {
            if (month == 8 && day == 7) {
                result = true;
            }
        }
        if (year == 2044) {
            if (month == 8 && day == 7) {
                result = true;
            }
        }
        if (year == 2045) {
            if (month == 8 && day == 7) {
                result = true;
            }
        }
        if (year == 2046) {
            if (month == 8 && day == 7) {
                result = true;
            }
        }
        if (year == 2047) {
            if (month == 8 && day == 7) {
                result = true;
            }
        }
        if (year == 2048) {
            if (month == 8 && day == 7) {
                result = true;
            }
        }
        if (year == 2049) {
            if (month == 8 && day == 7) {
                result = true;
            }
        }

        // Years outside 1970–2049 never match.
        return result;
    }

    /**
     * 冬至
     */
    public static boolean isWinterArrive(int year, int month, int day) {
        // December only, on the 21st or 22nd. Example: (2021, 12, 21) matches the 2021 block and
        // returns true. (2017, 12, 21) fails the 2017 block's day 22 and returns false.
        boolean result = false;
        // && binds tighter than ||, so the first pair still means 1970–1987. The 22nd is used for
        // every 1970–2013 year except the leap years 1988–2012, which the next block takes.
        if ((year >= 1970) && (year <= 1987) || ((year >= 1989) && (year <= 1991))
                || (year == 1993) || (year == 1994)
                || (year == 1995) || (year == 1997) || (year == 1998)
                || (year == 1999) || (year == 2001) || (year == 2002)
                || (year == 2003) || (year == 2005) || (year == 2006)
                || (year == 2007) || (year == 2009) || (year == 2010)
                || (year == 2011) || (year == 2013)) {
            if (month == 12 && day == 22) {
                result = true;
            }
        }
        if ((year == 1988) || (year == 1992) || (year == 1996)
                || (year == 2000) || (year == 2004) || (year == 2008)
                || (year == 2012)) {
            // Leap years 1988–2012 use the 21st. Example: (2000, 12, 22) returns false.
            if (month == 12 && day == 21) {
                result = true;
            }
        }
        // 2014年后
        if (year == 2014) {
            if (month == 12 && day == 22) {
                result = true;
            }
        }
        if (year == 2015) {
            if (month == 12 && day == 22) {
                result = true;
            }
        }
        // 2016 takes the 21st on its own. From 2020 through 2049, each leap year and the year
        // after it take the 21st, and the two years in between take the 22nd.
        if (year == 2016) {
            if (month == 12 && day == 21) {
                result = true;
            }
        }
        if (year == 2017) {
            if (month == 12 && day == 22) {
                result = true;
            }
        }
        if (year == 2018) {
            if (month == 12 && day == 22) {
                result = true;
            }
        }
        if (year == 2019) {
            if (month == 12 && day == 22) {
                result = true;
            }
        }
        if (year == 2020) {
            if (month == 12 && day == 21) {
                result = true;
            }
        }
        if (year == 2021) {
            if (month == 12 && day == 21) {
                result = true;
            }
        }
        if (year == 2022) {
            if (month == 12 && day == 22) {
                result = true;
            }
        }
        if (year == 2023) {
            if (month == 12 && day == 22) {
                result = true;
            }
        }
        if (year == 2024) {
            if (month == 12 && day == 21) {
                result = true;
            }
        }
        if (year == 2025) {
            if (month == 12 && day == 21) {
                result = true;
            }
        }
        if (year == 2026) {
            if (month == 12 && day == 22) {
                result = true;
            }
        }
        if (year == 2027) {
            if (month == 12 && day == 22) {
                result = true;
            }
        }
        if (year == 2028) {
            if (month == 12 && day == 21) {
                result = true;
            }
        }
        if (year == 2029) {
            if (month == 12 && day == 21) {
                result = true;
            }
        }
        if (year == 2030) {
            if (month == 12 && day == 22) {
                result = true;
            }
        }
        if (year == 2031) {
            if (month == 12 && day == 22) {
                result = true;
            }
        }
        if (year == 2032) {
            if (month == 12 && day == 21) {
                result = true;
            }
        }
        if (year == 2033) {
            if (month == 12 && day == 21) {
                result = true;
            }
        }
        if (year == 2034) {
            if (month == 12 && day == 22) {
                result = true;
            }
        }
        if (year == 2035) {
            if (month == 12 && day == 22) {
                result = true;
            }
        }
        if (year == 2036) {
            if (month == 12 && day == 21) {
                result = true;
            }
        }
        if (year == 2037) {
            if (month == 12 && day == 21) {
                result = true;
            }
        }
        if (year == 2038) {
            if (month == 12 && day == 22) {
                result = true;
            }
        }
        if (year == 2039) {
            if (month == 12 && day == 22) {
                result = true;
            }
        }
        if (year == 2040) {
            if (month == 12 && day == 21) {
                result = true;
            }
        }
        if (year == 2041) {
            if (month == 12 && day == 21) {
                result = true;
            }
        }
        if (year == 2042) {
            if (month == 12 && day == 22) {
                result = true;
            }
        }
        if (year == 2043) {
            if (month == 12 && day == 22) {
                result = true;
            }
        }
        if (year == 2044) {
            if (month == 12 && day == 21) {
                result = true;
            }
        }
        if (year == 2045) {
            if (month == 12 && day == 21) {
                result = true;
            }
        }

        if (year == 2046) {
            if (month == 12 && day == 22) {
                result = true;
            }
        }
        if (year == 2047) {
            if (month == 12 && day == 22) {
                result = true;
            }
        }
        if (year == 2048) {
            if (month == 12 && day == 21) {
                result = true;
            }
        }
        if (year == 2049) {
            if (month == 12 && day == 21) {
                result = true;
            }
        }

        // Years outside 1970–2049 return false.
        return result;
    }

    /**
     * 夏至
     */
    public static boolean isSummerArrive(int year, int month, int day) {
        // June only, with the 20th, 21st or 22nd. Example: (2048, 6, 21) fails the 2048 block's
        // day 20 and returns false.
        boolean result = false;
        // The 22nd for the pairs 1970–71 through 1986–87, then every fourth year from 1991 to
        // 2011.
        if ((year == 1970) || (year == 1971) || (year == 1974)
                || (year == 1975) || (year == 1978) || (year == 1979)
                || (year == 1982) || (year == 1983) || (year == 1986)
                || (year == 1987) || (year == 1991) || (year == 1995)
                || (year == 1999) || (year == 2003) || (year == 2007)
                || (year == 2011)) {
            if (month == 6 && day == 22) {
                result = true;
            }
        }
        // The 21st for the remaining 1970–2013 years, including the runs 1988–1990 through
        // 2008–2010.
        if ((year == 1972) || (year == 1973) || (year == 1976)
                || (year == 1977) || (year == 1980) || (year == 1981)
                || (year == 1984) || (year == 1985) || (year == 1988)
                || (year == 1989) || (year == 1990) || (year == 1992)
                || (year == 1993) || (year == 1994) || (year == 1996)
                || (year == 1997) || (year == 1998) || (year == 2000)
                || (year == 2001) || (year == 2002) || (year == 2004)
                || (year == 2005) || (year == 2006) || (year == 2008)
                || (year == 2009) || (year == 2010) || (year == 2012)
                || (year == 2013)) {
            if (month == 6 && day == 21) {
                result = true;
            }
        }
        // Per-year blocks use the 21st for every year 2014–2049 except 2015, on the 22nd, and
        // 2048, on the 20th.
        if (year == 2014) {
            if (month == 6 && day == 21) {
                result = true;
            }
        }
        if (year == 2015) {
            if (month == 6 && day == 22) {
                result = true;
            }
        }

        if (year == 2016) {
            if (month == 6 && day == 21) {
                result = true;
            }
        }

        if (year == 2017) {
            if (month == 6 && day == 21) {
                result = true;
            }
        }

        if (year == 2018) {
            if (month == 6 && day == 21) {
                result = true;
            }
        }

        if (year == 2019) {
            if (month == 6 && day == 21) {
                result = true;
            }
        }

        if (year == 2020) {
            if (month == 6 && day == 21) {
                result = true;
            }
        }

        if (year == 2021) {
            if (month == 6 && day == 21) {
                result = true;
            }
        }

        if (year == 2022) {
            if (month == 6 && day == 21) {
                result = true;
            }
        }

        if (year == 2023) {
            if (month == 6 && day == 21) {
                result = true;
            }
        }

        if (year == 2024) {
            if (month == 6 && day == 21) {
                result = true;
            }
        }

        if (year == 2025) {
            if (month == 6 && day == 21) {
                result = true;
            }
        }

        if (year == 2026) {
            if (month == 6 && day == 21) {
                result = true;
            }
        }

        if (year == 2027) {
            if (month == 6 && day == 21) {
                result = true;
            }
        }

        if (year == 2028) {
            if (month == 6 && day == 21) {
                result = true;
            }
        }

        if (year == 2029) {
            if (month == 6 && day == 21) {
                result = true;
            }
        }

        if (year == 2030) {
            if (month == 6 && day == 21) {
                result = true;
            }
        }

        if (year == 2031) {
            if (month == 6 && day == 21) {
                result = true;
            }
        }

        if (year == 2032) {
            if (month == 6 && day == 21) {
                result = true;
            }
        }

        if (year == 2033) {
            if (month == 6 && day == 21) {
                result = true;
            }
        }

        if (year == 2034) {
            if (month == 6 && day == 21) {
                result = true;
            }
        }

        if (year == 2035) {
            if (month == 6 && day == 21) {
                result = true;
            }
        }

        if (year == 2036) {
            if (month == 6 && day == 21) {
                result = true;
            }
        }

        if (year == 2037) {
            if (month == 6 && day == 21) {
                result = true;
            }
        }

        if (year == 2038) {
            if (month == 6 && day == 21) {
                result = true;
            }
        }

        if (year == 2039) {
            if (month == 6 && day == 21) {
                result = true;
            }
        }

        if (year == 2040) {
            if (month == 6 && day == 21) {
                result = true;
            }
        }

        if (year == 2041) {
            if (month == 6 && day == 21) {
                result = true;
            }
        }

        if (year == 2042) {
            if (month == 6 && day == 21) {
                result = true;
            }
        }

        if (year == 2043) {
            if (month == 6 && day == 21) {
                result = true;
            }
        }

        if (year == 2044) {
            if (month == 6 && day == 21) {
                result = true;
            }
        }

        if (year == 2045) {
            if (month == 6 && day == 21) {
                result = true;
            }
        }

        if (year == 2046) {
            if (month == 6 && day == 21) {
                result = true;
            }
        }

        if (year == 2047) {
            if (month == 6 && day == 21) {
                result = true;
            }
        }

        if (year == 2048) {
            // 2048 is the only year in the table on the 20th.
            if (month == 6 && day == 20) {
                result = true;
            }
        }

        if (year == 2049) {
            if (month == 6 && day == 21) {
                result = true;
            }
        }

        // Years outside 1970–2049 return false.
        return result;
    }

    /**
     * 雨水
     */
    public static boolean isRain(int year, int month, int day) {
        // February only, on the 18th or 19th. Example: (2026, 2, 18) matches the 2026 block and
        // returns true.
        boolean result = false;
        // && binds tighter than ||, so the first pair still means 1970–1992. The 19th is used for
        // every 1970–2013 year except 1993 and every fourth year after it.
        if ((year >= 1970) && (year <= 1992) || ((year >= 1994) && (year <= 1996)) || ((year >= 1998) && (year <= 2000))
                || ((year >= 2002) && (year <= 2004))
                || ((year >= 2006) && (year <= 2008))
                || ((year >= 2010) && (year <= 2012))) {
            if (month == 2 && day == 19) {
                result = true;
            }
        }
        // The 18th for 1993, 1997, 2001, 2005, 2009 and 2013.
        if ((year == 1993) || (year == 1997) || (year == 2001)
                || (year == 2005) || (year == 2009) || (year == 2013)) {
            if (month == 2 && day == 18) {
                result = true;
            }
        }
        if (year == 2014) {
            if (month == 2 && day == 19) {
                result = true;
            }
        }
        if (year == 2015) {
            if (month == 2 && day == 19) {
                result = true;
            }
        }

        if (year == 2016) {
            if (month == 2 && day == 19) {
                result = true;
            }
        }
        // 2017 and 2021 keep the one-year-in-four 18th. From 2025 the years come in pairs: 2025–26
        // on the 18th, 2027–28 on the 19th, and so on, ending with 2049 on the 18th.
        if (year == 2017) {
            if (month == 2 && day == 18) {
                result = true;
            }
        }
        if (year == 2018) {
            if (month == 2 && day == 19) {
                result = true;
            }
        }
        if (year == 2019) {
            if (month == 2 && day == 19) {
                result = true;
            }
        }
        if (year == 2020) {
            if (month == 2 && day == 19) {
                result = true;
            }
        }
        if (year == 2021) {
            if (month == 2 && day == 18) {
                result = true;
            }
        }
        if (year == 2022) {
            if (month == 2 && day == 19) {
                result = true;
            }
        }
        if (year == 2023) {
            if (month == 2 && day == 19) {
                result = true;
            }
        }
        if (year == 2024) {
            if (month == 2 && day == 19) {
                result = true;
            }
        }
        if (year == 2025) {
            if (month == 2 && day == 18) {
                result = true;
            }
        }
        // 2026 is the first year in which the 18th follows another 18th. Example: (2026, 2, 19)
        // returns false.
        if (year == 2026) {
            if (month == 2 && day == 18) {
                result = true;
            }
        }
        if (year == 2027) {
            if (month == 2 && day == 19) {
                result = true;
            }
        }
        if (year == 2028) {
            if (month == 2 && day == 19) {
                result = true;
            }
        }
        if (year == 2029) {
            if (month == 2 && day == 18) {
                result = true;
            }
        }
        if (year == 2030) {
            if (month == 2 && day == 18) {
                result = true;
            }
        }
        if (year == 2031) {
            if (month == 2 && day == 19) {
                result = true;
            }
        }
        if (year == 2032) {
            if (month == 2 && day == 19) {
                result = true;
            }
        }
        if (year == 2033) {
            if (month == 2 && day == 18) {
                result = true;
            }
        }
        if (year == 2034) {
            if (month == 2 && day == 18) {
                result = true;
            }
        }
        if (year == 2035) {
            if (month == 2 && day == 19) {
                result = true;
            }
        }
        if (year == 2036) {
            if (month == 2 && day == 19) {
                result = true;
            }
        }
        if (year == 2037) {
            if (month == 2 && day == 18) {
                result = true;
            }
        }
        if (year == 2038) {
            if (month == 2 && day == 18) {
                result = true;
            }
        }
        if (year == 2039) {
            if (month == 2 && day == 19) {
                result = true;
            }
        }
        if (year == 2040) {
            if (month == 2 && day == 19) {
                result = true;
            }
        }
        if (year == 2041) {
            if (month == 2 && day == 18) {
                result = true;
            }
        }
        if (year == 2042) {
            if (month == 2 && day == 18) {
                result = true;
            }
        }
        if (year == 2043) {
            if (month == 2 && day == 19) {
                result = true;
            }
        }
        if (year == 2044) {
            if (month == 2 && day == 19) {
                result = true;
            }
        }
        if (year == 2045) {
            if (month == 2 && day == 18) {
                result = true;
            }
        }
        if (year == 2046) {
            if (month == 2 && day == 18) {
                result = true;
            }
        }
        if (year == 2047) {
            if (month == 2 && day == 19) {
                result = true;
            }
        }
        if (year == 2048) {
            if (month == 2 && day == 19) {
                result = true;
            }
        }
        if (year == 2049) {
            if (month == 2 && day == 18) {
                result = true;
            }
        }

        // Years outside 1970–2049 return false.
        return result;
    }

    /**
     * 芒种
     */
    public static boolean isGrainInEar(int year, int month, int day) {
        // June only, on the 5th or 6th. Example: (1997, 6, 5) finds 1997 in the second list and
        // returns true.
        boolean result = false;
        // The 6th for 1970–2011, excluding the leap years and, from 1997, the year after each of
        // them.
        if ((year == 1970) || (year == 1971) || (year == 1973)
                || (year == 1974) || (year == 1975) || (year == 1977)
                || (year == 1978) || (year == 1979) || (year == 1981)
                || (year == 1982) || (year == 1983) || (year == 1985)
                || (year == 1986) || (year == 1987) || (year == 1989)
                || (year == 1990) || (year == 1991) || (year == 1993)
                || (year == 1994) || (year == 1995) || (year == 1998)
                || (year == 1999) || (year == 2002) || (year == 2003)
                || (year == 2006) || (year == 2007) || (year == 2010)
                || (year == 2011)) {
            if (month == 6 && day == 6) {
                result = true;
            }
        }
        // The 5th for the leap years 1972–2012 and, from 1997, for the year after each, which
        // brings 2013 in.
        if ((year == 1972) || (year == 1976) || (year == 1980)
                || (year == 1984) || (year == 1988) || (year == 1992)
                || (year == 1996) || (year == 1997) || (year == 2000)
                || (year == 2001) || (year == 2004) || (year == 2005)
                || (year == 2008) || (year == 2009) || (year == 2012)
                || (year == 2013)) {
            if (month == 6 && day == 5) {
                result = true;
            }
        }
        // Per-year blocks: through 2023 the days repeat in pairs 6, 6, 5, 5. From 2024, only 2027,
        // 2031 and every fourth year up to 2047 take the 6th.
        if (year == 2014) {
            if (month == 6 && day == 6) {
                result = true;
            }
        }
        if (year == 2015) {
            if (month == 6 && day == 6) {
                result = true;
            }
        }
        if (year == 2016) {
            if (month == 6 && day == 5) {
                result = true;
            }
        }
        if (year == 2017) {
            if (month == 6 && day == 5) {
                result = true;
            }
        }
        if (year == 2018) {
            if (month == 6 && day == 6) {
                result = true;
            }
        }
        if (year == 2019) {
            if (month == 6 && day == 6) {
                result = true;
            }
        }
        if (year == 2020) {
            if (month == 6 && day == 5) {
                result = true;
            }
        }
        if (year == 2021) {
            if (month == 6 && day == 5) {
                result = true;
            }
        }
        if (year == 2022) {
            if (month == 6 && day == 6) {
                result = true;
            }
        }
        if (year == 2023) {
            if (month == 6 && day == 6) {
                result = true;
            }
        }
        if (year == 2024) {
            if (month == 6 && day == 5) {
                result = true;
            }
        }
        if (year == 2025) {
            if (month == 6 && day == 5) {
                result = true;
            }
        }
        // 2026 extends 2024–2025 into a run of three on the 5th. Example: (2026, 6, 6) returns
        // false.
        if (year == 2026) {
            if (month == 6 && day == 5) {
                result = true;
            }
        }
        if (year == 2027) {
            if (month == 6 && day == 6) {
                result = true;
            }
        }
        if (year == 2028) {
            if (month == 6 && day == 5) {
                result = true;
            }
        }
        if (year == 2029) {
            if (month == 6 && day == 5) {
                result = true;
            }
        }
        if (year == 2030) {
            if (month == 6 && day == 5) {
                result = true;
            }
        }
        if (year == 2031) {
            if (month == 6 && day == 6) {
                result = true;
            }
        }
        if (year == 2032) {
            if (month == 6 && day == 5) {
                result = true;
            }
        }
        if (year == 2033) {
            if (month == 6 && day == 5) {
                result = true;
            }
        }
        if (year == 2034) {
            if (month == 6 && day == 5) {
                result = true;
            }
        }
        if (year == 2035) {
            if (month == 6 && day == 6) {
                result = true;
            }
        }
        if (year == 2036) {
            if (month == 6 && day == 5) {
                result = true;
            }
        }
        if (year == 2037) {
            if (month == 6 && day == 5) {
                result = true;
            }
        }
        if (year == 2038) {
            if (month == 6 && day == 5) {
                result = true;
            }
        }
        if (year == 2039) {
            if (month == 6 && day == 6) {
                result = true;
            }
        }
        if (year == 2040) {
            if (month == 6 && day == 5) {
                result = true;
            }
        }
        if (year == 2041) {
            if (month == 6 && day == 5) {
                result = true;
            }
        }
        if (year == 2042) {
            if (month == 6 && day == 5) {
                result = true;
            }
        }
        if (year == 2043) {
            if (month == 6 && day == 6) {
                result = true;
            }
        }
        if (year == 2044) {
            if (month == 6 && day == 5) {
                result = true;
            }
        }
        if (year == 2045) {
            if (month == 6 && day == 5) {
                result = true;
            }
        }
        if (year == 2046) {
            if (month == 6 && day == 5) {
                result = true;
            }
        }
        if (year == 2047) {
            if (month == 6 && day == 6) {
                result = true;
            }
        }
        if (year == 2048) {
            if (month == 6 && day == 5) {
                result = true;
            }
        }
        if (year == 2049) {
            if (month == 6 && day == 5) {
                result = true;
            }
        }

        // Years outside 1970–2049 return false.
        return result;
    }

    /**
     * 霜降
     */
    public static boolean isFrostDescent(int year, int month, int day) {
        // October only, on the 23rd or 24th. Example: (2023, 10, 24) matches the 2023 block and
        // returns true.
        boolean result = false;
        // The 24th for the pairs 1970–71 through 1990–91, then every fourth year from 1995 to
        // 2011. This is the same year set isStandWinter uses for 8 November.
        if ((year == 1970) || (year == 1971) || (year == 1974)
                || (year == 1975) || (year == 1978) || (year == 1979)
                || (year == 1982) || (year == 1983) || (year == 1986)
                || (year == 1987) || (year == 1990) || (year == 1991)
                || (year == 1995) || (year == 1999) || (year == 2003)
                || (year == 2007) || (year == 2011)) {
            if (month == 10 && day == 24) {
                result = true;
            }
        }
        // The 23rd for the remaining 1970–2013 years, again the same set isStandWinter uses for 7
        // November.
        if ((year == 1972) || (year == 1973) || (year == 1976)
                || (year == 1977) || (year == 1980) || (year == 1981)
                || (year == 1984) || (year == 1985) || (year == 1988)
                || (year == 1989) || (year == 1992) || (year == 1993)
                || (year == 1994) || (year == 1996) || (year == 1997)
                || (year == 1998) || (year == 2000) || (year == 2001)
                || (year == 2002) || (year == 2004) || (year == 2005)
                || (year == 2006) || (year == 2008) || (year == 2009)
                || (year == 2010) || (year == 2012) || (year == 2013)) {
            if (month == 10 && day == 23) {
                result = true;
            }
        }
        // Per-year blocks follow. The 24th is used only in 2015, 2019 and 2023; every other year
        // from 2014 to 2049 uses the 23rd.
        if (year == 2014) {
            if (month == 10 && day == 23) {
                result = true;
            }
        }
        if (year == 2015) {
            if (month == 10 && day == 24) {
                result = true;
            }
        }
        if (year == 2016) {
            if (month == 10 && day == 23) {
                result = true;
            }
        }
        if (year == 2017) {
            if (month == 10 && day == 23) {
                result = true;
            }
        }
        if (year == 2018) {
            if (month == 10 && day == 23) {
                result = true;
            }
        }
        if (year == 2019) {
            if (month == 10 && day == 24) {
                result = true;
            }
        }
        if (year == 2020) {
            if (month == 10 && day == 23) {
                result = true;
            }
        }
        if (year == 2021) {
            if (month == 10 && day == 23) {
                result = true;
            }
        }
        if (year == 2022) {
            if (month == 10 && day == 23) {
                result = true;
            }
        }
        if (year == 2023) {
            if (month == 10 && day == 24) {
                result = true;
            }
        }
        if (year == 2024) {
            if (month == 10 && day == 23) {
                result = true;
            }
        }
        if (year == 2025) {
            if (month == 10 && day == 23) {
                result = true;
            }
        }
        if (year == 2026) {
            if (month == 10 && day == 23) {
                result = true;
            }
        }
        if (year == 2027) {
            if (month == 10 && day == 23) {
                result = true;
            }
        }
        if (year == 2028) {
            if (month == 10 && day == 23) {
                result = true;
            }
        }
        if (year == 2029) {
            if (month == 10 && day == 23) {
                result = true;
            }
        }
        if (year == 2030) {
            if (month == 10 && day == 23) {
                result = true;
            }
        }
        if (year == 2031) {
            if (month == 10 && day == 23) {
                result = true;
            }
        }
        if (year == 2032) {
            if (month == 10 && day == 23) {
                result = true;
            }
        }
        if (year == 2033) {
            if (month == 10 && day == 23) {
                result = true;
            }
        }
        if (year == 2034) {
            if (month == 10 && day == 23) {
                result = true;
            }
        }
        if (year == 2035) {
            if (month == 10 && day == 23) {
                result = true;
            }
        }
        if (year == 2036) {
            if (month == 10 && day == 23) {
                result = true;
            }
        }
        if (year == 2037) {
            if (month == 10 && day == 23) {
                result = true;
            }
        }
        if (year == 2038) {
            if (month == 10 && day == 23) {
                result = true;
            }
        }
        if (year == 2039) {
            if (month == 10 && day == 23) {
                result = true;
            }
        }
        if (year == 2040) {
            if (month == 10 && day == 23) {
                result = true;
            }
        }
        if (year == 2041) {
            if (month == 10 && day == 23) {
                result = true;
            }
        }
        if (year == 2042) {
            if (month == 10 && day == 23) {
                result = true;
            }
        }
        if (year == 2043) {
            if (month == 10 && day == 23) {
                result = true;
            }
        }
        if (year == 2044) {
            if (month == 10 && day == 23) {
                result = true;
            }
        }
        if (year == 2045) {
            if (month == 10 && day == 23) {
                result = true;
            }
        }
        if (year == 2046) {
            if (month == 10 && day == 23) {
                result = true;
            }
        }
        if (year == 2047) {
            if (month == 10 && day == 23) {
                result = true;
            }
        }
        if (year == 2048) {
            if (month == 10 && day == 23) {
                result = true;
            }
        }
        if (year == 2049) {
            if (month == 10 && day == 23) {
                result = true;
            }
        }

        // Years outside 1970–2049 return false.
        return result;
    }

    /**
     * 处暑
     */
    public static boolean isEndOfHeat(int year, int month, int day) {
        // August only, with the 22nd, 23rd or 24th. Example: (1987, 8, 24) matches the second
        // block and returns true.
        boolean result = false;
        // The 23rd for 1970, 1972–1974, 1976–1978, 1980–1982, 1984–1986 and every year from 1988
        // to 2013.
        if ((year == 1970) || (year == 1972) || (year == 1973)
                || (year == 1974) || (year == 1976) || (year == 1977)
                || (year == 1978) || (year == 1980) || (year == 1981)
                || (year == 1982) || (year == 1984) || (year == 1985)
                || (year == 1986) || (year == 1988) || (year == 1989)
                || (year == 1990) || (year == 1991) || (year == 1992)
                || (year == 1993) || (year == 1994) || (year == 1995)
                || (year == 1996) || (year == 1997) || (year == 1998)
                || (year == 1999) || (year == 2000) || (year == 2001)
                || (year == 2002) || (year == 2003) || (year == 2004)
                || (year == 2005) || (year == 2006) || (year == 2007)
                || (year == 2008) || (year == 2009) || (year == 2010)
                || (year == 2011) || (year == 2012) || (year == 2013)) {
            if (month == 8 && day == 23) {
                result = true;
            }
        }
        // The 24th for every fourth year from 1971 to 1987.
        if ((year == 1971) || (year == 1975) || (year == 1979)
                || (year == 1983) || (year == 1987)) {
            if (month == 8 && day == 24) {
                result = true;
            }
        }
        if (year == 2014) {
            if (month == 8 && day == 23) {
                result = true;
            }
        }
        if (year == 2015) {
            if (month == 8 && day == 23) {
                result = true;
            }
        }
        if (year == 2016) {
            if (month == 8 && day == 23) {
                result = true;
            }
        }
        if (year == 2017) {
            if (month == 8 && day == 23) {
                result = true;
            }
        }
        if (year == 2018) {
            if (month == 8 && day == 23) {
                result = true;
            }
        }
        if (year == 2019) {
            if (month == 8 && day == 23) {
                result = true;
            }
        }
        // From 2020, each leap year through 2048, and also 2049, takes the 22nd. All other years
        // from 2014 use the 23rd, including the leap year 2016.
        if (year == 2020) {
            if (month == 8 && day == 22) {
                result = true;
            }
        }
        if (year == 2021) {
            if (month == 8 && day == 23) {
                result = true;
            }
        }
        if (year == 2022) {
            if (month == 8 && day == 23) {
                result = true;
            }
        }
        if (year == 2023) {
            if (month == 8 && day == 23) {
                result = true;
            }
        }
        if (year == 2024) {
            if (month == 8 && day == 22) {
                result = true;
            }
        }
        if (year == 2025) {
            if (month == 8 && day == 23) {
                result = true;
            }
        }
        if (year == 2026) {
            if (month == 8 && day == 23) {
                result = true;
            }
        }
        if (year == 2027) {
            if (month == 8 && day == 23) {
                result = true;
            }
        }
        if (year == 2028) {
            if (month == 8 && day == 22) {
                result = true;
            }
        }
        if (year == 2029) {
            if (month == 8 && day == 23) {
                result = true;
            }
        }
        if (year == 2030) {
            if (month == 8 && day == 23) {
                result = true;
            }
        }
        if (year == 2031) {
            if (month == 8 && day == 23) {
                result = true;
            }
        }
        if (year == 2032) {
            if (month == 8 && day == 22) {
                result = true;
            }
        }
        if (year == 2033) {
            if (month == 8 && day == 23) {
                result = true;
            }
        }
        if (year == 2034) {
            if (month == 8 && day == 23) {
                result = true;
            }
        }
        if (year == 2035) {
            if (month == 8 && day == 23) {
                result = true;
            }
        }
        if (year == 2036) {
            if (month == 8 && day == 22) {
                result = true;
            }
        }
        if (year == 2037) {
            if (month == 8 && day == 23) {
                result = true;
            }
        }
        if (year == 2038) {
            if (month == 8 && day == 23) {
                result = true;
            }
        }
        if (year == 2039) {
            if (month == 8 && day == 23) {
                result = true;
            }
        }
        if (year == 2040) {
            if (month == 8 && day == 22) {
                result = true;
            }
        }
        if (year == 2041) {
            if (month == 8 && day == 23) {
                result = true;
            }
        }
        if (year == 2042) {
            if (month == 8 && day == 23) {
                result = true;
            }
        }
        if (year == 2043) {
            if (month == 8 && day == 23) {
                result = true;
            }
        }
        if (year == 2044) {
            if (month == 8 && day == 22) {
                result = true;
            }
        }
        if (year == 2045) {
            if (month == 8 && day == 23) {
                result = true;
            }
        }
        if (year == 2046) {
            if (month == 8 && day == 23) {
                result = true;
            }
        }
        if (year == 2047) {
            if (month == 8 && day == 23) {
                result = true;
            }
        }
        if (year == 2048) {
            if (month == 8 && day == 22) {
                result = true;
            }
        }
        if (year == 2049) {
            if (month == 8 && day == 22) {
                result = true;
            }
        }

        // Years outside 1970–2049 return false.
        return result;
    }

    /**
     * 春分
     */
    public static boolean isSpringDivide(int year, int month, int day) {
        // March only, on the 20th or 21st. Example: (2022, 3, 20) matches the 2022 block and
        // returns true.
        boolean result = false;
        // && binds tighter than ||, so the first pair still means 1970–1971. The 21st is used for
        // 1970–1987 excluding the leap years, then for the pairs 1990–91 through 2010–11.
        if ((year >= 1970) && (year <= 1971) || ((year >= 1973) && (year <= 1975)) || (year == 1977)
                || (year == 1978) || (year == 1979) || (year == 1981)
                || (year == 1982) || (year == 1983) || (year == 1985)
                || (year == 1986) || (year == 1987) || (year == 1990)
                || (year == 1991) || (year == 1994) || (year == 1995)
                || (year == 1998) || (year == 1999) || (year == 2002)
                || (year == 2003) || (year == 2006) || (year == 2007)
                || (year == 2010) || (year == 2011)) {
            if (month == 3 && day == 21) {
                result = true;
            }
        }
        // The 20th for the leap years 1972–2012 and, from 1989, for the year after each of them.
        if ((year == 1972) || (year == 1976) || (year == 1980)
                || (year == 1984) || (year == 1988) || (year == 1989)
                || (year == 1992) || (year == 1993) || (year == 1996)
                || (year == 1997) || (year == 2000) || (year == 2001)
                || (year == 2004) || (year == 2005) || (year == 2008)
                || (year == 2009) || (year == 2012) || (year == 2013)) {
            if (month == 3 && day == 20) {
                result = true;
            }
        }
        // Per-year blocks: the pairs 2014–15 and 2018–19 are on the 21st, then only 2023, 2027 and
        // every fourth year up to 2047. Every other year from 2014 to 2049 is on the 20th.
        if (year == 2014) {
            if (month == 3 && day == 21) {
                result = true;
            }
        }
        if (year == 2015) {
            if (month == 3 && day == 21) {
                result = true;
            }
        }
        if (year == 2016) {
            if (month == 3 && day == 20) {
                result = true;
            }
        }
        if (year == 2017) {
            if (month == 3 && day == 20) {
                result = true;
            }
        }
        if (year == 2018) {
            if (month == 3 && day == 21) {
                result = true;
            }
        }
        if (year == 2019) {
            if (month == 3 && day == 21) {
                result = true;
            }
        }
        if (year == 2020) {
            if (month == 3 && day == 20) {
                result = true;
            }
        }
        if (year == 2021) {
            if (month == 3 && day == 20) {
                result = true;
            }
        }
        if (year == 2022) {
            if (month == 3 && day == 20) {
                result = true;
            }
        }
        if (year == 2023) {
            if (month == 3 && day == 21) {
                result = true;
            }
        }
        if (year == 2024) {
            if (month == 3 && day == 20) {
                result = true;
            }
        }
        if (year == 2025) {
            if (month == 3 && day == 20) {
                result = true;
            }
        }
        if (year == 2026) {
            if (month == 3 && day == 20) {
                result = true;
            }
        }
        if (year == 2027) {
            if (month == 3 && day == 21) {
                result = true;
            }
        }
        if (year == 2028) {
            if (month == 3 && day == 20) {
                result = true;
            }
        }
        if (year == 2029) {
            if (month == 3 && day == 20) {
                result = true;
            }
        }
        if (year == 2030) {
            if (month == 3 && day == 20) {
                result = true;
            }
        }
        if (year == 2031) {
            if (month == 3 && day == 21) {
                result = true;
            }
        }
        if (year == 2032) {
            if (month == 3 && day == 20) {
                result = true;
            }
        }
        if (year == 2033) {
            if (month == 3 && day == 20) {
                result = true;
            }
        }
        if (year == 2034) {
            if (month == 3 && day == 20) {
                result = true;
            }
        }
        if (year == 2035) {
            if (month == 3 && day == 21) {
                result = true;
            }
        }
        if (year == 2036) {
            if (month == 3 && day == 20) {
                result = true;
            }
        }
        if (year == 2037) {
            if (month == 3 && day == 20) {
                result = true;
            }
        }
        if (year == 2038) {
            if (month == 3 && day == 20) {
                result = true;
            }
        }
        if (year == 2039) {
            if (month == 3 && day == 21) {
                result = true;
            }
        }
        if (year == 2040) {
            if (month == 3 && day == 20) {
                result = true;
            }
        }
        if (year == 2041) {
            if (month == 3 && day == 20) {
                result = true;
            }
        }
        if (year == 2042) {
            if (month == 3 && day == 20) {
                result = true;
            }
        }
        if (year == 2043) {
            if (month == 3 && day == 21) {
                result = true;
            }
        }
        if (year == 2044) {
            if (month == 3 && day == 20) {
                result = true;
            }
        }
        if (year == 2045) {
            if (month == 3 && day == 20) {
                result = true;
            }
        }
        if (year == 2046) {
            if (month == 3 && day == 20) {
                result = true;
            }
        }
        if (year == 2047) {
            if (month == 3 && day == 21) {
                result = true;
            }
        }
        if (year == 2048) {
            if (month == 3 && day == 20) {
                result = true;
            }
        }
        if (year == 2049) {
            if (month == 3 && day == 20) {
                result = true;
            }
        }

        // Years outside 1970–2049 return false.
        return result;
    }

    /**
     * 立冬
     */
    public static boolean isStandWinter(int year, int month, int day) {
        // November only, on the 7th or 8th. Example: (2019, 11, 8) matches the 2019 block and
        // returns true.
        boolean result = false;
        // The 8th for the same year set that isFrostDescent uses for 24 October.
        if ((year == 1970) || (year == 1971) || (year == 1974)
                || (year == 1975) || (year == 1978) || (year == 1979)
                || (year == 1982) || (year == 1983) || (year == 1986)
                || (year == 1987) || (year == 1990) || (year == 1991)
                || (year == 1995) || (year == 1999) || (year == 2003)
                || (year == 2007) || (year == 2011)) {
            if (month == 11 && day == 8) {
                result = true;
            }
        }
        // The 7th for the other 1970–2013 years.
        if ((year == 1972) || (year == 1973) || (year == 1976)
                || (year == 1977) || (year == 1980) || (year == 1981)
                || (year == 1984) || (year == 1985) || (year == 1988)
                || (year == 1989) || (year == 1992) || (year == 1993)
                || (year == 1994) || (year == 1996) || (year == 1997)
                || (year == 1998) || (year == 2000) || (year == 2001)
                || (year == 2002) || (year == 2004) || (year == 2005)
                || (year == 2006) || (year == 2008) || (year == 2009)
                || (year == 2010) || (year == 2012) || (year == 2013)) {
            if (month == 11 && day == 7) {
                result = true;
            }
        }
        // Per-year blocks run only to 2030, with the 8th in 2015, 2019 and 2023 and the 7th
        // otherwise.
        if (year == 2014) {
            if (month == 11 && day == 7) {
                result = true;
            }
        }
        if (year == 2015) {
            if (month == 11 && day == 8) {
                result = true;
            }
        }
        if (year == 2016) {
            if (month == 11 && day == 7) {
                result = true;
            }
        }
        if (year == 2017) {
            if (month == 11 && day == 7) {
                result = true;
            }
        }
        if (year == 2018) {
            if (month == 11 && day == 7) {
                result = true;
            }
        }
        if (year == 2019) {
            if (month == 11 && day == 8) {
                result = true;
            }
        }
        if (year == 2020) {
            if (month == 11 && day == 7) {
                result = true;
            }
        }
        if (year == 2021) {
            if (month == 11 && day == 7) {
                result = true;
            }
        }
        if (year == 2022) {
            if (month == 11 && day == 7) {
                result = true;
            }
        }
        if (year == 2023) {
            if (month == 11 && day == 8) {
                result = true;
            }
        }
        if (year == 2024) {
            if (month == 11 && day == 7) {
                result = true;
            }
        }
        if (year == 2025) {
            if (month == 11 && day == 7) {
                result = true;
            }
        }
        if (year == 2026) {
            if (month == 11 && day == 7) {
                result = true;
            }
        }
        if (year == 2027) {
            if (month == 11 && day == 7) {
                result = true;
            }
        }
        if (year == 2028) {
            if (month == 11 && day == 7) {
                result = true;
            }
        }
        if (year == 2029) {
            if (month == 11 && day == 7) {
                result = true;
            }
        }
        if (year == 2030) {
            if (month == 11 && day == 7) {
                result = true;
            }
        }
        // 2031年起均为11月7日
        if (year >= 2031) {
            // The year test has no upper bound, so 7 November also answers true for 2050 and
            // later. A per-year block added for 2031 or after would need this test narrowed, or
            // both its day and the 7th would be true.
            if (month == 11 && day == 7) {
                result = true;
            }
        }

        // Only years before 1970 reach here with the flag still false for every date.
        return result;
    }
}
