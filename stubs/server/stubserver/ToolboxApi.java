/*
 * Stand-in API server (stubs/): the endpoints of the toolbox screens, answered from stubs/data.
 * m41010/minzuList.php lists the ethnic groups; m44000/interface.php gives the web-navigation
 * links (type 0 header icons, 1..12 sections) and the search engines.
 */
package stubserver;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ToolboxApi {
    private ToolboxApi() {
    }

    @SuppressWarnings("unchecked")
    static void register(StubServer s) {
        Map<String, Object> data = (Map<String, Object>) StubServer.data("toolbox.json");
        List<Object> minzu = (List<Object>) data.get("minzu");
        Map<String, Object> navigation = (Map<String, Object>) data.get("navigation");
        s.on("m41010/minzuList.php", req -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("count", minzu.size());
            m.put("listData", minzu);
            return m;
        });
        s.on("m44000/interface.php", req -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("listData", navigation.get("links"));
            m.put("search", navigation.get("search"));
            return m;
        });
    }
}
