// Stand-in for the Bukkit API: only the members the plug-in and the stand-in server call.
package org.bukkit.event;

public interface Listener {
}
