/*
 * Stand-in API server (stubs/): the endpoints of the finance screens, answered from stubs/data.
 * m31001 index/rate/commodity rows by region, m31003 the rise/fall survey computed from the stock
 * rows, m31005 the four product lists paged, m31007 coins by currency and page, m31011 convertible
 * bonds sorted by the asked column and direction.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class FinanceApi {
    /** Rows per page of the product and coin lists. */
    static final int PAGE_SIZE = 10;
    /** The survey's fixed middle group (the app shows it as "1000"). */
    static final int MIDDLE = 1000;

    private FinanceApi() {
    }

    @SuppressWarnings("unchecked")
    static void register(StubServer s) {
        Map<String, Object> d = (Map<String, Object>) StubServer.data("finance.json");
        Map<String, Object> regions = (Map<String, Object>) d.get("regions");
        s.on("m31001/finance.php", req -> {
            Object rows = regions.get(req.get("region", ""));
            return rows == null ? StubServer.fail("0", "unknown region") : rows;
        });
        List<Object> survey = (List<Object>) d.get("survey");
        s.on("m31003/chartData.php", req -> survey(survey));
        Map<String, Object> products = (Map<String, Object>) d.get("products");
        for (String kind : products.keySet()) {
            List<Object> rows = (List<Object>) products.get(kind);
            s.on("m31005/" + kind + "Interface.php", req -> pages(rows, req.getInt("pagination", 1), null));
        }
        double cnyPerUsd = ((Number) d.get("cnyPerUsd")).doubleValue();
        List<Object> coins = (List<Object>) d.get("coins");
        s.on("m31007/mobileCoins.php", req -> {
            int type = req.getInt("curr_type", 0);
            double factor = type == 1 ? cnyPerUsd : 1;
            List<Object> rows = new ArrayList<>();
            for (Object o : coins) {
                Map<String, Object> c = (Map<String, Object>) o;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("f_UID", c.get("f_UID"));
                row.put("f_ShortName", c.get("f_ShortName"));
                row.put("f_LongName", c.get("f_LongName"));
                row.put("f_Price", String.format("%.2f", ((Number) c.get("usd")).doubleValue() * factor));
                row.put("f_Rate", c.get("f_Rate"));
                row.put("f_MarketCap", String.format("%.3g", ((Number) c.get("cap")).doubleValue() * factor));
                rows.add(row);
            }
            return pages(rows, req.getInt("curr_page", 1), String.valueOf(type));
        });
        List<Object> bonds = (List<Object>) d.get("bonds");
        s.on("m31011/index.php", req -> {
            String column = req.get("sort_name", "f_change");
            List<Object> rows = new ArrayList<>(bonds);
            Comparator<Object> byColumn = Comparator.comparingDouble(o -> number(((Map<String, Object>) o).get(column)));
            rows.sort("asc".equals(req.get("sort_by")) ? byColumn : byColumn.reversed());
            return pages(rows, 1, null);
        });
    }

    /** One page in the app's list shape: count = all rows, total = number of pages. */
    static Map<String, Object> pages(List<Object> rows, int page, String type) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("count", rows.size());
        m.put("curr_page", page);
        m.put("total", Math.max(1, (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        if (type != null) {
            m.put("curr_type", type);
        }
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        m.put("listData", new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + PAGE_SIZE, rows.size()))));
        return m;
    }

    /** The leading number of a value such as "1.25%" or "7.58". */
    static double number(Object v) {
        String s = String.valueOf(v).replaceAll("[^0-9.+-].*$", "");
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    /**
     * Survey of the day's stock changes (percent; null = suspended, counted as unchanged in the
     * groups): rise/level/fall/stop counts, seven range counts and the average change of the
     * leading, middle, trailing groups and of all stocks.
     */
    static Map<String, Object> survey(List<Object> changes) {
        String[] labels = {"≤-7%", "-7~-5%", "-5~-2%", "-2~2%", "2~5%", "5~7%", "≥7%"};
        double[] upper = {-7, -5, -2, 2, 5, 7};
        int[] buckets = new int[7];
        int rise = 0, level = 0, fall = 0, stop = 0;
        List<Double> all = new ArrayList<>();
        for (Object o : changes) {
            if (o == null) {
                stop++;
                all.add(0.0);
                continue;
            }
            double r = ((Number) o).doubleValue();
            if (r > 0) {
                rise++;
            } else if (r < 0) {
                fall++;
            } else {
                level++;
            }
            int b = 0;
            while (b < 6 && (upper[b] < 0 ? r > upper[b] : r >= upper[b])) {
                b++;
            }
            buckets[b]++;
            all.add(r);
        }
        all.sort(Comparator.reverseOrder());
        int total = all.size();
        int each = (total - MIDDLE) / 2;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total_num", total);
        m.put("rise", rise);
        m.put("level", level);
        m.put("fall", fall);
        m.put("stop", stop);
        // The app draws bar i (label text(a+i), lowest range first) with the count of letter g-i.
        for (int i = 0; i < 7; i++) {
            m.put(String.valueOf((char) ('g' - i)), buckets[i]);
            m.put("text" + (char) ('a' + i), labels[i]);
        }
        m.put("before", average(all.subList(0, each)));
        m.put("center", average(all.subList(each, each + MIDDLE)));
        m.put("last", average(all.subList(total - each, total)));
        m.put("all", average(all));
        return m;
    }

    private static String average(List<Double> rates) {
        double sum = 0;
        for (double r : rates) {
            sum += r;
        }
        return String.format("平均涨幅 %+.2f%%", rates.isEmpty() ? 0 : sum / rates.size());
    }
}
