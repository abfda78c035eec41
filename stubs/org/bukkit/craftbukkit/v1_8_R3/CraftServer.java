// Stand-in for the game server, not a rebuild: one world, one plug-in, and the host's part of a start.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class CraftServer {
    public final Map<String, World> worlds = new HashMap<>();
    public final PluginManager pluginManager = new PluginManager();

    /** Enables the plug-in that plugin.yml names, with its data folder at root/plugins/<name>/. */
    public static JavaPlugin start(File root) throws Exception {
        Bukkit.server = new CraftServer();
        Bukkit.server.worlds.put("world", new World("world"));
        Map<String, String> yml = new Yaml().load(CraftServer.class.getClassLoader().getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(new File(root, "plugins/" + yml.get("name")));
        plugin.setEnabled(true);
        return plugin;
    }

    /** Runs the plug-in in the folder args[0] (default run) until input ends or says stop. */
    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = start(new File(args.length > 0 ? args[0] : "run"));
        System.out.println(plugin.getDataFolder() + ": enabled " + plugin.isEnabled());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.equals("stop"); line = in.readLine()) {
        }
        Bukkit.getPluginManager().disablePlugin(plugin);
        System.out.println("enabled " + plugin.isEnabled());
    }
}
