// Stand-in for Bukkit's API, only what the plug-in calls.
package org.bukkit;

public enum Material {
    /**
     * Bukkit defines far more materials than these.
     */
    STONE(1), WOOL(35), DIAMOND(264);

    private final int id;

    Material(int id) {
        this.id = id;
    }

    public static Material getMaterial(String name) {
        for (Material m : values()) if (m.name().equals(name)) return m;
        return null;
    }

    public static Material getMaterial(int id) {
        for (Material m : values()) if (m.id == id) return m;
        return null;
    }
}
