/*
 * Guards the localisation texts in two ways. The first scans every Java source file for keys
 * passed as literals to getWord and getWordWithReplace, and requires each key to have non-blank
 * text in all three language files, with every placeholder the call supplies. The second stores a
 * zone in preferences, launches the calendar screen, and compares its header and menu labels with
 * the expected language.
 */
package classes;

import android.content.Context;
import android.view.Menu;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import wtf.kyl.new_yourplanner_madebykongyinlam.NewCalendarActivity;
import wtf.kyl.new_yourplanner_madebykongyinlam.R;
import wtf.kyl.new_yourplanner_madebykongyinlam.StartApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LocalerTextsTest {

    /**
     * Base names of the JSON files under src/main/res/raw.
     */
    private static final String[] LANGUAGES = {"lang_en", "lang_zh_tw", "lang_zh_cn"};

    /**
     * Walks a dotted key through nested objects, so "cal.jan" reads root.cal.jan. It returns ""
     * when the parent object or the leaf is absent.
     */
    private static String lookUp(JSONObject root, String key) {
        String[] parts = key.split("\\.");
        JSONObject node = root;
        for (int i = 0; i < parts.length - 1; i++) node = node.optJSONObject(parts[i]);
        return node == null ? "" : node.optString(parts[parts.length - 1], "");
    }

    private static JSONObject language(String name) throws Exception {
        // The path is relative to the working directory, so the test must run from the module
        // folder.
        return new JSONObject(new String(Files.readAllBytes(Paths.get("src/main/res/raw/" + name + ".json")),
                StandardCharsets.UTF_8));
    }

    @Test
    public void everyKeyTheCodeNamesHasItsTextAndPlaceholders() throws Exception {
        StringBuilder source = new StringBuilder();
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".java"))::iterator) {
                source.append(new String(Files.readAllBytes(p), StandardCharsets.UTF_8));
            }
        }
        List<String[]> uses = new ArrayList<>();
        // Only a string literal as the first argument is captured. Keys built from variables are
        // never checked.
        Matcher word = Pattern.compile("getWord\\(\\s*\"([^\"]+)\"").matcher(source);
        while (word.find()) uses.add(new String[]{word.group(1), ""});
        Matcher replace = Pattern.compile(
                "getWordWithReplace\\(\\s*\"([^\"]+)\"\\s*,\\s*(?:new String\\[\\]\\s*\\{([^}]*)\\}|(\"[^\"]*\"))")
                .matcher(source);
        while (replace.find()) {
            uses.add(new String[]{replace.group(1), replace.group(2) != null ? replace.group(2) : replace.group(3)});
        }
        // Fails if the patterns stop finding calls, so that an empty scan cannot pass silently.
        assertTrue(uses.size() > 300);

        List<String> missing = new ArrayList<>();
        for (String name : LANGUAGES) {
            JSONObject root = language(name);
            for (String[] use : uses) {
                String text = lookUp(root, use[0]);
                if (text.trim().isEmpty()) missing.add(name + ": " + use[0]);
                // Placeholders are quoted "{...}" literals among the arguments. For example,
                // arguments "{name}", user yield {name}, and that text must contain {name} in
                // every language.
                Matcher placeholder = Pattern.compile("\"(\\{[^\"]+\\})\"").matcher(use[1]);
                while (placeholder.find()) {
                    if (!text.contains(placeholder.group(1))) missing.add(name + ": " + use[0] + " lacks " + placeholder.group(1));
                }
            }
        }
        // Comparing against "" makes a failure print every missing key and placeholder at once.
        assertEquals("", String.join("\n", missing));
    }

    private static NewCalendarActivity launchInZone(String zone) {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the zone is stored before the activity reads it at
        // launch.
        context.getSharedPreferences("app_configs", 0).edit().putString("selected_zone", zone).commit();
        return StartApp.launch();
    }

    @Test
    public void englishZoneShowsEnglishTexts() throws Exception {
        NewCalendarActivity calendar = launchInZone(Localer.ZONE_US);
        JSONObject en = language("lang_en");
        String[] months = {"jan", "feb", "mar", "apr", "may", "jun", "jul", "aug", "sep", "oct", "nov", "dec"};
        // month is 0-based, so month 0 looks up "cal.jan", followed by a space and the year.
        assertEquals(lookUp(en, "cal." + months[NewCalendarActivity.month]) + " " + NewCalendarActivity.year,
                ((TextView) calendar.findViewById(R.id.MonthAndYear)).getText().toString());
        Menu menu = ((NavigationView) calendar.findViewById(R.id.nav_view)).getMenu();
        assertEquals("Settings", menu.findItem(R.id.nav_settings).getTitle().toString());
    }

    @Test
    public void hongKongZoneShowsTraditionalChineseTexts() {
        NewCalendarActivity calendar = launchInZone(Localer.ZONE_HK);
        // The Chinese header is the year, 年, then the 1-based month, then 月. For example, month 1
        // in 2024 gives 2024年2月.
        assertEquals(NewCalendarActivity.year + "年" + (NewCalendarActivity.month + 1) + "月",
                ((TextView) calendar.findViewById(R.id.MonthAndYear)).getText().toString());
        Menu menu = ((NavigationView) calendar.findViewById(R.id.nav_view)).getMenu();
        assertEquals("設定", menu.findItem(R.id.nav_settings).getTitle().toString());
    }
}
