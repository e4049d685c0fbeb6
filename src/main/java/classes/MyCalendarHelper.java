package classes;

import java.util.Calendar;

public class MyCalendarHelper {

  public static String color_climate = "fg";
  public static Calendar cal = Calendar.getInstance();

  /**
   * day_of_week follows Calendar numbering, where 1 is Sunday and 7 is Saturday. Any other value
   * returns an empty string.
   */
  public static String getDayOfWeekFullName(int day_of_week) {
    String day_full_name = "";
    switch (day_of_week) {
      case 1:
        day_full_name = Localer.getWord("cal.sunday"); break;
      case 2:
        day_full_name = Localer.getWord("cal.monday"); break;
      case 3:
        day_full_name = Localer.getWord("cal.tuesday"); break;
      case 4:
        day_full_name = Localer.getWord("cal.wednesday"); break;
      case 5:
        day_full_name = Localer.getWord("cal.thursday"); break;
      case 6:
        day_full_name = Localer.getWord("cal.friday"); break;
      case 7:
        day_full_name = Localer.getWord("cal.saturday"); break;    
    }
    return day_full_name;
  }

  /**
   * Zone must not be null, since it is the receiver of every equals call. Each zone and its _CN
   * variant share one lookup; CN and CA have a single variant.
   */
  public static DayInfo getDayDetails(String Zone, int year, int month, int calMonth) {
	  DayInfo day_details;
	  if (Zone.equals(Localer.ZONE_HK	) || Zone.equals(Localer.ZONE_HK_CN)) {
	    day_details = getHKDayInfo(year, month, calMonth);
	  } else if (Zone.equals(Localer.ZONE_MO	) || Zone.equals(Localer.ZONE_MO_CN)) {
	    day_details = getMODayInfo(year, month, calMonth);
	  } else if (Zone.equals(Localer.ZONE_TW) || Zone.equals(Localer.ZONE_TW_CN)) {
	    day_details = getTWDayInfo(year, month, calMonth);
	  } else if (Zone.equals(Localer.ZONE_CN)) {
	    day_details = getCNDayInfo(year, month, calMonth);
	  } else if (Zone.equals(Localer.ZONE_CA)) {
	    day_details = getCADayInfo(year, month, calMonth);
	  } else if (Zone.equals(Localer.ZONE_SG) || Zone.equals(Localer.ZONE_SG_CN)) {
	    day_details = getSGDayInfo(year, month, calMonth);
	  } else if (Zone.equals(Localer.ZONE_US)) {
	    day_details = getUSDayInfo(year, month, calMonth);
	  } else if (Zone.equals(Localer.ZONE_UK_ENGLAND)) {
	    day_details = getUKEnglandDayInfo(year, month, calMonth);
	  } else if (Zone.equals(Localer.ZONE_UK_SCOTLAND)) {
	    day_details = getUKScotlandDayInfo(year, month, calMonth);
	  } else if (Zone.equals(Localer.ZONE_UK_NORTHERN)) {
	    day_details = getUKNorthernDayInfo(year, month, calMonth);
	  } else if (Zone.equals(Localer.ZONE_PH) || Zone.equals(Localer.ZONE_PH_CN)) {
	    day_details = getPHDayInfo(year, month, calMonth);
	  } else if (Zone.equals(Localer.ZONE_VN_CN) || Zone.equals(Localer.ZONE_VN_EN)) {
        day_details = getVNDayInfo(year, month, calMonth);
	  } else {
	    // An unrecognised zone yields a blank DayInfo rather than failing.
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
		  // Only entries coloured "R" are cleared; entries of any other colour keep their text.
		  if (day_details.text_color_vacation == "R") {
		    day_details.isVacation = false;
		    day_details.Vacation = "";
		  }
		  if (day_details.text_color_special_day == "R") {
		    day_details.isSpecial_day = false;
		    day_details.Special_Day = "";
		  }
	  }
	  return day_details;
  }
  
  /**
   * Only the 清明 check also looks at otherTerm, and term is tested first, so a term matching an
   * earlier entry wins even when otherTerm is 清明.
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
      // Any term outside the twenty-four listed gives null, so callers must handle null.
      return null;
    }  
  
 
}
