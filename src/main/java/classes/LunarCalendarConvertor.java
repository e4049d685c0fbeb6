package classes;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.SolarUtil;

import java.text.ParseException;

/**
 * Turns a solar date into its Chinese lunar date; the conversion itself is done by the lunar
 * library (com.nlf.calendar). Call e2c first, then read getLunarDate and getLunarDetail.
 */
public class LunarCalendarConvertor {

    private static final String[] MONTH_NAMES = {"正月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "十一月", "十二月"};
    // Indexed by the earthly branch of the lunar year, 子 = 0.
    private static final String[] ANIMALS = {"鼠", "牛", "虎", "兔", "龍", "蛇", "馬", "羊", "猴", "雞", "狗", "豬"};
    private static final String[] ANIMALS_CN = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};

    private String lunarDate = "";
    private String lunarDetail = "";

    public LunarCalendarConvertor() {
    }

    /**
     * month is 1-based. A day outside the month (0, negative, or past its last day) or a month
     * outside 1..12 throws ParseException and leaves both texts empty.
     */
    public void e2c(int year, int month, int day) throws ParseException {
        lunarDate = "";
        lunarDetail = "";
        if (month < 1 || month > 12 || day < 1 || day > SolarUtil.getDaysOfMonth(year, month)) {
            throw new ParseException("Not a date: " + year + "-" + month + "-" + day, 0);
        }

        Lunar lunar = Solar.fromYmd(year, month, day).getLunar();
        boolean isCN = myUtil.isCNVersion();

        // The library gives a leap month as a negative month number.
        String monthName = MONTH_NAMES[Math.abs(lunar.getMonth()) - 1];
        if (lunar.getMonth() < 0) {
            monthName = (isCN ? "闰" : "閏") + monthName;
        }
        String dayName = lunar.getDayInChinese();

        String festival = getFestival(lunar, isCN);
        if (festival.length() > 0) {
            lunarDate = festival;
        } else if (lunar.getDay() == 1) {
            // The cells show the text after the "/", so the 1st shows its month name.
            lunarDate = dayName + "/" + monthName;
        } else {
            lunarDate = dayName;
        }

        lunarDetail = lunar.getYearInGanZhi() + "年 (" + (isCN ? ANIMALS_CN : ANIMALS)[lunar.getYearZhiIndex()] + ") "
                + monthName + dayName;
    }

    /**
     * The cell label: a lunar festival name, a day name such as 初五 or 廿三, or on the 1st of a
     * lunar month "初一/" followed by the month name. "" before e2c or after a failed e2c.
     */
    public String getLunarDate() {
        return lunarDate;
    }

    /**
     * One line such as "甲辰年 (龍) 三月初五". "" before e2c or after a failed e2c.
     */
    public String getLunarDetail() {
        return lunarDetail;
    }

    private String getFestival(Lunar lunar, boolean isCN) {
        int m = lunar.getMonth();
        int d = lunar.getDay();
        Lunar nextDay = lunar.next(1);
        if (nextDay.getMonth() == 1 && nextDay.getDay() == 1) return "除夕";
        if (m == 1 && d == 1) return isCN ? "农历新年" : "農曆新年";
        if (m == 1 && d == 2) return "年初二";
        if (m == 1 && d == 3) return "年初三";
        if (m == 1 && d == 15) return "元宵節";
        if (m == 3 && d == 23) return "媽祖生";
        if (m == 5 && d == 5) return "端午節";
        if (m == 7 && d == 7) return "七夕情人";
        if (m == 8 && d == 15) return "中秋節";
        if (m == 9 && d == 9) return "重陽節";
        return "";
    }
}
