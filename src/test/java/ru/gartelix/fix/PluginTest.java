/*
 * Test base: start clears the static case list and enables the plug-in through CraftServer in a
 * temporary folder; stop disables it after each test; file rereads a saved YAML file.
 */
package ru.gartelix.fix;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/** The plug-in on the stand-in host, in a temporary folder. */
public abstract class PluginTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	protected JavaPlugin plugin;

	protected void start() throws Exception {
		// Lists.list is static and would otherwise keep cases from the previous start.
		Lists.list.clear();
		plugin = CraftServer.start(tmp.getRoot());
	}

	@After
	public void stop() {
		Bukkit.getPluginManager().disablePlugin(plugin);
	}

	protected YamlConfiguration file(String name) {
		return YamlConfiguration.loadConfiguration(new File(tmp.getRoot(), "plugins/Cases/" + name));
	}
}
