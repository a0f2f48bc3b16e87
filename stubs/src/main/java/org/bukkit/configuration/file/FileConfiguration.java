// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

/**
 * Dots in paths aren't section separators here.
 */
public class FileConfiguration {
    private final Map<String, Object> defaults = new HashMap<>();
    private Map<String, Object> values = new HashMap<>();

    public void addDefault(String path, Object value) {
        defaults.put(path, value);
    }

    public String getString(String path) {
        Object value = values.getOrDefault(path, defaults.get(path));
        return value == null ? null : value.toString();
    }

    public void load(File file) throws IOException {
        // Missing files load empty; Bukkit throws FileNotFoundException.
        Map<String, Object> read = file.exists() ? new Yaml().load(Files.readString(file.toPath())) : null;
        values = read == null ? new HashMap<>() : read;
    }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), new Yaml().dump(values));
    }
}
