/*
 * Runs the plug-in on the sample config.yml and checks its case named test: the title and reward
 * stacks read at start, lookups by name, title and block, block positions written to config.yml
 * and read back after a restart, and key counts kept in keys.yml.
 */
package ru.gartelix.fix;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.junit.Test;

public class CasesTest extends PluginTest {
	@Test
	public void startReadsCaseAndRewards() throws Exception {
		start();
		Lists l = Lists.getByName("test");
		assertEquals("\u00a76Test case", l.getTitle());
		Stack wool = l.getStacks().get(0), diamond = l.getStacks().get(1);
		assertEquals(Material.WOOL, wool.getItem().getType());
		assertEquals(14, wool.getItem().getDurability());
		assertEquals("\u00a7cRed wool", wool.getItem().getItemMeta().getDisplayName());
		assertEquals(Material.DIAMOND, diamond.getItem().getType());
		assertEquals(1, diamond.getItem().getAmount());
		assertEquals(3, diamond.getAmount());
		// Built from "wool", a Stack comes out as STONE, not WOOL.
		assertEquals(Material.STONE, new Stack("3", 1, "wool", "x", "x").getItem().getType());
	}

	@Test
	public void findsCaseByNameTitleAndBlock() throws Exception {
		start();
		Lists l = Lists.getByName("TEST");
		World world = Bukkit.getWorld("world");
		l.addLocation(new Location(world, 1, 64, -2));
		assertSame(l, Lists.getByTitle("\u00a76TEST CASE"));
		// Titles match ignoring case, but only in their coloured form.
		assertFalse(Lists.existsByTitle("&6Test case"));
		// 1.7, 64.2, -1.5 floors into block 1, 64, -2.
		assertSame(l, Lists.getByBlock(new Location(world, 1.7, 64.2, -1.5)));
		assertNull(Lists.getByBlock(new Location(world, 1, 64, -3)));
		// This World has the same name but is a different object from Bukkit.getWorld("world").
		assertFalse(Lists.existsByBlock(new Location(new World("other"), 1, 64, -2)));
	}

	@Test
	public void caseBlocksAreSavedAndReadBack() throws Exception {
		start();
		Lists.getByName("test").addLocation(new Location(Bukkit.getWorld("world"), 1.5, 64, -2));
		assertEquals(Arrays.asList("world;1;64;-2"), file("config.yml").getStringList("DonatCase.Cases.test.Case"));
		// Restarting rebuilds the cases from config.yml through Main.onEnable.
		stop();
		start();
		Lists l = Lists.getByName("test");
		assertEquals("world;1;64;-2", Main.Functions.toText(l.getLocations().get(0)));
		l.removeLocation(l.getLocations().get(0));
		assertTrue(file("config.yml").getStringList("DonatCase.Cases.test.Case").isEmpty());
	}

	@Test
	public void keysInFile() throws Exception {
		start();
		Lists l = Lists.getByName("test");
		assertEquals(0, l.getKeys("steve"));
		l.setKeys("Steve", 5);
		l.addKeys("STEVE", 2);
		assertEquals(7, l.getKeys("steve"));
		l.takeKeys("steve", 10);
		// Names ignore case; taking 10 from 7 leaves -3 in keys.yml.
		assertEquals(-3, file("keys.yml").getInt("DonatCase.Cases.test.steve"));
	}
}
