/*
 * Loads the ini file once, on the first getInstance, into a single map keyed "section/key". Both
 * getValue overloads look up that key and fall back to the caller's default when it is absent; the
 * int overload also falls back when the value is not a whole number. Changes to the file after
 * loading are not seen.
 */
package mobi.obreto.base.common.logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Settings read from an ini file ("[section]" lines, then "key=value" lines). The file is the one
 * named by the system property "cfg.ini", else "cfg.ini" in the working directory; without a file
 * every value is the caller's default.
 */
public class CfgIni {

    private static CfgIni instance;

    private final Map<String, String> values = new HashMap<>();

    public static synchronized CfgIni getInstance() {
        if (instance == null) {
            instance = new CfgIni(new File(System.getProperty("cfg.ini", "cfg.ini")));
        }
        return instance;
    }

    private CfgIni(File file) {
        if (!file.isFile()) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            // Keys that come before any "[section]" line get the empty section and are stored as
            // "/key".
            String section = "";
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.startsWith("[") && line.endsWith("]")) {
                    section = line.substring(1, line.length() - 1).trim();
                } else if (line.indexOf('=') > 0 && !line.startsWith(";") && !line.startsWith("#")) {
                    int eq = line.indexOf('=');
                    values.put(section + "/" + line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                }
            }
        } catch (IOException e) {
            // A read error keeps whatever was read before it; lookups for the rest return their
            // defaults.
            Logger.e(e);
        }
    }

    public String getValue(String section, String key, String defaultValue) {
        String value = values.get(section + "/" + key);
        return value == null ? defaultValue : value;
    }

    public int getValue(String section, String key, int defaultValue) {
        String value = values.get(section + "/" + key);
        if (value == null) {
            return defaultValue;
        }
        try {
            // Values are already trimmed, so "42" gives 42, while "4.2" or "abc" gives
            // defaultValue.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
