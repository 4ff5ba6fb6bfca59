/*
 * Stand-in API server (stubs/): the endpoints of the common screens, answered from stubs/data/common.json:
 * weather per city and the city list (m11001), the character/word/idiom/English dictionaries filtered by
 * the search word (m11017-m11019), translation from a phrase table (m11020), and the almanac, lucky-day
 * categories and lucky dates of an item (m11021), computed from the date.
 */
package stubserver;

import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class CommonApi {
    private static Map<String, Object> d;

    private CommonApi() {
    }

    @SuppressWarnings("unchecked")
    static void register(StubServer s) {
        d = (Map<String, Object>) StubServer.data("common.json");
        s.on("m11001/weatherInfo.php", CommonApi::weather);
        s.on("m11001/cityInfo.php", req -> cityList());
        s.on("m11017/searchz.php", req -> dictionary("zi", req.get("search_word", "")));
        s.on("m11017/searchc.php", req -> dictionary("ci", req.get("search_word", "")));
        s.on("m11018/search.php", req -> dictionary("chengyu", req.get("search_word", "")));
        s.on("m11019/search.php", req -> english(req.get("search_word", "")));
        s.on("m11020/interface.php", req -> translate(req.get("text", ""), req.get("type", "en")));
        s.on("m11021/getInfoByDate.php", CommonApi::almanac);
        s.on("m11021/getTypeList.php", req -> envelope(d.get("luckyTypes")));
        s.on("m11021/getTypeDate.php", req -> {
            List<Object> rows = new ArrayList<>();
            for (String date : typeDates(req.get("type", ""), req.getInt("year", 0), req.getInt("month", 0))) {
                rows.add(map("f_Date", date));
            }
            return envelope(rows);
        });
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(String key) {
        return (List<Object>) d.get(key);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static Map<String, Object> envelope(Object listData) {
        return map("listData", listData);
    }

    static int num(Object o) {
        return ((Number) o).intValue();
    }

    // ---- weather

    static Object cityList() {
        List<Object> rows = new ArrayList<>();
        int uid = 1;
        for (Object o : list("cities")) {
            List<?> c = (List<?>) o;
            rows.add(map("f_UID", String.valueOf(uid++), "f_Code", c.get(2), "f_Name", c.get(0), "f_Letter", c.get(1)));
        }
        return rows;
    }

    static Object weather(Req req) {
        String city = req.get("city", "");
        for (Object o : list("cities")) {
            List<?> c = (List<?>) o;
            if (c.get(0).equals(city)) {
                return weatherOf(c);
            }
        }
        return StubServer.fail("0", "没有该城市的天气");
    }

    private static Object weatherOf(List<?> c) {
        List<?> weathers = (List<?>) c.get(3);
        List<?> highs = (List<?>) c.get(4);
        List<?> lows = (List<?>) c.get(5);
        Object wd = c.get(6);
        Object ws = c.get(7);
        Calendar now = Calendar.getInstance(Locale.CHINA);
        int high = num(highs.get(0));
        int low = num(lows.get(0));
        List<Object> hourly = new ArrayList<>();
        for (int h = 1; h <= 24; h++) {
            int hour = (now.get(Calendar.HOUR_OF_DAY) + h) % 24;
            hourly.add(map("time", String.format(Locale.CHINA, "%02d:00", hour), "weather", weathers.get(0),
                    "temperature", String.valueOf(temperatureAt(hour, high, low)), "wd", wd, "ws", ws));
        }
        List<Object> future = new ArrayList<>();
        SimpleDateFormat day = new SimpleDateFormat("MM-dd EEE", Locale.CHINA);
        for (int i = 1; i < weathers.size(); i++) {
            Calendar date = (Calendar) now.clone();
            date.add(Calendar.DAY_OF_MONTH, i);
            future.add(map("date", day.format(date.getTime()), "weather", weathers.get(i),
                    "high", highs.get(i) + "℃", "low", lows.get(i) + "℃", "wd", wd, "ws", ws));
        }
        return map("city", c.get(0),
                "today", map("weather", weathers.get(0), "high", high + "℃", "low", low + "℃", "wd", wd, "ws", ws),
                "current", map("temp", temperatureAt(now.get(Calendar.HOUR_OF_DAY), high, low) + "℃", "pm", c.get(8),
                        "time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(now.getTime())),
                "future", future, "hourly", hourly, "index", "");
    }

    /** Lowest at 3:00, highest at 15:00. */
    static int temperatureAt(int hour, int high, int low) {
        return (int) Math.round(low + (high - low) * (1 + Math.cos(2 * Math.PI * (hour - 15) / 24)) / 2);
    }

    // ---- dictionaries

    /** Plain letters of a pinyin: tone marks dropped, ü as u, spaces removed. */
    static String plain(String pinyin) {
        return Normalizer.normalize(pinyin, Normalizer.Form.NFD).replaceAll("\\p{M}", "").replace(" ", "").toLowerCase(Locale.ROOT);
    }

    /** Rows whose word contains the search word, or whose pinyin starts with it (letters). */
    static Object dictionary(String key, String word) {
        String kw = word.trim();
        List<Object> hits = new ArrayList<>();
        for (Object o : list(key)) {
            List<?> r = (List<?>) o;
            String w = (String) r.get(1);
            if (!kw.isEmpty() && (w.contains(kw) || plain((String) r.get(2)).startsWith(plain(kw)))) {
                hits.add(map("id", r.get(0), "f_Word", w, "f_Word_Pinyin", r.get(2)));
            }
        }
        return first100(hits);
    }

    static Object english(String word) {
        String kw = word.trim().toLowerCase(Locale.ROOT);
        List<Object> hits = new ArrayList<>();
        for (Object o : list("en")) {
            List<?> r = (List<?>) o;
            if (!kw.isEmpty() && (((String) r.get(1)).startsWith(kw) || ((String) r.get(4)).contains(kw))) {
                hits.add(map("id", r.get(0), "f_word", r.get(1), "f_ph_en", r.get(2), "f_ph_am", r.get(3), "f_word_zh", r.get(4)));
            }
        }
        return first100(hits);
    }

    static Object first100(List<Object> hits) {
        Map<String, Object> m = map("count", hits.size());
        m.put("listData", new ArrayList<>(hits.subList(0, Math.min(100, hits.size()))));
        return m;
    }

    // ---- translation

    /**
     * type "en" translates Chinese into English, "zh" English into Chinese. A whole phrase of the
     * table is answered with each engine's own wording; other text is translated piece by piece,
     * longest phrase first, and what the table lacks stays as it is.
     */
    static Object translate(String text, String type) {
        boolean toEnglish = "en".equals(type);
        String input = text.trim().replaceAll("[。！？!?.,，]+$", "");
        List<Object> rows = new ArrayList<>();
        for (Object e : list("engines")) {
            rows.add(map("fromdata", e, "dst", toEnglish ? intoEnglish(input, (String) e) : intoChinese(input)));
        }
        return envelope(rows);
    }

    @SuppressWarnings("unchecked")
    private static String intoEnglish(String input, String engine) {
        for (Object o : list("phrases")) {
            List<?> p = (List<?>) o;
            if (p.get(0).equals(input)) {
                Object own = ((Map<String, Object>) p.get(2)).get(engine);
                return own != null ? (String) own : (String) p.get(1);
            }
        }
        List<String> words = new ArrayList<>();
        int i = 0;
        while (i < input.length()) {
            String best = null;
            String bestEn = null;
            for (Object o : list("phrases")) {
                List<?> p = (List<?>) o;
                String zh = (String) p.get(0);
                if (input.startsWith(zh, i) && (best == null || zh.length() > best.length())) {
                    best = zh;
                    bestEn = (String) p.get(1);
                }
            }
            if (best == null) {
                words.add(input.substring(i, i + 1));
                i++;
            } else {
                words.add(bestEn);
                i += best.length();
            }
        }
        String s = String.join(" ", words);
        return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    @SuppressWarnings("unchecked")
    private static String intoChinese(String input) {
        List<String> words = new ArrayList<>(Arrays.asList(input.toLowerCase(Locale.ROOT).split("\\s+")));
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < words.size()) {
            int bestLen = 0;
            String bestZh = null;
            for (Object o : list("phrases")) {
                List<?> p = (List<?>) o;
                List<String> names = new ArrayList<>();
                names.add((String) p.get(1));
                for (Object v : ((Map<String, Object>) p.get(2)).values()) {
                    names.add((String) v);
                }
                for (String en : names) {
                    String[] ws = en.toLowerCase(Locale.ROOT).split("\\s+");
                    if (ws.length > bestLen && i + ws.length <= words.size() && words.subList(i, i + ws.length).equals(Arrays.asList(ws))) {
                        bestLen = ws.length;
                        bestZh = (String) p.get(0);
                    }
                }
            }
            if (bestZh == null) {
                out.append(out.length() > 0 ? " " : "").append(words.get(i));
                i++;
            } else {
                out.append(bestZh);
                i += bestLen;
            }
        }
        return out.toString();
    }

    // ---- almanac

    private static String str(String key) {
        return (String) d.get(key);
    }

    private static String s(List<?> l, int i) {
        return (String) l.get(i);
    }

    /** Days since 1900-01-01, a 甲戌 day (index 10 of the sixty). */
    static int dayIndex(Calendar c) {
        Calendar base = Calendar.getInstance(Locale.CHINA);
        base.clear();
        base.set(1900, Calendar.JANUARY, 1);
        long ms = c.getTimeInMillis() - base.getTimeInMillis() + c.get(Calendar.DST_OFFSET);
        return (int) Math.floorDiv(ms, 86400000L);
    }

    static Calendar date(int y, int m, int day) {
        Calendar c = Calendar.getInstance(Locale.CHINA);
        c.clear();
        c.set(y, m - 1, day);
        return c;
    }

    /** Index in the 24 solar terms of the last term on or before the date, -1 before 小寒 (it counts as 冬至). */
    static int termBefore(int m, int day) {
        List<Object> terms = list("terms");
        int last = -1;
        for (int i = 0; i < terms.size(); i++) {
            List<?> t = (List<?>) terms.get(i);
            if (num(t.get(1)) < m || (num(t.get(1)) == m && num(t.get(2)) <= day)) {
                last = i;
            }
        }
        return last;
    }

    /** Sixty-cycle indexes of year, month and day (the year turns at 立春, the month at each 节). */
    static int[] ganzhi(int y, int m, int day) {
        int term = termBefore(m, day);
        int year = term < 2 ? y - 1 : y;
        int yearIndex = Math.floorMod(year - 4, 60);
        // 小寒 (term 0) starts 丑, 立春 (term 2) 寅, ... 大雪 (term 22) 子; before 小寒 it is still 子
        int monthBranch = term < 0 ? 0 : Math.floorMod(term / 2 + 1, 12);
        int yinStem = ((yearIndex % 10) % 5) * 2 + 2;
        int monthStem = (yinStem + Math.floorMod(monthBranch - 2, 12)) % 10;
        int monthIndex = sixty(monthStem, monthBranch);
        int dayIndex = Math.floorMod(10 + dayIndex(date(y, m, day)), 60);
        return new int[]{yearIndex, monthIndex, dayIndex};
    }

    private static int sixty(int stem, int branch) {
        for (int i = 0; i < 60; i++) {
            if (i % 10 == stem && i % 12 == branch) {
                return i;
            }
        }
        throw new IllegalArgumentException();
    }

    static String gz(int i) {
        return "" + str("stems").charAt(i % 10) + str("branches").charAt(i % 12);
    }

    /** The 建除 officer of the day: 建 when the day's branch equals the month's. */
    static List<?> officer(int[] g) {
        return (List<?>) list("officers").get(Math.floorMod(g[2] % 12 - g[1] % 12, 12));
    }

    static Object almanac(Req req) {
        String[] p = req.get("date", "").split("-");
        if (p.length != 3) {
            return StubServer.fail("0", "日期格式错误");
        }
        int y = Integer.parseInt(p[0].trim());
        int m = Integer.parseInt(p[1].trim());
        int day = Integer.parseInt(p[2].trim());
        int[] g = ganzhi(y, m, day);
        List<?> off = officer(g);
        Calendar c = date(y, m, day);
        Calendar today = Calendar.getInstance(Locale.CHINA);
        int[] t = ganzhi(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        String stems = str("stems");
        String branches = str("branches");
        String animals = str("animals");
        int ds = g[2] % 10;
        int db = g[2] % 12;
        int clash = sixty((ds + 6) % 10, (db + 6) % 12);
        List<Object> terms = list("terms");
        int next = 0;
        for (int i = 0; i < terms.size(); i++) {
            List<?> term = (List<?>) terms.get(i);
            if (num(term.get(1)) > m || (num(term.get(1)) == m && num(term.get(2)) >= day)) {
                next = i;
                break;
            }
        }
        List<?> nextTerm = (List<?>) terms.get(next);
        List<?> nayin = list("nayin");
        Object festival = ((Map<?, ?>) d.get("festivals")).get(m + "-" + day);
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("f_Date", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime()));
        a.put("curr_Gongli", today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.DAY_OF_MONTH));
        a.put("curr_Nongli", lunarText(t));
        a.put("curr_GanZhi", gz(t[0]) + "年 " + gz(t[1]) + "月 " + gz(t[2]) + "日");
        a.put("f_GongLi", m + "月" + day + "日 " + new SimpleDateFormat("EEEE", Locale.CHINA).format(c.getTime()));
        a.put("f_NongLi", lunarText(g));
        a.put("f_GanZhi", gz(g[0]));
        a.put("f_Zodiac", String.valueOf(animals.charAt(g[0] % 12)));
        a.put("f_Constellation", constellation(m, day));
        a.put("f_Stars", "二十八星宿：" + str("stars").charAt(Math.floorMod(dayIndex(c) + 4, 28)) + "宿");
        a.put("f_ZhanFang", s(list("taishenStems"), ds % 5) + s(list("taishenBranches"), db % 6));
        a.put("f_BaiJi", s(list("pengzuStems"), ds) + ";" + s(list("pengzuBranches"), db));
        a.put("f_ChongSha", "冲" + animals.charAt((db + 6) % 12) + "(" + gz(clash) + ")煞" + s(list("shaDirections"), db % 4));
        a.put("f_RuLue", off.get(0) + "日");
        a.put("f_JiShen", off.get(3));
        a.put("f_XiongShen", off.get(4));
        a.put("f_FIVE", s(nayin, g[0] / 2) + ";" + s(nayin, g[1] / 2) + ";" + s(nayin, g[2] / 2));
        a.put("f_Eight", gz(g[0]) + ";" + gz(g[1]) + ";" + gz(g[2]));
        a.put("f_Good", ((String) off.get(1)).replace(' ', ';'));
        a.put("f_Bad", ((String) off.get(2)).replace(' ', ';'));
        a.put("f_JieQi", nextTerm.get(0) + " " + nextTerm.get(1) + "月" + nextTerm.get(2) + "日");
        a.put("f_JieRi", festival == null ? "" : festival);
        return envelope(a);
    }

    /** "甲辰[龙]年" then the month and day of the sixty cycle, e.g. "甲辰[龙]年戊辰月乙丑日". */
    static String lunarText(int[] g) {
        return gz(g[0]) + "[" + str("animals").charAt(g[0] % 12) + "]年" + gz(g[1]) + "月" + gz(g[2]) + "日";
    }

    static String constellation(int m, int day) {
        for (Object o : list("constellations")) {
            List<?> c = (List<?>) o;
            if (m < num(c.get(1)) || (m == num(c.get(1)) && day <= num(c.get(2)))) {
                return (String) c.get(0);
            }
        }
        return "";
    }

    /** The dates (yyyy-MM-dd) of the month whose 建除 officer lists the item as good. */
    public static List<String> typeDates(String item, int year, int month) {
        List<String> dates = new ArrayList<>();
        if (month < 1 || month > 12) {
            return dates;
        }
        int days = date(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= days; day++) {
            String good = (String) officer(ganzhi(year, month, day)).get(1);
            if (Arrays.asList(good.split(" ")).contains(item)) {
                dates.add(String.format(Locale.ROOT, "%04d-%02d-%02d", year, month, day));
            }
        }
        return dates;
    }
}
