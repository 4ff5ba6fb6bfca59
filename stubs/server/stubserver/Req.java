/*
 * Stand-in API server (stubs/): one request, with its query, form fields and multipart parts.
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The whole request is read once in the constructor. The host comes from the absolute URI, or else
 * from the Host header without its port. The path loses its leading slash and an optional app/.
 * Query fields are stored first, then either multipart parts or a form body. Body fields therefore
 * overwrite query fields of the same name.
 */
public class Req {
    public final String method;
    public final String host;
    /** Path with the leading "/app/" removed for api.example, e.g. "m90000/versionController.php". */
    public final String path;
    /** Query and form fields together; empty names are dropped. */
    public final Map<String, String> params = new LinkedHashMap<>();
    /** Multipart file parts: part name to bytes. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    /** Multipart file parts: part name to file name. */
    public final Map<String, String> fileNames = new LinkedHashMap<>();

    Req(String method, URI uri, String hostHeader, String contentType, InputStream body) throws IOException {
        this.method = method;
        this.host = uri.getHost() != null ? uri.getHost() : (hostHeader == null ? "" : hostHeader.replaceAll(":\\d+$", ""));
        String p = uri.getRawPath() == null ? "" : uri.getRawPath();
        this.path = p.replaceFirst("^/(app/)?", "");
        parseForm(uri.getRawQuery());
        byte[] bytes = readAll(body);
        if (contentType != null && contentType.startsWith("multipart/")) {
            parseMultipart(bytes, contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else if (bytes.length > 0) {
            parseForm(new String(bytes, StandardCharsets.UTF_8));
        }
    }

    public String get(String name) {
        return params.get(name);
    }

    public String get(String name, String fallback) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? fallback : v;
    }

    public int getInt(String name, int fallback) {
        try {
            return Integer.parseInt(params.get(name).trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private void parseForm(String raw) throws IOException {
        if (raw == null) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            if (!k.isEmpty()) {
                params.put(k, v);
            }
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String sep = "--" + boundary;
        for (String part : text.split(java.util.regex.Pattern.quote(sep))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) {
                files.put(name.group(1), bytes);
                fileNames.put(name.group(1), file.group(1));
            } else {
                params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
