// Stand-in for Bukkit's API, only what the plug-in calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.Yaml;

/** Values under dotted paths ("a.b.c") in nested maps; snakeyaml writes the YAML. */
@SuppressWarnings("unchecked")
public class FileConfiguration {
    Map<String, Object> map = new LinkedHashMap<>();

    public Object get(String path) {
        Map<String, Object> parent = parent(path, false);
        return parent == null ? null : parent.get(last(path));
    }

    public void set(String path, Object value) {
        parent(path, true).put(last(path), value);
    }

    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public List<String> getStringList(String path) {
        Object value = get(path);
        // The stored list itself is returned; Bukkit returns a new list of strings.
        return value instanceof List ? (List<String>) value : new ArrayList<>();
    }

    /** The section at path, sharing its values; null where there is none. */
    public FileConfiguration getConfigurationSection(String path) {
        Object value = get(path);
        if (!(value instanceof Map)) return null;
        FileConfiguration section = new FileConfiguration();
        section.map = (Map<String, Object>) value;
        return section;
    }

    /**
     * deep is ignored; Bukkit adds nested dotted paths when it is true.
     */
    public Set<String> getKeys(boolean deep) {
        return map.keySet();
    }

    /**
     * Unlike Bukkit, parent folders are not created before writing.
     */
    public void save(File file) throws IOException {
        try (Writer out = Files.newBufferedWriter(file.toPath())) {
            new Yaml().dump(map, out);
        }
    }

    private Map<String, Object> parent(String path, boolean create) {
        Map<String, Object> current = map;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1 && current != null; i++) {
            if (create) current.putIfAbsent(keys[i], new LinkedHashMap<>());
            Object next = current.get(keys[i]);
            current = next instanceof Map ? (Map<String, Object>) next : null;
        }
        return current;
    }

    private static String last(String path) {
        return path.substring(path.lastIndexOf('.') + 1);
    }
}
