package classes;

public class MyCalendarHelper {
    /**
     * Color code for every solar term label and for the solar-term half of the paired labels at
     * 444, 460 and 469. It is a mutable static, so reassigning it changes the color used by all
     * later calls.
     */
    public static String color_climate = "fg";

    /**
     * Collects the Taiwan holidays, observances, solar terms and make-up working days
     * for the given date (month is 1-based).
     */
    public static DayInfo getTWDayInfo(int year, int month, int day) {
        // Fields not set by any matching branch keep the values DayInfo's constructor gives them.
        // Out-of-range or invalid dates match nothing and are not rejected.
        DayInfo info = new DayInfo();

        // Chain one of five name-setting chains. Within a chain only the first matching branch
        // runs, but each later chain is a separate if and can overwrite isVacation, Vacation or
        // the colors set here. Fixed dates match every year. Observed days are listed per year, so
        // years not listed get none.
        if (month == 1 && day == 1) {
            info.isVacation = true;
            info.Vacation = "元旦節";
        } else if (month == 2 && day == 28) {
            info.isVacation = true;
            info.Vacation = "和平紀念日";
        } else if ((year == 2019 && month == 3 && day == 1) ||(year == 2021 && month == 3 && day == 1)
                || (year == 2027 && month == 3 && day == 1)) {
            // Observed days exist only for the years named in the condition. Adding a year means
            // adding another (year, month, day) triple.
            info.isVacation = true;
            info.Vacation = "和平紀念日(補假)";
        }else if (month == 4 && day == 4) {
            info.isVacation = true;
            info.Vacation = "兒童節";
        } else if (month == 5 && day == 1) {
            info.isVacation = true;
            info.Vacation = "(新)勞動節";
        } else if (month == 10 && day == 10) {
            info.isVacation = true;
            info.Vacation = "民國國慶日";
        } else if ((year == 2019 && month == 10 && day == 11)|| (year == 2020 && month == 10 && day == 9)
                || (year == 2021 && month == 10 && day == 11)|| (year == 2027 && month == 10 && day == 11)) {
            info.isVacation = true;
            info.Vacation = "民國國慶日(補假)";
        }
        // This chain runs after the first one and replaces its label on a shared date. For
        // 2020-04-04, the first chain sets 兒童節, then the branch at 109 keeps 兒童節 and adds 清明節 as a
        // second label.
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
            info.isVacation = true;
            info.Vacation = "清明節";
        }else if (year == 2018 && month == 4 && day == 6) {
            info.isVacation = true;
            info.Vacation = "清明彈性放假";

        } else if ((year == 2017 && month == 10 && day == 9) || (year == 2023 && month == 10 && day == 9) || (year == 2026 && month == 10 && day == 9)) {
            info.isVacation = true;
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
            info.isVacation = true;
            info.Vacation = "兒童節補假";

        } else if ((year == 2027 && month == 4 && day == 30)) {
            info.isVacation = true;
            info.Vacation = "勞動節補假";

        } else if ((year == 2024 && month == 4 && day == 5)) {
            info.isVacation = true;
            info.Vacation = "清明兒童連假";

        } else if (year == 2026 && month == 4 && day == 5) {
            info.isVacation = true;
            info.Vacation = "清明節";

        } else if (((year == 2023 && month == 4 && day == 3)) || ((year == 2025 && month == 4 && day == 3))
                || ((year == 2026 && month == 4 && day == 3))) {
            info.isVacation = true;
            info.Vacation = "兒童節前日";

        } else if ((year == 2020 && month == 4 && day == 3) || (year == 2021 && month == 4 && day == 5)
        || (year == 2026 && month == 4 && day == 6)){
            info.isVacation = true;
            info.Vacation = "清明節補假";
        } else if (((year == 2020 && month == 4 && day == 4)|| (year == 2021 && month == 4 && day == 4))||
                (year == 2024 && month == 4 && day == 4)||year == 2025 && month == 4 && day == 4) {
            // The unparenthesized 2025 clause is still correct because && binds tighter than ||.
            // These dates get two labels, both colored "R", and double_special_day marks that both
            // should be shown.
            info.isVacation = true;
            info.isSpecial_day = true;
            info.Vacation = "兒童節";
            info.Special_Day = "清明節";
            info.text_color_vacation = "R";
            info.text_color_special_day = "R";
            info.double_special_day = true;

        } else if (((year == 2025 && month == 1 && day == 27))||((year == 2027 && month == 2 && day == 4))) {
            info.isVacation = true;
            info.Vacation = "廿八(連假)";

        } else if (((year == 2020 && month == 1 && day == 23)||((year == 2021 && month == 2 && day == 10))||
                (year == 2024 && month == 2 && day == 8))||year == 2025 && month == 1 && day == 28 ||
                year == 2026 && month == 2 && day == 16 || year == 2027 && month == 2 && day == 5) {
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
            info.Vacation = "農曆除夕";
        }else if(year == 2026 && month == 2 && day == 18){
            info.isVacation = true;
            info.Vacation = "年初二";
        }else if(((year == 2022 && month == 2 && day == 4)) || (year == 2023 && month == 1 && day == 25)
        ||(year == 2024 && month == 2 && day == 13)|| (year == 2026 && month == 2 && day == 20)
        || (year == 2027 && month == 2 && day == 9)){
            info.isVacation = true;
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
            info.Vacation = "中秋節";
        }else if((year == 2025 && month == 9 &&day == 28)||
                (year == 2026 && month == 9 &&day == 28)||(year == 2027 && month == 9 &&day == 28)){
            info.isVacation = true;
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
            info.Vacation = "(新)光復暨金門古寧頭大捷日";
        }else if(year == 2026 && month == 10 && day == 26){
            info.isVacation = true;
            info.Vacation = "(新)光復暨金門古寧頭大捷日補假";
        }

        // Chain three, for observances and solar terms. Order decides which label wins when dates
        // coincide. Fixed-date observances are tested before the SolarTerms checks, so a solar
        // term falling on 3/5, 8/8, 9/21 or 9/28 is hidden here. The year-specific blocks from 438
        // restore both labels for the years they list. Special_Day set by the branch at 109 can
        // still be replaced here if a later check matches the same date.
        if (month == 2 && day == 14) {
            info.isSpecial_day = true;
            info.Special_Day = "情人節";

        } else if (year >= 2014 && month == 3 && day == 5) {
            info.isSpecial_day = true;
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
            info.Special_Day = "父親節";
        } else if (month == 9 && day == 28) {
            info.isSpecial_day = true;
            info.Special_Day = "教師節";
        } else if (year >= 2014 && month == 9 && day == 11) {
            info.isSpecial_day = true;
            info.Special_Day = "911襲擊";
        } else if (month == 10 && day == 31) {
            info.isSpecial_day = true;
            info.Special_Day = "萬聖節";
        } else if (month == 9 && day == 21) {
            info.isSpecial_day = true;
            info.Special_Day = "國際和平日";
        } else if (month == 12 && day == 24) {
            info.isSpecial_day = true;
            info.Special_Day = "平安夜";
        } else if (SolarTerms.isSmallMouse(year, month, day)) {
            info.isSpecial_day = true;
            info.Special_Day = "小暑";
            info.text_color_special_day = color_climate;
        } else if (SolarTerms.isBigMouse(year, month, day)) {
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
        } else if (SolarTerms.isSurprise(year, month, day)) {
            info.isSpecial_day = true;
            info.Special_Day = "驚蟄";
            info.text_color_special_day = color_climate;
        } else if (SolarTerms.isSpringDivide(year, month, day)) {
            info.isSpecial_day = true;
            info.Special_Day = "春分";
            info.text_color_special_day = color_climate;
        } else if (SolarTerms.isChingMing(year, month, day)) {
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
        } else if (SolarTerms.isMango(year, month, day)) {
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
        } else if (SolarTerms.isInSummer(year, month, day)) {
            info.isSpecial_day = true;
            info.Special_Day = "處暑";
            info.text_color_special_day = color_climate;
        } else if (SolarTerms.isWhiteExposure(year, month, day)) {
            info.isSpecial_day = true;
            info.Special_Day = "白露";
            info.text_color_special_day = color_climate;
        } else if (SolarTerms.isAutumnDivide(year, month, day)) {
            info.isSpecial_day = true;
            info.Special_Day = "秋分";
            info.text_color_special_day = color_climate;
        } else if (SolarTerms.isColdExposure(year, month, day)) {
            info.isSpecial_day = true;
            info.Special_Day = "寒露";
            info.text_color_special_day = color_climate;
        } else if (SolarTerms.isBoxDown(year, month, day)) {
            info.isSpecial_day = true;
            info.Special_Day = "霜降";
            info.text_color_special_day = color_climate;
        } else if (SolarTerms.isStandCold(year, month, day)) {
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
        } else if (SolarTerms.isColdArrive(year, month, day)) {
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
            // This branch sets a vacation label on every November 14, whatever the year. It shows
            // two labels colored "G", and it replaces any Vacation set by the earlier chains for
            // that date.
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
            info.Special_Day = "世界廚師日";
        }


        // Separate if, so it overwrites the Special_Day chosen above. For 2017-05-14, the chain
        // above picks 玫瑰情人 and this block turns it into 母親節. Only 2014 to 2035 are listed; other
        // years get no 母親節.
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
        // Runs after every other name-setting chain, so these blocks fix both labels and colors
        // for the dates they list. For example, on 2018-03-05 the chain above shows only 童軍節, and
        // this block pairs it with 驚蟄.
        if (((year == 2018)|| (year == 2020)|| (year == 2021)|| (year == 2022)) && month == 3 && day == 5){
            info.isVacation = true;
            info.isSpecial_day = true;
            info.Vacation = "童軍節";
            info.Special_Day = "驚蟄";
            info.text_color_vacation = "G";
            info.text_color_special_day = color_climate;
            info.double_special_day = true;
        }else if ((year == 2021) && month == 9 && day == 21) {
            info.isVacation = true;
            info.isSpecial_day = true;
            info.Vacation = "中秋節";
            info.Special_Day = "和平日";
            info.text_color_vacation = "R";
            info.text_color_special_day = "G";

        }else if ((year == 2019) && month == 8 && day == 8) {
            info.isVacation = true;
            info.isSpecial_day = true;
            info.Vacation = "父親節";
            info.Special_Day = "立秋";
            info.text_color_vacation = "G";
            info.text_color_special_day = color_climate;
            info.double_special_day = true;

        }else if ((year == 2023) && month == 1 && day == 20) {
            info.isVacation = true;
            info.isSpecial_day = true;
            info.Vacation = "春節連假";
            info.Special_Day = "大寒";
            info.text_color_vacation = "R";
            info.text_color_special_day = color_climate;
            // Explicitly false, unlike the other paired blocks, even though two labels are set.
            info.double_special_day = false;

        } else if (
                (year == 2025 && month == 12 && day == 25)||
                        (year == 2026 && month == 12 && day == 25)||
                        (year == 2027 && month == 12 && day == 25)) {
            info.isVacation = true;
            info.isSpecial_day = true;
            info.Vacation = "(新)行憲日";
            info.Special_Day = "聖誕節";
            info.text_color_vacation = "R";
            info.text_color_special_day = "G";

        }else if ((year == 2027) && month == 12 && day == 24) {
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
          // Only this flag is set; the vacation and special-day fields chosen above are left
          // untouched.
          info.isTwWorkingDay = true;
        }
        return info;
    }
}
