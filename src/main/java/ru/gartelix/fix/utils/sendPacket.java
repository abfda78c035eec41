/*
 * Builds and sends server-internal packets through reflection, resolving each class with the
 * version package taken from the running server. sendTitle builds a text packet and a timing
 * packet and hands both to send, which reaches the player's connection through the CraftPlayer
 * handle. createParticles only builds a packet for the caller to pass to send. detonate changes a
 * firework's handle instead of sending anything. Each reflective failure is printed and swallowed,
 * so createParticles then returns null.
 */
package ru.gartelix.fix.utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;

import ru.gartelix.fix.Main;

public class sendPacket {
    /**
     * Takes the fourth dot-separated segment of the server implementation's class name; every
     * reflective class name below is built with it.
     */
    private String version = Bukkit.getServer().getClass().getName().split("\\.")[3];

    public void sendTitle(Player player, String text, int ordinal)
    {
        if(player != null)
        {
            try
            {
                // A null player skips the lookup entirely.
                Class<?> titleClass = Class.forName("net.minecraft.server." + version + ".PacketPlayOutTitle");
                Class<?> actionClass = Class.forName("net.minecraft.server." + version + ".PacketPlayOutTitle$EnumTitleAction");
                // ordinal must be a valid index into the title-action enum's constants; the text
                // is colour-translated, wrapped in a JSON text object and parsed by the
                // serializer's static method a.
                Object p = titleClass.getConstructor(actionClass, Class.forName("net.minecraft.server." + version + ".IChatBaseComponent")).
                        newInstance(actionClass.getEnumConstants()[ordinal], Class.forName("net.minecraft.server." + version + ".IChatBaseComponent$ChatSerializer").getMethod("a", String.class).invoke(null, "{\"text\":\"" + Main.Functions.color(text) + "\"}"));
                // The second packet carries only timing, 0, 30 and 20, and is sent after the text
                // packet.
                Object p2 = titleClass.getConstructor(int.class, int.class, int.class).newInstance(0, 30, 20);
                send(player, p);
                send(player, p2);
            }
            catch (ClassNotFoundException|InstantiationException|IllegalAccessException|IllegalArgumentException|InvocationTargetException|NoSuchMethodException|SecurityException e)
            {
                e.printStackTrace();
            }
        }
    }
    /**
     * r, g and b are divided by 255 into the three offset floats, so 255 becomes 1.0 and 51
     * becomes 0.2, with speed 1.0 and count 0.
     */
    public Object createParticles(Location l, String particle, int r, int g, int b, Location data)
    {
        Object packet = null;
        try
        {
            Class<?> enump = Class.forName("net.minecraft.server." + version + ".EnumParticle");
            Class<?> packetclaz = Class.forName("net.minecraft.server." + version + ".PacketPlayOutWorldParticles");
            packet = packetclaz.getConstructor(
                    enump, boolean.class, float.class, float.class, float.class,
                    float.class, float.class, float.class, float.class, int.class, int[].class).
                    newInstance(Main.Functions.enumValue(enump, particle), true, (float)l.getX(), (float)l.getY(), (float)l.getZ(),
                    r / 255.0F, g / 255.0F, b / 255.0F, 1.0F, 0, new int[1]);
        }
        catch (SecurityException|InstantiationException|IllegalAccessException|IllegalArgumentException|InvocationTargetException|NoSuchMethodException|ClassNotFoundException e)
        {
            e.printStackTrace();
        }
        return packet;
    }
    public void detonate(Firework fw)
    {
        try
        {
            // Setting the handle's expectedLifespan to 1 cuts the firework's flight short.
            Class<?> firework = Class.forName("org.bukkit.craftbukkit." + version + ".entity.CraftFirework");
            Object craft = firework.getMethod("getHandle").invoke(fw);
            java.lang.reflect.Field expectedLifespan = craft.getClass().getField("expectedLifespan");
            expectedLifespan.setInt(craft, 1);
        }
        catch (NoSuchFieldException|IllegalAccessException|IllegalArgumentException|InvocationTargetException|NoSuchMethodException|SecurityException|ClassNotFoundException e)
        {
            e.printStackTrace();
        }
    }
    public void send(Player player, Object packet)
    {
        try
        {
            Class<?> craftplayer = Class.forName("org.bukkit.craftbukkit." + version + ".entity.CraftPlayer");
            Object p = craftplayer.getMethod("getHandle").invoke(player);
            // getDeclaredField looks only in the handle's own runtime class, and the value is read
            // without setAccessible.
            Object con = p.getClass().getDeclaredField("playerConnection").get(p);
            // The method is looked up by the Packet parameter type, so any packet object built
            // above fits.
            Method sendMethod = con.getClass().getMethod("sendPacket", Class.forName("net.minecraft.server." + version + ".Packet"));
            sendMethod.invoke(con, packet);
        }
        catch (InvocationTargetException|ClassNotFoundException|IllegalArgumentException|IllegalAccessException|NoSuchFieldException|SecurityException|NoSuchMethodException e)
        {
            e.printStackTrace();
        }
    }
}
