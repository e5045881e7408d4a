// Stand-in for the Bukkit API: only the members the plug-in and the stand-in server call.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** What a plug-in's plugin.yml says of it. */
public class PluginDescriptionFile {
    private final Map<String, Object> values;

    public PluginDescriptionFile(InputStream yaml) {
        values = new Yaml().load(yaml);
    }

    public String getName() {
        // Missing keys throw NullPointerException, not Bukkit's InvalidDescriptionException.
        return values.get("name").toString();
    }

    public String getVersion() {
        return values.get("version").toString();
    }

    public String getMain() {
        return values.get("main").toString();
    }

    @SuppressWarnings("unchecked")
    public Map<String, Map<String, Object>> getCommands() {
        return (Map<String, Map<String, Object>>) values.get("commands");
    }
}
