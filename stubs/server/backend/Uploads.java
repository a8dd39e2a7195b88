// Part of the stand-in for the salon's PHP backend, which we do not have (see SalonBackend).
package backend;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The image upload (server-api.md §12): .../upload/ws_uploadfile.php?targetPath=DIR takes the app's hand-written
 * multipart body (one part, "myFile"), stores the file under a new name and answers that name as plain text; the
 * stored file is then served at /upload/DIR/NAME (SalonBackend serves the files map by path).
 */
final class Uploads {

    private static final Pattern TARGET = Pattern.compile("(?:^|&)targetPath=(\\w+)(?:&|$)");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    private Uploads() {
    }

    static void register(final SalonBackend b) {
        b.onOpen("ws_uploadfile.php", call -> {
            Matcher target = TARGET.matcher(call.query == null ? "" : call.query);
            String text = new String(call.body, StandardCharsets.ISO_8859_1);
            int eol = text.indexOf("\r\n");
            Matcher filename = FILENAME.matcher(text);
            int start = text.indexOf("\r\n\r\n");
            int end = eol > 2 && start > 0 ? text.indexOf("\r\n" + text.substring(0, eol), start) : -1;
            if (!target.find() || !text.startsWith("--") || !filename.find() || filename.start() > start || end <= start + 4) {
                throw new SalonBackend.Refusal(400);
            }
            String base = filename.group(1).substring(filename.group(1).lastIndexOf('/') + 1).replaceAll("[^\\w.-]", "_");
            String name = (b.files.size() + 1) + "_" + base;
            b.files.put("/upload/" + target.group(1) + "/" + name, Arrays.copyOfRange(call.body, start + 4, end));
            return name;
        });
    }

    /** The address of an uploaded profile picture, as the app's screens load it ("" for none). */
    static String url(SalonBackend b, String name) {
        return name.isEmpty() ? "" : b.url() + "upload/usrprofiles/" + name;
    }

    /** Makes an uploaded profile picture also available under /upload/DIR/ (the salon logo under logo/). */
    static void publish(SalonBackend b, String name, String dir) {
        byte[] file = b.files.get("/upload/usrprofiles/" + name);
        if (file != null) {
            b.files.put("/upload/" + dir + "/" + name, file);
        }
    }
}
