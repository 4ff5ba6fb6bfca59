/*
 * Stand-in API server (stubs/): the version check and the feedback upload.
 */
package stubserver;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CoreApi {
    /** Released versions from stubs/data/core.json; the one with the highest f_VersionCode is the latest. */
    public static final List<Map<String, Object>> VERSIONS = new ArrayList<>();
    /** Feedback received: each entry has "suggestion" and "files" (names of the stored images). */
    public static final List<Map<String, Object>> FEEDBACK = new ArrayList<>();

    private CoreApi() {
    }

    @SuppressWarnings("unchecked")
    static void register(StubServer s) {
        Map<String, Object> core = (Map<String, Object>) StubServer.data("core.json");
        synchronized (VERSIONS) {
            VERSIONS.clear();
            for (Object v : (List<Object>) core.get("versions")) {
                VERSIONS.add((Map<String, Object>) v);
            }
        }
        s.on("m90000/versionController.php", CoreApi::checkVersion);
        s.on("upload.example", "blockchain/m50001/opinionInfo.php", CoreApi::feedback);
    }

    static Object checkVersion(Req req) {
        int installed = req.getInt("versionCode", 0);
        Map<String, Object> latest = null;
        synchronized (VERSIONS) {
            for (Map<String, Object> v : VERSIONS) {
                if (latest == null || code(v) > code(latest)) {
                    latest = v;
                }
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>(latest);
        answer.remove("minSupported");
        answer.put("newVersion", code(latest) > installed);
        Object min = latest.get("minSupported");
        answer.put("f_ForceUpdate", min != null && installed < ((Number) min).intValue());
        return answer;
    }

    private static int code(Map<String, Object> v) {
        return ((Number) v.get("f_VersionCode")).intValue();
    }

    static Object feedback(Req req) throws IOException {
        File dir = new File(StubServer.uploads(), "feedback-" + System.nanoTime());
        Files.createDirectories(dir.toPath());
        List<Object> names = new ArrayList<>();
        for (Map.Entry<String, byte[]> f : req.files.entrySet()) {
            String name = new File(req.fileNames.get(f.getKey())).getName();
            Files.write(new File(dir, f.getKey() + "-" + name).toPath(), f.getValue());
            names.add(name);
        }
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("suggestion", req.get("suggestion", ""));
        entry.put("files", names);
        synchronized (FEEDBACK) {
            FEEDBACK.add(entry);
        }
        return null;
    }
}
