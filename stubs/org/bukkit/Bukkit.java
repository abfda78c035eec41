// Stand-in for Bukkit's API, only what the plug-in calls.
package org.bukkit;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    /**
     * A public field anyone can reassign, unlike Bukkit's setServer, which refuses a second
     * server.
     */
    public static CraftServer server;

    public static CraftServer getServer() {
        return server;
    }

    public static PluginManager getPluginManager() {
        return server.pluginManager;
    }

    public static World getWorld(String name) {
        return server.worlds.get(name);
    }
}
