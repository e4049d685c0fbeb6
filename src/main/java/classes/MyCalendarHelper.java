/*
 * Turns a date and a selected region into the holiday and observance labels shown on one cell of a
 * month grid. getDayDetails picks a builder for the region by comparing the zone string. Each
 * builder fills a new DayInfo from hard-coded date tables and if/else chains. getDayDetails then
 * blanks red labels for Hong Kong, Macau and Taiwan years past a configured limit. setDayDetails
 * copies the result onto an Items cell for the zone in myUtil.SELECTED_ZONE and hides categories
 * by colour code; setDayRemark and addLunarDate fill other fields of the same cell.
 */
package classes;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Holds only static members, so callers use it without an instance; every method either reads a
 * date and returns a DayInfo, or writes into an Items passed in.
 */
public class MyCalendarHelper {

  /**
   * Colour code stamped on every solar-term label by the builders. setDayDetails hides solar terms
   * by comparing with the literal "fg", so this value must stay "fg" or the solar-term switch
   * stops hiding anything. It is public and not final, so any reassignment changes the code
   * written by every later builder call.
   */
  public static String color_climate = "fg";
  /**
   * One Calendar shared by the whole class, created once when the class loads with the default
   * time zone and locale. Calendar objects are mutable and not synchronized, so any caller that
   * sets fields on this instance changes what every other reader of it sees.
   */
  public static Calendar cal = Calendar.getInstance();

  /**
   * Maps a Calendar.DAY_OF_WEEK constant to a localized word by looking up a key in Localer. The
   * constants run from SUNDAY = 1 to SATURDAY = 7, so a value from
   * Calendar.get(Calendar.DAY_OF_WEEK) can be passed straight in; for example 4, which is
   * Calendar.WEDNESDAY, returns the word for the key "cal.wednesday".
   */
  public static String getDayOfWeekFullName(int day_of_week) {
    // Returned unchanged for any value outside 1 to 7, such as 0 or a zero-based index, so callers
    // get an empty name rather than an exception.
    String day_full_name = "";
    switch (day_of_week) {
      case Calendar.SUNDAY:
        // Each case ends with break, so exactly one lookup runs; the key names are fixed strings
        // that must exist in whatever word table Localer reads.
        day_full_name = Localer.getWord("cal.sunday"); break;
      case Calendar.MONDAY:
        day_full_name = Localer.getWord("cal.monday"); break;
      case Calendar.TUESDAY:
        day_full_name = Localer.getWord("cal.tuesday"); break;
      case Calendar.WEDNESDAY:
        day_full_name = Localer.getWord("cal.wednesday"); break;
      case Calendar.THURSDAY:
        day_full_name = Localer.getWord("cal.thursday"); break;
      case Calendar.FRIDAY:
        day_full_name = Localer.getWord("cal.friday"); break;
      case Calendar.SATURDAY:
        // Saturday is the last constant; a value of 8 or more matches no case and leaves the empty
        // default.
        day_full_name = Localer.getWord("cal.saturday"); break;    
    }
    return day_full_name;
  }

  /**
   * Puts the day's holidays and special days of the selected zone on a calendar cell (month
   * 1-based), less the categories hidden in the settings: "R" holidays, "G" special days, "fg"
   * solar terms.
   */
  public static void setDayDetails(Items i, int year, int month, int day) {
    // The zone comes from the shared myUtil.SELECTED_ZONE, not a parameter, so the labels follow
    // whatever zone is selected at the moment of the call. getDayDetails always hands back a
    // DayInfo object, because every branch either calls a builder that returns one or creates an
    // empty one.
    DayInfo dayInfo = getDayDetails(myUtil.SELECTED_ZONE, year, month, day);
    // Every field is assigned, including false flags and empty strings, so anything already on the
    // Items, such as a holiday set earlier by addLunarDate, is replaced by this day's values.
    i.isVacation = dayInfo.isVacation;
    i.isSpecial_day = dayInfo.isSpecial_day;
    i.double_special_day = dayInfo.double_special_day;
    i.text_color_vacation = dayInfo.text_color_vacation;
    i.text_color_special_day = dayInfo.text_color_special_day;
    // Text and flag are copied separately; a DayInfo can carry a true flag with an empty text, as
    // the Hong Kong and Macau builders do for 26 December, and the cell receives both as they are.
    i.Vacation = dayInfo.Vacation;
    i.Special_Day = dayInfo.Special_Day;
    // Among the builders here only getTWDayInfo ever sets this flag; for other zones the cell
    // receives whatever value a new DayInfo holds.
    i.isTwWorkingDay = dayInfo.isTwWorkingDay;

    // Hiding runs after the copy and matches colour codes, not slots. Each call checks both the
    // vacation slot and the special-day slot, so a grey label stored in the vacation slot, which
    // most pair overrides do, is removed by the special-day switch. Example: Hong Kong on 31
    // October has Vacation 萬聖節 and Special_Day 勤儉日, both "G"; with isShowSpecialday false both
    // disappear, while isShowVacation has no effect on that day.
    if (!myUtil.isShowVacation) hideDayDetails(i, "R");
    // Runs after the red pass, so a day whose two slots carry "R" and "G" can lose one label in
    // each call and end with both slots empty.
    if (!myUtil.isShowSpecialday) hideDayDetails(i, "G");
    // The literal must equal color_climate for solar terms to be hidden; a day like Hong Kong's 4
    // February in most years has a grey 抗癌症日 and a solar-term 立春, so this call removes only 立春.
    if (!myUtil.isShow24Festival) hideDayDetails(i, "fg");
  }

  /**
   * Clears any slot whose colour code equals colorCode and leaves the other slot as it is. The
   * colour fields are dereferenced with equals, so both must be non-null on the Items passed in.
   * double_special_day, isLunar and isTwWorkingDay are never touched here.
   */
  private static void hideDayDetails(Items i, String colorCode) {
    if (i.text_color_vacation.equals(colorCode)) {
      // The flag is cleared together with the text so a cell cannot show an empty holiday that
      // still counts as a holiday.
      i.isVacation = false;
      i.Vacation = "";
    }
    // Tested independently of the vacation slot, so a day whose two labels share one code, such as
    // a red 清明 and a red 復活節, loses both in a single call.
    if (i.text_color_special_day.equals(colorCode)) {
      i.isSpecial_day = false;
      i.Special_Day = "";
    }
  }

  /**
   * Takes the day's first remark row from the month's remarks; only a non-empty remark marks the
   * cell as having a job.
   */
  public static void setDayRemark(Items i, List<ItemsRemark> remarks) {
    // Scans the rows in list order and compares only the day, through equals on the row's day;
    // month and year are not compared, so the list must hold rows for the month being drawn or a
    // row from another month with the same day number could match. A row whose day is null makes
    // equals throw.
    for (ItemsRemark ir : remarks) {
      if (ir.getDay().equals(i.Myday)) {
        // A null or zero-length remark changes nothing on the cell; haveJob, remark and
        // itemsRemarkID are not reset to false or empty, so values set before this call stay.
        if (ir.getRemark() != null && ir.getRemark().length() > 0) {
          // haveJob is only ever set to true here, never false, which is why a cell drawn fresh
          // must start without a job for a missing remark to show as none.
          i.haveJob = true;
          i.remark = ir.getRemark();
          // Keeps the row id so that later edits can address the same remark row.
          i.itemsRemarkID = ir.getId();
        }
        // The loop stops at the first row for the day even when that row's remark is empty, so a
        // second row for the same day is never read.
        break;
      }
    }
  }

  /**
   * Lunar new year days are holidays in HK, MO and TW, and the eve, Mid-Autumn and Dragon Boat
   * festivals in TW; anything else is a grey special day showing the text after the first "/".
   */
  public static void addLunarDate(Items i, String lunarDate) {
    // True for both Taiwan zone variants, worked out once from the shared selected zone rather
    // than from a parameter.
    boolean isTW = Arrays.asList(Localer.ZONE_TW, Localer.ZONE_TW_CN).contains(myUtil.SELECTED_ZONE);
    // The first day is matched in both traditional and simplified spelling; the second- and
    // third-day labels are written the same way in both scripts, so one comparison each is enough.
    if (lunarDate.equals("農曆新年") || lunarDate.equals("农历新年")
        || lunarDate.equals("年初二") || lunarDate.equals("年初三")) {
      // Only the Hong Kong, Macau and Taiwan zones, in both script variants, turn these three days
      // into holidays. In any other zone the block falls through and the label becomes a grey
      // special day with its text unchanged.
      if (Arrays.asList(Localer.ZONE_HK, Localer.ZONE_HK_CN, Localer.ZONE_MO, Localer.ZONE_MO_CN,
          Localer.ZONE_TW, Localer.ZONE_TW_CN).contains(myUtil.SELECTED_ZONE)) {
        // The label goes into the vacation slot, replacing any holiday text already on the cell
        // for this date.
        i.isVacation = true;
        i.Vacation = lunarDate;
        // Only the special-day colour is set to "R" here while the text sits in the vacation slot;
        // text_color_vacation keeps whatever value the Items already had, and that is the code
        // setDayDetails' hiding compares for this label.
        i.text_color_special_day = "R";
        // Returning here skips the grey marking below, so isLunar is not set for these holiday
        // days.
        return;
      }
    } else if (isTW && (lunarDate.equals("除夕") || lunarDate.equals("中秋節") || lunarDate.equals("端午節"))) {
      // Taiwan alone treats the lunar eve, Mid-Autumn and Dragon Boat labels as holidays; this
      // branch sets the vacation colour to "R", so the vacation switch in setDayDetails can hide
      // them.
      i.isVacation = true;
      i.Vacation = lunarDate;
      i.text_color_vacation = "R";
      // Same early exit as above; isSpecial_day and isLunar are left as they were.
      return;
    } else if (lunarDate.indexOf("/") > 0) {
      // Keeps the text after the first slash, and only when the slash is not the first character.
      // Traced: "x/y" becomes "y", "a/b/c" becomes "b/c", and "/y" stays whole because indexOf
      // returns 0 and the test needs a value above 0. A string with no slash gives -1 and is also
      // kept whole.
      lunarDate = lunarDate.substring(lunarDate.indexOf("/") + 1);
    }
    // Every label that reaches here becomes a special day, replacing any special-day text already
    // on the cell.
    i.isSpecial_day = true;
    i.Special_Day = lunarDate;
    // Coded grey, so the special-day switch hides it; a holiday that matched none of the tests
    // above is shown grey too.
    i.text_color_special_day = "G";
    // isLunar is set only on this grey path; both holiday branches return before reaching it.
    i.isLunar = true;
  }

  /**
   * Dispatches on exact string equality with the Localer zone constants. Traditional- and
   * simplified-script variants of a region share one builder, and an unrecognised zone gets an
   * empty DayInfo. Zone must not be null, because equals is called on it. Every builder treats
   * month 1 as January.
   */
  public static DayInfo getDayDetails(String Zone, int year, int month, int day) {
	  DayInfo day_details;
	  // Both Hong Kong variants share one builder, so the labels come out in the same script
	  // whichever variant is chosen.
	  if (Zone.equals(Localer.ZONE_HK	) || Zone.equals(Localer.ZONE_HK_CN)) {
	    day_details = getHKDayInfo(year, month, day);
	  } else if (Zone.equals(Localer.ZONE_MO	) || Zone.equals(Localer.ZONE_MO_CN)) {
	    day_details = getMODayInfo(year, month, day);
	  } else if (Zone.equals(Localer.ZONE_TW) || Zone.equals(Localer.ZONE_TW_CN)) {
	    // Both Taiwan variants share getTWDayInfo; only addLunarDate and getSGDayInfo look at
	    // which variant is selected.
	    day_details = getTWDayInfo(year, month, day);
	  } else if (Zone.equals(Localer.ZONE_CN)) {
	    // China has a single zone constant, so only this one string reaches getCNDayInfo.
	    day_details = getCNDayInfo(year, month, day);
	  } else if (Zone.equals(Localer.ZONE_CA)) {
	    day_details = getCADayInfo(year, month, day);
	  } else if (Zone.equals(Localer.ZONE_SG) || Zone.equals(Localer.ZONE_SG_CN)) {
	    // getSGDayInfo picks its label language from myUtil.SELECTED_ZONE, not from Zone, so the
	    // two can disagree when a caller passes a zone other than the selected one.
	    day_details = getSGDayInfo(year, month, day);
	  } else if (Zone.equals(Localer.ZONE_US)) {
	    day_details = getUSDayInfo(year, month, day);
	  } else if (Zone.equals(Localer.ZONE_UK_ENGLAND)) {
	    // The three parts of the United Kingdom each have their own builder and their own zone
	    // string; nothing is shared between them.
	    day_details = getUKEnglandDayInfo(year, month, day);
	  } else if (Zone.equals(Localer.ZONE_UK_SCOTLAND)) {
	    day_details = getUKScotlandDayInfo(year, month, day);
	  } else if (Zone.equals(Localer.ZONE_UK_NORTHERN)) {
	    day_details = getUKNorthernDayInfo(year, month, day);
	  } else if (Zone.equals(Localer.ZONE_PH) || Zone.equals(Localer.ZONE_PH_CN)) {
	    day_details = getPHDayInfo(year, month, day);
	  } else if (Zone.equals(Localer.ZONE_VN_CN) || Zone.equals(Localer.ZONE_VN_EN)) {
        // Both Vietnam variants share one builder; its labels are always in simplified Chinese.
        day_details = getVNDayInfo(year, month, day);
	  } else {
	    // Fallback for zones without a builder: nothing is labelled, and the year test below
	    // cannot match because it lists only Hong Kong, Macau and Taiwan zones.
	    day_details = new DayInfo();
	  }
	  //clear red-marked vacation and special days for HK/MO/TW years past the valid vacation year
	  if (
		  (Zone.equals(Localer.ZONE_HK) && year > myUtil.validVacationYearForHK) ||
		  (Zone.equals(Localer.ZONE_HK_CN) && year > myUtil.validVacationYearForHK) ||
		  (Zone.equals(Localer.ZONE_MO) && year > myUtil.validVacationYearForMO) ||
		  (Zone.equals(Localer.ZONE_MO_CN) && year > myUtil.validVacationYearForMO) ||
		  (Zone.equals(Localer.ZONE_TW) && year > myUtil.validVacationYearForTW) || 
		  (Zone.equals(Localer.ZONE_TW_CN) && year > myUtil.validVacationYearForTW)
	  ){
		  // Only labels coded "R" are blanked; grey labels and solar terms coded with
		  // color_climate stay. So in a year past the limit a Hong Kong cell can still show 萬聖節
		  // and 勤儉日 on 31 October. Flag and text are cleared together.
		  if (day_details.text_color_vacation.equals("R")) {
		    day_details.isVacation = false;
		    day_details.Vacation = "";
		  }
		  // Checked on its own because some pair days carry "R" in the special-day slot: for Hong
		  // Kong on 5 April 2026 both 清明 and 復活節 are red, so both go when 2026 is above
		  // validVacationYearForHK.
		  if (day_details.text_color_special_day.equals("R")) {
		    day_details.isSpecial_day = false;
		    day_details.Special_Day = "";
		  }
	  }
	  // Returns the builder's object itself after any trimming; the year limits in myUtil are read
	  // on each call, so changing them takes effect on the next lookup.
	  return day_details;
  }
  
  /**
   * Returns a one-line description for a solar-term name, testing the terms from 小寒 through 冬至 and
   * returning the first match. otherTerm is consulted only beside 清明, so a caller can pass that
   * term as a second name; every other term is checked against term alone. Any other input returns
   * null.
   */
  public static String getTwentyFourFestivalDetails(String term, String otherTerm) {
      if (term == "小寒")
        return "小寒：開始進入嚴寒時期。";
      else if (term == "大寒")
        return "大寒：是一年中最寒冷的時候。";
      else if (term == "立春")
        return "立春：春季開始，萬物復蘇。";
      else if (term == "雨水")
        return "雨水：天氣漸暖，空氣濕潤，雨水增多。";
      else if (term == "驚蟄")
        return "驚蟄：開始有雷，冬眠動物驚醒。";
      else if (term == "春分")
        return "春分：南北兩半球晝夜相等。";
      else if (term == "清明" || otherTerm == "清明")
        return "清明：天氣溫暖，景象新鮮，祭掃墳墓。";
      else if (term == "穀雨")
        return "穀雨：雨量增加，春耕作物播種期，雨水滋潤大地。";
      else if (term == "立夏")
        return "立夏：夏天開始，農作物生長漸旺。";
      else if (term == "小滿")
        return "小滿：農作物開始飽滿，但尚未成熟。";
      else if (term == "芒種")
        return "芒種：麥糧豐收，宜開始秋播，如晚穀。";
      else if (term == "夏至")
        return "夏至：白天最長，炎熱季節，雜草害蟲迅速滋長。";
      else if (term == "小暑")
        return "小暑：天氣漸熱，忙於夏秋作物的工作。";
      else if (term == "大暑")
        return "大暑：是一年最炎熱的時期，雨水甚多。";
      else if (term == "立秋")
        return "立秋：秋天開始，氣溫漸降。";
      else if (term == "處暑")
        return "處暑：氣候變涼，夏天終止。";
      else if (term == "白露")
        return "白露：天氣轉涼，開始有露水。";
      else if (term == "秋分")
        return "秋分：陽光直射赤道，晝夜幾乎相等。";
      else if (term == "寒露")
        return "寒露：天氣漸涼，露水日多。";
      else if (term == "霜降")
        return "霜降：天氣已冷，開始有霜凍。";
      else if (term == "立冬")
        return "立冬：冬季開始，耕作結束，收割保藏。";
      else if (term == "小雪")
        return "小雪：氣溫下降，開始有飄雪。";
      else if (term == "大雪")
        return "大雪：天氣寒冷，開始下大雪。";
      else if (term == "冬至")
        return "冬至：白天最短，黑夜最長，應與家人共聚晚飯。";
      // Reached when no branch matched, including for a null term, since none of the comparisons
      // dereferences it; callers must handle a null result.
      return null;
    }



    /**
     * Builds the Hong Kong public holiday and special-day labels for the given date.
     */
    public static DayInfo getHKDayInfo(int Year_30, int MonthOfYear_30, int DayOfMonth_30) {
        // Built in three passes. A holiday chain fills isVacation and Vacation; an independent
        // special-day chain fills isSpecial_day and Special_Day; then a run of date-specific
        // overrides can replace both slots and return early. Holiday branches never set
        // text_color_vacation, so it keeps whatever a new DayInfo holds. Most year tables run 2014
        // to 2030, a few to 2040; outside a table's years only fixed-date labels appear.
        DayInfo ChineseDayInfo = new DayInfo();

        // Fixed-date holidays are tested first and hold for every year; no year table further down
        // can replace them on the same date, because the chain stops at the first match.
        if (MonthOfYear_30 == 1 && DayOfMonth_30 == 1) {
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
            // 26 December is both this holiday and, in the special-day chain, a flagged day with
            // an empty label, so the cell shows only this text.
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
            // First day of the lunar new year, one date per year from 2014 to 2040; a year outside
            // that range gets no label from this branch.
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
            // Second day, same 2014 to 2040 range; in every listed year the date is the day after
            // the first-day entry, for example 31 January 2014 then 1 February 2014.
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
            // Third day, one day after the second-day entry for each year from 2014 to 2040.
            ChineseDayInfo.Vacation = "年初三";
        } else if (
                Year_30 == 2014 && MonthOfYear_30 == 2 && DayOfMonth_30 == 3 || Year_30 == 2017 && MonthOfYear_30 == 1 && DayOfMonth_30 == 31
                        || Year_30 == 2018 && MonthOfYear_30 == 2 && DayOfMonth_30 == 19 || Year_30 == 2020 && MonthOfYear_30 == 1 && DayOfMonth_30 == 28
                        || Year_30 == 2021 && MonthOfYear_30 == 2 && DayOfMonth_30 == 15 || Year_30 == 2023 && MonthOfYear_30 == 1 && DayOfMonth_30 == 25
                        || Year_30 == 2024 && MonthOfYear_30 == 2 && DayOfMonth_30 == 13 || Year_30 == 2027 && MonthOfYear_30 == 2 && DayOfMonth_30 == 9
                        || Year_30 == 2030 && MonthOfYear_30 == 2 && DayOfMonth_30 == 6
        ) {
            ChineseDayInfo.isVacation = true;
            // Make-up day listed for only nine years; in any other year no fourth-day holiday
            // appears.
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
            // Good Friday, tabled for each year from 2014 to 2040.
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
            // Day after Good Friday, for the same years, each date one day after the matching Good
            // Friday entry; 23 March 2035 is followed by 24 March 2035.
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
            // 清明 as a holiday. 2015 and 2026 have no entry: 5 April of those years comes from the
            // pair override further down, and 6 April from the 清明補假 branch.
            ChineseDayInfo.Vacation = "清明";
        } else if (Year_30 == 2015 && MonthOfYear_30 == 4 && DayOfMonth_30 == 6 || Year_30 == 2021 && MonthOfYear_30 == 4 && DayOfMonth_30 == 5
                || Year_30 == 2026 && MonthOfYear_30 == 4 && DayOfMonth_30 == 6
        ) {
            ChineseDayInfo.isVacation = true;
            // Make-up for 清明 in 2015, 2021 and 2026; each is the day after the date that the pair
            // override labels.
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
            // Easter Sunday, listed 2014 to 2030 except 2015, 2021 and 2026. Those three dates
            // coincide with 清明 and are labelled by the pair override that returns 清明 and 復活節
            // together.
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
            // Easter make-up holiday, listed for every year from 2014 to 2030, including the three
            // years whose Easter Sunday is handled by the override.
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
            // Buddha's birthday holiday, 2014 to 2030; its make-up days are a separate branch
            // further down.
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
            // Dragon Boat holiday, 2014 to 2030; the 2028 make-up day has its own branch below.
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
            // The holiday is the day after Mid-Autumn; the festival date itself gets a grey 中秋節
            // from the special-day chain, so 8 September 2014 is grey and 9 September 2014 is red.
            ChineseDayInfo.Vacation = "中秋翌日";
        } else if (
                        Year_30 == 2022 && MonthOfYear_30 == 9 && DayOfMonth_30 == 12
                        || Year_30 == 2029 && MonthOfYear_30 == 9 && DayOfMonth_30 == 24
        ) {
            ChineseDayInfo.isVacation = true;
            // Make-up for the day after Mid-Autumn, in 2022 and 2029 only.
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
            // Chung Yeung holiday, 2014 to 2030; make-up days for three years follow.
            ChineseDayInfo.Vacation = "重陽節";
        } else if (Year_30 == 2016 && MonthOfYear_30 == 10 && DayOfMonth_30 == 10 || Year_30 == 2020 && MonthOfYear_30 == 10 && DayOfMonth_30 == 26
                || Year_30 == 2026 && MonthOfYear_30 == 10 && DayOfMonth_30 == 19
        ) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.Vacation = "重陽補假";
        } else if (Year_30 == 2023 && MonthOfYear_30 == 10 && DayOfMonth_30 == 2 || Year_30 == 2028 && MonthOfYear_30 == 10 && DayOfMonth_30 == 2 || Year_30 == 2017 && MonthOfYear_30 == 10 && DayOfMonth_30 == 2) {
            ChineseDayInfo.isVacation = true;
            // Make-up for National Day in the three listed years only.
            ChineseDayInfo.Vacation = "國慶補假";
        } else if (Year_30 == 2026 && MonthOfYear_30 == 5 && DayOfMonth_30 == 25 || Year_30 == 2029 && MonthOfYear_30 == 5 && DayOfMonth_30 == 21 || Year_30 == 2022 && MonthOfYear_30 == 5 && DayOfMonth_30 == 9
                || Year_30 == 2019 && MonthOfYear_30 == 5 && DayOfMonth_30 == 13) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.Vacation = "佛誕補假";
        }
        else if (Year_30 == 2016 && MonthOfYear_30 == 12 && DayOfMonth_30 == 27 || Year_30 == 2021 && MonthOfYear_30 == 12 && DayOfMonth_30 == 27 || Year_30 == 2022 && MonthOfYear_30 == 12 && DayOfMonth_30 == 27 || Year_30 == 2027 && MonthOfYear_30 == 12 && DayOfMonth_30 == 27) {
            ChineseDayInfo.isVacation = true;
            // Make-up for Christmas in four listed years; 27 December of other years gets no
            // holiday.
            ChineseDayInfo.Vacation = "聖誕補假";
        } else if (
                Year_30 == 2028 && MonthOfYear_30 == 5 && DayOfMonth_30 == 29
        ) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.Vacation = "端午補假";
        } else if (Year_30 == 2018 && MonthOfYear_30 == 7 && DayOfMonth_30 == 2 || Year_30 == 2029 && MonthOfYear_30 == 7 && DayOfMonth_30 == 2) {
            ChineseDayInfo.isVacation = true;
            // Make-up for the 1 July holiday in 2018 and 2029.
            ChineseDayInfo.Vacation = "特區補假";
        }
        else if (Year_30 == 2022 && MonthOfYear_30 == 5 && DayOfMonth_30 == 2 || Year_30 == 2016 && MonthOfYear_30 == 5 && DayOfMonth_30 == 2) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.Vacation = "勞動補假";
        } else if (Year_30 == 2023 && MonthOfYear_30 == 1 && DayOfMonth_30 == 2 || Year_30 == 2017 && MonthOfYear_30 == 1 && DayOfMonth_30 == 2 || Year_30 == 2023 && MonthOfYear_30 == 1 && DayOfMonth_30 == 2) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.Vacation = "元旦補假";
        } else {
            // Every date no branch matched is cleared explicitly, so this builder never returns a
            // holiday left from a previous state.
            ChineseDayInfo.isVacation = false;
            ChineseDayInfo.Vacation = "";
        }

        // Special Days
        if (MonthOfYear_30 == 2 && DayOfMonth_30 == 14 && Year_30 != 2014)
        {
            // Second chain; it runs whatever the holiday result was, so a date can carry both a
            // holiday and a special day. 14 February 2014 is skipped here because a pair override
            // later gives it 元宵節 and 情人節.
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "情人節";
        } else if (MonthOfYear_30 == 3 && DayOfMonth_30 == 8) {
            ChineseDayInfo.isSpecial_day = true;
            // Some fixed observances test Year_30 >= 2014 and others do not; the bound only
            // matters for years before 2014, where the bounded labels are not shown.
            ChineseDayInfo.Special_Day = "婦女節";
        } else if (
                Year_30 >= 2014 && MonthOfYear_30 == 4 && DayOfMonth_30 == 4)
        {
            // Tested before the solar-term branches, so in a year where 清明 falls on 4 April this
            // label is shown instead of the term, unless a pair override steps in, as it does for
            // 2025.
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
            // Fixed 7 April; in a year whose 7 April also carries a holiday, such as Easter Monday
            // 2015, the cell shows both.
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
            // A fixed 20 December observance within the Hong Kong chain; Macau's own builder makes
            // the same date a holiday.
            ChineseDayInfo.Special_Day = "澳門回歸";
        } else if (MonthOfYear_30 == 12 && DayOfMonth_30 == 26) {
            ChineseDayInfo.isSpecial_day = true;
            // Sets the flag with an empty text. Because this is an else-if, 26 December stops here
            // and never reaches a later special-day check.
            ChineseDayInfo.Special_Day = "";
        } else if (
                Year_30 >= 2014 &&
                        MonthOfYear_30 == 9 && DayOfMonth_30 == 11) {
            ChineseDayInfo.isSpecial_day = true;
            // Fixed from 2014 on; no solar term or lunar table can replace it on 11 September,
            // since those come later in the chain.
            ChineseDayInfo.Special_Day = "911襲擊";
        } else if (
                Year_30 >= 2014 && MonthOfYear_30 == 5 && DayOfMonth_30 == 8 && Year_30 != 2022)
        {
            ChineseDayInfo.isSpecial_day = true;
            // 2022 is excluded so that 8 May of that year falls through to the Mother's Day table,
            // which lists that date. 8 May 2016 is taken here and later given both labels by a
            // pair override.
            ChineseDayInfo.Special_Day = "紅十字日";
        } else if (
                Year_30 >= 2014 && MonthOfYear_30 == 2 && DayOfMonth_30 == 2 && Year_30 != 2030 && Year_30 != 2019) {
            ChineseDayInfo.isSpecial_day = true;
            // 2019 and 2030 are excluded so that later tables can label 2 February: 年廿八 in 2019
            // and 除夕日 in 2030.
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
            // Tested before the 黑色週五 table, so in the three years where both fall on 13 December
            // this label wins until the pair override shows both.
            ChineseDayInfo.Special_Day = "南京屠殺";
        } else if (
                Year_30 >= 2014 && MonthOfYear_30 == 11 && DayOfMonth_30 == 20) {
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
            // Uses the same label text as the 20 November branch above, so two dates a year show
            // it.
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
            // Picks the last day of February: 29 February in a leap year, otherwise 28 February.
            // Traced: 2024 gives 29 February; 2100, divisible by 100 but not 400, gives 28
            // February; 2000 gives 29 February. In a leap year 28 February does not match.
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "國際罕見病日";
        } else if (MonthOfYear_30 == 1 && DayOfMonth_30 == 14) {
            ChineseDayInfo.isSpecial_day = true;
            // The 14th-of-month series. February is taken by the earlier 情人節 branch, and June and
            // November are labelled only by pair overrides below; every other month has a branch
            // here.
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
            // Fixed 7 February; in 2016 and 2024 that date is also a lunar eve and a pair override
            // shows both.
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
            // The excluded years are those whose 12 May is taken by a later table: 母親節 in 2019,
            // 2024 and 2030, and 天后誕 in 2023.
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
            // Fixed 24 October; in 2015, 2019 and 2023 a pair override adds 霜降, which this branch
            // hides from the chain.
            ChineseDayInfo.Special_Day = "聯合國日";
        } else if (Year_30 >= 2014 && MonthOfYear_30 == 10 && DayOfMonth_30 == 1 && Year_30 != 2020) {
            ChineseDayInfo.isSpecial_day = true;
            // 2020 is excluded so that 1 October of that year reaches the 中秋節 table, which lists
            // it.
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
            // Last fixed-date observance; from here the chain switches to per-year tables for
            // dates that move each year.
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
            // Per-year lunar table, 2014 to 2030; a date in a year the table omits falls through
            // to later checks. 30 January 2022 matches here and is later paired with 麻風日.
            ChineseDayInfo.Special_Day = "年廿八";
        }
        else if (Year_30 == 2014 && MonthOfYear_30 == 1 && DayOfMonth_30 == 29
                || Year_30 == 2015 && MonthOfYear_30 == 2 && DayOfMonth_30 == 17 || Year_30 == 2017 && MonthOfYear_30 == 1 && DayOfMonth_30 == 26
                || Year_30 == 2019 && MonthOfYear_30 == 2 && DayOfMonth_30 == 3 || Year_30 == 2020 && MonthOfYear_30 == 1 && DayOfMonth_30 == 23
                || Year_30 == 2021 && MonthOfYear_30 == 2 && DayOfMonth_30 == 10 || Year_30 == 2023 && MonthOfYear_30 == 1 && DayOfMonth_30 == 20
                || Year_30 == 2024 && MonthOfYear_30 == 2 && DayOfMonth_30 == 8 || Year_30 == 2030 && MonthOfYear_30 == 2 && DayOfMonth_30 == 1
        ) {
            ChineseDayInfo.isSpecial_day = true;
            // 年廿九 is listed only for some years; in the others the sequence goes straight from 年廿八
            // to 除夕日.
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
            // Lunar eve, 2014 to 2030; in 2019 and 2016 a pair override adds 立春 or 聲援南非.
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
            // Lantern festival dates, 2015 to 2030; 14 February 2014 is given this label only by
            // the pair override, because the 情人節 branch is skipped for that year.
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
            // Mother's Day table. Its 12 May dates are reached because the 護士節 branch excludes
            // them, and 8 May 2022 is reached because 紅十字日 excludes 2022; 8 May 2016 is matched by
            // 紅十字日 first and paired later.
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
            // Father's Day table; the 21 June dates of 2020 and 2026 are later paired with 夏至.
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
            // Mid-Autumn festival date itself, grey; the holiday chain marks the next day as the
            // holiday.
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
            // Thanksgiving table; the 22 November dates of 2018 and 2029 are later paired with 小雪.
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
            // 天后誕 dates; 4 May 2021 and 8 May 2018 are taken earlier by 五四青年節 and 紅十字日 and are
            // paired by overrides.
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
            // Per-year list of 13th-of-month dates, 2014 to 2030; 13 December entries are reached
            // only when 南京屠殺 has not matched first, which on that date it always has.
            ChineseDayInfo.Special_Day = "黑色週五";
        } else if (SolarTerms.isSmallHeat(Year_30, MonthOfYear_30, DayOfMonth_30)) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "小暑";
            // Solar terms come after every named observance, so any earlier matching branch hides
            // the term. Each term is coded with color_climate so the solar-term switch can hide
            // it, and the SolarTerms predicates are tried in this fixed order with the first true
            // one winning.
            ChineseDayInfo.text_color_special_day = color_climate;
        } else if (SolarTerms.isBigHeat(Year_30, MonthOfYear_30, DayOfMonth_30)) {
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
        } else if (SolarTerms.isInsectsAwaken(Year_30, MonthOfYear_30, DayOfMonth_30)) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "驚蟄";
            ChineseDayInfo.text_color_special_day = color_climate;
        } else if (SolarTerms.isSpringDivide(Year_30, MonthOfYear_30, DayOfMonth_30)) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "春分";
            ChineseDayInfo.text_color_special_day = color_climate;
        } else if (SolarTerms.isChingMing(Year_30, MonthOfYear_30, DayOfMonth_30)) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "清明";
            // The term keeps the same text as the 清明 holiday, but the colour differs, so the two
            // hide under different switches.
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
        } else if (SolarTerms.isGrainInEar(Year_30, MonthOfYear_30, DayOfMonth_30)) {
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
        } else if (SolarTerms.isEndOfHeat(Year_30, MonthOfYear_30, DayOfMonth_30)) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "處暑";
            ChineseDayInfo.text_color_special_day = color_climate;
        } else if (SolarTerms.isWhiteDew(Year_30, MonthOfYear_30, DayOfMonth_30)) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "白露";
            ChineseDayInfo.text_color_special_day = color_climate;
        } else if (SolarTerms.isAutumnDivide(Year_30, MonthOfYear_30, DayOfMonth_30)) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "秋分";
            ChineseDayInfo.text_color_special_day = color_climate;
        } else if (SolarTerms.isColdDew(Year_30, MonthOfYear_30, DayOfMonth_30)) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "寒露";
            ChineseDayInfo.text_color_special_day = color_climate;
        } else if (SolarTerms.isFrostDescent(Year_30, MonthOfYear_30, DayOfMonth_30)) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "霜降";
            ChineseDayInfo.text_color_special_day = color_climate;
        } else if (SolarTerms.isStandWinter(Year_30, MonthOfYear_30, DayOfMonth_30)) {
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
        } else if (SolarTerms.isWinterArrive(Year_30, MonthOfYear_30, DayOfMonth_30)) {
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Special_Day = "冬至";
            // Last solar term; anything later in the chain is reached only on days that are not
            // any term.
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
            // 2022 has no entry; its date is 年廿八, which matches earlier, and the pair override
            // shows both.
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
            // 2015, 2017, 2020, 2023 and 2026 have no entry; their dates are labelled by overrides
            // that pair this label with 電信日 or 小滿.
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
            // No entry for 2014 or 2025; 5 January 2025 is set by the override that pairs it with
            // 小寒.
            ChineseDayInfo.Special_Day = "黑人節";
        }
        else if (MonthOfYear_30 == 2  && DayOfMonth_30 == 4 && (Year_30 == 2029 || Year_30 == 2025 || Year_30 == 2021 || Year_30 == 2017) ) {
            ChineseDayInfo.isSpecial_day = true;
            // Single label in these four years only; 4 February of every other year from 2014 is
            // handled by the final block, which pairs it with 立春.
            ChineseDayInfo.Special_Day = "抗癌症日";
        }
        else if (Year_30 == 2021 && MonthOfYear_30 == 6 && DayOfMonth_30 == 14) {
            ChineseDayInfo.isSpecial_day = true;
            // Single label only in 2021; 14 June of every other year is paired by an override
            // below.
            ChineseDayInfo.Special_Day = "獻血日";
        }
        else {
            // The only path that resets the special-day slot and double_special_day; every branch
            // above leaves double_special_day as a new DayInfo holds it.
            ChineseDayInfo.isSpecial_day = false;
            ChineseDayInfo.Special_Day = "";
            ChineseDayInfo.double_special_day = false;
        }

        // Days on which two labels are shown together
        if (Year_30 == 2015 && MonthOfYear_30 == 4 && DayOfMonth_30 == 5 || Year_30 == 2021 && MonthOfYear_30 == 4 && DayOfMonth_30 == 4 || Year_30 == 2026 && MonthOfYear_30 == 4 && DayOfMonth_30 == 5 ) {
            // Pair overrides start here. Each writes both slots and both colours and returns at
            // once, so the first matching block wins and nothing after it runs. These three dates
            // combine 清明 and Easter Sunday, both red.
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Vacation = "清明";
            ChineseDayInfo.Special_Day = "復活節";
            ChineseDayInfo.text_color_vacation = "R";
            ChineseDayInfo.text_color_special_day = "R";
            return ChineseDayInfo;
        }
        // The holiday stays red while 兒童節 is grey; double_special_day is not set here, so it keeps
        // its earlier value.
        if (Year_30 == 2025 && MonthOfYear_30 == 4 && DayOfMonth_30 == 4) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Vacation = "清明";
            ChineseDayInfo.Special_Day = "兒童節";
            ChineseDayInfo.text_color_vacation = "R";
            ChineseDayInfo.text_color_special_day = "G";
            return ChineseDayInfo;
        }

        if (Year_30 == 2022 && MonthOfYear_30 == 1 && DayOfMonth_30 == 30) {
            // From here, most overrides put a grey observance in the vacation slot with isVacation
            // true and double_special_day true. The "G" code lets setDayDetails hide it with the
            // special-day switch, and getDayDetails' red trim leaves it alone.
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
            // 14 February 2014 reaches this only because the chain skipped 情人節 that year; the
            // override supplies both texts.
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
            // In 2018 the chain gave 14 February 情人節 alone; the 年廿九 table has no 2018 entry, so
            // this is the only place it appears.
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
            // 立春 keeps color_climate while the eve label is grey, so hiding solar terms removes
            // only 立春 from this cell.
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
            // 4 February 2027 is also 年廿八 in the table; the chain gave it 抗癌症日 first, so this
            // block is what brings 年廿八 back.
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
            // The chain gave this date 元宵節, which matches before the solar terms; the override
            // restores 雨水.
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
            // Same pattern for 8 September 2014: 中秋節 from the table, 白露 restored.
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
            // 22 November is both Thanksgiving and 小雪 in 2018 and 2029; the chain showed only
            // Thanksgiving.
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Vacation = "感恩節";
            ChineseDayInfo.Special_Day = "小雪";
            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = color_climate;
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;
        }

        // && binds tighter than ||, so this matches 21 June 2020 or 21 June 2026; the year bound
        // guards only the 2020 alternative and is already implied by it.
        if (
                Year_30 >= 2014 && Year_30 == 2020 && MonthOfYear_30 == 6 && DayOfMonth_30 == 21
                        || Year_30 == 2026 && MonthOfYear_30 == 6 && DayOfMonth_30 == 21
        ) {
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
            // 20 January 2023 is 年廿九 in the table and 大寒 by SolarTerms; the chain stopped at the
            // table.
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
            // 8 August 2027 is in the 七夕 table, which comes before the solar terms, so 立秋 is only
            // shown through this block.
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
            // 13 September 2019 is in both the 中秋節 and 黑色週五 tables; 中秋節 comes first in the chain.
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Vacation = "中秋節";
            ChineseDayInfo.Special_Day = "黑色週五";
            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = "G";
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;
        }
        // Applies every year with no year test; no earlier override matches 31 October, so that
        // date always returns these two grey labels.
        if (MonthOfYear_30 == 10 && DayOfMonth_30 == 31) {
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
            // The chain gave 21 September 2021 the peace-day label; this replaces it with the
            // shorter 和平日 beside 中秋節.
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Vacation = "中秋節";
            ChineseDayInfo.Special_Day = "和平日";
            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = "G";
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;
        }
        if (Year_30 == 2022 && MonthOfYear_30 == 9 && DayOfMonth_30 == 10) {
            // 10 September 2022 hits 教師日 in the chain before the 中秋節 table; the override shows
            // both.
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
            // The chain gave this date 五四青年節; the override shows 天后誕 with the shorter 青年節.
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Vacation = "天后誕";
            ChineseDayInfo.Special_Day = "青年節";
            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = "G";
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;
        }
        if (Year_30 == 2017 && MonthOfYear_30 == 10 && DayOfMonth_30 == 4) {
            // 4 October 2017 hits 動物日 before the 中秋節 table.
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Vacation = "中秋節";
            ChineseDayInfo.Special_Day = "動物日";
            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = "G";
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;
        }
        // The three years are also in the 黑色週五 table, but 南京屠殺 comes first in the chain, so this
        // block is what shows both.
        if (Year_30 == 2019 && MonthOfYear_30 == 12 && DayOfMonth_30 == 13
                || Year_30 == 2024 && MonthOfYear_30 == 12 && DayOfMonth_30 == 13
                || Year_30 == 2030 && MonthOfYear_30 == 12 && DayOfMonth_30 == 13
        ) {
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
            // 8 May 2016 matched 紅十字日 in the chain; the override adds 母親節.
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Vacation = "母親節";
            ChineseDayInfo.Special_Day = "紅十字日";
            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = "G";
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;

        }
        if (
                Year_30 == 2018 && MonthOfYear_30 == 5 && DayOfMonth_30 == 8) {
            // 8 May 2018 matched 紅十字日 before the 天后誕 table.
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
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
            // 14 May of these years matched 玫瑰情人 before the Mother's Day table.
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Vacation = "母親節";
            ChineseDayInfo.Special_Day = "玫瑰情人";
            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = "G";
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;
        }
        // Every year except 2021, whose 14 June got the single 獻血日 label from the chain.
        if (Year_30 != 2021
                && MonthOfYear_30 == 6 && DayOfMonth_30 == 14) {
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
            ChineseDayInfo.Vacation = "七夕情人";
            ChineseDayInfo.Special_Day = "綠色情人";
            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = "G";
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;

        }
        // Every year; the chain's 14th-of-month series has no November branch, so this is the only
        // label for that date.
        if (MonthOfYear_30 == 11 && DayOfMonth_30 == 14) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Vacation = "糖尿病日";
            ChineseDayInfo.Special_Day = "電影情人";
            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = "G";
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;

        }
        // 7 February 2024 matched 聲援南非 before the 年廿八 table.
        if (Year_30 == 2024 && MonthOfYear_30 == 2 && DayOfMonth_30 == 7) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Vacation = "年廿八";
            ChineseDayInfo.Special_Day = "聲援南非";
            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = "G";
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;
        }
        // 7 February 2016 matched 聲援南非 before the 除夕日 table.
        if (
                Year_30 == 2016 && MonthOfYear_30 == 2 && DayOfMonth_30 == 7) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Vacation = "除夕日";
            ChineseDayInfo.Special_Day = "聲援南非";
            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = "G";
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;
        }
        // Same precedence as above: the year bound guards only the 2017 alternative.
        if (Year_30 >= 2014 && Year_30 == 2017 && MonthOfYear_30 == 5 && DayOfMonth_30 == 21
                || Year_30 == 2023 && MonthOfYear_30 == 5 && DayOfMonth_30 == 21
        ) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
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
            // 17 May in these years is in the 助殘日 lookup only through this block; the chain's 電信日
            // branch matched first.
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Vacation = "助殘日";
            ChineseDayInfo.Special_Day = "電信日";

            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = "G";
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;
        }
        // 7 July from 2014, except 2020, 2024 and 2028; in those years the chain's single 抗日戰爭
        // label stays.
        if ( Year_30 >= 2014
                && (MonthOfYear_30 == 7 && DayOfMonth_30 == 7 && Year_30 != 2020 && Year_30 != 2024 && Year_30 != 2028)
        ) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Vacation = "抗日戰爭";
            ChineseDayInfo.Special_Day = "小暑";
            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = color_climate;
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;
        }
        // 24 October in 2015, 2019 and 2023; in other years the chain's single 聯合國日 stays.
        if (Year_30 >= 2014
                && (Year_30 == 2023 || Year_30 == 2019 || Year_30 == 2015)
                && MonthOfYear_30 == 10 && DayOfMonth_30 == 24
        ) {
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Vacation = "聯合國日";
            ChineseDayInfo.Special_Day = "霜降";

            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = color_climate;
            ChineseDayInfo.double_special_day = true;
            return ChineseDayInfo;
        }
        // 5 January 2025 had no label in the chain, since that year is missing from the 黑人節 table
        // and 小寒 was reached instead.
        if (Year_30 >= 2014
                && Year_30 == 2025 && MonthOfYear_30 == 1 && DayOfMonth_30 == 5
        ) {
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
                && (Year_30 != 2017 && Year_30 != 2019 && Year_30 != 2021 && Year_30 != 2025 && Year_30 != 2027 && Year_30 != 2029 && Year_30 != 2030 && Year_30 != 2038)
        ) {
            // This covers 2/4 from 2014 on, minus the excluded years. 2017, 2021, 2025 and 2029
            // keep 抗癌症日 alone from the chain. 2019 and 2027 have already returned above. 2030 and
            // 2038 are excluded so that their 年初二 and 農曆新年 holiday labels are not overwritten. This branch has no
            // return, but it is the last step, so the effect is the same.
            ChineseDayInfo.isVacation = true;
            ChineseDayInfo.isSpecial_day = true;
            ChineseDayInfo.Vacation = "抗癌症日";
            ChineseDayInfo.Special_Day = "立春";

            ChineseDayInfo.text_color_vacation = "G";
            ChineseDayInfo.text_color_special_day = color_climate;
            ChineseDayInfo.double_special_day = true;
        }

        // Reached by dates no override matched and by 4 February dates handled in the final block.
        return ChineseDayInfo;
    }


    /**
     * Collects the Taiwan holidays, observances, solar terms and make-up working days
     * for the given date (month is 1-based).
     */
    public static DayInfo getTWDayInfo(int year, int month, int day) {
        // Runs four passes, each able to overwrite what an earlier one set: a national holiday
        // chain, a make-up and bridge-day chain, an observance and solar-term chain, and per-year
        // blocks for Mother's Day and paired labels. No pass returns early. Lunar new year days
        // are not tabled here apart from a few bridge and make-up dates; for Taiwan zones
        // addLunarDate marks those red. A last block sets the make-up working-day flag.
        DayInfo info = new DayInfo();

        // Fixed dates hold every year; no year bound is applied in this first chain except on the
        // make-up branches.
        if (month == 1 && day == 1) {
            info.isVacation = true;
            info.Vacation = "元旦節";
        } else if (month == 2 && day == 28) {
            info.isVacation = true;
            info.Vacation = "和平紀念日";
        } else if ((year == 2019 && month == 3 && day == 1) ||(year == 2021 && month == 3 && day == 1)
                || (year == 2027 && month == 3 && day == 1)) {
            // Make-up days for 28 February, listed for three years.
            info.isVacation = true;
            info.Vacation = "和平紀念日(補假)";
        }else if (month == 4 && day == 4) {
            // 4 April is a holiday every year; in four years the second chain rewrites it as the
            // 兒童節 and 清明節 pair.
            info.isVacation = true;
            info.Vacation = "兒童節";
        } else if (month == 5 && day == 1) {
            info.isVacation = true;
            // The label carries a (新) prefix as part of its text.
            info.Vacation = "(新)勞動節";
        } else if (month == 10 && day == 10) {
            info.isVacation = true;
            info.Vacation = "民國國慶日";
        } else if ((year == 2019 && month == 10 && day == 11)|| (year == 2020 && month == 10 && day == 9)
                || (year == 2021 && month == 10 && day == 11)|| (year == 2027 && month == 10 && day == 11)) {
            // Make-up days for 10 October in four listed years.
            info.isVacation = true;
            info.Vacation = "民國國慶日(補假)";
        }
        // This chain runs after the first one and replaces its label on a shared date. For
        // 2020-04-04, the first chain sets 兒童節, then this chain's 4/4 branch keeps 兒童節 and adds
        // 清明節 as a second label.
        if ((year == 2017 && month == 1 && day == 2) || (year == 2023 && month == 1 && day == 2)) {
            info.isVacation = true;
            info.Vacation = "元旦補假";

        } else if (year == 2017 && month == 4 && day == 3) {
            info.isVacation = true;
            info.Vacation = "清明補假";

        } else if ((year == 2017 && month == 1 && day == 31) || (year == 2018 && month == 2 && day == 19)
                || (year == 2019 && month == 2 && day == 8) || (year == 2020 && month == 1 && day == 28)
                || (year == 2021 && month == 2 && day == 15)) {
            info.isVacation = true;
            info.Vacation = "初四補假";
        } else if ((year == 2017 && month == 2 && day == 1) || (year == 2018 && month == 2 && day == 20)
                || (year == 2020 && month == 1 && day == 29) || (year == 2021 && month == 2 && day == 16)) {
            info.isVacation = true;
            info.Vacation = "初五補假";

        }  else if ((year == 2018 && month == 4 && day == 5) || (year == 2019 && month == 4 && day == 5)
        || (year == 2022 && month == 4 && day == 5) || (year == 2023 && month == 4 && day == 5)
        || (year == 2027 && month == 4 && day == 5)) {
            // 清明節 as a holiday for the listed years; in 2020, 2021, 2024 and 2025 it comes from
            // the 4 April pair branch instead, and 2026 has its own branch below.
            info.isVacation = true;
            info.Vacation = "清明節";
        }else if (year == 2018 && month == 4 && day == 6) {
            info.isVacation = true;
            info.Vacation = "清明彈性放假";

        } else if ((year == 2017 && month == 10 && day == 9) || (year == 2023 && month == 10 && day == 9) || (year == 2026 && month == 10 && day == 9)) {
            info.isVacation = true;
            // Bridge day before 10 October in three listed years.
            info.Vacation = "國慶前日";

        } else if ((year == 2018 && month == 12 && day == 31) || (year == 2027 && month == 12 && day == 31)) {
            info.isVacation = true;
            info.Vacation = "元旦前補假";

        } else if ((year == 2017 && month == 2 && day == 27) || (year == 2023 && month == 2 && day == 27)
                || (year == 2026 && month == 2 && day == 27)) {
            info.isVacation = true;
            info.Vacation = "和平紀念前日";
        } else if ((year == 2017 && month == 5 && day == 29) || (year == 2025 && month == 5 && day == 30)) {
            info.isVacation = true;
            info.Vacation = "端午前日";

        } else if ((year == 2020 && month == 4 && day == 2) || (year == 2021 && month == 4 && day == 2)
                || (year == 2027 && month == 4 && day == 6)) {
            // Make-up for 兒童節 in three listed years.
            info.isVacation = true;
            info.Vacation = "兒童節補假";

        } else if ((year == 2027 && month == 4 && day == 30)) {
            info.isVacation = true;
            info.Vacation = "勞動節補假";

        } else if ((year == 2024 && month == 4 && day == 5)) {
            info.isVacation = true;
            info.Vacation = "清明兒童連假";

        } else if (year == 2026 && month == 4 && day == 5) {
            // Same label as the 清明節 branch above, kept as a separate test for 2026; the first
            // matching branch wins.
            info.isVacation = true;
            info.Vacation = "清明節";

        } else if (((year == 2023 && month == 4 && day == 3)) || ((year == 2025 && month == 4 && day == 3))
                || ((year == 2026 && month == 4 && day == 3))) {
            info.isVacation = true;
            // Bridge day before 兒童節 in three listed years.
            info.Vacation = "兒童節前日";

        } else if ((year == 2020 && month == 4 && day == 3) || (year == 2021 && month == 4 && day == 5)
        || (year == 2026 && month == 4 && day == 6)){
            info.isVacation = true;
            info.Vacation = "清明節補假";
        } else if (((year == 2020 && month == 4 && day == 4)|| (year == 2021 && month == 4 && day == 4))||
                (year == 2024 && month == 4 && day == 4)||year == 2025 && month == 4 && day == 4) {
            // Writes both slots red and sets double_special_day; that flag is what the 清明
            // solar-term test in the next chain reads. It replaces the 4 April holiday text from
            // the first chain with the same 兒童節.
            info.isVacation = true;
            info.isSpecial_day = true;
            info.Vacation = "兒童節";
            info.Special_Day = "清明節";
            info.text_color_vacation = "R";
            info.text_color_special_day = "R";
            info.double_special_day = true;

        } else if (((year == 2025 && month == 1 && day == 27))||((year == 2027 && month == 2 && day == 4))) {
            // Lunar bridge days for two years; the label names the day rather than a date.
            info.isVacation = true;
            info.Vacation = "廿八(連假)";

        } else if (((year == 2020 && month == 1 && day == 23)||((year == 2021 && month == 2 && day == 10))||
                (year == 2024 && month == 2 && day == 8))||year == 2025 && month == 1 && day == 28 ||
                year == 2026 && month == 2 && day == 16 || year == 2027 && month == 2 && day == 5) {
            // Bridge days for six years in the same style.
            info.isVacation = true;
            info.Vacation = "廿九(連假)";

        } else if (((year == 2020 && month == 6 && day == 26))||(
                (year == 2023 && month == 6 && day == 23))){
            info.isVacation = true;
            info.Vacation = "端午翌日";
        }else if ((year == 2020 && month == 10 && day == 2)){
            info.isVacation = true;
            info.Vacation = "中秋翌日";
        }else if ((year == 2021 && month == 9 && day == 20)||(year == 2022 && month == 9 && day == 9)){
            info.isVacation = true;
            info.Vacation = "中秋節(放假日)";
        }else if(year == 2021 && month == 12 && day == 31){
            info.isVacation = true;
            info.Vacation = "民國開國日前日";
        }else if(year == 2022 && month == 1 && day == 31){
            info.isVacation = true;
            // Only 2022 has an eve holiday here; other years rely on the lunar label passed to
            // addLunarDate.
            info.Vacation = "農曆除夕";
        }else if(year == 2026 && month == 2 && day == 18){
            info.isVacation = true;
            // Only 2026 has a second-day entry here.
            info.Vacation = "年初二";
        }else if(((year == 2022 && month == 2 && day == 4)) || (year == 2023 && month == 1 && day == 25)
        ||(year == 2024 && month == 2 && day == 13)|| (year == 2026 && month == 2 && day == 20)
        || (year == 2027 && month == 2 && day == 9)){
            info.isVacation = true;
            // Fourth-day bridge days in five listed years.
            info.Vacation = "初四連假";
        }else if(((year == 2023 && month == 1 && day == 26))|| (year == 2024 && month == 2 && day == 14)
        || (year == 2027 && month == 2 && day == 10)){
            info.isVacation = true;
            info.Vacation = "初五連假";
        }else if(year == 2023 && month == 1 && day == 27){
            info.isVacation = true;
            info.Vacation = "初六連假";
        }else if(((year == 2023 && month == 6 && day == 22))||(
                (year == 2024 && month == 6 && day == 10))||(
                (year == 2025 && month == 5 && day == 31))||(
                (year == 2026 && month == 6 && day == 19))||(
                        (year == 2027 && month == 6 && day == 9))){
            info.isVacation = true;
            // Dragon Boat holiday listed 2023 to 2027 only.
            info.Vacation = "端午節";
        }else if(((year == 2023 && month == 9 &&day == 29))||(
                (year == 2024 && month == 9 && day == 17))||(
                (year == 2025 && month == 10 && day == 6))
                ||((year == 2026 && month == 9 && day == 25))||
                (year == 2027 && month == 9 &&day == 15)
                || (year == 2028 && month == 10 &&day == 3)
                || (year == 2029 && month == 9 &&day == 22)
                || (year == 2030 && month == 9 &&day == 12)){
            info.isVacation = true;
            // Mid-Autumn holiday listed 2023 to 2030; for Taiwan zones addLunarDate also marks the
            // lunar label red.
            info.Vacation = "中秋節";
        }else if((year == 2025 && month == 9 &&day == 28)||
                (year == 2026 && month == 9 &&day == 28)||(year == 2027 && month == 9 &&day == 28)){
            info.isVacation = true;
            // Holiday on 28 September for 2025 to 2027; chain three still writes 教師節 into the
            // special-day slot for the same date.
            info.Vacation = "(新)孔子誕辰日";
        }else if((year == 2025 && month == 9 &&day == 29)){
            info.isVacation = true;
            info.Vacation = "(新)孔子誕辰日補假";
        }else if((year == 2025 && month == 10 &&day == 24)){
            info.isVacation = true;
            info.Vacation = "(新)光復暨金門古寧頭大捷前日";
        }else if((year == 2025 && month == 10 && day == 25)||
                (year == 2026 && month == 10 && day == 25)||
                (year == 2027 && month == 10 && day == 25)){
            info.isVacation = true;
            // Holiday on 25 October for 2025 to 2027, with its own make-up and bridge-day branches
            // around it.
            info.Vacation = "(新)光復暨金門古寧頭大捷日";
        }else if(year == 2026 && month == 10 && day == 26){
            info.isVacation = true;
            info.Vacation = "(新)光復暨金門古寧頭大捷日補假";
        }

        // Chain three, for observances and solar terms. Order decides which label wins when dates
        // coincide. Fixed-date observances are tested before the SolarTerms checks, so a solar
        // term falling on 3/5, 8/8, 9/21 or 9/28 is hidden here. The year-specific blocks after this
        // chain restore both labels for the years they list. Special_Day set by the 4/4 branch can
        // still be replaced here if a later check matches the same date.
        if (month == 2 && day == 14) {
            info.isSpecial_day = true;
            // Every year; this chain is independent of the first two, so a day can carry a holiday
            // and this label together.
            info.Special_Day = "情人節";

        } else if (year >= 2014 && month == 3 && day == 5) {
            info.isSpecial_day = true;
            // From 2014 on, 5 March takes 童軍節, hiding 驚蟄 in years where it falls that day; the
            // per-year block below restores the pair for 2018 and 2020 to 2022.
            info.Special_Day = "童軍節";

        } else if (month == 3 && day == 8) {
            info.isSpecial_day = true;
            info.Special_Day = "婦女節";

        } else if (month == 3 && day == 12) {
            info.isSpecial_day = true;
            info.Special_Day = "孫中山紀念日";

        } else if (month == 3 && day == 25) {
            info.isSpecial_day = true;
            info.Special_Day = "美術節";
        } else if (month == 4 && day == 1) {
            info.isSpecial_day = true;
            info.Special_Day = "愚人節";
        } else if (month == 8 && day == 8) {
            info.isSpecial_day = true;
            // 8 August hides 立秋 when they coincide; the block below pairs them for 2019.
            info.Special_Day = "父親節";
        } else if (month == 9 && day == 28) {
            info.isSpecial_day = true;
            // In 2025 to 2027 this date also carries (新)孔子誕辰日 in the vacation slot from the second
            // chain, so those cells show both.
            info.Special_Day = "教師節";
        } else if (year >= 2014 && month == 9 && day == 11) {
            info.isSpecial_day = true;
            info.Special_Day = "911襲擊";
        } else if (month == 10 && day == 31) {
            info.isSpecial_day = true;
            // Fixed 31 October, grey special day only; unlike Hong Kong and Macau, Taiwan shows no
            // second label that day.
            info.Special_Day = "萬聖節";
        } else if (month == 9 && day == 21) {
            info.isSpecial_day = true;
            // Every year; only 2021 is rewritten below, into the 中秋節 and 和平日 pair.
            info.Special_Day = "國際和平日";
        } else if (month == 12 && day == 24) {
            info.isSpecial_day = true;
            info.Special_Day = "平安夜";
        } else if (SolarTerms.isSmallHeat(year, month, day)) {
            info.isSpecial_day = true;
            info.Special_Day = "小暑";
            info.text_color_special_day = color_climate;
        } else if (SolarTerms.isBigHeat(year, month, day)) {
            info.isSpecial_day = true;
            info.Special_Day = "大暑";
            info.text_color_special_day = color_climate;
        } else if (SolarTerms.isSmallCold(year, month, day)) {
            info.isSpecial_day = true;
            info.Special_Day = "小寒";
            info.text_color_special_day = color_climate;
        } else if (SolarTerms.isBigCold(year, month, day)) {
            info.isSpecial_day = true;
            info.Special_Day = "大寒";
            info.text_color_special_day = color_climate;
        } else if (SolarTerms.isStandSpring(year, month, day)) {
            info.isSpecial_day = true;
            info.Special_Day = "立春";
            info.text_color_special_day = color_climate;
        } else if (SolarTerms.isRain(year, month, day)) {
            info.isSpecial_day = true;
            info.Special_Day = "雨水";
            info.text_color_special_day = color_climate;
        } else if (SolarTerms.isInsectsAwaken(year, month, day)) {
            info.isSpecial_day = true;
            info.Special_Day = "驚蟄";
            info.text_color_special_day = color_climate;
        } else if (SolarTerms.isSpringDivide(year, month, day)) {
            info.isSpecial_day = true;
            info.Special_Day = "春分";
            info.text_color_special_day = color_climate;
        } else if (SolarTerms.isChingMing(year, month, day) && !info.double_special_day) {
            // A 清明節 holiday already paired with 兒童節 above keeps its red label.
            info.isSpecial_day = true;
            info.Special_Day = "清明";
            info.text_color_special_day = color_climate;
        } else if (SolarTerms.isCornRain(year, month, day)) {
            info.isSpecial_day = true;
            info.Special_Day = "穀雨";
            info.text_color_special_day = color_climate;
        } else if (SolarTerms.isStandSummer(year, month, day)) {
            info.isSpecial_day = true;
            info.Special_Day = "立夏";
            info.text_color_special_day = color_climate;
        } else if (SolarTerms.isSmallFull(year, month, day)) {
            info.isSpecial_day = true;
            info.Special_Day = "小滿";
            info.text_color_special_day = color_climate;
        } else if (SolarTerms.isGrainInEar(year, month, day)) {
            info.isSpecial_day = true;
            info.Special_Day = "芒種";
            info.text_color_special_day = color_climate;
        } else if (SolarTerms.isSummerArrive(year, month, day)) {
            info.isSpecial_day = true;
            info.Special_Day = "夏至";
            info.text_color_special_day = color_climate;
        } else if (SolarTerms.isStandAutumn(year, month, day)) {
            info.isSpecial_day = true;
            info.Special_Day = "立秋";
            info.text_color_special_day = color_climate;
        } else if (SolarTerms.isEndOfHeat(year, month, day)) {
            info.isSpecial_day = true;
            info.Special_Day = "處暑";
            info.text_color_special_day = color_climate;
        } else if (SolarTerms.isWhiteDew(year, month, day)) {
            info.isSpecial_day = true;
            info.Special_Day = "白露";
            info.text_color_special_day = color_climate;
        } else if (SolarTerms.isAutumnDivide(year, month, day)) {
            info.isSpecial_day = true;
            info.Special_Day = "秋分";
            info.text_color_special_day = color_climate;
        } else if (SolarTerms.isColdDew(year, month, day)) {
            info.isSpecial_day = true;
            info.Special_Day = "寒露";
            info.text_color_special_day = color_climate;
        } else if (SolarTerms.isFrostDescent(year, month, day)) {
            info.isSpecial_day = true;
            info.Special_Day = "霜降";
            info.text_color_special_day = color_climate;
        } else if (SolarTerms.isStandWinter(year, month, day)) {
            info.isSpecial_day = true;
            info.Special_Day = "立冬";
            info.text_color_special_day = color_climate;
        } else if (SolarTerms.isSmallSnow(year, month, day)) {
            info.isSpecial_day = true;
            info.Special_Day = "小雪";
            info.text_color_special_day = color_climate;
        } else if (SolarTerms.isBigSnow(year, month, day)) {
            info.isSpecial_day = true;
            info.Special_Day = "大雪";
            info.text_color_special_day = color_climate;
        } else if (SolarTerms.isWinterArrive(year, month, day)) {
            info.isSpecial_day = true;
            info.Special_Day = "冬至";
            info.text_color_special_day = color_climate;
        } else if (year >= 2014 && month == 11 && day == 17) {
            info.isSpecial_day = true;
            info.Special_Day = "國際大學生節";
        } else if (year >= 2014 && month == 12 && day == 3) {
            info.isSpecial_day = true;
            info.Special_Day = "世界殘疾人日";
        } else if (year >= 2014 && month == 12 && day == 1) {
            info.isSpecial_day = true;
            info.Special_Day = "世界艾滋病日";

        } else if (month == 1 && day == 14) {
            info.isSpecial_day = true;
            info.Special_Day = "日記情人";
        } else if (month == 3 && day == 14) {
            info.isSpecial_day = true;
            info.Special_Day = "白色情人";
        } else if (month == 4 && day == 14) {
            info.isSpecial_day = true;
            info.Special_Day = "黑色情人";
        } else if (month == 5 && day == 14) {
            info.isSpecial_day = true;
            info.Special_Day = "玫瑰情人";
        } else if (month == 7 && day == 14) {
            info.isSpecial_day = true;
            info.Special_Day = "銀色情人";
        } else if (month == 8 && day == 14) {
            info.isSpecial_day = true;
            info.Special_Day = "綠色情人";
        } else if (month == 9 && day == 14) {
            info.isSpecial_day = true;
            info.Special_Day = "相片情人";
        } else if (month == 10 && day == 14) {
            info.isSpecial_day = true;
            info.Special_Day = "葡酒情人";
        } else if (month == 11 && day == 14) {
            // The only branch in this chain that writes the vacation slot: it replaces any holiday
            // label from earlier chains for 14 November with a grey one and marks the pair.
            info.isVacation = true;
            info.isSpecial_day = true;
            info.Vacation = "糖尿病日";
            info.Special_Day = "電影情人";
            info.text_color_vacation = "G";
            info.text_color_special_day = "G";
            info.double_special_day = true;

        } else if (month == 12 && day == 14) {
            info.isSpecial_day = true;
            info.Special_Day = "擁抱情人";
        } else if (month == 10 && day == 16) {
            info.isSpecial_day = true;
            info.Special_Day = "糧食節";
        }else if (month == 11 && day == 11) {
            info.isSpecial_day = true;
            info.Special_Day = "光棍節";
        }else if (month == 3 && day == 22) {
            info.isSpecial_day = true;
            info.Special_Day = "世界水日";
        }else if (month == 6 && day == 26) {
            info.isSpecial_day = true;
            info.Special_Day = "國際禁毒日";
        }else if (month == 6 && day == 23) {
            info.isSpecial_day = true;
            info.Special_Day = "國際奧林匹克日";
        }else if (month == 6 && day == 1) {
            info.isSpecial_day = true;
            info.Special_Day = "國際兒童節";
        }else if (month == 7 && day == 11) {
            info.isSpecial_day = true;
            info.Special_Day = "世界人口日";
        }else if (month == 7 && day == 8) {
            info.isSpecial_day = true;
            info.Special_Day = "過敏性疾病日";
        }else if (month == 7 && day == 18) {
            info.isSpecial_day = true;
            info.Special_Day = "曼德拉國際日";
        }else if (month == 10 && day == 20) {
            info.isSpecial_day = true;
            // The chain ends here; dates matching nothing keep whatever the earlier chains set and
            // no special day.
            info.Special_Day = "世界廚師日";
        }


        // Mother's Day table to 2035, run after chain three so it replaces that chain's label on
        // the same date: 14 May 2017 would be 玫瑰情人 but ends as 母親節.
        if (
                (year == 2014 && month == 5 && day == 11)||
                        (year == 2015 && month == 5 && day == 10)||
                        (year == 2016 && month == 5 && day == 8)||
                        (year == 2017 && month == 5 && day == 14)||
                        (year == 2018 && month == 5 && day == 13)||
                        (year == 2019 && month == 5 && day == 12)||
                        (year == 2020 && month == 5 && day == 10)||
                        (year == 2021 && month == 5 && day == 9)||
                        (year == 2022 && month == 5 && day == 8)||
                        (year == 2023 && month == 5 && day == 14)||
                        (year == 2024 && month == 5 && day == 12)||
                        (year == 2025 && month == 5 && day == 11)||
                        (year == 2026 && month == 5 && day == 10)||
                        (year == 2027 && month == 5 && day == 9)||
                        (year == 2028 && month == 5 && day == 14)||
                        (year == 2029 && month == 5 && day == 13)||
                        (year == 2030 && month == 5 && day == 12)||
                        (year == 2031 && month == 5 && day == 11)||
                        (year == 2032 && month == 5 && day == 9)||
                        (year == 2033 && month == 5 && day == 8)||
                        (year == 2034 && month == 5 && day == 14)||
                        (year == 2035 && month == 5 && day == 13)

        ) {
            info.isSpecial_day = true;
            info.Special_Day = "母親節";
        }
        // Pairs 童軍節 with 驚蟄 in four years; it writes the vacation slot, replacing any holiday
        // label on 5 March of those years.
        if (((year == 2018)|| (year == 2020)|| (year == 2021)|| (year == 2022)) && month == 3 && day == 5){
            info.isVacation = true;
            info.isSpecial_day = true;
            info.Vacation = "童軍節";
            info.Special_Day = "驚蟄";
            info.text_color_vacation = "G";
            info.text_color_special_day = color_climate;
            info.double_special_day = true;
        }else if ((year == 2021) && month == 9 && day == 21) {
            // Mid-Autumn holiday red with the peace day grey; double_special_day is not set, so it
            // keeps its earlier value.
            info.isVacation = true;
            info.isSpecial_day = true;
            info.Vacation = "中秋節";
            info.Special_Day = "和平日";
            info.text_color_vacation = "R";
            info.text_color_special_day = "G";

        }else if ((year == 2019) && month == 8 && day == 8) {
            // 8 August 2019: the chain gave 父親節 alone, and this block puts it in the vacation slot
            // beside 立秋.
            info.isVacation = true;
            info.isSpecial_day = true;
            info.Vacation = "父親節";
            info.Special_Day = "立秋";
            info.text_color_vacation = "G";
            info.text_color_special_day = color_climate;
            info.double_special_day = true;

        }else if ((year == 2023) && month == 1 && day == 20) {
            // double_special_day is forced false here, and the vacation label is red rather than
            // grey.
            info.isVacation = true;
            info.isSpecial_day = true;
            info.Vacation = "春節連假";
            info.Special_Day = "大寒";
            info.text_color_vacation = "R";
            info.text_color_special_day = color_climate;
            info.double_special_day = false;

        } else if (
                (year == 2025 && month == 12 && day == 25)||
                        (year == 2026 && month == 12 && day == 25)||
                        (year == 2027 && month == 12 && day == 25)) {
            // Holiday red with 聖誕節 grey in the special-day slot for three listed years.
            info.isVacation = true;
            info.isSpecial_day = true;
            info.Vacation = "(新)行憲日";
            info.Special_Day = "聖誕節";
            info.text_color_vacation = "R";
            info.text_color_special_day = "G";

        }else if ((year == 2027) && month == 12 && day == 24) {
            // Make-up for the holiday above in 2027 only, paired with 平安夜.
            info.isVacation = true;
            info.isSpecial_day = true;
            info.Vacation = "行憲日補假";
            info.Special_Day = "平安夜";
            info.text_color_vacation = "R";
            info.text_color_special_day = "G";

        }

        // make-up working days (weekend days that are worked in Taiwan)
        if(((year == 2018)&& month == 3 && day == 31) || 
                ((year == 2018)&& month == 12 && day == 22)||
                ((year == 2019)&& month == 1 && day == 19)|| ((year == 2019)&& month == 2 && day == 23)||
                ((year == 2019)&& month == 10 && day == 5)|| ((year == 2020)&& month == 2 && day == 15)||
                ((year == 2020)&& month == 6 && day == 20)|| ((year == 2020)&& month == 9 && day == 26)||
                ((year == 2021)&& month == 2 && day == 20)|| ((year == 2021)&& month == 9 && day == 11)||
                ((year == 2022)&& month == 1 && day == 22)|
                ((year == 2023)&& month == 1 && day == 7)|((year == 2023)&& month == 2 && day == 4)|
                ((year == 2023)&& month == 2 && day == 18)|| ((year == 2023)&& month == 3 && day == 25)|
                ((year == 2023)&& month == 6 && day == 17)|| ((year == 2023)&& month == 9 && day == 23)|
                ((year == 2024)&& month == 2 && day == 17) ||
                ((year == 2025)&& month == 2 && day == 8)){
          // Only ever set to true; unlisted dates keep whatever a new DayInfo holds. Example: 7
          // January 2023 is listed, so that cell is flagged as a working day.
          info.isTwWorkingDay = true;
        }
        // The labels from all four passes, and the working-day flag, end up in this one object.
        return info;
    }




  /**
   * Same three-pass layout as the Hong Kong builder, with Macau dates: a holiday chain, a
   * special-day chain and a pair-override chain. 1 July sets a special day from the holiday chain
   * and the special-day chain keeps it. 24 December is a holiday here. Some lunar and solar dates
   * write the vacation slot from inside the special-day chain, and the overrides form one else-if
   * chain, so at most one applies.
   */
  public static DayInfo getMODayInfo(int Year, int Month, int Day){//國定假日與特殊節日
    DayInfo dayinfo = new DayInfo();

    //假日
    if (Month == 1 && Day == 1) {
      dayinfo.isVacation = true;
      dayinfo.Vacation = "元旦節";
    }
    else if (Month == 5 && Day == 1) {
      dayinfo.isVacation = true;
      dayinfo.Vacation = "勞動節";
    }
    else if (Month == 7 && Day == 1) {
      // Goes to the special-day slot from inside the holiday chain; the special-day chain's empty
      // 1 July branch keeps it instead of clearing it.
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
      // 24 December is a holiday here and also gets 平安夜 from the special-day chain, so the cell
      // shows both.
      dayinfo.Vacation = "聖誕前日";
    }
    else if ((Month == 12 && Day == 25)) {
      dayinfo.isVacation = true;
      dayinfo.Vacation = "聖誕節";
    }
    else if (Year == 2020 && Month == 12 && Day == 31 ||  Year == 2021 && Month == 12 && Day == 31
            || Year == 2024 && Month == 12 && Day == 31 ||  Year == 2025 && Month == 12 && Day == 31
            || Year == 2026 && Month == 12 && Day == 31 ||  Year == 2027 && Month == 12 && Day == 31) {
      dayinfo.isVacation = true;
      // Half-day eve holiday for the listed years; other years' 31 December gets nothing from this
      // chain.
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
      dayinfo.isVacation = true;
      // First day of the lunar new year, 2014 to 2040, the same dates as the Hong Kong table.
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
      dayinfo.isVacation = true;
      dayinfo.Vacation = "初四補假";
    }
    else if (Year == 2018 && Month == 2 && Day == 20 ||  Year == 2020 && Month == 1 && Day == 29
            ||  Year == 2021 && Month == 2 && Day == 16 ||  Year == 2024 && Month == 2 && Day == 14
            ||  Year == 2027 && Month == 2 && Day == 10) {
      dayinfo.isVacation = true;
      // Fifth-day make-up, listed for five years.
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
      // Day before Easter; each date is one day after the matching 受難日 entry.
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
      dayinfo.Vacation = "清明";
    }
    else if (Year == 2015 && Month == 4 && Day == 6 ||  Year == 2020 && Month == 4 && Day == 6
            ||  Year == 2021 && Month == 4 && Day == 6 ||  Year == 2026 && Month == 4 && Day == 7) {
      dayinfo.isVacation = true;
      // Make-up for 清明 in four years; the 2026 entry is 7 April.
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
      // The holiday is labelled as the day after; the festival date gets grey 中秋節 in the
      // special-day chain.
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
      // 2022 has two entries here, 3 and 5 October.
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
      // The label carries its own note in brackets; it is matched like any other holiday text.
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
      // Unmatched dates are cleared, so the vacation slot starts empty for the special-day chain,
      // which can still write it.
      dayinfo.isVacation = false;
      dayinfo.Vacation = "";
    }

    //特殊節日
    if (Month == 2 && Day == 14 && Year != 2014) {
      // Independent second chain; a date can carry both a holiday and a special day. 14 February
      // 2014 is skipped here for the 元宵節 pair override.
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "情人節";
    }
    else if (Month == 3 && Day == 8) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "婦女節";
    }
    else if (Year >= 2014 && Month == 4 && Day == 4) {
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
      // Flag set with an empty text; as an else-if it also stops later special-day checks for 26
      // December.
      dayinfo.Special_Day = "";
    }
    else if (Year >= 2014 && Month == 9 && Day == 11) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "911襲擊";
    }
    else if (Year >= 2014 && Month == 5 && Day == 8 && Year != 2022) {
      dayinfo.isSpecial_day = true;
      // 2022 is excluded so that 8 May 2022 reaches the Mother's Day table.
      dayinfo.Special_Day = "紅十字日";
    }
    else if (Year >= 2014 && Month == 2 && Day == 2 && (Year != 2030 && Year != 2019)) {
      dayinfo.isSpecial_day = true;
      // 2019 and 2030 are excluded so that 2 February reaches the lunar tables.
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
    else if (Year >= 2014 && Month == 11 && Day == 20) {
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
      dayinfo.isSpecial_day = true;
      // Last day of February, as in the Hong Kong builder: 29 February in leap years, 28 February
      // otherwise.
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
      dayinfo.isSpecial_day = true;
      // The excluded years' 12 May reaches the Mother's Day or 天后誕 table instead.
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
      dayinfo.isSpecial_day = true;
      // 2020 is excluded so that 1 October 2020 reaches the 中秋節 table.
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
      // 年廿八 is a grey special day in Macau, while the eve two entries later is written as a
      // holiday.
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
      // Inside the special-day chain this branch writes the vacation slot, replacing the empty
      // value the holiday chain left, and leaves the special-day slot as it was. Traced: 9
      // February 2024 matches, so isVacation becomes true with 除夕(放下午).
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
      // Per-year list of 13th-of-month dates; the 13 December entries are reached only when 南京屠殺
      // has not matched first.
      dayinfo.Special_Day = "黑色週五";
    }
    //節氣
    else if (SolarTerms.isSmallHeat(Year, Month, Day)) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "小暑";
      // Solar terms run after every named observance, so an earlier match hides the term until an
      // override brings it back.
      dayinfo.text_color_special_day =color_climate;//氣候顏色
    }
    else if (SolarTerms.isBigHeat(Year, Month, Day)) {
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
    else if (SolarTerms.isInsectsAwaken(Year, Month, Day)) {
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
    else if (SolarTerms.isGrainInEar(Year, Month, Day)) {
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
    else if (SolarTerms.isEndOfHeat(Year, Month, Day)) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "處暑";
      dayinfo.text_color_special_day =color_climate;
    }
    else if (SolarTerms.isWhiteDew(Year, Month, Day)) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "白露";
      dayinfo.text_color_special_day =color_climate;
    }
    else if (SolarTerms.isAutumnDivide(Year, Month, Day)) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "秋分";
      dayinfo.text_color_special_day =color_climate;
    }
    else if (SolarTerms.isColdDew(Year, Month, Day)) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "寒露";
      dayinfo.text_color_special_day =color_climate;
    }
    else if (SolarTerms.isFrostDescent(Year, Month, Day)) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "霜降";
      dayinfo.text_color_special_day =color_climate;
    }
    else if (SolarTerms.isStandWinter(Year, Month, Day)) {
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
    else if (SolarTerms.isWinterArrive(Year, Month, Day)) {
      // 冬至 is written to the vacation slot as a holiday, and the special-day flag is not set. Only
      // text_color_special_day receives color_climate, so text_color_vacation keeps its earlier
      // value.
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
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "抗癌症日";
    }
    else if (Year == 2021 && Month == 6 && Day == 14) {
      dayinfo.isSpecial_day = true;
      dayinfo.Special_Day = "獻血日";
    }
    else if (Month == 7 && Day == 1) {
      // 1 July keeps the special day that the first chain gave it.
    }
    else {
      // Reached only by dates that matched no branch and are not 1 July.
      dayinfo.isSpecial_day = false;
      dayinfo.Special_Day = "";
      dayinfo.double_special_day = false;
    }

    //同一天有兩個節日
    if (Year == 2015 && Month == 4 && Day == 5 ||  Year == 2026 && Month == 4 && Day == 5) {
      // Pair overrides form one else-if chain, and the first match returns. Unlike Hong Kong, 2021
      // is not listed, so 4 April 2021 keeps the 清明 holiday and the 兒童節 special day from the
      // chains.
      dayinfo.isVacation = true;
      dayinfo.isSpecial_day = true;
      dayinfo.Vacation = "清明";
      dayinfo.Special_Day = "復活節";
      dayinfo.text_color_vacation = "R";
      dayinfo.text_color_special_day = "R";
      return dayinfo;
    }
    else if (Year == 2022 && Month == 1 && Day == 30) {
      // 30 January 2022 is 年廿八 in the chain; this adds 麻風日 and moves 年廿八 to the grey vacation
      // slot.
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
      dayinfo.isVacation = true;
      dayinfo.isSpecial_day = true;
      // Eve holiday kept red beside 立春, with double_special_day forced false. The text differs
      // slightly from the chain's 除夕(放下午).
      dayinfo.Vacation = "除夕(下午)";
      dayinfo.Special_Day = "立春";
      dayinfo.text_color_vacation = "R";
      dayinfo.text_color_special_day = color_climate;
      dayinfo.double_special_day=false;
      return dayinfo;

    }   else if (Year == 2027 && Month == 2 && Day == 4) {
      // 4 February 2027 is paired with 年廿八 here, so it never reaches the final 抗癌症日 block.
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
      dayinfo.isVacation = true;
      dayinfo.isSpecial_day = true;
      // 20 April 2025 has the 復活節 holiday from the chain and 天后誕 from the special-day table; this
      // block replaces 天后誕 with 穀雨.
      dayinfo.Vacation = "復活節";
      dayinfo.Special_Day = "穀雨";
      dayinfo.text_color_vacation = "R";
      dayinfo.text_color_special_day = color_climate;
      dayinfo.double_special_day=true;
      return dayinfo;

    }else if(Year >= 2014 && Year== 2020 && Month == 6 && Day == 21 || Year== 2026 && Month == 6 && Day == 21)
    {
      // && binds before ||, so this matches 21 June 2020 or 21 June 2026.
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
      // Every year's 31 October, with no year test.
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
      // Every year except 2021, which keeps the single 獻血日 label.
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
      // Every year; the chain has no November entry in its 14th-of-month series.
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
      // Same precedence as above: the year bound guards only the 2017 alternative.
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
      // 7 July from 2014 except 2020, 2024 and 2028.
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
      dayinfo.isVacation = true;
      dayinfo.isSpecial_day = true;
      dayinfo.Vacation = "黑人節";
      dayinfo.Special_Day = "小寒";
      dayinfo.text_color_vacation = "G";
      dayinfo.text_color_special_day = color_climate;
      dayinfo.double_special_day=true;
      return dayinfo;

    }
    else if (Year >= 2014 && Month == 2 && Day == 4 &&(Year != 2017 && Year != 2019 && Year != 2021 && Year != 2025 && Year != 2027  && Year != 2029 && Year != 2030 && Year != 2038)) {
      // Years excluded here are either given a single label by the second chain (2017, 2021, 2025,
      // 2029), have their own branch above (2019, 2027), or are left out (2030, and 2038, whose
      // lunar new year holiday keeps its label). This branch does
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
    // Dates matched by no override, and 4 February dates handled by the final branch, return here.
    return dayinfo;
  }

    /**
     * Returns one English holiday label for listed dates in 2023 to 2025 only. Each test returns
     * as soon as it matches, and any other date returns an empty DayInfo. No special days or
     * colour codes are set.
     */
    public static DayInfo getCADayInfo(int year, int month, int day) {
        DayInfo dayInfo = new DayInfo();
        // New Year entries for three years; 1 January of any other year gets no label.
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

        // The label names the one province it applies to, but the cell is marked for every user of
        // this zone.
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

        // 2024 and 2025 use this label; 2023 has its own branch with an optional-holiday label.
        if ((year == 2024 && month == 8 && day == 5)||(year == 2025 && month == 8 && day == 4)) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Civic Holiday(excluding Quebec)";
            return dayInfo;
        }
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
        // Reached by every date not listed above, including all dates outside 2023 to 2025.
        return dayInfo;
    }
    public static DayInfo getSGDayInfo(int year, int month, int day) {
        // The language is taken from the shared selected zone, not from the zone getDayDetails
        // received. Calling getDayDetails with ZONE_SG_CN while ZONE_SG is selected gives English
        // labels.
        boolean isChineseZone = myUtil.SELECTED_ZONE.equals(Localer.ZONE_SG_CN);

        DayInfo dayInfo = new DayInfo();
        // Each test returns at once, so the first matching table wins; the years covered are 2023
        // to 2027.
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
        // Some years list two consecutive dates under this label, such as 10 and 11 February 2024.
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
        // Holiday days that follow the new year, listed separately from the first days.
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

        // Dates move each year and are listed explicitly for 2023 to 2027.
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
        // Compensatory days have their own labels and appear only in the years listed.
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
        // A compensatory day listed for 2026 only.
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
        // Compensatory days listed for 2023 and 2026.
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

        // Every date not listed returns an empty DayInfo.
        return dayInfo;
    }

    /**
     * Federal holiday table for 2023 to 2027; the first match returns, and no special days or
     * colour codes are set.
     */
    public static DayInfo getUSDayInfo(int year, int month, int day) {
        DayInfo dayInfo = new DayInfo();
        // The 2023 entry is 2 January rather than 1 January.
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


        if ((year == 2023 && month == 1 && day == 16)||(year == 2024 && month == 1 && day == 15)
                ||(year == 2026 && month == 1 && day == 19)
                ||(year == 2027 && month == 1 && day == 18)
        ) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Birthday of Martin Luther King, Jr. (Federal)";
            return dayInfo;
        }
        // A combined label for 2025; the plain branch above has no 2025 entry, so this is the only
        // match for that date.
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
        if ((year == 2023 && month == 6 && day == 19)||(year == 2024 && month == 6 && day == 19)
                ||(year == 2025 && month == 6 && day == 19)
                ||(year == 2026 && month == 6 && day == 19)
                ||(year == 2027 && month == 6 && day == 18)

        ) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Juneteenth National Independence Day (Federal)";
            return dayInfo;
        }
        // The 2026 and 2027 entries fall on 3 and 5 July.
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
        // The 2027 entry is 24 December.
        if ((year == 2023 && month == 12 && day == 25)||(year == 2024 && month == 12 && day == 25)
                ||(year == 2025 && month == 12 && day ==25)
        ||(year == 2026 && month == 12 && day ==25)
                ||(year == 2027 && month == 12 && day ==24)

        ) {
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Christmas Day (Federal)";
            return dayInfo;
        }
        // Reached by every unlisted date, including all years outside 2023 to 2027.
        return dayInfo;
    }

    /**
     * Bank holidays for 2023 to 2027, each test returning at its first match; substitute days
     * carry their own label.
     */
    public static DayInfo getUKEnglandDayInfo(int year, int month, int day) {
        DayInfo dayInfo = new DayInfo();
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
        // A one-off 2023 date with its own label.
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
        // 25 December is listed up to 2026; in 2027 the substitute branch labels 27 December
        // instead.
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
        if ((year == 2023 && month == 12 && day == 26)||(year == 2024 && month == 12 && day == 26)
                ||(year == 2025 && month == 12 && day == 26)){
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Boxing Day";
            return dayInfo;
        }
        // Substitute Boxing Day for 2026 and 2027, each on 28 December.
        if ((year == 2026 && month == 12 && day == 28)||(year == 2027 && month == 12 && day == 28)){
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Boxing Day (substitute day)";
            return dayInfo;
        }
        // Reached by every unlisted date.
        return dayInfo;
    }


    // Preprogrammed United Kingdom holidays and bank holidays
    public static DayInfo getUKScotlandDayInfo(int year, int month, int day) {

        // Differs from the England table by the 2 January holiday, St Andrew's Day and an earlier
        // August date, and it has no Easter Monday branch.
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
            // Listed for 2024 to 2026; in 2023 and 2027 the substitute branch below labels 3 and 4
            // January.
            dayInfo.isVacation = true;
            dayInfo.Vacation = "2nd January";
            return dayInfo;
        }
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
            // St Andrew's Day on 30 November in 2023, 2026 and 2027; 2024 and 2025 use the
            // substitute branch below.
            dayInfo.isVacation = true;
            dayInfo.Vacation = "St Andrew’s Day";
            return dayInfo;
        }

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



        // Reached by every unlisted date.
        return dayInfo;
        }

    // Preprogrammed United Kingdom holidays and bank holidays
    public static DayInfo getUKNorthernDayInfo(int year, int month, int day) {

        // The England dates plus St Patrick's Day and the 12 July holiday, each with its own
        // substitute-day branch.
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

        // Substitute St Patrick's Day for 2024 only.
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

        // Substitute 12 July holiday for 2025 and 2026.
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


        // Reached by every unlisted date.
        return dayInfo;
    }

// Preprogrammed Philippines holidays and another holidays

    public static DayInfo getPHDayInfo(int year, int month, int day) {

        // Lists 2023 dates only; every other year returns an empty DayInfo. Each test returns at
        // its first match.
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
            // Last test; it does not return, but the next statement is the return, so the result
            // is the same.
            dayInfo.isVacation = true;
            dayInfo.Vacation = "Last Day of the Year";
        }

        return dayInfo;
    }


// Preprogrammed China holidays

    public static DayInfo getCNDayInfo(int year, int month, int day) {

        // Two independent chains. The first labels holiday periods, often as inclusive day ranges;
        // the second marks adjusted working days through the special-day slot. Covers 2023 to
        // 2025.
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
            // Day ranges include both ends; a period that crosses a month is split in two, so 2025
            // covers 28 to 31 January and 1 to 4 February.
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
            // 1 October gets its own label; the rest of the period uses 国庆假期.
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
            // Working-day markers go in the special-day slot with no colour set, so whether a hide
            // switch removes them depends on the colour a new DayInfo holds.
            dayInfo.isSpecial_day = true;
            dayInfo.Special_Day = "*调整上班 (必须注意)";
        }
            // Returns whatever both chains set; a date can carry a holiday, a working-day marker,
            // or neither.
            return dayInfo;
        }



    // Preprogrammed Vietnam holidays
    public static DayInfo getVNDayInfo(int year, int month, int day) {

        // Lists 2023 dates only; the first match returns, and the labels are in simplified
        // Chinese.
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
            // Inclusive range, 20 to 26 January 2023.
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
            // 1 and 2 September 2023, inclusive.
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

        // Reached by every unlisted date, including all years other than 2023.
        return dayInfo;
    }
}
