import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Reads names from packed text resources, which hold one UTF-8 name per line.
 */
public final class GameUtil {
    /**
     * Returns line number id, counting from 0, of the resource "/" + name, or null when the
     * resource has fewer lines.
     */
    static String loadString(String name, int id) throws IOException {
        InputStream inputStream = GameUtil.class.getResourceAsStream("/" + name);
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
            String line = null;
            for (int i = 0; i <= id; i++) {
                line = reader.readLine();
            }
            return line;
        }
    }
}
