// Stand-in for Bukkit's API, only what the plug-in calls.
package org.bukkit.plugin;

public interface Plugin {
    boolean isEnabled();
}
