/*
 * Describes one reward entry of a case and builds its ItemStack once, in the constructor, from a
 * material string. It falls back to stone when the material cannot be resolved. Key, amount and
 * display are kept as given, and the name is lowercased.
 */
package ru.gartelix.fix;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Stack {
	
	private String key;
	private String name;
	private String display;
	private int amount;
	private ItemStack item;
	
	/**
	 * getName() returns the name in lowercase.
	 */
	public Stack(String key, int amount, final String data, final String name, final String display) {
		this.key = key;
		this.name = name.toLowerCase();
		this.amount = amount;
		this.display = display;
		int durability = 0;
		// data is "material" or "material;data value"; the material may be a name or a numeric id
		final String[] s = data.split(";");
		if (s.length >= 2) {
            // A non-numeric data value throws NumberFormatException out of the constructor, unlike
            // failures in the material lookup below.
            durability = Integer.parseInt(s[1]);
        }
		Material mat = null;
		try {
			// "WOOL;2" resolves WOOL by name with durability 2. A digit string fails the name
			// lookup and is retried as a numeric id, and any exception there leaves mat null.
			mat = Material.getMaterial(s[0]);
			if (mat == null) {
				mat = Material.getMaterial(Integer.parseInt(s[0]));
			}
		}
		catch (Exception ex) {
		}
		if (mat == null) {
			mat = Material.STONE;
		}
		// The item is always built with a count of 1; amount is only stored in the field.
		this.item = Main.Functions.createItem(mat, 1, durability, display);
	}
	
	public String getDisplay() {
		return this.display;
	}
	
	public String getName() {
		return this.name;
	}
	public String getKey() {
		return this.key;
	}
	public ItemStack getItem() {
		return this.item;
	}
	public int getAmount() {
		return this.amount;
	}
}
