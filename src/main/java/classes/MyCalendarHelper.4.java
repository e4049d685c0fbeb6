package classes;

/**
 * Holiday and special-day lookup for one calendar date. All rules are hard-coded per date or per
 * year, so each new year needs its dates added by hand.
 */
public class MyCalendarHelper {

  /**
   * Text colour code given to solar-term labels. It is a mutable public static, so changing it
   * affects every later call in the process, not just one lookup.
   */
  public static String color_climate="fg";


  /**
   * Builds the labels for one date. Month is 1-based (12 is December) and Day is the day of the
   * month. Nothing checks the ranges: an impossible date such as month 13 just falls through to
   * the empty defaults. The work runs in three stages. The first chain fills isVacation/Vacation.
   * The second chain mostly fills isSpecial_day/Special_Day. A final table of dual-label dates
   * then overwrites both and returns. Within each chain only the first matching branch applies, so
   * branch order decides which label a date gets. Year-specific tables reach 2040 for the lunar
   * new year and Easter holidays, and mostly stop at 2030 elsewhere. Rules guarded by Year >= 2014
   * give earlier years nothing.
   */
  public static DayInfo getMODayInfo(int Year, int Month, int Day){//國定假日與特殊節日
    // A new DayInfo is made on every call. Any field no branch writes (notably the text colours on
    // most paths) keeps whatever default DayInfo gives it.
    DayInfo dayinfo = new DayInfo();

    //假日
    if (Month == 1 && Day == 1) {
      // The fixed-date holidays are tested before every year table. A year-table entry that lands
      // on one of these dates is never reached in this chain.
      dayinfo.isVacation = true;
      dayinfo.Vacation = "元旦節";
    }
    else if (Month == 5 && Day == 1) {
      dayinfo.isVacation = true;
      dayinfo.Vacation = "勞動節";
    }
    else if (Month == 7 && Day == 1) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "香港特區成立";
    }
    else if (Month == 10 && Day == 1) {
      dayinfo.isVacation = true;
      dayinfo.Vacation = "國慶日";
    }
    else if (Month == 10 && Day == 2) {
      dayinfo.isVacation = true;
      dayinfo.Vacation = "國慶日翌日";
    }
    else if (Month == 11 && Day == 2) {
      dayinfo.isVacation = true;
      dayinfo.Vacation = "追思節";
    }
    else if (Month == 12 && Day == 8) {
      dayinfo.isVacation = true;
      dayinfo.Vacation = "聖母無原罪瞻禮";
    }
    else if (Month == 12 && Day == 20) {
      dayinfo.isVacation = true;
      dayinfo.Vacation = "澳門特區成立日";
    }
    else if (Month == 12 && Day == 24) {
      dayinfo.isVacation = true;
      dayinfo.Vacation = "聖誕前日";
    }
    else if ((Month == 12 && Day == 25)) {
      dayinfo.isVacation = true;
      dayinfo.Vacation = "聖誕節";
    }
    else if (Year == 2020 && Month == 12 && Day == 31 ||  Year == 2021 && Month == 12 && Day == 31
            || Year == 2024 && Month == 12 && Day == 31 ||  Year == 2025 && Month == 12 && Day == 31
            || Year == 2026 && Month == 12 && Day == 31 ||  Year == 2027 && Month == 12 && Day == 31) {
      // Only the listed years get 31 December as a half-day holiday. Every other year falls
      // through to the tables below.
      dayinfo.isVacation = true;
      dayinfo.Vacation = "除夕(放下午)";
    }
    //農曆
    else if (Year == 2014 && Month == 1 && Day == 31 ||  Year == 2015 && Month == 2 && Day == 19
            ||  Year == 2016 && Month == 2 && Day == 8 ||  Year == 2017 && Month == 1 && Day == 28
            ||  Year == 2018 && Month == 2 && Day == 16 ||  Year == 2019 && Month == 2 && Day == 5
            ||  Year == 2020 && Month == 1 && Day == 25 ||  Year == 2021 && Month == 2 && Day == 12
            ||  Year == 2022 && Month == 2 && Day == 1 ||  Year == 2023 && Month == 1 && Day == 22
            ||  Year == 2024 && Month == 2 && Day == 10 ||  Year == 2025 && Month == 1 && Day == 29
            ||  Year == 2026 && Month == 2 && Day == 17 ||  Year == 2027 && Month == 2 && Day == 6
            ||  Year == 2028 && Month == 1 && Day == 26 ||  Year == 2029 && Month == 2 && Day == 13
            ||  Year == 2030 && Month == 2 && Day == 3 ||  Year == 2031 && Month == 1 && Day == 23
            ||  Year == 2032 && Month == 2 && Day == 11 ||  Year == 2033 && Month == 1 && Day == 31
            ||  Year == 2034 && Month == 2 && Day == 19 ||  Year == 2035 && Month == 2 && Day == 8
            ||  Year == 2036 && Month == 1 && Day == 28 ||  Year == 2037 && Month == 2 && Day == 15
            ||  Year == 2038 && Month == 2 && Day == 4 ||  Year == 2039 && Month == 1 && Day == 24
            ||  Year == 2040 && Month == 2 && Day == 12) {
      // The first lunar new year holiday for each year from 2014 to 2040. The next two branches
      // hold day two and day three, one and two days later. For example, 2024 runs 2/10, 2/11,
      // 2/12. All three tables must be kept in step when a year is added.
      dayinfo.isVacation = true;
      dayinfo.Vacation = "農曆新年";
    }
    else if (Year == 2014 && Month == 2 && Day == 1 ||  Year == 2015 && Month == 2 && Day == 20
            ||  Year == 2016 && Month == 2 && Day == 9 ||  Year == 2017 && Month == 1 && Day == 29
            ||  Year == 2018 && Month == 2 && Day == 17 ||  Year == 2019 && Month == 2 && Day == 6
            ||  Year == 2020 && Month == 1 && Day == 26 ||  Year == 2021 && Month == 2 && Day == 13
            ||  Year == 2022 && Month == 2 && Day == 2 ||  Year == 2023 && Month == 1 && Day == 23
            ||  Year == 2024 && Month == 2 && Day == 11 ||  Year == 2025 && Month == 1 && Day == 30
            ||  Year == 2026 && Month == 2 && Day == 18 ||  Year == 2027 && Month == 2 && Day == 7
            ||  Year == 2028 && Month == 1 && Day == 27 ||  Year == 2029 && Month == 2 && Day == 14
            ||  Year == 2030 && Month == 2 && Day == 4 ||  Year == 2031 && Month == 1 && Day == 24
            ||  Year == 2032 && Month == 2 && Day == 12 ||  Year == 2033 && Month == 2 && Day == 1
            ||  Year == 2034 && Month == 2 && Day == 20 ||  Year == 2035 && Month == 2 && Day == 9
            ||  Year == 2036 && Month == 1 && Day == 29 ||  Year == 2037 && Month == 2 && Day == 16
            ||  Year == 2038 && Month == 2 && Day == 5 ||  Year == 2039 && Month == 1 && Day == 25
            ||  Year == 2040 && Month == 2 && Day == 13) {
      dayinfo.isVacation = true;
      dayinfo.Vacation = "年初二";
    }
    else if (Year == 2014 && Month == 2 && Day == 2 ||  Year == 2015 && Month == 2 && Day == 21
            ||  Year == 2016 && Month == 2 && Day == 10 ||  Year == 2017 && Month == 1 && Day == 30
            ||  Year == 2018 && Month == 2 && Day == 18 ||  Year == 2019 && Month == 2 && Day == 7
            ||  Year == 2020 && Month == 1 && Day == 27 ||  Year == 2021 && Month == 2 && Day == 14
            ||  Year == 2022 && Month == 2 && Day == 3 ||  Year == 2023 && Month == 1 && Day == 24
            ||  Year == 2024 && Month == 2 && Day == 12 ||  Year == 2025 && Month == 1 && Day == 31
            ||  Year == 2026 && Month == 2 && Day == 19 ||  Year == 2027 && Month == 2 && Day == 8
            ||  Year == 2028 && Month == 1 && Day == 28 ||  Year == 2029 && Month == 2 && Day == 15
            ||  Year == 2030 && Month == 2 && Day == 5 ||  Year == 2031 && Month == 1 && Day == 25
            ||  Year == 2032 && Month == 2 && Day == 13 ||  Year == 2033 && Month == 2 && Day == 2
            ||  Year == 2034 && Month == 2 && Day == 21 ||  Year == 2035 && Month == 2 && Day == 10
            ||  Year == 2036 && Month == 1 && Day == 30 ||  Year == 2037 && Month == 2 && Day == 17
            ||  Year == 2038 && Month == 2 && Day == 6 ||  Year == 2039 && Month == 1 && Day == 26
            ||  Year == 2040 && Month == 2 && Day == 14) {
      dayinfo.isVacation = true;
      dayinfo.Vacation = "年初三";
    }
    else if (Year == 2014 && Month == 2 && Day == 3 ||  Year == 2017 && Month == 1 && Day == 31
            ||  Year == 2018 && Month == 2 && Day == 19 ||  Year == 2020 && Month == 1 && Day == 28
            ||  Year == 2021 && Month == 2 && Day == 15 ||  Year == 2023 && Month == 1 && Day == 25
            ||  Year == 2024 && Month == 2 && Day == 13 ||  Year == 2027 && Month == 2 && Day == 9
            ||  Year == 2030 && Month == 2 && Day == 6) {
      // A substitute fourth day is given only in the listed years. Years missing here get three
      // days only.
      dayinfo.isVacation = true;
      dayinfo.Vacation = "初四補假";
    }
    else if (Year == 2018 && Month == 2 && Day == 20 ||  Year == 2020 && Month == 1 && Day == 29
            ||  Year == 2021 && Month == 2 && Day == 16 ||  Year == 2024 && Month == 2 && Day == 14
            ||  Year == 2027 && Month == 2 && Day == 10) {
      dayinfo.isVacation = true;
      // Like the branch above, a substitute fifth day applies only to the five listed years.
      dayinfo.Vacation = "初五補假";
    }
    else if (Year == 2014 && Month == 4 && Day == 18 ||  Year == 2015 && Month == 4 && Day == 3
            ||  Year == 2016 && Month == 3 && Day == 25 ||  Year == 2017 && Month == 4 && Day == 14
            ||  Year == 2018 && Month == 3 && Day == 30 ||  Year == 2019 && Month == 4 && Day == 19
            ||  Year == 2020 && Month == 4 && Day == 10 ||  Year == 2021 && Month == 4 && Day == 2
            ||  Year == 2022 && Month == 4 && Day == 15 ||  Year == 2023 && Month == 4 && Day == 7
            ||  Year == 2024 && Month == 3 && Day == 29 ||  Year == 2025 && Month == 4 && Day == 18
            ||  Year == 2026 && Month == 4 && Day == 3 ||  Year == 2027 && Month == 3 && Day == 26
            ||  Year == 2028 && Month == 4 && Day == 14 ||  Year == 2029 && Month == 3 && Day == 30
            ||  Year == 2030 && Month == 4 && Day == 19 ||  Year == 2031 && Month == 4 && Day == 11
            ||  Year == 2032 && Month == 3 && Day == 26 ||  Year == 2033 && Month == 4 && Day == 15
            ||  Year == 2034 && Month == 4 && Day == 7 ||  Year == 2035 && Month == 3 && Day == 23
            ||  Year == 2036 && Month == 4 && Day == 11 ||  Year == 2037 && Month == 4 && Day == 3
            ||  Year == 2038 && Month == 4 && Day == 23 ||  Year == 2039 && Month == 4 && Day == 8
            ||  Year == 2040 && Month == 3 && Day == 30) {
      dayinfo.isVacation = true;
      dayinfo.Vacation = "受難日";
    }
    else if (Year == 2014 && Month == 4 && Day == 19 ||  Year == 2015 && Month == 4 && Day == 4
            ||  Year == 2016 && Month == 3 && Day == 26 ||  Year == 2017 && Month == 4 && Day == 15
            ||  Year == 2018 && Month == 3 && Day == 31 ||  Year == 2019 && Month == 4 && Day == 20
            ||  Year == 2020 && Month == 4 && Day == 11 ||  Year == 2021 && Month == 4 && Day == 3
            ||  Year == 2022 && Month == 4 && Day == 16 ||  Year == 2023 && Month == 4 && Day == 8
            ||  Year == 2024 && Month == 3 && Day == 30 ||  Year == 2025 && Month == 4 && Day == 19
            ||  Year == 2026 && Month == 4 && Day == 4 ||  Year == 2027 && Month == 3 && Day == 27
            ||  Year == 2028 && Month == 4 && Day == 15 ||  Year == 2029 && Month == 3 && Day == 31
            ||  Year == 2030 && Month == 4 && Day == 20 ||  Year == 2031 && Month == 4 && Day == 12
            ||  Year == 2032 && Month == 3 && Day == 27 ||  Year == 2033 && Month == 4 && Day == 16
            ||  Year == 2034 && Month == 4 && Day == 8 ||  Year == 2035 && Month == 3 && Day == 24
            ||  Year == 2036 && Month == 4 && Day == 12 ||  Year == 2037 && Month == 4 && Day == 4
            ||  Year == 2038 && Month == 4 && Day == 24 ||  Year == 2039 && Month == 4 && Day == 9
            ||  Year == 2040 && Month == 3 && Day == 31) {
      dayinfo.isVacation = true;
      dayinfo.Vacation = "復活前日";
    }
    else if (Year == 2014 && Month == 4 && Day == 5 ||  Year == 2016 && Month == 4 && Day == 4
            ||  Year == 2017 && Month == 4 && Day == 4 ||  Year == 2018 && Month == 4 && Day == 5
            ||  Year == 2019 && Month == 4 && Day == 5 ||  Year == 2020 && Month == 4 && Day == 4
            ||  Year == 2021 && Month == 4 && Day == 4 ||  Year == 2022 && Month == 4 && Day == 5
            ||  Year == 2023 && Month == 4 && Day == 5 ||  Year == 2024 && Month == 4 && Day == 4
            ||  Year == 2025 && Month == 4 && Day == 4 ||  Year == 2027 && Month == 4 && Day == 5
            ||  Year == 2028 && Month == 4 && Day == 4 ||  Year == 2029 && Month == 4 && Day == 4
            ||  Year == 2030 && Month == 4 && Day == 5) {
      dayinfo.isVacation = true;
      // Only the listed years appear here. The 2015 and 2026 dates that share a day with Easter
      // are set together in the dual-label table further down.
      dayinfo.Vacation = "清明";
    }
    else if (Year == 2015 && Month == 4 && Day == 6 ||  Year == 2020 && Month == 4 && Day == 6
            ||  Year == 2021 && Month == 4 && Day == 6 ||  Year == 2026 && Month == 4 && Day == 7) {
      dayinfo.isVacation = true;
      dayinfo.Vacation = "清明補假";
    }
    else if (Year == 2014 && Month == 4 && Day == 20 ||  Year == 2016 && Month == 3 && Day == 27
            ||  Year == 2017 && Month == 4 && Day == 16 ||  Year == 2018 && Month == 4 && Day == 1
            ||  Year == 2019 && Month == 4 && Day == 21 ||  Year == 2020 && Month == 4 && Day == 12
            ||  Year == 2022 && Month == 4 && Day == 17 ||  Year == 2023 && Month == 4 && Day == 9
            ||  Year == 2024 && Month == 3 && Day == 31 ||  Year == 2025 && Month == 4 && Day == 20
            ||  Year == 2027 && Month == 3 && Day == 28 ||  Year == 2028 && Month == 4 && Day == 16
            ||  Year == 2029 && Month == 4 && Day == 1 ||  Year == 2030 && Month == 4 && Day == 21) {
      dayinfo.isVacation = true;
      dayinfo.Vacation = "復活節";
    }
    else if (Year == 2014 && Month == 4 && Day == 21 ||  Year == 2015 && Month == 4 && Day == 7
            ||  Year == 2016 && Month == 3 && Day == 28 ||  Year == 2017 && Month == 4 && Day == 17
            ||  Year == 2018 && Month == 4 && Day == 2 ||  Year == 2019 && Month == 4 && Day == 22
            ||  Year == 2020 && Month == 4 && Day == 13 ||  Year == 2021 && Month == 4 && Day == 5
            ||  Year == 2022 && Month == 4 && Day == 18 ||  Year == 2023 && Month == 4 && Day == 10
            ||  Year == 2024 && Month == 4 && Day == 1 ||  Year == 2025 && Month == 4 && Day == 21
            ||  Year == 2026 && Month == 4 && Day == 6 ||  Year == 2027 && Month == 3 && Day == 29
            ||  Year == 2028 && Month == 4 && Day == 17 ||  Year == 2029 && Month == 4 && Day == 2
            ||  Year == 2030 && Month == 4 && Day == 22) {
      dayinfo.isVacation = true;
      dayinfo.Vacation = "復活補假";
    }
    //佛誕
    else if (Year == 2014 && Month == 5 && Day == 6 ||  Year == 2015 && Month == 5 && Day == 25
            ||  Year == 2016 && Month == 5 && Day == 14 ||  Year == 2017 && Month == 5 && Day == 3
            ||  Year == 2018 && Month == 5 && Day == 22 ||  Year == 2019 && Month == 5 && Day == 12
            ||  Year == 2020 && Month == 4 && Day == 30 ||  Year == 2021 && Month == 5 && Day == 19
            ||  Year == 2022 && Month == 5 && Day == 8 ||  Year == 2023 && Month == 5 && Day == 26
            ||  Year == 2024 && Month == 5 && Day == 15 ||  Year == 2025 && Month == 5 && Day == 5
            ||  Year == 2026 && Month == 5 && Day == 24 ||  Year == 2027 && Month == 5 && Day == 13
            ||  Year == 2028 && Month == 5 && Day == 2 ||  Year == 2029 && Month == 5 && Day == 20
            ||  Year == 2030 && Month == 5 && Day == 9) {
      dayinfo.isVacation = true;
      dayinfo.Vacation = "佛誕";
    }
    //端午節
    else if (Year == 2014 && Month == 6 && Day == 2 ||  Year == 2015 && Month == 6 && Day == 20
            ||  Year == 2016 && Month == 6 && Day == 9 ||  Year == 2017 && Month == 5 && Day == 30
            ||  Year == 2018 && Month == 6 && Day == 18 ||  Year == 2019 && Month == 6 && Day == 7
            ||  Year == 2020 && Month == 6 && Day == 25 ||  Year == 2021 && Month == 6 && Day == 14
            ||  Year == 2022 && Month == 6 && Day == 3 ||  Year == 2023 && Month == 6 && Day == 22
            ||  Year == 2024 && Month == 6 && Day == 10 ||  Year == 2025 && Month == 5 && Day == 31
            ||  Year == 2026 && Month == 6 && Day == 19 ||  Year == 2027 && Month == 6 && Day == 9
            ||  Year == 2028 && Month == 5 && Day == 28 ||  Year == 2029 && Month == 6 && Day == 16
            ||  Year == 2030 && Month == 6 && Day == 5) {
      dayinfo.isVacation = true;
      dayinfo.Vacation = "端午節";
    }
    //中秋節
    else if (Year == 2014 && Month == 9 && Day == 9 ||  Year == 2015 && Month == 9 && Day == 28
            ||  Year == 2016 && Month == 9 && Day == 16 ||  Year == 2017 && Month == 10 && Day == 5
            ||  Year == 2018 && Month == 9 && Day == 25 ||  Year == 2019 && Month == 9 && Day == 14
            ||  Year == 2020 && Month == 10 && Day == 2 ||  Year == 2021 && Month == 9 && Day == 22
            ||  Year == 2022 && Month == 9 && Day == 11 ||  Year == 2023 && Month == 9 && Day == 30
            ||  Year == 2024 && Month == 9 && Day == 18 ||  Year == 2025 && Month == 10 && Day == 7
            ||  Year == 2026 && Month == 9 && Day == 26 ||  Year == 2027 && Month == 9 && Day == 16
            ||  Year == 2028 && Month == 10 && Day == 4 ||  Year == 2029 && Month == 9 && Day == 23
            ||  Year == 2030 && Month == 9 && Day == 13) {
      dayinfo.isVacation = true;
      dayinfo.Vacation = "中秋翌日";
    }
    //重陽節
    else if (Year == 2014 && Month == 10 && Day == 2 ||  Year == 2015 && Month == 10 && Day == 21
            ||  Year == 2016 && Month == 10 && Day == 9 ||  Year == 2017 && Month == 10 && Day == 28
            ||  Year == 2018 && Month == 10 && Day == 17 ||  Year == 2019 && Month == 10 && Day == 7
            ||  Year == 2020 && Month == 10 && Day == 25 ||  Year == 2021 && Month == 10 && Day == 14
            ||  Year == 2022 && Month == 10 && Day == 4 ||  Year == 2023 && Month == 10 && Day == 23
            ||  Year == 2024 && Month == 10 && Day == 11 ||  Year == 2025 && Month == 10 && Day == 29
            ||  Year == 2026 && Month == 10 && Day == 18 ||  Year == 2027 && Month == 10 && Day == 8
            ||  Year == 2028 && Month == 10 && Day == 26 ||  Year == 2029 && Month == 10 && Day == 16
            ||  Year == 2030 && Month == 10 && Day == 5) {
      dayinfo.isVacation = true;
      dayinfo.Vacation = "重陽節";
    }
    else if (Year == 2016 && Month == 10 && Day == 10 ||  Year == 2020 && Month == 10 && Day == 26
            ||  Year == 2026 && Month == 10 && Day == 19) {
      dayinfo.isVacation = true;
      dayinfo.Vacation = "重陽補假";
    }
    else if (Year == 2021 && Month == 10 && Day == 4 ||  Year == 2022 && Month == 10 && Day == 3
            ||  Year == 2022 && Month == 10 && Day == 5 ||  Year == 2023 && Month == 10 && Day == 2
            ||  Year == 2028 && Month == 10 && Day == 2 ||  Year == 2017 && Month == 10 && Day == 2) {
      dayinfo.isVacation = true;
      dayinfo.Vacation = "國慶補假";
    }
    else if (Year == 2026 && Month == 5 && Day == 25 ||  Year == 2029 && Month == 5 && Day == 21
            ||  Year == 2022 && Month == 5 && Day == 9 ||  Year == 2019 && Month == 5 && Day == 13) {
      dayinfo.isVacation = true;
      dayinfo.Vacation = "佛誕補假";
    }
    else if (Year == 2016 && Month == 12 && Day == 27 ||  Year == 2021 && Month == 12 && Day == 27
            ||  Year == 2022 && Month == 12 && Day == 27 ||  Year == 2022 && Month == 12 && Day == 26
            ||  Year == 2023 && Month == 12 && Day == 26 ||  Year == 2027 && Month == 12 && Day == 27) {
      dayinfo.isVacation = true;
      dayinfo.Vacation = "聖誕補假";
    }
    else if (Year == 2025 && Month == 6 && Day == 2 ||  Year == 2028 && Month == 5 && Day == 29)
    {
      dayinfo.isVacation = true;
      dayinfo.Vacation = "端午補假(豁免假)";
    }
    else if (Year == 2021 && Month == 5 && Day == 3 ||  Year == 2027 && Month == 5 && Day == 3) {
      dayinfo.isVacation = true;
      dayinfo.Vacation = "勞動補假";
    }
    else if (Year == 2022 && Month == 5 && Day == 2 ||  Year == 2016 && Month == 5 && Day == 2) {
      dayinfo.isVacation = true;
      dayinfo.Vacation = "勞動補假(豁免假)";
    }
    else if (Year == 2022 && Month == 1 && Day == 3 ||  Year == 2023 && Month == 1 && Day == 2
            ||  Year == 2017 && Month == 1 && Day == 2) {
      dayinfo.isVacation = true;
      dayinfo.Vacation = "元旦補假";
    }
    else if (Year == 2018 && Month == 12 && Day == 26 ||  Year == 2019 && Month == 12 && Day == 23
            ||  Year == 2024 && Month == 12 && Day == 23 ||  Year == 2025 && Month == 12 && Day == 23
            ||  Year == 2030 && Month == 12 && Day == 23) {
      dayinfo.isVacation = true;
      dayinfo.Vacation = "冬至補假(豁免假)";
    }
    else if (Year == 2018 && Month == 12 && Day == 10 ||  Year == 2019 && Month == 12 && Day == 9
            ||  Year == 2024 && Month == 12 && Day == 9 ||  Year == 2029 && Month == 12 && Day == 10
            ||  Year == 2030 && Month == 12 && Day == 9) {
      dayinfo.isVacation = true;
      dayinfo.Vacation = "聖母補假(豁免假)";
    }
    else if (Year == 2019 && Month == 9 && Day == 16 ||  Year == 2020 && Month == 10 && Day == 5
            ||  Year == 2022 && Month == 9 && Day == 12 ||  Year == 2023 && Month == 10 && Day == 3
            ||  Year == 2026 && Month == 9 && Day == 28 ||  Year == 2029 && Month == 9 && Day == 24) {
      dayinfo.isVacation = true;
      dayinfo.Vacation = "中秋翌日補假";
    }
    else if (Year == 2019 && Month == 11 && Day == 4 ||  Year == 2024 && Month == 11 && Day == 4
            ||  Year == 2025 && Month == 11 && Day == 3 ||  Year == 2030 && Month == 11 && Day == 4) {
      dayinfo.isVacation = true;
      dayinfo.Vacation = "追思補假(豁免假)";
    }
    else if (Year == 2020 && Month == 12 && Day == 22 ||  Year == 2025 && Month == 12 && Day == 22
            ||  Year == 2026 && Month == 12 && Day == 21) {
      dayinfo.isVacation = true;
      dayinfo.Vacation = "澳門成立補假";
    }
    else if (Year == 2023 && Month == 10 && Day == 4 ||  Year == 2027 && Month == 10 && Day == 4) {
      dayinfo.isVacation = true;
      dayinfo.Vacation = "國慶日補假";
    }
    else {
      // No holiday matched, so the vacation fields are reset explicitly. This matters because
      // later branches test and write the same fields.
      dayinfo.isVacation = false;
      dayinfo.Vacation = "";
    }

    //特殊節日
    if (Month == 2 && Day == 14 && Year != 2014) {
      // 2014 is excluded because 2014-02-14 also falls on the lantern festival. That date is
      // written with both labels in the dual-label table below.
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "情人節";
    }
    else if (Month == 3 && Day == 8) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "婦女節";
    }
    else if (Year >= 2014 && Month == 4 && Day == 4) {
      // 4 April can also be a 清明 holiday from the first chain. That label sits in the Vacation
      // field, so both can show on the same day.
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "兒童節";
    }
    else if (Month == 12 && Day == 24) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "平安夜";
    }
    else if (Month == 4 && Day == 1) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "愚人節";
    }
    else if (Month == 9 && Day == 21) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "國際和平日";
    }
    else if (Month == 4 && Day == 7) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "衛生日";
    }
    else if (Year >= 2014 && Month == 4 && Day == 22) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "地球日";
    }
    else if (Year >= 2014 && Month == 5 && Day == 31) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "無煙日";
    }
    else if (Year >= 2014 && Month == 10 && Day == 15) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "盲人節";
    }
    else if (Year >= 2014 && Month == 9 && Day == 10) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "教師日";
    }
    else if (Year >= 2014 && Month == 5 && Day == 4) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "五四青年節";
    }
    else if (Year >= 2014 && Month == 10 && Day == 20) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "廚師日";
    }
    else if (Year >= 2014 && Month == 10 && Day == 4) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "動物日";
    }
    else if (Month == 12 && Day == 26) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "";
    }
    else if (Year >= 2014 && Month == 9 && Day == 11) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "911襲擊";
    }
    else if (Year >= 2014 && Month == 5 && Day == 8 && Year != 2022) {
      // 2022 is excluded so that 2022-05-08 reaches the mother's day branch further down. That
      // branch would otherwise be unreachable for that date.
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "紅十字日";
    }
    else if (Year >= 2014 && Month == 2 && Day == 2 && (Year != 2030 && Year != 2019)) {
      // 2019-02-02 and 2030-02-02 are excluded so those dates reach the 年廿八 and eve branches
      // further down, which would otherwise never be tested for them.
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "濕地日";
    }
    else if (Year >= 2014 && Month == 11 && Day == 12) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "孫中山紀念日";
    }
    else if (Year >= 2014 && Month == 11 && Day == 10) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "世界青年節";
    }
    else if (Year >= 2014 && Month == 11 && Day == 16) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "國際寬容日";
    }
    else if (Year >= 2014 && Month == 11 && Day == 21) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "世界問候日";
    }
    else if (Month == 12 && Day == 13) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "南京屠殺";
    }
    else if (Year >= 2014 && Month == 11 && Day == 21) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "國際兒童節";
    }
    else if (Year >= 2014 && Month == 6 && Day == 26) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "國際禁毒日";
    }
    else if (Year >= 2014 && Month == 6 && Day == 23) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "國際奧林匹克日";
    }
    else if (Year >= 2014 && Month == 6 && Day == 1) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "國際兒童節";
    }
    else if (Year >= 2014 && Month == 7 && Day == 11) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "世界人口日";
    }
    else if (Year >= 2014 && Month == 7 && Day == 8) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "過敏性疾病日";
    }
    else if (Year >= 2014 && Month == 7 && Day == 18) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "曼德拉國際日";
    }
    else if (Year >= 2014 && Month == 11 && Day == 17) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "國際大學生節";
    }
    else if (Year >= 2014 && Month == 12 && Day == 3) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "世界殘疾人日";
    }
    else if (Year >= 2014 && Month == 12 && Day == 1) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "世界艾滋病日";
    }
    else if ((Month == 2 && Day == 29) && ((Year % 4 == 0 && Year % 100 != 0) || (Year % 400 == 0)) ||
            ((Month == 2 && Day == 28) && ((Year % 100 == 0 && Year % 400 != 0) || (Year % 4 != 0)))) {
      // && binds tighter than ||, so this is (Feb 29 in a leap year) or (Feb 28 in a common year).
      // It always marks the last day of February. For example: 2024 gives 2/29; 2100 gives 2/28,
      // since it divides by 100 but not by 400; 2000 gives 2/29.
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "國際罕見病日";
    }
    else if (Month == 1 && Day == 14) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "日記情人";
    }
    else if (Month == 3 && Day == 14) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "白色情人";
    }
    else if (Month == 4 && Day == 14) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "黑色情人";
    }
    else if (Month == 5 && Day == 14) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "玫瑰情人";
    }
    else if (Month == 7 && Day == 14) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "銀色情人";
    }
    else if (Month == 8 && Day == 14) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "綠色情人";
    }
    else if (Month == 9 && Day == 14) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "相片情人";
    }
    else if (Month == 10 && Day == 14) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "葡酒情人";
    }
    else if (Month == 12 && Day == 14) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "擁抱情人";
    }
    else if (Year >= 2014 && Month == 2 && Day == 7) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "聲援南非";
    }
    else if (Year >= 2014 && Month == 2 && Day == 21) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "母語日";
    }
    else if (Year >= 2014 && Month == 3 && Day == 22) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "世界水日";
    }
    else if (Year >= 2014 && Month == 3 && Day == 12) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "植樹節";
    }
    else if (Year >= 2014 && Month == 3 && Day == 15) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "消費日";
    }
    else if (Year >= 2014 && Month == 3 && Day == 24) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "結核病日";
    }
    else if (Year >= 2014 && Month == 4 && Day == 11) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "帕金森日";
    }
    else if (Year >= 2014 && Month == 5 && Day == 12 && Year != 2019 && Year != 2023 && Year != 2024 && Year != 2030) {
      // These years are excluded because their 12 May is taken by the mother's day table (2019,
      // 2024, 2030) or the 天后誕 table (2023). Without the exclusion this branch would win first.
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "護士節";
    }
    else if (Year >= 2014 && Month == 5 && Day == 17) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "電信日";
    }
    else if (Year >= 2014 && Month == 6 && Day == 25) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "土地日";
    }
    else if (Year >= 2014 && Month == 7 && Day == 7) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "抗日戰爭";
    }
    else if (Year >= 2014 && Month == 10 && Day == 24) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "聯合國日";
    }
    else if (Year >= 2014 && Month == 10 && Day == 1 && Year != 2020) {
      // 2020 is excluded so 2020-10-01 reaches the mid-autumn table further down.
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "音樂節";
    }
    else if (Year >= 2014 && Month == 10 && Day == 17) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "貧困日";
    }
    else if (Year >= 2014 && Month == 10 && Day == 16) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "糧食節";
    }
    else if (Year >= 2014 && Month == 11 && Day == 11) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "光棍節";
    }
    //年廿八
    else if (Year == 2014 && Month == 1 && Day == 28 ||  Year == 2015 && Month == 2 && Day == 16
            ||  Year == 2016 && Month == 2 && Day == 6 ||  Year == 2017 && Month == 1 && Day == 25
            ||  Year == 2018 && Month == 2 && Day == 13 ||  Year == 2019 && Month == 2 && Day == 2
            ||  Year == 2020 && Month == 1 && Day == 22 ||  Year == 2021 && Month == 2 && Day == 9
            ||  Year == 2022 && Month == 1 && Day == 30 ||  Year == 2023 && Month == 1 && Day == 19
            ||  Year == 2024 && Month == 2 && Day == 7 ||  Year == 2025 && Month == 1 && Day == 27
            ||  Year == 2026 && Month == 2 && Day == 15 ||  Year == 2027 && Month == 2 && Day == 4
            ||  Year == 2028 && Month == 1 && Day == 24 ||  Year == 2029 && Month == 2 && Day == 11
            ||  Year == 2030 && Month == 1 && Day == 31) {
      dayinfo.isSpecial_day = true;
      // The lunar year-end dates run from 2014 to 2030. The 年廿九 table below lists only the years
      // that have such a day.
      dayinfo.Special_Day = "年廿八";
    }
    else if (Year == 2014 && Month == 1 && Day == 29 ||  Year == 2015 && Month == 2 && Day == 17
            ||  Year == 2017 && Month == 1 && Day == 26 ||  Year == 2019 && Month == 2 && Day == 3
            ||  Year == 2020 && Month == 1 && Day == 23 ||  Year == 2021 && Month == 2 && Day == 10
            ||  Year == 2023 && Month == 1 && Day == 20 ||  Year == 2024 && Month == 2 && Day == 8
            ||  Year == 2030 && Month == 2 && Day == 1) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "年廿九";
    }
    else if (Year == 2014 && Month == 1 && Day == 30 ||  Year == 2015 && Month == 2 && Day == 18
            ||  Year == 2016 && Month == 2 && Day == 7 ||  Year == 2017 && Month == 1 && Day == 27
            ||  Year == 2018 && Month == 2 && Day == 15 ||  Year == 2019 && Month == 2 && Day == 4
            ||  Year == 2020 && Month == 1 && Day == 24 ||  Year == 2021 && Month == 2 && Day == 11
            ||  Year == 2022 && Month == 1 && Day == 31 ||  Year == 2024 && Month == 2 && Day == 9
            ||  Year == 2025 && Month == 1 && Day == 28 ||  Year == 2026 && Month == 2 && Day == 16
            ||  Year == 2027 && Month == 2 && Day == 5 ||  Year == 2028 && Month == 1 && Day == 25
            ||  Year == 2029 && Month == 2 && Day == 12 ||  Year == 2030 && Month == 2 && Day == 2) {
      // This branch writes the vacation fields, not the special-day fields. It replaces whatever
      // the first chain stored for that date and leaves isSpecial_day as the first chain left it.
      dayinfo.isVacation = true;
      dayinfo.Vacation = "除夕(放下午)";
    }
    else if (Year == 2015 && Month == 3 && Day == 5 ||  Year == 2016 && Month == 2 && Day == 22
            ||  Year == 2017 && Month == 2 && Day == 11 ||  Year == 2018 && Month == 3 && Day == 2
            ||  Year == 2019 && Month == 2 && Day == 19 ||  Year == 2020 && Month == 2 && Day == 8
            ||  Year == 2021 && Month == 2 && Day == 26 ||  Year == 2022 && Month == 2 && Day == 15
            ||  Year == 2023 && Month == 2 && Day == 5 ||  Year == 2024 && Month == 2 && Day == 24
            ||  Year == 2025 && Month == 2 && Day == 12 ||  Year == 2026 && Month == 3 && Day == 3
            ||  Year == 2027 && Month == 2 && Day == 20 ||  Year == 2028 && Month == 2 && Day == 9
            ||  Year == 2029 && Month == 2 && Day == 27 ||  Year == 2030 && Month == 2 && Day == 17) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "元宵節";
    }
    else if (Year == 2014 && Month == 5 && Day == 11 ||  Year == 2015 && Month == 5 && Day == 10
            ||  Year == 2016 && Month == 5 && Day == 8 ||  Year == 2017 && Month == 5 && Day == 14
            ||  Year == 2018 && Month == 5 && Day == 13 ||  Year == 2019 && Month == 5 && Day == 12
            ||  Year == 2020 && Month == 5 && Day == 10 ||  Year == 2021 && Month == 5 && Day == 9
            ||  Year == 2022 && Month == 5 && Day == 8 ||  Year == 2023 && Month == 5 && Day == 14
            ||  Year == 2024 && Month == 5 && Day == 12 ||  Year == 2025 && Month == 5 && Day == 11
            ||  Year == 2026 && Month == 5 && Day == 10 ||  Year == 2027 && Month == 5 && Day == 9
            ||  Year == 2028 && Month == 5 && Day == 14 ||  Year == 2029 && Month == 5 && Day == 13
            ||  Year == 2030 && Month == 5 && Day == 12) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "母親節";
    }
    else if (Year == 2014 && Month == 6 && Day == 15 ||  Year == 2015 && Month == 6 && Day == 21
            ||  Year == 2016 && Month == 6 && Day == 19 ||  Year == 2017 && Month == 6 && Day == 18
            ||  Year == 2018 && Month == 6 && Day == 17 ||  Year == 2019 && Month == 6 && Day == 16
            ||  Year == 2020 && Month == 6 && Day == 21 ||  Year == 2021 && Month == 6 && Day == 20
            ||  Year == 2022 && Month == 6 && Day == 19 ||  Year == 2023 && Month == 6 && Day == 18
            ||  Year == 2024 && Month == 6 && Day == 16 ||  Year == 2025 && Month == 6 && Day == 15
            ||  Year == 2026 && Month == 6 && Day == 21 ||  Year == 2027 && Month == 6 && Day == 20
            ||  Year == 2028 && Month == 6 && Day == 18 ||  Year == 2029 && Month == 6 && Day == 17
            ||  Year == 2030 && Month == 6 && Day == 16) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "父親節";
    }
    else if (Year == 2014 && Month == 8 && Day == 2 ||  Year == 2015 && Month == 8 && Day == 20
            ||  Year == 2016 && Month == 8 && Day == 9 ||  Year == 2017 && Month == 8 && Day == 28
            ||  Year == 2018 && Month == 8 && Day == 17 ||  Year == 2019 && Month == 8 && Day == 7
            ||  Year == 2020 && Month == 8 && Day == 25 ||  Year == 2021 && Month == 8 && Day == 14
            ||  Year == 2022 && Month == 8 && Day == 4 ||  Year == 2023 && Month == 8 && Day == 22
            ||  Year == 2024 && Month == 8 && Day == 10 ||  Year == 2025 && Month == 8 && Day == 29
            ||  Year == 2026 && Month == 8 && Day == 19 ||  Year == 2027 && Month == 8 && Day == 8
            ||  Year == 2028 && Month == 8 && Day == 26 ||  Year == 2029 && Month == 8 && Day == 16
            ||  Year == 2030 && Month == 8 && Day == 5) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "七夕情人";
    }
    else if (Year == 2014 && Month == 9 && Day == 8 ||  Year == 2015 && Month == 9 && Day == 27
            ||  Year == 2016 && Month == 9 && Day == 15 ||  Year == 2017 && Month == 10 && Day == 4
            ||  Year == 2018 && Month == 9 && Day == 24 ||  Year == 2019 && Month == 9 && Day == 13
            ||  Year == 2020 && Month == 10 && Day == 1 ||  Year == 20210 && Month == 9 && Day == 21
            ||  Year == 2022 && Month == 9 && Day == 10 ||  Year == 2023 && Month == 9 && Day == 29
            ||  Year == 2024 && Month == 9 && Day == 17 ||  Year == 2025 && Month == 10 && Day == 6
            ||  Year == 2026 && Month == 9 && Day == 25 ||  Year == 2027 && Month == 9 && Day == 15
            ||  Year == 2028 && Month == 10 && Day == 3 ||  Year == 2029 && Month == 9 && Day == 22
            ||  Year == 2030 && Month == 9 && Day == 12) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "中秋節";
    }
    else if (Year == 2014 && Month == 11 && Day == 27 ||  Year == 2015 && Month == 11 && Day == 26
            ||  Year == 2016 && Month == 11 && Day == 24 ||  Year == 2017 && Month == 11 && Day == 23
            ||  Year == 2018 && Month == 11 && Day == 22 ||  Year == 2019 && Month == 11 && Day == 28
            ||  Year == 2020 && Month == 11 && Day == 26 ||  Year == 2021 && Month == 11 && Day == 25
            ||  Year == 2022 && Month == 11 && Day == 24 ||  Year == 2023 && Month == 11 && Day == 23
            ||  Year == 2024 && Month == 11 && Day == 28 ||  Year == 2025 && Month == 11 && Day == 27
            ||  Year == 2026 && Month == 11 && Day == 26 ||  Year == 2027 && Month == 11 && Day == 25
            ||  Year == 2028 && Month == 11 && Day == 23 ||  Year == 2029 && Month == 11 && Day == 22
            ||  Year == 2030 && Month == 11 && Day == 28) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "感恩節";
    }
    else if (Year == 2014 && Month == 4 && Day == 22 ||  Year == 2015 && Month == 5 && Day == 11
            ||  Year == 2016 && Month == 4 && Day == 29 ||  Year == 2017 && Month == 4 && Day == 19
            ||  Year == 2018 && Month == 5 && Day == 8 ||  Year == 2019 && Month == 4 && Day == 27
            ||  Year == 2020 && Month == 4 && Day == 15 ||  Year == 2021 && Month == 5 && Day == 4
            ||  Year == 2022 && Month == 4 && Day == 23 ||  Year == 2023 && Month == 5 && Day == 12
            ||  Year == 2024 && Month == 5 && Day == 1 ||  Year == 2025 && Month == 4 && Day == 20
            ||  Year == 2026 && Month == 5 && Day == 9 ||  Year == 2027 && Month == 4 && Day == 29
            ||  Year == 2028 && Month == 4 && Day == 17 ||  Year == 2029 && Month == 5 && Day == 6
            ||  Year == 2030 && Month == 4 && Day == 25) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "天后誕";
    }
    else if (Year == 2014 && Month == 6 && Day == 13 ||  Year == 2015 && Month == 2 && Day == 13
            ||  Year == 2015 && Month == 3 && Day == 13 ||  Year == 2015 && Month == 11 && Day == 13
            ||  Year == 2016 && Month == 5 && Day == 13 ||  Year == 2017 && Month == 1 && Day == 13
            ||  Year == 2017 && Month == 10 && Day == 13 ||  Year == 2018 && Month == 4 && Day == 13
            ||  Year == 2018 && Month == 7 && Day == 13 ||  Year == 2019 && Month == 12 && Day == 13
            ||  Year == 2020 && Month == 3 && Day == 13 ||  Year == 2020 && Month == 11 && Day == 13
            ||  Year == 2021 && Month == 8 && Day == 13 ||  Year == 2022 && Month == 5 && Day == 13
            ||  Year == 2023 && Month == 1 && Day == 13 ||  Year == 2023 && Month == 10 && Day == 13
            ||  Year == 2024 && Month == 9 && Day == 13 ||  Year == 2024 && Month == 12 && Day == 13
            ||  Year == 2025 && Month == 6 && Day == 13 ||  Year == 2026 && Month == 2 && Day == 13
            ||  Year == 2026 && Month == 3 && Day == 13 ||  Year == 2026 && Month == 11 && Day == 13
            ||  Year == 2027 && Month == 8 && Day == 13 ||  Year == 2028 && Month == 10 && Day == 13
            ||  Year == 2029 && Month == 4 && Day == 13 ||  Year == 2029 && Month == 7 && Day == 13
            ||  Year == 2030 && Month == 9 && Day == 13 ||  Year == 2030 && Month == 12 && Day == 13) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "黑色週五";
    }
    //節氣
    else if (SolarTerms.isSmallMouse(Year, Month, Day)) {
      // The solar-term checks come after all fixed and table dates. A solar term falling on an
      // already-labelled date is dropped unless the dual-label table re-adds it. Every solar-term
      // branch also sets the special-day colour to color_climate.
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "小暑";
      dayinfo.text_color_special_day =color_climate;//氣候顏色
    }
    else if (SolarTerms.isBigMouse(Year, Month, Day)) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "大暑";
      dayinfo.text_color_special_day =color_climate;
    }
    else if (SolarTerms.isSmallCold(Year, Month, Day)) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "小寒";
      dayinfo.text_color_special_day =color_climate;
    }
    else if (SolarTerms.isBigCold(Year, Month, Day)) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "大寒";
      dayinfo.text_color_special_day =color_climate;
    }
    else if (SolarTerms.isStandSpring(Year, Month, Day)) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "立春";
      dayinfo.text_color_special_day =color_climate;
    }
    else if (SolarTerms.isRain(Year, Month, Day)) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "雨水";
      dayinfo.text_color_special_day =color_climate;
    }
    else if (SolarTerms.isSurprise(Year, Month, Day)) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "驚蟄";
      dayinfo.text_color_special_day =color_climate;
    }
    else if (SolarTerms.isSpringDivide(Year, Month, Day)) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "春分";
      dayinfo.text_color_special_day =color_climate;
    }
    else if (SolarTerms.isChingMing(Year, Month, Day)) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "清明";
      dayinfo.text_color_special_day =color_climate;
    }
    else if (SolarTerms.isCornRain(Year, Month, Day)) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "穀雨";
      dayinfo.text_color_special_day =color_climate;
    }
    else if (SolarTerms.isStandSummer(Year, Month, Day)) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "立夏";
      dayinfo.text_color_special_day =color_climate;
    }
    else if (SolarTerms.isSmallFull(Year, Month, Day)) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "小滿";
      dayinfo.text_color_special_day =color_climate;
    }
    else if (SolarTerms.isMango(Year, Month, Day)) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "芒種";
      dayinfo.text_color_special_day =color_climate;
    }
    else if (SolarTerms.isSummerArrive(Year, Month, Day)) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "夏至";
      dayinfo.text_color_special_day =color_climate;
    }
    else if (SolarTerms.isStandAutumn(Year, Month, Day)) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "立秋";
      dayinfo.text_color_special_day =color_climate;
    }
    else if (SolarTerms.isInSummer(Year, Month, Day)) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "處暑";
      dayinfo.text_color_special_day =color_climate;
    }
    else if (SolarTerms.isWhiteExposure(Year, Month, Day)) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "白露";
      dayinfo.text_color_special_day =color_climate;
    }
    else if (SolarTerms.isAutumnDivide(Year, Month, Day)) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "秋分";
      dayinfo.text_color_special_day =color_climate;
    }
    else if (SolarTerms.isColdExposure(Year, Month, Day)) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "寒露";
      dayinfo.text_color_special_day =color_climate;
    }
    else if (SolarTerms.isBoxDown(Year, Month, Day)) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "霜降";
      dayinfo.text_color_special_day =color_climate;
    }
    else if (SolarTerms.isStandCold(Year, Month, Day)) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "立冬";
      dayinfo.text_color_special_day =color_climate;
    }
    else if (SolarTerms.isSmallSnow(Year, Month, Day)) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "小雪";
      dayinfo.text_color_special_day =color_climate;
    }
    else if (SolarTerms.isBigSnow(Year, Month, Day)) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "大雪";
      dayinfo.text_color_special_day =color_climate;
    }
    else if (SolarTerms.isColdArrive(Year, Month, Day)) {
      // Unlike the other solar terms, 冬至 is stored in the vacation fields. It overwrites any
      // first-chain holiday label for that date and leaves the special-day fields untouched.
      dayinfo.isVacation = true;
      dayinfo.Vacation = "冬至";
      dayinfo.text_color_special_day =color_climate;
    }
    else if (Year == 2014 && Month == 1 && Day == 26 ||  Year == 2015 && Month == 1 && Day == 25
            ||  Year == 2016 && Month == 1 && Day == 31 ||  Year == 2017 && Month == 1 && Day == 29
            ||  Year == 2018 && Month == 1 && Day == 28 ||  Year == 2019 && Month == 1 && Day == 27
            ||  Year == 2020 && Month == 1 && Day == 26 ||  Year == 2021 && Month == 1 && Day == 31
            ||  Year == 2023 && Month == 1 && Day == 29 ||  Year == 2024 && Month == 1 && Day == 28
            ||  Year == 2025 && Month == 1 && Day == 26 ||  Year == 2026 && Month == 1 && Day == 25
            ||  Year == 2027 && Month == 1 && Day == 31 ||  Year == 2028 && Month == 1 && Day == 30
            ||  Year == 2029 && Month == 1 && Day == 28 ||  Year == 2030 && Month == 1 && Day == 27) {
      dayinfo.isSpecial_day = true;
      // This table is reached only when no earlier branch, including the solar-term checks,
      // matched the date.
      dayinfo.Special_Day = "麻風日";
    }
    else if ((Year == 2014 && Month == 5 && Day == 18 ||  Year == 2016 && Month == 5 && Day == 15
            ||  Year == 2018 && Month == 5 && Day == 20 ||  Year == 2019 && Month == 5 && Day == 19
            ||  Year == 2021 && Month == 5 && Day == 16 ||  Year == 2022 && Month == 5 && Day == 15
            ||  Year == 2024 && Month == 5 && Day == 19 ||  Year == 2025 && Month == 5 && Day == 18
            ||  Year == 2027 && Month == 5 && Day == 16 ||  Year == 2028 && Month == 5 && Day == 21
            ||  Year == 2029 && Month == 5 && Day == 20 ||  Year == 2030 && Month == 5 && Day == 19)) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "助殘日";
    }
    else if ((Year == 2015 && Month == 1 && Day == 4 ||  Year == 2016 && Month == 1 && Day == 3
            ||  Year == 2017 && Month == 1 && Day == 1 ||  Year == 2018 && Month == 1 && Day == 7
            ||  Year == 2019 && Month == 1 && Day == 6 ||  Year == 2020 && Month == 1 && Day == 5
            ||  Year == 2021 && Month == 1 && Day == 3 ||  Year == 2022 && Month == 1 && Day == 2
            ||  Year == 2023 && Month == 1 && Day == 1 ||  Year == 2024 && Month == 1 && Day == 7
            ||  Year == 2026 && Month == 1 && Day == 4 ||  Year == 2027 && Month == 1 && Day == 3
            ||  Year == 2028 && Month == 1 && Day == 2 ||  Year == 2029 && Month == 1 && Day == 7
            ||  Year == 2030 && Month == 1 && Day == 6)) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "黑人節";
    }
    else if (Month == 2 && Day == 4 && (Year == 2029 || Year == 2025 || Year == 2021 || Year == 2017)) {
      // Only these four years get this label on its own. Other years' 4 February is handled by the
      // dual-label branch at the end, which pairs it with 立春.
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "抗癌症日";
    }
    else if (Year == 2021 && Month == 6 && Day == 14) {
      // Only 2021 gets this label alone. The dual-label table covers 14 June in every other year.
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "獻血日";
    }
    else {
      // Nothing in this chain matched, so both special-day fields are cleared. double_special_day
      // is set false only here and in some dual-label branches. On every other path it keeps
      // DayInfo's default.
      dayinfo.isSpecial_day = false;
      dayinfo.Special_Day = "";
      dayinfo.double_special_day = false;
    }

    //同一天有兩個節日
    if (Year == 2015 && Month == 4 && Day == 5 ||  Year == 2026 && Month == 4 && Day == 5) {
      // Dual-label dates. Each branch sets both label slots, both colours, and returns at once, so
      // later branches never run. The Vacation slot is used as the second label even for dates
      // that are not holidays. A date that one of the chains above labels only once, because the
      // first match wins, has to be added here to show both labels.
      dayinfo.isVacation = true;
      dayinfo.isSpecial_day = true;
      dayinfo.Vacation = "清明";
      dayinfo.Special_Day = "復活節";
      dayinfo.text_color_vacation = "R";
      dayinfo.text_color_special_day = "R";
      // This branch does not set double_special_day, so it keeps whatever the earlier stages left.
      return dayinfo;
    }
    else if (Year == 2022 && Month == 1 && Day == 30) {
      // The 年廿八 table matches 2022-01-30 first, and 2022 is missing from the 麻風日 table. Both
      // labels appear only through this branch.
      dayinfo.isVacation = true;
      dayinfo.isSpecial_day = true;
      dayinfo.Vacation = "年廿八";
      dayinfo.Special_Day = "麻風日";
      dayinfo.text_color_vacation = "G";
      dayinfo.text_color_special_day = "G";
      dayinfo.double_special_day=true;
      return dayinfo;

    }
    else if (Year == 2014 && Month == 2 && Day == 14) {
      // 2014 is outside the lantern festival table and excluded from the 14 February rule, so this
      // branch is the only source of both labels for 2014-02-14.
      dayinfo.isVacation = true;
      dayinfo.isSpecial_day = true;
      dayinfo.Vacation = "元宵節";
      dayinfo.Special_Day = "情人節";
      dayinfo.text_color_vacation = "G";
      dayinfo.text_color_special_day = "G";
      dayinfo.double_special_day=true;
      return dayinfo;

    }
    else if (Year == 2018 && Month == 2 && Day == 14) {
      // The 年廿九 table has no 2018 entry, so this branch supplies that label next to the 14
      // February rule.
      dayinfo.isVacation = true;
      dayinfo.isSpecial_day = true;
      dayinfo.Vacation = "年廿九";
      dayinfo.Special_Day = "情人節";
      dayinfo.text_color_vacation = "G";
      dayinfo.text_color_special_day = "G";
      dayinfo.double_special_day=true;
      return dayinfo;

    }
    else if (Year == 2019 && Month == 2 && Day == 4) {
      // The eve table in the second chain matches 2019-02-04 before the solar-term checks. This
      // branch adds 立春 and sets double_special_day to false.
      dayinfo.isVacation = true;
      dayinfo.isSpecial_day = true;
      dayinfo.Vacation = "除夕(下午)";
      dayinfo.Special_Day = "立春";
      dayinfo.text_color_vacation = "R";
      dayinfo.text_color_special_day = color_climate;
      dayinfo.double_special_day=false;
      return dayinfo;

    }   else if (Year == 2027 && Month == 2 && Day == 4) {
      dayinfo.isVacation = true;
      dayinfo.isSpecial_day = true;
      dayinfo.Vacation = "年廿八";
      dayinfo.Special_Day = "立春";
      dayinfo.text_color_vacation = "G";
      dayinfo.text_color_special_day = color_climate;
      dayinfo.double_special_day=true;
      return dayinfo;

    }
    else if (Year == 2019 && Month == 2 && Day == 19) {
      // The lantern festival table matches 2019-02-19 before the solar-term checks can.
      dayinfo.isVacation = true;
      dayinfo.isSpecial_day = true;
      dayinfo.Vacation = "元宵節";
      dayinfo.Special_Day = "雨水";
      dayinfo.text_color_vacation = "G";
      dayinfo.text_color_special_day = color_climate;
      dayinfo.double_special_day=true;
      return dayinfo;

    }

    else if (Year == 2014 && Month == 9 && Day == 8) {
      // The mid-autumn table matches 2014-09-08 before the solar-term checks can.
      dayinfo.isVacation = true;
      dayinfo.isSpecial_day = true;
      dayinfo.Vacation = "中秋節";
      dayinfo.Special_Day = "白露";
      dayinfo.text_color_vacation = "G";
      dayinfo.text_color_special_day = color_climate;
      dayinfo.double_special_day=true;
      return dayinfo;

    }
    else if(Year== 2018 && Month == 11 && Day == 22 || Year == 2029 && Month == 11 && Day == 22){
      // The 感恩節 table matches both dates before the solar-term checks can.
      dayinfo.isVacation = true;
      dayinfo.isSpecial_day = true;
      dayinfo.Vacation = "感恩節";
      dayinfo.Special_Day = "小雪";
      dayinfo.text_color_vacation = "G";
      dayinfo.text_color_special_day = color_climate;
      dayinfo.double_special_day=true;
      return dayinfo;

    }
    else if(Year== 2025 && Month == 4 && Day == 20){
      // Easter Sunday 2025 is a first-chain holiday. The 穀雨 label would otherwise be lost because
      // 天后誕 matches this date earlier in the second chain.
      dayinfo.isVacation = true;
      dayinfo.isSpecial_day = true;
      dayinfo.Vacation = "復活節";
      dayinfo.Special_Day = "穀雨";
      dayinfo.text_color_vacation = "R";
      dayinfo.text_color_special_day = color_climate;
      dayinfo.double_special_day=true;
      return dayinfo;

    }else if(Year >= 2014 && Year== 2020 && Month == 6 && Day == 21 || Year== 2026 && Month == 6 && Day == 21)
    {
      // && binds tighter than ||, so this matches 2020-06-21 or 2026-06-21. The Year >= 2014 test
      // applies only to the 2020 half.
      dayinfo.isVacation = true;
      dayinfo.isSpecial_day = true;
      dayinfo.Vacation = "父親節";
      dayinfo.Special_Day = "夏至";
      dayinfo.text_color_vacation = "G";
      dayinfo.text_color_special_day = color_climate;
      dayinfo.double_special_day=true;
      return dayinfo;

    }
    else if(Year >= 2014 && Year== 2023 && Month == 1 && Day == 20)
    {
      // Matches only 2023-01-20. The Year >= 2014 test has no effect, since Year must equal 2023.
      dayinfo.isVacation = true;
      dayinfo.isSpecial_day = true;
      dayinfo.Vacation = "年廿九";
      dayinfo.Special_Day = "大寒";
      dayinfo.text_color_vacation = "G";
      dayinfo.text_color_special_day = color_climate;
      dayinfo.double_special_day=true;
      return dayinfo;

    }
    else if(Year >= 2014 && Year== 2027 && Month == 8 && Day ==8)
    {
      // Matches only 2027-08-08.
      dayinfo.isVacation = true;
      dayinfo.isSpecial_day = true;
      dayinfo.Vacation = "七夕情人";
      dayinfo.Special_Day = "立秋";
      dayinfo.text_color_vacation = "G";
      dayinfo.text_color_special_day = color_climate;
      dayinfo.double_special_day=true;
      return dayinfo;

    }

    else if (Year == 2019 && Month == 9 && Day == 13) {
      // The mid-autumn table matches 2019-09-13 before the 黑色週五 table is tested.
      dayinfo.isVacation = true;
      dayinfo.isSpecial_day = true;
      dayinfo.Vacation = "中秋節";
      dayinfo.Special_Day = "黑色週五";
      dayinfo.text_color_vacation = "G";
      dayinfo.text_color_special_day = "G";
      dayinfo.double_special_day=true;
      return dayinfo;

    }
    else if (Month == 10 && Day == 31) {
      // This applies to 31 October in every year, with no year condition.
      dayinfo.isVacation = true;
      dayinfo.isSpecial_day = true;
      dayinfo.Vacation = "萬聖節";
      dayinfo.Special_Day = "勤儉日";
      dayinfo.text_color_vacation = "G";
      dayinfo.text_color_special_day = "G";
      dayinfo.double_special_day=true;
      return dayinfo;

    }

    else if (Year == 2021 && Month == 9 && Day == 21) {
      // The 國際和平日 branch catches 21 September before the mid-autumn table is tested.
      dayinfo.isVacation = true;
      dayinfo.isSpecial_day = true;
      dayinfo.Vacation = "中秋節";
      dayinfo.Special_Day = "和平日";
      dayinfo.text_color_vacation = "G";
      dayinfo.text_color_special_day = "G";
      dayinfo.double_special_day=true;
      return dayinfo;

    }

    else if (Year == 2022 && Month == 9 && Day == 10) {
      // The 教師日 branch catches 10 September before the mid-autumn table is tested.
      dayinfo.isVacation = true;
      dayinfo.isSpecial_day = true;
      dayinfo.Vacation = "中秋節";
      dayinfo.Special_Day = "教師日";
      dayinfo.text_color_vacation = "G";
      dayinfo.text_color_special_day = "G";
      dayinfo.double_special_day=true;
      return dayinfo;

    }

    else if (Year == 2021 && Month == 5 && Day == 4) {
      // The 五四青年節 branch catches 4 May before the 天后誕 table, which lists 2021-05-04. Note that
      // this second label is stored as 青年節.
      dayinfo.isVacation = true;
      dayinfo.isSpecial_day = true;
      dayinfo.Vacation = "天后誕";
      dayinfo.Special_Day = "青年節";
      dayinfo.text_color_vacation = "G";
      dayinfo.text_color_special_day = "G";
      dayinfo.double_special_day=true;
      return dayinfo;

    }

    else if (Year == 2017 && Month == 10 && Day == 4) {
      // The 動物日 branch catches 4 October before the mid-autumn table, which lists 2017-10-04.
      dayinfo.isVacation = true;
      dayinfo.isSpecial_day = true;
      dayinfo.Vacation = "中秋節";
      dayinfo.Special_Day = "動物日";
      dayinfo.text_color_vacation = "G";
      dayinfo.text_color_special_day = "G";
      dayinfo.double_special_day=true;
      return dayinfo;

    }
    else if (Year == 2019 && Month == 12 && Day == 13 || Year == 2024 && Month == 12 && Day == 13 || Year == 2030 && Month == 12 && Day == 13) {
      // The 南京屠殺 branch catches every 13 December before the 黑色週五 table. These three years are the
      // ones that table lists for that date.
      dayinfo.isVacation = true;
      dayinfo.isSpecial_day = true;
      dayinfo.Vacation = "南京屠殺";
      dayinfo.Special_Day = "黑色週五";
      dayinfo.text_color_vacation = "G";
      dayinfo.text_color_special_day = "G";
      dayinfo.double_special_day=true;
      return dayinfo;
    }
    else if (Year == 2016 && Month == 5 && Day == 8) {
      // The 紅十字日 branch matches 2016-05-08 before the mother's day table does.
      dayinfo.isVacation = true;
      dayinfo.isSpecial_day = true;
      dayinfo.Vacation = "母親節";
      dayinfo.Special_Day = "紅十字日";
      dayinfo.text_color_vacation = "G";
      dayinfo.text_color_special_day = "G";
      dayinfo.double_special_day=true;
      return dayinfo;

    }
    else if (Year == 2018 && Month == 5 && Day == 8) {
      // The 紅十字日 branch matches 2018-05-08 before the 天后誕 table does.
      dayinfo.isVacation = true;
      dayinfo.isSpecial_day = true;
      dayinfo.Vacation = "天后誕";
      dayinfo.Special_Day = "紅十字日";
      dayinfo.text_color_vacation = "G";
      dayinfo.text_color_special_day = "G";
      dayinfo.double_special_day=true;
      return dayinfo;

    }
    else if (Year == 2017 && Month == 5 && Day == 14 ||  Year == 2023 && Month == 5 && Day == 14||  Year == 2028 && Month == 5 && Day == 14) {
      // The 14 May branch matches before the mother's day table, which lists 14 May in these three
      // years.
      dayinfo.isVacation = true;
      dayinfo.isSpecial_day = true;
      dayinfo.Vacation = "母親節";
      dayinfo.Special_Day = "玫瑰情人";
      dayinfo.text_color_vacation = "G";
      dayinfo.text_color_special_day = "G";
      dayinfo.double_special_day=true;
      return dayinfo;

    }
    else if (Year != 2021 && Month == 6 && Day == 14) {
      // This applies to 14 June in every year except 2021. For 2021 the second chain's
      // single-label branch stands instead.
      dayinfo.isVacation = true;
      dayinfo.isSpecial_day = true;
      dayinfo.Vacation = "獻血日";
      dayinfo.Special_Day = "亲亲情人";
      dayinfo.text_color_vacation = "G";
      dayinfo.text_color_special_day = "G";
      dayinfo.double_special_day=true;
      return dayinfo;

    }
    else if (Year == 2021 && Month == 8 && Day == 14) {
      // The 14 August branch matches before the 七夕 table, which lists 2021-08-14.
      dayinfo.isVacation = true;
      dayinfo.isSpecial_day = true;
      dayinfo.Vacation = "七夕情人";
      dayinfo.Special_Day = "綠色情人";
      dayinfo.text_color_vacation = "G";
      dayinfo.text_color_special_day = "G";
      dayinfo.double_special_day=true;
      return dayinfo;

    }
    else if (Month == 11 && Day == 14) {
      // This applies to 14 November in every year, with no year condition.
      dayinfo.isVacation = true;
      dayinfo.isSpecial_day = true;
      dayinfo.Vacation = "糖尿病日";
      dayinfo.Special_Day = "電影情人";
      dayinfo.text_color_vacation = "G";
      dayinfo.text_color_special_day = "G";
      dayinfo.double_special_day=true;
      return dayinfo;

    }
    else if (Year == 2024 && Month == 2 && Day == 7) {
      // The 聲援南非 branch catches 7 February before the 年廿八 table, which lists 2024-02-07.
      dayinfo.isVacation = true;
      dayinfo.isSpecial_day = true;
      dayinfo.Vacation = "年廿八";
      dayinfo.Special_Day = "聲援南非";
      dayinfo.text_color_vacation = "G";
      dayinfo.text_color_special_day = "G";
      dayinfo.double_special_day=true;
      return dayinfo;

    }
    else if (Year >= 2014 && Year == 2017 && Month == 5 && Day == 21 || Year == 2023 && Month == 5 && Day == 21) {
      // && binds tighter than ||, so this matches 2017-05-21 or 2023-05-21.
      dayinfo.isVacation = true;
      dayinfo.isSpecial_day = true;
      dayinfo.Vacation = "助殘日";
      dayinfo.Special_Day = "小滿";
      dayinfo.text_color_vacation = "G";
      dayinfo.text_color_special_day = color_climate;
      dayinfo.double_special_day=true;
      return dayinfo;

    }
    else if (Year == 2015 && Month == 5 && Day == 17 || Year == 2020 && Month == 5 && Day == 17||  Year == 2026 && Month == 5 && Day == 17){
      // The 電信日 branch catches 17 May in these years before later tables are tested.
      dayinfo.isVacation = true;
      dayinfo.isSpecial_day = true;
      dayinfo.Vacation = "助殘日";
      dayinfo.Special_Day = "電信日";
      dayinfo.text_color_vacation = "G";
      dayinfo.text_color_special_day = "G";
      dayinfo.double_special_day=true;
      return dayinfo;

    }
    else if (Year >= 2014 && Month == 7 && Day == 7 && Year != 2020 && Year != 2024 && Year != 2028) {
      // The second chain's 7 July branch runs before the solar-term checks. This adds 小暑 in every
      // year except 2020, 2024 and 2028, which keep the single label.
      dayinfo.isVacation = true;
      dayinfo.isSpecial_day = true;
      dayinfo.Vacation = "抗日戰爭";
      dayinfo.Special_Day = "小暑";
      dayinfo.text_color_vacation = "G";
      dayinfo.text_color_special_day =color_climate;
      dayinfo.double_special_day=true;
      return dayinfo;

    }
    else if (Year >= 2014 && (Year == 2023 || Year == 2019||Year == 2015) && Month == 10 && Day == 24) {
      // The 聯合國日 branch runs before the solar-term checks, so 霜降 is added here for these three
      // years only.
      dayinfo.isVacation = true;
      dayinfo.isSpecial_day = true;
      dayinfo.Vacation = "聯合國日";
      dayinfo.Special_Day = "霜降";
      dayinfo.text_color_vacation = "G";
      dayinfo.text_color_special_day = color_climate;
      dayinfo.double_special_day=true;
      return dayinfo;

    }
    else if (Year >= 2014 && Year == 2025 && Month == 1 && Day == 5){
      // Matches only 2025-01-05.
      dayinfo.isVacation = true;
      dayinfo.isSpecial_day = true;
      dayinfo.Vacation = "黑人節";
      dayinfo.Special_Day = "小寒";
      dayinfo.text_color_vacation = "G";
      dayinfo.text_color_special_day = color_climate;
      dayinfo.double_special_day=true;
      return dayinfo;

    }
    else if (Year >= 2014 && Month == 2 && Day == 4 &&(Year != 2017 && Year != 2019 && Year != 2021 && Year != 2025 && Year != 2027  && Year != 2029 && Year != 2030)) {
      // Years excluded here are either given a single label by the second chain (2017, 2021, 2025,
      // 2029), have their own branch above (2019, 2027), or are left out (2030). This branch does
      // not return. It reaches the final return with the same result, but any branch added after
      // it would not be skipped.
      dayinfo.isVacation = true;
      dayinfo.isSpecial_day = true;
      dayinfo.Vacation = "抗癌症日";
      dayinfo.Special_Day = "立春";
      dayinfo.text_color_vacation = "G";
      dayinfo.text_color_special_day = color_climate;
      dayinfo.double_special_day=true;
    }
    // The date is not in the dual-label table, so the fields stand as the two chains left them.
    return dayinfo;
  }
}
