package ru.gartelix.fix;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;

/**
 * One case: its name, display key, block locations and reward stacks.
 */
public class Lists {
	private String name;
	private String key;
	private List<Location> loc = new ArrayList<Location>();
	private List<?> items = new ArrayList<Object>();
	private List<Stack> stack = new ArrayList<Stack>();
	public static List<Lists> list = new ArrayList<Lists>();
	public Lists(String name, String display) {
		this.key = display;
		this.name = name;
		// Every instance is added here and never removed, so lookups return the earliest match
		// when names repeat.
		list.add(this);
	}
	public void void1(List<?> items) {
		this.items = items;
	}
	public List<?> list1() {
		return this.items;
	}
	public void void2(Stack s) {
		this.list3().add(s);
	}
	public String string1() {
		return Main.Functions.string3(this.key);
	}
	public String string2() {
		return this.name;
	}
	public List<Location> list2() {
		return this.loc;
	}
	public void void3(Location l) {
		this.list2().add(l);
		this.void5();
	}
	public void void4(Location l) {
		this.list2().remove(l);
		this.void5();
	}
	/**
	 * Rewrites the full location list under DonatCase.Cases.<name>.Case and saves it after every
	 * add or remove.
	 */
	public void void5() {
		List<String> save = new ArrayList<String>();
		for(Location l : this.list2()) {
			save.add(Main.Functions.string1(l));
		}
		Main.c.fc().set("DonatCase.Cases."+this.string2()+".Case", save);
		Main.c.save();
	}
	public List<Stack> list3() {
		return this.stack;
	}
	/**
	 * Stores an absolute count under the lowercased player name; with the database, 0 deletes the
	 * row.
	 */
	public void void6(String player, int keys) {
		player = player.toLowerCase();
		if(Main.isTypeSaveConfig) {
			Main.b.fc().set("DonatCase.Cases."+this.string2()+"."+player, keys);
			Main.b.save();
		}
		else Main.d.void2(this.string2(), player, keys);
	}
	public void void7(String player, int keys) {
		this.void6(player, this.integer1(player) + keys);
	}
	/**
	 * The result is not clamped: 1 key minus 3 stores -2.
	 */
	public void void8(String player, int keys) {
		player = player.toLowerCase();
		this.void6(player, this.integer1(player) -keys);
	}
	/**
	 * A player with no entry reads 0 from either store.
	 */
	public int integer1(String player) {
		player = player.toLowerCase();
		return Main.isTypeSaveConfig ? Main.b.fc().getInt("DonatCase.Cases."
				+this.string2()+"."+player) : Main.d.getint(this.string2(), player);
	}
	public static boolean bool1(Location loc) {
		for(Lists current : list) {
			for(Location l : current.list2()) {
				if(Main.Functions.bool2(l, loc))
					return true;
			}
		}
		return false;
	}
	public static Lists lists(Location loc) {
		for(Lists current : list) {
			for(Location l : current.list2()) {
				if(Main.Functions.bool2(l, loc))
					return current;
			}
		}
		return null;
	}
	public static boolean bool2(String key) {
		for(Lists current : list) if(current.string2().equalsIgnoreCase(key)) return true; return false;
	}
	public static Lists lists2(String key) {
		for(Lists current : list) if(current.string2().equalsIgnoreCase(key)) return current; return null;
	}
	/**
	 * Matches against string1(), not the case name.
	 */
	public static boolean bool3(String name) {
		for(Lists current : list) if(current.string1().equalsIgnoreCase(name)) return true; return false;
	}
	public static Lists lists3(String name) {
		for(Lists current : list) if(current.string1().equalsIgnoreCase(name)) return current; return null;
	}
}
