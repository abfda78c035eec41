/*
 * Enables the plug-in: onEnable fills the static plugin, config and keysConfig fields, picks file
 * or MySQL key storage from DonatCase.TypeSave, and builds a Lists per case under DonatCase.Cases
 * with its title, block positions and reward Stacks; onDisable closes any Database. Config pairs
 * one data-folder YAML file with its values; Functions holds colour, position and item helpers.
 */
package ru.gartelix.fix;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	public static Main plugin;
	public static Config config;
	/** keys.yml, the keys when TypeSave is config. */
	public static Config keysConfig;
	public static Database database;
	public static boolean isTypeSaveConfig;

	@Override
	public void onEnable() {
		// Set before any Config is built, because the Config constructor reads this plugin's data
		// folder.
		plugin = this;
		saveDefaultConfig();
		config = new Config("config.yml");
		keysConfig = new Config("keys.yml");
		FileConfiguration fc = config.fc();
		// A missing TypeSave gives null, which equalsIgnoreCase rejects, so MySQL is chosen.
		isTypeSaveConfig = "config".equalsIgnoreCase(fc.getString("DonatCase.TypeSave"));
		if (!isTypeSaveConfig) {
			database = new Database("jdbc:mysql://" + fc.getString("DonatCase.MySql.Host") + ":" + fc.getInt("DonatCase.MySql.Port") + "/"
					+ fc.getString("DonatCase.MySql.Base"), fc.getString("DonatCase.MySql.User"), fc.getString("DonatCase.MySql.Password"));
		}
		// A missing Cases or Items section gives null, and the loop then throws.
		for (String name : fc.getConfigurationSection("DonatCase.Cases").getKeys(false)) {
			String path = "DonatCase.Cases." + name;
			Lists l = new Lists(name, fc.getString(path + ".Title"));
			// Read back without addLocation, which would save again.
			for (String s : fc.getStringList(path + ".Case")) {
				l.getLocations().add(Functions.toLocation(s));
			}
			for (String key : fc.getConfigurationSection(path + ".Items").getKeys(false)) {
				String item = path + ".Items." + key;
				l.addStack(new Stack(key, fc.getInt(item + ".Amount"), fc.getString(item + ".Item"), fc.getString(item + ".Name"),
						fc.getString(item + ".Display")));
			}
		}
	}

	@Override
	public void onDisable() {
		// database stays null when keys are kept in keys.yml.
		if (database != null && database.conn != null) {
			database.close();
		}
	}

	public static class Config {
		private final File file;
		private final FileConfiguration fc;

		public Config(String name) {
			this.file = new File(plugin.getDataFolder(), name);
			this.fc = YamlConfiguration.loadConfiguration(this.file);
		}

		public FileConfiguration fc() {
			return this.fc;
		}

		public void save() {
			try {
				this.fc.save(this.file);
			} catch (IOException ex) {
				// A failed write is only printed; callers are not told.
				ex.printStackTrace();
			}
		}
	}

	public static class Functions {
		public static String color(String s) {
			// Example: "&6Test case" becomes "§6Test case"; an & before any other character, as in
			// "&z", stays.
			return s.replaceAll("&([0-9a-fk-orA-FK-OR])", "\u00a7$1");
		}

		/** world;x;y;z of the block, read back by toLocation. */
		public static String toText(Location l) {
			return l.getWorld().getName() + ";" + l.getBlockX() + ";" + l.getBlockY() + ";" + l.getBlockZ();
		}

		public static Location toLocation(String s) {
			String[] p = s.split(";");
			// An unknown world name gives a null world; fewer than four parts throw.
			return new Location(Bukkit.getWorld(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]), Integer.parseInt(p[3]));
		}

		public static boolean sameBlock(Location a, Location b) {
			// Worlds are compared by identity and coordinates by floored block, so 1.7, 64.2, -1.5
			// matches 1, 64, -2.
			return a.getWorld() == b.getWorld() && a.getBlockX() == b.getBlockX() && a.getBlockY() == b.getBlockY()
					&& a.getBlockZ() == b.getBlockZ();
		}

		public static ItemStack createItem(Material m, int amount, int data, String display) {
			ItemStack i = new ItemStack(m, amount, (short) data);
			ItemMeta meta = i.getItemMeta();
			meta.setDisplayName(color(display));
			i.setItemMeta(meta);
			return i;
		}

		@SuppressWarnings({ "unchecked", "rawtypes" })
		public static Object enumValue(Class c, String name) {
			// Throws IllegalArgumentException when name is not a constant of c; the match is
			// case-sensitive.
			return Enum.valueOf(c, name);
		}
	}
}
