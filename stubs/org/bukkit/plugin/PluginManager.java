// Stand-in for Bukkit's API, only what the plug-in calls.
package org.bukkit.plugin;

import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    /** Runs the plug-in's onDisable once; a disabled plug-in is left as it is. */
    public void disablePlugin(Plugin plugin) {
        ((JavaPlugin) plugin).setEnabled(false);
    }
}
