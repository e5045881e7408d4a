// Stand-in for the Bukkit API: only the members the plug-in and the stand-in server call.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
    private boolean copyDefaults;

    /**
     * Always false, with no setter; Bukkit lets copyDefaults be set.
     */
    public boolean copyDefaults() {
        return copyDefaults;
    }
}
