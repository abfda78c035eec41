/*
 * Holds one case's name, display title, block locations and reward stacks, and registers each new
 * instance in a static list that the lookup methods search. Location changes are written straight
 * to the main config. Key balances go to keysConfig or to Database depending on
 * Main.isTypeSaveConfig. Player names are lowercased on every key path.
 */
package ru.gartelix.fix;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;

/**
 * One case: its name, display title, block locations and reward stacks.
 */
public class Lists {
	private String name;
	private String title;
	private List<Location> loc = new ArrayList<Location>();
	private List<?> items = new ArrayList<Object>();
	private List<Stack> stack = new ArrayList<Stack>();
	/**
	 * The constructor appends to this list, and the name and title lookups return the first match.
	 * A later case with the same name is therefore never found by getByName.
	 */
	public static List<Lists> list = new ArrayList<Lists>();
	public Lists(String name, String title) {
		this.title = title;
		this.name = name;
		list.add(this);
	}
	public void setItems(List<?> items) {
		this.items = items;
	}
	public List<?> getItems() {
		return this.items;
	}
	public void addStack(Stack s) {
		this.getStacks().add(s);
	}
	public String getTitle() {
		return Main.Functions.color(this.title);
	}
	public String getName() {
		return this.name;
	}
	public List<Location> getLocations() {
		return this.loc;
	}
	public void addLocation(Location l) {
		// Each change rewrites the whole location list under DonatCase.Cases.<name>.Case and saves
		// the config at once.
		this.getLocations().add(l);
		this.saveLocations();
	}
	public void removeLocation(Location l) {
		this.getLocations().remove(l);
		this.saveLocations();
	}
	public void saveLocations() {
		List<String> save = new ArrayList<String>();
		for(Location l : this.getLocations()) {
			save.add(Main.Functions.toText(l));
		}
		Main.config.fc().set("DonatCase.Cases."+this.getName()+".Case", save);
		Main.config.save();
	}
	public List<Stack> getStacks() {
		return this.stack;
	}
	/**
	 * In config mode the lowercased player becomes a path segment, for example
	 * DonatCase.Cases.gold.steve.
	 */
	public void setKeys(String player, int keys) {
		player = player.toLowerCase();
		if(Main.isTypeSaveConfig) {
			Main.keysConfig.fc().set("DonatCase.Cases."+this.getName()+"."+player, keys);
			Main.keysConfig.save();
		}
		else Main.database.setKeys(this.getName(), player, keys);
	}
	/**
	 * Read-modify-write: with 5 stored, addKeys(p, 3) writes 8. takeKeys subtracts the same way
	 * and nothing clamps the result at zero.
	 */
	public void addKeys(String player, int keys) {
		this.setKeys(player, this.getKeys(player) + keys);
	}
	public void takeKeys(String player, int keys) {
		player = player.toLowerCase();
		this.setKeys(player, this.getKeys(player) -keys);
	}
	/**
	 * A missing entry reads as 0 in both modes: through getInt's default in config mode, and
	 * through the Database.getKeys fallback otherwise.
	 */
	public int getKeys(String player) {
		player = player.toLowerCase();
		return Main.isTypeSaveConfig ? Main.keysConfig.fc().getInt("DonatCase.Cases."
				+this.getName()+"."+player) : Main.database.getKeys(this.getName(), player);
	}
	/**
	 * Tests every location of every case with Main.Functions.sameBlock. getByBlock returns the
	 * first case that owns the block.
	 */
	public static boolean existsByBlock(Location loc) {
		for(Lists current : list) {
			for(Location l : current.getLocations()) {
				if(Main.Functions.sameBlock(l, loc))
					return true;
			}
		}
		return false;
	}
	public static Lists getByBlock(Location loc) {
		for(Lists current : list) {
			for(Location l : current.getLocations()) {
				if(Main.Functions.sameBlock(l, loc))
					return current;
			}
		}
		return null;
	}
	public static boolean existsByName(String name) {
		for(Lists current : list) if(current.getName().equalsIgnoreCase(name)) return true; return false;
	}
	public static Lists getByName(String name) {
		for(Lists current : list) if(current.getName().equalsIgnoreCase(name)) return current; return null;
	}
	/**
	 * Matches against getTitle(), not the case name.
	 */
	public static boolean existsByTitle(String title) {
		for(Lists current : list) if(current.getTitle().equalsIgnoreCase(title)) return true; return false;
	}
	/**
	 * Compares against the output of Main.Functions.color, so the argument must match the
	 * converted title.
	 */
	public static Lists getByTitle(String title) {
		for(Lists current : list) if(current.getTitle().equalsIgnoreCase(title)) return current; return null;
	}
}
