package apiserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The API server replacement itself: every path the app requests (api-paths.txt, the list of the
 * app's API methods) is answered in the app's JSON form, also for a request with no fields and for
 * one with a signed-in user and a value in every field; a fault of the stand-in would answer -500.
 */
public class ApiServerTest {

    private final ApiServer server = ApiServer.start();

    @Test
    public void everyPathTheAppRequestsIsAnsweredWithoutAFault() throws IOException {
        JsonObject tester = server.store().find("users", "username", "tester");
        String token = server.store().issueToken(tester);
        List<String> faults = new ArrayList<>();
        List<String[]> paths = paths();
        assertTrue(paths.size() > 100);
        for (String[] line : paths) {
            Map<String, String> bare = new LinkedHashMap<>();
            bare.put("from", "6");
            check(line[0], bare, faults);

            Map<String, String> full = new LinkedHashMap<>(bare);
            full.put("token", token);
            for (String field : line[1].split(",")) {
                String name = field.replaceAll("\\(.*\\)", "").trim();
                if (!name.isEmpty() && !name.equals("-")) {
                    full.put(name.split(" ")[0], "1");
                }
            }
            check(line[0], full, faults);
        }
        assertEquals("faults", new ArrayList<String>(), faults);
    }

    private void check(String path, Map<String, String> fields, List<String> faults) throws IOException {
        JsonObject answer = post(path, fields);
        int code = answer.get("code").getAsInt();
        // a success's msg is shown by the app (toasts, a list's empty text): it says what happened
        if (code == -500 || code == 404 || (code != 1 && !answer.has("msg"))
                || (code == 1 && answer.get("msg").getAsString().matches("ok|"))) {
            faults.add(path + " " + fields.keySet() + " -> " + answer);
        }
    }

    private JsonObject post(String path, Map<String, String> fields) throws IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(path, 200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Path and fields of each line of api-paths.txt ("path | fields | bean | methods"). */
    private static List<String[]> paths() throws IOException {
        List<String[]> out = new ArrayList<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(
                ApiServerTest.class.getResourceAsStream("/apiserver/api-paths.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = r.readLine()) != null) {
                if (!line.startsWith("#") && line.contains("|")) {
                    String[] parts = line.split("\\|");
                    out.add(new String[]{parts[0].trim(), parts[1].trim()});
                }
            }
        }
        return out;
    }
}
