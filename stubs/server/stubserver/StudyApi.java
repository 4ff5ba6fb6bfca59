/*
 * Stand-in API server (stubs/): the endpoints of the study screens (poems, authors, classical-text
 * search, classic novels, famous sayings, ci/qu tune names, modern poems, simplified/traditional
 * conversion), answered from stubs/data/study.json: filtered by type, set and word, paged, looked
 * up by id or code, converted through the data's character table.
 */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StudyApi {
    /** Rows per page of the poem lists and the author list. */
    static final int POEM_PAGE = 5;
    /** Rows per page of the famous sayings. */
    static final int SAYING_PAGE = 10;

    private static Map<String, Object> data;

    private StudyApi() {
    }

    static void register(StubServer s) {
        data = cast(StubServer.data("study.json"));
        s.on("m42004/gswType.php", StudyApi::typeList);
        s.on("m42004/gswAuthor.php", StudyApi::authorList);
        s.on("m42004/gswArticle.php", StudyApi::authorArticles);
        s.on("m42004/gswGetTypeArticle.php", StudyApi::setArticles);
        s.on("m42004/gswSearch.php", StudyApi::search);
        s.on("m42003/gdmzList.php", req -> pages(list("novels"), 1, Integer.MAX_VALUE));
        s.on("m42013/cipaiming.php", req -> pages(list("cipai"), 1, Integer.MAX_VALUE));
        s.on("m42014/qupaiming.php", req -> pages(list("qupai"), 1, Integer.MAX_VALUE));
        s.on("m42011/listInterface.php", StudyApi::sayings);
        s.on("m42016/list.php", StudyApi::modernList);
        s.on("m42016/detail.php", StudyApi::modernDetail);
        s.on("m42022/characterApi.php", StudyApi::convert);
    }

    /** Poems of one type (1 诗, 2 词, 3 曲, 4 文), one page. */
    static Object typeList(Req req) {
        int type = req.getInt("type", 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> p : list("poems")) {
            if (num(p.get("type")) == type) {
                rows.add(row(p, "article_id", "name", "author", "dynasty"));
            }
        }
        return pages(rows, req.getInt("pagination", 1), POEM_PAGE);
    }

    /** Authors with the number of their works, one page. */
    static Object authorList(Req req) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> a : list("authors")) {
            Map<String, Object> r = row(a, "f_UID", "f_Code", "f_Author");
            r.put("f_Count", String.valueOf(works(a.get("f_Author")).size()));
            r.putAll(row(a, "f_LikeNums", "f_Weight"));
            rows.add(r);
        }
        return pages(rows, req.getInt("pagination", 1), POEM_PAGE);
    }

    /** One author's introduction and works, chosen by f_Code. */
    static Object authorArticles(Req req) {
        String code = req.get("code", "");
        for (Map<String, Object> a : list("authors")) {
            if (code.equals(a.get("f_Code"))) {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> p : works(a.get("f_Author"))) {
                    rows.add(row(p, "article_id", "name", "author", "content"));
                }
                Map<String, Object> m = pages(rows, 1, Integer.MAX_VALUE);
                m.put("f_introduction", a.get("f_introduction"));
                return m;
            }
        }
        return StubServer.fail("0", "no such author");
    }

    /** Poems of one set (type_id, e.g. 2 唐诗三百首); without type_id every poem. */
    static Object setArticles(Req req) {
        String set = req.get("type_id", "");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> p : list("poems")) {
            if (set.isEmpty() || ((List<?>) p.get("sets")).contains(set)) {
                rows.add(row(p, "article_id", "name", "author", "dynasty"));
            }
        }
        return pages(rows, 1, Integer.MAX_VALUE);
    }

    /** Search: type 0 all or 1-4; area 0 all, 1 title, 2 author, 3 content; all hits on one page. */
    static Object search(Req req) {
        int type = req.getInt("type", 0);
        int area = req.getInt("area", 0);
        String word = req.get("word", "");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> p : list("poems")) {
            if (type != 0 && num(p.get("type")) != type) {
                continue;
            }
            boolean hit = false;
            String[] fields = {"name", "author", "content"};
            for (int k = 0; k < fields.length; k++) {
                hit |= (area == 0 || area == k + 1) && String.valueOf(p.get(fields[k])).contains(word);
            }
            if (hit) {
                rows.add(row(p, "article_id", "name", "author", "dynasty"));
            }
        }
        return pages(rows, 1, Integer.MAX_VALUE);
    }

    /** Famous sayings containing search_word in text, author or source; count = all hits. */
    static Object sayings(Req req) {
        String word = req.get("search_word", "");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> w : list("sayings")) {
            if (String.valueOf(w.get("content")).contains(word) || String.valueOf(w.get("author")).contains(word)
                    || String.valueOf(w.get("name")).contains(word)) {
                rows.add(w);
            }
        }
        return pages(rows, req.getInt("pagination", 1), SAYING_PAGE);
    }

    /** Modern poems whose title or author contains search_word. */
    static Object modernList(Req req) {
        String word = req.get("search_word", "");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> p : list("modern")) {
            if (String.valueOf(p.get("title")).contains(word) || String.valueOf(p.get("author")).contains(word)) {
                rows.add(row(p, "id", "title", "author"));
            }
        }
        return pages(rows, 1, Integer.MAX_VALUE);
    }

    /** One modern poem by id: listData is the single object {author, content, img}. */
    static Object modernDetail(Req req) {
        for (Map<String, Object> p : list("modern")) {
            if (p.get("id").equals(req.get("id"))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("listData", row(p, "author", "content", "img"));
                return m;
            }
        }
        return StubServer.fail("0", "no such poem");
    }

    /** type 0: simplified to traditional, 1: traditional to simplified; data is the converted text. */
    static Object convert(Req req) {
        boolean toTraditional = req.getInt("type", 0) == 0;
        Map<Character, Character> table = new LinkedHashMap<>();
        for (String pair : String.valueOf(data.get("characters")).split(" ")) {
            table.put(pair.charAt(toTraditional ? 0 : 1), pair.charAt(toTraditional ? 1 : 0));
        }
        StringBuilder b = new StringBuilder();
        for (char c : req.get("search", "").toCharArray()) {
            Character to = table.get(c);
            b.append(to == null ? c : to);
        }
        return b.toString();
    }

    /** The app's list shape: count = all matching rows, total = number of pages, listData = this page. */
    private static Map<String, Object> pages(List<Map<String, Object>> rows, int page, int size) {
        Map<String, Object> m = StubServer.page(rows, page, size);
        m.put("count", rows.size());
        m.put("total", rows.isEmpty() ? 0 : (rows.size() - 1) / size + 1);
        return m;
    }

    private static List<Map<String, Object>> works(Object author) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> p : list("poems")) {
            if (p.get("author").equals(author)) {
                rows.add(p);
            }
        }
        return rows;
    }

    private static Map<String, Object> row(Map<String, Object> from, String... keys) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (String k : keys) {
            r.put(k, from.get(k));
        }
        return r;
    }

    private static List<Map<String, Object>> list(String name) {
        return cast(data.get(name));
    }

    private static int num(Object v) {
        return ((Number) v).intValue();
    }

    @SuppressWarnings("unchecked")
    private static <T> T cast(Object o) {
        return (T) o;
    }
}
