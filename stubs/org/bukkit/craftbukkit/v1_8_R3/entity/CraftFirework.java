// Stand-in for the server internals that sendPacket calls.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityFireworks;
import org.bukkit.entity.Firework;

public class CraftFirework implements Firework {
    private final EntityFireworks handle = new EntityFireworks();

    public EntityFireworks getHandle() {
        return handle;
    }
}
