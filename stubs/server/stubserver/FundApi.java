/*
 * Stand-in API server (stubs/): the endpoints of the fund and stock-list screens (IPOs, block
 * trades, institutions, heavy holdings, ratings, public, graded and closed-end funds), answered
 * from stubs/data/funds.json: filtered by search_word, sorted by sort_name/sort_by, selected by
 * type and paged. Lists have the app's shape {count: matching rows, curr_page, total: pages,
 * curr_type, listData}; past the last page listData is empty and count stays.
 */
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class FundApi {
    /** Rows per page of every paged list. */
    static final int PAGE_SIZE = 10;

    private FundApi() {
    }

    @SuppressWarnings("unchecked")
    static void register(StubServer s) {
        Map<String, Object> data = (Map<String, Object>) StubServer.data("funds.json");
        // m31030: one path, the data set chosen by the "a" query value (stockorgan/getListData ...)
        s.on("m31030/index.php", req -> {
            String set = req.get("a", "").replaceFirst("/.*", "");
            if (!data.containsKey(set)) {
                return StubServer.fail("0", "no such list: " + set);
            }
            List<Map<String, Object>> rows = search(rows(data, set), req.get("search_word", ""));
            if ("stockissue".equals(set)) {
                rows = datedFromToday(rows);
            }
            sort(rows, req.get("sort_name", ""), req.get("sort_by", ""));
            return page(rows, req.getInt("pagination", 1), null);
        });
        s.on("m31026/index.php", req -> page(search(rows(data, "blocktrade"), req.get("search_word", "")),
                req.getInt("pagination", 1), null));
        // m31037: POST pages one type tab, sorted; GET searches all funds by name or code, one page
        s.on("m31037/index.php", req -> {
            if ("GET".equals(req.method)) {
                List<Map<String, Object>> found = search(rows(data, "publicfund"), req.get("search_word", ""));
                return list(found, found, 1, 1, null);
            }
            int type = req.getInt("type", 0);
            List<Map<String, Object>> rows = ofType(rows(data, "publicfund"), type);
            sort(rows, req.get("sort_name", ""), req.get("sort_by", ""));
            return page(rows, req.getInt("pagination", 1), String.valueOf(type));
        });
        // m31039: all graded funds of one type (1 fixed income, 2 leveraged), no paging
        s.on("m31039/index.php", req -> {
            int type = req.getInt("type", 1);
            List<Map<String, Object>> rows = ofType(rows(data, "graded"), type);
            return list(rows, rows, req.getInt("pagination", 1), 1, String.valueOf(type));
        });
        s.on("m31040/gj/index.php", req -> list(rows(data, "closed_stock"), rows(data, "closed_stock"), 1, 1, null));
        s.on("m31040/zj/index.php", req -> list(rows(data, "closed_bond"), rows(data, "closed_bond"), 1, 1, null));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> rows(Map<String, Object> data, String set) {
        List<Map<String, Object>> copy = new ArrayList<>();
        for (Object row : (List<Object>) data.get(set)) {
            copy.add(new LinkedHashMap<>((Map<String, Object>) row));
        }
        return copy;
    }

    /** Rows whose code or name (any key ending in _code or _name) contains word; "" keeps all. */
    static List<Map<String, Object>> search(List<Map<String, Object>> rows, String word) {
        if (word.isEmpty()) {
            return rows;
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            for (Map.Entry<String, Object> e : row.entrySet()) {
                if (e.getKey().matches(".*_(code|name)") && String.valueOf(e.getValue()).contains(word)) {
                    found.add(row);
                    break;
                }
            }
        }
        return found;
    }

    /** Type 0 is every row; otherwise the rows whose f_type is type. */
    static List<Map<String, Object>> ofType(List<Map<String, Object>> rows, int type) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (type == 0 || String.valueOf(type).equals(row.get("f_type"))) {
                found.add(row);
            }
        }
        return found;
    }

    /** Numeric sort by field sortName, "asc" or "desc"; no field keeps the stored order. */
    static void sort(List<Map<String, Object>> rows, String sortName, String sortBy) {
        if (sortName.isEmpty()) {
            return;
        }
        Comparator<Map<String, Object>> byField = Comparator.comparingDouble(
                row -> Double.parseDouble(String.valueOf(row.get(sortName)).replace("%", "")));
        rows.sort("asc".equals(sortBy) ? byField : byField.reversed());
    }

    /** The IPO calendar is kept as days from today (f_day); f_time is that date. */
    static List<Map<String, Object>> datedFromToday(List<Map<String, Object>> rows) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        for (Map<String, Object> row : rows) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, ((Number) row.remove("f_day")).intValue());
            row.put("f_time", format.format(day.getTime()));
        }
        return rows;
    }

    static Map<String, Object> page(List<Map<String, Object>> rows, int page, String type) {
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        List<Map<String, Object>> slice = rows.subList(Math.min(from, rows.size()),
                Math.min(from + PAGE_SIZE, rows.size()));
        return list(rows, slice, page, (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE, type);
    }

    static Map<String, Object> list(List<Map<String, Object>> all, List<Map<String, Object>> slice, int page,
            int pages, String type) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("count", all.size());
        m.put("curr_page", page);
        m.put("total", pages);
        if (type != null) {
            m.put("curr_type", type);
        }
        m.put("listData", new ArrayList<>(slice));
        return m;
    }
}
