// Stand-in for Bukkit's API, only what the plug-in calls.
package org.bukkit.entity;

public interface Firework {
}
