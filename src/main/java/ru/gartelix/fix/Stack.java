package ru.gartelix.fix;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Stack {
	
	private String name;
	private String key;
	private String display;
	private int amount;
	private ItemStack i;
	
	/**
	 * The arguments are swapped on purpose: string3() returns key and string2() returns name in
	 * lowercase.
	 */
	public Stack(String key, int amount, final String data, final String name, final String display) {
		this.name = key;
		this.key = name.toLowerCase();
		this.amount = amount;
		this.display = display;
		int id = 0;
		// data is "material" or "material;data value"; the material may be a name or a numeric id
		final String[] s = data.split(";");
		if (s.length >= 2) {
            // A non-numeric data value throws out of the constructor because it sits outside the
            // try.
            id = Integer.parseInt(s[1]);
        }
		Material mat = null;
		try {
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
		// The item always has amount 1; the amount is kept separately.
		this.i = Main.Functions.stack2(mat, 1, id, display);
	}
	
	public String string1() {
		return this.display;
	}
	
	public String string2() {
		return this.key;
	}
	public String string3() {
		return this.name;
	}
	public ItemStack stack() {
		return this.i;
	}
	public int integer() {
		return this.amount;
	}
}
