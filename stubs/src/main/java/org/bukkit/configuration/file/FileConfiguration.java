// Stand-in for the Bukkit API: only the members the plug-in and the stand-in server call.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** YAML settings read with SnakeYAML; a key missing here is looked up in the defaults. */
public class FileConfiguration {
    private final Map<?, ?> values;
    private final FileConfiguration defaults;
    private final FileConfigurationOptions options = new FileConfigurationOptions();

    /** Reads the YAML of the stream, or nothing when it is null. */
    public FileConfiguration(InputStream yaml, FileConfiguration defaults) {
        Map<?, ?> values = yaml == null ? null : new Yaml().load(yaml);
        this.values = values == null ? Collections.emptyMap() : values;
        this.defaults = defaults;
    }

    /** Follows the dot-separated path through nested sections. */
    public String getString(String path) {
        Object value = values;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        if (value == null) {
            return defaults == null ? null : defaults.getString(path);
        }
        return value.toString();
    }

    public FileConfigurationOptions options() {
        return options;
    }
}
